/*
 * Runs the traffic vehicles as a fixed pool kept in two doubly linked lists with sentinel nodes.
 * init must run before anything else: it builds the sentinels and the pool and creates the shared
 * position and velocity vectors. Spawning stages a candidate in static fields (position, velocity,
 * car_type, turnable, turn_left), and addCar then moves one pooled car onto the active list and
 * resets it from those fields. populatCar places cars at random and retries when they overlap,
 * while updateCreateAis spawns groups of one to three by distance and time. Each frame,
 * updatPostion, checkCollsion and the render passes walk the active list, and cars past
 * render_back_ref go back to the pool.
 */
package com.dalralio.moto3d.elements;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.dalralio.frame.g3d.loaders.MeshAtlas;
import com.dalralio.frame.g3d.object.PolygonCollisionResult;
import com.dalralio.frame.g3d.object.PolygonIntersection;
import com.dalralio.frame.g3d.object.Shape;
import com.dalralio.moto3d.assets.Assets;
import com.dalralio.moto3d.assets.Parameters;

import crypto.AesDecryptor;

public class CarList {

	/**
	 * Type indices; every per-type table below (car_ves, shape_v, shapes, heights, probability,
	 * aiSpeeds, carTextureIndexs) is ordered the same way, so adding a type means extending all of
	 * them.
	 */
	public static final int car1_t = 0, car2_t = 1, car3_t = 2, car4_t = 3, bus_t = 4, truck_t = 5;
	/**
	 * Chance that a car placed by populatCar may change lanes; loadMesh and reset set it back to
	 * 0.
	 */
	public static float turnRate = 0;
	public static int[] car_grade = new int[] { 10, 10, 10, 10, 20, 30 };
	/**
	 * Type of the staged candidate, written by generate_carType or the create methods and read by
	 * checkOverlap and addCar.
	 */
	private static int car_type = 0;
	/**
	 * Forward speed for populated cars, indexed by type; all values are negative, so these cars
	 * move toward decreasing y.
	 */
	private final static float[] car_ves = new float[] { -15f, -16f, -16f, -16f, -18f, -19f };
	public static int[] carTextureIndexs = new int[] { 0, 0, 0, 0, 1, 2 };
	/**
	 * Outline corners in local units, x across and y along the road; corner 1's y is the front
	 * extent that heights picks up, e.g. 1.306 for car1.
	 */
	private final static Vector2[] car1 = new Vector2[] { new Vector2(-0.354f, -1.347f), new Vector2(-0.288f, 1.306f), new Vector2(0.610f, 1.306f),
			new Vector2(0.664f, -1.347f)
	};
	private final static Vector2[] car2 = new Vector2[] { new Vector2(-0.324f, -1.451f), new Vector2(-0.322f, 1.512f), new Vector2(0.644f, 1.512f),
			new Vector2(0.813f, -1.451f)
	};
	private final static Vector2[] car3 = new Vector2[] { new Vector2(-0.385f, -1.309f), new Vector2(-0.345f, 1.367f), new Vector2(0.664f, 1.367f),
			new Vector2(0.704f, -1.309f)
	};
	private final static Vector2[] car4 = new Vector2[] { new Vector2(-0.252f, -1.400f), new Vector2(-0.273f, 0.691f), new Vector2(0.595f, 0.691f),
			new Vector2(0.575f, -1.400f) };

	private final static Vector2[] bus = new Vector2[] { new Vector2(-0.461f, -1.695f), new Vector2(-0.461f, 1.712f), new Vector2(0.78f, 1.712f),
			new Vector2(0.78f, -1.695f)
	};

	private final static Vector2[] truck = new Vector2[] { new Vector2(-0.487f, -2.542f), new Vector2(-0.487f, 2.595f), new Vector2(0.937f, 2.595f),
			new Vector2(0.937f, -2.542f) };
	/**
	 * shape_v and shapes are built from the same outline arrays, in type order.
	 */
	public final static Vector2[][] shape_v = new Vector2[][] { car1, car2, car3, car4, bus, truck };
	public final static Shape[] shapes = new Shape[] { new Shape(car1), new Shape(car2), new Shape(car3), new Shape(car4), new Shape(bus),
			new Shape(truck) };

