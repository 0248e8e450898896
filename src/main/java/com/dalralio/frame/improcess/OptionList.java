/*
 * Radio-button group. OptionList.update polls the buttons in insertion order, and the first whose
 * update() returns true becomes selected and fires action.up(); the remaining buttons are not
 * polled that frame. Each OptionButton is an inner class that reads the enclosing list's selected
 * field, drawing texture[0] when its index matches and texture[1] otherwise.
 */
package com.dalralio.frame.improcess;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.dalralio.frame.sound.SoundListener;
import com.dalralio.moto3d.assets.Assets;

import java.util.ArrayList;

public class OptionList {
	public int selected;
	ArrayList<OptionButton> optionList;
	public OnClickListener action;
	private int index;

	public OptionList() {
		optionList = new ArrayList<OptionButton>();
		selected = 0;
		index = 0;
		// The no-op default lets update call action.up() without a null check until callers assign
		// their own.
		action = new OnClickListener() {
			@Override
			public void up() {
			}
		};
		index = 0;
	}

	/**
	 * Buttons get consecutive indexes equal to their list position, which keeps the i stored in
	 * selected consistent with the index compared in draw.
	 */
	public void addElement(float x, float y, TextureAtlas mAtlasId,
			String[] textures) {
		OptionButton b = new OptionButton(x, y, mAtlasId, textures);
		b.index = index;
		optionList.add(b);
		index++;

	}

	public boolean update() {
		for (int i = 0; i < optionList.size(); i++) {
			if (optionList.get(i).update()) {
				selected = i;
				action.up();
				return true;
			}
		}
		return false;

	}

	public void draw(SpriteBatch spriteBatch) {

		for (int i = 0; i < optionList.size(); i++) {
			optionList.get(i).draw(spriteBatch);
		}

	}


	public class OptionButton extends Widget {
		TextureRegion[] texture;
		public int index = 0;

		/**
		 * textures needs at least two names: [0] for the selected look and [1] otherwise. The hit
		 * area is sized from [0].
		 */
		public OptionButton(float x, float y, TextureAtlas mAtlasId,
				String[] textures) {

			texture = new TextureRegion[textures.length];
			for (int i = 0; i < texture.length; i++) {
				texture[i] = Assets.getTextureRegion(mAtlasId, textures[i]);

			}
			Rectangle rect = Widget.makeRect(x, y, texture[0]);
			region.set(rect);
		}

		public OptionButton(float x, float y, TextureAtlas mAtlasId,
				String[] textures, OnClickListener action) {
			super();
			texture = new TextureRegion[textures.length];
			for (int i = 0; i < texture.length; i++) {
				texture[i] = Assets.getTextureRegion(mAtlasId, textures[i]);
			}
			Rectangle rect = Widget.makeRect(x, y, texture[0]);
			region.set(rect);
		}

		@Override
		public void down() {
			SoundListener.playSound(SoundListener.dj);
		}

		@Override
		public void up() {
		}

		@Override
		public void draw(SpriteBatch spriteBatch) {
			if (index == selected) {
				spriteBatch.draw(texture[0], region.x, region.y);
			} else {
				spriteBatch.draw(texture[1], region.x, region.y);
			}
		}


	}

}
