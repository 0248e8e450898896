/*
 * Keeps a set of app-wide settings in static fields backed by Android SharedPreferences. The
 * constructor loads each value once into its field, the getters return the fields without touching
 * storage, and each setter updates its field and then writes the value with a synchronous commit.
 * All state is static, so every instance shares it, and each later construction reloads the fields
 * from storage. Only the constructor sets mContext, so one construction with a non-null context
 * must come before any setter, which would otherwise throw, and before getFullScreenGame, which
 * would otherwise print the error and return null.
 */
package com.doodlemobile.gamecenter.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.doodlemobile.gamecenter.fullscreen.DFullScreenGame;

import org.json.JSONObject;

import crypto.AesDecryptor;

/**
 * Instances hold no state of their own; constructing one serves only to load the shared static
 * fields.
 */
public class DGlobalPrefences {


	private static final String mIsFirstOpenString = "isfirstopen";
	private static final String mFeatureFileNameString = "featurefilename";
	private static final String mGameNameString = "gamename";
	private static final String mCompanyNameString = "companyname";
	private static final String mImageuriString = "imageuri";
	private static final String mMarketuriString = "marketuri";
	private static final String mAppVersionCodeString = "appversioncode";
	private static final String mAppVersionNameString = "appversionname";
	private static final String mMoreGamesCacheTimeString = "moregamescachetime";
	private static final String mFullScreenGameString = "fullscreengame";
	
	/**
	 * Stays true until the constructor reads the stored flag, so code that asks before
	 * construction is told this is a first open.
	 */
	private static boolean mIsFirstOpen=true;
	/**
	 * Built-in default, kept until the constructor or setDataCenterFeatureFileName replaces it;
	 * the constructor falls back to this same value when nothing is stored.
	 */
	private static String mDataCenterFeatureFileName=AesDecryptor.decrypt("eca38da52caec0b03c41ab09d0aa80820be58a78a12c6ffc69b28f634a57f8f894301782108d243ae08cbe29bdf7f0da");
	/**
	 * These string settings stay null until stored values are loaded, and null is also what the
	 * constructor yields when a key is absent.
	 */
	private static String mGameName=null;
	private static String mCompanyName=null;
	private static String mImageuri=null;
	private static String mMarketuri=null;
	/**
	 * Boxed Integer that getAppVersionCode unboxes; -1 matches the load default and marks that no
	 * version code is stored.
	 */
	private static Integer mAppVersionCode=-1;
	private static String mAppVersionName=null;
	/**
	 * -1 matches the load default and marks that no cache time is stored.
	 */
	private static long mMoreGamesCacheTime=-1;
	/**
	 * Set only by the constructor and used by every static method that opens the preferences.
	 */
	private static Context mContext;
	private static final String TAG = "DGlobalPrefences";
	/**
	 * Lazily built cache; once it is non-null, getFullScreenGame returns it without reading
	 * storage again.
	 */
	private static DFullScreenGame mFullScreenGame=null;

