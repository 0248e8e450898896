/*
 * Keeps the game's saved player state in static fields backed by one libGDX Preferences store.
 * load() reads every value at startup and pushes derived values into other classes (SoundListener,
 * Parameters, Magnet, Wing, Bound, XijinState, FlyState, AchieveScreen). Each save method first
 * changes the matching static field, then puts the new value under its key. Every key is produced
 * by AesDecryptor.decrypt at class initialization or at the call. So a save writes to the same key
 * that load reads.
 */
package com.dalralio.moto3d.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.dalralio.frame.sound.SoundListener;
import com.dalralio.moto3d.elements.Bound;
import com.dalralio.moto3d.elements.Magnet;
import com.dalralio.moto3d.elements.Wing;
import com.dalralio.moto3d.screen.AchieveScreen;
import com.dalralio.moto3d.state.FlyState;
import com.dalralio.moto3d.state.XijinState;

import crypto.AesDecryptor;

public class Settings {
	/**
	 * Created during static initialization, so Gdx.app must already exist when Settings is first
	 * touched; every load and save method reads or writes through this single store.
	 */
	public static Preferences prefs = Gdx.app.getPreferences(AesDecryptor.decrypt("39241023d0929db5bfd42445246891eb"));
	public final static String file =".moto3d";

	public static final String spendingName = "coinsSpending";
	/**
	 * Loaded in load() and raised by saveCoinsSpending; unlike coinsAmount, no lower bound is
	 * applied to it.
	 */
	public static int coinsSpending;
	
	/**
	 * Size of highScore's first dimension: three rows (score, distance, role), indexed by the
	 * column constants below, not one row per role.
	 */
	private final static int roleNumber = 3;
	/**
	 * Number of ranked entries kept; loadHigh and saveHigh loop up to it, while sortHighScore uses
	 * the literal 10, so the two must stay equal.
	 */
	private final static int totalHigh = 10;
	private final static String high = "highScore";
	
	// column indices of a stored high score entry
	private final static int scoreColumn = 0;
	private final static int distanceColumn = 1;
	private final static int roleColumn = 2;
	
	/**
	 * Laid out as highScore[row][rank], with rank 0 the best score.
	 */
	public static int highScore[][] =new int[roleNumber][totalHigh];
	/**
	 * Scratch array replaced by each split in loadHigh; it holds only the last parsed entry.
	 */
	private static String[] temp =new String[3];
	
