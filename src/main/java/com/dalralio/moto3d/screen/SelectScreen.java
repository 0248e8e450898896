/*
 * Shows a four-bike selection carousel with lock state and price, buys a locked bike with coins or
 * opens the store overlay, and starts play with the chosen bike. The constructor queues assets and
 * centres the carousel on Parameters.moto_selected. update and present then share the state value:
 * 0 waits for the asset manager and builds textures and buttons, 1 plays the entry animation, 2
 * handles input, the store overlay and periodic loading. The inner Widget turns horizontal drags
 * into the shared delta_x offset and selection changes, and its body_move flag drives the body
 * slide-out and slide-in in body_update. dispose saves the selection and unloads two assets.
 */
package com.dalralio.moto3d.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.dalralio.frame.game.Game;
import com.dalralio.frame.improcess.Button;
import com.dalralio.frame.improcess.KeyBack;
import com.dalralio.frame.improcess.OnClickListener;
import com.dalralio.frame.improcess.OverlapTester;
import com.dalralio.frame.screen.Screen;
import com.dalralio.frame.sound.SoundListener;
import com.dalralio.moto3d.assets.Assets;
import com.dalralio.moto3d.assets.Parameters;
import com.dalralio.moto3d.assets.Settings;

import crypto.AesDecryptor;

public class SelectScreen extends Screen{

	private Button backButton;
	private TextureRegion cover1;
	private TextureRegion skill;
	/**
	 * Indexed by bike number 0 to 3 through indexs; entries 0 and 1 share the same region.
	 */
	private TextureRegion[] skills = new TextureRegion[4];

	// role region
	private TextureRegion[] motoRegion = new TextureRegion[4];
	/**
	 * Only the selected bike's body is drawn, shifted by that bike's body_p_x and body_p_y
	 * entries.
	 */
	private TextureRegion[] bodyRegion = new TextureRegion[4];
	private TextureRegion[] sign = new TextureRegion[4];
	private TextureRegion[] signs = new TextureRegion[4];
	/**
	 * The two regions are passed to Assets.drawMoney each frame in normal_render.
	 */
	private TextureRegion[] money = new TextureRegion[2];
	/**
	 * Bike numbers of the three visible cards: left neighbour, selected bike, right neighbour.
	 * update_s rebuilds it after every selection change.
	 */
	private int[] indexs =new int[3];

	// 触摸窗口
	private Rectangle touch_region = new Rectangle(0, 280, 480, 460);
	/**
	 * Reads touches only inside touch_region, which is 480 wide and 460 high starting at y 280.
	 */
	private Widget move_widget;

	// 车的BODY参数
	private boolean body_display = true;
	/**
	 * Values of body_state, stepped by body_update.
	 */
	private final int body_static = 0;
	private final int body_disappear = 1;
	private final int body_appear = 2;
	private int body_state = body_static;
	/**
	 * Resting x of the body; body_appear snaps to it once x drops below it.
	 */
	private final float body_x_ref = 250;
	private float body_x = body_x_ref;
	private boolean body_move = false;
	/**
	 * Starting per-frame step, restored on every body state change and then raised by 10*deltaTime
	 * each frame; at deltaTime 0.016 the steps are 20.16, 20.32 and so on.
	 */
	private float body_a_ref = 20;
	private float body_a = body_a_ref;
	
	TextureAtlas selected1Atlas;
	TextureAtlas selected2Atlas;

	// 锁动画
	private TextureRegion lock;
	private float lock_scale = 1;

	// 动画变量
	private float button_scale_x = 0;
	/**
	 * Grows by five times itself times deltaTime every frame, so the entry animation of the side
	 * buttons speeds up as it goes.
	 */
	private float button_scale_x_a = 0.01f;
	
	private Button playButton;
	private Button unlockButton;
	
	// 是否显示商店
	private boolean inStore = false;

	// 解锁所用的钱数
	private int[] roles_prices = { 0, 5000, 8000, 10000 };
	
	// 车身的偏移量
	int[] body_p_x = { 0, -15, -30, -70 };
	/**
	 * Per-bike x and y offsets that drawBody adds to body_x and to the base height of 200.
	 */
	int[] body_p_y = { 40, 40, 40, 50 };
	
