/*
 * Base for screens, holding state shared by all of them in statics: one camera and sprite batch
 * over a fixed 480x800 world, the font, and per-frame input. screenPre must run once per frame
 * before screens or widgets update, because it refreshes the touch flags, the unprojected touch
 * point, the smoothed deltaTime and the tilt offset offsetX.
 */
package com.dalralio.frame.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.dalralio.frame.FlickSpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.dalralio.frame.game.Game;
import com.dalralio.frame.improcess.TimeFilter;

import crypto.AesDecryptor;

public abstract class Screen {
	protected Game game;

	protected int state;
	protected static final int state_loading = 0;
	protected static final int state_start = 1;
	protected static final int state_normal = 2;
	protected static final int state_remove = 3;

	protected static BitmapFont font;
	public static Music musicName;

	protected static final int width = 480;
	protected static final int height = 800;

	protected static FlickSpriteBatch spriteBatch;
	protected static OrthographicCamera ortCarmera;

	public static boolean adsVisible = false;

	public static boolean justTouched = false;
	public static boolean isTouched = false;
	public static Vector3 touchPoint = new Vector3();

	public static float deltaTime = 0;
	public static float offsetX = 0;
	private static float offsetPre = 0;
	private static float offsetPost = 0;
	private static float offsetDelta = 0;
	private static float tempOffest = 0;

	protected static boolean loadOver = false;

	protected GL10 gl;

	protected static boolean Landscape = false;

	private static TimeFilter timeFilter = new TimeFilter(100, 50);

	public static float deltaTime_add = 0;
	public static boolean sleep_no = true;

		static
	{
		ortCarmera = new OrthographicCamera(width, height);
		spriteBatch = new FlickSpriteBatch();
		loadOver = false;
		// Landscape holds only when the device is natively landscape and its pixel area is smaller
		// than 480x800; screenPre then negates the accelerometer reading.
		Landscape = Gdx.input.getNativeOrientation() == Input.Orientation.Landscape
				&& (Gdx.graphics.getHeight() * Gdx.graphics.getWidth() < width * height);
	}

	public Screen(Game game) {

		this.state = state_loading;
		gl = Gdx.app.getGraphics().getGL10();

		this.game = game;
		// Each new screen clears loadOver and re-centres the shared camera, so it affects every
		// screen using the statics.
		loadOver = false;
		initCamera2D();
		Landscape = Gdx.input.getNativeOrientation() == Input.Orientation.Landscape
                && (Gdx.graphics.getHeight() * Gdx.graphics.getWidth() < width * height);
	}

	public abstract void initCamera();

	public static void initScreen() {

		// The font stays null until this runs; both file paths are decrypted at runtime.
		font = new BitmapFont(
                Gdx.files.internal(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("000ed7b0dd5f98c577b01117f9668de153fb1bad2aa472f1e3ec8fd29b184b6774d1f922e27a665c0b582fcb8b8e54d4cb03d5567a61ebd9049c18651559e03cb1b17daf57c12ea0155302e477c439ad2c66f93ab660fcfdfb2d8c44c4ff6e39b46a278da82e3d15d17e673b3b12ca56")))),
                Gdx.files.internal(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("7ad33d394f0647603f58a69b4594a1abe01de8cf07791fdef2e092088f66ae26e593d13301f4d7f130f1f69d8e873090ac704328de1fe69c1baf17af42abbdc3c8412809bc1c17b6ea896fb1b474221e179551bec06a5d28a15d85e5fc911e40b0d19c1c7f5bc62ab04a6ef4e71fcccf")))),false);

		loadOver = false;
	}

	protected void initCamera2D() {
		// Centring at (240,400) makes the world span 0 to 480 by 0 to 800, and the shared batch
		// takes that projection.
		ortCarmera.position.set(width / 2, height / 2, 0);
		ortCarmera.update();
		spriteBatch.setProjectionMatrix(ortCarmera.combined);
	}

	public abstract void dispose();

	public abstract void update(float deltaTime);

	public abstract void present(float deltaTime);

	public abstract void pause();

	public abstract void resume();

	/**
	 * Reads the touch state, the smoothed frame time and the
	 * accelerometer tilt offset once per frame.
	 * */

	public static void screenPre()
	{
		justTouched = Gdx.input.justTouched();
		isTouched = Gdx.input.isTouched();
		touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0);
		// Unprojecting turns pixel coordinates into the camera's 480x800 world, where widget
		// regions are defined.
		ortCarmera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		// TimeFilter(100, 50) starts at 0.02 and clamps each frame to 0.1, so one long frame
		// raises deltaTime by at most 0.0008.
		deltaTime = timeFilter.filterTimes(Gdx.graphics.getDeltaTime());

		if (Landscape)
		{
			offsetPost = -Gdx.app.getInput().getAccelerometerX();
		} else {
			offsetPost = Gdx.app.getInput().getAccelerometerX();
		}

		// tempOffest and offsetPre start at 0 and always change by the same delta, so tempOffest
		// equals the last accepted reading. A reading is accepted only when it differs from that
		// value by more than 0.05; offsetX follows it once its magnitude exceeds 0.25, for example
		// 0 to 0.3 sets offsetX to 0.3.
		offsetDelta = offsetPost - offsetPre;
		if (Math.abs(offsetDelta) > 0.05f) {
			tempOffest += offsetDelta;
			offsetPre = offsetPost;
			if (Math.abs(tempOffest) > 0.25f)
				offsetX = tempOffest;

		} else {
			if (Math.abs(tempOffest) > 0.25f) {
				offsetX = tempOffest;
			} else {
				// Otherwise offsetX decays toward zero by 0.015 per frame and stops at zero
				// instead of crossing it, so 0.03 becomes 0.015, then 0.
				if (offsetX > 0) {
					if ((offsetX -= 0.015f) < 0)
						offsetX = 0;
				} else if (offsetX < 0) {
					if ((offsetX += 0.015f) > 0)
						offsetX = 0;
				}
			}
		}
	}
	
	
}
