/*
 * Calls CarList's private generator 6000 times through reflection and checks that each car type's
 * share stays within 20% of its listed weight.
 */
package com.dalralio.moto3d.elements;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;

public class CarListTest {

	/** Each car type comes up as often as its weight in the table says. */
	@Test
	public void carTypesFollowTheirWeights() throws Exception {
		CarList.init();
		// generate_carType and car_type are private statics, so they are reached by reflection and
		// invoked with a null target.
		Method generate = CarList.class.getDeclaredMethod("generate_carType");
		generate.setAccessible(true);
		Field type = CarList.class.getDeclaredField("car_type");
		type.setAccessible(true);
		int draws = 6000;
		int[] counts = new int[6];
		for (int i = 0; i < draws; i++) {
			generate.invoke(null);
			counts[type.getInt(null)]++;
		}
		float[] weights = {0.20f, 0.21f, 0.17f, 0.20f, 0.12f, 0.10f};
		for (int t = 0; t < 6; t++)
			assertEquals("type " + t, weights[t] * draws, counts[t], weights[t] * draws * 0.2f);
	}
}