	/**
	 * Per-type spawn weights summing to 1.00; init turns their copy into the cumulative table
	 * 0.20, 0.41, 0.58, 0.78, 0.90, 1.00.
	 */
	private final static float[] probability1 = new float[] { 0.20f, 0.21f, 0.17f, 0.20f, 0.12f, 0.10f };
	/**
	 * All zeros until init fills it, so generate_carType would always pick type 0 before then.
	 */
	private static float[] probability = new float[] { 0, 0, 0, 0, 0, 0 };

	/**
	 * Front extent per type, used for the candidate in checkOverlap because the candidate has no
	 * Car yet.
	 */
	private final static float[] heights = new float[] { car1[1].y, car2[1].y, car3[1].y, car4[1].y, bus[1].y, truck[1].y };

	// Active cars are linked between head and tail, disabled (reusable) ones between headNull and tailNull.
	public static Car head, tail;
	public static Car headNull, tailNull;
	/**
	 * disableCount + activedCount is the pool size; with the starting values init creates 15 cars
	 * and no more are ever allocated.
	 */
	public static int activedCount = 0;

	public static int disableCount = 15;
	/**
	 * Scratch vectors for the candidate; they are created in init, so every generate or create
	 * call needs init first.
	 */
	private static Vector2 position;
	private static Vector2 velocity;
	/**
	 * Overwritten by every checkOverlap(Car) call with the y gap from the compared car to the
	 * candidate.
	 */
	public static float interval_fixed = 5f;

	public static Mesh[][] meshs;
	public static Texture[][] textures;
	public static Mesh[] foodMesh;
	public static Texture[] foodTextures;
	static MeshAtlas[] meshAltas;
	public static Texture shadowTexture,lightTexture;
	public static Texture foodLightTexture;
	/**
	 * Lane index, derived as (int)(x / 2): x of -2, 0 and 2 give -1, 0 and 1.
	 */
	private static int turn_positon = 0;
	public static boolean isLoad = false;
	private static int countG = 0;
	private static Vector2 tempV = new Vector2();
	static MeshAtlas meshAltasFood;

	/**
	 * Per-difficulty (x, y) bounds for getCreateDistance; both are negative, e.g. index 0 yields a
	 * value between -25 and -35.
	 */
	private static Vector2[] createDistanceRanges = { new Vector2(-25, -35), new Vector2(-22.5f, -32.5f), new Vector2(-20, -30),
			new Vector2(-17.5f, -27.5f), new Vector2(-15, -25), new Vector2(-12.5f, -22.5f), new Vector2(-12.5f, -22.5f) };

	/**
	 * Thresholds on a 0..99 roll in updateCreateAis; at level 1, n < 60 gives one car, 60..99
	 * gives two, and three never happens because the second threshold is 100.
	 */
	private final static int createAmountsFlag_One[] = new int[] { 60, 60, 60, 50, 50, 50, 50 };

	/**
	 * At level 4 (index 3), rolls 50..79 give two cars and 80..99 give three.
	 */
	private final static int createAmountsFlag_Two[] = new int[] { 100, 100, 90, 80, 75, 75, 75 };
	/**
	 * Per-difficulty chance of a turnable AI car; -1 at level 1 means Math.random() is never below
	 * it, so no car there turns.
	 */
	private final static float steeringProbrability[] = new float[] { -1, 0.05f, 0.15f, 0.3f, 0.45f, 0.6f, 0.6f };
	private final static int type_Null = 0;
	private final static int type_Create_One = 1;
	private final static int type_Create_Two = 2;
	private final static int type_Create_Three = 3;
	/**
	 * Kind of the last group spawned; updateCreateAis falls back to a single car instead of
	 * repeating a two- or three-car group.
	 */
	private static int createType = type_Null;
	/**
	 * Spawn offset in y relative to the motorbike's position.
	 */
	private static int birthLine = -35;

