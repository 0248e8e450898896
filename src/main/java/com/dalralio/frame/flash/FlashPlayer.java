/*
 * Plays a layered frame animation built from FlashElements: the constructor makes one LayerPlayer
 * per layer, and each drawFlash call advances a shared run time, then updates and draws every
 * layer. The state field gates both steps: run time moves only while playing, layers draw while
 * playing or paused, and nothing draws when stopped. A new player starts stopped, so play or
 * rePlay must be called before anything appears. When a non-looping run passes its end, isEnd is
 * set and each layer draws its last frame until play or rePlay clears it.
 */
package com.dalralio.frame.flash;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;

public class FlashPlayer implements Flash {

	/**
	 * Accumulated time, in the same units as deltaTime, compared with flashElement.endTime and
	 * each frame's start and end times.
	 */
	private float runTime;
	private boolean isLooping;
	private final FlashElements flashElement;
	public Vector2 position;
	private LayerPlayer[] layerPlayer;
	private int state;
	TextureAtlas texture;

	/**
	 * Codes stored in state; the constructor sets stop.
	 */
	final static int play = 0;
	final static int pause = 1;
	final static int stop = 2;
	/**
	 * While set, drawFlash skips layer updates and draws each layer's last frame.
	 */
	boolean isEnd;
	/**
	 * When false, reaching the end of a non-looping run also stops the player.
	 */
	boolean inScreen;

	public FlashPlayer(FlashElements fe, TextureAtlas texture, Vector2 pos) {
		this(fe, texture, pos, false);
	}

	public FlashPlayer(FlashElements fe, TextureAtlas texture, Vector2 pos,
			boolean isLooping) {
		this(fe, texture, pos, isLooping, false);
	}

	public FlashPlayer(Fanimation fa, TextureAtlas texture, Vector2 pos) {
		this(fa, texture, pos, false);
	}

	public FlashPlayer(Fanimation fa, TextureAtlas texture, Vector2 pos,
			boolean isLooping) {
		this(fa, texture, pos, isLooping, false);
	}

	public FlashPlayer(Fanimation fa, TextureAtlas texture, Vector2 pos,
			boolean looping, boolean inSc) {
		this(fa.flashElement, texture, pos, looping, inSc);
	}

	public FlashPlayer(FlashElements fe, TextureAtlas texture, Vector2 pos,
			boolean isLooping, boolean inSc) {
		this.inScreen = true;
		isEnd = false;
		runTime = 0;
		flashElement = fe;
		this.texture = texture;
		this.isLooping = isLooping;
		this.inScreen = inSc;
		state = stop;
		initLayerPlayer(fe, texture);
		// Copies pos, so later changes to the caller's vector do not move the player.
		position = new Vector2(pos);
	}

	private void initLayerPlayer(FlashElements fe, TextureAtlas texture) {
		// Each of the first layersNumer entries of fe.layers must be non-null, since LayerPlayer
		// reads its frames.
		layerPlayer = new LayerPlayer[fe.layersNumer];
		for (int k = 0; k < fe.layersNumer; k++) {
			layerPlayer[k] = new LayerPlayer(fe.layers[k], texture);
		}
	}

	public void drawFlash(SpriteBatch batcher, float deltaTime) {
		updateRunTime(deltaTime);
		if (state == play || state == pause) {
			// Drawing runs from the last layer to the first, so layer 0 is drawn last and appears
			// on top.
			for (int k = layerPlayer.length - 1; k >= 0; k--) {
				if (isEnd) {
					layerPlayer[k].drawLayerEnd(batcher, position);
				} else {
					// Each layer moves its own frame index against the shared runTime before
					// drawing.
					layerPlayer[k].updataLayer(runTime, isLooping);
					layerPlayer[k].drawLayer(batcher, position);
				}
			}
		}
	}

	public void drawFlash(SpriteBatch batcher, float deltaTime, float speed) {
		// Scales elapsed time: speed 2 with deltaTime 0.016 advances runTime by 0.032.
		drawFlash(batcher, deltaTime * speed);
	}

