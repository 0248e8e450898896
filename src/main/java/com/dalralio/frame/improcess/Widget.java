/*
 * Base for touchable elements driven by a per-frame state machine: update reads the shared touch
 * fields of Screen, which screenPre must fill first, and moves through up, just-touched, held,
 * away and just-released states, calling down or up on the update after each transition is
 * recorded.
 */
package com.dalralio.frame.improcess;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.dalralio.frame.screen.Screen;

public abstract class Widget
{
	private static final int justTouch = 0;
	private static final int justUp = 2;
	private static final int isTouch = 1;
	private static final int isAway = 4;
	private static final int isUp = 3;

	protected int state;
	public Rectangle region = new Rectangle();
	private boolean isPressed = false;
	private boolean inBox = false;
	
	public Widget()
	{
		state = isUp;
		isPressed = false;
	}
	
	public Widget(Rectangle region)
	{
		this();
		this.region.set(region);		
	}
	
	public boolean update()
	{
		float tempX = Screen.touchPoint.x;
		float tempY = Screen.touchPoint.y;
		inBox = inBox(tempX, tempY);
		// A touch counts only while the unprojected touch point lies inside region.
		isPressed = inBox && (Screen.justTouched || Screen.isTouched);

		switch (state)
		{
		case isTouch:
			if (!isPressed)
			{
				state = Screen.isTouched ? isAway : justUp;
			}
			break;

		// Dragging out and releasing returns to up without calling up(), which cancels the press;
		// sliding back inside re-enters justTouch, so down() runs again.
		case isAway:
			if (!Screen.isTouched)
			{
				state = isUp;
			}
			else
			{
				if (inBox)
				{
					state = justTouch;
				}
			}
			break;

		case justTouch:
			down();

			if (Screen.isTouched)
			{
				state = inBox ? isTouch : isAway;
			}
			else
			{
				state = justUp;
			}
			break;

		case isUp:
			if (isPressed)
			{
				state = justTouch;
			}
			break;
		// This is the only branch that returns true, once for each press that is released inside
		// the box.
		case justUp:
			up();
			state = isUp;
			return true;
		}
		return false;
	}
	
	public abstract void down();
	public abstract void up();
	public abstract void draw(SpriteBatch spriteBatch);
	
	public void resetPosition(float x, float y)
	{
		region.x = x;
		region.y = y;
	}
	
	public void setRegion(float x, float y, float w, float h)
	{
		// Unlike the Rectangle overload, this replaces the region object, so any outside reference
		// to the old one stops tracking changes.
		region = new Rectangle(x,y,w,h);
	}
		
	public void setRegion(Rectangle rect)
	{
		region.set(rect);
	}
	
	public void resetRegion(float x, float y, TextureRegion textureR)
	{
		setRegion(makeRect(x,y,textureR));		
	}	
	
    public boolean wasPressed()
    {
        return state == justTouch || state == isTouch;
    }	
	

	private boolean inBox(float x, float y)
	{
		return OverlapTester.pointInRectangle(region, x, y);
	}
	
	public static Rectangle makeRect(float x, float y, TextureRegion textureR)
	{
		return new Rectangle(x, y, textureR.getRegionWidth(), textureR.getRegionHeight());
	}

	
}