	private final static float aiSpeeds[] = new float[] { -17.5f, -17.5f, -19f, -19f, -16f, -16f };
	/**
	 * Slowest group speed (lowest value) of the last spawn, subtracted from the bike's speed to
	 * measure how far the bike has gained.
	 */
	private static float lastAiSpeed;
	private static int difficultyIndex = 0;
	private static float timeFlag = 0;
	/**
	 * Distance countdown in updateCreateAis, started from getCreateDistance, so it begins
	 * negative.
	 */
	private static float aiRunFlag;
	private static final float maxTimeToCreate = 7.0f;
	static int aiCount;
	/**
	 * Scratch flags shared between the generate methods and checkOverlap.
	 */
	private static boolean turnable, turn_left, checkOverLap, overLap, middle, LR, left, right;
	private static float interval;
	static float preLane_3;
	static int preLane;
	static int preAiIndex;
	static int n;
	static Car car, car_2;
	static PolygonCollisionResult result;

	/**
	 * Builds empty active and pool lists as sentinel pairs, appends the pool cars before tailNull,
	 * and rebuilds the cumulative probability table from probability1. Starting from the copy
	 * means a repeated init does not accumulate the sums twice.
	 */
	public static void init() {
		head = new Car();
		tail = new Car();
		headNull = new Car();
		tailNull = new Car();
		head.next = tail;
		tail.pre = head;
		headNull.next = tailNull;
		tailNull.pre = headNull;
		Car car;
		position = new Vector2(0, 0);
		velocity = new Vector2(0, 0);

		for (int i = 0; i < disableCount + activedCount; i++) {
			car = new Car(position, velocity);
			car.pre = tailNull.pre;
			tailNull.pre.next = car;
			car.next = tailNull;
			tailNull.pre = car;
		}

		for (int i = 0; i < probability.length; i++)
			probability[i] = probability1[i];

		// Prefix sum, e.g. entry 1 becomes 0.20 + 0.21 = 0.41.
		for (int i = 1; i < probability.length; i++)
			probability[i] += probability[i - 1];

	}

	/**
	 * Loads synchronously one texture array per car texture group, sized by
	 * Parameters.carTexture_names, then the food textures and the extra light and shadow textures;
	 * disposeMeshAndTexture unloads the same names.
	 */
	public static void loadTexture() {
		textures = new Texture[Parameters.carTexture_names.length][];
		for (int i = 0; i < textures.length; i++) {
			textures[i] = new Texture[Parameters.carTexture_names[i].length];
			for (int j = 0; j < textures[i].length; j++) {
				textures[i][j] = Assets.loadTextureSyn(Parameters.carTexture_names[i][j]);
			}
		}

		foodTextures = new Texture[Parameters.foodTexture_names.length];

		for (int i = 0; i < foodTextures.length; i++) {
			foodTextures[i] = Assets.loadTextureSyn_linear(Parameters.foodTexture_names[i]);
		}
		foodLightTexture = Assets.loadTextureSyn_linear(AesDecryptor.decrypt(AesDecryptor
				.decrypt("9b9a40bc4676b006ee0dd2d9b30c22713ec694c0a8049d5dca28724af15c19fc159a2c4eadf21757286c3cc5729067c0")));

		lightTexture = Assets
				.loadTextureSyn_linear(AesDecryptor.decrypt(AesDecryptor
						.decrypt(AesDecryptor
								.decrypt("ede16fd7e5e331084cc917f1bc33a8c54deaba67ac0ca400561368212f24a5446cc1093398771a77640ddd81697ea8f9247bf680ebfaa6d55b043d44343ca145c39587c5cab71c42dff71161d496bfed4006bd7afff59b8b9316ab8d7fcfd898472610364a221f84d9cfb9213b8f803b"))));

		shadowTexture = Assets.loadTextureSyn_linear(AesDecryptor
				.decrypt(AesDecryptor.decrypt("69ef54a220ea1ee3e686b1d20785a7e6cd0eb305de69203352223a2ebfd5fbfc247446176f16c791e39c40e20b398f51")));

	}

	/**
	 * isLoad guards against loading twice. meshs[i] lines up with Parameters.car_path[i], and
	 * disposeMeshAndTexture clears isLoad so a later call reloads.
	 */
	public static void loadMesh() {
		if (isLoad)
			return;
		meshAltas = new MeshAtlas[Parameters.car_path.length];
		meshs = new Mesh[Parameters.car_path.length][];
		for (int i = 0; i < meshs.length; i++) {
			meshAltas[i] = Assets.getMesh(Parameters.car_path[i]);
			meshs[i] = meshAltas[i].findMeshs(Parameters.carMesh_names[i]);
		}

		meshAltasFood = Assets.getMesh(AesDecryptor.decrypt(AesDecryptor.decrypt("faee9ce4815c82b7754003dc9ad4494519cc6b9f3bab92c8fbb71fb1e3895267811f3b0b31b449b3e19fad3a148a2795")));
		foodMesh = meshAltasFood.findMeshs(Parameters.foodMesh_names);
		turnRate = 0;
		isLoad = true;
	}

