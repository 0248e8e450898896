/*
 * Checks that FlickSpriteBatch mirrors a region's texture coordinates for its plain, flip-on-x,
 * flip-on-y and flip-on-both draws. It does this by reading SpriteBatch's private vertex array
 * after each draw. The flush between draws sends the pending quad and resets the write position,
 * so each new quad lands at the start of the array where corners() reads it.
 */
package com.dalralio.frame;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dalralio.host.GameHost;
import com.dalralio.moto3d.assets.Assets;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class FlickSpriteBatchTest {

	/** The texture coordinates of the quad's corners, from its bottom left, as the batch holds them. */
	private static float[] corners(FlickSpriteBatch batch) {
		float[] v = (float[]) GameHost.field(SpriteBatch.class, batch, "vertices");
		// SpriteBatch stores 5 floats per vertex (x, y, packed color, u, v), so each corner's u
		// and v sit at offsets 3 and 4 of that vertex: indices 3/4, 8/9, 13/14 and 18/19 for the
		// four corners.
		return new float[] {v[3], v[4], v[8], v[9], v[13], v[14], v[18], v[19]};
	}

	@Test
	public void flicksMirrorTheRegionAcrossXYOrBoth() {
		GameHost.start();
		TextureRegion r = Assets.cover;
		float u = r.getU(), v = r.getV(), u2 = r.getU2(), v2 = r.getV2();
		FlickSpriteBatch batch = new FlickSpriteBatch();
		batch.begin();
		batch.draw(r, 0, 0);
		// On the plain draw the bottom-left corner gets (u, v2), because a region's v grows
		// downward in the texture.
		assertArrayEquals(new float[] {u, v2, u, v, u2, v, u2, v2}, corners(batch), 0);
		batch.flush();
		batch.drawFlickX(r, 0, 0);
		assertArrayEquals(new float[] {u2, v2, u2, v, u, v, u, v2}, corners(batch), 0);
		batch.flush();
		// The flip-on-y draw is given an explicit width and height of 10, while the other draws
		// use the region's own size; only the texture coordinates are compared, so the size does
		// not affect the check.
		batch.drawFlickY(r, 0, 0, 10, 10);
		assertArrayEquals(new float[] {u, v, u, v2, u2, v2, u2, v}, corners(batch), 0);
		batch.flush();
		batch.drawFlickXY(r, 0, 0);
		assertArrayEquals(new float[] {u2, v, u2, v2, u, v2, u, v}, corners(batch), 0);
		batch.end();
	}
}
