/*
 * Pairs one Element with its atlas region and draws that region at a given position shifted by the
 * element's offset.
 */
package com.dalralio.frame.flash;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public class ElementPlayer {
	private final Element element;
	private final TextureRegion region;

	/** The element's region is looked up once; a name the atlas lacks throws here. */
	public ElementPlayer(Element e, TextureAtlas texture) {
		element = e;
		// The lookup runs here rather than on each draw, so drawing does no name search.
		region = new TextureRegion(texture.findRegion(e.name));
	}

	public void drawElement(SpriteBatch batcher, Vector2 position) {
		// Drawn at the region's own pixel size. The position vector is only read, never changed.
		batcher.draw(region, position.x + element.x, position.y + element.y);
	}
}
