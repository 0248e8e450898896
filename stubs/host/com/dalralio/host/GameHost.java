/*
 * Host stand-in for the device and the renderer: starts the activity under Robolectric at
 * 480x800, runs the backend's own frames at a fixed step with a no-op GL10, and feeds touches,
 * tilt and keys to the game's view. Game coordinates are 480x800 with y up.
 */
package com.dalralio.host;

import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.dalralio.frame.game.Game;
import com.dalralio.frame.screen.Screen;
import com.dalralio.frame.sound.SoundListener;
import com.dalralio.moto3d.assets.Parameters;
import com.dalralio.moto3d.assets.Assets;
import com.dalralio.moto3d.assets.Settings;
import com.dalralio.moto3dAndroid.Moto3dAndroidActivity;

/**
 * Unlike a device, whose GL thread draws on its own, nothing here draws or moves on between calls:
 * each frame, touch and key comes only from a test calling these methods.
 */
public class GameHost {
	/** One frame, in milliseconds of the clock that the game reads. */
	public static final int STEP_MS = 33;

	public final ActivityController<Moto3dAndroidActivity> controller;
	public final Moto3dAndroidActivity activity;
	/** Each change of screen, by class name, in order. */
	public final List<String> screens = new ArrayList<String>();

	/**
	 * Where a driver answers glGetIntegerv by the parameter asked, this one writes 2048 for any
	 * parameter, and every other call returns false, 0 or null, so glGetError never reports an
	 * error.
	 */
	private final GL10 gl = noOpGL();
	private final Sensor accelerometer;
	private AndroidGraphics graphics;
	private long downTime;

	/** The libGDX natives here are x86 only: elsewhere the tests that start the game are skipped. */
	public static GameHost start() {
		String arch = System.getProperty("os.arch");
		assumeTrue("libGDX 0.9.9 natives need x86", arch.contains("86") || arch.equals("amd64"));
		// The game keeps its settings in statics, which outlive a test: an earlier game's are dropped.
		if (Gdx.app != null) {
			Settings.prefs.flush(); // a commit clears before it puts: the pending puts go first
			Settings.prefs.clear();
			Settings.prefs.flush();
			try { // an earlier game that stopped mid-frame left the shared batch drawing
				((SpriteBatch) field(Screen.class, null, "spriteBatch")).end();
			} catch (IllegalStateException notDrawing) {
			}
		}
		return new GameHost();
	}

	/**
	 * Starts the game again, as the next start after a finished one, with what it has saved: as in
	 * a new process, the settings that the start prints begin from their first values.
	 */
	public static GameHost startAgain() {
		Settings.coinsAmount = 0;
		Parameters.moto_selected = 0;
		Settings.unlock = new boolean[] {true, false, false, false};
		Settings.levels = new int[] {0, 0, 0};
		Settings.relive = 0;
		SoundListener.setSoundEnable(true);
		SoundListener.setMusicEnable(true);
		Settings.highScore = new int[3][10];
		return new GameHost();
	}

	private GameHost() {
		// Music lasts longer than any run: Robolectric's player, looping at a track's end, can post
		// its end again and again without the clock moving, and the frame never returns.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(Integer.MAX_VALUE, 0));
		SensorManager sensors = (SensorManager) org.robolectric.RuntimeEnvironment.getApplication()
			.getSystemService(Context.SENSOR_SERVICE);
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		controller = Robolectric.buildActivity(Moto3dAndroidActivity.class).setup();
		activity = controller.get();
		graphics = (AndroidGraphics) activity.getGraphics();
		graphics.onSurfaceCreated(gl, null);
		graphics.onSurfaceChanged(gl, 480, 800);
		frame();
	}

