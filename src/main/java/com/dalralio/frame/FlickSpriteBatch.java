/*
 * Draws a texture region mirrored by passing SpriteBatch.draw the region's own texture coordinates
 * in a swapped order, so no new region or texture is made. The three-argument forms take the width
 * and height from the region's pixel size.
 */
package com.dalralio.frame;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The screens' batch: adds drawing a region mirrored across x (left-right), y (upside down) or
 * both, at the region's size or at the given width and height.
 */
public class FlickSpriteBatch extends SpriteBatch {

	public void drawFlickX(TextureRegion region, float x, float y) {
		drawFlickX(region, x, y, region.getRegionWidth(), region.getRegionHeight());
	}

	public void drawFlickX(TextureRegion region, float x, float y, float width, float height) {
		// SpriteBatch's own region draw passes (u, v2, u2, v). Here only u and u2 trade places, so
		// the image is mirrored left-right and stays upright.
		draw(region.getTexture(), x, y, width, height, region.getU2(), region.getV2(), region.getU(), region.getV());
	}

	public void drawFlickY(TextureRegion region, float x, float y) {
		drawFlickY(region, x, y, region.getRegionWidth(), region.getRegionHeight());
	}

	public void drawFlickY(TextureRegion region, float x, float y, float width, float height) {
		// Against the normal (u, v2, u2, v) order, only v and v2 are exchanged, so the region is
		// drawn upside down.
		draw(region.getTexture(), x, y, width, height, region.getU(), region.getV(), region.getU2(), region.getV2());
	}

	public void drawFlickXY(TextureRegion region, float x, float y) {
		// Both pairs are swapped against the normal order. There is no sized form, so the region's
		// pixel size is always used.
		draw(region.getTexture(), x, y, region.getRegionWidth(), region.getRegionHeight(), region.getU2(), region.getV(),
			region.getU(), region.getV2());
	}
}