	/**
	 * Tries addNum placements: each gets one generate plus up to four retries (countG 1 to 4)
	 * while it overlaps. A candidate still overlapping after that is dropped, and addCar also
	 * drops it when the pool is empty, so fewer than addNum cars may appear.
	 */
	public static void populatCar(int addNum, float sences) {
		for (int i = 0; i < addNum; i++) {
			generate(sences);
			countG = 1;
			while (checkOverLap && (countG < 5)) {
				generate(sences);
				countG++;
			}
			if (checkOverLap)
				continue;
			addCar();

		}

	}

	/**
	 * sences is scaled by 30 with a 60-unit region, through generate_Position(float).
	 */
	private static void generate(float sences) {
		generate_carType();
		generate_Position(sences);
		// Must follow generate_Position, because the lane comes from the freshly chosen x.
		turn_positon = (int) (position.x / 2);
		turnable = generate_turnable();
		turn_left = generate_turnLeft();
		checkOverLap = checkOverlap();
	}

	public static void populatCar(int addNum, float startPoint, float region) {
		for (int i = 0; i < addNum; i++) {
			generate(startPoint, region);
			countG = 1;
			while (checkOverLap && (countG < 5)) {
				generate(startPoint, region);
				countG++;
			}
			if (checkOverLap)
				continue;
			addCar();

		}
	}

	private static void generate(float startPoint, float region) {
		generate_carType();
		// startPoint uses the same scaling by 30 as sences, but the caller chooses the region.
		generate_Position(startPoint * 30, region);
		turn_positon = (int) (position.x / 2);

		turnable = generate_turnable();
		turn_left = generate_turnLeft();

		checkOverLap = checkOverlap();
	}

	/**
	 * Walks the cumulative table until it reaches the draw; e.g. for draw 0.5, 0.20 and 0.41 are
	 * below it and 0.58 is not, so type 2 is chosen. The last entry is 1.00 and Math.random() is
	 * below 1, so the index stays in range.
	 */
	private static void generate_carType() {
		car_type = 0;

		double draw = Math.random();
		while (probability[car_type] < draw)
			car_type++;

		velocity.set(0, car_ves[car_type]);
	}

	private static void generate_Position(float sences) {
		generate_Position(sences * 30, 60);
	}

	private static void generate_Position(float startPoint, float region) {

		generate_Track();
		// Places y in [startPoint - 0.95 * region, startPoint]; e.g. sences 2 gives startPoint 60
		// and y between 3 and 60.
		position.y = startPoint - (float) Math.random() * region * 0.95f;

	}

	/**
	 * Picks one of three lanes with equal chance: x = -2, 2 or 0.
	 */
	private static void generate_Track() {

		position.x = (float) Math.random();
		if (position.x > 0.6666667f)
			position.x = -2;
		else if (position.x > 0.33333334f)
			position.x = 2;
		else
			position.x = 0;
	}

	private static boolean generate_turnable() {
		return Math.random() < turnRate;
	}

	/**
	 * Non-turnable cars get true. A turnable car in the centre lane picks at random, in lane 1 (x
	 * = 2) it gets true, and in lane -1 it gets false.
	 */
	private static boolean generate_turnLeft() {
		boolean turn;

		if (!turnable)
			turn = true;
		else {
			if (turn_positon == 0)
				turn = Math.random() < 0.5 ? true : false;
			else
				turn = turn_positon > 0 ? true : false;
		}
		return turn;
	}

	/**
	 * Walks back from tail.pre until it reaches head, the only node whose pre is null; an empty
	 * list returns false at once.
	 */
	private static boolean checkOverlap() {
		Car cc = tail.pre;
		while (cc.pre != null) {
			if (checkOverlap(cc))
				return true;
			cc = cc.pre;
		}
		return false;
	}

