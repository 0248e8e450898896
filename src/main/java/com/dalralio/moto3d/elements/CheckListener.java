/*
 * Checks the bike against the car list each frame and scores cars it has not yet scored. It
 * returns the first car it hits or will hit within deltaTime, or null if none.
 */
package com.dalralio.moto3d.elements;

import com.badlogic.gdx.math.Vector2;
import com.dalralio.frame.g3d.object.PolygonCollisionResult;
import com.dalralio.frame.g3d.object.PolygonIntersection;
import com.dalralio.frame.sound.SoundListener;
import com.dalralio.moto3d.screen.PlayScreen;
import com.dalralio.moto3d.state.FlyState;

public class CheckListener {
	static Car car;
	static Car carCollision = null;
	static PolygonCollisionResult resultTemp ;
	static Vector2 carToMoto = new Vector2(); 
	
	public static Car checkCollision(Moto moto, float deltaTime)  {
		carCollision = null;
		// Starts after head and stops at a node with no next, so the last node is never checked.
		for (car = CarList.head.next; car.next !=null;car = car.next) {
			// Only cars above the bike's y minus 45 are checked.
			if(car.position.y > moto.position.y - 45){
				car.check_addtion(moto);
				if(! car.after &&  moto.position.y < car.position.y ){
					car.after = true;
					moto.car_count ++;
					PlayScreen.point += CarList.car_grade[car.type];
					DisaplayAdd.actived(car.turn_positon + 1, car.type, false);
					SoundListener.playSound(SoundListener.go_up);
				}
				if(! FlyState.fly){
					// Car velocity minus bike velocity, times deltaTime, is this frame's relative
					// motion, used to predict a hit; no test is made while flying.
					carToMoto.set(car.velocity.x - moto.velocity.x, car.velocity.y - moto.velocity.y);
					carToMoto.mul(deltaTime);
					resultTemp = PolygonIntersection.PolygonCollsion(car,moto,carToMoto);
					if(resultTemp.willIntersect)
						return car;
					else if(resultTemp.intersect)
						return car;
					
				}
			}
		}
		return carCollision;
	}
}