	/**
	 * One key per role, used by loadRoleTimes and saveRoleTimes to store the per-role counters in
	 * roleTime.
	 */
	public static String[] roleName = { AesDecryptor.decrypt(AesDecryptor.decrypt("563ba7fb8420f15d0db836c77db8c95e8c22ba78de7b5ae28f963b0e09a935554c4d09322790618549e21aa822077351")),
		AesDecryptor.decrypt(AesDecryptor.decrypt("5ff780de1a60c6db70af1981488a6607844b7858ef463ddb8ce6e1a304d66ded5f16cd391b118e75cd9f1142cef526bf")),
		AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("64d80aa8d21d0709cca5e6b8a76e135522c6503815bdb01fe9787b0b0bbbf73efca3cae7b2845815ef9c7c0940620dd07fec707f1604d583df4afbe70aef71cbc0e9bd816b2201edacbfc8d9c387278a8b094d79799a154904f8d231e2bd3f5b6d0da7503392fb974e810003ceca86c0"))),
		AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("39d9dc49b379497559d5c69b3f57fe4eb8cccc49105066857acd6cdeccd4da10c8df93cad74f710481d8877ae6498b7f2ec950d059045ccd003b462bbefb0d7e5e7fe4f14c3733fd4e2c3c1660bd4eb4560bf93e927d0019f00651c19fd28303339650668e226f43cb04d86087992fef")))};
	
	public static String totalLenthName = AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("2ec5a247a6c5d83ae710704ade25b988f4c7a11b24acdfe857eb0fc3481f21005b10725f5dd93623bdb7b1e2b6ac67dc21827ec9fced5dfbc7daf8aec761a310a5abe230e08f087bd721d5c0d4914c3a44fd86ec82efdb27e7e6c51df34ea1a494b93e7ca1c8664713887021c080f436")));
	/**
	 * Accumulated distance, grown by saveTotalLenth until it reaches 50000.
	 */
	public static float totalLenth;

	public static String[] unlockName = { AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("27d4c124bd9d6a300b578ccca406b79f951a084e32bb75f7f4c28b6925eb0bec0035b98df2aa7d56ab0cb7e37a44d54700b7252646e42d138436099a4825747f8f42d68a5f752a8efb6b7ab1ef6792af431c613cc317a12ab23e31bdff18f1090c46656d9030df13060164d6d8e0e49d"))),
		AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("357a944cb195034298d981534f14da73361e51d7cb996664aac6aa5dbc70f5d77513da99a659bce0f9b127fc12b35b9054d75eec0ddbd30d6fd418bb741cecd0a6e75526cc173f7d34199d8d9742330f1ba8a1fbe865b7346ef5f2a87616668c604fc6e97aa0d36c067f9a52a58652f2"))),
		AesDecryptor.decrypt("ede250a60c205e064a42e6fc76ae4aca"),
		AesDecryptor.decrypt(AesDecryptor.decrypt("614676f5b13b76308d14e386c68c68b44b26027446909e75782d717c6f1707a3f55363ff1d33a9a41000cd9f02cb44a4"))};

	/**
	 * Role 0 starts unlocked; loadUnlock applies the same defaults when a key has never been
	 * stored.
	 */
	public static boolean unlock[] = {true, false, false, false};
	
	public static String[] roleTimesName = { AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("554cc68417937d91c35bc365d42dd9d1deb2bfe1750f37a162205312b028426208d8b9db5f2ad252e6c7da46060a11afa6a88c51fc76c2266e3fe4194e1112f9163bc1ba1a1264e284f4f154923c5a526d7aae4eea161add29468cdab0c14dac5ecd02c2d0492c9731261528bbf3b59b"))),
		AesDecryptor.decrypt(AesDecryptor.decrypt("59d4d37dca21921ddddf83264eff04e01a63c7173c8df9c116730cfc723b7602c04a85cf3cfcb489969ec6987ab22397")),
		AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("2c02936d304a068789e80d560d3eb24e0d24c32aa2a50288035aa9dc652c9e417f1ebd51719c363ab3930e2dbbae398f25a33b18b8797ef0f19fec34b309dc10e806e00859531c53d348f6f07d82b5eee3603d4cc1c2aa8c1655da1bf284de7d1be7229b64804e454ead2fa1832e2746"))),
		AesDecryptor.decrypt(AesDecryptor.decrypt("b978f2cda04c6d68ed14a5af131031f9400e25bd516d0882d06023a946716a461765063e170a0d2578e698ba36d504e6"))};
   
	/**
	 * Per-role counters, read by loadRoleTimes and capped at 100 by saveRoleTimes.
	 */
	public static int[] roleTime = {0, 0, 0, 0};
	
	/**
	 * Defaults to true when never stored; saveCourse sets it to false, and no method here sets it
	 * back.
	 */
	public static boolean course;
	public static String courseName = AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("2b809a294d9c12daa061253fbdc0640523aba4cf5ce35b788adc17ea9f51529f5a3c74f252e7a6ed346e4374f23183bb94688b883b68f84b3d8296a9e6a7f34c14a38af927e6586c1cd8cd815a7fc58f4b35d21d3465ac18a5a3dd12ae37c096aad3fb22c7f9a6e4a6ed6b2567469584")));
	
	private static String reliveName = AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("d7cfbc748c1393a68bac223fff60c6abca133d1c8ca613590d0ba5a72e9088d508807c835a8344de36f45ba23dbebdd36b1df085dc402bdd1a04ede6b2eb4a2d815f7177968d1030a5b02473bbd6af9b5aef5003c04700c8f147086379c2a1a4aede1e9f102d448876170ffd9e87fd9b"))); 
	/**
	 * getRelive and saveRelive only copy this value to and from prefs; it is changed elsewhere
	 * before saving.
	 */
	public static int relive = 0;
	
	private static String ADfreeName = AesDecryptor.decrypt(AesDecryptor.decrypt("d61a7714fa6e83fd4262b078f8219b1e0f1ba5951b7d5dd6a196a58b00436622a70a29a870d7db6f4bd73026b4ef697f"));
	/**
	 * Set to true by the first call to saveCoinsAmount_Buy and never cleared here.
	 */
	public static boolean ADfree;
	
	private static String isRateName = AesDecryptor.decrypt(AesDecryptor.decrypt("58e4020a865389fc9589ce125d6b45132f34f7f46cd8337248d54133d9f54f9239b581fcc1aa0ebe9a2eb14222e7757a"));
	public static boolean isRate;
	
	public static String[] levelsName = { AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("d5f9ffce1f27f8b3d8bc70b6f05b6945467a86ca9212c2d2a46fcf81f2c6ca565b2f4f105f983fcc8f8c2da3fd07739e16d9f0b977d7970ec9aac6e2fdc22f0ae7df5c48044d97fe9c05f9e3cda44587b6b954abe467b8e3dd05dba2054add57ac7d3c23592ef0d0bd3b78be3449911b"))),
		AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("c9af2864191ad1abaa675ab4545620fd6414d356813c0624a7d78bebbc81c3e11d8dc1f41cc9cdf9240fb17a66f71f431971f1272347a72ea27b8c7c57461ce3873676884d92218f32984f6a7f4efe979cd462a89493344ad67e3247c6a73ea2a5b75a2829a6562899ebb38e604a703e"))),
		AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("4ab6bee48061fe03ae01c72eb625018ed1441bf2946e08e208f5b22eae9dd2919cf721ad28a19ec54d381c6b9855418ab17de0837b24e189058393b57fbfc97e83e580b700f6b2017719040928ea78d82535c6d09e8f0150da95593c978cbe0d33997b1bdd7014d250c2abf7afd09730"))) };

	/**
	 * Upgrade levels: index 0 magnet, 1 wing, 2 bound; each one selects a case in the matching
	 * private load method.
	 */
	public static int[] levels = {0, 0, 0};
	
	private final static String coinsAmout_s = "coinsAmount";
	/**
	 * Never stored below zero, because both saveCoinsAmount variants clamp it.
	 */
	public static int coinsAmount;
	
	private final static String moto_selected = "moto_selected";
	
	private final static String soundEnable = "soundEnable";
	private final static String musicEnable = "musicEnable";
	
	/**
	 * In-memory flags only; resetPickUp clears them and nothing here persists them.
	 */
	public static boolean pickUp[] = {false, false, false};
	public static String propTimesNeme_one = AesDecryptor.decrypt(AesDecryptor.decrypt("c8c675afb8fa4f6569996db2c39cae1517c9232338255ce4aef03131d77ccd746ef7473c836c307912d5ded703d7047f"));
	/**
	 * Capped at 20 by savePropTimes_one.
	 */
	public static int propTime_one = 0;
	public static String propTimesNeme_pickUp = AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("5e928d981b22a6b14ffdb9bb9205f938e13aa85e217694a5f6a304bd481fad8d4832c70b007875a8309bdc729eeccff2daee5ae018df8b71ea45348c286d5dc610d5a11bbf7af637a272b1982d4bda8fed85dc5f5a44481ee16155e5d99f44f562d84aa2a018f6947ae049ba6f69bde0d271dc4c961f231c824645dbbf117f40080ab8aec69323ed2c22f0a049952b30708a85c49868b7279885f3a0d6a44997d0e4e5bffe56f28508d04e861519fc33"))); 
	/**
	 * Capped at 20 by savePropTimes_pickUp.
	 */
	public static int propTime_pickUp = 0;
	
	private final static String store_delta ="store_delta";
	
	/**
	 * All state is static, so an instance carries nothing.
	 */
	public Settings()
	{
	}
	
	public static void resetPickUp(){
		for(int i=0; i<pickUp.length; i++){
			pickUp[i] = false;
		}
	}
	
	/**
	 * One try surrounds every step, so a Throwable from any step skips all later steps and their
	 * fields keep their static defaults. loadHigh catches its own errors, but loadUnlock,
	 * loadMagnet, loadWing, loadBound, loadAchieve and loadRoleTimes do not.
	 */
	public static void load()
	{
		try
		{
			SoundListener.setSoundEnable(prefs.getBoolean(AesDecryptor.decrypt("8354956e93054b456b3af3f7d92d28ef"), true));
			
			SoundListener.setMusicEnable(prefs.getBoolean(AesDecryptor.decrypt("3dbb83300329f3ca7442ccee5ce6dc88"), true));

			// Sound and music default to enabled; the selected vehicle and coin counts default to
			// 0 when absent.
			Parameters.moto_selected =prefs.getInteger(AesDecryptor.decrypt(AesDecryptor.decrypt("afa9f3493325cdc39abd9177d9e5c12ffff3f82119da4daab67d4fb4bcb44135be77b29ec8587b801e086496806c57a3")), 0);
			coinsAmount =prefs.getInteger(AesDecryptor.decrypt(AesDecryptor.decrypt("9f090f730d7be58a873466e5d2556ab2d5baadb11151f0bb921ade4342b9871aae9dab472020f09d3b465c46d453b898")),0);
			coinsSpending = prefs.getInteger(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("db6c361d95b960f98180648f4c407bcee2bc53830228424169b6345b5a7e022132162bb8296cb369753b19a64f779be87cd0c85d9132301d69b8289ae9be790b412bbcc00f62cec6ae2d5173c14eff0ee7048cb002bd96caf94250fdede40ebcf132192b1b2d63dd7fcead09f1dceb78"))), 0);
			
			loadHigh();
			
			getRelive();
			
			loadUnlock();
			// The three private upgrade loaders run only from here, so an upgrade bought later
			// takes effect on the next load().
			loadMagnet();
			loadWing();
			loadBound();
			// AchieveScreen.isActived and achieveName must hold at least 32 entries, or this step
			// throws and skips everything after it.
			loadAchieve();
			loadRoleTimes();
	  
			propTime_one = prefs.getInteger(propTimesNeme_one, 0);
			propTime_pickUp = prefs.getInteger(propTimesNeme_pickUp, 0);
			course = prefs.getBoolean(courseName, true);
			totalLenth = prefs.getFloat(totalLenthName, 0);
			ADfree = prefs.getBoolean(ADfreeName, false);
			isRate = prefs.getBoolean(isRateName, false);
		}
		catch (Throwable x)
		{}
	}
	
	/**
	 * Writes the current SoundListener flags under the same two keys load() reads them from.
	 */
	public static void saveSound()
	{
		try
		{
			prefs.putBoolean(AesDecryptor.decrypt("8354956e93054b456b3af3f7d92d28ef"), SoundListener.getSoundEnable());
			prefs.putBoolean(AesDecryptor.decrypt("3dbb83300329f3ca7442ccee5ce6dc88"), SoundListener.getMusicEnable());
		}
		catch (Throwable x)
		{}
	}
	
	public static void saveSelected()
	{
		try
		{
			// Only the value is put here; like the other save methods except saveStore_delta, it
			// does not flush prefs.
			prefs.putInteger(AesDecryptor.decrypt(AesDecryptor.decrypt("afa9f3493325cdc39abd9177d9e5c12ffff3f82119da4daab67d4fb4bcb44135be77b29ec8587b801e086496806c57a3")), Parameters.moto_selected);
		}
		catch (Throwable x)
		{}
	}
	
	/**
	 * An entry with a missing or non-numeric field keeps its earlier values from that field on,
	 * and loading goes on with the next entry, so load() still runs every step after loadHigh.
	 */
	public static void loadHigh()
	{
	  for (int i = 0; i < totalHigh; i++) {
	   try {
	    String keyPrefix = AesDecryptor.decrypt("d6094b7d88421591842c415927e667d3");
	    // When no entry is stored at this rank, the decrypted default string is split and parsed
	    // instead.
	    String entry = Settings.prefs.getString((keyPrefix + i),
	    		                                           AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("f205a8e4a46b4b1b8c54f1486273df5f24f2296e041044caaf871ce2d3e6219e97709443ad0826821c211b78292996b94b42a94bf55a1b7d6d667f7c75172015bf602f97f7b71e383c7ba50d4fa8ea3c3c0612d86c4b60e6eb3da195ac29160e6873571ba213da6212fee478de90c649"))));
	    String separator = AesDecryptor.decrypt("eda6f850632d62456982cc0a011577b5");
	    // A split into ["1200", "350", "2"] gives rank i a score of 1200, a distance of 350 and
	    // role 2.
	    temp = entry.split(separator);
	    highScore[0][i] = Integer
	                        .parseInt(Settings.temp[scoreColumn]);
	    highScore[1][i] = Integer
	                        .parseInt(Settings.temp[distanceColumn]);
	    highScore[2][i] = Integer
	                        .parseInt(Settings.temp[roleColumn]);
	   } catch (Throwable x) {
	   }
	  }
	}

	public static void saveHigh()
	{
	  AesDecryptor.decrypt("eda6f850632d62456982cc0a011577b5");
	  // The loop runs until i reaches totalHigh, but the first Throwable also ends it, so entries
	  // after a failing rank are not written.
	  for (int i = 0;; i++){
		  if (i < totalHigh)
		  {
			try
			{
			  String keyPrefix = AesDecryptor.decrypt("d6094b7d88421591842c415927e667d3");
			  String key = keyPrefix + i;
			  int score = highScore[0][i];
			  String separator = AesDecryptor.decrypt(AesDecryptor.decrypt("d8cd77cac8c055e2e0d7563d4516c9930305708620ea583eb5afac420ed621fcf84194582dc27c6ee3e27efaf5912f4d"));
				  int distance = highScore[1][i];
				  
					// Builds score, separator, distance, separator, role: the three-column layout
					// that loadHigh splits.
					String entry = score + 
							separator + 
							distance + 
							AesDecryptor.decrypt("eda6f850632d62456982cc0a011577b5") + 
							highScore[2][i];
					prefs.putString(key, entry);
					
					}
		catch (Throwable x)
		{
			break;
		}
	  }else{
		  break;
	  }
     } 
	}
	
	/**
	 * Inserts a new result into the descending list by carrying it down the ranks. Trace with
	 * scores [500, 300, 100, 0, ...] and new 400: rank 1 takes 400 and carries 300, rank 2 takes
	 * 300 and carries 100, rank 3 takes 100 and carries 0, and so on. The entry carried past rank
	 * 9 is dropped. A tie does not displace, so an equal score lands below the stored one. The
	 * method returns true only when the new score takes rank 0.
	 */
	public static boolean sortHighScore(int score, int distance, int roleName)
	{
		boolean flag = false;
		for (int i = 0; i < 10; i++) {
			if (score > highScore[0][i]) {
				int temp_score = highScore[0][i];
				highScore[0][i] = score;
				score = temp_score;
				
				int tmp_lenth = highScore[1][i];
				highScore[1][i] = distance;
				distance = tmp_lenth;
				
				int tmp_role = highScore[2][i];
				highScore[2][i] = roleName;
				roleName = tmp_role;
				
				if(i==0){
					flag = true;
				}
			}
		}
		return flag;
	}
	
	/**
	 * Adds addNumber, which is negative when spending, and clamps at zero: 30 plus -50 stores 0.
	 */
	public static void saveCoinsAmount(int addNumber)
	{
		try
		{
			coinsAmount +=addNumber ;
			if(coinsAmount<0){
				coinsAmount = 0;
			}
			prefs.putInteger(AesDecryptor.decrypt(AesDecryptor.decrypt("9f090f730d7be58a873466e5d2556ab2d5baadb11151f0bb921ade4342b9871aae9dab472020f09d3b465c46d453b898")), coinsAmount);
		}
		catch (Throwable x)
		{}
	}
	
	/**
	 * Works like saveCoinsAmount, but then runs AchieveScreen.checkCoins after the new total is
	 * set. The first call also turns on ADfree and stores it.
	 */
	public static void saveCoinsAmount_Buy(int addNumber)
	{
		try
		{
			coinsAmount +=addNumber ;
			if(coinsAmount<0){
				coinsAmount = 0;
			}
			prefs.putInteger(AesDecryptor.decrypt(AesDecryptor.decrypt("9f090f730d7be58a873466e5d2556ab2d5baadb11151f0bb921ade4342b9871aae9dab472020f09d3b465c46d453b898")), coinsAmount);
			
			
			AchieveScreen.checkCoins();
			if(!ADfree){
				ADfree = true;
				prefs.putBoolean(ADfreeName, true);
			}
		}
		catch (Throwable x)
		{}
	}
	
	/**
	 * Adds addNumber to the running total and stores it unclamped.
	 */
	public static void saveCoinsSpending(int addNumber)
	{
		try
		{
			coinsSpending +=addNumber ;
		    prefs.putInteger(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("db6c361d95b960f98180648f4c407bcee2bc53830228424169b6345b5a7e022132162bb8296cb369753b19a64f779be87cd0c85d9132301d69b8289ae9be790b412bbcc00f62cec6ae2d5173c14eff0ee7048cb002bd96caf94250fdede40ebcf132192b1b2d63dd7fcead09f1dceb78"))), coinsSpending);
		}
		catch (Throwable x)
		{}
	}
	
	/**
	 * Stores a float offset; getStore_delta returns 0 when none has been saved.
	 */
	public static void saveStore_delta(float delta_y)
	{
		try
		{
		    prefs.putFloat(AesDecryptor.decrypt("b9e828c1bc746e78eae1534f4352c1e7"), delta_y);
		    // Read back by the next store visit in this run, so it is written out at once.
		    prefs.flush();
		}
		catch (Throwable x)
		{}
	}
	
	public static float getStore_delta()
	{
		return prefs.getFloat(AesDecryptor.decrypt("b9e828c1bc746e78eae1534f4352c1e7"), 0);
	}
	
	/**
	 * Stores relive as it stands; the counter is not changed here.
	 */
	public static void saveRelive()
	{
		try
		{
			prefs.putInteger(reliveName, relive);
		}
		catch (Throwable x)
		{}
	}
	
	/**
	 * Defaults to 0, and load() calls it right after loadHigh.
	 */
	public static void getRelive()
	{
		relive = prefs.getInteger(reliveName, 0);
	}
	
	public static void loadUnlock()
	{
		unlock[0] = prefs.getBoolean(unlockName[0], true);
		unlock[1] = prefs.getBoolean(unlockName[1], false);
		unlock[2] = prefs.getBoolean(unlockName[2], false);
		unlock[3] = prefs.getBoolean(unlockName[3], false);
	}

	/**
	 * index must be 0 to 3; any other value throws ArrayIndexOutOfBoundsException, which this
	 * method, unlike most savers, does not catch.
	 */
	public static void saveUnlock(int index)
	{
		unlock[index] = true;
		prefs.putBoolean(unlockName[index], unlock[index]);
	}
	
	/**
	 * Maps the stored level to a spawn probability and a duration: level 2 gives 0.6 and 10
	 * seconds. A level outside 0 to 3 matches no case, so both static fields keep their earlier
	 * values.
	 */
	private static void loadMagnet()
	{
	    	levels[0] = prefs.getInteger(levelsName[0], 0);
			switch(levels[0])
			{
			  case 0: 
				  Magnet.probability = 0.3f;
				  XijinState.xijin_time = 5.0f;
				  break;
			  case 1: 
				  Magnet.probability = 0.3f;
				  XijinState.xijin_time = 10.0f;
				  break;
			  case 2: 
				  Magnet.probability = 0.6f;
				  XijinState.xijin_time = 10.0f;
				  break;
			  case 3: 
				  Magnet.probability = 0.6f;
				  XijinState.xijin_time = 15.0f;
				  break;
			  
			}
	}
	
	/**
	 * Raises the level by one with no upper cap and stores it; its effect appears only after
	 * loadMagnet runs again.
	 */
	public static void saveMagnetLevel()
	{
		try
		{
			levels[0] += 1;
			prefs.putInteger(levelsName[0], levels[0]);
		}
		catch (Throwable x)
		{}
	}
	
	
	/**
	 * Has the same level mapping as loadMagnet, applied to Wing.probability and FlyState.fly_time.
	 */
	private static void loadWing()
	{
	    	levels[1] = prefs.getInteger(levelsName[1], 0);
			switch(levels[1])
			{
			  case 0: 
				  Wing.probability = 0.3f;
				  FlyState.fly_time = 5.0f;
				  break;
			  case 1: 
				  Wing.probability = 0.3f;
				  FlyState.fly_time = 10.0f;
				  break;
			  case 2: 
				  Wing.probability = 0.6f;
				  FlyState.fly_time = 10.0f;
				  break;
			  case 3: 
				  Wing.probability = 0.6f;
				  FlyState.fly_time = 15.0f;
				  break;
			  
			}
	}
	
	/**
	 * Raises the wing level by one without a cap; load() applies the new level on its next run.
	 */
	public static void saveWingLevel()
	{
		try
		{
			levels[1] += 1;
			prefs.putInteger(levelsName[1], levels[1]);
		}
		catch (Throwable x)
		{}
	}
	
	
	
	/**
	 * Level 3 gives probability 0.6 and grade 5000; a level outside 0 to 3 leaves Bound's fields
	 * unchanged.
	 */
	private static void loadBound()
	{
	    	levels[2] = prefs.getInteger(levelsName[2], 0);
			switch(levels[2])
			{
			  case 0: 
				  Bound.probability = 0.3f;
				  Bound.grade = 500.0f;
				  break;
			  case 1: 
				  Bound.probability = 0.3f;
				  Bound.grade = 1000.0f;
				  break;
			  case 2: 
				  Bound.probability = 0.6f;
				  Bound.grade = 1000.0f;
				  break;
			  case 3: 
				  Bound.probability = 0.6f;
				  Bound.grade = 5000.0f;
				  break;
			  
			}
	}
	
	/**
	 * Raises the bound level by one without a cap, for loadBound to apply later.
	 */
	public static void saveBoundLevel()
	{
		try
		{
			levels[2] += 1;
			prefs.putInteger(levelsName[2], levels[2]);
		}
		catch (Throwable x)
		{}
	}
	
	
	
	/**
	 * Refreshes the first 32 achievement flags from prefs, with false when a key is absent.
	 */
	public static void loadAchieve(){
		for(int i=0; i<32; i++){
			AchieveScreen.isActived[i] = prefs.getBoolean(AchieveScreen.achieveName[i], false);
		}
	}
	
	/**
	 * Only the stored flag is set; AchieveScreen.isActived is not updated here, so it shows the
	 * new value only after loadAchieve runs again.
	 */
	public static void saveAchieve(int index){
		try
		{
			prefs.putBoolean(AchieveScreen.achieveName[index], true);
		}
		catch (Throwable x)
		{}
	}
	
	/**
	 * Loads all four roleTime slots, keyed by roleName, as saveRoleTimes stores them.
	 */
	private static void  loadRoleTimes(){
		for(int i=0; i<roleTime.length; i++){
			roleTime[i] = prefs.getInteger(roleName[i], 0);
		}
	}
	
	/**
	 * Counts up to 100: at 99 it stores 100, and at 100 it neither changes nor writes.
	 */
	public static void saveRoleTimes(int index){
		try
		{
			if(roleTime[index]<100){
				roleTime[index] += 1;
				prefs.putInteger(roleName[index], roleTime[index]);
			}
		}
		catch (Throwable x)
		{}
	}
	
	/**
	 * Stops counting at 20: a call at 19 stores 20, and later calls do nothing.
	 */
	public static void savePropTimes_one(){
		try
		{
			if(propTime_one<20){
				propTime_one += 1;
				prefs.putInteger(propTimesNeme_one, propTime_one);
			}
		}
		catch (Throwable x)
		{}
	}
	
	/**
	 * Uses the same cap of 20 as savePropTimes_one, but for the pick-up counter.
	 */
	public static void savePropTimes_pickUp(){
	    try
		{
	    	if(propTime_pickUp<20){
	    		propTime_pickUp += 1;
			    prefs.putInteger(propTimesNeme_pickUp, propTime_pickUp);
	    	}
		}
		catch (Throwable x)
		{}
	}
	
	/**
	 * Turns course off, and stores false under courseName so load() reads false afterward.
	 */
	public static void saveCourse(){
	    try
		{
			course = false;
			prefs.putBoolean(courseName, course);
		}
		catch (Throwable x)
		{}
	}
	
	/**
	 * The check runs before the add, so the total can pass 50000 once: 49990 plus 30 stores 50020,
	 * and after that nothing more is added.
	 */
	public static void saveTotalLenth(float addLenth){
	    try
		{
	    	if(totalLenth<50000){
	    		totalLenth += addLenth;
	    		prefs.putFloat(totalLenthName, totalLenth);
	    	}
		}
		catch (Throwable x)
		{}
	}
	
	/**
	 * Writes only on the first call; later calls see isRate already true and skip the put.
	 */
	public static void saveIsRate(){
		try
		{
			if(isRate==false){
				isRate = true;
				prefs.putBoolean(isRateName, true);
			}
		}
		catch (Throwable x)
		{}
	}
}
