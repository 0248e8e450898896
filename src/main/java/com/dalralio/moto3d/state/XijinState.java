/*
 * Runs a timed coin-shape effect. When the static xijin flag is set, it turns the shape on through
 * Parameters, counts down xijin_time seconds, then turns it off and clears the flag.
 */
package com.dalralio.moto3d.state;

import com.dalralio.frame.improcess.StateListener;
import com.dalralio.moto3d.assets.Parameters;

public class XijinState implements StateListener
{
	private static final int xijin_disable = 0;
	private static final int xijin_enable = 1;
	/**
	 * xijin_time is static, so its value of 3 is already set when this instance field is
	 * initialized.
	 */
	private float xinjin_count = xijin_time;
	public static int xijin_state = xijin_disable;
	public static float xijin_time = 3;
	public static boolean xijin = false;

	@Override
	public void update(float deltaTime, boolean actived)
	{
		switch (xijin_state)
		{
		case xijin_disable:
			if (xijin)
			{
				Parameters.setCoinShape(true);
				// The duration is read at each activation, so changes to xijin_time apply to the
				// next activation.
				xinjin_count = xijin_time;
				xijin_state = xijin_enable;
			}
			break;
		case xijin_enable:
			xinjin_count -= deltaTime;
			if (xinjin_count < 0)
			{
				Parameters.setCoinShape(false);
				xijin_state = xijin_disable;
				xijin = false;
			}
			break;
		}
	}

	@Override
	public void reset()
	{
		Parameters.setCoinShape(false);
		xijin_state = xijin_disable;
		xijin = false;
	}
}
