/*
 * Runs one play session as a seven-state machine in which update and present both switch on
 * Game_state: loading, ready countdown, running, paused, the crash fall-off ("display"), game over
 * and relive. The constructor queues assets and enters GAME_LOADING, and updateLoading builds
 * textures, buttons and listeners only once Assets.manager reports completion, so every region and
 * button stays null until then. Each world step is sub-stepped to the moment of a car contact, and
 * it advances cars, coins, props, moto, body, clouds and score with the same delta. camera_z,
 * point, scene_count, level_up_count and time_count_in are shared by the update and present paths.
 * Game_preState remembers the last unpaused state so the pause menu can return to it.
 */
package com.dalralio.moto3d.screen;

import com.Alvonor.Racing.R;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.dalralio.frame.flash.Animation;
import com.dalralio.frame.flash.Fanimation;
import com.dalralio.frame.flash.FlashPlayer;
import com.dalralio.frame.g3d.object.Object3d;
import com.dalralio.frame.g3d.object.PolygonCollisionResult;
import com.dalralio.frame.g3d.object.PolygonIntersection;
import com.dalralio.frame.game.Game;
import com.dalralio.frame.improcess.Button;
import com.dalralio.frame.improcess.KeyBack;
import com.dalralio.frame.improcess.OnClickListener;
import com.dalralio.frame.screen.Screen;
import com.dalralio.frame.sound.SoundListener;
import com.dalralio.moto3d.assets.Assets;
import com.dalralio.moto3d.assets.Parameters;
import com.dalralio.moto3d.assets.Settings;
import com.dalralio.moto3d.elements.Body;
import com.dalralio.moto3d.elements.Bound;
import com.dalralio.moto3d.elements.Car;
import com.dalralio.moto3d.elements.CarList;
import com.dalralio.moto3d.elements.ChangjingS;
import com.dalralio.moto3d.elements.CheckListener;
import com.dalralio.moto3d.elements.CloudList;
import com.dalralio.moto3d.elements.CoinList;
import com.dalralio.moto3d.elements.Course;
import com.dalralio.moto3d.elements.DisaplayAdd;
import com.dalralio.moto3d.elements.Magnet;
import com.dalralio.moto3d.elements.Moto;
import com.dalralio.moto3d.elements.Wing;
import com.dalralio.moto3d.state.FlyState;
import com.dalralio.moto3d.state.NewRecoredState;
import com.dalralio.moto3d.state.SpeedingUpState;
import com.dalralio.moto3dAndroid.Moto3dAndroidActivity;

import crypto.AesDecryptor;

public class PlayScreen extends Screen {

	/**
	 * Score for the current run, static so it is shared across instances. Each world step adds
	 * v_display * deltaTime * moto.multiplying to it, and setPara and resetGame set it back to 0.
	 */
	public static float point = 0;

	private PerspectiveCamera camera;

	private Body body;

	private Moto moto;

	private Magnet magnet = new Magnet();

	private Wing wing = new Wing();

	private Bound bound = new Bound();

	private ChangjingS changjingS = new ChangjingS();

	/**
	 * Starting value, in seconds, that time_count is given at every start and restart; the ready
	 * state itself ends when readyFlash finishes, not when this runs out.
	 */
	private static final int time_ready = 3;

	private Button pauseButton;

	private Button resumeButton;

	private Button menuButton;

	private Button menuButton_over;

	private Button restartButton;

	private Button restartButton_over;

	private Button save_meButton;

	private Button storeButton;

	private Button box_not;

	private Button box_back;

	private Button box_go;

	private Button rate_rateButton;

	private Button rate_laterButton;

	/**
	 * Two regions that presentOver hands to Assets.drawMoney on the game-over panel.
	 */
	private TextureRegion[] money = new TextureRegion[2];

	private TextureRegion cover;

	private TextureRegion coins;

	private TextureRegion scores;

	private TextureRegion game_over;

	private TextureRegion your_score;

	private TextureRegion best_score;

	private TextureRegion distance;

	private TextureRegion mph_clock;
	private TextureRegion mph_clock_yellow;
	private TextureRegion mph_clock_red;

	/**
	 * One region per selectable rider. presentOver indexes it directly with
	 * Parameters.moto_selected, so that value must be 0 to 3.
	 */
	private TextureRegion[] role = new TextureRegion[4];

	private TextureRegion[] numbers = new TextureRegion[10];

	/**
	 * Multiplier badges indexed by (int) moto.multiplying - 1 in drawPause, so multiplying must
	 * stay in [1, 6).
	 */
	private TextureRegion[] multi = new TextureRegion[5];

	/**
	 * Yellow digit regions indexed by the digit's value; used by the public drawString and
	 * drawStringRight.
	 */
	private TextureRegion[] number_yellow = new TextureRegion[10];

	/**
	 * White digit regions indexed by the digit's value; used by the private, centred drawString.
	 */
	private TextureRegion[] number_white = new TextureRegion[10];

	private TextureRegion new_record;

	/**
	 * Record banner; it is told to show once point passes a positive best score, and again when
	 * sortHighScore reports a new record at the end of a run.
	 */
	private NewRecoredState newRecored;

	private TextureRegion gang;

	private TextureRegion Speeding_up;

	/**
	 * Speed-up banner, stepped each world step with cjUpdata as its trigger.
	 */
	private SpeedingUpState speedingUp;
	private final float light_width = 20;

	/**
	 * Bottom-left corner of the speed clock in the 480x800 layout. The light positions and the
	 * centred speed text (+65, +65) are offsets from it, so moving it moves the whole gauge.
	 */
	private final Vector2 clock_position = new Vector2(335, 600);

	// positions of the speed lights around the clock
	private final Vector2[] light_position = new Vector2[] {

	clock_position.cpy().add(new Vector2(48, -12)),
			clock_position.cpy().add(new Vector2(17, -5)),
			clock_position.cpy().add(new Vector2(-5, 15)),
			clock_position.cpy().add(new Vector2(-12, 45)),
			clock_position.cpy().add(new Vector2(-5, 76)),
			clock_position.cpy().add(new Vector2(15, 99)),
			clock_position.cpy().add(new Vector2(45, 108)),
			clock_position.cpy().add(new Vector2(75, 100)),
			clock_position.cpy().add(new Vector2(99, 80)),
			clock_position.cpy().add(new Vector2(108, 50)) };

	private TextureRegion score_25;

	private TextureRegion[] score_grade = new TextureRegion[6];

	private TextureRegion helmet_price;

	/**
	 * True while the relive dialog covers the game-over panel. save_meButton sets it, and box_not,
	 * the back key or a successful relive clear it.
	 */
	private boolean box_display = false;

	private TextureRegion box_no;

	private TextureRegion box_have;

	private TextureRegion box_kuang;

	private TextureRegion box_use;

	private TextureRegion box_left;

	private TextureRegion rate_goole;

	private TextureRegion rate_star;

	private TextureRegion rate_5star;

	private TextureRegion rate_and;

	private TextureRegion rate_thanks;

	private TextureRegion rate_would;

	/**
	 * Chooses which relive option the dialog offers: box_back when Settings.relive > 0, otherwise
	 * box_go, which costs coins.
	 */
	private boolean box_isHave = true;

	/**
	 * Atlas set in loadTexture. Every region and button in initButton, initBox and intiRate comes
	 * from it, so those must run after loadTexture.
	 */
	TextureAtlas playMenu;

	/**
	 * Counts down during the ready state and is set to 0 on entering running.
	 */
	private float time_count = time_ready;

	/**
	 * Distance travelled, recomputed each step as -moto.position.y, so forward travel runs toward
	 * negative y.
	 */
	private float lenth = 0;

	/**
	 * Looping animation (created with the looping flag true) drawn beside the coin count-up on the
	 * game-over panel.
	 */
	private FlashPlayer coinFlash;

	/**
	 * Ready animation; its end is what moves ready to running, and it is replayed at every start,
	 * restart and relive.
	 */
	private FlashPlayer readyFlash;

	/**
	 * Index of the current 30-unit scenery segment, Math.round(camera_z / 30). A change in that
	 * value drives scenery, prop, cloud and level updates in check and checkRelive.
	 */
	private int scene_count = 0;

	/**
	 * Difficulty level, starting at 1 and raised by checkLevel on every scenery update. It bends
	 * the speed display curve, caps the coin density index and slows turnRate growth.
	 */
	private int level_up_count;

	/**
	 * State codes shared by update, present and pause; they are compared only for equality, so the
	 * values only need to be distinct.
	 */
	private static final int GAME_READY = 0;
	private static final int GAME_RUNNING = 1;
	private static final int GAME_PAUSED = 2;
	private static final int GAME_OVER = 3;
	private static final int GAME_DISPLAY = 4;
	private static final int GAME_LOADING = 5;
	private static final int GAME_RELIVE = 6;
	/**
	 * Game_preState records the last state before a pause. update writes it every frame except
	 * while paused, and updataPaused restores Game_state from it.
	 */
	private int Game_state;
	private int Game_preState;

	/**
	 * When true, the game-over panel shows the rate prompt instead of results. It is set after
	 * more than four crashes and is offered only if Settings.isRate is not already saved.
	 */
	private boolean isRate = false;

	/**
	 * Counts crashes in the running state; crashes during relive do not add to it.
	 */
	private int isRate_count = 0;

	/**
	 * While true, game-over input and drawing go to StoreScreen instead of this screen; the back
	 * key clears it.
	 */
	private boolean inStore = false;
	/**
	 * Latched true once moto.updataRelive returns true. Until then updataRelive keeps calling it
	 * for its result; afterwards the camera catching up ends the relive.
	 */
	private boolean relive_flag = false;
	/**
	 * Scratch value from getIterationTime: a contact time within the frame, or -1 for none.
	 */
	float tempTime = 0;

	/**
	 * Reused per step as the crash result: a car contact or leaving the bounds.
	 */
	boolean flag = false;
	private float v_display = 60;
	boolean cjUpdata = false;
	int index_s = 0;
	/**
	 * Number of sub-slices getIterationTime tests along the frame's relative displacement.
	 */
	private final float iteration_count = 10;
	Car car = null;
	/**
	 * Scratch vectors reused each step to avoid allocation: the full relative displacement and the
	 * current slice of it.
	 */
	Vector2 carToMoto = new Vector2();
	Vector2 carToMotoTemp = new Vector2();
	PolygonCollisionResult resultTemp;