	public void drawFlash(SpriteBatch batcher, float deltaTime, boolean back,
			float speed) {
		// The layers below then step their frame index in the same direction as the time.
		if (back) {
			updateRunTimeBack(deltaTime * speed);
		} else {
			updateRunTime(deltaTime * speed);
		}
		if (state == play || state == pause) {
			for (int k = layerPlayer.length - 1; k >= 0; k--) {
				if (isEnd) {
					layerPlayer[k].drawLayerEnd(batcher, position);
				} else {
					if (back) {
						// The flag passed is true only when the player is on screen and not
						// looping.
						layerPlayer[k].updataLayerBack(runTime,
								((inScreen) ? ((!isLooping) ? true : false)
										: false));
					} else {
						layerPlayer[k].updataLayer(runTime,
								((inScreen) ? ((!isLooping) ? true : false)
										: false));
					}
					layerPlayer[k].drawLayer(batcher, position);
				}
			}
		}
	}

	/**
	 * Wraps to 0 after passing endTime, and each layer starts again from its first frame. For
	 * example, with endTime 2, runTime 1.9 plus 0.2 gives 2.1, which resets to 0. A non-looping
	 * player marks the end and stops only when it is off screen.
	 */
	private void updateRunTime(float deltaTime) {
		if (state == play) {
			runTime += deltaTime;
			if (runTime > flashElement.endTime) {
				runTime = 0;
				for (int k = 0; k < layerPlayer.length; k++)
					layerPlayer[k].reset();
				if (!isLooping) {
					isEnd = true;
					if (!inScreen)
						state = stop;
				}
			}
		}
	}

	/**
	 * Mirrors updateRunTime in reverse: with endTime 2, runTime 0.1 minus 0.2 gives -0.1, which
	 * jumps to 2; unlike the forward version, layer indices are not reset here.
	 */
	private void updateRunTimeBack(float deltaTime) {
		if (state == play) {
			runTime -= deltaTime;
			// wrapped past the start while playing backwards
			if (runTime < 0) {
				runTime = flashElement.endTime;
				if (!isLooping) {
					isEnd = true;
					if (!inScreen) {
						state = stop;
					}
				}
			}
		}
	}

	@Override
	public void play() {
		state = play;
		isEnd = false;
	}

	/**
	 * Besides what play does, rewinds runTime and every layer to frame 0, restarting from the
	 * beginning.
	 */
	public void rePlay() {
		state = play;
		isEnd = false;
		runTime = 0;
		for (int k = 0; k < flashElement.layersNumer; k++) {
			layerPlayer[k].reset();
		}
	}

	public void setInScreen(boolean inScreen) {
		this.inScreen = inScreen;
	}

	public boolean getInScreen(boolean inScreen) {
		return this.inScreen;
	}

	@Override
	public void setLooping(boolean isLooping) {
		this.isLooping = isLooping;
	}

	@Override
	public boolean isLooping() {
		return isLooping;
	}

	@Override
	public void pause() {
		// Only a playing player can pause; while paused, runTime is frozen but the current frames
		// keep drawing.
		if (state == play) {
			state = pause;
		}
	}

	@Override
	public void stop() {
		// Layer frame indices are left as they are, so rePlay rather than play restarts from frame
		// 0.
		state = stop;
		runTime = 0;
	}

	@Override
	public boolean isPlaying() {

		return false;
	}

	@Override
	public void setPosition(Vector2 position) {
		// Copies into the existing vector, so a reference taken from getPosition stays current.
		this.position.set(position);
	}

	@Override
	public Vector2 getPosition() {

		return this.position;
	}

	@Override
	public float getTimePosition() {

		return runTime;
	}

	public boolean getIsEnd() {
		return isEnd;
	}

	public float getWidth() {
		return flashElement.width;
	}

	public float getHeight() {
		return flashElement.height;
	}
}
