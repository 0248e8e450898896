/*
 * Tracks which frame of one layer is showing: the constructor builds a FramePlayer per frame, the
 * update methods move a single frame index forward or back against the shared run time, and the
 * draw methods draw the current or the last frame.
 */
package com.dalralio.frame.flash;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;

public class LayerPlayer {
	private Layer layer;
	private FramePlayer[] framePlayers;
	private int frameindex = 0;

	public LayerPlayer(Layer l, TextureAtlas texture) {
		super();
		layer = l;
		framePlayers = new FramePlayer[l.framesNumber];
		for (int k = 0; k < l.framesNumber; k++) {
			Frame ff = l.frames[k];
			framePlayers[k] = new FramePlayer(ff, texture);
		}
	}

	public void drawLayer(SpriteBatch batcher, Vector2 position) {
		framePlayers[frameindex].drawFrame(batcher, position);
	}

	public void drawLayerEnd(SpriteBatch batcher, Vector2 position) {
		framePlayers[layer.framesNumber - 1].drawFrame(batcher, position);
	}

	public void updataLayer(float runTime, boolean isLoop) {
		// Advances at most one frame per call, so a large jump in runTime takes several calls to
		// catch up.
		if (runTime >= layer.frames[frameindex].endTime) {
			frameindex++;
		}
		// Past the last index, looping returns to frame 0; otherwise the index stays on the last
		// frame.
		if (frameindex > layer.framesNumber - 1)
			if (isLoop) {
				frameindex = 0;
			} else {
				frameindex = layer.framesNumber - 1;
			}
	}

	public void updataLayerBack(float runTime, boolean inS) {
		if (runTime <= layer.frames[frameindex].startTime) {
			frameindex--;
		}
		// Reaching index 0 going backward either holds at 0 or wraps to the last frame, depending
		// on inS.
		if (frameindex <= 0) {
			if (inS) {
				frameindex = 0;
			} else {
				frameindex = layer.framesNumber - 1;
			}
		}

	}

	public void reset() {
		frameindex = 0;
	}

}