	/**
	 * Badge animation state for drawPause: the current index, the extra scale, and whether the top
	 * multiplier was already reached.
	 */
	int multi_index = 0;
	float multi_scale = 0, scale, scale1;
	boolean multi_max = false;

	/**
	 * Order matters: setPara puts the screen in GAME_LOADING before assets are queued, so the
	 * first update polls the asset manager instead of stepping an unloaded world.
	 */
	public PlayScreen(Game game) {
		super(game);
		adsVisible = false;
		Moto3dAndroidActivity.current_activity.send_keep_screen_add();
		initCamera();
		initElements();
		setPara();
		Assets.loadPlayScreen();
		Course.loadCourse();
		Assets.loadCarMesh();
		SoundListener.stopMusic(musicName);
		// The dead flag is true unless moto_selected is 1 or 3.
		SoundListener.setDead(!(Parameters.moto_selected == 1
				|| Parameters.moto_selected == 3));
		AchieveScreen.newAchieve.reset();
	}

	@Override
	public void initCamera() {
		// A 67-degree perspective camera with a 480x800 viewport, matching the 2D layout. far = 50
		// limits how deep the track is drawn.
		camera = new PerspectiveCamera(67, 480, 800);
		camera.far = 50;
	}

	/**
	 * Places moto and body at the origin. The zero-delta updataBody aligns the body with the moto
	 * before the first frame is drawn.
	 */
	private void initElements() {

		float speed_lowY = Moto.speed_lowY;

		Vector2 temp = new Vector2(0, 0);

		moto = new Moto(temp);
		temp = new Vector2(0, 0);

		body = new Body(temp, new Vector2(0, 0));
		body.updataBody(moto, 0);
		CoinList.init();
		CloudList.init();
	}

	/**
	 * Called only from updateLoading after Assets.manager finishes, so meshes, textures and the
	 * atlas are available.
	 */
	private void loadTexture() {

		ChangjingS.loadMesh();

		CarList.loadMesh();

		moto.loadTexture();

		body.loadTexture();

		magnet.loadTexture();

		wing.loadTexture();

		bound.loadTexture();

		CoinList.loadTexture();

		CloudList.loadTexture();

		String temp = AesDecryptor.decrypt("727c1a68c8c32aee8586715d1ee34dc2");
		playMenu = Assets.getTextureAtlas(temp);

	}

	/**
	 * Both states start at GAME_LOADING, so a pause during loading returns to loading. Also resets
	 * the counters a fresh run needs.
	 */
	private void setPara() {
		Game_state = GAME_LOADING;
		Game_preState = GAME_LOADING;
		level_up_count = 1;
		point = 0;
		time_count = time_ready;
		scene_count = 0;
		changjingS.initCJS();
	}