	/**
	 * Decides whether the candidate conflicts with carIn. For different lanes, it first exits
	 * early when the turn flags show the two paths cannot meet. It then widens the gap allowance
	 * with a speed term and reports a conflict for the same lane, or for lanes that turning would
	 * bring together, when |gap| <= interval.
	 */
	private static boolean checkOverlap(Car carIn) {
		interval_fixed = position.y - carIn.position.y;

		// Base allowance is the candidate's front extent plus carIn's half height, plus a 3-unit
		// margin.
		interval = heights[car_type] + carIn.shape.height_h + 3f;

		overLap = !(interval_fixed - interval > 0) && !(interval_fixed + interval < 0);

		middle = turn_positon == carIn.turn_positon;
		// LR means lanes two apart (-1 and 1); left and right mean the candidate sits one lane
		// above or below carIn.
		LR = turn_positon == carIn.turn_positon + 2 || turn_positon == carIn.turn_positon - 2;
		left = turn_positon == carIn.turn_positon + 1;
		right = turn_positon == carIn.turn_positon - 1;

		if (!middle) {
			// Two cars in different lanes that both keep their lane cannot meet.
			if ((!turnable && !carIn.turnable))
				return false;

			if ((!turnable && carIn.turnable) || (turnable && !carIn.turnable)) {

				if (LR)
					return false;
				if (left) {
					if (turnable && !turn_left)
						return false;
					if (carIn.turnable && carIn.turn_left)
						return false;
				}
				if (right) {
					if (carIn.turnable && !carIn.turn_left)
						return false;
				}
				if (turnable && turn_left)
					return false;
			}

			if (turnable && carIn.turnable) {
				if ((!turn_left && !carIn.turn_left))
					return false;
				if (turn_left && carIn.turn_left)
					return false;
			}

		}

		if (interval_fixed > 0) {
			// The speed term uses the car with the larger y: the candidate when interval_fixed >
			// 0, otherwise carIn.
			interval += velocity.y * 52f / Moto.speed_lowY + 1.5f;
		} else {
			interval += carIn.velocity.y * 52f / Moto.speed_lowY + 1.5f;
		}

		// Equivalent to -interval <= interval_fixed <= interval.
		overLap = !(interval_fixed - interval > 0) && !(interval_fixed + interval < 0);
		middle = middle & overLap;
		if (middle)
			return true;

		left = left & overLap;
		right = right & overLap;
		LR = LR & overLap;

		if (left || right || LR) {

			if (turnable && carIn.turnable) {
				if (turn_left && !carIn.turn_left)
					return true;
				if (!turn_left && carIn.turn_left)
					return true;
			} else if (!turnable && carIn.turnable) {
				if ((carIn.turn_left && right) || (!carIn.turn_left && left))
					return true;
			} else if (turnable && !carIn.turnable) {
				if ((turn_left && left) || (!turn_left && right))
					return true;
			}
		}
		return false;
	}

	/**
	 * Pairwise pass over the active list. A car whose rear has passed render_back_ref is recycled,
	 * and the cursor advances before removeCar because removeCar relinks that node into the pool.
	 */
	public static void checkCollsion(float deltaTime) {
		car = head.next;
		while (car.next != null) {
			if (car.position.y - car.shape.height_h > Parameters.render_back_ref) {
				car = car.next;
				removeCar(car.pre);
				continue;// remove
			}
			checkCollsion(car, deltaTime);
			car = car.next;
		}
	}

	/**
	 * Compares carInList only with cars after it, so each pair is tested once per frame.
	 */
	private static void checkCollsion(Car carInList, float deltaTime) {
		car_2 = carInList.next;

		while (car_2.next != null) {

			if (car_2.position.y - car_2.shape.height_h > Parameters.render_back_ref) {
				car_2 = car_2.next;// remove
				removeCar(car_2.pre);
				continue;
			}

			checkCollsion(carInList, car_2, deltaTime);

			car_2 = car_2.next;

		}
	}

