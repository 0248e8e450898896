/*
 * Horizontal carousel of labels laid out over five slots, rectList[0..4], with the selected label
 * in slot 2 and two neighbours on each side, wrapping around the list. Dragging moves every slot
 * by deltaX, and draw scales each slot from the ratio deltaX/deltaX2. A drag past deltaX2 steps
 * the selection at once. A shorter drag past refValue steps it when the finger lifts, through
 * action.up().
 */
package com.dalralio.frame.improcess;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class LableList {
	TextureRegion textureList[]; 
	private float deltaX=0;
	private int selectLabel=0;
	private float startX=0;
	Rectangle []rectList ;
	private int listNumber=0;
	private float deltaX2=1;
	private static final float refValue = 2;
	public boolean wasPressed;
	public boolean activated;
	public boolean down;
	public OnClickListener action; 
	
	/**
	 * Needs at least five rectangles, whose x and y are used as slot centres. deltaX2 is the
	 * slot-0-to-1 gap minus 30: slots at x=100 and x=250 give 120.
	 */
	public LableList(TextureRegion textureList2[],Rectangle []rectList2,int labelnow) {
		this.textureList=textureList2;
		this.rectList=rectList2;
		this.wasPressed=false;
		this.activated=false;
		this.down=false;
		this.selectLabel=labelnow;
		this.listNumber=textureList2.length;
		this.deltaX2=rectList2[1].x-rectList2[0].x-30;
		action=new OnClickListener()
		{
			// Right drag selects the previous label and left drag the next one, wrapping. With 5
			// labels, 0 minus one becomes (-1+5)%5 = 4. Resetting deltaX snaps the slots back.
			@Override
			public void up() {
				if(deltaX>refValue){
					selectLabel--;
					selectLabel=(selectLabel+listNumber)%listNumber;
				}else{
					if(deltaX<-refValue)
					{
						selectLabel++;
						selectLabel=(selectLabel)%listNumber;
					}
				}
				deltaX=0;

			}
		};

	}

	public void down() {

	}


	/**
	 * Clears wasPressed every call, so it reads true for a single frame after a release.
	 */
	public void update(float delta, boolean justTouched, boolean isTouched,
			float touchX, float touchY) {
		this.wasPressed = false;
		boolean isInTouch;
		isInTouch = inBox(touchX, touchY);

		

		
		// && binds before ||, so a just-touched press inside the box restarts the drag even while
		// down. A held touch starts one only when down is false.
		if ((justTouched && isInTouch) || (isTouched && isInTouch)&&!down) {
			this.activated = true;
			this.down = true;
			this.startX = touchX;
			down();
			return;
		}
		// Stepping here clears down. If the finger stays inside the box, the next frame restarts
		// the drag from a fresh startX.
		if(isTouched&&down){
			this.deltaX=touchX-this.startX;
			if(deltaX>deltaX2){
				this.deltaX=0;
				this.selectLabel--;

				this.selectLabel=(selectLabel+this.listNumber)%this.listNumber;
				this.down=false;
				return;			
			}else{
				if(deltaX<-deltaX2){
					this.deltaX=0;
					this.selectLabel++;
					this.selectLabel=(selectLabel+this.listNumber)%this.listNumber;
					this.down=false;

				}
			}
			return;

		}
		// Runs on every untouched frame. Once deltaX is 0, action.up() changes nothing.
		if (!isTouched) {
			this.wasPressed = this.activated && isInTouch;
			this.activated = false;
			this.down=false;
			action.up();
			return;

		} else {
			// A touch outside the box while not dragging drops any leftover offset.
			this.activated = false;
			this.deltaX=0;
		}
	}

	/**
	 * The hit area is the centre slot shrunk as the drag grows, half size at |addx| = 1, plus the
	 * unscaled rectangles of slots 1 and 3.
	 */
	private boolean inBox(float x, float y) {
		float addx=deltaX/deltaX2;
		Rectangle rect=new Rectangle(rectList[2].x+deltaX-rectList[2].width*(1-Math.abs(addx)/2)/2, rectList[2].y-rectList[2].height*(1-Math.abs(addx)/2)/2, 
				rectList[2].width*(1-Math.abs(addx)/2),rectList[2].height*(1-Math.abs(addx)/2));
		return OverlapTester.pointInRectangle(rect, x, y) ||
				OverlapTester.pointInRectangle(rectList[1], x, y)||
				OverlapTester.pointInRectangle(rectList[3], x, y);
	}

	/**
	 * Left slots grow, right slots shrink and the centre shrinks either way. At deltaX =
	 * deltaX2/2, addx is 0.5: slots 0 and 1 draw at 1.5x, the centre at 0.75x, and slots 3 and 4
	 * at 0.5x.
	 */
	public void draw(SpriteBatch batcher) {
		float addx=deltaX/deltaX2;
		// Adding listNumber before % keeps the index non-negative near zero, e.g. (0-2+5)%5 = 3.
		TextureRegion texture = textureList[(selectLabel - 2 + listNumber)%listNumber];
		batcher.draw(texture,rectList[0].x+deltaX-rectList[0].width*(1+addx)/2,rectList[0].y-rectList[0].height*(1+addx)/2,
		rectList[0].width*(1+addx),rectList[0].height*(1+addx));
		texture=textureList[(selectLabel-1 +listNumber)%listNumber];
		batcher.draw(texture,rectList[1].x+deltaX-rectList[1].width*(1+addx)/2,rectList[1].y-rectList[1].height*(1+addx)/2,
				rectList[1].width*(1+addx),rectList[1].height*(1+addx));
		texture=textureList[selectLabel];

		batcher.draw(texture,rectList[2].x+deltaX-rectList[2].width*(1-Math.abs(addx)/2)/2,rectList[2].y-rectList[2].height*(1-Math.abs(addx)/2)/2,
			rectList[2].width*(1-Math.abs(addx)/2),rectList[2].height*(1-Math.abs(addx)/2));
		texture=textureList[(selectLabel+1 +listNumber)%listNumber];

		batcher.draw(texture,rectList[3].x+deltaX-rectList[3].width*(1-addx)/2,rectList[3].y-rectList[3].height*(1-addx)/2,
			    rectList[3].width*(1-addx),rectList[3].height*(1-addx));    
		texture=textureList[(selectLabel+2 +listNumber)%listNumber];
		batcher.draw(texture,rectList[4].x+deltaX-rectList[4].width*(1-addx)/2,rectList[4].y-rectList[4].height*(1-addx)/2,
				rectList[4].width*(1-addx),rectList[4].height*(1-addx));
	}

	public boolean wasPressed() {
		return wasPressed;
	}

	public int getSelectLable() {
		return selectLabel;
	}

}
