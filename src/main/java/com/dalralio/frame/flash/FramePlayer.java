/*
 * Draws one frame's elements: the constructor wraps each of the frame's first elementsNumber
 * elements in an ElementPlayer, and drawFrame draws them from last to first at the given position.
 */
package com.dalralio.frame.flash;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;

public class FramePlayer {
	private ElementPlayer[] elementPlayers;

	public FramePlayer(Frame f, TextureAtlas texture) {
		elementPlayers = new ElementPlayer[f.elementsNumber];
		for (int k = 0; k < f.elementsNumber; k++) {
			Element ee = f.elements[k];
			elementPlayers[k] = new ElementPlayer(ee, texture);
		}
	}

	public void drawFrame(SpriteBatch batcher, Vector2 position) {
		for (int k = elementPlayers.length - 1; k >= 0; k--) {
			elementPlayers[k].drawElement(batcher, position);
		}
	}
}
