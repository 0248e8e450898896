/*
 * Shows the options screen, where the player switches sound effects and music on or off. update
 * runs a small state machine. State 0 polls asset loading, then builds the toggle widgets from the
 * shared atlas. State 1 waits one frame. State 2 handles input every frame. present always draws
 * the background but draws the panel and toggles only in state 2, so they are never drawn before
 * initButton has created them. The inner Button_2 widget flips its flag on release and draws
 * itself using the outer on_off images.
 */
package com.dalralio.moto3d.screen;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dalralio.frame.game.Game;
import com.dalralio.frame.improcess.KeyBack;
import com.dalralio.frame.improcess.OnClickListener;
import com.dalralio.frame.improcess.Widget;
import com.dalralio.frame.screen.Screen;
import com.dalralio.frame.sound.SoundListener;
import com.dalralio.moto3d.assets.Assets;
import com.dalralio.moto3d.assets.Settings;

import crypto.AesDecryptor;

public class OptionsScreen extends Screen
{
	private TextureAtlas optionsAtlas;
	private Button_2 soundList;
	private TextureRegion sound;
	private TextureRegion music;
	private Button_2 musicList;
	/**
	 * Four atlas region names, decrypted when the screen is constructed. Indices 0/1 are the
	 * on/off images drawn at the button's x, and 2/3 are the on/off images drawn 50 pixels to its
	 * left.
	 */
	private String soundStrings[] = {
			AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("05e2a65bc216647b02d6d9177ebd9054863231715849b046e7d3f2b77478b6beb105631ecf5f6bcf59f71f900843311e4d102f1d773a0924f1ff9e9569ce38e82def7987122226d65130ce4fd57c824f01328bb9b3632844ce66534d72b3d4a9f3026af12c9f443eaf9b53869b1af0fc"))),
			AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("a35a9402e06fe61516068fb992cf2ce3d6c079bbc1eee7018ef09ae6407a45086d98d1208e2363dd60cdda4749f0a3a8fcf2216493b78ef9283243decb86bdf85221bc510ca608c64b1b48250d7198ac9532f7503a2f72a16a734a9aa51ba37876a1b63270cf8b4f5ae3c1acf976d514"))),
			AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("6611d4a33b3539fc69684c40f53a9a185d356cb6e28aa72575e88d31a784afe2aa10346aaccb7dfceb7bc27a13fff18dc1dee41d86cc6da61ed08554259a12f4b2ed859bc9c6f1340f4522cf4e5efbccebdaf0a9604ca3aee11b6112be3a38ed04e36a063107d693a37f9e2fb664b7b7"))),
			AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("a0378efacb343d85a6c17d517ffb62cf4aa850a949130de22c987391d16963f7c848a2fb906a558bf8fc3a28d13ebab951421409cbb0bf23585a31c59ed33e562371cfd8c12aad62e5c9f9bd3efc3348fe13a1be64e77a1b0af657d17cb14d348d04b0c6feda922dfadb247c115402f1"))), };

	private TextureRegion[] money = new TextureRegion[2];
	private TextureRegion[] on_off = new TextureRegion[4];

	public OptionsScreen(Game game)
	{
		super(game);
		initCamera();
		// The menu track is requested at construction, before assets have finished loading.
		musicName = SoundListener.menu;
		SoundListener.playMusic(musicName);
	}

	@Override
	public void initCamera()
	{
	}

	@Override
	public void update(float deltaTime)
	{
		switch (state)
		{
		case 0:
			// Polled once per frame; the atlas is only used and the buttons only built once this
			// returns true.
			if (Assets.manager.update())
			{
				optionsAtlas = Assets.commAtlas;
				initButton();
				state = 1;
			}
			break;
		case 1:
			// The extra state gives one frame in which present draws only the background before
			// the buttons appear.
			state = 2;
			break;
		case 2:
			improcessListener();
			break;
		}
	}

	private void initButton()
	{
		on_off[0] = Assets.getTextureRegion(optionsAtlas, soundStrings[0]);
		on_off[1] = Assets.getTextureRegion(optionsAtlas, soundStrings[1]);
		on_off[2] = Assets.getTextureRegion(optionsAtlas, soundStrings[2]);
		on_off[3] = Assets.getTextureRegion(optionsAtlas, soundStrings[3]);

		sound = Assets.getTextureRegion(optionsAtlas, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("f7b5fe93a0ec124e8a385ef02890b3c1700287470cbea9c78f67c1052eaf8de2f211492eded977ce8fa6e8ed677016d5d75dd7d833064aaa9f9fa44225722d21d5377f332e8f15f23c701dde4b52484d7e5d9db8fea3c1b4e1d48c1a052bfcafe7c9062c73ed8889693456007c9e1d1a"))));
		// Each toggle covers a 63x80 hit region and starts from the current stored setting rather
		// than always on.
		soundList = new Button_2(sound, 331, 280, SoundListener.getSoundEnable());

		music = Assets.getTextureRegion(optionsAtlas, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("2278e2fe353c69460637af7f56ba7297e0914e24e9377de04d4db004926e4e9a3361124e989cad95a4789e3d069be9593456683fe80c5f2989e72fa1edcc85938df6eb2915915d8fc1c448727023b9534cedd317f272d8b76dfe1400e02f94cf2b4f1ca940f67012143a1ae8be5e5cfe"))));
		musicList = new Button_2(music, 331, 480, SoundListener.getMusicEnable());

		money[0] = Assets.getTextureRegion(optionsAtlas, AesDecryptor.decrypt("e8c7b3770830371ab2a42e03055e8106"));
		money[1] = Assets.getTextureRegion(optionsAtlas, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("2503561e9987d573fbdfa5ffa46ae066f745e3dad3a90e7a581ac2d006e3cb9f304ef1a8a9b4930bda86439900b96eed7c1dcc20652bc11797cbd4d0ed9d96b9dfe04f237742c260034e372aa58cc2c0fced244a4dfcfa6ac4be85ec166512dce9c6a946b1071855ad64e156aa167f0c"))));
	}

	private void improcessListener()
	{
		// The else-if chain handles at most one input per frame, with the back key taking priority
		// over both toggles.
		if (KeyBack.isUP)
		{
			game.setScreen(new MainMenuScreen(game));
		}else if (soundList.update())
		{
			// A true result from the widget's update is treated as a completed toggle, so the
			// widget's flipped flag is copied into the sound setting.
			SoundListener.setSoundEnable(soundList.on);
		}
		else if (musicList.update())
		{
			SoundListener.setMusicEnable(musicList.on);
			// The setting is read back from SoundListener, not from musicList.on, to decide
			// whether to start or stop the menu track.
			if (SoundListener.getMusicEnable())
			{
				SoundListener.playMusic(musicName);
			} else
			{
				SoundListener.stopMusic(musicName);
			}
		}
	}

	@Override
	public void present(float deltaTime)
	{
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		spriteBatch.begin();
		spriteBatch.draw(Assets.background, 0, 0);

		switch (state)
		{
		case 1:
			break;
		case 2:
			// The cover panel is drawn before the toggles so they appear on top of it.
			spriteBatch.draw(Assets.cover, 29, 128, 427, 593);
			soundList.draw(spriteBatch);
			musicList.draw(spriteBatch);
			break;
		}
		spriteBatch.end();
	}

	/**
	 * Toggle widget kept as an inner class so draw can reach the outer on_off images. It plays a
	 * click sound on press and flips its on flag on release.
	 */
	public class Button_2 extends Widget
	{
		private TextureRegion tex;
		public boolean on = true;
		public OnClickListener action;

		public Button_2(TextureRegion tex, float x, float y, boolean on)
		{
			this.tex = tex;

			region.set(x, y, 63, 80);
			this.on = on;
		}

		@Override
		public void down()
		{
			SoundListener.playSound(SoundListener.dj);
		}

		@Override
		public void up()
		{
			this.on = !on;
		}

		@Override
		public void draw(SpriteBatch batcher)
		{
			// The label is drawn 230 pixels left of the hit region. For the x of 331 this puts the
			// label at 101 and the two on/off images at 331 and 281.
			batcher.draw(tex, region.x - 230, region.y );
			if ( on )
			{
				batcher.draw(on_off[0], region.x, region.y );
				batcher.draw(on_off[2], region.x - 50, region.y );
			} else
			{
				batcher.draw(on_off[1], region.x, region.y );
				batcher.draw(on_off[3], region.x - 50, region.y );
			}
		}
	}

	@Override
	public void pause()
	{
	}

	@Override
	public void resume()
	{
	}

	@Override
	public void dispose()
	{
		// Putting state back to 0 makes a later update reload the atlas and rebuild the buttons.
		// The chosen settings are then saved.
		state = 0;
		Settings.saveSound();
	}
}
