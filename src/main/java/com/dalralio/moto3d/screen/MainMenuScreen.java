/*
 * Runs the main menu as a state machine shared by update and present through the state field. In
 * state 0 it polls the asset manager until the menu assets queued by the constructor finish
 * loading, then builds the atlas, buttons and flash players. In state 1 it slides the three left
 * buttons in and grows the three bottom buttons. In state 2 it handles input and polls further
 * loading in the background. In state 3 it plays the reverse animation before opening the screen
 * chosen in screen_index. The buttons and players stay null until state 0 completes, so nothing
 * may draw or update them earlier.
 */
package com.dalralio.moto3d.screen;

import com.Alvonor.Racing.R;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.dalralio.frame.flash.Animation;
import com.dalralio.frame.flash.Fanimation;
import com.dalralio.frame.flash.FlashPlayer;
import com.dalralio.frame.game.Game;
import com.dalralio.frame.improcess.Button;
import com.dalralio.frame.improcess.KeyBack;
import com.dalralio.frame.improcess.OnClickListener;
import com.dalralio.frame.screen.Screen;
import com.dalralio.frame.sound.SoundListener;
import com.dalralio.moto3d.assets.Assets;
import com.dalralio.moto3dAndroid.Moto3dAndroidActivity;

import crypto.AesDecryptor;

public class MainMenuScreen extends Screen {

	TextureAtlas atlasMenu;

	private Button playButton;
	private Button optionsButton;
	private Button storeButton;
	private Button achieveButton;
	private Button rateButton;

	private Button moreButton;

	private FlashPlayer roleFlash;
	private FlashPlayer lightFlash;

	/**
	 * Horizontal shift added to the left buttons: 267 at entry, eased to 0 in state 1 and back to
	 * 270 in state 3; offse_a is its per-frame step, which compounds.
	 */
	private float offset = 267;
	private float offse_a = 10;
	private int screen_index = 0;
	private float time = 0;
	/**
	 * In state 2, updata_loading asks for one asset-manager poll, and updata_isover records that
	 * loading has finished.
	 */
	private boolean updata_loading = false;
	private boolean updata_isover = false;

	/**
	 * Scale of the three bottom buttons, also used as alpha while leaving; scale_a is its
	 * compounding step.
	 */
	float scale = 0.1f;
	float scale_a = 0.01f;

	public MainMenuScreen(Game game) {
		super(game);
		adsVisible = true;
		initCamera();
		loadTexture();
		// 背景音乐
		SoundListener.stopMusic(musicName);
		musicName = SoundListener.menu;
		Assets.titleFlash.rePlay();
		Assets.loadMeshCJ();

	}

	private void loadTexture() {
		Assets.loadMenus();
	}

	private void initTexture() {
		// Valid only after Assets.manager.update has returned true, which is why update calls this
		// from state 0.
		atlasMenu = Assets.getTextureAtlas(AesDecryptor.decrypt("63f4dde034844a27470a5d5d63b699e6"));
	}