	public DGlobalPrefences(Context context){
		// A null context logs a warning and returns, leaving mContext and every static field at
		// their current values instead of throwing.
		if (context == null){
			Log.w(AesDecryptor.decrypt(AesDecryptor.decrypt("fd7bdbf4f9f933202235c0c4c8bae44f7e6f7cf2d741f8842be051ac1964fa7b571d02eb9a095b61b3c53e7b5b60beb415ec0e72b1c53f3f917a4324213bcad5205010e6ed6c14dc4a1416a2294ac552")),
				AesDecryptor.decrypt(AesDecryptor.decrypt("a647e4e0cbc39c26a0c7547c3d6ed0792c12fdb812d5d6ec50791a130d42047d390cddc20b091bafb7a2abac2d6b65d6b28f0321ab6c7520372ec781d6b95b82535737dd0862f2ab9fc7c3f3c5b0193c5d68b89464ac378155c3ec50af851dabe20a921ef308c7c2f29c9a4e95a900b5")));return;
		}
		// Any exception while loading is printed and swallowed, so fields read before the failure
		// keep their new values and the rest keep their old ones.
		try{
			mContext=context;
			// Read from the preferences that the setters write.
			SharedPreferences preferences = mContext.getSharedPreferences(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("345505a74abb87cc9e5304fd4f027ffa6c35ee827d281b18feb12513c08fff5c00068992d4d5c3f40fc741b0e4f40e4bc65056831ea113db1168447265e766bce8af31ec541a74588f41f475147156069d134de0d57be41d8f899d88cf03a0742c81e22088780d0d010fa81c152a87f8"))), Context.MODE_PRIVATE);
			// Defaults to true when the flag has never been stored.
			mIsFirstOpen=preferences.getBoolean(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("dbf5a1a486438683d10b759dc3fd54e323932fdf3c897032ffd736ccbd55c0f336c9735fa880b88835895abcea7bfbbb1b2a79c1c7bd0db76fc408522e9f09fa16396974bb2374e8bca152c5be40c97387a6909ceb1777db193e21c06fc39328da0b752069ed1bd4d801f3bf1f04c7a7"))), true);
			// The stored flag is read first, so the first construction after an install sees true;
			// false is then stored for the next start, and the flag stays true in this process.
			if (getIsFirstOpen()) {
				preferences.edit().putBoolean(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("dbf5a1a486438683d10b759dc3fd54e323932fdf3c897032ffd736ccbd55c0f336c9735fa880b88835895abcea7bfbbb1b2a79c1c7bd0db76fc408522e9f09fa16396974bb2374e8bca152c5be40c97387a6909ceb1777db193e21c06fc39328da0b752069ed1bd4d801f3bf1f04c7a7"))), false).commit();
			}
			// A name stored through setDataCenterFeatureFileName, else the built-in default.
			mDataCenterFeatureFileName=preferences.getString(AesDecryptor.decrypt("373fd9d010c503ecd779dcd64570d435"), AesDecryptor.decrypt("eca38da52caec0b03c41ab09d0aa80820be58a78a12c6ffc69b28f634a57f8f894301782108d243ae08cbe29bdf7f0da"));
			// The remaining reads yield null, or -1 for the numeric values, when a key is absent.
			mGameName=preferences.getString(AesDecryptor.decrypt("d6d428ca80924303c3fe7906cb23d313"), null);
			mCompanyName=preferences.getString(AesDecryptor.decrypt(AesDecryptor.decrypt("942627e93762e950e33abe354ff894515e97a280e5098a68bd72b0efe9a80381d81783ea614e736d310dbd0ab5101952")), null);
			mImageuri=preferences.getString(AesDecryptor.decrypt("e86a0295738ced6d7095d5fc73f78591"), null);
			mMarketuri=preferences.getString(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("1606f9086cdbdd24bed3afe492e8bb83dd9d0d7570160100306de874e8b20d24f8a46934184de57f4d03f4db82e26168418d8c150fcc6318168c9dc20d508ae6519e12ce483f571f2524f5f01f8513ac652e4ef3f92ce46a6e38d22118f92e1a9351c3713d02a3590decfa1b5f8c11c4"))), null);
			mAppVersionCode=preferences.getInt(AesDecryptor.decrypt(AesDecryptor.decrypt("4657b0a249db6711f340638ce1da72366de96f9c42b62d48cd7614400e56d08d40f4731cd4cf57c9d78e56a72ba14374")),  -1);
			mAppVersionName=preferences.getString(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("76368273d3053f286a536cff06665130458082a80b166e55c98e123782777b4de98842fca71d5784f1263692c23d13474374c37bd0fbb8133f864ac28873342b44a33ff794cb732ead90d037c7325ad4ba39a5b0ff1db45e95d5b2d6ee51fb838b7b29bdad36f78817138141b6582c98"))), null);
			mMoreGamesCacheTime=preferences.getLong(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("61cb6b343982628e87a8f9f3dc46b9062fadb0bcbf9fc1fbcef10dad0e671d244728445de196a6c077828f6c4bee10c1a95d8787ca8ecfdd56cab7bf69dbb36cf5828b01d073b24deef4f407d716bddfffd63a1c8b96bfcc5f7cdf0835cc703720d14ebe4ca166bd3526765be2bc2949007226d9e2e2ef708bef38f3e4b2835188afbffc0a02689568685ed1a81bad83a2ce0b5b5b1a894bfaaecef673177f6b30086769f9f76f124f9d539439e54181"))),  -1);

			// Reads storage only while the cache is null; if an earlier construction already
			// filled it, the cached object is kept and the stored entry is not read again.
			mFullScreenGame = getFullScreenGame();

		}catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * The field is updated before the commit, so the getter reflects the new value even if the
	 * write fails; commit blocks the calling thread until the write is done, and its boolean
	 * result is ignored.
	 */
	public static void setIsFirstOpen(boolean isFirstOpen){
		SharedPreferences preference=mContext.getSharedPreferences(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("345505a74abb87cc9e5304fd4f027ffa6c35ee827d281b18feb12513c08fff5c00068992d4d5c3f40fc741b0e4f40e4bc65056831ea113db1168447265e766bce8af31ec541a74588f41f475147156069d134de0d57be41d8f899d88cf03a0742c81e22088780d0d010fa81c152a87f8"))), Context.MODE_PRIVATE);
		mIsFirstOpen=isFirstOpen;
		preference.edit().putBoolean(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("dbf5a1a486438683d10b759dc3fd54e323932fdf3c897032ffd736ccbd55c0f336c9735fa880b88835895abcea7bfbbb1b2a79c1c7bd0db76fc408522e9f09fa16396974bb2374e8bca152c5be40c97387a6909ceb1777db193e21c06fc39328da0b752069ed1bd4d801f3bf1f04c7a7"))),mIsFirstOpen).commit();
	}
	
	public static boolean getIsFirstOpen(){
		return mIsFirstOpen;
	}
	
	/**
	 * SharedPreferences treats a null string in putString as a removal, so a null name is returned
	 * by the getter until the next construction, which then falls back to the built-in default.
	 */
	public static void setDataCenterFeatureFileName(String fileName){
		SharedPreferences preference=mContext.getSharedPreferences(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("345505a74abb87cc9e5304fd4f027ffa6c35ee827d281b18feb12513c08fff5c00068992d4d5c3f40fc741b0e4f40e4bc65056831ea113db1168447265e766bce8af31ec541a74588f41f475147156069d134de0d57be41d8f899d88cf03a0742c81e22088780d0d010fa81c152a87f8"))), Context.MODE_PRIVATE);
		mDataCenterFeatureFileName=fileName;
		preference.edit().putString(AesDecryptor.decrypt("373fd9d010c503ecd779dcd64570d435"),mDataCenterFeatureFileName).commit();
	}
	
	public static String getDataCenterFeatureFileName(){
		return mDataCenterFeatureFileName;
	}
	
	public static String getGameName()
	{
		return mGameName;
	}
	
	/**
	 * Follows the same field-then-commit order as setIsFirstOpen; a null name removes the stored
	 * entry, and the next construction then loads null.
	 */
	public static void setGameName(String gameName){
		SharedPreferences preference=mContext.getSharedPreferences(AesDecryptor.decrypt("6bfbda84cc213668286cfaaade1f628d"), Context.MODE_PRIVATE);
		mGameName=gameName;
		preference.edit().putString(AesDecryptor.decrypt(AesDecryptor.decrypt("db8b4c02daeb27fcb1caad1d72e53056891b5af85d726ae7da91d8dd4ca8ee247a525598c14c245dc62d97ece0dfcca8")),mGameName).commit();
	}
	public static String getCompanyName()
	{
		return mCompanyName;
	}
	
	/**
	 * A null company name removes the stored entry, and the next construction loads null for it.
	 */
	public static void setCompanyName(String companyName){
		SharedPreferences preference=mContext.getSharedPreferences(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("345505a74abb87cc9e5304fd4f027ffa6c35ee827d281b18feb12513c08fff5c00068992d4d5c3f40fc741b0e4f40e4bc65056831ea113db1168447265e766bce8af31ec541a74588f41f475147156069d134de0d57be41d8f899d88cf03a0742c81e22088780d0d010fa81c152a87f8"))), Context.MODE_PRIVATE);
		mCompanyName=companyName;
		preference.edit().putString(AesDecryptor.decrypt("1445e4f40cfb800136ee8d9ba99175c8"),mCompanyName).commit();
	}
	
	public static String getImageuri()
	{
		return mImageuri;
	}
	
	/**
	 * Same pattern as the other string setters: the getter sees the change at once, and storage
	 * changes only after the commit returns.
	 */
	public static void setImageuri(String imageuri){
		SharedPreferences preference=mContext.getSharedPreferences(AesDecryptor.decrypt("6bfbda84cc213668286cfaaade1f628d"), Context.MODE_PRIVATE);
		mImageuri=imageuri;
		preference.edit().putString(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("dbbc28684f3e359228345e91e1dcf09c49f2972335c6ead87590c4018c078cefe9bc40d5721018f7bd98b883d98aac912337dc9c78816b464cc1e73877a04425d3cdf4af51b09ffacbe763dd8e5ae43873ea9db752fe8e14e61647807e00b0ae16d37a5c5b327fabbe921ac7f92b7911"))),mImageuri).commit();
	}
	
	public static String getMarketuri()
	{
		return mMarketuri;
	}
	
	/**
	 * The value is stored as given; nothing here checks that it is a well-formed URI.
	 */
	public static void setMarketuri(String marketuri){
		SharedPreferences preference=mContext.getSharedPreferences(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("345505a74abb87cc9e5304fd4f027ffa6c35ee827d281b18feb12513c08fff5c00068992d4d5c3f40fc741b0e4f40e4bc65056831ea113db1168447265e766bce8af31ec541a74588f41f475147156069d134de0d57be41d8f899d88cf03a0742c81e22088780d0d010fa81c152a87f8"))), Context.MODE_PRIVATE);
		mMarketuri=marketuri;
		preference.edit().putString(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("1606f9086cdbdd24bed3afe492e8bb83dd9d0d7570160100306de874e8b20d24f8a46934184de57f4d03f4db82e26168418d8c150fcc6318168c9dc20d508ae6519e12ce483f571f2524f5f01f8513ac652e4ef3f92ce46a6e38d22118f92e1a9351c3713d02a3590decfa1b5f8c11c4"))),mMarketuri).commit();
	}

	/**
	 * Unboxing cannot throw here, because mAppVersionCode is only ever assigned -1, a getInt
	 * result or an int argument, never null.
	 */
	public static int getAppVersionCode(){
		int out;
		out=mAppVersionCode;
		return out;
	}
	/**
	 * Stored with putInt; the constructor reads the version code with getInt and a default of -1.
	 */
	public static void setAppVersionCode(int appVersionCode){
		SharedPreferences preference=mContext.getSharedPreferences(AesDecryptor.decrypt("6bfbda84cc213668286cfaaade1f628d"), Context.MODE_PRIVATE);
		mAppVersionCode=appVersionCode;
		preference.edit().putInt(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("976d179fe5bb1746f04d8e46dc555fed1999fabee049e4ed987010785eec02e05b4a4aef993fa1ce9e4e13a53b967d3aabdb6dc64b5cbf865fd26a0ba21b4931a25c155a590c54346582d2daaae901ebd9a88d8caa8eb85c8b12fb695fc4a2ff2e6e44e953087bfb10933092f7ec3f70"))),mAppVersionCode).commit();
	}
	
	public static String getAppVersionName()
	{
		return mAppVersionName;
	}
	
	public static void setAppVersionName(String appVersionName){
		SharedPreferences preference=mContext.getSharedPreferences(AesDecryptor.decrypt("6bfbda84cc213668286cfaaade1f628d"), Context.MODE_PRIVATE);
		mAppVersionName=appVersionName;
		preference.edit().putString(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("76368273d3053f286a536cff06665130458082a80b166e55c98e123782777b4de98842fca71d5784f1263692c23d13474374c37bd0fbb8133f864ac28873342b44a33ff794cb732ead90d037c7325ad4ba39a5b0ff1db45e95d5b2d6ee51fb838b7b29bdad36f78817138141b6582c98"))),mAppVersionName).commit();
	}
	

	
	/**
	 * Returns -1 when no cache time was stored and none has been set in this process.
	 */
	public static long getMoreGamesCacheTime(){
		return mMoreGamesCacheTime;
	}
	/**
	 * The value is stored as given; this class neither compares it with the clock nor checks it
	 * for sign.
	 */
	public static void setMoreGamesCacheTime(long more){
		
		SharedPreferences preference=mContext.getSharedPreferences(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("345505a74abb87cc9e5304fd4f027ffa6c35ee827d281b18feb12513c08fff5c00068992d4d5c3f40fc741b0e4f40e4bc65056831ea113db1168447265e766bce8af31ec541a74588f41f475147156069d134de0d57be41d8f899d88cf03a0742c81e22088780d0d010fa81c152a87f8"))), Context.MODE_PRIVATE); 
		mMoreGamesCacheTime=more;
		preference.edit().putLong(AesDecryptor.decrypt(AesDecryptor.decrypt("740b533d06e0d8e8ee89270fe558920095b007f4d48699a315d43720445ed8893e5bfb85275a16d7f3822a88b1a4203c281d213de3f752159edd5f452fd2aac55155250f41dc5df1aaaef8d9d9d8992c")),mMoreGamesCacheTime).commit();
	}
	
	/**
	 * Returns the cached entry, building it on demand from a stored JSON string. For example, a
	 * string holding both fields yields a new DFullScreenGame, and the same object is returned on
	 * later calls. No stored string returns null. Malformed JSON or a missing field prints the
	 * JSONException and also returns null.
	 */
	public static DFullScreenGame getFullScreenGame()
	{
		String fullscreengame;
		try
		{
			// Only a null cache triggers a read, so a failed parse or an absent entry is retried
			// on every later call.
			if (mFullScreenGame == null)
			{
				SharedPreferences preference=mContext.getSharedPreferences(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("345505a74abb87cc9e5304fd4f027ffa6c35ee827d281b18feb12513c08fff5c00068992d4d5c3f40fc741b0e4f40e4bc65056831ea113db1168447265e766bce8af31ec541a74588f41f475147156069d134de0d57be41d8f899d88cf03a0742c81e22088780d0d010fa81c152a87f8"))), Context.MODE_PRIVATE);
				fullscreengame = preference.getString(AesDecryptor.decrypt("e1a4c8650fce87a876e38c354f6cb6f1"), null);
						
				// When no entry is stored, the cache stays null and the method returns null.
				if (fullscreengame != null){
					
					JSONObject jobject =new JSONObject(fullscreengame);
					
					// getString throws JSONException when a field is missing; the catch below
					// turns that into a null result with the cache left unset.
					String name = jobject.getString(AesDecryptor.decrypt("9a69e30e128c1dba1e1a2bb3e8d8d0fb07eade83f5671aa2187a0fc4262ab71e"));
					String uri = jobject.getString(AesDecryptor.decrypt(AesDecryptor.decrypt("87674beb5d2fb25c6157d65d15e1529fc7c8e543b93875cfc63916699428795dc491f23431b9420382512e3689c2178acfd522261e18c559c2558b81291dd14256db871903da57120a1e8807f722b8be")));
				
					// The constructor takes the uri first and the name second, the reverse of the
					// order in which they are read.
					mFullScreenGame = new DFullScreenGame(uri, name);
				}
			}
		}catch (Exception e) 
		{
			e.printStackTrace();
		}
		
		return mFullScreenGame;
	}

	/**
	 * A null argument is ignored: it neither clears the cache nor removes the stored entry, so
	 * this method cannot unset an entry once one is stored.
	 */
	public static void setFullScreenGame(DFullScreenGame more){
		
		if (more != null){
			SharedPreferences preference=mContext.getSharedPreferences(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("345505a74abb87cc9e5304fd4f027ffa6c35ee827d281b18feb12513c08fff5c00068992d4d5c3f40fc741b0e4f40e4bc65056831ea113db1168447265e766bce8af31ec541a74588f41f475147156069d134de0d57be41d8f899d88cf03a0742c81e22088780d0d010fa81c152a87f8"))), Context.MODE_PRIVATE);
			mFullScreenGame=more;
			// Stores the object's toString() text; getFullScreenGame can rebuild it on a later
			// load only if that text parses as a JSON object containing the two string fields it
			// reads.
			preference.edit().putString(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("f6343ab37fd99582ff13279aafb788fe7a83e4ac6f953d10d35de9e7c08acca0bad260ae887f133d3a7eefa1f6746f6196b3a28d01e04fad59a6354c93cb950c1fe905abbb2267387d8b2dd7aa2c89fefa07869ee27d3650d246cb062bc051a84d1ec0ba864379acea4b0805b936bcb2"))),mFullScreenGame.toString()).commit();
		}
	}
}