	/**
	 * Tests the relative displacement over this frame. On a predicted hit the two y speeds are
	 * swapped (e.g. -16 and -19 become -19 and -16) and both cars reverse their turn.
	 */
	private static void checkCollsion(Car carToMove, Car car, float deltaTime) {
		tempV.set(carToMove.velocity.x - car.velocity.x, (carToMove.velocity.y - car.velocity.y));
		tempV.mul(deltaTime);
		result = PolygonIntersection.rectangleCollsion(carToMove, car, tempV);
		if (result.willIntersect) {

			tempV.y = carToMove.velocity.y;
			carToMove.velocity.y = car.velocity.y;
			car.velocity.y = tempV.y;

			carToMove.turn_reverse();
			car.turn_reverse();
		}
	}

	/**
	 * Takes the first pool car and appends it before tail, then resets it from the staged fields.
	 * With an empty pool the candidate is silently dropped.
	 */
	private static void addCar() {
		if (disableCount > 0) {
			car = headNull.next;
			headNull.next = car.next;
			headNull.next.pre = headNull;
			car.pre = tail.pre;
			tail.pre.next = car;
			car.next = tail;
			tail.pre = car;
			disableCount--;
			activedCount++;
		} else
			return;

		car.reset(position, velocity, car_type, turnable, turn_left);

	}

	/**
	 * Splices the whole active chain onto the end of the pool in constant time. The emptiness
	 * check matters because with no active cars head.next is tail, and splicing would link the
	 * sentinels into the pool.
	 */
	private static void disableAll() {
		car = head.next;
		if (car.next != null) {

			tailNull.pre.next = car;
			car.pre = tailNull.pre;
			tailNull.pre = tail.pre;
			tail.pre.next = tailNull;

			head.next = tail;
			tail.pre = head;
			disableCount += activedCount;
			activedCount = 0;
		}
	}

	/**
	 * The car must be on the active list; it is unlinked and appended before tailNull, and both
	 * counters are adjusted.
	 */
	public static void removeCar(Car car) {
		car.pre.next = car.next;
		car.next.pre = car.pre;

		car.pre = tailNull.pre;
		tailNull.pre.next = car;
		car.next = tailNull;
		tailNull.pre = car;

		disableCount++;
		activedCount--;
	}

	/**
	 * Draws only cars whose span along y overlaps the window between render_front_ref and
	 * render_back_ref.
	 */
	public static void renderCarList(GL10 gl) {
		car = head.next;
		while (car.next != null) {
			if ((car.position.y - car.shape.height_h < Parameters.render_back_ref)
					&& car.position.y + car.shape.height_h > Parameters.render_front_ref) {
				car.render(gl);
			}
			car = car.next;

		}
	}

	/**
	 * Same visibility window as renderCarList, for each car's transparent part.
	 */
	public static void renderTransparent(GL10 gl) {
		car = head.next;
		while (car.next != null) {
			if ((car.position.y - car.shape.height_h < Parameters.render_back_ref)
					&& car.position.y + car.shape.height_h > Parameters.render_front_ref) {
				car.renderTransparent(gl);
			}
			car = car.next;
		}
	}

	/**
	 * Cars lying entirely at or beyond render_front_ref are not moved.
	 */
	public static void updatPostion(float deltaTime) {
		car = head.next;
		while (car.next != null) {
			if (car.position.y + car.shape.height_h > Parameters.render_front_ref) {
				car.updateCarPosition(deltaTime);
			}
			car = car.next;
		}
	}

	/**
	 * Empties the active list, turns off lane changes for populated cars and restarts the spawn
	 * timers; reset_relive only empties the list.
	 */
	public static void reset() {
		disableAll();
		turnRate = 0f;
		reset_new();
	}

	public static void reset_relive() {
		disableAll();
	}

	public static void dispose() {
		disposeList();
		disposeMeshAndTexture();
	}

	private static void disposeList() {
		Car car = head, car_p;
		car_p = car.next;
		while (car.next != null) {
			car = car_p;
			car_p = car.next;
		}

		car = headNull;
		car_p = car.next;
		while (car.next != null) {
			car = car_p;
			car_p = car.next;
		}
	}

