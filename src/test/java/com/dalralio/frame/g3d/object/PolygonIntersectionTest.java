/*
 * Checks PolygonIntersection's swept test for a unit square that moves by (2, 4) toward an equal
 * square placed at (2, 4).
 */
package com.dalralio.frame.g3d.object;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.math.Vector2;

public class PolygonIntersectionTest {

	/** The gap on x closes at half the move and the gap on y at three quarters: they touch at 0.75. */
	@Test
	public void contactComesWhenTheLastAxisCloses() {
		Shape square = new Shape(new Vector2[] {new Vector2(0, 0), new Vector2(0, 1), new Vector2(1, 1), new Vector2(1, 0)});
		Object2d moving = new Object2d(new Vector2(0, 0), square, Object2d.car);
		Object2d still = new Object2d(new Vector2(2, 4), square, Object2d.motoType);
		PolygonCollisionResult result = PolygonIntersection.PolygonCollsion(moving, still, new Vector2(2, 4));
		// The squares start 1 apart on x and 3 apart on y, so they do not overlap before the move.
		assertFalse(result.intersect);
		// Contact at 0.75 comes within the full move (time 0 to 1), so a future intersection is
		// reported.
		assertTrue(result.willIntersect);
		assertEquals(0.75f, result.intersectTime, 1e-5f);
	}
}