	/**
	 * Builds every HUD, pause, game-over and store button and region from playMenu and attaches
	 * their listeners. It runs once, after loadTexture.
	 */
	private void initButton() {
		String temp = AesDecryptor.decrypt("d297bd2e228780d19d2c81ca0ba580cf");
		resumeButton = new Button(250f, 530f, playMenu,
				AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
						.decrypt("170ea1e79694e8fff365b93f6cff3c6b546b7050aebca0590a7df58eb03fd52a2a3e587543fb7f05de525bd973b5cf752977dfe724e25a3b7471f5ba063a84d802b766d62a2e594306624b11e1df843ed268b1aa2335d345f7d7c2bf23c99543a45809449c8929297c0bd27412005f53"))));
		menuButton = new Button(185f, 300f, playMenu,
				AesDecryptor.decrypt(AesDecryptor.decrypt("b373059780390a0c8c2314651832c29e8e57c9f77051fd257c34f2e2a4db4ef92dcd4c34bd256b1bc517fafd5b3c7a00")));
		restartButton = new Button(35f, 420f, playMenu,
				AesDecryptor.decrypt(AesDecryptor.decrypt("12d5a2e6323a13f4e5952293d33a2caf422426b9b5d859e5ac09866652ebb6c7ea5aab42719fbd711aef7fad9f39fccf")));
		menuButton_over = new Button(160f, 145f, playMenu,
				AesDecryptor.decrypt(AesDecryptor.decrypt("d1373880a8e70828a98bab78c4f4b3a2642a021317230bfd92caa30948785b4e322036a80c611834205b521921de3fd6")));
		restartButton_over = new Button(250F, 235f, playMenu,
				AesDecryptor.decrypt(AesDecryptor.decrypt("a30070a380003bda159c70277fbeb21be71ff05233769dd7beffb8845bcd4526943d69eb786a0e6860df8c0a5b25cf1c")));

		pauseButton = new Button(0f, 755f, playMenu,
				AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
						.decrypt("009f924ee9f675418cfd9ee2704d836f805c36de24d872816254e28014bd4fdb8705dbbc3d5d36f2b957d39c427039eda431bb332e2b1ca1d88a396bcdf6921681786de5a59a48dfea0a1ee26b13dbb0a808d8480cecfd5aea5b3fd4a6b4102d0f7b05c22fcd711e635fce5f70148986"))));

		money[0] = Assets.getTextureRegion(playMenu,
				AesDecryptor.decrypt("29c672f48693993c9f2b8113c2bca2d4"));
		money[1] = Assets.getTextureRegion(playMenu,
				AesDecryptor.decrypt(AesDecryptor.decrypt("d500cdde113d6b492c70e249035ae6479f5d6d0090ce23384e47dc609fde7b4716b3ed88bf3c66963cbaf070c45e1dc3")));

		cover = Assets.getTextureRegion(playMenu,
				AesDecryptor.decrypt("1069e6b8ef319ff0024afc72b60dfe2d"));

		game_over = Assets.getTextureRegion(playMenu,
				AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
						.decrypt("17ee2f4b9d8a739257ec54431378386479aff979d867f252a8d4d0b5d50543894b41627ef9bc87af872f642a441a783cada4efa26953e11112b9383d347672552776431cf5360ab21e79a0f2d7b04da7504bab43b76f703ef3663e8d7915a5ecbf0e94d5de9ddd1cd0ef4221f3add082"))));
		your_score = Assets.getTextureRegion(playMenu,
				AesDecryptor.decrypt("183194fdb2d7a1c82ef1b65a641a9555"));
		best_score = Assets.getTextureRegion(playMenu,
				AesDecryptor.decrypt(AesDecryptor.decrypt("90415065385a13a15d8575a43a494f79b28c514a2f3b67910580c85d855dd1c7ec53809d6dcb5175979451910c18bc7a")));
		distance = Assets.getTextureRegion(playMenu,
				AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
						.decrypt("278ccda9653e53c07480f034ded28dbd18fb2b353c4731f2a4aa422672f86aa44cb83777af77ca0bac9971d1c8ff544c855225e43c16109c30985b60f7badcb7894768572521d9cd020cdfdc10572e3b34569b9cdcfa09df4e8c390e794f7cbe5dd60a2dd1009e590591bffe63d5082b"))));
		save_meButton = new Button(111f, 310f, playMenu,
				AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
						.decrypt("dcf51e69bd89c31ef06a46566c49677aad594fd54da0fd84a67abdfcf9dfdb8b1df228f7a4ef5853c2d8508bd676426e7210cea34c464c5a63fbb1809d8cddb1cedd22cdc6d80818961e0ad65146cd201dacecde7df1b638fb5f6a3835117c836b8bd3b83aac990849144b9df2cea1c4"))));
		role[0] = Assets.getTextureRegion(playMenu,
				AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
						.decrypt("a973d639eafa15a7e9569eccaee0517400d4fbb04901fdf2f711bd678b942aa7c8373c642df1a08e170e2a64939091d48f5eb517ee258d9abda1fb3f15c8e7601dd667a8b9716135add32b8cf99f11311a22c17b72e65dd4ff825e8270f77e6afbd2ee6062b16ed47e8fdae1c434c00b"))));
		role[1] = Assets.getTextureRegion(playMenu, AesDecryptor.decrypt("8fe81aa10efeed2a3293966ffcc02928"));
		role[2] = Assets.getTextureRegion(playMenu, AesDecryptor.decrypt("7e7cd0c6c6a6ab48629caa977925ebfe"));
		role[3] = Assets.getTextureRegion(playMenu, AesDecryptor.decrypt("6f33b0e5e93c62a5c8fc0475fdf37d49"));
		storeButton = new Button(270F, 670f, playMenu,
				AesDecryptor.decrypt(AesDecryptor.decrypt("f05d0d191202aab8c86fee6b97d8f8be1a0ee27013ed6a6518c1da7c24b164b9707ea021d7f7ebe9eeca507f3db87fa0")));
		intiRate();

		coins = Assets.getTextureRegion(playMenu,
				AesDecryptor.decrypt(AesDecryptor.decrypt("fb942a3a11b524485987654dbd55a7c31d2a331b02cc9f5fea1dd243457fbed02b9f380ada97e1298f3019ccc43f9f04")));
		scores = Assets.getTextureRegion(playMenu,
				AesDecryptor.decrypt(AesDecryptor.decrypt("9dc5da2e0d98e410eb41ef7f62735ace89da15ae4e5559fc1fff8d722d5b902e8988c81a78f40b69803f025184577a99")));
		mph_clock = Assets.getTextureRegion(playMenu,
				AesDecryptor.decrypt("98d94e39d89bc558c923e276d269d25a"));
		mph_clock_yellow = Assets.getTextureRegion(playMenu,
				AesDecryptor.decrypt("6256e51d33e304c280a6e73da409da69"));
		mph_clock_red = Assets.getTextureRegion(playMenu,
				AesDecryptor.decrypt("e7db018b0781054bdace1cde1d51a7e3"));

		multi[0] = Assets.getTextureRegion(playMenu,
				AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
						.decrypt("48422adef0f6b6419c8d4778e4863a8b17f5049513725bc6e73d041be3e4cdc775b5e4122a6e8ea45c2297f4586b819cc180acd169c551166b525dc70a5e1e8c11105ac9bc08108a1160f23db04a991f725ce407db87fb44ab7d720a7ab43d427d5b5626527472df04e09d4caf1d7511"))));
		multi[1] = Assets.getTextureRegion(playMenu, AesDecryptor.decrypt("40f3292ce31c9cfc07925ab1d03fb9c0"));
		multi[2] = Assets.getTextureRegion(playMenu,
				AesDecryptor.decrypt(AesDecryptor.decrypt("73c9016fc93c7d545abaa4d8d2434dfbdccaabcfe0c814039e21c82310348680f3e3af6c4eb2443c7c7ad97d6edef522")));
		multi[3] = Assets.getTextureRegion(playMenu,
				AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
						.decrypt("baf65f1fe12385193c653abd4b1c003946bbd9756ead6b5afdebe6afc10c276b4a2a20ac7c33e55a96210087e2bff7fe6b2428466aef7ba5398819757829d6b5fdddb441e152e76fe82457350b2b187e709f0abf76bd346be856f7fc5cfe4f32c75d065db5e5bf99d34b676de5dc49fd"))));
		multi[4] = Assets.getTextureRegion(playMenu,
				AesDecryptor.decrypt(AesDecryptor.decrypt("ecca45c9787acfb5cd9aa46789dc97ff5a0db0b80e64c62590b150d1c3fffada754838e4b20379c7b4d830611fb7bb48")));

		// Each digit's region name is the digit followed by a fixed suffix; number_yellow uses the
		// same names.
		for (int i = 0; i < numbers.length; i++) {
			numbers[i] = Assets.getTextureRegion(playMenu, i
					+ AesDecryptor.decrypt("6e8ec4b4fae47f76e2ddc9d2b5ce8cd0"));
		}

		// Yellow names put the digit first and white names put it last, so each array is indexed
		// by the digit's value.
		for (int i = 0; i < 10; i++) {
			number_yellow[i] = Assets.getTextureRegion(playMenu,
					i + AesDecryptor.decrypt("6e8ec4b4fae47f76e2ddc9d2b5ce8cd0"));
			number_white[i] = Assets.getTextureRegion(playMenu,

			AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("0b6a111cf9962f35c9564cff75ee835d1affbe602c619bd61902b88abb32fd740cd9976b3aaab6365b6c15565a27e4e4c09d440abf482ccc44b311f5e9202a750019668ecb02650ed650364143fb7aee051995dc64d05858aa4a5404ea3c908bffec0f02f596afd0d500b9a0fcbd54f1"))) + i);

		}

		new_record = Assets.getTextureRegion(playMenu,
				AesDecryptor.decrypt(AesDecryptor.decrypt("e06cbc68c68b5ff52caa20c2d2b9dffe805b1bc740409bfe7ef14667d73ba45878fbdffe3d7b5ff14477119d1fe19a54")));

		newRecored = new NewRecoredState(new_record);

		gang = Assets.getTextureRegion(playMenu,
				AesDecryptor.decrypt(AesDecryptor.decrypt("944625e52acd6050b8c4b13077d3ea2682a51e3c78d0db052d55f4cbb0ed3b2084519513cb2aa1fe397e5d3c4bda385e")));

		Speeding_up = Assets.getTextureRegion(playMenu,
				AesDecryptor.decrypt(AesDecryptor.decrypt("898e969429678715bd9d392566ec8f0d49bbf3a7ad4b33c6851f1a610593c9f9ca319db0139483b31fdeb3abadae2264")));

		speedingUp = new SpeedingUpState(Speeding_up);

		temp = AesDecryptor.decrypt(AesDecryptor.decrypt("9d963276c2830f043f017efb8da9b8760f76cebb4d86662cf0731d749a566ead27020927c84237377293a9b4803ead0f"));
		score_grade[0] = Assets.getTextureRegion(playMenu, temp);
		temp = AesDecryptor.decrypt(AesDecryptor.decrypt("9d963276c2830f043f017efb8da9b8760f76cebb4d86662cf0731d749a566ead27020927c84237377293a9b4803ead0f"));
		score_grade[1] = Assets.getTextureRegion(playMenu, temp);
		temp = AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("3bf4bf7c2f4168035fadb8f5e992f71a045d15dcb89302daecd2098aca1e5b6b874c70191ce139654d885b6677722452c2616055d287a0a4898ff7da192256c85c4df1cd46629e0ff0fcbbf9f99919ea30052974635bd499cd6a72ab8a6c2369ad3cf39688f37facbec58112a4e56af6")));
		score_grade[2] = Assets.getTextureRegion(playMenu, temp);
		temp = AesDecryptor.decrypt("d297bd2e228780d19d2c81ca0ba580cf");
		score_grade[3] = Assets.getTextureRegion(playMenu, temp);
		score_grade[4] = Assets.getTextureRegion(playMenu,
				AesDecryptor.decrypt("ff1422e16bfc48bbd3cd7dfb96de22ed"));
		score_grade[5] = Assets.getTextureRegion(playMenu,
				AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
						.decrypt("d2f9b3c27eef1db1767178b2134b05948590b143edee8f52a5bf79eb8ea0d47ae8baaf43e1c757ceaf911944e6d7c0eed95fcb2a9c1a4fd9955d9eaebaf75d98fbd4dce499c378d78d59332556643ec507ee1e0ecf1a03988bd7a47c50a8e92dcc1927b6af6c6b101f8b115f0b8caa0c"))));
		score_25 = Assets.getTextureRegion(playMenu,
				AesDecryptor.decrypt("e28186ed40b1bdc5947cb057c450ad67"));

		// DisaplayAdd takes the grade regions and score_25 here, before any draw or updata call in
		// running.
		DisaplayAdd.init(score_grade, score_25);

		initBox();
		// FlyState.flyFlash is static and shared with FlyState, which draws the flight warning.
		// updateLoading stops it after building.
		final Fanimation tex_bounding = Animation.getFanimation(R.drawable.fly);
		FlyState.flyFlash = new FlashPlayer(tex_bounding, playMenu, new Vector2(
				30, 450), false);
		final Fanimation ready = Animation.getFanimation(R.drawable.ready);
		readyFlash = new FlashPlayer(ready, playMenu, new Vector2(140, 400),
				false);
		final Fanimation tex_bounding2 = Animation
				.getFanimation(R.drawable.coin);
		coinFlash = new FlashPlayer(tex_bounding2, playMenu, new Vector2(240,
				660), true);
		// Started once here; since it loops, presentOver only needs to draw it.
		coinFlash.play();

		// Clears paused_in, so updataPaused counts time_count_in back down and then restores
		// Game_preState.
		resumeButton.action = new OnClickListener() {
			@Override
			public void up() {
				paused_in = false;
				AchieveScreen.newAchieve.reset();
				Moto3dAndroidActivity.current_activity.send_keep_screen_add();
			}
		};
		// Leaves from the pause menu; unlike menuButton_over it does not bank coins or distance.
		menuButton.action = new OnClickListener() {
			// main menu
			@Override
			public void up() {
				game.setScreen(new MainMenuScreen(game));
				AchieveScreen.newAchieve.reset();
			}
		};
		// Sets Game_preState rather than Game_state, so the pause menu first plays its closing
		// transition and then lands in GAME_READY with the reset world.
		restartButton.action = new OnClickListener() {
			@Override
			public void up() {
				SoundListener.playSoundImmed(SoundListener.ready_go);
				Game_preState = GAME_READY;
				time_count = time_ready;
				paused_in = false;
				resetGame();
				readyFlash.rePlay();
				CoinList.intiShape();
				AchieveScreen.newAchieve.reset();
				Moto3dAndroidActivity.current_activity.send_keep_screen_add();
			}
		};
		// Banks the run's coins and distance before leaving. Zeroing coin_count keeps pause or a
		// later path from saving the same coins twice.
		menuButton_over.action = new OnClickListener() {
			@Override
			public void up() {
				Settings.saveCoinsAmount(moto.coin_count);
				Settings.saveTotalLenth(lenth);
				moto.coin_count = 0;
				SoundListener.stopSound1(SoundListener.game_over);
				game.setScreen(new MainMenuScreen(game));

			}
		};

		// Goes straight to GAME_READY. Coins and distance are saved before resetGame clears lenth;
		// coin_count is zeroed by hand because resetGame does not touch it.
		restartButton_over.action = new OnClickListener() {
			@Override
			public void up() {
				Game_state = GAME_READY;
				time_count = time_ready;
				adsVisible = false;
				Settings.saveCoinsAmount(moto.coin_count);
				Settings.saveTotalLenth(lenth);
				moto.coin_count = 0;
				resetGame();
				readyFlash.rePlay();
				CoinList.intiShape();
				SoundListener.stopSound1(SoundListener.game_over);
				SoundListener.playSoundImmed(SoundListener.ready_go);
				AchieveScreen.newAchieve.reset();
				Moto3dAndroidActivity.current_activity.send_keep_screen_add();
			}
		};

		// Stops sound and lets the device sleep while paused. Game_preState already holds the
		// current state because update wrote it this frame.
		pauseButton.action = new OnClickListener() {
			@Override
			public void up() {
				Game_state = GAME_PAUSED;
				adsVisible = true;
				SoundListener.stopSound();
				Moto3dAndroidActivity.current_activity.send_keep_screen_clear();
			}
		};
		// Opens the relive dialog. Coins are banked and zeroed first, so they are not saved again,
		// and box_isHave chooses between a stored relive and a paid one.
		save_meButton.action = new OnClickListener() {
			@Override
			public void up() {
				SoundListener.stopSound1(SoundListener.game_over);
				Settings.saveCoinsAmount(moto.coin_count);
				AchieveScreen.newAchieve.reset();
				moto.coin_count = 0;
				box_display = true;
				box_isHave = Settings.relive > 0;
			}
		};
		// Opens the store over the game-over panel; updataOver and presentOver then delegate to
		// StoreScreen until the back key clears inStore.
		storeButton.action = new OnClickListener() {

			@Override
			public void up() {
				adsVisible = false;
				inStore = true;
				StoreScreen.initElements();
				StoreScreen.isBuy = false;
			}
		};

	}

	/**
	 * Builds the relive dialog's regions and buttons; called from initButton, so playMenu is
	 * already loaded.
	 */
	private void initBox() {
		box_no = Assets.getTextureRegion(playMenu, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
				.decrypt("bee054294da841de94ead22a5c55ba0777fdc1c02130ea7095453e2533eb8445c44873fa34667e5ddd56529d0931289f219daef1d6d2af61553d511cb6fcd137d44c860814e2ddf01eb48737332cca8951b4a667ad68dd63d8edb0ec629c0efa90160111572e035ccb7bebf28f3a8351"))));
		box_have = Assets.getTextureRegion(playMenu, AesDecryptor.decrypt("9e9810a869b9b2abab65b7263e389e43"));
		box_left = Assets.getTextureRegion(playMenu, AesDecryptor.decrypt(AesDecryptor
				.decrypt("91e073b3842ead1a89df3b25b52e8e522d66b6c2f429bdaa81e483cd3bb6f1b2e81a8f783341b0fb8195a5c87a2d8022")));
		box_kuang = Assets.getTextureRegion(playMenu,
				AesDecryptor.decrypt("5236d4bc56387df886dfed5c49541cf1fddf8e0f3ad82deb7fff9e16dc0a604f"));
		box_use = Assets.getTextureRegion(playMenu, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
				.decrypt("3e021b7e6923cbb214105626724b2d0b9ff142a24019f68a990cbe5502c38bf4a6c714607c4ddeb6cd365ed1497f908b4c391530ed236e4be7f66016e1fe5bcc206e4b16b64d323ac84271a58dd8df38b0b94472192f2147981baedc36b527e54bb5dc334ffed7a89af7379233774a85"))));
		helmet_price = Assets.getTextureRegion(playMenu,
				AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
						.decrypt("7dbd96a5342d9875776cd976d5f81001f6a56c839d05c9f11e51c9849c561e4e8fbce71ab42d540cc6cfe0f8f2854a89d63eaa3e8929158bbc2c548132c0a47f9a14be8f2a0ca4eb0f9dbc778c8ec1ccd2763c4f6c9afa8f8a60b17bce4149c30aa24c6f0b409f8cfdea84525110aef5"))));
		box_not = new Button(150f, 142f, playMenu, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
				.decrypt("e8f667f1d98fdf3b549711e993b1e1367700579fca66a7ab765fffbab3dbb47fcf8499d1326dc8a70a2efaae088d17e7c07b433811fd96a001f9c444bde9f14438eebff1a102bfd2d4688a0dfec41354a3966ef27ea94499cc34792da93a2259ba6d24bd9e2d5dfd84b8b4fa96c81494"))));
		box_back = new Button(250f, 230f, playMenu, AesDecryptor.decrypt("65be1194269a108e6ce0e4f1ab1a4d49"));
		box_go = new Button(245f, 230f, playMenu, AesDecryptor.decrypt("b6da0e16bea26e26b63a27bc56df73bf"));
		// Spends one stored relive, persists it and any achievement reward (added to tempCoin),
		// then enters GAME_RELIVE and repositions the moto through relive().
		box_back.action = new OnClickListener() {
			@Override
			public void up() {
				Settings.relive--;
				Settings.saveRelive();
				Settings.savePropTimes_one();
				tempCoin += AchieveScreen.checkPropTimes_one();
				Game_state = GAME_RELIVE;
				Moto3dAndroidActivity.current_activity.send_keep_screen_add();
				SoundListener.playSoundImmed(SoundListener.relive);
				relive();
				box_display = false;
				readyFlash.rePlay();
			}
		};

		// Costs 1000 coins, passed as -1000 to the same Settings.saveCoinsAmount call that banks
		// run coins elsewhere. With a balance of 999 it opens the store with is_cois set instead
		// of reviving.
		box_go.action = new OnClickListener() {
			@Override
			public void up() {
				if (Settings.coinsAmount >= 1000) {
					Settings.saveCoinsAmount(-1000);
					Settings.saveCoinsSpending(1000);
					Settings.savePropTimes_one();
					AchieveScreen.checkFisrtBuy_one();
					tempCoin += AchieveScreen.checkSpending()
							+ AchieveScreen.checkPropTimes_one();
					Game_state = GAME_RELIVE;
					Moto3dAndroidActivity.current_activity.send_keep_screen_add();
					SoundListener.playSoundImmed(SoundListener.relive);
					relive();
					box_display = false;
					readyFlash.rePlay();
				} else {
					inStore = true;
					StoreScreen.initElements();
					StoreScreen.is_cois = true;
					adsVisible = false;
				}

			}
		};
		// Closes the dialog only, leaving the game-over panel and its buttons active.
		box_not.action = new OnClickListener() {
			@Override
			public void up() {
				box_display = false;

			}
		};
	}

	/**
	 * Builds the rate prompt. Both buttons clear isRate, returning the panel to the normal
	 * results; only the rate button also calls send_Rate.
	 */
	private void intiRate() {
		rate_rateButton = new Button(270f, 225f, playMenu,
				AesDecryptor.decrypt(AesDecryptor.decrypt("3da1f334318ae6fb7448409694bf530e3d133ed94a771e01de10334f65c9c52f4e904be6085b25fcfabe246783fa792c")));
		rate_laterButton = new Button(160f, 140f, playMenu,
				AesDecryptor.decrypt(AesDecryptor.decrypt("d4d4121bc1303813cb8ed6390676ba2da2cd6c450d71071453bafe4d9056f6f7ac822c1367c4ccc587b0a46c71123281")));

		rate_and = Assets.getTextureRegion(playMenu, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
				.decrypt("4609c9fe8e3eee9ad686e2f3c23011bf48e0aab04346798ebb4bf613c7808195baf75f1580cf30f59735f30a011b210c4817894cbbc1e3688dd26c0fc61c1b2e1ab5b7890c8ed8ad9ac92ce1b44dd4414d350d6255beb3fb585eb0e7fa8563db010cacdc829605224fa3c9f5f0aed56d"))));

		rate_goole = Assets.getTextureRegion(playMenu, AesDecryptor.decrypt(AesDecryptor
				.decrypt("5a49fe5f67b04b2cbacfe65d4267bbffe5f8e4391564beaa4a2e1e3702b55a5a88197add80aeb065448619b105f4257a")));

		rate_star = Assets.getTextureRegion(playMenu, AesDecryptor.decrypt(AesDecryptor
				.decrypt("03b87fbce96a6ea2ad3c8af6d1e662bf01bd628d3dfa10e5e6e9c788f11d728d5ab33959e86cf084c65904f06a8d4526")));

		rate_5star = Assets.getTextureRegion(playMenu, AesDecryptor.decrypt(AesDecryptor
				.decrypt("2424ea52bfa0af0790d9c1623eb0bc455ea511afa8eac9588c192ee133dbbc77767df6ea0c6266a0d2b24a8ad916b244")));
		rate_thanks = Assets.getTextureRegion(playMenu, AesDecryptor.decrypt(AesDecryptor
				.decrypt("24b29aa8ba09313af27eb2913cbbdaa5f94694df59add9a1843c859bb530527eb8e2d61d9678142e03dbe98858f14326")));
		rate_would = Assets.getTextureRegion(playMenu, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
				.decrypt("b9a96d96c0e80a65c649564f39449f51af4842887fddf518ecf07929d8e560f247172ff79a612e13048f59510f6ee8aa2ee5b136f0ea0f00a2cc59f4eb744300b1e0d036c632737e15b09b479078a3b237cdc94d6ae76a48704cfe3158fe91141421a4ee6e6ce7e508d78527229864b9"))));

		rate_rateButton.action = new OnClickListener() {
			@Override
			public void up() {
				isRate = false;
				Moto3dAndroidActivity.current_activity.send_Rate();
			}
		};
		rate_laterButton.action = new OnClickListener() {
			@Override
			public void up() {
				isRate = false;
			}
		};

	}

	/**
	 * Panel backing: Assets.cover is rotated -90 degrees about the centre of a square of its width
	 * and scaled 1.1 by 1.3, then the text and both buttons are drawn over it.
	 */
	private void draw_rate() {
		spriteBatch.draw(Assets.cover, 55, 325, Assets.cover.getRegionWidth() / 2f,
						Assets.cover.getRegionWidth() / 2f,
						Assets.cover.getRegionWidth(),
						Assets.cover.getRegionWidth(), 1.1f, 1.3f, -90);

		spriteBatch.draw(rate_thanks, 0, 640);
		spriteBatch.draw(rate_would, 60, 600);

		spriteBatch.draw(rate_star, 80, 520);
		spriteBatch.draw(rate_5star, 175, 470);

		spriteBatch.draw(rate_goole, 120, 405);
		spriteBatch.draw(rate_and, 70, 370);

		spriteBatch.draw(Assets.button_2, 0, 95);
		spriteBatch.draw(Assets.button_1, 0, 205);

		rate_rateButton.draw(spriteBatch);
		rate_laterButton.draw(spriteBatch);

	}

	/**
	 * Every case except paused copies itself into Game_preState, so a pause started by a button,
	 * the back key or pause() can return to the right state.
	 */
	@Override
	public void update(float deltaTime) {
		switch (Game_state) {
		case GAME_READY:
			Game_preState = GAME_READY;
			updataReady(deltaTime);
			break;
		case GAME_RUNNING:
			Game_preState = GAME_RUNNING;
			updataRunning(deltaTime);
			break;
		case GAME_PAUSED:
			updataPaused(deltaTime);
			break;
		case GAME_OVER:
			Game_preState = GAME_OVER;
			updataOver(deltaTime);
			break;
		case GAME_DISPLAY:
			Game_preState = GAME_DISPLAY;
			updataDisplay(deltaTime);
			break;
		case GAME_LOADING:
			Game_preState = GAME_LOADING;
			updateLoading(deltaTime);
			break;
		case GAME_RELIVE:
			Game_preState = GAME_RELIVE;
			updataRelive(deltaTime);
			break;

		}
	}

	/**
	 * Assets.manager.update() returns true only when all queued loads are done. Until then only
	 * presentLoading draws; afterwards this one-time setup runs and the screen enters GAME_READY
	 * with the camera on the moto.
	 */
	private void updateLoading(float deltaTime) {
		if (Assets.manager.update()) {
			loadTexture();
			initButton();
			time_count_in = 0;
			Game_state = GAME_READY;
			CoinList.intiShape();
			SoundListener.playSoundImmed(SoundListener.ready_go);
			camera_z = moto.position.y;
			readyFlash.rePlay();
			FlyState.flyFlash.stop();
			add_Achieve = 0;
			Course.init();
		}
	}

	/**
	 * The camera stays locked on the moto while cars keep moving and colliding. When readyFlash
	 * ends, the run starts with time_count and tempCoin cleared and the record banner and course
	 * state reset.
	 */
	private void updataReady(float deltaTime) {
		camera_z = moto.position.y;
		time_count -= deltaTime;
		if (readyFlash.getIsEnd()) {
			time_count_in = 0;
			Game_state = GAME_RUNNING;
			newRecored.reset();
			Course.reState();
			time_count = 0;
			tempCoin = 0;
		} else {

			updata_v_display();

			CarList.checkCollsion(deltaTime);
			CarList.updatPostion(deltaTime);

		}
	}

	/**
	 * A crash here skips the rate counter and goes straight to the fall-off. Otherwise camera_z is
	 * clamped to moto.position.y once it exceeds it, which returns to running only after
	 * relive_flag is latched. Until then camera_z moves by 30% of the moto's y velocity per
	 * second.
	 */
	private void updataRelive(float deltaTime) {
		if (worldListenerRelive(deltaTime)) {
			SoundListener.stopSound();
			SoundListener.playSoundImmed(SoundListener.dead);
			time_count_in = 0;

			Game_state = GAME_DISPLAY;
			Moto3dAndroidActivity.current_activity
					.send_keep_screen_clear();
		} else {
			if (camera_z > moto.position.y) {
				camera_z = moto.position.y;
				if (relive_flag) {
					time_count_in = 0;
					Game_state = GAME_RUNNING;
				}
			} else
				camera_z += moto.velocity.y * deltaTime * 0.3f;
			if (KeyBack.isUP) {
				adsVisible = true;
				SoundListener.stopSound();
				time_count_in = 0;
				Game_state = GAME_PAUSED;
				Moto3dAndroidActivity.current_activity
						.send_keep_screen_clear();
			} else if (!pauseButton.update()) {
				// The highScore[0][0] > 0 test keeps the banner from showing when no best score is
				// stored. With a best of 1200 it shows once point reaches 1200.01.
				newRecored.update(deltaTime, Settings.highScore[0][0] > 0
						&& point > Settings.highScore[0][0]);
				checkRelive();
			}
		}

	}

	/**
	 * The back key or the pause button stops the frame's world step. When pauseButton.update()
	 * returns true, the world is not advanced this frame.
	 */
	private void updataRunning(float deltaTime) {
		camera_z = moto.position.y;
		if (KeyBack.isUP) {
			adsVisible = true;
			SoundListener.stopSound();
			time_count_in = 0;

			Moto3dAndroidActivity.current_activity
					.send_keep_screen_clear();
			Game_state = GAME_PAUSED;
		} else if (!pauseButton.update()) {
			// A crash bumps the rate counter and hands off to the fall-off state, which setDisplay
			// has already primed.
			if (worldListener(deltaTime)) {
				SoundListener.stopSound();
				SoundListener.playSoundImmed(SoundListener.dead);
				time_count_in = 0;
				isRate_count++;

				Moto3dAndroidActivity.current_activity
						.send_keep_screen_clear();
				Game_state = GAME_DISPLAY;
			} else {

				newRecored.update(deltaTime, Settings.highScore[0][0] > 0
						&& point > Settings.highScore[0][0]);

				check();
				// New cars are created only while ChangjingS.cjflag is set and Settings.course is
				// false.
				if (ChangjingS.cjflag && !Settings.course)

					CarList.updateCreateAis(moto, deltaTime, level_up_count);
				DisaplayAdd.updata(deltaTime);
				SoundListener.playSpeedSound();
			}
		}

	}

	/**
	 * Same step as worldListener, except the moto runs its relive motion and the scenery reference
	 * follows camera_z rather than the moto.
	 */
	private boolean worldListenerRelive(float deltaTime) {
		tempTime = getIterationTime(deltaTime);
		// When a contact was found, the step is shortened to the contact time, so everything stops
		// at the moment of impact, and the contact already counts as a crash.
		flag = tempTime != -1;
		deltaTime = flag ? tempTime : deltaTime;
		CarList.checkCollsion(deltaTime);

		CoinList.updata(deltaTime, moto);
		CarList.updatPostion(deltaTime);
		magnet.updata(deltaTime, moto);
		wing.updata(deltaTime, moto);
		bound.updata(deltaTime, moto);
		if (relive_flag)
			moto.updataRelive(deltaTime);
		else
			relive_flag = moto.updataRelive(deltaTime);

		body.updataBody(moto, deltaTime);

		CloudList.updata(FlyState.y > 0);
		Parameters.changed_ref(camera_z);
		lenth = -moto.position.y;

		updata_v_display();

		// Example: v_display 90, deltaTime 0.02 and multiplying 2 add 3.6 points.
		point += v_display * deltaTime * moto.multiplying;
		speedingUp.update(deltaTime, cjUpdata);
		// Leaving the track bounds ends the run just as a contact does.
		flag |= moto.out_bound();
		if (flag)
			setDisplay();

		return flag;
	}

	/**
	 * Starts the fall-off. With moto.velocity.y = -30, camera_v = -6 and camera_a = 2; the body
	 * gets y_v 6 and y velocity -6/1.3 - 2 ≈ -6.62; the moto keeps half its x speed reversed and
	 * gets y velocity -3; camera_v then becomes -10. At +2 per second it would need 5 s to pass 0,
	 * so updataDisplay's 3-second limit usually ends the state first.
	 */
	private void setDisplay() {
		camera_v = moto.velocity.y / 5.0f;
		camera_a = -camera_v / 3;
		body.y_v = -moto.velocity.y / 5.0f;
		body.setVelocity(moto.velocity.x, camera_v / 1.3f - 2);
		moto.setVelocity(-moto.velocity.x / 2.0f, camera_v / 2.0f);
		camera_v -= 4;
		display_count = 0;
	}

	/**
	 * Order matters: the contact time is found first, so cars, coins, props, moto and body all
	 * advance by the same possibly shortened delta. The body follows the moto after the moto has
	 * moved.
	 */
	private boolean worldListener(float deltaTime) {
		tempTime = getIterationTime(deltaTime);
		flag = tempTime != -1;
		deltaTime = flag ? tempTime : deltaTime;
		CarList.checkCollsion(deltaTime);
		CoinList.updata(deltaTime, moto);
		CarList.updatPostion(deltaTime);

		magnet.updata(deltaTime, moto);

		wing.updata(deltaTime, moto);

		bound.updata(deltaTime, moto);

		moto.updataMoto(deltaTime);

		body.updataBody(moto, deltaTime);

		CloudList.updata(FlyState.y > 0);
		// Moves the shared scenery reference with the moto; in relive and fall-off the camera
		// position is used instead.
		Parameters.changed_ref(moto.position.y);
		lenth = -moto.position.y;

		updata_v_display();
		point += v_display * deltaTime * moto.multiplying;

		speedingUp.update(deltaTime, cjUpdata);

		flag |= moto.out_bound();

		if (flag)
			setDisplay();
		return flag;
	}

	/**
	 * Speed readout is -velocity.y * 3. Above T = 10 * level + 50, the excess is stretched by (10
	 * * level + 30) / 30. Example at level 1: T = 60 and the factor is 40/30, so a raw 90 shows as
	 * 60 + 30 * 40/30 = 100.
	 */
	private void updata_v_display() {
		v_display = -moto.velocity.y * 3.0f;
		if (v_display > level_up_count * 10 + 50)
			v_display = level_up_count * 10 + 50 + (v_display
					- (level_up_count * 10) - 50)
					* ((level_up_count * 10) + 30) / 30;
	}

	/**
	 * Runs when the camera crosses into a new 30-unit segment. Example: camera_z -44 gives
	 * round(-1.47) = -1, and -46 gives -2. This variant passes the current level to
	 * changjingS.update, while check passes level - 1.
	 */
	private void checkRelive() {
		if (scene_count != Math.round(camera_z / 30)) {
			scene_count = Math.round(camera_z / 30);
			cjUpdata = changjingS.update(level_up_count);
			checkProp();
			CloudList.populate(7, scene_count - 1);
		} else
			cjUpdata = false;

	}

	/**
	 * Same segment test as checkRelive, used while running, with level_up_count - 1 passed to
	 * changjingS.update.
	 */
	private void check() {
		if (scene_count != Math.round(camera_z / 30)) {
			scene_count = Math.round(camera_z / 30);
			cjUpdata = changjingS.update(level_up_count - 1);
			checkProp();
			CloudList.populate(7, scene_count - 1);
		} else
			cjUpdata = false;

	}

	/**
	 * Acts only when the scenery update reports a change. Coins, magnet, wing and bound are placed
	 * at fixed offsets behind scene_count, and the level rises once per such update.
	 */
	private void checkProp() {
		if (cjUpdata) {
			index_s = level_up_count;
			// countCJOS is read with an index of at most 3, however high the level climbs.
			if (index_s > 3)
				index_s = 3;
			CoinList.populate(scene_count - 2,
					ChangjingS.countCJOS[index_s]);
			magnet.active(scene_count - 1);
			wing.active(scene_count - 1.5f);
			bound.active(scene_count - 15);
			checkLevel();
		}
	}

	/**
	 * turnRate grows by 0.4 / level while below 0.6. Example: at 0.5 with the new level 2 it
	 * becomes 0.7 and stops growing, so it can overshoot 0.6 once.
	 */
	private void checkLevel() {
		level_up_count++;
		if (CarList.turnRate < 0.6f)
			CarList.turnRate += 0.4f / level_up_count;
		moto.updataBasicSpeed();
	}

	/**
	 * Returns -1 when CheckListener reports no car or no slice intersects. carToMoto is the car's
	 * velocity minus the moto's, times deltaTime: their relative displacement over the frame.
	 */
	private float getIterationTime(float deltaTime) {
		car = CheckListener.checkCollision(moto, deltaTime);
		if (car != null) {
			carToMoto.set(car.velocity.x - moto.velocity.x, car.velocity.y
					- moto.velocity.y);
			carToMoto.mul(deltaTime);
			carToMotoTemp.set(carToMoto);

			// Slices run from 1/10 up to the full displacement, so the earliest intersecting slice
			// wins. intersectTime is the fraction of slice i's displacement, so deltaTime 0.02 and
			// a first hit at i = 3 with intersectTime 0.5 give 0.5*3*0.02/10 = 0.003.
			for (int i = 1; i <= iteration_count; i++) {
				carToMotoTemp.set(carToMoto).mul(i / iteration_count);

				resultTemp = PolygonIntersection.PolygonCollsion(car, moto,
						carToMotoTemp);
				if (resultTemp.willIntersect)
					return resultTemp.intersectTime * i * deltaTime
							/ iteration_count;
			}
		}
		return -1;
	}

	/**
	 * Achievement coins found in the current present call; presentRunning and presentDisplay add
	 * them to moto.coin_count and add_Achieve.
	 */
	int add;

	/**
	 * Sums the four achievement checks and returns the reward; its local add shadows the field.
	 * The coin check counts tempCoin too, and the total-distance check adds this run's lenth to
	 * the saved total.
	 */
	private int checkAchieve(float deltaTime) {
		int add = AchieveScreen.checkGetCoions(moto.coin_count + tempCoin)
				+ AchieveScreen.checkScores(point)
				+ AchieveScreen.checkDistance(lenth)
				+ AchieveScreen.checkTotalDistance(Settings.totalLenth + lenth);

		return add;
	}

	/**
	 * Integrates camera_v by camera_a and camera_z by camera_v, and ends once the camera moves
	 * forward again (camera_v > 0) or 3 s pass. On ending, the score is ranked and saved,
	 * -add_Achieve is passed to saveCoinsAmount, the run's coins go into tempCoin, and the rate
	 * prompt may be armed.
	 */
	private void updataDisplay(float deltaTime) {
		camera_v += camera_a * deltaTime;
		camera_z += camera_v * deltaTime;
		display_count += deltaTime;
		Parameters.changed_ref(camera_z);

		if (camera_v > 0 || display_count > 3) {
			adsVisible = true;
			newRecored.update(deltaTime, Settings.sortHighScore((int) point,
					(int) lenth, Parameters.moto_selected));
			Settings.saveHigh();
			Settings.saveRoleTimes(Parameters.moto_selected);
			time_count_in = 0;
			SoundListener.playSoundImmed(SoundListener.game_over);
			if (add_Achieve > 0) {
				Settings.saveCoinsAmount(-add_Achieve);
				add_Achieve = 0;
			}
			tempCoin += moto.coin_count;

			if (!Settings.isRate) {
				// The prompt is shown once isRate_count passes 4, that is from the fifth running
				// crash, and saving Settings.isRate keeps it from being offered again.
				isRate = isRate_count > 4;
				if (isRate)
					Settings.saveIsRate();
			}
			Game_state = GAME_OVER;
		} else {
			// While falling off, scenery, moto, body, coins and cars keep moving, so the crash
			// plays out in the world.
			checkRelive();
			moto.updata_over(deltaTime);
			body.updata_over(deltaTime);
			updata_v_display();
			CoinList.updata(deltaTime, moto);
			CarList.checkCollsion(deltaTime);
			CarList.updatPostion(deltaTime);
		}
	}

	/**
	 * True while the pause menu is opening or open; false while it closes before the game resumes.
	 */
	private boolean paused_in = true;

	/**
	 * Length in seconds of the pause and game-over panel transitions; time_count_in is the
	 * progress through them.
	 */
	private final float time_count_in_ref = 0.5f;
	private float time_count_in = 0;

	/**
	 * Opening: time_count_in grows toward 0.5 unless a button consumes the input, and the back key
	 * starts closing. Closing: it counts down to 0, then restores Game_preState, and screen-keep
	 * is re-enabled only for ready, running or relive.
	 */
	private void updataPaused(float deltaTime) {
		if (paused_in) {
			if (KeyBack.isUP)
				paused_in = false;
			else if (!resumeButton.update())
				if (!menuButton.update())
					if (!restartButton.update())
						if (time_count_in < time_count_in_ref)
							time_count_in += deltaTime;
		} else {
			if (time_count_in > 0)
				time_count_in -= deltaTime;
			else {
				paused_in = true;
				adsVisible = false;
				time_count_in = 0;
				Game_state = Game_preState;
				if (Game_state == GAME_READY || Game_state == GAME_RUNNING
						|| Game_state == GAME_RELIVE) {
					Moto3dAndroidActivity.current_activity
							.send_keep_screen_add();
				}

			}
		}
	}

	/**
	 * Input priority: the store first; then nothing until the panel transition completes; then the
	 * rate prompt, the relive dialog, the back key to the main menu, and finally the four panel
	 * buttons. time_count_in is advanced by presentOver, not here.
	 */
	private void updataOver(float deltaTime) {
		if (inStore) {
			StoreScreen.updataStore(deltaTime);
			if (KeyBack.isUP) {
				inStore = false;
				adsVisible = true;
			}
		} else if (time_count_in >= time_count_in_ref) {
			if (isRate) {
				if (!rate_rateButton.update())
					rate_laterButton.update();
			} else if (box_display) {
				// box_not gets first chance; the back key then only closes the dialog; otherwise
				// the offered relive option is polled.
				if (!box_not.update())
					if (KeyBack.isUP)
						box_display = false;
					else if (box_isHave)
						box_back.update();
					else
						box_go.update();
			} else if (KeyBack.isUP) {
				// Banks distance and coins before leaving, the same as menuButton_over.
				Settings.saveTotalLenth(lenth);
				Settings.saveCoinsAmount(moto.coin_count);
				moto.coin_count = 0;
				SoundListener.stopSound1(SoundListener.game_over);
				game.setScreen(new MainMenuScreen(game));
			} else if (!menuButton_over.update())
				if (!restartButton_over.update())
					if (!save_meButton.update())
						storeButton.update();

		}

	}

	/**
	 * Clears colour and depth every frame. Relive is drawn exactly like running, so the HUD stays
	 * up while the moto returns.
	 */
	@Override
	public void present(float deltaTime) {
		gl.glClearColor(0, 0, 0, 0);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		switch (Game_state) {
		case GAME_READY:
			presentReady(deltaTime);
			break;
		case GAME_RUNNING:
			presentRunning(deltaTime);
			break;
		case GAME_PAUSED:
			presentPaused(deltaTime);
			break;
		case GAME_OVER:
			presentOver(deltaTime);
			break;
		case GAME_DISPLAY:
			presentDisplay(deltaTime);
			break;
		case GAME_LOADING:
			presentLoading(deltaTime);
			break;
		case GAME_RELIVE:
			presentRunning(deltaTime);
			break;
		}
	}

	private void presentLoading(float deltaTime) {
		spriteBatch.begin();
		spriteBatch.draw(Assets.background, 0, 0);
		Assets.loadingFlash.drawFlash(spriteBatch, deltaTime);
		spriteBatch.end();
	}

	/**
	 * Centres white digits on x. Example: "123" at width 18 starts 27 to the left. Each glyph is
	 * drawn 2 wider than the advance so neighbours overlap slightly. Every character must be a
	 * decimal digit, because each one is parsed with Integer.parseInt.
	 */
	private void drawString(SpriteBatch spriteBatch, float x, float y,
			String string, float width, float hight) {
		x -= string.length() * width / 2;
		for (int i = 0; i < string.length(); i++) {
			TextureRegion region = number_white[Integer.parseInt(string
					.substring(i, i + 1))];
			spriteBatch.draw(region, x, y, width + 2, hight);
			x += width;
		}
	}

	/**
	 * The 3D scene is drawn first, then the HUD in one sprite batch, with the ready animation on
	 * top.
	 */
	private void presentReady(float deltaTime) {
		render3D(gl);
		spriteBatch.begin();
		drawPause();

		drawString(spriteBatch, clock_position.x + 65, clock_position.y + 65,
				Math.abs(Math.round(v_display))
						+ AesDecryptor.decrypt(AesDecryptor.decrypt("176b464de6fbfae9bb6083be3cbd65938b5d84f8851f6d5b28deb3d3c452bfcfe65e9f3b70d5b44915ee5f0b9ec46edc")), 18, 20);
		readyFlash.drawFlash(spriteBatch, deltaTime, 0.5f);
		spriteBatch.end();
	}

	int light_count;

	/**
	 * Besides drawing, this checks achievements every frame and adds any reward to moto.coin_count
	 * and add_Achieve, so achievement payouts depend on this draw path running.
	 */
	private void presentRunning(float deltaTime) {
		render3D(gl);
		spriteBatch.begin();
		DisaplayAdd.draw(spriteBatch);
		drawPause();
		Course.updata(spriteBatch, deltaTime);

		speedingUp.draw(spriteBatch);
		newRecored.draw(spriteBatch);
		FlyState.flyWarning(spriteBatch, deltaTime);

		add = checkAchieve(deltaTime);
		AchieveScreen.updataNew(spriteBatch, deltaTime);
		if (add > 0) {
			moto.coin_count += add;
			add_Achieve += add;
		}

		readyFlash.drawFlash(spriteBatch, deltaTime, 0.5f);

		drawString(spriteBatch, clock_position.x + 65, clock_position.y + 65,
				Math.abs(Math.round(v_display))
						+ AesDecryptor.decrypt("6e8ec4b4fae47f76e2ddc9d2b5ce8cd0"), 18, 20);
		spriteBatch.end();
	}

	/**
	 * HUD shared by ready, running, paused and fall-off: score right-aligned at x 440, coin total
	 * (moto.coin_count + tempCoin), the speed clock and the multiplier badge.
	 */
	private void drawPause() {
		spriteBatch.draw(coins, 0, 700);
		spriteBatch.draw(scores, 290, 650);
		drawClock();
		pauseButton.draw(spriteBatch);

		String temp = (int) point + AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
				.decrypt("7371af51fb61b82d9d7dc9a2560bcd2db345b7a106fa99a0ea73038bd1d2a1e6085862953485f1626b18f4118041189184e15ae2360d9a0a6ad50d0a1902ba46bea852e1d311c43e616d596e01adfe44ce6e1846c14f703f85fcc075fa2f303858a352f8e8f5ca35bdaf13b9c5c3dd47")));
		drawStringRight(440, 765, temp, 20, 25);
		temp = moto.coin_count + tempCoin + AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
				.decrypt("7371af51fb61b82d9d7dc9a2560bcd2db345b7a106fa99a0ea73038bd1d2a1e6085862953485f1626b18f4118041189184e15ae2360d9a0a6ad50d0a1902ba46bea852e1d311c43e616d596e01adfe44ce6e1846c14f703f85fcc075fa2f303858a352f8e8f5ca35bdaf13b9c5c3dd47")));
		drawString(30, 720, temp, 15, 20);

		// At the top badge (index 4), multi_scale restarts at 0 on arrival and then grows by
		// deltaTime * 0.5 per frame while below 0.2. Below the top, the fractional part f of
		// multiplying gives the pulse: f up to 0.2 is used as is, f under 0.4 gives 0.4 - f, and
		// larger f gives 0. Example: 2.3 gives index 1 and scale 0.1.
		multi_index = (int) moto.multiplying - 1;
		if (multi_index == 4)
			if (multi_max) {
				if (multi_scale < 0.2f)
					multi_scale += deltaTime * 0.5f;
			} else {
				multi_scale = 0;
				multi_max = true;
			}
		else {
			multi_scale = moto.multiplying - multi_index - 1;
			multi_max = false;
			if (multi_scale > 0.2f) {
				if (multi_scale < 0.4f)
					multi_scale = 0.4f - multi_scale;
				else
					multi_scale = 0;
			}
		}
		// Draws the badge centred on (438, 620) at 1 + 2 * multi_scale times its size; scale 0.1
		// gives 1.2x.
		spriteBatch.draw(
				multi[multi_index],
				438 - multi[multi_index].getRegionWidth()
						* (multi_scale * 2 + 1) / 2,
				620 - multi[multi_index].getRegionHeight()
						* (multi_scale * 2 + 1) / 2, multi[multi_index]
						.getRegionWidth() * (multi_scale * 2 + 1),
				multi[multi_index].getRegionHeight() * (multi_scale * 2 + 1));
	}

	/**
	 * Draws yellow digits left to right from x; characters must be decimal digits.
	 */
	public void drawString(float x, float y, String string, float width,
			float height) {
		for (int i = 0; i < string.length(); i++) {
			spriteBatch.draw(number_yellow[Integer.parseInt(string.substring(i,
					i + 1))], x, y, width, height);
			x += width;
		}
	}

	/**
	 * Right-aligns yellow digits so the last one ends at x. Example: "250" at width 20 and x 440
	 * starts at 380.
	 */
	public void drawStringRight(float x, float y, String string, float width,
			float height) {
		x -= width * string.length();
		for (int i = 0; i < string.length(); i++) {
			spriteBatch.draw(number_yellow[Integer.parseInt(string.substring(i,
					i + 1))], x, y, width, height);
			x += width;
		}
	}

	/**
	 * The integer part of moto.light_count is the number of fully lit lights: the first six are
	 * yellow and the rest red. The next light is drawn red with alpha equal to the fractional
	 * part. Example: 7.4 lights 0-5 yellow, 6 red, and 7 red at alpha 0.4. A value of 10 or more
	 * lights all ten. The value must not be negative, since it indexes light_position.
	 */
	private void drawClock() {
		spriteBatch.draw(mph_clock, clock_position.x, clock_position.y);
		light_count = (int) moto.light_count;

		if (light_count < 10) {
			float light_alpha = moto.light_count - light_count;
			if (light_count > 5) {
				for (int i = 0; i < 6; i++)
					spriteBatch
							.draw(mph_clock_yellow, light_position[i].x,
									light_position[i].y);
				for (int i = 6; i < light_count; i++)
					spriteBatch.draw(mph_clock_red, light_position[i].x,
							light_position[i].y);
			} else {
				for (int i = 0; i < light_count; i++)
					spriteBatch.draw(mph_clock_yellow, light_position[i].x,
							light_position[i].y);
			}
			spriteBatch.setColor(1, 1, 1, light_alpha);

			spriteBatch.draw(mph_clock_red, light_position[light_count].x,
					light_position[light_count].y);
			// Restores opaque colour so later batch draws are not faded.
			spriteBatch.setColor(1, 1, 1, 1);
		} else {
			for (int i = 0; i < 6; i++)
				spriteBatch.draw(mph_clock_yellow, light_position[i].x,
						light_position[i].y);
			for (int i = 6; i < 10; i++)
				spriteBatch.draw(mph_clock_red, light_position[i].x,
						light_position[i].y);
		}
	}

	/**
	 * Adds the crash achievement, based on moto.car_count, to the usual checks each fall-off frame
	 * and pays the reward into moto.coin_count.
	 */
	private void presentDisplay(float deltaTime) {
		render3D(gl);
		spriteBatch.begin();
		drawPause();
		add = AchieveScreen.checkDeath(moto.car_count) + checkAchieve(deltaTime);

		if (add > 0) {
			moto.coin_count += add;
			add_Achieve += add;
		}
		drawString(spriteBatch, clock_position.x + 65, clock_position.y + 65,
				Math.abs(Math.round(v_display))
						+ AesDecryptor.decrypt(AesDecryptor.decrypt("176b464de6fbfae9bb6083be3cbd65938b5d84f8851f6d5b28deb3d3c452bfcfe65e9f3b70d5b44915ee5f0b9ec46edc")), 18, 20);
		AchieveScreen.updataNew(spriteBatch, deltaTime);
		spriteBatch.end();
	}

	/**
	 * After the transition, the full pause panel is drawn. During it, the cover's alpha and the
	 * bar widths follow the cube of the progress. Example: time_count_in 0.25 gives progress 0.5
	 * and scale 0.125, so bars are 60 px wide.
	 */
	private void presentPaused(float deltaTime) {
		render3D(gl);
		spriteBatch.enableBlending();
		spriteBatch.begin();
		drawPause();
		if (time_count_in >= time_count_in_ref) {
			spriteBatch.draw(cover, -40, -15, 560, 830);
			spriteBatch.drawFlickX(Assets.button_2, 0, 245);
			spriteBatch.drawFlickX(Assets.button_1, 0, 400);
			spriteBatch.draw(Assets.button_1, 0, 510);

			resumeButton.draw(spriteBatch);
			menuButton.draw(spriteBatch);
			restartButton.draw(spriteBatch);
			spriteBatch.draw(gang, 0, 755);
			spriteBatch.drawFlickY(gang, 0, 0);
		} else {
			scale1 = time_count_in / time_count_in_ref;
			scale = scale1 * scale1 * scale1;
			spriteBatch.setColor(1, 1, 1, scale);
			spriteBatch.draw(cover, -40, -15, 560, 830);
			spriteBatch.setColor(1, 1, 1, 1);
			spriteBatch.drawFlickX(Assets.button_2, 0, 245, 480 * scale,
					Assets.button_2.getRegionHeight());
			// This bar starts at x = (1 - scale) * 480, so it slides in from the right while the
			// others grow from the left.
			spriteBatch.drawFlickX(Assets.button_1, (1 - scale) * 480, 400,
					480 * scale, Assets.button_1.getRegionHeight());
			spriteBatch.draw(Assets.button_1, 0, 510, 480 * scale,
					Assets.button_1.getRegionHeight());
			spriteBatch.draw(gang, 0, 800 - gang.getRegionHeight() * scale,
					480, gang.getRegionHeight() * scale);
			spriteBatch.drawFlickY(gang, 0, 0, 480,
					gang.getRegionHeight() * scale);

		}
		Assets.drawString(spriteBatch, clock_position.x + 65,
				clock_position.y + 65,
				Math.abs(Math.round(v_display))
						+ AesDecryptor.decrypt(AesDecryptor.decrypt("176b464de6fbfae9bb6083be3cbd65938b5d84f8851f6d5b28deb3d3c452bfcfe65e9f3b70d5b44915ee5f0b9ec46edc")), 18, 20);
		spriteBatch.end();
	}

	/**
	 * display_count is seconds spent in the fall-off; addTime is the countdown between coin
	 * count-up ticks.
	 */
	private float display_count = 0;
	private float addTime = 0.02f;
	/**
	 * Coins earned outside moto.coin_count, such as relive achievement rewards and coins from
	 * before a relive. It is included in the HUD total and the coin achievement check and cleared
	 * at each new run.
	 */
	private int tempCoin = 0;

	/**
	 * Achievement coins added into moto.coin_count during the run; static, and cleared in
	 * updateLoading and at the end of the fall-off.
	 */
	public static int add_Achieve = 0;

	/**
	 * In the store only StoreScreen's goods are drawn. Otherwise the panel slides in: the cover
	 * fades with linear progress and the bars grow with its cube. time_count_in advances here, and
	 * updataOver waits for it before taking input.
	 */
	private void presentOver(float deltaTime) {
		String temp = AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
				.decrypt("7371af51fb61b82d9d7dc9a2560bcd2db345b7a106fa99a0ea73038bd1d2a1e6085862953485f1626b18f4118041189184e15ae2360d9a0a6ad50d0a1902ba46bea852e1d311c43e616d596e01adfe44ce6e1846c14f703f85fcc075fa2f303858a352f8e8f5ca35bdaf13b9c5c3dd47")));
		if (inStore) {
			gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
			spriteBatch.begin();
			StoreScreen.drawGoods();
			spriteBatch.end();
		} else {
			render3D(gl);
			spriteBatch.enableBlending();
			spriteBatch.begin();
			if (time_count_in >= time_count_in_ref) {
				if (isRate)
					draw_rate();
				else if (box_display) {
					spriteBatch.draw(cover, -40, -15, 560, 900);
					spriteBatch.draw(Assets.cover, 55, 325, Assets.cover.getRegionWidth() / 2f,
									Assets.cover.getRegionWidth() / 2f,
									Assets.cover.getRegionWidth(), Assets.cover.getRegionWidth(), 1.1f,
									1.3f, -90);
					spriteBatch.draw(box_kuang, 185, 445);
					spriteBatch.draw(box_use, 60, 375);
					spriteBatch.draw(Assets.button_2, 0, 95);
					box_not.draw(spriteBatch);
					spriteBatch.draw(Assets.button_1, 0, 205);
					if (box_isHave) {
						spriteBatch.draw(box_have, 70, 570);
						temp = AesDecryptor.decrypt(AesDecryptor.decrypt("176b464de6fbfae9bb6083be3cbd65938b5d84f8851f6d5b28deb3d3c452bfcfe65e9f3b70d5b44915ee5f0b9ec46edc"));
						// box_left is placed right after the relive count, 20 px per character of
						// that same string.
						drawString(200, 580, Settings.relive + temp, 20, 25);
						temp = AesDecryptor.decrypt(AesDecryptor.decrypt("176b464de6fbfae9bb6083be3cbd65938b5d84f8851f6d5b28deb3d3c452bfcfe65e9f3b70d5b44915ee5f0b9ec46edc"));
						spriteBatch.draw(box_left, 200 + 20 * (Settings.relive + temp).length(),
								570);
						box_back.draw(spriteBatch);
					} else {
						spriteBatch
								.draw(helmet_price, 170, 410);
						spriteBatch.draw(box_no, 70, 570);
						box_go.draw(spriteBatch);
					}
				} else {
					spriteBatch.draw(cover, 10, 112 + cover.getRegionHeight());
					spriteBatch.drawFlickY(cover, 10, 112);
					spriteBatch.drawFlickX(cover, 10
							+ cover.getRegionWidth(), 112
							+ cover.getRegionHeight());
					spriteBatch.drawFlickXY(cover, 10
							+ cover.getRegionWidth(), 112);

					spriteBatch.draw(role[Parameters.moto_selected], 150, 240);
					spriteBatch.draw(game_over, 82, 580);
					spriteBatch.draw(your_score, 88, 519);
					spriteBatch.draw(best_score, 88, 461);
					spriteBatch.draw(distance, 88, 403);
					// Count-up: at most one coin per frame, every 0.015 s, moves from
					// moto.coin_count into Settings.coinsAmount. saveCoinsAmount(0) is called when
					// the count reaches zero, so the whole count-up is saved in one call.
					if (moto.coin_count != 0) {
						temp = AesDecryptor.decrypt("6e8ec4b4fae47f76e2ddc9d2b5ce8cd0");
						drawStringRight(420, 660, moto.coin_count + temp, 25, 30);
						coinFlash.drawFlash(spriteBatch, deltaTime);
						addTime -= deltaTime;
						if (addTime < 0) {
							addTime = 0.015f;
							moto.coin_count--;
							Settings.coinsAmount++;
							if (moto.coin_count == 0)
								Settings.saveCoinsAmount(0);

						}
					}
					spriteBatch.draw(Assets.button_2, 0, 95);
					spriteBatch.draw(Assets.button_1, 0, 205);
					temp = AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
							.decrypt("7371af51fb61b82d9d7dc9a2560bcd2db345b7a106fa99a0ea73038bd1d2a1e6085862953485f1626b18f4118041189184e15ae2360d9a0a6ad50d0a1902ba46bea852e1d311c43e616d596e01adfe44ce6e1846c14f703f85fcc075fa2f303858a352f8e8f5ca35bdaf13b9c5c3dd47")));
					Assets.drawStringLeft(spriteBatch, 300, 529, (int) point + temp, 20, 25);
					temp = AesDecryptor.decrypt("6e8ec4b4fae47f76e2ddc9d2b5ce8cd0");
					Assets.drawStringLeft(spriteBatch, 300, 471, Settings.highScore[0][0] + temp, 20, 25);
					temp = AesDecryptor.decrypt("6e8ec4b4fae47f76e2ddc9d2b5ce8cd0");
					Assets.drawStringLeft(spriteBatch, 300, 413, (int) lenth + temp, 20, 25);// distance
					Assets.drawMoney(spriteBatch, money);
					menuButton_over.draw(spriteBatch);
					restartButton_over.draw(spriteBatch);
					save_meButton.draw(spriteBatch);
					storeButton.draw(spriteBatch);
				}

			} else {
				scale1 = time_count_in / time_count_in_ref;
				scale = scale1 * scale1 * scale1;

				spriteBatch.setColor(1, 1, 1, 1);
				spriteBatch.setColor(1, 1, 1, scale1);
				spriteBatch.draw(cover, 10, 112 + cover.getRegionHeight());
				spriteBatch.drawFlickY(cover, 10, 112);
				spriteBatch.drawFlickX(cover, 10
						+ cover.getRegionWidth(), 112
						+ cover.getRegionHeight());
				spriteBatch.drawFlickXY(cover, 10
						+ cover.getRegionWidth(), 112);

				spriteBatch.setColor(1, 1, 1, 1);
				spriteBatch.draw(Assets.button_2, 0, 95, 480 * scale,
						Assets.button_2.getRegionHeight());
				spriteBatch.draw(Assets.button_1, (1 - scale) * 480, 205,
						480 * scale, Assets.button_1.getRegionHeight());
				// addTime is reset throughout the transition, so the first coin moves 0.02 s after
				// the panel settles.
				time_count_in += deltaTime;
				addTime = 0.02f;
			}
			// These achievement checks run on every game-over frame, including while the panel is
			// still sliding in.
			AchieveScreen.checkGodTimes();
			AchieveScreen.checkMoggieTimes();
			AchieveScreen.checkFatmirTimes();
			AchieveScreen.checkTimes();
			AchieveScreen.checkCoins();
			AchieveScreen.updataNew(spriteBatch, deltaTime);
			spriteBatch.end();
		}
	}

	/**
	 * Sets the camera, draws opaque objects, then transparent ones, between Object3d's start and
	 * end GL setup.
	 */
	private void render3D(GL10 gl) {
		setProjectionAndCamera(gl, FlyState.y);
		Object3d.glSet_satrt(gl);
		render3DNormal(gl);
		render3DTran(gl);
		Object3d.glSet_end(gl);
	}

	private void render3DNormal(GL10 gl) {
		moto.render(gl);
		body.render(gl);
		CarList.renderCarList(gl);

		CoinList.render(gl);
		magnet.render(gl);
		wing.render(gl);
		bound.render(gl);
		changjingS.renderImmediately(gl, scene_count);
	}

	/**
	 * Transparent objects are drawn with depth writes off, so translucent surfaces do not write
	 * depth. The mask is switched back on so the next frame's opaque pass writes depth again.
	 */
	private void render3DTran(GL10 gl) {
		gl.glDepthMask(false);
		moto.renderTran(gl);
		magnet.renderT(gl);
		wing.renderT(gl);
		bound.renderT(gl);
		CarList.renderTransparent(gl);

		changjingS.renderTransparent(gl, scene_count);
		CloudList.render(gl);
		gl.glDepthMask(true);
	}

	/**
	 * Places the camera 8 above y and 3 behind camera_z, aimed 3.5 ahead at half of y with a 0.2
	 * sideways offset. Passing FlyState.y lifts the view while flying.
	 */
	private void setProjectionAndCamera(GL10 gl, float y) {
		camera.position.set(0, y + 8, camera_z + 3);
		camera.lookAt(0.2f, y * 0.5f, camera_z - 3.5f);
		camera.update();
		camera.apply(gl);
	}

	/**
	 * Returns the world to the start of a run but leaves Game_state and moto.coin_count alone.
	 * Callers set the state and bank or zero the coins themselves.
	 */
	private void resetGame() {
		camera_z = 0;
		scene_count = 0;
		lenth = 0;
		level_up_count = 1;
		point = 0;
		moto.reset();
		body.updataBody(moto, 0);
		body.reset();
		Parameters.changed_ref(moto.position.y);
		changjingS.reset();
		CarList.reset();
		CoinList.reset();
		wing.actived = false;
		bound.actived = false;
		magnet.actived = false;
		CloudList.reset();
		DisaplayAdd.reset();
		speedingUp.reset();
		newRecored.reset();
		tempCoin = 0;
	}

	private float camera_z = 0;
	private float camera_v = 0;
	private float camera_a = 0;

	/**
	 * Puts the moto back near camera_z and passes -moto.coin_count to saveCoinsAmount. Score,
	 * distance, level and scenery are kept, unlike resetGame. relive_flag is cleared so
	 * updataRelive waits for the moto's relive motion to report done.
	 */
	private void relive() {
		moto.reset_relive(camera_z - Moto.speed_lowY * 1.8f);
		Settings.saveCoinsAmount(-moto.coin_count);
		body.updataBody(moto, 0);
		body.reset();
		wing.actived = false;
		bound.actived = false;
		magnet.actived = false;
		CloudList.reset();
		DisaplayAdd.reset();
		speedingUp.reset();
		newRecored.reset();
		CarList.reset_relive();
		relive_flag = false;
		adsVisible = false;
	}

	/**
	 * Called by the platform. Ready, running and relive switch to paused, and relive records
	 * running so the resumed run goes straight on. Game over banks the coins still counting up,
	 * the fall-off carries on unpaused, and loading is left alone. Every sound is stopped.
	 */
	@Override
	public void pause() {
		switch (Game_state) {
		case GAME_READY:
			Game_preState = GAME_READY;
			Moto3dAndroidActivity.current_activity
					.send_keep_screen_clear();
			Game_state = GAME_PAUSED;
			break;
		case GAME_RUNNING:
			Game_preState = GAME_RUNNING;
			Moto3dAndroidActivity.current_activity
					.send_keep_screen_clear();
			Game_state = GAME_PAUSED;
			break;
		case GAME_OVER:
			Settings.saveCoinsAmount(moto.coin_count);
			moto.coin_count = 0;
			Game_preState = GAME_OVER;
			break;
		case GAME_DISPLAY:
			Game_preState = GAME_DISPLAY;
			break;
		case GAME_RELIVE:
			Game_preState = GAME_RUNNING;
			Moto3dAndroidActivity.current_activity
					.send_keep_screen_clear();
			Game_state = GAME_PAUSED;
			break;
		}
		SoundListener.stopSound();
		SoundListener.stopSound1(SoundListener.dead);
		SoundListener.stopSound1(SoundListener.game_over);
		SoundListener.stopSound1(SoundListener.ready_go);
	}

	@Override
	public void resume() {
	}

	/**
	 * Resets the run, lets the device sleep, frees element resources and unloads the screen's
	 * assets. It also resets the pause transition fields and the inherited state field.
	 */
	@Override
	public void dispose() {
		resetGame();
		Moto3dAndroidActivity.current_activity.send_keep_screen_clear();
		moto.dispose();
		body.dispose();
		CloudList.disposed();
		DisaplayAdd.disposed();
		wing.disposed();
		bound.disposed();
		magnet.disposed();

		Assets.unLoad(AesDecryptor.decrypt(AesDecryptor.decrypt("9c4d6a16272fc529b039729b4a765ca7a664f424a651409859bcfecf9b106a20331be8c396a5f041d92fceac782af061")));

		time_count_in = 0;
		paused_in = true;
		state = 0;
		AchieveScreen.newAchieve.reset();
	}

}