	/**
	 * Requires loadMesh and loadTexture to have run. It disposes every mesh and texture, unloads
	 * their asset names and nulls the tables.
	 */
	private static void disposeMeshAndTexture() {
		isLoad = false;
		for (int i = 0; i < meshs.length; i++) {
			for (int j = 0; j < meshs[i].length; j++) {
				meshs[i][j].dispose();
			}
			meshs[i] = null;
		}
		meshs = null;

		for (int i = 0; i < textures.length; i++) {
			for (int j = 0; j < textures[i].length; j++) {
				textures[i][j].dispose();
				Assets.unLoad(Parameters.carTexture_names[i][j]);
			}
			textures[i] = null;
		}

		Assets.unLoad(AesDecryptor.decrypt("818cc18c821fcd00e822075044231ac1"));
		textures = null;

		for (int i = 0; i < Parameters.foodMesh_names.length; i++) {
			foodMesh[i].dispose();
		}
		foodMesh = null;

		for (int i = 0; i < Parameters.foodTexture_names.length; i++) {
			foodTextures[i].dispose();
			Assets.unLoad(Parameters.foodTexture_names[i]);
		}
		foodTextures = null;
		Assets.unLoad(AesDecryptor.decrypt(AesDecryptor
				.decrypt(AesDecryptor
						.decrypt("ede16fd7e5e331084cc917f1bc33a8c54deaba67ac0ca400561368212f24a5446cc1093398771a77640ddd81697ea8f9247bf680ebfaa6d55b043d44343ca145c39587c5cab71c42dff71161d496bfed4006bd7afff59b8b9316ab8d7fcfd898472610364a221f84d9cfb9213b8f803b"))));
		for (int i = 0; i < Parameters.car_path.length; i++) {
			Assets.unLoad(Parameters.car_path[i]);
		}
		Assets.unLoad(AesDecryptor.decrypt(AesDecryptor
				.decrypt(AesDecryptor
						.decrypt("51528f53715d92a0e5da97579043436c55d0e4d219177d03ce2e9da28d67272a34bece4f22118d93b73283c74ed9b00d5d154c8ca41ce9c581018e0cb4938e4ee73f46d92f4cff45b77ed7b2fefbcafffe773eac2474668fd4fdf8a1d33d01bc1cc73458073f9915f77168e4294e47a8"))));
	}

	/**
	 * Uniform value between the range's x and y, e.g. index 2 with a draw of 0.5 gives -20 + 0.5 *
	 * (-10) = -25.
	 */
	private static float getCreateDistance() {
		return (float) Math.random() * (createDistanceRanges[difficultyIndex].y - createDistanceRanges[difficultyIndex].x) + createDistanceRanges[difficultyIndex].x;
	}

	private static int getCreateFlag_One() {
		return createAmountsFlag_One[difficultyIndex];
	}

	private static int getCreateFlag_Two() {
		return (createAmountsFlag_Two[difficultyIndex]);
	}

	private static void generate_turnable1() {
		if (Math.random() < steeringProbrability[difficultyIndex])
			turnable = true;
		else
			turnable = false;
	}

	/**
	 * Recomputes turn_positon from position.x, so the lane must be chosen before this call.
	 */
	private static void generate_turnLeft1() {
		turn_positon = (int) (position.x / 2);
		if (turnable) {
			if (turn_positon == 0)
				turn_left = Math.random() < 0.5 ? true : false;
			else
				turn_left = turn_positon > 0 ? true : false;
		} else
			turn_left = true;
	}

	/**
	 * A negative timeFlag makes the next updateCreateAis spawn at once.
	 */
	private static void reset_new() {
		timeFlag = -1;
		lastAiSpeed = 0.0f;
	}

	/**
	 * level should be at least 1; higher levels are clamped to the last table index (6). A spawn
	 * happens when aiRunFlag rises above zero or timeFlag drops below zero, and both are then
	 * restarted.
	 */
	public static void updateCreateAis(Moto moto, float deltaTime, int level) {
		difficultyIndex = level - 1;
		if (difficultyIndex > (createAmountsFlag_One.length - 1))
			difficultyIndex = createAmountsFlag_One.length - 1;
		// While the bike's speed is below lastAiSpeed, the product is negative and aiRunFlag
		// climbs toward zero from its negative start.
		aiRunFlag = aiRunFlag - (moto.velocity.y - lastAiSpeed) * deltaTime;

		timeFlag -= deltaTime;

		if (!(aiRunFlag > 0) && !(timeFlag < 0))
			return;

		aiRunFlag = getCreateDistance();
		timeFlag = maxTimeToCreate;
		n = (int) (Math.random() * 100);
		if (n < getCreateFlag_One()) {
			createOne(moto.position.y);
		} else if (n < getCreateFlag_Two()) {
			if (createType != type_Create_Two)
				createTwo(moto.position.y);
			else
				createOne(moto.position.y);
		} else {
			if (createType != type_Create_Three)
				createThree(moto.position.y);
			else
				createOne(moto.position.y);
		}
	}

