/*
 * Fetches a full-screen image and the server's description of which game goes with it.
 * connectServer posts form fields built by getHost, decodes and parses the reply, and stores a
 * DFullScreenGame in DGlobalPrefences when the image or market link differs from what is saved.
 * DownFullScreenPic loads the image for a url from a cache on the SD card or in internal storage
 * when one is there, and otherwise from the network, saving fresh downloads to that cache. The
 * bytes pass from isImageExist to DownFullScreenPic through the static mImageArray, and the
 * decoded Bitmap is kept in the static pic for getFullScreenPic.
 */
package com.doodlemobile.gamecenter.fullscreen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.doodlemobile.gamecenter.DoodleMobileAnaylise;
import com.doodlemobile.gamecenter.net.DFetchManager;
import com.doodlemobile.gamecenter.utils.DBase64;
import com.doodlemobile.gamecenter.utils.DDes;
import com.doodlemobile.gamecenter.utils.DFillPro;
import com.doodlemobile.gamecenter.utils.DGlobalParams;
import com.doodlemobile.gamecenter.utils.DGlobalPrefences;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONArray;
import org.json.JSONObject;

import crypto.AesDecryptor;

/**
 * download full screen image class
 */
@SuppressWarnings("deprecation")
public class DDownFullScreenImage {
	private Context mContext;
	/**
	 * Static, so every instance shares the last bytes loaded; isImageExist fills it and
	 * DownFullScreenPic decodes it.
	 */
	private static byte[] mImageArray = null ;
	/**
	 * Static, so getFullScreenPic on any instance returns the last image decoded by any instance,
	 * or null before the first success.
	 */
	private static Bitmap pic = null;
	
	public DDownFullScreenImage(Context context) {
		mContext = context;
	}
	
	public Bitmap getFullScreenPic() {
		return pic;
	}
	
