/*
 * Text buffer fed by keyboard events. Constructing it installs a TextInputAdapter as the global
 * input processor, which calls add and delete. cursor counts the characters added and is what
 * length returns.
 */
package com.dalralio.frame.improcess;

import com.badlogic.gdx.Gdx;

import crypto.AesDecryptor;

public class TextInput {
    public String chars = AesDecryptor.decrypt("6e8ec4b4fae47f76e2ddc9d2b5ce8cd0");
    int cursor = 0;

    public TextInput() {
        Gdx.input.setInputProcessor(new TextInputAdapter(this));
    }

    public void add(char c) {
        cursor++;
        chars = chars + c;
    }

    public void delete() {
        cursor--;
        chars = chars.substring(0, cursor);
    }

    public int length() {
        return cursor;
    }


}
