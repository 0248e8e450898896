/*
 * A full-screen RelativeLayout that turns each finger lift into a tap on fixed screen regions,
 * sized as fractions of the stored DisplayMetrics, with separate regions for landscape and
 * portrait. A top-right tap hides the view. A lower-left tap launches an Intent built from the
 * game's market URI, hides the view, shows a Toast on failure, and then reports the tap through
 * DoodleMobileAnaylise.logEvent.
 */
package com.doodlemobile.gamecenter.fullscreen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.doodlemobile.gamecenter.DoodleMobileAnaylise;

import crypto.AesDecryptor;

public class DFullScreenLayout extends RelativeLayout{
	/**
	 * The one-argument constructor leaves this as a fresh DisplayMetrics with width and height 0,
	 * so every hit test compares against 0 and isLanscape returns false.
	 */
	private DisplayMetrics metrics;

	public DFullScreenLayout(Context context) {
		super(context);
		metrics = new DisplayMetrics();
		fsg = null;
		this.context = null;
	}

	private DFullScreenGame fsg;
	private Context context;
	
	/**
	 * Stores the caller's DisplayMetrics object itself, so each touch reads its current
	 * widthPixels and heightPixels.
	 */
	public DFullScreenLayout(Context context,AttributeSet attr,DisplayMetrics metrics){
		super(context, attr);
		this.metrics = new DisplayMetrics();
		fsg = null;
		this.context = null;
		try{
		this.context = context;
		this.metrics = metrics;
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Strictly wider than tall; a 720 by 720 screen takes the portrait branch.
	 */
	public boolean isLanscape(){
		return metrics.widthPixels > metrics.heightPixels;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_UP){
			if(isLanscape()){
				// On 1280 by 720 this is x > 1152 and y < 144.
				if(event.getX() > metrics.widthPixels * 9 / 10.0F &&
						event.getY() < metrics.heightPixels / 5.0F ){
					setVisibility(View.GONE);
					return true;
				}
				// On 1280 by 720 this is 213.3 < x < 640 and y > 480.
				if(event.getX() < metrics.widthPixels / 2.0F && event.getX() > metrics.widthPixels / 6.0F
						&& event.getY() > metrics.heightPixels * 2 / 3.0F){
					try{
						Uri oriUri = Uri.parse(fsg.getMarketURI());
						// The action comes from AesDecryptor.decrypt and the data is the parsed
						// market URI; the view hides only if startActivity does not throw.
						Intent intent = new Intent(
								AesDecryptor.decrypt(
										AesDecryptor.decrypt(
												"98c5a4b8f5624ff127a8f294396377c6739d3d05dc9cdcdf168e3c0ceccd5c9739498e05874d4de3ea06e291aefd24a9a26631a60e532e95dfb598dcae437ea509933b34ffad5f44a8325ca34bbf0585")),
												oriUri);
						context.startActivity(intent);
						setVisibility(View.GONE);
					}catch(Exception e){
						Toast.makeText(context, 
								AesDecryptor.decrypt(
										AesDecryptor.decrypt(
												AesDecryptor.decrypt(
														"e6fd2937b560012ae98c9f45e98c0c66609d6f341b359f58182724968cb590e849536d9dca42ec65df797bbd3c57de3773e06ef16cb3f8c1f87a0e918487060ac1163d904b48ae16af36c30fd9ebd706829c07631a85786452e5fdacc2e2025d680be712a6d009d6b7a1f06219e5a1859eb169571958aace7f826c0f68a99455ce563dc93d73ea8d6d01bd6d86d4749ba239c87e5200473d51ae8f1724edfab05096d5f0227935eb366f068f52cdc205")
												)), Toast.LENGTH_SHORT).show();
						e.printStackTrace();
					}
				// Runs whether the launch succeeded or failed; the second piece of the split URI
				// is the item logged.
				String[] idx = fsg.getMarketURI().split(AesDecryptor.decrypt("7aa5d9e292888e2e99b93eb29eacf3b1"));
				DoodleMobileAnaylise.logEvent(
						2, 
						idx[1], 
						AesDecryptor.decrypt("3cf297a10187cb7d3b08760c94ace46d"),
						AesDecryptor.decrypt(
								AesDecryptor.decrypt(
										"df2506a2b027b0945fa4a33e19cb60c2b22ffe165152bfaab274b9ec6d824b68a1050eaa33f3043828a5c2bd07229603"
										)),
						false
						);
				}
			}else{
				// On 720 by 1280 this is x > 576 and y < 128.
				if(event.getX() > metrics.widthPixels * 4 / 5.0F &&
						event.getY() < metrics.heightPixels / 10.0F ){
					setVisibility(View.GONE);
					return true;
				}
				// On 720 by 1280 this is x < 360 and y > 1024, with no left bound.
				if(event.getX() < metrics.widthPixels / 2.0F &&
						event.getY() > metrics.heightPixels * 4 / 5.0F){
					try{
						Uri oriUri = Uri.parse(fsg.getMarketURI());
						Intent intent = new Intent(
								AesDecryptor.decrypt(
										AesDecryptor.decrypt(
												"98c5a4b8f5624ff127a8f294396377c6739d3d05dc9cdcdf168e3c0ceccd5c9739498e05874d4de3ea06e291aefd24a9a26631a60e532e95dfb598dcae437ea509933b34ffad5f44a8325ca34bbf0585")),
												oriUri);
						context.startActivity(intent);
						setVisibility(View.GONE);
					}catch(Exception e){
						Toast.makeText(context, 
								AesDecryptor.decrypt("28d84b3206f421871763e79a48bc523f2d72e721c638eef3be50d1da003a0c57"), Toast.LENGTH_SHORT).show();
						e.printStackTrace();
					}
					String[] idx = fsg.getMarketURI().
							split(AesDecryptor.decrypt(
									AesDecryptor.decrypt(
											"b5645e84785c7fd287f9f6fffea2782db4b2980d80c302cc3dc2929c2997b5cf5038b9920639f3489177e225aa313256")));
					DoodleMobileAnaylise.logEvent(
							2, 
							idx[1],
							AesDecryptor.decrypt("3cf297a10187cb7d3b08760c94ace46d"),
							AesDecryptor.decrypt("0eb2510a94bebf8432bc0a742caccbab"),
							false);
				}
			}
		}
		return true;
	}
	
	/**
	 * Needed before any store-region tap, since both the Intent and the logging read this game's
	 * getMarketURI.
	 */
	public void setFeatureGame(DFullScreenGame fsg){
		this.fsg = fsg;
	}
	
}
