/*
 * Tracks 32 game achievements and shows them on a two-tab screen: a high-score table and a
 * scrolling list of achievement cards with a drag scrollbar. Static check methods, called from
 * elsewhere, compare counters and Settings values with thresholds; each goes through active, which
 * grants an achievement once, saves it, pays its coin award and starts the NewAchieve pop-up. The
 * isActived flags and the achieveSet table are static, so the checks, the card list and the pop-up
 * all read the same state. The screen moves from loading to set-up to interactive; initAchieves1
 * must have loaded the shared frame and icon regions before any card or pop-up is drawn.
 */
package com.dalralio.moto3d.screen;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dalralio.frame.game.Game;
import com.dalralio.frame.improcess.ButtonDouble;
import com.dalralio.frame.improcess.KeyBack;
import com.dalralio.frame.screen.Screen;
import com.dalralio.frame.sound.SoundListener;
import com.dalralio.moto3d.assets.Assets;
import com.dalralio.moto3d.assets.Settings;

import crypto.AesDecryptor;

/**
 * One screen instance drives loading, tab switching and scrolling; the achievement logic itself is
 * static and also works while this screen is not shown.
 */
public class AchieveScreen extends Screen {
	
	/**
	 * Sizes isActived and achieveSet; the constants below are indices from 0 to count-1 into both.
	 */
	public static final int count=32;
	
	/**
	 * Tiered achievements are granted lowest first: each higher tier's check also activates the
	 * lower tiers it implies.
	 */
	private static final int Fledgling=0;
	private static final int Fucking_God=1;				//以[0]号车型死亡
	private static final int New_Star=2;				//单次最高积分达到[3000]
	private static final int Road_Hero=3;			//单次最高积分达到[30000]
	private static final int Fare_Forth=4;				 	//单次最远距离达到[5 000]
	private static final int Unstoppable=5;			 	//累积总里程达到[50 000]
	private static final int Practice=6;			 	//所有角色总计使用[20]次
	private static final int Hundred_Fights=7;				//所有角色总计使用[100]次
	private static final int Must_Try=8;				//游戏中首次获得道具
	private static final int Play_Safer=9;		 	//游戏中累积获得[5]个道具
	private static final int One_by_One=10;				//游戏中累积获得[20]个道具
	private static final int What_This=11;					//首次通过拾取方式获得道具
	private static final int Good_Luck=12;	 				//通过拾取方式获得过所有种类道具
	private static final int By_the_Way=13;						//通过拾取方式累积获得[10]个道具
	private static final int Born_Nimble=14;				//通过拾取方式累积获得[50]个道具
	private static final int Yo_ho=15;		//单次最长Wheelie时间达到[10]秒
	private static final int Just_wow=16;				//单次最长Wheelie时间达到[30]秒
	private static final int Mew_Mew=17;		//单次最长全速飞行时间达到[10]秒
	private static final int Cat_Walk=18;					//单次最长全速飞行时间达到[30]秒
	private static final int Gentle_Hold=19;			//单次最长制动时间达到[5]秒
	private static final int Muscle_Pump=20;		//单次最长制动时间达到[15]秒
	private static final int Gad_God=21;			//[1]P累积使用20次
	private static final int Nine_Lives=22;				//[2]P累积使用10次
	private static final int Coke_Alert=23;					//[3]P累积使用10次
	private static final int Pennies=24;	 				//累积获得[500]个金币
	private static final int Got_Partner=25;
	private static final int Investment=26;					//首次升级
	private static final int Mini_Sweet=27;				//首次购买
	private static final int Perfect_Field=28;				//全属性加满
	private static final int Saving=29;						//金币达到[1 000]
	private static final int Monopoly_Man=30;				//金币达到[20 000]
	private static final int Spending=31;				//累积消费[10000]金币
	