	/**
	 * function: download full screen image as phone full screen background
	 * @param context
	 * @param url
	 * @return boolean
	 *         true	: download correctly
	 *         false: download failed
	 */
	public boolean DownFullScreenPic (Context context, String url) {
		// result unused
		AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("1118bb770a42eaa5ecfcf7e0de55ca37742ab786684e79e5f2397163878dbb9a1d0ded36865c29fa468f5afaf33b4d88c86166395796403c153624b4dd819d426da424af3815e670283aa4ab9fce610bb5296ccc5a088d8720760b2d568983c6f4f11a108fac928a4992673d81437bde")));
		// Stays false on null arguments, on a fetch that yields no bytes and on any exception
		// caught below.
		boolean downFlag = false; 
		if (null == context || null == url) {
			return downFlag;
		}

		try{
			mContext = context;
			
			// isImageExist also loads any cached bytes into mImageArray, so when it returns true
			// the decode step below uses them without a download.
			if (false == isImageExist(mContext, url)) {
				mImageArray = DFetchManager.getImageFromNet(url);
				if (null != mImageArray && 0 < mImageArray.length) {
					// Uses the same Base64-of-url key that isImageExist looks up, so the next call
					// for this url finds the saved file; getBytes uses the platform default
					// charset.
					String key = new String(DBase64.encode(url.getBytes()));
					// The cache goes to the SD card when one is present and to internal storage
					// otherwise; isImageExist checks both places in that order.
					if(DFillPro.SDCard.hasSDCard()){  // save image for SDCard.
						DFillPro.SDCard.saveFile(key, mImageArray);
					} else{
						DFillPro.innerPhone.saveFile(key, mImageArray, mContext);
					}
				}
			} else {
				Log.i (AesDecryptor.decrypt("2dbd3ad57d2e85ec52853412568741bf"), AesDecryptor.decrypt(AesDecryptor.decrypt("1cb115b8170b86675f0f98992db21c63fbaa4e86d55aa7b375bc57ff2fc0a12e0af8ded6de4e9de56b4e00318a478b7101bfe6c923bf24b57bfea7fd96f0a8c38045d3dab3ba88862c82781318693b644c940843520272f86d051b71bbbbc49f1b0e83c044260ea422b748e5ccfb1e6e")));
			}
			
			
			// Non-null means bytes came from the cache or the network; decodeByteArray returns
			// null for data it can't decode, so getFullScreenPic can still give null after a true
			// result.
			if (null != mImageArray) {
				pic = BitmapFactory.decodeByteArray(mImageArray,
						 0, mImageArray.length); 
				Log.i (AesDecryptor.decrypt(AesDecryptor.decrypt("2bb2eb75476973ab27d45ee025926d4db668625e5339e9673c55e31ca776d79bc1fd3ebf21889a1c3fc3403eab2f524e")), AesDecryptor.decrypt(AesDecryptor.decrypt("1cb115b8170b86675f0f98992db21c63fbaa4e86d55aa7b375bc57ff2fc0a12ec5edc300c563dd08b240bccb035f8d16a2337d05d34fb852391b577b6d8f5256a06a9710560fa9435fd61deedccfb0bb70516824f65e6f996e29c0dfa5901de895461cb24397138a5b8d243012d3d0b0")));
				downFlag = true;
			} 

		} catch(Exception e) {
			// Any exception from the cache lookup, fetch, save or decode lands here and leaves the
			// result false, so callers see only the boolean.
			e.printStackTrace();
		}
		
		return downFlag;
	}
	
	/**
	 * function: check image has been download before
	 * @param context
	 * @param url
	 * @return boolean:
	 *    true : download already
	 *    false: not downloaded yet
	 */
	public boolean isImageExist (Context context, String url) {
		// The file name is the Base64 form of the url bytes, matching the key DownFullScreenPic
		// saves under.
		String key = new String(DBase64.encode(url.getBytes()));
		mImageArray = null;  // an earlier url's image is not this one's
		if(DFillPro.SDCard.hasSDCard()){  // = get image for SDCard
			mImageArray = DFillPro.SDCard.getFile(key);
			// A zero-length file on the SD card is deleted and treated as missing, so the lookup
			// falls through to internal storage instead of reporting an empty image.
			if(null != mImageArray && 0 == mImageArray.length) {
				DFillPro.SDCard.deleteFile(key);
				mImageArray = null;
			}
		}
		
		// Internal storage is read when there is no SD card or the SD card held no usable file.
		if (null == mImageArray) {
			mImageArray = DFillPro.innerPhone.getFile(key, context);
		}
		// Returns true only for non-empty bytes, which are left in mImageArray for the caller to
		// decode.
		if (null != mImageArray && 0 < mImageArray.length) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * function: construct post to server 
	 * @param context
	 * @return List:
	 *    LIst<NameValuePair> : construct finish
	 */
	private static List<NameValuePair> getHost (Context context) {
		// Builds three form fields: one whose value passes through DDes.getEncString, one holding
		// the package names from DoodleMobileAnaylise.getInstalledAllDMPkgName with a suffix
		// appended, and one holding a prefix followed by the app version.
		List<NameValuePair> params = new ArrayList<NameValuePair>(1);

		params.add(new BasicNameValuePair(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("20ab1a634f376fe97eaf5bc8e8687bb406b2f46047ca09dbc6651714a8370f78eecdd8fde2bf3db6bd68e0dbcc6df373517de59fd23c0dfe0597bfcd8dcb49d7f1aa3808225e9907f514983a7092e0747a094718534dfdde7598d5344823630db50f49a6943d3c22eb9fb5bf0a69fa4d"))),
				DDes.getEncString(AesDecryptor.decrypt(AesDecryptor.decrypt("3743d55277b3f26eabc09065e3a645085fe04a69c2372706051e837cfdfc213b6c4c774f0de6a6a20351ad0707812b81b10bec3c2eb5932c9f5a383701f7223e0b6400cd8ce28f1f33194e377a0db1fb")))));
		
		String str_tmp = DoodleMobileAnaylise.getInstalledAllDMPkgName()
				+ AesDecryptor.decrypt(AesDecryptor.decrypt("b5645e84785c7fd287f9f6fffea2782db4b2980d80c302cc3dc2929c2997b5cf5038b9920639f3489177e225aa313256"));
		String pkgname_tmp = AesDecryptor.decrypt("9270ea089362c2a9d0247b89b7711e56");

		params.add(new BasicNameValuePair(pkgname_tmp, str_tmp));
		
		params.add(new BasicNameValuePair(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("4224eb1cfe20ffd7391edf0ef21719fbc167d86041f5e5c8e47a1d460a2df52433bc07391abbf5a6530a091c5263c6ac73196317993af3ec861d3508cab94e4d588b3951c8cc603954e29a89dbca85b224e37409ff4c0c4236c2f127e4f556595f8a01da5c75863abc6c77326109a83f"))), AesDecryptor.decrypt("6e8ec4b4fae47f76e2ddc9d2b5ce8cd0")+DoodleMobileAnaylise.getDMAppVersion()));

		return params;
	}
	
	/**
	 * function: connect to server and download full screen image info
	 * @param context
	 * @return int:
	 *    DGlobalParams.Client_SUCCESS : stored full screen game info was updated
	 *    DGlobalParams.Client_ERROR   : failed, or stored info is unchanged
	 */
	public static int connectServer(Context context) {
		// results unused
		AesDecryptor.decrypt(AesDecryptor.decrypt("4955490d52c9797d7ac44066e646dc6ce248a8a8539e528a163959e2a1adc24235927410edf6c3c83c54cdb5b0d06a51"));
		AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("9cbfead75a3c85c5879553f5d971fb52f223129aac2778c9dcb37a9899f563e19a3531f8c66e86fa5cfb484a5a936076e8060a41651df69fa848c6ba29cadbb9c3c399090d95dfdc0592a287477b6132f1a267f4563f25f537052bb22dd81f643ba6e5c7a625000e8c3404abe22b19c0")));
		JSONObject obj = null;
		String serverReturn = null;
		try {
			// Both limits are in milliseconds: up to 20 seconds to connect and 20 seconds of read
			// inactivity before the request throws into the catch.
			int timeoutConnection = 20000;
			int timeoutSocket = 20000;
			BasicHttpParams param = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(param,
					timeoutConnection);
			HttpConnectionParams
					.setSoTimeout(param, timeoutSocket);

			HttpClient client = new DefaultHttpClient(param);
			HttpPost request = new HttpPost(AesDecryptor.decrypt("58402e1b4f770924d4c07233bfb9fff5b5fbe94b2b19838f6d9791b112fba72506669a1830f4de8214c03f9bbfcc3bb91a22f680f8867ed1d84878d528ec4d5f")
			);
			List<NameValuePair> params;
			params = getHost(context);
			request.setEntity(new UrlEncodedFormEntity(params, AesDecryptor.decrypt(AesDecryptor.decrypt("913c8312e2615b6dc2e925835a2b94e5be5362d2fe9915137334803f145fe9178007028e80eabd6e3d85e7b9f3f64147"))));
			// Runs on the calling thread and blocks until the server answers or a timeout fires.
			HttpResponse response = client.execute(request);
			BufferedReader in = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
			// Reads the whole body in 1024-char chunks until read returns -1; a 2500-char reply
			// arrives as 1024, 1024 and 452 chars. The reader uses the platform default charset.
			StringBuffer sb = new StringBuffer();
			String line;
			final char[] buffer = new char[1024];
			while (true) {
				int rell = in.read(buffer);
				if (rell == -1)
					break;
				else
					line = new String(buffer, 0, rell);
				sb.append(line);
			}

			String result;
			// The body is passed through DDes.getDesString before parsing; if that yields null,
			// obj stays null and the return-code lookup throws, which the catch turns into
			// Client_ERROR.
			result = DDes.getDesString(sb.toString());
			
			if (null != result) {
				obj = new JSONObject(result);
				// Copies two of the reply's fields under further keys inside the same object
				// before the return code is read.
				obj.put(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("73c6843eae4ad7d3b718bb03bd6a4745de76e637050b9aa5e129527e6a03c2984ebfd04076ae076b5f1777270155411199ec44c40c7c43fe9cde6cf0176b7514407744f3c57b6cc1766b6f92f9835c8f6a49005681d00511004103ef5fae98d33c1e720b72f14e833f021bc76bc39204"))), (String) obj.get(AesDecryptor.decrypt("5fc66d7ef675bb187c53bbc2921cbf83")));
				obj.put(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("9cbfead75a3c85c5879553f5d971fb52f223129aac2778c9dcb37a9899f563e19a3531f8c66e86fa5cfb484a5a936076e8060a41651df69fa848c6ba29cadbb9c3c399090d95dfdc0592a287477b6132f1a267f4563f25f537052bb22dd81f643ba6e5c7a625000e8c3404abe22b19c0"))), (Integer) obj.get(AesDecryptor.decrypt("d692940b29c5a67a6c84728bd3c7c398")));
			}
			
			// A missing key or a value that is not an Integer makes this throw, which ends in
			// Client_ERROR.
			Integer retCode = (Integer) obj.get(AesDecryptor.decrypt("d692940b29c5a67a6c84728bd3c7c398"));
			
			if (retCode.intValue() == DGlobalParams.Client_SUCCESS) {
				// The payload is a string that itself holds a JSON array; only its first element
				// is used, and an empty array throws into the catch.
				serverReturn = (String) obj.get(AesDecryptor.decrypt(AesDecryptor.decrypt("4955490d52c9797d7ac44066e646dc6ce248a8a8539e528a163959e2a1adc24235927410edf6c3c83c54cdb5b0d06a51")));
				JSONArray jsonArray = new JSONArray(serverReturn);
				obj = (JSONObject) jsonArray.get(0);
				
				String imageList = (String) obj.get(AesDecryptor.decrypt("36c12f15d7d1dcadb13849fbb663acaf"));
				String imageUrl = (String) obj.get(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("b1ee07ebf98d572c717adee87f3381d230ed26e009404817db2c54b3ff285e3decbf76c36ec4d68996d2c8a65e4c95d1da5b2875193a28797856a2ff35b707873a1bcbc5e2ad02c6a80a88b735e0a2b42660c3a5c57ed53daecaba9d50c169150eba41cd8890e579a290e371bca6cbc7"))));
				
				// In landscape the image url has every match of one pattern replaced by another;
				// replaceAll treats its first argument as a regular expression.
				if (true == FullScreen.isLandscape()) {
					imageUrl = imageUrl.replaceAll(AesDecryptor.decrypt("b7ec90b42a40377a7f7cc3353ca52963"), AesDecryptor.decrypt(AesDecryptor.decrypt("ade787da12e0e8ef351f8d9851e253e0f6f207f069eb8170b8185fd46a6fe6b5117dac6f55c921625bda932f6fc10425")));
				}
				
				// The reply is compared with the stored game so that Client_SUCCESS is returned
				// only when something new is saved.
				DFullScreenGame info = DGlobalPrefences.getFullScreenGame();
				if (info != null &&
						info.getFullScreenImageURI() != null &&
						info.getMarketURI() != null) {
					// Either field differing, ignoring case, replaces the stored game; the
					// constructor takes the market link first, so imageList is stored as the
					// market URI and imageUrl as the image URI.
					if (info == null || !info.getMarketURI().equalsIgnoreCase(imageList)
							|| !info.getFullScreenImageURI().equalsIgnoreCase(imageUrl)) {
						DGlobalPrefences.setFullScreenGame(new DFullScreenGame(imageList, imageUrl));
						return DGlobalParams.Client_SUCCESS;
					}
					// same game already stored: nothing updated
				} else {
					// Nothing is stored yet, or the stored entry lacks a field, so the new game is
					// saved without comparing.
					DGlobalPrefences.setFullScreenGame(new DFullScreenGame(imageList, imageUrl));
					return DGlobalParams.Client_SUCCESS;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached on any exception, a non-success return code, or a reply matching the stored
		// game.
		return DGlobalParams.Client_ERROR;
	}
}
