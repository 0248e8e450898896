/*
 * Runs a four-phase flight cycle. It stays idle until the static wing flag is set, then rises for
 * fly_upTime seconds, hovers at fly_hight for fly_time seconds, and descends, clearing wing at the
 * end. The public statics y, fly and wing are shared with other code. flyFlash must be assigned
 * before the hover phase starts or reset is called.
 */
package com.dalralio.moto3d.state;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.dalralio.frame.flash.FlashPlayer;
import com.dalralio.frame.improcess.StateListener;
import com.dalralio.frame.sound.SoundListener;

public class FlyState implements StateListener
{
	private final float fly_hight = 4f;
	public static FlashPlayer flyFlash;
	private final int fly_nothing = 0;
	private final int fly_up = 1;
	private final int fly_ing = 2;
	private final int fly_down = 3;
	private int fly_state = fly_nothing;
	private final float fly_upTime = 1f;
	/**
	 * 4 / 1 gives 4 height units per second, so the climb covers fly_hight in one second.
	 */
	private final float fly_up_v = fly_hight / fly_upTime;
	private float fly_count = 0;

	public static boolean fly = false;
	public static boolean wing = false;
	public static float fly_time = 5f;

	public static float y = 0;

	private static float flyFlashScale = 1;

	public FlyState()
	{
		y = 0;

		// Computed only at construction from the current fly_time; with the default of 5 this
		// gives 0.4 / 5 = 0.08.
		flyFlashScale = (0.4f) / fly_time;
	}

	@Override
	public void update(float deltaTime, boolean actived)
	{
		switch (fly_state)
		{
		case fly_nothing:
			if (wing)
			{
				fly_count = 0;
				fly_state = fly_up;
				SoundListener.stopSound();
			}
			break;
		case fly_up:
			// fly becomes true once y passes 1, which at 4 units per second takes about 0.25 s of
			// the climb.
			fly = y > 1;
			fly_count += deltaTime;
			y += deltaTime * fly_up_v;
			if (fly_count > fly_upTime)
			{
				fly_count = 0;
				// Snaps y to exactly 4, dropping any overshoot from the last frame's step.
				y = fly_hight;
				fly_state = fly_ing;
				fly = true;
				flyFlash.rePlay();
			}
			break;
		case fly_ing:
			fly_count += deltaTime;
			if (fly_count > fly_time)
			{
				fly_count = 0;
				fly_state = fly_down;
			}
			break;
		case fly_down:
			fly_count += deltaTime;
			y -= deltaTime * fly_up_v;
			fly = y > 1;
			if (fly_count > fly_upTime)
			{
				fly_count = 0;
				// Snaps y to 0 so rounding on the way down leaves no residue.
				y = 0;
				fly_state = fly_nothing;
				SoundListener.stopSound();
				fly = false;
				wing = false;
			}
			break;
		}
	}

	public static void flyWarning(SpriteBatch spriteBatch, float deltaTime)
	{
		flyFlash.drawFlash(spriteBatch, deltaTime, flyFlashScale);
	}

	@Override
	public void reset()
	{
		fly_count = 0;
		y = 0;
		wing = false;
		fly_state = fly_nothing;
		fly = false;
		flyFlash.stop();
	}
}