	/**
	 * Counts seconds in state 0, but in state 2 it counts frames and starts a load step when it
	 * reaches 75.
	 */
	private float time = 0;
	/**
	 * Raised for one frame so that a single Assets.manager.update call runs; updata_isover keeps
	 * that call's result and stops further polling once it is true.
	 */
	private boolean updata_loading = false;
	private boolean updata_isover = false;
	
	/**
	 * True while the lock scale is rising towards 1.1, false while it is falling towards 0.8.
	 */
	private boolean lock_flag = true;
	
	/**
	 * Regions are not fetched here because the atlases may still be loading; update in state 0
	 * waits for the manager. update_s(0) only rebuilds indexs without changing the selection, and
	 * body_init places the body off screen so it slides in.
	 */
	public SelectScreen(Game game) {
		super(game);
		move_widget = new Widget(touch_region);
		
		// Cleared while the store overlay is open and set again when the back key closes it.
		adsVisible = true;
		
		initCamera();
		loadTexture();
		Assets.loadMeshCJ_1();
		update_s(0);
		body_init();
		
		// Clears the new-achievement notice that present draws via AchieveScreen.updataNew.
		AchieveScreen.newAchieve.reset();
	}
	
	private void loadTexture() {
		Assets.loadSelected();
	}

	private void initTexture() {
		// Runs only after Assets.manager.update has reported the queued loads finished, so both
		// atlases can be fetched.
		selected1Atlas = Assets.getTextureAtlas(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("cf344d07fe81bd0902e7326bf6a38915735616c8de209a8b04058fbf0a763fc6c3b94ad71875215d7ff13fb37ce0218c23be70a94217f0be084178c82488760b46c2e47cd1237d727de8c7ae3872952d83f1327c797494c3efe8dbcea70d6f9d504d41bf5e75f6fdbdaee3cb5e9bbdc6"))));
		selected2Atlas = Assets.getTextureAtlas(AesDecryptor.decrypt("701ed1cf71d76b1414a67e8dd6cbfb55"));
	}
	
	/**
	 * Needs selected1Atlas and selected2Atlas from initTexture first. After creating the three
	 * buttons and their listeners it fetches the shared regions and then the per-bike ones in
	 * initRoles.
	 */
	private void initButton() {
		backButton = new Button(165, 130, selected2Atlas, AesDecryptor.decrypt("c9846118a56b55751d03487c2b0bfea36ad4f5ac2fd6c80078a3e7d833e78676"));
        unlockButton = new Button(260, 210, selected2Atlas, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("62d7cf20de0d95fe45ac256a3b00b9d52f2e7ef6855398ed550d29b787e7ffe6f3d4ee8a10be53fd82d28522564c96158f5c2236fd707157bdd8356a14e68be046a86066a2017db3559d0dfdbd3e05afe4e34b6b55a7d0950c0c885236582fef753532eda2a872679368be5f46f851d7bf320977fcf6a64b40c27ba5059a5135164880926d199a36f7ffdf599d9f338714a837aaa9461b4b7511fa56d196c491c414b3f9139ea22ccc5c15d46e448f8d"))));
        playButton = new Button(285, 210, selected2Atlas, AesDecryptor.decrypt("c9846118a56b55751d03487c2b0bfea3be2730bbdd7d655b2efcd3083f38dd3d"));
		
		backButton.action = new OnClickListener() {
			@Override
			public void up() {
				game.setScreen(new MainMenuScreen(game));
			}
		};

		unlockButton.action = new OnClickListener() {
			@Override
			public void up() {

				// With enough coins the purchase flips the unlock flag, subtracts the price by
				// passing its negative, saves, records the spending and checks achievements.
				// Example: with 6000 coins, bike 1 at 5000 is bought, while bike 2 at 8000 opens
				// the store instead.
				int coisLeft = Settings.coinsAmount;
				if ( coisLeft >= roles_prices[Parameters.moto_selected] ) {
					//可以买了
					Settings.unlock[Parameters.moto_selected] = !Settings.unlock[Parameters.moto_selected];
					Settings.saveCoinsAmount(-roles_prices[Parameters.moto_selected]);
					Settings.saveUnlock(Parameters.moto_selected);
					Settings.saveCoinsSpending(roles_prices[Parameters.moto_selected]);
					AchieveScreen.checkSpending();
					AchieveScreen.checkPatter();
				} else {
					// With inStore set, update in state 2 hands frames to StoreScreen and present
					// draws its goods instead of the carousel.
					inStore = true;
					StoreScreen.is_cois = true;
					adsVisible = false;
					StoreScreen.initElements();
				}
			}
		};

		playButton.action = new OnClickListener() {
			@Override
			public void up() {
				game.setScreen(new PlayScreen(game));
			}
		};
		
		lock = Assets.getTextureRegion(selected2Atlas, AesDecryptor.decrypt(AesDecryptor.decrypt("ce4976757c69035188d7d37c0b7a5712cd1d37d44cb6c5b64848e64412b99d3bcedcd9c7f39e76763aa2480ad6d24648")));
		cover1 = Assets.getTextureRegion(selected1Atlas,  AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("26a489d9ec5a363939a1e75e6858e66a8bb635eae5ef16f8f1d5898dda12921696605c5bd7a2fb55f2e6c8886fd2b32e8a752dd08de82710d5d57500082a9c2f9246e4cf78fa09256d28a022bf698669ad5475ed315fddb368b62493ce3b7585f5a8e2cf07c101a605bc70d8e7cf3a31"))));
		skill = Assets.getTextureRegion(selected2Atlas,  AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("7dcb7434b6b38308807458758dfed048de2b53d770f0e7c1afa07192079a09954f6fe0a8ca5f3a3a4a86167b04674b772f6a49e329017624d6d01ccdbe0fc2133c976acd7331d1cf592ee27b3583ace0f49ed0a403fcddf8b815cb587b3999f91b94ca8a2a8b8ea6eb509e7df21748d9"))));
		money[0] = Assets.getTextureRegion(selected2Atlas,  AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("e6763f3a645f88410d327c0fc25d287f70daf26e98733e79d9fa1be3783c5515732e2a8ede1e05d2d8d1c94e20e97bbc6382d3b5f36e9c7f075335516b7b00d2988a289d334b65d50ced935b56797f26df119b87a2e0842a634321862235a9bc095cae06432e61fb5216a0285fe5bb837ca6698563fcdc5700290433768d6e0131ff08246af0d8a7a2b7e4f316e6f031c13ff1ce1d098bf9d0546f78b8fe9ca99e60c13a3014fd7c2d387d7107ec3456"))));
		money[1] = Assets.getTextureRegion(selected2Atlas,  AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("fb94a845473fe8246e7e51e4f2ed981330d7b1eeef195678b2685d2ef01ef4b60b0bb4d92c55550f72e87fba55b4642a1b3b3e98d37c0721997770261ec1152f7accbde3b338296235fa6cb663d0a2d234ae73fdb878a600db63dd51875e98c951b56133c4a7fbdd7c7b93946d60b3a7"))));
		
		initRoles();

	}
	
	/**
	 * Fills the four per-bike arrays; the bike 3 car and body regions come from selected1Atlas,
	 * all other entries from selected2Atlas.
	 */
	private void initRoles() {
		
		String s0 =  AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("a91d4bb5e0126d79d16324298e63ce21230b8fe68493936086bd5f03c928a60882ddfe50fa36bd26e1d02b989ec4d17d69fcbd6e8369cb12d0476b07e1a2e10eb382303505b473dea16477f3765aedae4608e0092e7fb5af8df2ac05becc638dacd9e14a3749975062fe43f2750d3d08")));
		skills[0] = Assets.getTextureRegion(selected2Atlas, s0);
		skills[1] = Assets.getTextureRegion(selected2Atlas, s0);
		skills[2] = Assets.getTextureRegion(selected2Atlas, AesDecryptor.decrypt(AesDecryptor.decrypt("283cabaee4d05d4806895857736842947d2a77327ae5ab4fc47b197299ec1b274948b666032fc509ba9b103e14719c53")));
		skills[3] = Assets.getTextureRegion(selected2Atlas, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("ee2e704f171f4c08fa714345cf937c353af0c2010dc6beac5e3ef85c45a6304c99a709970531075c2689bf871ff488838246cdeb03338eb62c50e2642b5ad9206e668bd03af21a628e36aa222a114c84d6e164c38add280f9620935d557f4555ebcf38aa53f8a80e334d29bd2329661f"))));

		motoRegion[0] = Assets.getTextureRegion(selected2Atlas, AesDecryptor.decrypt(AesDecryptor.decrypt("17f6061fddeab4c4e3f50cf6ad165c4d76d3bde00d0968671721e21925106a8fbeb090ff23a40e9864aaf9de0dfa4780")));
		motoRegion[1] = Assets.getTextureRegion(selected2Atlas, AesDecryptor.decrypt("667265c8ead81a6757a9abc2bd21491e"));
		motoRegion[2] = Assets.getTextureRegion(selected2Atlas, AesDecryptor.decrypt("373558c10af233dd7ff2af4785447578"));
		motoRegion[3] = Assets.getTextureRegion(selected1Atlas, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("d9cd10f49fa2cf923e3fc7d6d30917cf3f62c86ec0656c0e3f10f62f076e430d5dee6f9e8050326354554b4a7473c46835a0933ca5d7f6191c0c881d7df7959648b0539349b8a088b245040ea4fcfcce611ecff21dfbc2dc39290a215e3f41eb4f1d5042973beaa2397d908b9760e92e"))));

		bodyRegion[0] = Assets.getTextureRegion(selected2Atlas, AesDecryptor.decrypt(AesDecryptor.decrypt("8fcd9676800d99fa81291c3f6618b18c873fcfec77b88cf2f29c973de7e01214674b7ec894c251e22afcf5bc9c9a7094")));
		bodyRegion[1] = Assets.getTextureRegion(selected2Atlas, AesDecryptor.decrypt("9e9006878ee4396f5ed99399c743338c"));
		bodyRegion[2] = Assets.getTextureRegion(selected2Atlas, AesDecryptor.decrypt("779766f5c60128586fa2689576192f24"));
		bodyRegion[3] = Assets.getTextureRegion(selected1Atlas, AesDecryptor.decrypt("b0b03e472071990f0068580b52641352"));

		sign[0] = Assets.getTextureRegion(selected2Atlas, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("7f0716aa2efb428416588d023420a74ca0a81e9c54478034679f2186082f250254618a56debc36cfedf257a05ac050ec2c94e503a773f1642ee2987c4a43fcf993729db0ae138b43d71d82e0f6d35b70f0394c25d07f7cdb0688402fecb56f854771a5e36802b3e0d2ec56065f329d17"))));
		sign[1] = Assets.getTextureRegion(selected2Atlas, AesDecryptor.decrypt(AesDecryptor.decrypt("5ff780de1a60c6db70af1981488a6607844b7858ef463ddb8ce6e1a304d66ded5f16cd391b118e75cd9f1142cef526bf")));
		sign[2] = Assets.getTextureRegion(selected2Atlas, AesDecryptor.decrypt(AesDecryptor.decrypt("37da1e1834a85c7baee813b7b32fed7d7c7a8b2abaf6c0b2c6b3bea036294cebe0bc05566859ab635de5097732ff8b53")));
		sign[3] = Assets.getTextureRegion(selected2Atlas, AesDecryptor.decrypt(AesDecryptor.decrypt("6fa0e9aaa71a8753e2a3058868244fbb827921e8c8d0f7b4abf656dcabee446da7e4bc4124e0fc5a3b5656b3ed7a157b")));

		signs[0] = Assets.getTextureRegion(selected2Atlas, AesDecryptor.decrypt("f8e2b06af50c28e00a24a5bf59f97c6f"));
		signs[1] = Assets.getTextureRegion(selected2Atlas, AesDecryptor.decrypt("a9b20b75456f3b93692b140e85a08180"));
		signs[2] = Assets.getTextureRegion(selected2Atlas, AesDecryptor.decrypt(AesDecryptor.decrypt("24b1d988cd4946ee24eb840e7429a56f839a076c1f1c17440ce46c3391f918c79750845f789ba82dcefd5f6766bb8a3e")));
		signs[3] = Assets.getTextureRegion(selected2Atlas, AesDecryptor.decrypt("b9479ea901754a98953d84c6b0066fe6"));
	}

	@Override
	public void initCamera() {
	}
	
	
	@Override
	public void update(float deltaTime) {
		// state 0 loads, 1 animates in, 2 is interactive; the carousel, body and lock animate only
		// in states 1 and 2.
		switch (state) {
		case 0:
			// Reads the frame time from Gdx.graphics rather than the deltaTime argument; state 1
			// resets this total before state 2 reuses it.
			time+=Gdx.graphics.getDeltaTime();
			// Building textures and buttons must wait until this returns true, because every later
			// state draws regions fetched here.
			if (Assets.manager.update()) {
				Assets.loadCarMesh();
				Assets.loadPropTexture();
				initTexture();
				initButton();
				state = 1;
			}
			break;
		case 1:
			body_update(deltaTime);

			// Starting from scale 0 and step 0.01 the scale climbs with a growing step until it
			// reaches 1 or more; the next frame clamps it to exactly 1.
			if (button_scale_x < 1) {
				button_scale_x_a = button_scale_x_a + button_scale_x_a * 5
						* deltaTime;
				button_scale_x = button_scale_x + button_scale_x_a;
			} else {
				button_scale_x = 1;
			}
			
			// Interaction starts only once the body has settled and the buttons are full size;
			// time restarts so that state 2 counts frames from zero.
			if (body_state == body_static && button_scale_x == 1) {
				state = 2;
				inStore = false;
				time = 0;
			}
			break;
		case 2:
			
			// time rises by whole numbers from 0, so it matches 60*1.25 = 75 exactly: every 75
			// frames one manager step runs and the count restarts.
			if(!updata_isover){
				if(updata_loading){//开始加载
					updata_isover = Assets.manager.update();
					updata_loading = false;
					time = 0;
				}else{
					time+=1;
					if(time==60 * 1.25f){
						updata_loading = true;
					}
				}
			}
			
			// While the store is open the carousel, body and lock stay frozen; only the back key
			// returns here.
			if(inStore){
				StoreScreen.updataStore(deltaTime);
				if (KeyBack.isUP) {
					inStore = false;
					adsVisible = true;
				}
			}else {
				improcessListener();
				body_update(deltaTime);
				lock_update(deltaTime);
				move_widget.update(deltaTime);
			}

			break;

		default:
			break;
		}
	}

	/**
	 * The back key leaves for the main menu before any button sees input in the same frame.
	 */
	private void improcessListener() {
		if (KeyBack.isUP) {
			game.setScreen(new MainMenuScreen(game));
		} else {
			buttonListener();
		}
	}

	/**
	 * Only one of play and unlock receives input, chosen by whether the selected bike is unlocked;
	 * the same test picks which one is drawn.
	 */
	private void buttonListener() {
		backButton.update();
		if(Settings.unlock[Parameters.moto_selected]){
			playButton.update();
		}else {
			unlockButton.update();
		}
	}
	
	/**
	 * Adding 4 keeps the value non-negative before the modulo: with bike 0 selected, n = 1 gives 3
	 * and n = -1 gives 1. The neighbours wrap the same way, so bike 0 shows 3 on its left and 1 on
	 * its right.
	 */
	private void update_s(int n) {
		Parameters.moto_selected = (Parameters.moto_selected + 4 - n) % 4;
		indexs[ 1 ] = Parameters.moto_selected;
		indexs[ 0 ] = (Parameters.moto_selected + 4 - 1) % 4; 
		indexs[ 2 ] = (Parameters.moto_selected + 1) % 4; 
	}
	
	/**
	 * body初始化
	 */
	private void body_init() {
		body_display = true;
		body_state = body_appear;
		// Starting at 500, beyond the 480-wide view, makes body_appear slide the body in from the
		// right edge.
		body_x = 500;
		body_move = false;
		body_a = body_a_ref;
	}

	/**
	 * body收到动画
	 */
	private void body_update(float deltaTime) {
		// Widget raises body_move on touch and clears it when a card settles, so a drag sends the
		// body out and the settle brings it back.
		switch (body_state) {
		case body_static:
			if (body_move) {
				body_state = body_disappear;
				body_a = body_a_ref;
			}
			break;
		case body_disappear:
			// Past x 480 the body is hidden and left there until body_move clears.
			if (body_x > 480) {
				body_display = false;
				body_a = body_a_ref;
			} else {
				body_a = body_a + 10 * deltaTime;
				body_x = body_x + body_a;
			}
			// Checked after moving, so a release during the exit reverses the body from wherever
			// it is.
			if (!body_move) {
				body_display = true;
				body_state = body_appear;
			}
			break;
		case body_appear:
			if (body_move) {
				body_state = body_disappear;
				body_a = body_a_ref;
			} else {
				// Example: from 500 with step 20 and deltaTime 0.016, x becomes 479.84, then
				// 459.52, and so on until it drops below 250 and snaps there.
				if (body_x < body_x_ref) {
					body_x = body_x_ref;
					body_state = body_static;
					body_a = body_a_ref;
				} else {
					body_a = body_a + 10 * deltaTime;
					body_x = body_x - body_a;
				}
			}
			break;

		default:
			break;
		}
	}

	/**
	 * 锁的动画
	 */
	private void lock_update(float deltaTime) {
		
		// The scale moves 0.2 per second between 0.8 and 1.1, so each half of the pulse takes
		// about 1.5 seconds.
		if (lock_flag) {
			if (lock_scale < 1.1f) {
				lock_scale = lock_scale + 0.2f * deltaTime;
			} else {
				lock_flag = false;
				lock_scale = 1.1f;
			}
		} else {
			if (lock_scale > 0.8f) {
				lock_scale = lock_scale - 0.2f * deltaTime;
			} else {
				lock_flag = true;
				lock_scale = 0.8f;
			}
		}
	}

	/**
	 * 渲染
	 */
	@Override
	public void present(float deltaTime) {

		// Clears both colour and depth, then draws everything inside one batch begin and end pair.
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);

		spriteBatch.begin();
		
		spriteBatch.draw(Assets.background, 0, 0);

		switch (state) {
		
		case 0:
			Assets.loadingFlash.drawFlash(spriteBatch, deltaTime);
			break;
		case 1:
			start_render();
			break;
		case 2:
			if(inStore){
				StoreScreen.drawGoods();
			}else {
				normal_render();
				AchieveScreen.updataNew(spriteBatch, deltaTime);
			}
			
			break;
		case 3:
			remove_render();
			break;
		default:
			break;
		}
		spriteBatch.end();
	}

	private void start_render() {
				
				// Card alpha runs from 0.5 to 1 as the button scale goes from 0 to 1; the clamp
				// covers the frame where the scale overshoots 1.
				float a =button_scale_x/2.0f + 0.5f;
				if(a > 1) a=1;
		spriteBatch.setColor(1, 1, 1, a);
		element_render();
		spriteBatch.setColor(1, 1, 1, 1);

		drawBody();

		// The left edge is placed at width times (1 - scale), so this button grows in from the
		// right and ends at x 0.
		spriteBatch.draw(Assets.button_2,
				Assets.button_2.getRegionWidth() * (1 - button_scale_x), 80,
				Assets.button_2.getRegionWidth() * button_scale_x,
				Assets.button_2.getRegionHeight() * button_scale_x);
		
		// Grows from the left edge at x 0; its y is 185 here but 180 in normal_render.
		spriteBatch.draw(Assets.button_1, 
				(float)0, 185,
				Assets.button_1.getRegionWidth() * button_scale_x,
				Assets.button_1.getRegionHeight() * button_scale_x);
		
	}
	
	private void normal_render() {

		element_render();
		drawBody();

		// From state 2 on both side buttons are drawn at fixed size and position.
		spriteBatch.draw(Assets.button_2, 0 , 80);
		spriteBatch.draw(Assets.button_1, 0 , 180);
		Assets.drawTree(spriteBatch);
		Assets.drawMoney(spriteBatch, money);
		button_prenset();

	}

	private void drawBody() {
		// body_display is false while the body is off screen after sliding out.
		if (body_display)
			spriteBatch.draw(bodyRegion[Parameters.moto_selected], body_x
					+ body_p_x[Parameters.moto_selected], 200 + body_p_y[Parameters.moto_selected]);
	}

	private void element_render() {
		for (int i = 0; i < indexs.length; i++) {
			// The three cards sit 380 apart from positon_x, and all share the drag offset delta_x
			// so they move together.
			spriteBatch.draw(Assets.cover, 60 + move_widget.positon_x[i] + move_widget.delta_x, 243, 360, 490);
		} 

		for (int i = 0; i < indexs.length; i++) {
			// 车
			spriteBatch.draw(motoRegion[indexs[i]], 90 + move_widget.positon_x[i] + move_widget.delta_x, 285);
			spriteBatch.draw(signs[indexs[i]], 100 + move_widget.positon_x[i] + move_widget.delta_x, 315);
			spriteBatch.draw(sign[indexs[i]], 170 + move_widget.positon_x[i] + move_widget.delta_x, 260);
		}

		for (int i = 0; i < indexs.length; i++) {
			drawElement(i);

			spriteBatch.draw(skills[indexs[i]], 100 + move_widget.positon_x[i] + move_widget.delta_x, 580);
		}
		
		// Chooses the same button that buttonListener feeds input to.
		if(Settings.unlock[Parameters.moto_selected]){
			playButton.draw(spriteBatch);
		}else {
			unlockButton.draw(spriteBatch);
		}

	}

	/**
	 * pos is a card slot 0 to 2; indexs maps it to a bike number for the unlock flag and the
	 * price.
	 */
	private void drawElement(int pos) {

		// 锁和数字
		if (!Settings.unlock[ indexs[pos] ]) {
			spriteBatch.draw(cover1, 75 + move_widget.positon_x[pos] + move_widget.delta_x, 265, 330, 460);
			// Subtracting the scaled width from 480 and halving centres the lock; lowering y by
			// half the extra height keeps its centre fixed while it pulses.
			spriteBatch.draw(lock, (480 - lock.getRegionWidth() * lock_scale)/2
					+ move_widget.positon_x[pos] + move_widget.delta_x,
					447 - (lock_scale - 1)* lock.getRegionHeight()/2,
					lock.getRegionWidth() * lock_scale,
					lock.getRegionHeight() * lock_scale);
			spriteBatch.draw(Assets.money[4],
					move_widget.positon_x[pos] + 90 + move_widget.delta_x,
					550);
			// Draws the bike's price from roles_prices followed by a fixed suffix text.
			Assets.drawString(spriteBatch, move_widget.positon_x[pos] + 120 + move_widget.delta_x, 550, roles_prices[indexs[pos]] + AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("7371af51fb61b82d9d7dc9a2560bcd2db345b7a106fa99a0ea73038bd1d2a1e6085862953485f1626b18f4118041189184e15ae2360d9a0a6ad50d0a1902ba46bea852e1d311c43e616d596e01adfe44ce6e1846c14f703f85fcc075fa2f303858a352f8e8f5ca35bdaf13b9c5c3dd47"))));
		}

		// 技能
		spriteBatch.draw(skill, 
				move_widget.positon_x[pos] + 90 + move_widget.delta_x,
				600);
	}

	private void remove_render() {
	}

	private void button_prenset() {
		backButton.draw(spriteBatch);
		if ( Settings.unlock[Parameters.moto_selected] ) {
			playButton.draw(spriteBatch);
		} else {
			unlockButton.draw(spriteBatch);
		}
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		// Stores the current selection before the two assets are unloaded; state goes back to 0.
		Settings.saveSelected();
		
		Assets.unLoad(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("cf344d07fe81bd0902e7326bf6a38915735616c8de209a8b04058fbf0a763fc6c3b94ad71875215d7ff13fb37ce0218c23be70a94217f0be084178c82488760b46c2e47cd1237d727de8c7ae3872952d83f1327c797494c3efe8dbcea70d6f9d504d41bf5e75f6fdbdaee3cb5e9bbdc6"))));
		Assets.unLoad(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("f2a971a97d5348b851555a507e49957307d1d3d2c3ddb6971d372e8b2d5f9e8605566693b99cb13e4e2fdef7de4c77f98158f0c6b40f54152affb0071201efb2803e8c5d7d0dcf5c459643407a4c1f7180b2b9f647134c1fdcfe9c60259b33cf6857ea6b36b657f3d1d93727aab138b4"))));

		state = 0;
	}

	/**
	 * Carousel drag tracker with four states: isUp waits for a press, justTouch follows the
	 * finger, and justUp_posi and justUp_disposi slide the offset back to 0.
	 */
	public class Widget {

		Rectangle region;

		private static final int isUp = 3;
		private static final int justTouch = 0;
		private static final int justUp_posi = 1;
		private static final int justUp_disposi = 2;

		private boolean isPressed = false;
		private boolean inBox = false;

		protected int state = isUp;

		private final float delta_x_ref = 20;
		private float touch_first_x = 0;
		public float delta_x = 0;
		
		/**
		 * Base x offsets of the left, centre and right card slots.
		 */
		public float[] positon_x= {  -380, 0, 380 };

		private final float delta_a_ref = 10;
		/**
		 * Slide-back speed, restored to 10 on each release and then compounding each frame.
		 */
		private float delta_a = delta_a_ref;

		public Widget() {
			region = new Rectangle();
			state = isUp;
			isPressed = false;
		}

		public Widget(Rectangle rectangle) {
			this();
			region.set(rectangle);
		}

		/**
		 * touchPoint comes from the enclosing screen; a press counts only while the point lies
		 * inside region.
		 */
		public boolean update(float deltaTime) {

			float x_t = touchPoint.x;
			float y_t = touchPoint.y;

			inBox = inBox(x_t, y_t);
			isPressed = inBox && (Screen.justTouched || Screen.isTouched);

			switch (state) {
			case justTouch:
				// The offset follows the finger only while touching inside the region; leaving the
				// rectangle counts as a release.
				if(Screen.isTouched && inBox){
					delta_x = touchPoint.x - touch_first_x;
				} else{
					
					delta_a = delta_a_ref;
					// A release more than 20 px from the start switches the bike. The offset is
					// shifted by the 380 between cards so the new centre card starts where the old
					// neighbour was: a drag of +60 gives update_s(1) and delta_x = -320, which then
					// slides back to 0.
					if (delta_x > 20){
						update_s( 1 );
						delta_x = delta_x - 380;
					}
					else if(delta_x < -20){
						update_s( -1 );
						delta_x = delta_x + 380;
					}
					
					if (delta_x > 0)
						state = justUp_posi;
					else
						state = justUp_disposi;
				}
				break;
			case justUp_posi:
				if (delta_x >0) {
					// The step grows by itself times deltaTime each frame until delta_x passes 0;
					// it then snaps to 0, plays the click and clears body_move so the body
					// returns.
					delta_a =delta_a+ delta_a * deltaTime;
					delta_x = delta_x - delta_a;
				} else {
					Sound s = SoundListener.dj;
					SoundListener.playSound(s);
					delta_x = 0;
					state = isUp;
					body_move = false;
				}
				break;
			case justUp_disposi:
				// Mirror of the previous case for negative offsets; this branch returns true where
				// the others return false, and SelectScreen.update ignores the result.
				if (delta_x <0) {
					delta_a =delta_a+ delta_a * deltaTime;
					delta_x = delta_x + delta_a;
				} else {
					Sound s = SoundListener.dj;
					SoundListener.playSound(s);
					delta_x = 0;
					state = isUp;
					body_move = false;
				}
				return true;
			case isUp:
				// A press plays the click, stores the start x for measuring the drag, and sets
				// body_move so body_update slides the body out.
				if (isPressed) {
					Sound s = SoundListener.dj;
					SoundListener.playSound(s);
					state = justTouch;
					touch_first_x = touchPoint.x;
					delta_x = 0;
					body_move = true;
				}
				break;
			default:
				break;
			}

			return false;
		}

		/**
		 * Tests the touch point against the rectangle given to the constructor.
		 */
		private boolean inBox(float x, float y) {
			return OverlapTester.pointInRectangle(region, x, y);
		}
	}

}
