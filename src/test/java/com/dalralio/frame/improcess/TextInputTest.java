/*
 * Feeds keystrokes to TextInput without a real keyboard. Gdx.input is swapped for a proxy that
 * keeps the InputProcessor that TextInput registers, and the test then calls that processor's
 * keyTyped directly. The original input is put back in finally.
 */
package com.dalralio.frame.improcess;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;

public class TextInputTest {

	/** Backspace takes the last character typed, and on empty text it does nothing. */
	@Test
	public void backspaceDeletesOnlyWhatWasTyped() {
		InputProcessor[] keys = new InputProcessor[1];
		Input previous = Gdx.input;
		Gdx.input = (Input) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Input.class},
			(proxy, method, args) -> method.getName().equals("setInputProcessor") ? keys[0] = (InputProcessor) args[0] : null);
		try {
			TextInput input = new TextInput();
			// The starting text is recorded, so later checks compare against it instead of
			// assuming its value.
			String empty = input.chars;
			keys[0].keyTyped('\b');
			assertEquals(0, input.length());
			assertEquals(empty, input.chars);
			keys[0].keyTyped('a');
			assertEquals(empty + "a", input.chars);
			keys[0].keyTyped('\b');
			assertEquals(0, input.length());
		} finally {
			// Restoring the original Gdx.input keeps the proxy from leaking into tests that run
			// after this one.
			Gdx.input = previous;
		}
	}
}
