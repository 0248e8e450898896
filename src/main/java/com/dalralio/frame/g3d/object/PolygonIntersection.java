/*
 * Tests two positioned polygons for overlap with the separating axis theorem, both now and after
 * polygonA moves by a velocity. Each edge normal serves as an axis; ProjectPolygon gives a shape's
 * min and max along that axis, and IntervalDistance gives the gap between the two ranges, where a
 * positive gap means the shapes are apart. The scratch vectors and the result are static, so each
 * call resets and returns the same shared instance.
 */
package com.dalralio.frame.g3d.object;

import com.badlogic.gdx.math.Vector2;

//碰撞检测
public class PolygonIntersection {
	private static float distance,intervalDistance,projectionDot;
	private static int edgeCountA, edgeCountB;
	private static Vector2 edge,temp,axis,proA,proB;
	private static PolygonCollisionResult result;
	
	static{
		temp=new Vector2();
		axis=new Vector2();
		proA=new Vector2();
		proB=new Vector2();
		result=new PolygonCollisionResult();
	}
	
	//原始碰撞
	public static PolygonCollisionResult PolygonCollsion(Object2d polygonA,Object2d polygonB,Vector2 velocity){
		
		// Starts from "intersecting" so that any axis with a gap can clear the flags.
		result.set();
		   
		edgeCountA = polygonA.shape.edges.length;
		edgeCountB = polygonB.shape.edges.length;
	
		
		for(int edgeIndex = 0 ; edgeIndex < edgeCountA + edgeCountB ; edgeIndex++){			
			if(edgeIndex < edgeCountA){
				edge = polygonA.shape.edges[edgeIndex];
			} else {
				edge = polygonB.shape.edges[edgeIndex - edgeCountA];
			}
						
			// Rotating the edge by 90 degrees gives its normal. Normalizing it keeps projections
			// in world units, so gaps and velocity projections can be compared.
			axis.set(-edge.y, edge.x).nor();
			
			proA.set(0, 0);
			proB.set(0, 0);
									
			ProjectPolygon( axis , polygonA , proA );
			ProjectPolygon( axis , polygonB , proB );
				
			distance = IntervalDistance(proA, proB);
			
			if(distance > 0){
				result.intersect = false;
			}
			
			float velocityProjection = axis.dot(velocity);
			
			// With no motion along this axis the gap cannot close, so a current gap rules out any
			// overlap after the move.
			if(velocityProjection == 0){
				if(distance > 0){
					result.willIntersect = false;
					break;
				}
				continue;
			}
			
			// Stretches A's range in the direction of travel: a negative projection lowers its
			// minimum and a positive one raises its maximum. For example, [0,2] with +3 becomes
			// [0,5].
			if(velocityProjection < 0){
				proA.x += velocityProjection;
			} else {
				proA.y += velocityProjection;
			}
			
			intervalDistance = IntervalDistance(proA, proB);
			
			if(intervalDistance > 0){
				result.willIntersect = false;
			}		
			
			// Once both flags are false, no later axis can set them back, so the loop stops.
			if(result.intersect == false && result.willIntersect == false){
				break;
			}			
			if(intervalDistance <= 0 && distance > 0){
				// Gap over speed along the axis. For example, gap 4 and projection -2 give t = 2.
				// The shapes touch once every axis has closed, so the largest t across axes is kept.
				float t = distance / velocityProjection;
				t = Math.abs(t);
				if(result.intersectTime == Float.MAX_VALUE || t > result.intersectTime){
					result.intersectTime = t;
				}
			}
		}
			     
		if(result.intersect){
			result.intersectTime = 0;
		}
			
		return result;
	}
	
	//矩形碰撞
	public static PolygonCollisionResult rectangleCollsion(Object2d polygonA,Object2d polygonB,Vector2 velocity){
		
		result.set();
		   
		edgeCountA = polygonA.shape.edges.length;
		// Starting at edge 2 means a four-edge rectangle supplies only edges 2 and 3 as axes, and
		// B's edges are not used. No contact time is computed here.
		int edgeIndex=2;
		while(edgeIndex < edgeCountA){
			edge = polygonA.shape.edges[edgeIndex];
			axis = (new Vector2(-edge.y, edge.x)).nor();
			proA = new Vector2(0, 0);
			proB = new Vector2(0, 0);						      						    
			ProjectPolygon( axis , polygonA , proA );	
			ProjectPolygon( axis , polygonB , proB );				
			distance = IntervalDistance(proA, proB);
			if(distance > 0){
				result.intersect = false;
			}
			
			float velocityProjection = axis.dot(velocity);
			
			
			if(velocityProjection == 0){
				if(distance > 0){
					result.willIntersect = false;
					break;
				}
				edgeIndex++;
				continue;
			}
			
			//接触由速度方向决定
			if(velocityProjection < 0){
				proA.x += velocityProjection;
			} else {
				proA.y += velocityProjection;
			}		
			float intervalDistance = IntervalDistance(proA, proB);		
			if(intervalDistance > 0){
				result.willIntersect = false;
			}		
			if(result.intersect == false && result.willIntersect == false){
				break;
			}		
			edgeIndex++;
		}		    
		return result;
	}
	
		
	/**
	 * Ranges are stored as (min, max) in x and y. The range that starts first has its max
	 * subtracted from the other's min, so [0,2] and [5,7] give 3, while overlapping ranges give
	 * zero or less.
	 */
	public static  float IntervalDistance(Vector2 pro1 , Vector2 pro2 ){
		if(pro1.x < pro2.x){
			return pro2.x - pro1.y;
		}else {
			return pro1.x - pro2.y;
		}
	}	
	
	//多边形在轴上的投影区间
	public static   void ProjectPolygon( Vector2 axis , Object2d polygon , Vector2 proj ){
		
		// The first vertex in world space seeds both the min and the max.
		temp.set(polygon.position.x+polygon.shape.vertexs[0].x, 
				polygon.position.y+polygon.shape.vertexs[0].y);
		
		projectionDot = axis.dot(temp);
		proj.x = proj.y = projectionDot;
		
		for(int vertextIndex = 1 ; vertextIndex < polygon.shape.number ; vertextIndex++){
		
			temp.set(polygon.position.x+polygon.shape.vertexs[vertextIndex].x,
					polygon.position.y+polygon.shape.vertexs[vertextIndex].y);
			
			projectionDot = temp.dot(axis);
			if(projectionDot < proj.x){
				proj.x = projectionDot;
			} else if(projectionDot > proj.y){
				proj.y = projectionDot;
			}
		}
	}
}
