/*
 * Plays a one-shot grow animation of a texture. When activated, it scales the texture from 0 up to
 * about 1 over 3 seconds, centred on (240, 460).
 */
package com.dalralio.moto3d.state;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dalralio.frame.improcess.StateListener;

public class NewRecoredState implements StateListener
{
	private final int action_nothing = 0;
	private final int action_ing = 1;
	private final int action_end = 2;
	private int action_state = action_nothing;

	private final float time_ref = 3;
	private float time = 0;
	private float scale = 0;
	TextureRegion tex;

	public NewRecoredState(TextureRegion tex)
	{
		this.tex = tex;
	}

	@Override
	public void update(float deltaTime, boolean actived)
	{
		switch (action_state)
		{
		case action_nothing:
			if (actived)
			{
				scale = 0;
				action_state = action_ing;
				time = 0;
			}
			break;
		case action_ing:
			// After 3 s the scale adds up to about 3 / 3 = 1, the texture's natural size.
			scale += deltaTime / time_ref;
			time += deltaTime;
			// action_end has no case, so the animation stays finished and plays only once per
			// reset.
			if (time > time_ref)
				action_state = action_end;
			break;
		}

	}

	@Override
	public void reset()
	{
		action_state = action_nothing;
	}
	public void draw(SpriteBatch spriteBatch)
	{
		if ( action_state == action_ing )
		{
			// Keeps the image centred: a 200-pixel-wide region at scale 0.5 starts at x = 240 - 50
			// = 190.
			float x = 240 - tex.getRegionWidth() * scale / 2f;
			float y = 460 - tex.getRegionHeight() * scale / 2f;
			spriteBatch.draw(tex, x, y, tex.getRegionWidth() * scale, tex.getRegionHeight() * scale);
		}
	}
}