	/**
	 * Allocated in the static block with the same length as achieveSet, but filled only by
	 * initAchieves when the screen finishes loading.
	 */
	private static Achieve achievement[];
	/**
	 * One flag per achievement index; every check method reads it first and returns 0 when it is
	 * already true, so each award is paid only once per flag.
	 */
	public static final boolean isActived[]=new boolean[count];
	/**
	 * One display name per achievement index, in the same order as the index constants; nothing in
	 * this file reads it.
	 */
	public static final String [] achieveName={
		AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("27d3ebfddc36ae24766b9c790a537e904f6ea39ff646f2de868a5ca07b432acf953bf57893a9f0a6a38cc4e766c0ecebcff06de96a9144d589fbc8db4561e4ca47245fa824c6833ee11f52091d5a4dad5d93d25d4b476f2fb2d337ed437022380edfc47ba6c6b073184cc1e6a6d16a6a")))
		,AesDecryptor.decrypt("dca51b1e7f51955e4edfd8938f6d1bb8")
		,AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("4ed6b2ad7eb0e7a82efdc6532f8c646b219c3544fa66f5547e34b463271aef1af0a4bfc7eb40b0817c84be7592be8ad43bbb6db6904f8a26e38f4301c150e9e71541170d4e11f638674e7bb1b4cdeff01e38f60afa82ecc8d05634ca49397088fba431fcde8c2c2d69d300aebb3b65a5")))
		,AesDecryptor.decrypt("3c0d43b99f003d1bbb8643f9ff64a3cf")
		,AesDecryptor.decrypt("04c7d548528cfce6f9167b5a1b978a9d")
		,AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("24f96b36ac103e1f429105f9fc6a1f4eabd41bd36e3e888bdb72d1bb06fd45b6f4b32b5673b09fc1e6f15912a1b550ad6c670ee197b816d9d628e174f6956afc72e0e500520264c3ef847fabfea1caa7ce98f80db0b4cb92890ed93116eff1c19301b2ee50f1dca41f5e1f78b61db830")))
		,AesDecryptor.decrypt(AesDecryptor.decrypt("628731b9ca6d32e99574bafccb786f236682f0d94859bd36f62502d61e64ec8bac80aac824a1319cc539d0b2bb02243b"))
		,AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("ab01d9f6f5300c94ddf3a41c984019e4df206f2ad382c61110ca830c9a5c80b0f08e6c55279adbb5781eda2adec4bd152a98d7f57f9a64b4a82f969d4402141ed2b4656fc4b7ea8e23c1f4acf35bd84912eee66c714dfb659da0609d6ba3e510c4af65303e46b0478af3495d50dd2ea9")))
		,AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("a64772187205d6f6bffb9b3b9cf8f62181d5df5530ec707d45095bc609ffa7cb547ebfa648fef247d722c0eac56bab07c6fb27d14c8f39f535ba33a611cce44817ac1f034403ee05a060dc4f02a239dc1110857e8e71eacf75a6298da7e25b8b91bca7b8db3cfd845c53035c3ef4ffa3")))
		,AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("02b90d61a25df41af606a12fa2362e485f2902b2fdc5ed24f96ea9151bc11814770bdeaaa5329bb198252abd569b620a896ad2d475db7a8dfd471410c70dfe75170635f57a1324f3c74e1e3c8f25bf5df861211fd24ce7f31517dfba6eea2b079b73ac3bb1c2c7493dde55f48619b285")))
		,AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("5a5b0dc0fd2d9e3b3aaef03d3eec75b9b88a46b69fa7e23f8b8c7a5583578b4a5642ba8bee2e53e1ae2e89286eabd80d016130a55d8cc5fa2c4e6c97ce4eba4ccbcbc91c65546559d601b22dad995d7a8b75429c724aa46d9f463d358a58fe7483da9766f38433a1d43471cc6eff8752")))
		,AesDecryptor.decrypt("d412052bdd85a4e7a2af5048fca53167")
		,AesDecryptor.decrypt(AesDecryptor.decrypt("d2784037197d680721591f90f7cbe63c45fdc4e98ed5cb9c4378aac3f11c64e0a7563759d80f4010e305ed4ae08d25f3"))
		,AesDecryptor.decrypt(AesDecryptor.decrypt("b43090d86c509f88038b8d2e24bd8bc1ab58486f7ef395905e78153143b318b1d5c652cab246bbd876d5dcadeeb3856e"))
		,AesDecryptor.decrypt("43fe00714862950c16df8ab4fe6e7306")
		,AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("04277729366e9b062418daeaf3202d5fb9336a7144463affc465aba882e91f2a5c54b65e4b3f939e9327ed0c2713c9eb8368ba4c414768d0737142ded467b275c377572595cedf96981909906476181043419a3171ea27fe57d9696cca0590584f68b46742ebfff965c3e091617b67fd")))
		,AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("b74649472690601f160a389477ed1bee1bf2325ae253fe3694ed1be6228daea4527562b8e952ec22cc6f5a0b0329b46837986b4f58f54055f178faa5bd8f38b0654c4c7e57b6151a12e02fcdade9bc59f91b16707db9113efeaf01e71d2a21d4b9cc79ee39ef53f7feb2fe195976cee4")))
		,AesDecryptor.decrypt("67464b89135cc05c60b57ec0d53505e2")
		,AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("be9fb1524b11b161fd2e048e54298a09d9ecf90bac19a499e175e722879ec4a8598051080aaa54d5ac01c960044268cf8cf46e0d7570b0abc1870d3d63d726aa379e401626ce1ec6176155e9b2ad5f0bd1f7b6cd9843fc2441445d0f968a3e2dde8c7f1ca67a5a69a9b10d3187fa4fc0")))
		,AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("547e2be8cec7d60cd8795cbba5bab3d6ae0e8714151c4d7ed25fe547485eff67913f0099214a9371be003d18d317758e903a938062308bba1498624ccff6f0b37d0010dc2a1419a2af7c3b5ffd125d78f0b770fb16fc0d54c62abe781d4368e6cf5e6322d52ed57c609a1ff63064c022")))
		,AesDecryptor.decrypt(AesDecryptor.decrypt("328ebe1103c9c4f1e81e30d007facc9c0eb3850b1fb12b263c07457634d093f2dc57df8524f3a12e14040f2511378311"))
		,AesDecryptor.decrypt(AesDecryptor.decrypt("ff33c252dea4ddbcee97ed4ae1d546f004303850390089ca305484d1cf90f288aedd59dbfc568112562878e2e3ef6cbe"))
		,AesDecryptor.decrypt(AesDecryptor.decrypt("465f00f920fe86b24bfe53173584796709f8998b7eede51f817a799936fce9840b5c42ba8c906a0e244c3b11543332d6"))
		,AesDecryptor.decrypt("047b17ac242caad80b27fac0d11ed764")
		,AesDecryptor.decrypt(AesDecryptor.decrypt("66144041dcd1b95340581bd76cfee9adda6784327edf12cf2be40a5a410902638bd0ad38293bd289ec8d42c0b646144e"))
		,AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("63141b9b73adeae7f2bae4ce1d92dc67dfbdfe62be75c13c9a99e8885aae791e6931c20b70350337a8e0474f696478084f416ef5ff14302d0601cc477509d80b94b624f6396c2bad32017f93c279d11cc3fd43940b8c9b3242579b0428291e4f70410f9795e4e29290eac72275bf940f")))
		,AesDecryptor.decrypt(AesDecryptor.decrypt("a81b48e0a13a9d3f95d1f02dd557b3cc08fabdb6d415508c055ee5fa9c58efcdf20ac6d6f5d8a4a78ecafee2cfdbe2be"))
		,AesDecryptor.decrypt(AesDecryptor.decrypt("a0374ca223f1098a4365667a398fdbc7b7e96b75c1ba924fd5ec788afc421decf1db0b5a7455a4302c7b26aec29366e4"))
		,AesDecryptor.decrypt(AesDecryptor.decrypt("681e82e4094ecb35cb6a9fd521a2a06c22efcf2f181afd11ace2b10c2e77613c26f36f849231f2d52ad414b0bb17aa1b"))
		,AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("6a9962dcb109ad22901384d51f9eb01ec0a131b2ecab7c3502c3cd893e95e1298a9ac0d662aa2cd776624acfc3ae9c8b0a4eb3674d4cdbbcee8da679534f70918595270b8ccec42de4a63cbac355d8f713388f72a336f6603bb1e51b18af0e9c32f6e5caa7eb23db3685336c871b4594")))
		,AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("f95416200d67dabc1a647f41c4203ae0519597b986f74dce8dda918597b049068417f5bbdad249e46e86265d2870315c0381796a9dee89bcf25d31680ed02582d7f65033eb33032443491b2dfdf2cf1a36002330e446d33696f151c1f54639abf1c416813c5ef8e73d0679a280c2b520")))
		,AesDecryptor.decrypt("9e7b031e1651b2e38e6f5f0e6a044b0d")
	};
	/**
	 * Names of the four icon regions, indexed by the coin, star, mage and role constants that each
	 * AchieveSet stores in its icon field.
	 */
	private static final String [] icons_name={
		AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("c27478fdbb908c4b33e4792996a3b2b8a2ab49976f2c5b218bd71be8eaa42cab0e7e00f30e9d312538f3678538db044b4640301b22fe8713905b46000fbf12b21a4bfabcd99dc9980057fc78b86e634abbcf62389c9d6236084d21ad33ec6c0fd41dd6c22422f62955ff56d24d95d65e")))
		,AesDecryptor.decrypt(AesDecryptor.decrypt("7e14de1773117a2a182ad760d2133872359a3b0fe113adc04fb985750d1b87e85ff5e165b60f082dee9a527fe652ba69"))
		,AesDecryptor.decrypt(AesDecryptor.decrypt("0f04e32ea3c27dd9d7d2b0a7800fde1b045df87adfd088eb908ac8d8d81295d6fac738996cc787f9ce868ab1bcc69501"))
		,AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("6374b0d4a7b6968d6496289b3077c18587836d55f2b8ff9cd3466d4232ecac01eb06c10bac6ddc267da88da506d1cb70fbe2ae2a726f55464b7cb55b02cbf995f5b2ff0e12cdc786e14f97d1176c8684602f62b68f4b9e191f304de6b8662671520a0f08fa94eeef913d2fb5db55c9ab")))
	};
	
	/**
	 * Set from Assets.commAtlas when loading finishes; the instance regions below and the
	 * scrollbar pieces are looked up in it.
	 */
	static TextureAtlas achieveAtlas;
	private static TextureRegion icon_no;
	/**
	 * Filled by initAchieves1, not by the screen's own set-up, so that method must have run before
	 * any card or the pop-up is drawn.
	 */
	private static TextureRegion[] icons=new TextureRegion[icons_name.length];
	/**
	 * Scrollbar pieces: 0 is the top cap, 1 the middle that is stretched to strip_hight, 2 the
	 * bottom cap.
	 */
	private static TextureRegion[] strip=new TextureRegion[3];
	private static TextureRegion kuang;
	private static TextureRegion kuang2;
	private static TextureRegion unLock;
	
	/**
	 * Static definition of every achievement: name, icon, description, award and progress target;
	 * cards and the pop-up both read from it.
	 */
	private static AchieveSet[] achieveSet=new AchieveSet[count];
	private ButtonDouble buttonDouble;
	
	/**
	 * Values for AchieveSet.icon and therefore indices into icons; several entries in the static
	 * block pass a literal 0, which is the same as coin.
	 */
	private static final int coin=0;	//金币
	private static final int star=1;
	private static final int mage=2;
	private static final int role=3;
	
	private TextureRegion    character;
	private TextureRegion    distance;
	private TextureRegion    rank;
	private TextureRegion    score;
	private TextureRegion    line1;

	private TextureRegion    line2;
	private TextureRegion[] money       =new TextureRegion[2];
	/**
	 * Rank digit sprites; drawHigh uses numbers[i+1] for row i, so at most ten high-score rows
	 * have a sprite.
	 */
	private TextureRegion[] numbers=new TextureRegion[11]; 
	private final String[] button_name={AesDecryptor.decrypt("c89354161a701b9febd4a9fc34ec17a690ab6940fd7fa791642f4397905e0274"),
			                            AesDecryptor.decrypt("f52d26136dbbdd6789332fb17f3b39c4bd0931217851dbc128d39d6c2db8cd7f")};
	/**
	 * Progress for each card, read from Settings when this instance is built, so the list shows
	 * the values as they were when the screen opened. Index 5 divides the total distance by 1000,
	 * matching the 50 target against the 50000 threshold in checkTotalDistance; for example 12345
	 * shows as 12.
	 */
	private int[] currentTimes={0
			                   ,0
			                   ,0
			                   ,0
			                   ,0
			                   ,((int)(Settings.totalLenth/1000f))
			                   ,(Settings.roleTime[0]+Settings.roleTime[1]+Settings.roleTime[2])
			                   ,(Settings.roleTime[0]+Settings.roleTime[1]+Settings.roleTime[2])
			                   ,0
			                   ,Settings.propTime_one
			                   ,Settings.propTime_one
			                   ,0
			                   ,0
			                   ,Settings.propTime_pickUp
			                   ,Settings.propTime_pickUp
			                   ,0
			                   ,0
			                   ,0
			                   ,0
			                   ,0
			                   ,0
			                   ,Settings.roleTime[0]
			                   ,Settings.roleTime[1]
			                   ,Settings.roleTime[2]
			                   ,0
			                   ,0
			                   ,0
			                   ,0
			                   ,0
			                   ,0
			                   ,0
			                   ,Settings.coinsSpending};
	
	/**
	 * Starts the menu music as soon as the screen is built; the assets are loaded later in update.
	 */
	public AchieveScreen(Game game) {
		super(game);
		initCamera();
		musicName=SoundListener.menu;
		SoundListener.playMusic(musicName);
		
	}

	@Override
	public void initCamera() {
		
	}

	/**
	 * Each frame, waits for the asset manager, then builds the elements, then handles input.
	 * Scrolling only runs while the achievement tab (index 1) is selected.
	 */
	@Override
	public void update(float deltaTime) {
		//0:加载 1:初始化 2:显示
		switch(state){
		// Assets.manager.update() returns true once every queued asset is loaded; until then the
		// screen stays here and present draws only the background.
		case 0:
			if(Assets.manager.update()){
				achieveAtlas=Assets.commAtlas;
				initElements();
				state=1;
			}
			break;
		// Leaves one frame between building the elements and accepting input.
		case 1:
			state=2;
			break;
		case 2:
			improcessListener();
			buttonDouble.updata(deltaTime);
			if(buttonDouble.index==1)
				updataDelta(deltaTime);
			break;
		default:
			break;
		}
	}
	
	 /**
	  * The back key always leaves for a fresh main menu screen, whichever tab is open.
	  */
	 private void improcessListener() {
		if(KeyBack.isUP){
	 		game.setScreen(new MainMenuScreen(game));
	    }
	}
	
	/**
	 * Looks up the header and money regions, builds the two tab buttons and the card list, then
	 * loads the 11 digit sprites. The atlas must already be set by update, and initAchieves needs
	 * the static block to have filled achieveSet.
	 */
	private void initElements() {
		character=Assets.getTextureRegion(achieveAtlas, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("4c0c7ec485c1e1615fb6c260fd21458b75475a67856a940f1e208cb14b5d4f3587cd06fb8780ab643cd112bc7aa46a65fcd4d5a55d904c8be07689114f018c103f5cdc4bc064c84d0e5e8b9d70b81cf85cc709048f5af89977d4f54b5616e8bacfdb311a081f8263c8b2123dc4df35de"))));
		distance=Assets.getTextureRegion(achieveAtlas, AesDecryptor.decrypt("6d34bd151512099f4c6df4a4fb369b77"));
		rank=Assets.getTextureRegion(achieveAtlas, AesDecryptor.decrypt("fb2a340fb4654844b2a5f8a3ef49bd9a"));
		score=Assets.getTextureRegion(achieveAtlas, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("282f3cefca0d21975ec83e88c73aa486c24d130f018157fb0d375579f9e4d603eef04cf1ccd446213d9f3a2029d7e87c486ee92bf8dd21958e2983b64ec557ce253b62214f1147e6b30c6840abb707d9c0c1505be6a2c4c351f7a221288ed3acb0142795a4b0610ef195b789c6a21092"))));
		line1=Assets.getTextureRegion(achieveAtlas, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("a4d2c1ecf02265e4d894cfd005db2be62b3712cf6282939fb42d0f7c93dfbc969993fd4c38174d3d7eeeea786ef4b00fdb768795ae4e2348d1251d8d059749aa1a4b819595d7a1de40a5439dac410dd44725f160af8d025dde5a60dd1d3195561cdc61ca329d6c7154787c8f1612b0fc"))));
		line2=Assets.getTextureRegion(achieveAtlas, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("2c492b3057f9bdcedb3a2a330a42e1f02e36d81e84eb18317f12ca0e22588c8323463a75930f872117e101ab40d88d9bc4a7b6856573cbaeacb67bec2eea4d9b4a19c395786fd4ca2f700c4fb55684789f92bb3a7816ff2e721aaabe03314e44c714336ad6820ff252332c6a1258c200"))));
		money[0]=Assets.getTextureRegion(achieveAtlas, AesDecryptor.decrypt("00835f2d2b1b61f11333299a7d28cf73"));
		money[1]=Assets.getTextureRegion(achieveAtlas,AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("2503561e9987d573fbdfa5ffa46ae066f745e3dad3a90e7a581ac2d006e3cb9f304ef1a8a9b4930bda86439900b96eed7c1dcc20652bc11797cbd4d0ed9d96b9dfe04f237742c260034e372aa58cc2c0fced244a4dfcfa6ac4be85ec166512dce9c6a946b1071855ad64e156aa167f0c"))));
		
		buttonDouble=new ButtonDouble(0, 160, 270, 160, achieveAtlas, button_name);
		initAchieves();
		// Region names are the loop index followed by a fixed suffix, so digits 0 to 10 map to
		// numbers[0] to numbers[10].
		for(int i=0;i<numbers.length;i++){
			numbers[i]=Assets.getTextureRegion(achieveAtlas, i+AesDecryptor.decrypt(AesDecryptor.decrypt("176b464de6fbfae9bb6083be3cbd65938b5d84f8851f6d5b28deb3d3c452bfcfe65e9f3b70d5b44915ee5f0b9ec46edc")));
		}
	}

	/**
	 * Clears the buffers, draws the background, and draws content only in state 2, after the
	 * elements exist; in other states only the background shows.
	 */
	@Override
	public void present(float deltaTime) {
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		spriteBatch.begin();
		spriteBatch.draw(Assets.background, 0, 0);
		switch(state) {
		case 2:
			spriteBatch.draw(Assets.cover, 29, 160, 427, 593);
			// Tab 0 shows the high-score table; any other index shows the achievement cards.
			if(buttonDouble.index==0)
				drawHigh();
			else drawAchieve();
			buttonDouble.draw(spriteBatch);
			Assets.drawHang(spriteBatch);
			Assets.drawMoney(spriteBatch, money);
			break;
		default:
			break;
		}
		spriteBatch.end();
	}
	
	/**
	 * Draws a header row, then one row per high-score entry, 40 pixels apart starting at y=585,
	 * with rank sprites and separator lines. The text is drawn in a second pass starting 25 pixels
	 * higher.
	 */
	private void drawHigh() {
		spriteBatch.draw(line1, 35, 620);
		spriteBatch.draw(rank, 53, 635);
		spriteBatch.draw(score, 130, 635);
		spriteBatch.draw(distance, 245, 635);
		spriteBatch.draw(character, 360, 635);
		float init_y=585;
		
		// The row count comes from highScore[0]; highScore[1] and highScore[2] are read with the
		// same index, so all three must be at least that long.
		for(int i=0;i<Settings.highScore[0].length;i++){
			spriteBatch.draw(line2, 35, init_y-10);
			spriteBatch.draw(numbers[i+1], 72, init_y);
			init_y-=40;
		}
		font.setScale(0.5f, 0.8f);
		init_y=610;
		for(int i=0;i<Settings.highScore[0].length;i++){
			font.draw(spriteBatch, Settings.highScore[0][i]+AesDecryptor.decrypt("6e8ec4b4fae47f76e2ddc9d2b5ce8cd0"), 135, init_y);
			font.draw(spriteBatch, Settings.highScore[1][i]+AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("fd7eeb2539f300591b99f2bd36d72ebabb2f89fcc75816669eeac30a58a702378e8cb5e44d74ba9ac8e5f50c98d772bde4f41ffe449c51a9d6c959bdb4fa86a6076193d7aa740c32f992ce0d643b057e2970a7ffcb25987c8fa2823be76bae837918ae8a5017a775fafa5abb54a9df99"))), 265, init_y);
			// highScore[2] holds role indices, turned into names through Settings.roleName.
			font.draw(spriteBatch, Settings.roleName[Settings.highScore[2][i]], 365, init_y);
			init_y-=40;
		}
		font.setScale(1.0f);
	}
	
	private void drawAchieve(){
		drawAchieves();
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {

	}

	/**
	 * Resets to the loading state so the next update starts over with the asset check.
	 */
	@Override
	public void dispose() {
		state=0;
	}
	
	/**
	 * Grants one achievement and returns the coins it paid out, or 0 if it was already active. The
	 * flag is set before the nested checkCoins calls, so when checkCoins reaches active again for
	 * the same index it returns 0 and the recursion stops.
	 */
	private static int active(int name){
		int money=0;
		if(!AchieveScreen.isActived[name]){
			// The pop-up has one slot; if a call grants several achievements, the pop-up shows the
			// index passed last.
			newAchieve.actived(name);
			AchieveScreen.isActived[name]=true;
			// Persists the unlock and the award through Settings; the in-memory flag on the
			// previous line is what every check reads.
			Settings.saveAchieve(name);
			Settings.saveCoinsAmount(achieveSet[name].award);
			// checkCoins runs before and after the award is counted, so any coin-balance
			// achievement granted by the award adds its own coins to the returned amount.
			money+=AchieveScreen.checkCoins();
			money+=achieveSet[name].award;
			money+=AchieveScreen.checkCoins();
		}
		return money;
	}

	/**
	 * Sums play counts over all roles and grants the three tiers: 100 or more gives all three, 20
	 * to 99 gives the lower two, and fewer gives the first. For example, a count of 25 with
	 * nothing active activates Fledgling and then Practice.
	 */
	public static int checkTimes(){
		int count=0;
		for(int i=0;i<Settings.roleTime.length;i++)
			count+=Settings.roleTime[i];//所有车型的总次数
		// Once the top tier is active nothing is checked. If Practice is active and the count is
		// still below 100, the nested else branches are skipped and 0 is returned.
		if(!isActived[Hundred_Fights]){
			if(count>=100){
				active(Fledgling);
				active(Practice);
				return active(Hundred_Fights);
			}else if(!isActived[Practice]){
				if(count>=20){
					active(Fledgling);
					return active(Practice);
				}else if(!isActived[Fledgling]){
					return active(Fledgling);
				}
			}
		}
		return 0;
	}
	
	/**
	 * Grants its achievement only when the role passed in is 0.
	 */
	public static int checkDeath(int role){
		if(!isActived[Fucking_God])
			if(role==0){
				return active(Fucking_God);
			}
		return 0;
	}
	
	/**
	 * Takes the score of one run: 30000 or more grants both tiers, 3000 to 29999 grants only
	 * New_Star; lower scores grant nothing.
	 */
	public static int checkScores(float scores){
		if(!isActived[Road_Hero]){
			if(scores>=30000){
				active(New_Star);
				return active(Road_Hero);
			}else if(!isActived[New_Star]){
				if(scores>=3000){
					return active(New_Star);
				}
			}
		}
		return 0;
	}
	
	/**
	 * Takes a single-run distance; a run of 5000 or more grants Fare_Forth.
	 */
	public static int checkDistance(float distance){
		if(!isActived[Fare_Forth]){
			if(distance>=5000){
				return active(Fare_Forth);
			}
		}
		return 0;
	}
	
	/**
	 * The total distance is saved through Settings only on the call that grants the achievement.
	 */
	public static int checkTotalDistance(float total){
		if(!isActived[Unstoppable]){
			if(total>=50000){
				Settings.saveTotalLenth(total);
				return active(Unstoppable);
			}
		}
		return 0;
	}
	
	/**
	 * Same three-tier pattern as checkTimes, based on Settings.propTime_one: 20 or more, 5 to 19,
	 * or any count for the first tier. The counter is expected to be incremented before this is
	 * called.
	 */
	public static int checkPropTimes_one(){
		if(!isActived[One_by_One]){
			if(Settings.propTime_one>=20){
				active(Must_Try);
				active(Play_Safer);
				return active(One_by_One);
			}else if(!isActived[Play_Safer]){
				if(Settings.propTime_one>=5){
					active(Must_Try);
					return active(Play_Safer);
				}else if(!isActived[Must_Try]){
					return active(Must_Try);
				}
			}
		}
		return 0;
	}
	
	/**
	 * Has no condition to check and always returns 0.
	 */
	public static int checkProKinds_one(){
		return 0;
	}
	
	/**
	 * Marks the given kind as picked up and grants Good_Luck once kinds 0, 1 and 2 are all marked.
	 * A kind that was already marked does not re-run the test.
	 */
	public static int checkProKinds_pickUp(int index){
		if(!isActived[Good_Luck]){
			if(!Settings.pickUp[index]){
				Settings.pickUp[index]=true;
				if(Settings.pickUp[0]
				 &&Settings.pickUp[1]	
				 &&Settings.pickUp[2])
					return active(Good_Luck);
			}
		}
		return 0;
	}
	
	/**
	 * Three tiers on Settings.propTime_pickUp: 50 or more, 10 to 49, or any count for What_This.
	 */
	public static int checkPropTimes_pickUp(){
		if(!isActived[Born_Nimble]){
			if(Settings.propTime_pickUp>=50){
				active(What_This);
				active(By_the_Way);
				return active(Born_Nimble);
			}else if(!isActived[By_the_Way]){
				if(Settings.propTime_pickUp>=10){
					active(What_This);
					return active(By_the_Way);
				}else if(!isActived[What_This]){
					return active(What_This);
				}
			}
		}
		return 0;
	}
	
	/**
	 * Times are in seconds for one run: 30 or more grants both tiers, 10 to 29 only Yo_ho.
	 */
	public static int checkWheelie(float time){
		if(!isActived[Just_wow]){
			if(time>=30){
				active(Yo_ho);
				return active(Just_wow);
			}else if(!isActived[Yo_ho]){
				if(time>=10){
					return active(Yo_ho);
				}
			}
		}
		return 0;
	}
	/**
	 * The second if is not an else, but the first branch always returns, so it runs only when time
	 * is below 30: 10 to 29 grants Mew_Mew.
	 */
	public static int checkAccel(float time){
		if(!isActived[Cat_Walk]){
			if(time>=30){
				active(Mew_Mew);
				return active(Cat_Walk);
			}if(!isActived[Mew_Mew]){
				if(time>=10){
					return active(Mew_Mew);
				}
			}
		}
		return 0;
	}
	/**
	 * Same structure as checkAccel with thresholds of 15 and 5 seconds; for example 7 seconds
	 * grants only Gentle_Hold.
	 */
	public static int checkBreak(float time){
		if(!isActived[Muscle_Pump]){
			if(time>=15){
				active(Gentle_Hold);
				return active(Muscle_Pump);
			}if(!isActived[Gentle_Hold]){
				if(time>=5){
					return active(Gentle_Hold);
				}
			}
		}
		return 0;
	}
	
	/**
	 * These three checks each read one entry of Settings.roleTime and grant when that role's count
	 * reaches 20, 10 or 10.
	 */
	public static int checkGodTimes(){
		if(!isActived[Gad_God]){
			if(Settings.roleTime[0]>=20){
				return active(Gad_God);
			}
		}
		return 0;
	}
	
	public static int checkMoggieTimes(){
		if(!isActived[Nine_Lives]){
			if(Settings.roleTime[1]>=10){
				return active(Nine_Lives);
			}
		}
		return 0;
	}
	
	public static int checkFatmirTimes(){
		if(!isActived[Coke_Alert]){
			if(Settings.roleTime[2]>=10){
				return active(Coke_Alert);
			}
		}
		return 0;
	}
	/**
	 * Takes the coins collected, from the caller; 500 or more grants Pennies.
	 */
	public static int checkGetCoions(int coinsPlayed){
		if(!isActived[Pennies]){
			if(coinsPlayed>=500){
				return active(Pennies);
			}
		}
		return 0;
	}
	/**
	 * The next three checks grant on their first call with no condition, so callers invoke them
	 * only when the event has happened.
	 */
	public static int checkPatter(){
		if(!isActived[Got_Partner]){
				return active(Got_Partner);
		}
		return 0;
	}
	public static int checkFisrtUpgrade(){
		if(!isActived[Investment]){
				return active(Investment);
		}
		return 0;
	}
	public static int checkFisrtBuy_one(){
		if(!isActived[Mini_Sweet]){
				return active(Mini_Sweet);
		}
		return 0;
	}
	/**
	 * Grants when every entry of Settings.levels is above 2; if levels is empty the loop never
	 * runs, flag stays true and the achievement is granted.
	 */
	public static int checkUpgradeAll(){
		if(!isActived[Perfect_Field]){
			boolean flag=true;
			for(int i=0;i<Settings.levels.length;i++)
				flag&=Settings.levels[i]>2;
			if(flag)
				return active(Perfect_Field);
		}
		return 0;
	}
	/**
	 * Two tiers on the current balance: 20000 or more grants both, 1000 to 19999 only Saving.
	 * active calls this method, so paying any award can cascade into these grants.
	 */
	public static int checkCoins(){
		if(!isActived[Monopoly_Man]){
			if(Settings.coinsAmount>=20000){
				active(Saving);
				return active(Monopoly_Man);
			}else if(!isActived[Saving])
				if(Settings.coinsAmount>=1000)
					return active(Saving);
		}
		return 0;
	}
	/**
	 * Grants once Settings.coinsSpending reaches 10000, the same value as this entry's progress
	 * target.
	 */
	public static int checkSpending(){
		if(!isActived[Spending]){
			if(Settings.coinsSpending>=10000)
				return active(Spending);
		}
		return 0;
	}
	/**
	 * States of the scroll drag machine; it starts in isUp, the idle state.
	 */
	private final int justTouch=0;
	private final int isTouch=1;
	private final int isUp=2;
	private final int back=3;
	private int deltaState=isUp;
	/**
	 * The spring-back step in pixels per frame; it is reset to 20 on every release and grows while
	 * returning.
	 */
	private float delta_a=30;
	private float firstTouch=0;
	/**
	 * Allowed scroll range, computed in initAchieves: delta_y_down is 0 and delta_y_up is the
	 * distance that brings the last card into view.
	 */
	private float delta_y_up=0;
	private float delta_y_down=0;
	/**
	 * Current vertical scroll offset added to every card's y; positive values move the list up.
	 */
	public float delta_y=0;
	/**
	 * Drag scrolling: a fresh touch goes isUp, then justTouch, then isTouch, which adds each
	 * frame's y movement to delta_y. On release the state becomes back, which pulls an
	 * overscrolled list into range and then returns to isUp.
	 */
	private void updataDelta(float deltaTime){
		switch(deltaState){
		case justTouch:
			if(isTouched){
				// The first touch position is taken one frame after justTouched, so the first drag
				// delta is measured from a settled point.
				firstTouch=touchPoint.y;
				deltaState=isTouch;
			}
			break;
		case isTouch:
			if(isTouched){
				delta_y+=touchPoint.y-firstTouch;
				firstTouch=touchPoint.y;
				// Dragging may overshoot by up to 400 past delta_y_up and 300 below delta_y_down;
				// the back state pulls it in afterwards.
				if(delta_y>delta_y_up+400){
					delta_y=delta_y_up+400;
				}else if(delta_y<delta_y_down-300){
					delta_y=delta_y_down-300;
				}
			}else {
				// On release the step restarts at 20, so every spring-back begins at the same
				// speed.
				delta_a=20;
				deltaState=back;
			}
			break;
		case isUp:
			if(justTouched){
				deltaState=justTouch;
			}
			break;
		case back:
			// Touching again during spring-back resumes dragging from the new finger position
			// without a jump.
			if(isTouched){
				firstTouch=touchPoint.y;
				deltaState=isTouch;
			}else{
				// The step grows by its own size times deltaTime each frame, about exponentially.
				// At 60 fps it goes 20, then 20.33, then 20.67, so an overshoot of 400 takes about
				// 17 frames.
				delta_a+=delta_a*deltaTime;
				// Each branch clamps at the limit so the step cannot carry the list past it; once
				// delta_y is inside the range the machine returns to isUp.
				if(delta_y>delta_y_up){
					 delta_y-=delta_a;
					 if(delta_y<delta_y_up)
						 delta_y=delta_y_up;
				}else if(delta_y<delta_y_down){
					delta_y+=delta_a;
					if(delta_y>delta_y_down)
						delta_y=delta_y_down;
				}else{
					deltaState=isUp;
				}
			}
			break;
		}
	}
	/**
	 * Scrollbar geometry: the thumb travels 450 pixels, its middle piece is 20 pixels tall, and it
	 * sits at x=420.
	 */
	private float strip_region=450;
	private float strip_hight=20;
	private final float strip_x=420;
	
	/**
	 * Loads the shared placeholder and scrollbar regions, builds one card per achievement 120
	 * pixels below the previous one, then sets the scroll range. With 32 cards init_y ends at 540
	 * - 3840 = -3300, so delta_y_up = 540 + 3300 - 400 = 3440.
	 */
	private void initAchieves() {
		icon_no=Assets.getTextureRegion(achieveAtlas, AesDecryptor.decrypt(AesDecryptor.decrypt("629452ee560f0f04daa98e6def46692f72a096987479c771c2fddf94cad7e55bb1837d08573b09cccf308ca8da7bb11f0d567726d2f584fb4fdf96c2ff3536923dbdd6417536a2a48a1c2d55a859495e")));
		strip[0]=Assets.getTextureRegion(achieveAtlas,AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("dc8192439e9947193482535c997396dabbe770aa02d0fbfce80c73dcc2f52216e3fada2ce830172a903a3fd7d7865a60cc65157d022008afb4e181d4d4c52d602fa0b2a66717b85aa5aa941c2eae5681ba786ad10d86b282153edbd6abc99fa9b2907dae4f0848f4033c88dcb14c6fbb"))));
		strip[1]=Assets.getTextureRegion(achieveAtlas, AesDecryptor.decrypt("9bc61a1a28964caa74431b58cb384e15"));
		strip[2]=Assets.getTextureRegion(achieveAtlas,AesDecryptor.decrypt(AesDecryptor.decrypt("8af327e0ef1d92f1711600547374ebcb1bdd94e1a658578da904d02b2a8f0942c51bf74d1e6da1892c9e410aaf03686c")));
		float init_y=start_item;
		for(int i=0;i<achieveSet.length;i++){
			achievement[i]=new Achieve(i, init_y, achieveSet[i]);
			// Progress is applied here because AchieveSet.set does not copy currentTime;
			// setCurrentTimes clamps it to the card's target.
			achievement[i].s.setCurrentTimes(currentTimes[i]);
			init_y-=120;
		}
		delta_y_up=start_item-init_y-400;
		delta_y_down=0;
	}
	/**
	 * Loads the frame, unlock banner and four icon regions from Assets.commAtlas; cards and the
	 * pop-up draw these, so it must run before either is drawn.
	 */
	public static void initAchieves1(){
		kuang2=Assets.getTextureRegion(Assets.commAtlas,AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("30b7cf324bb60f22b8c61895baaba174fc07a5413e236c64f198b6d3ba1b0e85b787aae182492b6b550e536bf6ec76ce59c8abb940d5ccf8b7dafc6333fbe1ccce7836c99d9cf0d47c4f4fb50c09b6b761327c804b29b166c320becc12d5a63c8bfd9bb60a7ede24193453303f5cdb1da6647820464f8086375ba427299dd8d2a40a0051b64f05fcaa3cc63acfd97eb505c1e194f1a8f6e30ccc58505c2d6246b5c93580f04c499ea1df14a979f4566c"))));
		kuang=Assets.getTextureRegion(Assets.commAtlas,AesDecryptor.decrypt(AesDecryptor.decrypt("d187cdaed7beadc316f354c9289c56711ddab01193d0e6bb56fe56af33f690a60a06f9456f708a2927ec851a72f4ceb4a6e3a9e48310956b42c87201bc9117954150e763f228c04708e8a6196e22bc99")));
		unLock=Assets.getTextureRegion(Assets.commAtlas,AesDecryptor.decrypt(AesDecryptor.decrypt("4dd56071c3b81e5c0e1bc79f76599f566a8bc9e0013c5340b3d8636eae53ad01555532bf236ffd7bc32887ab83842344762aa73c72e291e17e4aec5179972f04113a56ed956fd0feb27d92fb1a195e6b")));
		
		for(int i=0;i<icons_name.length;i++){
			icons[i]=Assets.getTextureRegion(Assets.commAtlas, icons_name[i]);
		}
	}
	
	/**
	 * Draws the scrollbar thumb: fairly opaque while the screen is touched, faint otherwise.
	 */
	private void drawStrip(){
		if(isTouched)
			spriteBatch.setColor(1f, 1f, 1f, 0.8f);
		else
			spriteBatch.setColor(1f, 1f, 1f, 0.2f);
			// Runs whatever the touch state is, since the else covers only the line above. It maps
			// delta_y from 0 to 3440 onto y from 640 down to 190; 1720 gives 415.
			float y=650-((delta_y-delta_y_down)/(delta_y_up-delta_y_down)*strip_region)-strip_hight/2;
			
			// The clamp keeps the thumb on its track while the list is overscrolled during a drag.
			if(y>650)
				y=650;
			if(y<190)
				y=190;
			
			// The bottom cap is drawn first; y then moves up by the top cap's height before the
			// stretched middle and the top cap are drawn.
			spriteBatch.draw(strip[2], strip_x, y);
			y+=(float)strip[0].getRegionHeight();
			spriteBatch.draw(strip[1], strip_x, y, strip[1].getRegionWidth(), strip_hight);
			y+=strip_hight;
			spriteBatch.draw(strip[0], strip_x, y);
			// Puts the batch tint back to opaque so later draws are not faded.
			spriteBatch.setColor(1f, 1f, 1f, 1f);
	}
	
	/**
	 * Draws every card; each card skips itself when it is outside the visible window, and the
	 * scrollbar is drawn on top.
	 */
	private void drawAchieves() {
		for(int i=0;i<achievement.length;i++)
			achievement[i].draw(AchieveScreen.spriteBatch);
		drawStrip();
	}
	static{
		// Builds the static definitions when the class is first loaded. The last two arguments are
		// the progress target and the current value, the latter read from Settings at that moment;
		// cards take their shown progress from currentTimes instead.
		achieveSet[Fledgling]=new AchieveSet(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("27d3ebfddc36ae24766b9c790a537e904f6ea39ff646f2de868a5ca07b432acf953bf57893a9f0a6a38cc4e766c0ecebcff06de96a9144d589fbc8db4561e4ca47245fa824c6833ee11f52091d5a4dad5d93d25d4b476f2fb2d337ed437022380edfc47ba6c6b073184cc1e6a6d16a6a")))
				,star,AesDecryptor.decrypt(AesDecryptor.decrypt("abb2319f288f935e965cb36433d7b00df50d2a5809fcf96e09877d714b2b50dcd78fdfbb9c15e28da4a25e38a4a5a4679be4ea32b8aaba01303f23220e468cfb3ef06463e81c025779565f257f58df04")),50,0,0);
		achieveSet[Fucking_God]=new AchieveSet(AesDecryptor.decrypt(AesDecryptor.decrypt("dfab47e646c0935fe93864ffbef3aaab954d8b3c4a94848c62c6c7662eb2952a4fa65dab666cfd5c7cff8a18cf3999af")),star,AesDecryptor.decrypt("c99ec27bfcc56993636bc97a2876a6264ac8b43aa2add588f85847f1a1a0a419"),50,0,0);
		achieveSet[New_Star]=new AchieveSet(AesDecryptor.decrypt(AesDecryptor.decrypt("4edcc8d323b7c3f4e2d109bf255291e86ff48ba9d615993123b6a01b3a89bdb4878908cf70ef64f1dbe40f2981c0309e")),star,AesDecryptor.decrypt(AesDecryptor.decrypt("cc820bf820527f46aa34a1dd5b637c30804814923f9a93b4daf20c59ffc7d6a679d5da0e90932d75eab61676c64409825bbebc02c716379aee8d97ba85059105e7d28925a9f2123b449603656211b663")),100,0,0);
		achieveSet[Road_Hero]=new AchieveSet(AesDecryptor.decrypt(AesDecryptor.decrypt("f31b9110d32acdb168430f0e1482e459035f22ea74ff3b6d7daa21ea1f27d986107723a3a924b3a0065c7ce20b63d7fe")),star,AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("8bc8c873e103e03166c366bfecfdd4075a16ac95907f841e7187f4783934636d9fdacf40f6f0801473276e0714530b68190b52dac274701b1586281f9896e8fdcec9712d93d0c440e14ce4abac607cbee27dbce408e0921ecb34bd0952f86e71f60b6297aceab3ba2cf84e92a8d138cce31bd04f268a7334b9dcb6cedbe9262b35ec01e3375281511df085b1deeec0c648908c902b5685e5a6992232d663858e956a9f75ed0688f7d4053a5acdc6ee2a"))),200,0,0);
		achieveSet[Fare_Forth]=new AchieveSet(AesDecryptor.decrypt(AesDecryptor.decrypt("3b1bc91f64ebb69826f660d2de55caeadc47680d86db5f2873ffb686f331f29300275ddaf6be9f25ec2d19ac47a99304")),star,AesDecryptor.decrypt(AesDecryptor.decrypt("ec90f68e2ff2412c84a970e213f6c4b61531b63e555e554627a0d0044d0bd6013c9192f57420d75c0a8ef1075db062af6068ddf86bdbd03b0ad5d69f1d1a3b482886916108dc00221c60d837fc64cced")),100,0,0);
		// The progress target of 50 is compared with the total distance divided by 1000.
		achieveSet[Unstoppable]=new AchieveSet(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("24f96b36ac103e1f429105f9fc6a1f4eabd41bd36e3e888bdb72d1bb06fd45b6f4b32b5673b09fc1e6f15912a1b550ad6c670ee197b816d9d628e174f6956afc72e0e500520264c3ef847fabfea1caa7ce98f80db0b4cb92890ed93116eff1c19301b2ee50f1dca41f5e1f78b61db830")))
				,star,AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("f76620fc9b60cf26fd800ed6979c342407ed803775282a97b7fbab434b99cfd4d1392134b5dce1fd57af37f65f8807f948ffc803069fa2096c127ea38b8a4e9197db5d20baeb2e0f5fd7f96727bc45fbd50f96629014f37ee8f3352db5b2d5956536b1cdbc73acfc5bcb1e9bb6d4e0fd076dd13e03a75709f4cf792d61dfa0cb2ba78be1eaa828ad3d6bd501088eb073c3edacd429ead00de5572e9db5f295f9a842ed74322832dc337cb4a1586f6f95"))),200,50,(int)(Settings.totalLenth/1000f));
		achieveSet[Practice]=new AchieveSet(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("b144796831c76a4dedebe3e116a778cf4a92d38719fc5b471cac1355b1dd0bbab7ff97d75c0e178272b33ac0b468047bced44ec23bd41f1991438a0a43c83aa85af2b65f8d72c1bac36ad41a83f47df5ae279d2627dcdd375e14401b78ecda6252bb339355f2a932147212de10ef0e96")))
				,star,AesDecryptor.decrypt(AesDecryptor.decrypt("41f1c8f2167ef853b1598b79a2765b63d0a91b0a0cf50dd5ecd09afb8f8c92b7c62f0ae35bd957206d3bb20c40f6c2764895ec14d70003b8f31ac6ae3e6b898dd814249d939d707a7fa04c55be9853ce")),200,20,Settings.roleTime[0]+Settings.roleTime[1]+Settings.roleTime[2]);
		achieveSet[Hundred_Fights]=new AchieveSet(AesDecryptor.decrypt(AesDecryptor.decrypt("db554ef16e3a7cd01fad1b348e4ea39f818fcdadb15448f319e5e83a94bd241fd21b4a049f2f5ca693cb0659876573c1"))
				,star,AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("9e4e445b3f3dfebcedfffa05cdb2cea9cfb7f793728841d13288f15513c623ee33460477fe666e01a3545c49e3b112bcf6898582e63c5441b5c5bce80dce9761bd6fdc7298833de8cd17810e02ac16ed8c8073c07fddb775e291a86d813e51f36bd9cb3798f572252a5a075c167bc798e4fad2ea8b2e04f9f9b51c2d9b5c09364f9e4248833195418529fd0b13f36d9573b20a86e757b15516f1053dc997c93a5cce855ceec636764e3b7de9a3584cd7"))),400,100,Settings.roleTime[0]+Settings.roleTime[1]+Settings.roleTime[2]);
		achieveSet[Must_Try]=new AchieveSet(AesDecryptor.decrypt(AesDecryptor.decrypt("6287a3e6c36f4a6427949d2d4d3ec9e606031867e0b862d8fb5ad8c797da368992d2705993d51bf4ae9c4b32ec201561")),mage,
				AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("494d0aec4f24a506cf490537ab05f093b8465d5008cbdda37cf1216ab44e5551b87dae537313693b355b96c3b838c4492dc571a765c95e3608040797041cc39d5f7f2305ab2e8e9025ede0505cecb9733fc284f30377451775decd734454908677ddb61b1a526da071d43328450bb8a4625e6ef9b730ddaab31590e27c35b5fecdbd750597988e0a6ea60f0c7c6572c1c50707ad6fa5777296e136b0da509ba70b9d6056388efedff4182e7dea13134f")))
				,50,0,0);
		achieveSet[Play_Safer]=new AchieveSet(AesDecryptor.decrypt(AesDecryptor.decrypt("600c939a3cbb5af1a92d4cda69f34edf45ffaf82d996a42344b7b626c7556f6f3961d619631998273ff25ce3f974c102")),mage,AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("102258ba9511df3fea303c1b79a393646170c2b8bf443f7c4b7f811d6b9c72a87b0180437ce2a8779cfcbe83c03c1e75088311b650b21c0265444e67f54457178320e04e98af9e7d531b17e3cdc403f09625a5f7c4f917d4a8f3657755a3d6a4d0d066cfe0b1576b47a0595a71de1fad9bf23d4a9143a45ccd6ca461d879d95123ca2bbfac18615e5296f92b64ddd94aac28ee780048788771cbd2a86f4b0a54842a3c449ff08f8d702c7eb87b883845"))),
				200,5,Settings.propTime_one);
		achieveSet[One_by_One]=new AchieveSet(AesDecryptor.decrypt(AesDecryptor.decrypt("027f296560490be2377ecf51cdf857056f794bca57e759e954eaddd0629663d1981ba22d21ab8d869ad9d61180ffd629")),mage,AesDecryptor.decrypt("c81bf6acb9bc14c6e1298ec2690b44b5f18b70b4e99409a8ad3d1964acf56120"),500,20,Settings.propTime_one);
		achieveSet[What_This]=new AchieveSet(AesDecryptor.decrypt("d412052bdd85a4e7a2af5048fca53167"), mage, AesDecryptor.decrypt("a45631a6de784ee6617963b4b410cbd192f07e7c0c29972f0127b0e590953289"), 50, 0, 0);
		achieveSet[Good_Luck]=new AchieveSet(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("c8c0abe3d564afd87f4b2f75e1055e624d4eff16a5df65fb69177a35b23e76b716ffd88044c12e80cce6b9cdc8cc8e9ae7d3aaa33097f2cde81e0441a9d69661ca667391fdcb421483c5a00227f8f4ab38ec7d528b2e50048ce8d91d95601bc8d1c0f6f289da36b26ddf44b900b70080"))),
				mage,AesDecryptor.decrypt("f6b551a48153abcb1896a049cc78d12fba71b5df5da92e270ae390c072e98106833baf6c357aff1f07e8842b0b173e04"),200,0,0);
		achieveSet[By_the_Way]=new AchieveSet(AesDecryptor.decrypt(AesDecryptor.decrypt("b43090d86c509f88038b8d2e24bd8bc1ab58486f7ef395905e78153143b318b1d5c652cab246bbd876d5dcadeeb3856e"))
				,mage,AesDecryptor.decrypt(AesDecryptor.decrypt("2c632ab68653ef38eea92971ca351e59b291c14908d8b4b47215116b2dbc9ba19ffa1700792f3cda4e42b65e254775bd7776f0e9ae22b9475991595019b63e8f2d994789b9fd7ca14a268af0a2dc1734")),150,10,Settings.propTime_pickUp);
		achieveSet[Born_Nimble]=new AchieveSet(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("593bb5030cbd6699c6f32f2a7c665e2bc32e5d69dc2ba46fab5f0d96f01bfea5c3bba5fe9dd82c52436f7b3cb96b20a4f4931719b09c3f39218f3cd9ca0dac321ef3c1f3cca2f49d2bf1dd479bf911a6c7b44e5c18e341e94e445fe8a9bdbf83a45fd31d96741ad6e78379909d37e710")))
				,mage,AesDecryptor.decrypt(AesDecryptor.decrypt("594a7fb261af23d950d5a14859ff4e66537d046bbb23197fca3c38fa79182c694959a11e728ce5f5e993ccb409ebaef2de6c168f310996b6abd0f6213b02e07f074a2a7e7b90d7755a7239e42211286e")),500,50,Settings.propTime_pickUp);
		achieveSet[Yo_ho]=new AchieveSet(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("04277729366e9b062418daeaf3202d5fb9336a7144463affc465aba882e91f2a5c54b65e4b3f939e9327ed0c2713c9eb8368ba4c414768d0737142ded467b275c377572595cedf96981909906476181043419a3171ea27fe57d9696cca0590584f68b46742ebfff965c3e091617b67fd")))
				,role,AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("43b6dd862aeaadfdbf154282947befaac79499c7413f9c8b253463b1d68fdc72f84153a6ea9569f9bba27f88731897e751868d25667c8691a2f9f8c74108599c7cbf888396ffb2de2ea34b6ef48ca0e1ed78a86a5889bfd6d70fb170f7593f0f706519e94c7f9cf9f62cb753317c4f6fc226e211050c9fb29e610de088bf5b6db067948edef8a62e301319b2e86a8b985605765c151d9d425c4298f7535bc728866054dc05cba8f085c3dbdb17a8439b"))),100,0,0);	
		achieveSet[Just_wow]=new AchieveSet(AesDecryptor.decrypt("826188c0dd15e89f0cc7c658dd96b648"),role,AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("43b6dd862aeaadfdbf154282947befaac79499c7413f9c8b253463b1d68fdc72f84153a6ea9569f9bba27f88731897e751868d25667c8691a2f9f8c74108599c2bb12e84d6ba97227d7cd5b16b72ad0e8b42d9311949126ed836b74ff98da38c289522ab76e5a8b0eaeeef0edaf0ea2cd3da656b38cde8d8511e1438d2da99594e38b3e56394982f6f2f03afbeed462c741fe493bfa54adb62c70e2e2797dd0b7808ad8ad144e39a27204fd5589d1fb6"))),500,0,0);
		achieveSet[Mew_Mew]=new AchieveSet(AesDecryptor.decrypt(AesDecryptor.decrypt("294a8ff3ddb3bc6143468deb87c4146beb6d5307e5bcdb4b7becd4b8fe96cedd8ad3b27855d60a1f28c6543b8904a131"))
				,role,
				AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("68f37e9a7a12d8cbc3b89779dd36008de14535cc88f6035c9be8499ce7461e65a1568f52721c1f6458bd49b3263d6eb40fd0096430c47670d5cad5bf238c1fc261e6edff76d1235bf2c6f3d8513d62e1939f0b886f4b77ac674678683d6b13d44f4c5439ad20b63cc16ef368782a63ed8238d42cf4831b336713d06deb5e8517f17398c3dfd12b121b431102b73a7eb4b263fdd84060730cc5aced67db395ab9688849c96f066cd2aad50a7f2631329c82cc8f3870e9a08ab6f8b2208529add24ebb18ff03cf852c71365870ed1e105bcb96aefe45112c93221548f3033b7374335b6cde496a4623a09e36acf66a740d"))),
				100,0,0);
		achieveSet[Cat_Walk]=new AchieveSet(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("be9fb1524b11b161fd2e048e54298a09d9ecf90bac19a499e175e722879ec4a8598051080aaa54d5ac01c960044268cf8cf46e0d7570b0abc1870d3d63d726aa379e401626ce1ec6176155e9b2ad5f0bd1f7b6cd9843fc2441445d0f968a3e2dde8c7f1ca67a5a69a9b10d3187fa4fc0")))
				,role,AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("68f37e9a7a12d8cbc3b89779dd36008de14535cc88f6035c9be8499ce7461e65a1568f52721c1f6458bd49b3263d6eb40fd0096430c47670d5cad5bf238c1fc23a0ba8f8b3652ad14a724640d22f9725ca77ed7b279b501518389c283ac1e0396131acfc95bf473d69c34ff74226b108e7aaab6a8debbd33c897a85953685bcbbcb0c3e90cb00ee9a2a20f6297b492bc42a2d541a8e750807abcbf594d327d57b9993fb71bedb2b57dcca5bd4a5b1276bc465769233d4494a50840e75a4e98e1c4ff13632a156f21dd665fd98df890b876c5060fae388052bcd368fe8ff4ac943b3223064911d34117cd638397f3fa78"))),500,0,0);
		achieveSet[Gentle_Hold]=new AchieveSet(AesDecryptor.decrypt("ac77c7aa5a7e2a3e38367a7a3b89e291"),role,AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("690763f0c24a35b737d7f797808c92ac7c5143e95319c7dc66b444345147047e48fa8cbbdfdb25215b84e2da80f94c1446669872b95faf0f11151fa027a0f9364b838969af8a5fdb2b0d23500af729d9c9fcef3fdea455a3bddcd5655b2307f994a99c4ba5ea5321a7ef21340a5de07bc178b081040ba6f529ffb79a7ccd1a2afb5d087b802cce0541cd19fe2930ea2f456de9a0a387f804ca3a0e97f4758e8463b776c36506aab2f5fd04e79866f27e"))),
				100,0,0);
		achieveSet[Muscle_Pump]=new AchieveSet(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("47e1ad379629454418905fc33439d92660213bd6c042c91782d0142583e5ab12e0a207659bd32be53b5a3f30a136af5877eadf7aa719c8a7f3941cc16cd31f602eb2eac601d473d42f2fce0def4e400f557028e1da58106a0fbb80d9a7f2c8aa8da5c24af8d2289b2941210ee09b6a4f")))
				,role,AesDecryptor.decrypt("9256bf2ba450d89f6d7bcc4c62e3cc3ad389427df21f36751faacd4ecaedaf83"),200,0,0);
		achieveSet[Gad_God]=new AchieveSet(AesDecryptor.decrypt("262f3483e013a948bc866a917013f865"),role,AesDecryptor.decrypt("231b84f47114e1405d1c2ac05f3c6dd3e8554d5dea1a9ce54e852f420b409850"),200,20,Settings.roleTime[0]);
		achieveSet[Nine_Lives]=new AchieveSet(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("b51a7e7873ce378bc11b9e35fbc16859cf7ad1868ab3eb16b16635f252f63e1643dabb6761427cd91ec198a59568f56955b97f0a391f95fe648694d4a03fb3bb7f636c5acc61faf4e57d5f883f7e38557b3773c4183f8de0f3cccb92e232b8b4fbbb60e3c36f57a8744cf3deb84348b2")))
				,role,AesDecryptor.decrypt("8c45a900a2126027731468091414ba7ec3f709b2a1bca6602fc01e3d90c04a7571787b4cbdb778e0cf4f59e776566904"),300,10,Settings.roleTime[1]);
		achieveSet[Coke_Alert]=new AchieveSet(AesDecryptor.decrypt(AesDecryptor.decrypt("54e6434e4529fb158c31a3e8a22fe942ee3c856d6098b52a73fa7815079f0926903d47ed9fa870e247e8e275e74e48eb"))
				,role,AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("1a4c7bab6a0a5c8cccc2adcbaac9747eb580f97ecf7c606f8f727cb1141e3128353afe9b14d0bbb2ce5bd6f3361daaaedb3c180fb543a1210747ad1f43a2fba6ada2726f0f069481279d67ff4541fa01567e5ef2585b5cba0502497196704186a0bebe47b012b2e62c0bf3d5535deabaad64ea33f0e35831b23d0b418efa30834c78fb8448cd1e16eee56bfd7de8a07e0ada226b13d505c65dd2f29d67919b53c1b5370383b0695e5bcb2d4b4a8b5d1d170a34f4f66abfd34eb255db853dccc0a165f101449a298764800ae74729110309245a4c309f7db0133d80a372f9e1e3ab25f124eabc0859064ba576ea6e71ad"))),300
				,10,Settings.roleTime[2]);
		achieveSet[Pennies]=new AchieveSet(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("9746fc12c0e56f10531fc3cbe922545cb00b93b502973ec6ce9eb7ac2487d170ef775c519eb872691a774ab14a1796268391b974d42e7158a5e0b34b21a1deaa1e48cecb0982e9df5cb186b1665691c9cff6f0837bcdbc19ec0555769daaa19a9489b7059925f58ba32e7b77fc93fc07")))
				,coin,AesDecryptor.decrypt(AesDecryptor.decrypt("fe2d577788ac28b94fc090941bcd90f517d76d2cf210e9d7f5f68430073077464ea77df276d51ad9a4520408cf8f045d27df5b853f638a297d5b22fc965870e3e1047bc9f4d7876a78b6ba8b1f9301e9")),100,0,0);
		achieveSet[Got_Partner]=new AchieveSet(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("63141b9b73adeae7f2bae4ce1d92dc67dfbdfe62be75c13c9a99e8885aae791e6931c20b70350337a8e0474f696478084f416ef5ff14302d0601cc477509d80b94b624f6396c2bad32017f93c279d11cc3fd43940b8c9b3242579b0428291e4f70410f9795e4e29290eac72275bf940f")))
				,coin,AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("25ac2468c074a794b2c939bb4194316c34bbce00581751ecddc273711faefcad799906202d726c1578267593cc7c1ce87eea4709c718a15359095adb8d42632f11ec03d48431e6ec00a8bb0c4400a2d1b1843b91b82c787e8c9a948ec2fdc75e5dbb34ee1496d48c042d2059b0dfcc0458ce177ec10c5b6c6fbb9fe9b31caa17bbc77ad76154208caa8cc42d13573c8c0908e66d1bc9c14a1a30193eac2cdea60d699a73b10cacf35bfae3de4346782b"))),200
				,0,0);
		achieveSet[Investment]=new AchieveSet(AesDecryptor.decrypt("3c11e802eb92144b7afb5af9f5738ef9"),0,	AesDecryptor.decrypt("ad29b242b3fdb3804c235053542fafc85c256d8f3175c8e5a309f7417fa71655"),100,0,0);
		achieveSet[Mini_Sweet]=new AchieveSet(AesDecryptor.decrypt(AesDecryptor.decrypt("a0374ca223f1098a4365667a398fdbc7b7e96b75c1ba924fd5ec788afc421decf1db0b5a7455a4302c7b26aec29366e4"))
				,0,AesDecryptor.decrypt(AesDecryptor.decrypt("9c26f5b67e1e09956a36bc04a5c7cfd771f1e2b25f2de4cec166214ce27095018e0eff05c0fd4a229b1718466f94ca3a4a9d12d111c40216983148c3af0f40cedfe77493d20ec1610985bfa6d53119fb")),200,0,0);
		achieveSet[Perfect_Field]=new AchieveSet(AesDecryptor.decrypt("2f36e26737a9eb926f6b96d98d440de0"),0,AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("6bec8c2b4c9943568ea54d4f26632e189ae12b5996f6a69a64f6ceeaeb881705fb5bc77931b4d1fcf2fd40e7b8280350464adf1b26f46b921d61d1ace3e6c8eb8436bcb84b054ccf0322a38b2278873c50003f11f6c5e192dbc00c33c48149b17797231714a8b6f65f602f9518e46a3e3d60be32668e38d9ae76ec193cb5b4167d3bed36c61ae2e006401d2682104d3b64f845738398e1e51da94a8b6644718c534eb80aa8eb394c15a4d6bf86bef6d53930c240d76f646b76ad5b78f6363485f33266be02c14009933a72160d0595cb1f20fb9db54d224358b4cea98177a3203c8e4fdd2f6ba62a7fc4ead057174b32"))),500,0,0);
		achieveSet[Saving]=new AchieveSet(AesDecryptor.decrypt(AesDecryptor.decrypt("dc40cbd771d44cc237ba9509fdb79fa5c1cd7312f95eb65d0af64f2935c090b67395a9713935191c4f57f552343f265e"))
				,0,AesDecryptor.decrypt("967853c591ded9fc1a5391e6133bb5e4"),50,0,0);
		achieveSet[Monopoly_Man]=new AchieveSet(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("f95416200d67dabc1a647f41c4203ae0519597b986f74dce8dda918597b049068417f5bbdad249e46e86265d2870315c0381796a9dee89bcf25d31680ed02582d7f65033eb33032443491b2dfdf2cf1a36002330e446d33696f151c1f54639abf1c416813c5ef8e73d0679a280c2b520")))
				,0,AesDecryptor.decrypt("796bc2187acad07ecdd963fce2c035cb9933ecf015708aac2d731c36be6d69c9"),500,0,0);
		achieveSet[Spending]=new AchieveSet(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("6e898f79c67921bf2d63b42360beed8450b79daded83d8442fb915403be4c0712d0963110bad008a8585bc2ddd6b4f4e3dbfa76af884d5f18ae0f87164db55da5a9a3b467b5873f4299d40b277ac8e3ed306f098a4981fd76a3cc88fb858fe64c22542fa8cf35daaf04a461e986a9379")))
				,0,AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("620826bd1099e94247ea31d227d7f6bcad00a6c7a95473c985b323c4575c12dbcf8cce9997b20863f9c8a1984d2db5d52da3c23ff91b2f6b5ec3ff8cc5ffc5f386764ce0894d83ec269edcaa5be4989df63914673c31788e98f69af06bb524051086dea182f40aeac8440274a95db785de088706a674dc6473bb3e316ffd08603f66b6a7a0b1931487e55f403fa067d16b5ef64c2672983ece071e8209164c8bbe46b0d0948b58e3adfc99f917b0efae"))),500,10000,Settings.coinsSpending);
		
		// Sized like achieveSet but left empty until initAchieves fills it.
		achievement=new Achieve[achieveSet.length];
	}
	/**
	 * y of the first card; lower cards are placed 120 pixels below each other from here.
	 */
	private static float start_item=540;
	/**
	 * Single shared pop-up; active hands it the newly granted index, and updataNew advances and
	 * draws it.
	 */
	public static NewAchieve newAchieve=new AchieveScreen.NewAchieve();
	/**
	 * Static data for one achievement. When totalTime is 0 the card shows no progress line, and
	 * currentTime is always clamped to totalTime.
	 */
	private static class AchieveSet{
		public String name;
		int icon=0;
		String description;
		int award=0;
		int totalTime=0;
		int currentTime=0;
		public AchieveSet(){
			
		}
		/**
		 * totalTime is assigned before setCurrentTimes so the clamp uses the real target; in the
		 * other order every value would clamp to 0.
		 */
		public AchieveSet(String name,int icon,String description,int award,int totalTime,int currentTime){
			this.name=name;
			this.icon=icon;
			this.award=award;
			this.totalTime=totalTime;
			this.setCurrentTimes(currentTime);
			this.description=description;
		}
		/**
		 * Copies every field from s except currentTime, which is re-clamped from this object's own
		 * value (0 for a new object) against the new totalTime.
		 */
		public void set(AchieveSet s){
			this.name=s.name;
			this.icon=s.icon;
			this.award=s.award;
			this.totalTime=s.totalTime;
			this.setCurrentTimes(this.currentTime);
			this.description=s.description;
		}
		/**
		 * Caps progress at the target: Practice with a target of 20 and 35 plays shows 20. Values
		 * at or below the target are stored unchanged.
		 */
		public void setCurrentTimes(int currentTimes){
			if(currentTimes>totalTime)
				this.currentTime=totalTime;
			else 
				this.currentTime=currentTimes;
		}
	}
	/**
	 * One card on the achievement tab, holding its own copy of the definition and its base y in
	 * list coordinates.
	 */
	private class Achieve{
		private int 						index=0;
		private float 						y;
		private float 						x=60;
		private AchieveSet 					s=new AchieveSet();
		/**
		 * true means the card is off screen; flag_pre keeps the previous frame's value so a change
		 * can be detected.
		 */
		private boolean 					flag=true;
		private boolean 					flag_pre=flag;
		public Achieve(int index,float poistion_y,AchieveSet s){
			this.index=index;
			this.y=poistion_y;
			this.s.set(s);
		}
		public void draw(SpriteBatch batcher){
			// Visible only when its top, y+delta_y+95, is at most 730 and its bottom is at least
			// 180. At delta_y=0 the cards at y=540, 420, 300 and 180 are visible; at delta_y=120
			// the first card's top reaches 755 and it is hidden.
			flag=((y+delta_y+95)>730||(y+delta_y)<180);
			// A sound plays on every change between hidden and shown; since flag starts true,
			// cards visible on the first frame also play it once.
			if(flag!=flag_pre){
				flag_pre=flag;
				SoundListener.playSound(SoundListener.dj);
			}
			// Active cards show the frame and their icon; inactive ones show the icon_no
			// placeholder instead.
			if(!flag){
				batcher.draw(kuang2, x, y+delta_y);
				if(isActived[index]){
					batcher.draw(kuang, x, y+delta_y);
					batcher.draw(icons[s.icon], x, y+10+delta_y);
				}else{
					batcher.draw(icon_no, x, y+delta_y);
				}
				Assets.drawFont(spriteBatch, s.name, x+100, y+delta_y+80, font, 0.6f, 0.8f, 25, 20);
				Assets.drawFont(spriteBatch, AesDecryptor.decrypt("e40f68bf870f177f787d534097a78603")+s.award, x+280, y+delta_y+80, font, 0.6f, 0.8f, 25, 20);
				Assets.drawFont(spriteBatch, s.description, x+100, y+delta_y+50, font, 0.6f, 0.8f, 25, 20);
				font.setColor(0,0,0,1f);
				// Cards with a target draw a progress line in black; the font color is set back to
				// white afterwards for the other texts.
				if(s.totalTime>0){
					String temp=AesDecryptor.decrypt(AesDecryptor.decrypt("e145793ff260cca82c01bc66e963418464e8bb62fbea4776401ec45546dcaff078a5070b29e9da3636f20359157df8d3"))+s.currentTime+AesDecryptor.decrypt("563f35315b287195df5d544dc0655182")+s.totalTime+AesDecryptor.decrypt(AesDecryptor.decrypt("c56636bd1603108b449147b339f905e9bf08b5a8510a85dd7303f9bbb147c0adae524ae9c074b789946eefd94ca784a4"));
					// The x position is shifted left by 9.6 pixels per character so the text ends
					// near x+340; with x=60, a 10-character string starts at 304.
					Assets.drawFont(spriteBatch, temp, x+340-(temp.length()*9.6f), y+delta_y+30, font, 0.6f, 0.8f, 25, 20);
				}
				font.setColor(1,1,1,1);
			}
		}
	}
	/**
	 * Pop-up shown after an unlock. actived arms it; update then moves it through showing for
	 * about 3 seconds and back to idle.
	 */
	public static class NewAchieve{
		private int name;
		private final int action_nothing=0;
		private final int action_ing=1;
		private final int action_end=2;
	    private int action_state=action_nothing;
	    private final float time_ref=3;
	    private float time=0;
		float x=40;										//坐标
		float y=150;
		private boolean actived=false;
		/**
		 * Only records the index and arms the pop-up; an ongoing display keeps its timer and just
		 * switches to the new name.
		 */
		public void actived(int name){
			actived=true;
			this.name=name;
		}
		/**
		 * Does nothing until armed. The first armed frame starts the timer, frames then add time
		 * until it passes 3 seconds, and one more frame returns to idle and disarms it.
		 */
		public void update(float deltaTime){
			if(actived)
			     switch (action_state) {
				 case action_nothing:
				 	action_state=action_ing;
				 	time=0;
				 	break;
				 case action_ing:
				 	time+=deltaTime;
				 	// time is capped at time_ref when the showing phase ends.
				 	if(time>time_ref){
				 		action_state=action_end;
				 		time=time_ref;
				 	}
				 	break;
				 // The pop-up is still drawn in this state, so it stays up one frame after the
				 // timer expires.
				 case action_end:
				 	action_state=action_nothing;
				 	actived=false;
				 	break;
			     }
		}
		/**
		 * Hides the pop-up at once and cancels any pending display.
		 */
		public void reset(){
			action_state=action_nothing;
			actived=false;
		}
		/**
		 * Draws the frame, unlock banner, icon and a text line with the name and award of the
		 * recorded index, whenever the state is not idle.
		 */
		public void draw(SpriteBatch spriteBatch){
			if(action_state!=action_nothing){
				spriteBatch.draw(kuang2,x,y);
				spriteBatch.draw(kuang,x,y);
				spriteBatch.draw(unLock,x+100,y+50);
				spriteBatch.draw(icons[achieveSet[name].icon],x,y);
				String temp=achieveSet[name].name+AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("c9f67465e9635c112f161ea4976fe0d5cc4bb199569fd957a79d7bf3151f52a5cc80e08b7595168ea6d8d964b3b5d704fd010abb830bb50f84bcca64c6acac18a7f77d2db44a51f170ef9c7f549ce053a55f4449e0962fe494ecdd83183bb6dce9ad0a6435af421841fd46b664fbf909")))+achieveSet[name].award;
				Assets.drawFont(spriteBatch, temp, x+120, y+40, font,0.5f, 0.6f, 30, 20);
			}
		}
		
	}
	/**
	 * Advances and draws the pop-up; callers run it once per frame inside an open batch so the
	 * timer advances by real frame time.
	 */
	public static void updataNew(SpriteBatch batch,float deltaTime){
		newAchieve.update(deltaTime);
		newAchieve.draw(batch);
	}
}
