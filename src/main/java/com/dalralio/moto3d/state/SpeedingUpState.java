/*
 * Plays a 3-second grow animation of a texture centred on (240, 520). Scale rises from 0 to about
 * 1, and the animation can be triggered again after it ends.
 */
package com.dalralio.moto3d.state;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dalralio.frame.improcess.StateListener;

public class SpeedingUpState implements StateListener
{
	private final int action_nothing = 0;
	private final int action_ing = 1;
	private final int action_end = 2;
	private int action_state = action_nothing;

	private final float time_ref = 3;
	private float time = 0;
	private float scale = 0;
	TextureRegion tex;

	public SpeedingUpState(TextureRegion tex)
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
			// The scale grows at 1/3 per second, reaching about 1 when time passes time_ref.
			scale += deltaTime / time_ref;
			time += deltaTime;
			if (time > time_ref)
				action_state = action_end;
			break;
		case action_end:
				// Going back to idle on the next update lets a later activation replay the effect
				// without needing reset.
				action_state = action_nothing;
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
		// Draws only while animating; the x and y offsets subtract half the scaled size so the
		// image grows from its centre.
		if ( action_state == action_ing )
		spriteBatch.draw(tex, 240 - tex.getRegionWidth() * scale / 2f, 520 - tex.getRegionHeight() * scale / 2f, tex.getRegionWidth() * scale, tex.getRegionHeight() * scale);
	}
}
