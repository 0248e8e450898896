/*
 * Holds the two links that describe one full-screen game, a market URI and an image URI, and
 * renders them as a JSON object string in toString. It is Serializable, and DDownFullScreenImage
 * builds one from a server reply and stores it through DGlobalPrefences.
 */
package com.doodlemobile.gamecenter.fullscreen;

import java.io.Serializable;

import org.json.JSONObject;

import crypto.AesDecryptor;

/**
 * full screen data class
 */
public class DFullScreenGame implements Serializable {
	/**
	 * Fixed so that a stored instance still deserializes as long as the two fields stay the same.
	 */
	private static final long serialVersionUID = 1L;
	
	private String mImageURI = null;
	private String mMarketURI = null;
	
	public static final String KEY_IMAGEURI = "fullscreengame_imageuri";
	public static final String KEY_MARKETURI = "fullscreengame_marketuri";
	
	/**
	 * The market URI comes first and the image URI second; swapping the arguments swaps the stored
	 * links.
	 */
	public DFullScreenGame(String marketURI, String imageURI) {
		mMarketURI = marketURI;
		mImageURI = imageURI;
	}
	
	public void setFullScreenMarketURI (String marketURI) {
		mMarketURI = marketURI;
	}
	
	public String getMarketURI () {
		return mMarketURI;
	}
	
	public void setImageURI (String imageURI) {
		mImageURI = imageURI;
	}
	
	public String getFullScreenImageURI() {
		return mImageURI;
	}
	
	/**
	 * Copies both String references; Strings are immutable, so neither copy can change the other's
	 * values.
	 */
	public DFullScreenGame(DFullScreenGame full) {
		mImageURI = full.mImageURI;
		mMarketURI = full.mMarketURI;
	}
	
	
	@Override
	public String toString() {
		// Each field goes under its own key; a null field leaves its key out, since JSONObject.put
		// removes the key for a null value.
		JSONObject object = null;
		try {
			object = new JSONObject();
			object.put(AesDecryptor.decrypt(AesDecryptor.decrypt("0c4430d07cd2bcbc50cdd09d13af8daee548514872e7324272c4864a848a2c0ccce8bb8ad1a8f342a951b7102a73c31afb589a2855b07dfbfac60c69d9693e8cbf1cd0463e0919f093c1611571ab09b8")), mImageURI);
			object.put(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("c658ddce1f80cc7a2cd9bda15c6f638685d6d4b89fe5076601b5a04e9dde7f364479c467c8273035c39b9857c7771c0f9a9bf3fbe80fe2c9b6b05dd8bde65585b2cc488f74e4ca3d55f73a0b2801446157890bf75a1894a3e4a36a44a1b41383637684f66a7d7b27c6ed7f22e971d80bcd3dfef229783dc5bbd80f1844da82e350d24bb040dbad7bf30f246fceaf08f5df44a64d0bba33ba1e7e525d47be95ee309f915723a02583193f90c714e78dc9"))), mMarketURI);
	   	} catch (Exception e) {
			e.printStackTrace();
	    }
		return object.toString();
	}
}