	/**
	 * Chooses the type uniformly with aiSpeeds, not the weighted table, and skips the overlap
	 * check.
	 */
	private static void createOne(float moto_position) {
		createType = type_Create_One;
		car_type = (int) (Math.random() * aiSpeeds.length);
		velocity.set(0, aiSpeeds[car_type]);
		generate_Track();
		position.y = birthLine + moto_position;
		generate_turnable1();
		generate_turnLeft1();
		addCar();
		lastAiSpeed = velocity.y;
	}

	private static void createTwo(float moto_position) {
		createType = type_Create_Two;
		aiCount = 2;
		preLane = -1;
		preAiIndex = -1;

		for (int i = 0; i < aiCount; i++) {

			if (preAiIndex == -1) {
				car_type = (int) (Math.random() * aiSpeeds.length);
			} else {
				// Adds an offset of 1 to 5 modulo 6, so the type always differs from the previous
				// one; e.g. with previous type 4, offsets give 5, 0, 1, 2, 3.
				car_type = ((int) (Math.random() * (aiSpeeds.length - 1)) + preAiIndex + 1) % aiSpeeds.length;
			}
			preAiIndex = car_type;

			generate_Track();
			generate_turnable1();
			generate_turnLeft1();
			velocity.set(0, aiSpeeds[car_type]);

			if (i == 0) {
				position.y = birthLine + moto_position;
			} else {

				// A second car in the same lane goes 8 to 15 units further along -y, and if the
				// first car is faster (lower value) it becomes 2 faster still, e.g. first -19 and
				// second -16 turn the second into -21.
				if (turn_positon == preLane) {

					position.y = birthLine + moto_position - ((float) Math.random() * 7 + 8);
					if (lastAiSpeed < velocity.y) {
						velocity.y = lastAiSpeed - 2f;
					}

				} else {
					position.y = birthLine + moto_position - (float) Math.random() * 15;
				}
			}

			preLane = turn_positon;
			if (i == 0) {
				lastAiSpeed = velocity.y;
			} else {
				// Keeps the lowest speed of the group.
				if (lastAiSpeed > velocity.y) {
					lastAiSpeed = velocity.y;
				}
			}
			addCar();
		}

	}

	/**
	 * The second car keeps the first car's lane (no generate_Track) at 8 to 15 units offset. The
	 * third car redraws its lane until it differs from the one stored in preLane_3, which is that
	 * shared lane.
	 */
	private static void createThree(float moto_position) {
		createType = type_Create_Three;
		aiCount = 3;
		preLane_3 = -1;
		preAiIndex = -1;
		for (int i = 0; i < aiCount; i++) {

			if (preAiIndex == -1) {
				car_type = (int) (Math.random() * aiSpeeds.length);
			} else {
				car_type = ((int) (Math.random() * (aiSpeeds.length - 1)) + preAiIndex + 1) % aiSpeeds.length;

			}
			preAiIndex = car_type;
			velocity.set(0, aiSpeeds[car_type]);

			if (i == 0) {

				generate_Track();
				generate_turnable1();
				generate_turnLeft1();
				position.y = birthLine + moto_position;
			} else if (i == 1) {
				generate_turnable1();
				generate_turnLeft1();
				position.y = birthLine + moto_position - ((float) Math.random() * 7 + 8);
				if (lastAiSpeed < velocity.y) {
					velocity.y = lastAiSpeed - 2f;
				}
			} else {

				generate_Track();
				// The exact float comparison works because lane x values are only -2, 0 and 2.
				while (preLane_3 == position.x) {
					generate_Track();
				}
				generate_turnable1();
				generate_turnLeft1();
				position.y = birthLine + moto_position - (float) Math.random() * 15;
			}
			preLane_3 = position.x;

			if (i == 0) {
				lastAiSpeed = velocity.y;
			} else {
				if (lastAiSpeed > velocity.y) {
					lastAiSpeed = velocity.y;
				}
			}

			addCar();
		}
	}

}