	public void frame() {
		SystemClock.sleep(STEP_MS);
		// Assets load on a thread of their own, in real time: while they do, a frame takes as long
		// as on the device.
		if (Assets.manager.getQueuedAssets() > 0) {
			try {
				Thread.sleep(STEP_MS);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		graphics.onDrawFrame(gl);
		shadowOf(Looper.getMainLooper()).idle();
		String name = screenName();
		if (name != null && (screens.isEmpty() || !screens.get(screens.size() - 1).equals(name))) {
			screens.add(name);
			System.out.println("screen: " + name);
		}
	}

	public void waitSeconds(float seconds) {
		for (int i = 0; i < Math.round(seconds * 1000 / STEP_MS); i++)
			frame();
	}

	/** Runs frames until the screen is of the given class, for at most the given seconds. */
	public boolean waitFor(String screenClass, float seconds) {
		return waitUntil(() -> screenClass.equals(screenName()), seconds);
	}

	/** Runs frames until the main menu takes input: it is shown and its title animation has ended. */
	public boolean waitForMenu() {
		boolean ready = waitUntil(() -> "MainMenuScreen".equals(screenName()) && Assets.titleFlash.getIsEnd(), 15);
		frame();
		return ready;
	}

	/** Runs frames until the condition holds, for at most the given seconds. */
	public boolean waitUntil(BooleanSupplier condition, float seconds) {
		for (int i = 0; i < Math.round(seconds * 1000 / STEP_MS); i++) {
			if (condition.getAsBoolean()) return true;
			frame();
		}
		return condition.getAsBoolean();
	}

	public String screenName() {
		Object screen = screen();
		return screen == null ? null : screen.getClass().getSimpleName();
	}

	/** The game's current screen. */
	public Object screen() {
		return field(Game.class, listener(), "screen");
	}

	public Game listener() {
		return (Game) field(AndroidApplication.class, activity, "listener");
	}

	public void tap(float x, float y) {
		hold(x, y, 2 * STEP_MS / 1000f);
	}

	public void hold(float x, float y, float seconds) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		waitSeconds(Math.max(seconds, 2 * STEP_MS / 1000f));
		touch(MotionEvent.ACTION_UP, x, y);
		frame();
		frame();
	}

	public void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		frame();
		for (int i = 1; i <= 10; i++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
			frame();
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		frame();
		frame();
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		if (action == MotionEvent.ACTION_DOWN) downTime = now;
		MotionEvent event = MotionEvent.obtain(downTime, now, action, x, 799 - y, 0);
		view().dispatchTouchEvent(event);
		event.recycle();
	}

	/** Tilts the device: the accelerometer's x reading. */
	public void tilt(float ax) {
		SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).sendSensorEventToListeners(
			SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {ax, 0, 9.8f}).build());
		frame();
	}

	public void back() {
		back(2);
	}

	/** The back key, held down for this many frames. */
	public void back(int heldFrames) {
		// While the key is held, no repeated key-down events are sent, unlike a device, which
		// repeats a held key.
		view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		for (int i = 0; i < heldFrames; i++)
			frame();
		view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frame();
		frame();
	}

	/** The activity goes to the background; the GL side answers from a helper thread. */
	public void pause() {
		whileFraming(() -> controller.pause());
	}

	public void resume() {
		controller.resume();
		frame();
	}

	public void finish() {
		whileFraming(() -> controller.pause().stop().destroy());
	}

	/**
	 * The lifecycle call runs on the caller's thread while the helper draws a frame every 2 ms in
	 * the render thread's place, so a pause that waits on the GL side is answered; done then stops
	 * the helper, and the join makes sure no frame is drawn after this returns.
	 */
	private void whileFraming(Runnable lifecycle) {
		AtomicBoolean done = new AtomicBoolean(false);
		Thread helper = new Thread(() -> {
			while (!done.get()) {
				try {
					Thread.sleep(2);
				} catch (InterruptedException e) {
					return;
				}
				graphics.onDrawFrame(gl);
			}
		});
		helper.start();
		try {
			lifecycle.run();
		} finally {
			done.set(true);
			try {
				helper.join();
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** The install broadcast of com.flurry.android.InstallReceiver, by the receiver's own literals. */
	public static final String INSTALL_ACTION = "4d126b3afdf30fe296a4b9389188823b8ed4194ced0e254cdb504dae1ee10c882c4dc71e87fcf169671140695233aec3bfb5f4a72480b9b4c70ed89e15f0baa2ed7cca1b04935c9f21a9316e6dfa6cb7c92bf7a7e1027cd4bf043eae5f85580d3d1cff64e2279e46cda4ccbf4111d9e0";
	public static final String INSTALL_EXTRA = "972a1af0b481600c9be124d896f374c49aef9a3d6302036493cf840adff83470e1dfa9e4465897704563359779d8a2d6243f4283939b0aa027517e489fcf85771592fb9ab8155c32b8ae8722a266d065320eaf21400eb47334a5c50767d41a0022978bba092b85fb87855d299895a18a";
	/** The receiver's install file: this prefix, then the agent's id hashed in base 16 ("" gives "0"). */
	public static final String INSTALL_FILE = "6592344c6c32867bdabbb8e86221bef7165aa6e7dc29d881ab9d2f3be79c71d94df078f22f58239d218b4dc76d4471c2d234cd84416ab89fdc33b93014f130d0a38899bfe09c8fd369ba28c1b8147548" + "0";

	/** Sends the install broadcast with this extra and lets the receiver's thread write; returns its file. */
	public static File install(String extraValue) {
		Context app = org.robolectric.RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent(INSTALL_ACTION).putExtra(INSTALL_EXTRA, extraValue));
		// The receiver's work runs only when its looper is idled here, not on its own as it would
		// on a device.
		shadowOf(Looper.getMainLooper()).idle();
		for (Looper looper : ShadowLooper.getAllLoopers())
			shadowOf(looper).idle();
		return app.getFileStreamPath(INSTALL_FILE);
	}

	private View view() {
		return graphics.getView();
	}

	/** Reads a field that the game keeps to itself. */
	public static Object field(Class<?> type, Object target, String name) {
		try {
			Field f = type.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(target);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** A GL10 that draws nothing: glGen* hands out fresh ids, glGetIntegerv answers 2048. */
	private static GL10 noOpGL() {
		int[] nextId = {1};
		return (GL10) Proxy.newProxyInstance(GameHost.class.getClassLoader(), new Class<?>[] {GL10.class},
			(proxy, method, args) -> {
				String name = method.getName();
				if (name.startsWith("glGen") || name.equals("glGetIntegerv")) {
					int n = name.equals("glGetIntegerv") ? 1 : (Integer) args[0];
					for (int i = 0; i < n; i++) {
						int value = name.equals("glGetIntegerv") ? 2048 : nextId[0]++;
						if (args[1] instanceof IntBuffer) ((IntBuffer) args[1]).put(((IntBuffer) args[1]).position() + i, value);
						else ((int[]) args[1])[(Integer) args[2] + i] = value;
					}
				}
				Class<?> type = method.getReturnType();
				if (type == boolean.class) return false;
				if (type == int.class) return 0;
				return null;
			});
	}
}
