/*
 * Records the outcome of a polygon overlap test: overlap now, overlap after a move, time of first
 * contact and a translation vector. Both flags start true, and an intersectTime of Float.MAX_VALUE
 * means no time has been recorded.
 */
package com.dalralio.frame.g3d.object;

import com.badlogic.gdx.math.Vector2;

public class PolygonCollisionResult {
	public Vector2 minimumTranslationVector;
	public boolean willIntersect;
	public boolean intersect;
	
	public PolygonCollisionResult(boolean intersects){
		willIntersect = intersects;
		intersect = intersects;
		minimumTranslationVector = new Vector2(0, 0);
		intersectTime = Float.MAX_VALUE;
	}
	public PolygonCollisionResult(){
		willIntersect = true;
		intersect = true;
		minimumTranslationVector = new Vector2(0, 0);
		intersectTime = Float.MAX_VALUE;
	}
	public void set(PolygonCollisionResult res){
		willIntersect = res.willIntersect;
		intersect = res.intersect;
		// Copies the components into this object's own vector, so the two results do not share one
		// vector.
		minimumTranslationVector.set(res.minimumTranslationVector);
		intersectTime = res.intersectTime;
	}
	public void set(){
		willIntersect = true;
		intersect = true;
		minimumTranslationVector = new Vector2(0, 0);
		intersectTime = Float.MAX_VALUE;
	}
	
	public float intersectTime;
}
