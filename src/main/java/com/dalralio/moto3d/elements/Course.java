/*
 * Plays a one-time tutorial overlay of two flash animations while Settings.course is set, keeping
 * all progress in static fields. loadCourse loads the texture atlas, and init then builds and
 * starts both players from that atlas. After init, updata must be called once per frame, because
 * it uses the players. updata steps a state machine: a one-second pause, the first animation,
 * another pause, the second animation, then Settings.saveCourse and an idle stage. reState rewinds
 * the machine and both players so the sequence can run again.
 */
package com.dalralio.moto3d.elements;

import com.Alvonor.Racing.R;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.dalralio.frame.flash.Animation;
import com.dalralio.frame.flash.Fanimation;
import com.dalralio.frame.flash.FlashPlayer;
import com.dalralio.moto3d.assets.Assets;
import com.dalralio.moto3d.assets.Settings;
import com.dalralio.moto3dAndroid.Moto3dAndroidActivity;

import crypto.AesDecryptor;

public class Course
{
	static public final String coursePath="help";
	static float timeCount=0;
	/**
	 * Tutorial stage: 0 and 2 are pauses, 1 and 3 draw an animation, and 4 or any other value does
	 * nothing.
	 */
	static int state=0;
	static public FlashPlayer helpFlash;
	static public FlashPlayer help1Flash;
	public static void loadCourse()
	{
		if(Settings.course)
		{
			String coursePath1 = AesDecryptor.decrypt("685ce5d91e9a25d5cb057a4c3a8a248a");
			Assets.loadTextureAtlas_no(coursePath1);
		}
	}
	public static void init()
	{
		String coursePath1 = AesDecryptor.decrypt("685ce5d91e9a25d5cb057a4c3a8a248a");
		if(Settings.course)
		{
			Moto3dAndroidActivity activity =(Moto3dAndroidActivity)Gdx.app;
			Animation.createAnimationFromResouce(R.drawable.help, activity.getApplicationContext()); 
			Fanimation fanimation1= Animation.getFanimation(R.drawable.help);
			String coursePath2 = AesDecryptor.decrypt(AesDecryptor.decrypt("b92ea7e62533f24372b28cbb86e536ca4372f3a0585a5584ff6a0bb7d292807cd1ca46ae3d24a9955e2ba8c6371bacf4"));
			// Both players take the atlas that loadCourse loaded under the same decrypted path, so
			// loadCourse has to run first; the players differ only in animation resource and
			// screen position.
			TextureAtlas coursePath3 = Assets.getTextureAtlas(coursePath1);
			helpFlash = new FlashPlayer(fanimation1,coursePath3, new Vector2(100,500),false);
			helpFlash.play();
			Animation.createAnimationFromResouce(R.drawable.help2, activity.getApplicationContext()); 
			Fanimation fanimation2 = Animation.getFanimation(R.drawable.help2);
			String coursePath4 = AesDecryptor.decrypt(AesDecryptor.decrypt("b92ea7e62533f24372b28cbb86e536ca4372f3a0585a5584ff6a0bb7d292807cd1ca46ae3d24a9955e2ba8c6371bacf4"));
			TextureAtlas coursePath5 = Assets.getTextureAtlas(coursePath1);
			help1Flash = new FlashPlayer(fanimation2,coursePath5, new Vector2(70,400),false);
			help1Flash.play();
		}
	}
	public static void updata(SpriteBatch spriteBatch,float deltaTime)
	{
		if(Settings.course)
		{
			switch (state) {
			case 0:
				// Time builds up across frames; at 0.016 s per frame, the 63rd frame brings it to
				// about 1.008, past 1.0, and it is then reset to zero so the next pause starts
				// fresh.
				timeCount+=deltaTime;
	            if(timeCount>1.0f)
	            {
	                timeCount=0;
	                state=1;
	            } 
				break;
			case 1:
				helpFlash.drawFlash(spriteBatch, deltaTime);
	            if(helpFlash.getIsEnd())
	            {
	                state=2;
	            }
				break;
			case 2:
				 timeCount+=deltaTime;
		            if(timeCount>1.0f)
		            {
		                timeCount=0;
		                state=3;
		            }
				break;
			case 3:
				help1Flash.drawFlash(spriteBatch, deltaTime);
	            if(help1Flash.getIsEnd())
	            {
	                state=4;
	                // Completion is saved on the frame the second animation ends; moving to stage
	                // 4 keeps it from being saved again on later frames.
	                Settings.saveCourse();
	            }
				break;
			default:
				break;
			}
		}
	}
	public static void reState()
	{
		if(Settings.course)
		{
			timeCount=0;
			state=0;
			// The players exist only after init has run with Settings.course set.
			helpFlash.rePlay();
			help1Flash.rePlay();
		}
	}
}
