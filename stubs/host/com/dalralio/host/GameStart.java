/*
 * The start here: `mvn -B test -Dtest=GameStart [-Dinput=FILE]`. Starts the game's activity in
 * its host and plays the input file, one action a line (game coordinates, 480x800, y up):
 * wait SECONDS, tap X Y, hold X Y SECONDS, drag X1 Y1 X2 Y2, tilt AX, back, pause, resume, and
 * install VALUE (an install broadcast with that extra, whose written file it prints), and restart
 * (the activity finishes, the settings go back to a new process's, and it starts again).
 * With no file it starts the game and waits. It prints each change of screen and, at the end,
 * what Settings holds.
 */
package com.dalralio.host;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.content.Intent;

import com.dalralio.frame.sound.SoundListener;
import com.dalralio.moto3d.assets.Parameters;
import com.dalralio.moto3d.assets.Settings;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class GameStart {

	@Test
	public void start() throws Exception {
		GameHost host = GameHost.start();
		String input = System.getProperty("input", "");
		if (input.isEmpty()) {
			host.waitSeconds(10);
		} else {
			try {
				for (String line : Files.readAllLines(Paths.get(input))) {
					String[] a = line.trim().split("\\s+");
					if (a[0].isEmpty() || a[0].startsWith("#")) continue;
					System.out.println("> " + line.trim());
					host = play(host, a);
					// Robolectric only records started activities and launches none, so the game
					// stays in front and each intent is printed instead.
					for (Intent i; (i = shadowOf(host.activity).getNextStartedActivity()) != null;)
						System.out.println("started: " + i.getAction() + " " + i.getData());
					// A finishing activity is not torn down by itself here; only restart's
					// finish() takes it through pause, stop and destroy.
					if (host.activity.isFinishing()) System.out.println("the activity finishes");
				}
			} catch (RuntimeException e) { // on a device the game would end here
				System.out.println("the game stops: " + e + " at "
					+ Arrays.stream(e.getStackTrace()).filter(f -> f.getClassName().startsWith("com.dalralio")).findFirst().orElse(null));
			}
		}
		System.out.println("coins: " + Settings.coinsAmount);
		System.out.println("selected bike: " + Parameters.moto_selected);
		System.out.println("unlocked bikes: " + Arrays.toString(Settings.unlock));
		System.out.println("upgrade levels (magnet, wing, bound): " + Arrays.toString(Settings.levels));
		System.out.println("relives: " + Settings.relive);
		System.out.println("sound: " + SoundListener.getSoundEnable() + ", music: " + SoundListener.getMusicEnable());
		System.out.println("high scores: " + Arrays.deepToString(Settings.highScore));
	}

	static GameHost play(GameHost host, String[] a) throws IOException {
		switch (a[0]) {
		case "wait":
			host.waitSeconds(f(a[1]));
			break;
		case "tap":
			host.tap(f(a[1]), f(a[2]));
			break;
		case "hold":
			host.hold(f(a[1]), f(a[2]), f(a[3]));
			break;
		case "drag":
			host.drag(f(a[1]), f(a[2]), f(a[3]), f(a[4]));
			break;
		case "tilt":
			host.tilt(f(a[1]));
			break;
		case "back":
			host.back();
			break;
		case "pause":
			host.pause();
			break;
		case "resume":
			host.resume();
			break;
		case "install":
			File file = GameHost.install(a[1]);
			List<String> written = new ArrayList<String>();
			if (file.exists()) {
				try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
					for (String s; !(s = in.readUTF()).isEmpty();)
						written.add(s);
				}
				file.delete();
			}
			System.out.println("install file: " + (written.isEmpty() ? "none" : String.join(" ", written)));
			break;
		case "restart":
			host.finish();
			return GameHost.startAgain();
		default:
			throw new IllegalArgumentException("unknown action: " + a[0]);
		}
		return host;
	}

	private static float f(String s) {
		return Float.parseFloat(s);
	}
}