	private void initButton() {
		playButton = new Button(-10, 445, atlasMenu, AesDecryptor.decrypt(AesDecryptor.decrypt("25c909798911c82c9ee3bfd5869168f5c5f226592b042a1b5ee8caa481e503b2a80d898d4b021bd2c5d0141fbcad2ba406e0bbe97b2078c5d29ba186660dbd4662a6c13bf11963a382de5daf81963ab7")));
		optionsButton = new Button(-10, 368, atlasMenu, AesDecryptor.decrypt(AesDecryptor.decrypt("25c909798911c82c9ee3bfd5869168f5c5f226592b042a1b5ee8caa481e503b2a95632d196680f23ad105fe8e87e8a20990557b332cad5128689c68b7781825ad54f4f2156ca18b235025f8f3fe644cc")));
		storeButton = new Button(-5, 291, atlasMenu, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("72c771fab74a0215ed835ab4f502f8fb7d260a3c21122c1dd597099caabda0f6517f9674abb3c85682355318ac9edf2da623e3b39cff6d3166f9264a7ec8b1feb935873fec14295cf32d39726837c940775f5104c3b0e3c7df9509d1c32a3dd04885cbe46635a13ca1d018da4e4aec12ce60d53c678ef24ca82d0ba66f0f9f4f0a71b7947a6def3a9a50a7f5f864c3106bb1b839edfb047fcc1b8323e133af3b74ad308117d5315e9e53d60085451f21"))));
		achieveButton = new Button(113, 122, atlasMenu, AesDecryptor.decrypt(AesDecryptor.decrypt("e48560346eed7dd659d5413b128d98d1ee7ad3e80aa78e4369be533650f07e508b2b4c5143ceb7cd46b97e7c63297a0ef82ee1bad291834cd0d8eaaca1c0a2cbe8478f4e35ede37def40f375d96de317")));
		rateButton = new Button(207, 122, atlasMenu, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("0cf9bbb30eb02d000a94bc49188166c30a20dce435ce64e4507374b159728c8386952ced1c81be4bac9ec5d769163769914ec7de1e9170f9c0e5a7c5285ad7ed59c34bdb85c3345f51550a3edb7aaf6859c56ba79c28817df659ea5eb39bc9dd14db161a1e3ebcfc83c594bb30ed3bf5"))));
		moreButton = new Button(19, 120, atlasMenu, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("b6cfdfef04e839714853dc4fc5aab87b576b3628a47b3cd1bd00ea0b6b3569c08c59b303901b50e35984515ff3901e551b77783b7dbf78b995034e7c96c53051308fc09e13a43cd054be9eb66b33d2e533136826c2066769f1d9dcef25b82c3d96fe49b3a67000658e688f66c7e12cc3"))));

		Fanimation role = Animation.getFanimation(R.drawable.actions_role);
		roleFlash = new FlashPlayer(role, atlasMenu, new Vector2(245, 99), true);
		roleFlash.play();
		Fanimation light = Animation.getFanimation(R.drawable.light);
		lightFlash = new FlashPlayer(light, atlasMenu, new Vector2(-350, 30), true);
		lightFlash.play();

		// Each navigation listener only stores its destination and starts the exit animation;
		// update switches the screen once that animation ends.
		playButton.action = new OnClickListener() {
			@Override
			public void up() {
				screen_index = 0;
				state = 3;
			}
		};
		optionsButton.action = new OnClickListener() {
			@Override
			public void up() {
				screen_index = 1;
				state = 3;
			}
		};
		storeButton.action = new OnClickListener() {
			@Override
			public void up() {
				screen_index = 2;
				state = 3;
				StoreScreen.initElements();
			}
		};
		achieveButton.action = new OnClickListener() {
			@Override
			public void up() {
				screen_index = 3;
				state = 3;
			}
		};
		// The more and rate listeners leave state unchanged, so the menu stays active after them.
		moreButton.action = new OnClickListener() {
			@Override
			public void up() {
				SoundListener.stopMusic(musicName);
				Moto3dAndroidActivity.current_activity.send_moreGame();
			}
		};
		rateButton.action = new OnClickListener() {
			@Override
			public void up() {
				Moto3dAndroidActivity.current_activity.send_Rate();
			}
		};
	}

	@Override
	public void update(float deltaTime) {

		switch (state) {
		case 0:
			time += Gdx.graphics.getDeltaTime();
			boolean isOK = Assets.manager.update();
			if (isOK) {
				initTexture();
				initButton();
				state = 1;
				SoundListener.playMusic(musicName);
				updata_loading = true;
				time = 0;
			}

			break;
		case 1:
			// 元素移动算法
			offse_a += offse_a * 0.1f;
			offset -= offse_a;
			if (offset < 0) {
				offset = 0;
			}
			// The step grows by 50% per frame, so scale goes 0.115, 0.1375, 0.171 and so on, and
			// passes 1 on the ninth frame, where it is clamped.
			scale_a += scale_a * 0.5f;
			scale += scale_a;
			if (scale > 1) {
				scale = 1;
			}
			// If the title animation is still running, the steps are reset so they stop
			// compounding while the clamped values wait.
			if (scale == 1 && offset == 0) {
				if (Assets.titleFlash.getIsEnd()) {
					state = 2;
					updata_loading = true;
				} else {
					offse_a = 10;
					scale_a = 0.01f;
				}
			}
			break;
		case 2:
			// Polling is skipped on frames where input was consumed.
			if (!improcessListener()) {
				if (!updata_isover) {
					if (updata_loading) {
						// A single manager.update call, then 75 frames of waiting before the next
						// one; time counts frames here, not seconds, and restarts from 0, so the
						// exact comparison is reached.
						updata_isover = Assets.manager.update();
						updata_loading = false;
						time = 0;
					} else {
						time++;
						if (time == 75) {
							updata_loading = true;
						}
					}
				}
			}
			break;
		case 3:
			// The exit starts with whatever step the entry left behind, so the first frames move
			// fast.
			offse_a += offse_a * 0.1f;
			offset += offse_a;
			// Any value above 279 snaps to exactly 270, the only value the exit check below
			// accepts. A value between 270 and 279 stays for one more frame.
			if (offset > 270 + 9) {
				offset = 270;
			}
			scale_a += scale_a * 0.5f;
			scale -= scale_a;
			if (scale < 0.01f) {
				scale = 0.01f;
			}
			// Both end values are assigned exactly, so these equality checks succeed once clamping
			// has happened. screen_index 0 to 3 selects the next screen.
			if (offset == 270 && scale == 0.01f) {
				switch (screen_index) {
				case 0:
					game.setScreen(new SelectScreen(game));
					break;
				case 1:
					game.setScreen(new OptionsScreen(game));
					break;
				case 2:
					game.setScreen(new StoreScreen(game));
					break;
				case 3:
					game.setScreen(new AchieveScreen(game));
					break;
				default:
					break;
				}
			}

			break;
		default:
			break;
		}

	}

	private boolean improcessListener() {
		// A back press quits the application and counts as consumed input.
		if (KeyBack.isUP) {
			Moto3dAndroidActivity.exit_app = true;
			Gdx.app.exit();
			return true;
		}
		return buttonListener();
	}

	private boolean buttonListener() {

		// Only the first button that reports true is updated on a frame; the later buttons wait
		// for the next frame.
		if (playButton.update()) {
			return true;
		}
		if (storeButton.update()) {
			return true;
		}
		if (optionsButton.update()) {
			return true;
		}
		if (achieveButton.update()) {
			return true;
		}
		if (rateButton.update()) {
			return true;
		}
		return moreButton.update();
	}

	@Override
	public void present(float deltaTime) {

		// Only states 1 to 3 draw anything over the background, so the loading state shows the
		// bare background.
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		spriteBatch.begin();
		// render background
		spriteBatch.draw(Assets.background, 0, 0);
		switch (state) {
		case 1:
			Assets.titleFlash.drawFlash(spriteBatch, deltaTime);
			start_render(deltaTime);
			roleFlash.drawFlash(spriteBatch, deltaTime);
			break;
		case 2:
			// The light animation appears only after background loading has finished.
			if (updata_isover) {
				lightFlash.drawFlash(spriteBatch, deltaTime);
			}
			Assets.titleFlash.drawFlash(spriteBatch, deltaTime);
			normal_render();
			roleFlash.drawFlash(spriteBatch, deltaTime);
			break;
		case 3:
			remove_render();
			break;
		default:
			break;
		}
		spriteBatch.end();
	}

	private void start_render(float deltatime) {
		// 将元素全部排队显示在屏幕
		playButton.draw(spriteBatch, 10 + offset);
		optionsButton.draw(spriteBatch, 40 + offset);
		storeButton.draw(spriteBatch, 55 + offset);
		achieveButton.drawScale(spriteBatch, scale);
		rateButton.drawScale(spriteBatch, scale);
		moreButton.drawScale(spriteBatch, scale);
	}

	private void normal_render() {
		button_prenset();
	}

	private void remove_render() {
		// Batch alpha follows scale, so the buttons fade as they shrink; it is restored to 1
		// afterwards so later draws stay opaque.
		spriteBatch.setColor(1, 1, 1, scale);
		playButton.draw(spriteBatch, 10 + offset);
		optionsButton.draw(spriteBatch, 40 + offset);
		storeButton.draw(spriteBatch, 55 + offset);
		achieveButton.drawScale(spriteBatch, scale);
		rateButton.drawScale(spriteBatch, scale);
		moreButton.drawScale(spriteBatch, scale);
		spriteBatch.setColor(1, 1, 1, 1);
	}

	private void button_prenset() {
		// 将元素平铺放置到屏幕设定位置
		playButton.draw(spriteBatch, 10);// 开始游戏
		optionsButton.draw(spriteBatch, 40);
		storeButton.draw(spriteBatch, 55);
		achieveButton.draw(spriteBatch);// 成就
		rateButton.draw(spriteBatch);
		moreButton.draw(spriteBatch);
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		// Resets state so a reused instance starts in the loading state again, then unloads the
		// atlas whose name comes from three passes of AesDecryptor.decrypt.
		state = 0;
		String atlasName = AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("92b9d27f1ab04dceb38330b24011e96aed07cb5d7e6c3267e6641722469464de3c4e169e73d14f980cc78384c638433c33c67435fa42e1a2325b8cdb215aeb85a792cb58a52b8e7127b0214d81c13940aa4ca7837eae67db84dab9365086ac86e5508cf2037ec084d800eb33e8ea26bb")));
		Assets.unLoad(atlasName);
	}

	@Override
	public void initCamera() {
	}
}
