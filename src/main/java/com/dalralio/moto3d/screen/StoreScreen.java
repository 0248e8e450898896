/*
 * Runs the in-game store: a scrolling list of goods and upgrades bought with saved coins, plus a
 * coin-pack panel whose buttons pass purchase requests to the Android activity. Almost all state
 * is static and shared between instances, so textures, buttons, the Good rows and the scroll
 * offset delta_y outlive any one StoreScreen. initElements builds everything once, guarded by
 * isInit. Each frame update routes input through updataStore and present draws through drawGoods.
 * Priority goes to the not-enough-coins dialog (isBuy), then the coin panel (is_cois), then the
 * scrollable goods list. A tapped Good runs its Setting's GoodAction, which checks
 * Settings.coinsAmount, saves the purchase and sets power-up fields, or raises isBuy.
 */
package com.dalralio.moto3d.screen;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dalralio.frame.game.Game;
import com.dalralio.frame.improcess.Button;
import com.dalralio.frame.improcess.KeyBack;
import com.dalralio.frame.improcess.OnClickListener;
import com.dalralio.frame.improcess.Widget;
import com.dalralio.frame.screen.MeshRender;
import com.dalralio.frame.screen.Screen;
import com.dalralio.frame.sound.SoundListener;
import com.dalralio.moto3d.assets.Assets;
import com.dalralio.moto3d.assets.Settings;
import com.dalralio.moto3d.elements.Bound;
import com.dalralio.moto3d.elements.Magnet;
import com.dalralio.moto3d.elements.Wing;
import com.dalralio.moto3d.state.FlyState;
import com.dalralio.moto3d.state.XijinState;
import com.dalralio.moto3dAndroid.Moto3dAndroidActivity;

import crypto.AesDecryptor;

/**
 * Screen subclass whose fields are mostly static, so creating a new StoreScreen keeps the loaded
 * textures and goods and only resets what the constructor sets.
 */
public class StoreScreen extends Screen {
	// all textureregions
	public static TextureRegion[] money = new TextureRegion[2],
			bg = new TextureRegion[3], button_by = new TextureRegion[2],
			cabinet = new TextureRegion[2], strip = new TextureRegion[3],
			levelTex = new TextureRegion[3], money2 = new TextureRegion[4];
	/**
	 * Single regions used by the store; items, number, coins and upgrades are filled in initGood,
	 * the c_*s labels and store_light, store_light2 and store2 in init_cois.
	 */
	public static TextureRegion items, number, coins, upgrades,
			store_light, bg_hang, store_light2, c_199s, c_499s, c_999s, c_1999s,
			c_4999s, c_9999s,store2;

	/**
	 * Atlas region names indexed [row type][icon][variant]. initGood loads both variants into
	 * Goods_icon: variant 0 is drawn as the good's picture and variant 1 beside it. Row 0 has one
	 * icon for the single item good, row 1 has three icons matching the three upgrade kinds.
	 */
	private static final String[][][] iconName = {
			{
					{
							AesDecryptor.decrypt("394b15839d512af91135dd42795d3d41"),
							AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("ec48ee131b60be3686000b2865703c03e38ac474bca902492170bbb1c9cbbdf4167c2f5aa150428fe2c5c4982063bdf75c3773e170f5126c785e074547f06b5e213c9e0c8a80eb043711edb90cc62e3f0cb03ece47c749fcc40f57b4ceefa57a3936c0e865ba4272aa51bf13e1bf822c"))) } },
			{
					{
							AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("267b3a56deb6d1b3dd8d43beaf80819f2b2b5bd8827fb5e8252202963e97d09f1668d298a5ba32afcc518045bee55658b4c21ec941ec24d5bfa592fe255950b90f3e44044b3d769bd97ae8025e35c9f4ee9c19fe2d9479b072913217802dfa6bb4bd9c850da5d92277a089dc735dbaf3"))),
							AesDecryptor.decrypt(AesDecryptor.decrypt("a875478e9cc4f207661ef5a46c91926161042106945f3bb016353b34d4c7557b81649ff72474eeb34be09d4d6afbb715")) },
					{
							AesDecryptor.decrypt("61cef1f314e50002187b800004adbba6"),
							AesDecryptor.decrypt("218cdf2c81b9d61e088506d7e6bd31b8") },
					{
							AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("5cd926f8e83b5e1ae346ac9fe9f6cef5c7e992e911de0fb4b40c57dd7816b4f22324551ff01e02b914e9b1cb04e36cf1935d274cd4c3250e727809a6834abfbd27d18eb39575a0ab689810dadef9b151e6f07e5e8b8ac89e6c6cd4fa5bcdc0335b8105ff4994f9c6d12587d7b7f69b9c"))),
							AesDecryptor.decrypt("31cbc4d172754bf89a009a0dcd0131f6") } } };
	/**
	 * Upgrade prices per kind and level, indexed [kind][level], where kind equals the Setting's
	 * icon value and level comes from Settings.levels[kind]. The fourth entry of each kind has an
	 * empty action, so a Good showing it does nothing when tapped.
	 */
	private static final Setting[][] levelSet;
	/**
	 * Goods shown in the list, indexed [row][good]. Row 0 holds the item goods and row 1 the
	 * upgrades picked from levelSet by the saved levels when the class is loaded.
	 */
	private static final Setting[][] settings;

	/**
	 * Outer length follows iconName (two rows); the inner arrays are created in initGood.
	 */
	public static TextureRegion[][][] Goods_icon = new TextureRegion[iconName.length][][];
	// all button
	public static Button c_199, c_499, c_999, c_1999, c_4999, c_9999,
			more_coins;
	/**
	 * Buttons of the not-enough-coins dialog drawn by drawBuy and polled by updataBuy while isBuy
	 * is set.
	 */
	private static Button getMoreButton, cancelButton;
	// all states

	public static boolean is_cois = false;
	/**
	 * Both are 0; Good.draw compares a Setting's icon with loadstone to decide that the item row
	 * shows the saved Settings.relive count.
	 */
	private static final int loadstone = 0, relive = 0;

	// all goods
	public static Good[][] Good;

	/**
	 * start_item is the y of the items header (610); start_upgrade, the y of the upgrades header,
	 * is worked out by initGood from where the item goods end.
	 */
	private static float start_item = 340 + 270, start_upgrade = 0;
	/**
	 * delta_y is the list's scroll offset, added to every Good's y and to both headers; it is
	 * saved on dispose and restored by the constructor.
	 */
	public static float delta_y = 0, delta_coins = 0;
	/**
	 * Scroll limits and total list height, all set by initGood from the goods layout; updataDelta
	 * lets delta_y overshoot them by up to 400 while dragging and springs back afterwards.
	 */
	private static float delta_y_up = 0, delta_y_down = 0, delta_lenth = 0;
	/**
	 * isInit makes initElements run its body once. isBuy is raised by a GoodAction that finds too
	 * few coins and switches both update and drawing to the dialog until one of its buttons clears
	 * it.
	 */
	public static boolean isInit = false, isBuy = false;

	/**
	 * Full-screen 480 by 800 mesh drawn first in drawBuy so the dialog sits over the list.
	 */
	private static MeshRender pauseMesh = new MeshRender(480,
			800, 0.65f);

	/**
	 * Values of deltaState for the drag state machine in updataDelta; together with back (3) they
	 * form its four states.
	 */
	private static final int justTouch = 0, isTouch = 1, isUp = 2;
	/**
	 * Touch y seen on the previous frame; each dragging frame adds only the change since then to
	 * delta_y.
	 */
	private static float firstTouch = 0;
	// the state of moving
	private static int deltaState = isUp;
	/**
	 * Spring-back step in pixels per frame; reset to 20 on release and grown each frame by delta_a
	 * * deltaTime so the return speeds up.
	 */
	private static float delta_a = 30;
	/**
	 * scale pulses between about 0.4 and 1.5 under updataScale; scale_flag says whether it is
	 * currently growing.
	 */
	private static float scale = 1;
	private static boolean scale_flag = true;

	/**
	 * Only back is read here, as the fourth deltaState value.
	 */
	private static final int cloud = 1, bound = 2, back = 3;
	/**
	 * Scroll bar x, 29 pixels in from the right edge of the 480-wide screen.
	 */
	private static final float strip_x = 480 - 29;
	/**
	 * strip_region is the track length used to map delta_y onto the bar; strip_hight, the thumb
	 * length, is recomputed in initGood from the list height.
	 */
	private static float strip_region = 800 - 150, strip_hight = 20;

	static {
		// init the settings of goods
		levelSet = new Setting[][] {
				{
						new Setting(
								AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
										.decrypt("47881b45b08a241aa3daeb7515f5b6880e16a0a5b9266e9999b18bc2e8908b0c65409efda95394449fb19e1fec447eaa652b93dd763529e745a459800e81b1d72e12f47e3f5911144d208a2992572a9de7e7cd4f7268de331df5908ec490d91d96ef82ddedd5110ced119c0242b3d55a"))),
								0,
								AesDecryptor
										.decrypt("a8711fd36058d4e62ffe3bca50bb48e33eadab33b27edde0861d07d5295ac4aabc012b29c8865a80215cfb88681f3f2a14323ad65e85a06c920f38e476aeb634"),
								new GoodAction() {

									{
									}

									// Level-one magnet upgrade.
									@Override
									public void action() {
										// Pattern shared by every paid action: only with enough
										// coins does it save the new level, pass the negated price
										// to saveCoinsAmount and the price to saveCoinsSpending,
										// run achievement checks and set the power-up fields;
										// otherwise it only raises isBuy and plays the refusal
										// sound.
										if (Settings.coinsAmount >= 500) {
											Settings.saveMagnetLevel();
											Settings.saveCoinsAmount(-500);
											Settings.saveCoinsSpending(500);

											// Achievement checks run after the coin and spending
											// values are saved so they see the new totals.
											AchieveScreen.checkSpending();

											AchieveScreen.checkFisrtUpgrade();
											// Level one sets Magnet.probability 0.3 with
											// xijin_time 10; later levels raise them to 0.6/10 and
											// then 0.6/15.
											Magnet.probability = 0.3f;
											XijinState.xijin_time = 10;
											SoundListener
													.playSound(SoundListener.buy);
										} else {
											// With isBuy set, the next updataStore polls only the
											// dialog and drawGoods draws it over the list.
											isBuy = true;
											SoundListener
													.playSound(SoundListener.buy_no);
										}
									}

								}//
						),//
						new Setting(
								AesDecryptor.decrypt(AesDecryptor
										.decrypt("eb817f7e1f9e211a7bcfbf7f7d7dd385aa19000973ef6bf678908014e7e5ee4306fd4a285bb804f65a04627a66e14259")),
								0,
								AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
										.decrypt("0caebe2e0963a2f9cde7f2857cfa38fbea96b7e5114f4cecce344f5b59ed32b4ea0a05bf97720de106c1a32298443f86ea1bf8009ecc8ac249e0a6e3d1c4ff03f74620cdb63bc78387074fe39b633432d83bff9fb1c06945df223eb0d9043b45b51cc9caf715506581127d022eda7fa09928a192d83a34ef9727ef5643bd4359d12982a8e4f9e1b29966d701631c428c8b2b45b7ec722ae0a540a2a8d3c726753f753c117d37ff02761d7a20b2971f821cee589ccbd5d64ea8afc1d504e6f7b1bc7219699fb29f9accfd161ee1f2856a53138b6143cec8c84cc9df4147ce5f5f09dff77a3d3bb234c7c8618b25335c54"))),
								new GoodAction() {

									{
									}

									// Level-two magnet upgrade; unlike level one it skips the
									// first-upgrade achievement check.
									@Override
									public void action() {
										// Costs 5000 coins and raises Magnet.probability from 0.3
										// to 0.6.
										if (Settings.coinsAmount >= 5000) {
											Settings.saveMagnetLevel();
											Settings.saveCoinsAmount(-5000);
											Settings.saveCoinsSpending(5000);
											AchieveScreen.checkSpending();
											SoundListener
													.playSound(SoundListener.buy);
											Magnet.probability = 0.6f;
											XijinState.xijin_time = 10;
										} else {
											isBuy = true;
											;
											SoundListener
													.playSound(SoundListener.buy_no);
										}
									}

								}//
						),//
						new Setting(
								AesDecryptor
										.decrypt("7a4fa0b6c02d8a3a65ba97fe8c9fcdfc"),
								0,
								AesDecryptor
										.decrypt("2a959165ec23ac04fbb4a952b8b64544d086e7260d470878f945a0c863c7cc08e144816b6ee10e161ba4b4456b20e025"),
								new GoodAction() {

									{
									}

									// Level-three magnet upgrade, the last paid step for this
									// kind.
									@Override
									public void action() {
										// Buying the last level also runs
										// AchieveScreen.checkUpgradeAll, and xijin_time goes to
										// 15.
										if (Settings.coinsAmount >= 20000) {
											Settings.saveMagnetLevel();
											AchieveScreen.checkUpgradeAll();
											Settings.saveCoinsAmount(-20000);
											Settings.saveCoinsSpending(20000);
											AchieveScreen.checkSpending();
											Magnet.probability = 0.6f;
											XijinState.xijin_time = 15;
											SoundListener
													.playSound(SoundListener.buy);
										} else {
											SoundListener
													.playSound(SoundListener.buy_no);
											isBuy = true;
										}
									}

								}//
						),//
						new Setting(
								AesDecryptor
										.decrypt("66f07915a1ff7a621f794542110e01fe"),
								0,
								AesDecryptor
										.decrypt("66f07915a1ff7a621f794542110e01fe"),
								new GoodAction() {
									{
									}
									// Entry shown once all magnet levels are bought; tapping it
									// does nothing.
									@Override
									public void action() {

									}

								}//
						),//

				},//
				{
						new Setting(
								AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
										.decrypt("4f8c0b3ecdb08f8fe2c7df7ca1c81b8abfbbd8dee099cee475a2ab774100eaac147b2e8d02367c6ac7f8479de92fde1886908a3263db4ad7e9a948f0686ca0bc3fceaa039adbfe7b355d9524a74b0a171169ef44a4084cac62316e1c8d0137d5c373a2384c8e26d0f53a7168f03f3599"))),
								1,
								AesDecryptor
										.decrypt("c96b154198f00612826493df4a3fd68a1b9cd0cb4a514def1bb837ffa85650cc57b8d30a34b3d83d12584f6d2199f12b"),
								new GoodAction() {

									{
									}

									// Level-one wing upgrade: 1000 coins, Wing.probability 0.3,
									// fly_time 10.
									@Override
									public void action() {
										if (Settings.coinsAmount >= 1000) {
											Settings.saveWingLevel();
											Settings.saveCoinsAmount(-1000);
											Settings.saveCoinsSpending(1000);
											AchieveScreen.checkSpending();
											AchieveScreen.checkFisrtUpgrade();
											Wing.probability = 0.3f;
											FlyState.fly_time = 10;
											SoundListener
													.playSound(SoundListener.buy);
										} else {
											isBuy = true;
											SoundListener
													.playSound(SoundListener.buy_no);
										}
									}
								}//
						),//
						new Setting(
								AesDecryptor
										.decrypt("2973e9f5ea70dc0f4ca74daa82eeaadf"),
								1,
								AesDecryptor.decrypt(AesDecryptor
										.decrypt("effbd62282df2f2753a5cc1f3c570f5a5633bfb108f38dbc0872560ab3a21a455ac5bcd39e5b4ce9b416399da3642595e9bf17fcdc7ec591ef829721acf5258ad2ed42fe4f40ecdcfdc6438b1d75ff3fededee44cd635227673dd59e300fca64b8445560976502cfff46573cbf374dda")),
								new GoodAction() {

									{
									}

									@Override
									public void action() {

										// Level two costs 10000 and raises Wing.probability to 0.6
										// while fly_time stays 10.
										if (Settings.coinsAmount >= 10000) {
											Settings.saveWingLevel();
											;
											Settings.saveCoinsAmount(-10000);
											Settings.saveCoinsSpending(10000);
											AchieveScreen.checkSpending();
											Wing.probability = 0.6f;
											FlyState.fly_time = 10;
											SoundListener
													.playSound(SoundListener.buy);
										} else {
											isBuy = true;
											SoundListener
													.playSound(SoundListener.buy_no);
										}

									}
								}//
						),//
						new Setting(
								AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
										.decrypt("f51a629d1ae2935948696f627f7f0f8e6f3c45fd58b4dde1d1f0bb46605128d2e8cdf3b7f71c9ebca4890c93eaf707fee7e4d99747cb32aaf836fd5c971f3ea5bf3117a0e7ac87442983d466ea99c9655b6692ff20d1700602ce6beca7fe99f2da1b49146d628921802ee09b0e7d2381"))),
								1,
								AesDecryptor.decrypt(AesDecryptor
										.decrypt("c03844c3013d75716a3a0292037ea68b955c150748c8da8584d61fc50580277a6fc75e21037a2df2d78fadc398210d74769eb2cec4780e69dfb595b9faebc03aee2a00c247d1c86eaf0f8134ffdf9174a447b3b6833e0ce44e438345ad24c77bba645eda56323ebba605c9d4ff950b34")),
								new GoodAction() {

									{
									}

									@Override
									public void action() {

										// Level three costs 50000, runs checkUpgradeAll and raises
										// fly_time to 15.
										if (Settings.coinsAmount >= 50000) {
											Settings.saveWingLevel();
											;
											AchieveScreen.checkUpgradeAll();
											;
											Settings.saveCoinsAmount(-50000);
											;
											Settings.saveCoinsSpending(50000);
											;
											AchieveScreen.checkSpending();
										
											Wing.probability = 0.6f;
											FlyState.fly_time = 15;
											SoundListener
													.playSound(SoundListener.buy);
										} else {
											isBuy = true;
											SoundListener
													.playSound(SoundListener.buy_no);
										}

									}
								}//
						),//
						new Setting(
								AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
										.decrypt("5b48b3f72d51f03d89c0bce2da1c5717c8b13c419402acc7faac5aa22f381815ecc97ecd372326457531b7da77fbeb8413070ff79ae6b3acefb787947912277dbf36737e9de3e19caee36239b08e74f03b3b7af67076ea9521257ab928661c5d215702afa2879f6814980f61e0d2b2ab"))),
								1,
								AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
										.decrypt("ce5610b741602e4c21c1210d055cb52639dd1749b66c73087fec53a3c0bb09c7273581dfbd615a7968869b43366f893608ec710b58a179c01479e681a8d63cdc0ba073d3660e01a1b0fd781e0fac90987adb12aaf06edfe752fa47237f4b3ea5c86f7e2732dc56aa31f73010fa864d50"))),
								new GoodAction() {
									{
									}
									// Terminal wing entry with an empty action.
									@Override
									public void action() {

									}
								}//
						),//
				},//
				{
						new Setting(
								AesDecryptor.decrypt(AesDecryptor
										.decrypt("9afefa30ca095848149792f662d7043611a7e6072457d23881869d9a57fc65c4994e7317d8666e5154514a591c9f1195")),
								2,
								AesDecryptor.decrypt(AesDecryptor
										.decrypt("1f9553befda362da96278f4178bef2efc93b98a41dd48c005ed8c6bebccf334fe2f9df9818777534b9f4bfe766905d807999dd8c42df6cef18db21f4107c015762dba505ce8786ad56bb87f6ac0c056b5ac1bdc08654e162e9f9e0b1d8ccb1c561b7e706ca129a63948077744ff7d7a9")),
								new GoodAction() {

									{
									}

									// Level-one bound upgrade: 300 coins, Bound.probability 0.3,
									// Bound.grade 1000.
									@Override
									public void action() {
										if (Settings.coinsAmount >= 300) {

											Settings.saveBoundLevel();
											Settings.saveCoinsAmount(-300);
											Settings.saveCoinsSpending(300);
											AchieveScreen.checkSpending();
											AchieveScreen.checkFisrtUpgrade();
											Bound.probability = 0.3f;
											Bound.grade = 1000;
											SoundListener
													.playSound(SoundListener.buy);
										} else {
											isBuy = true;
											SoundListener
													.playSound(SoundListener.buy_no);
										}
									}
								}//
						),//
						new Setting(
								AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
										.decrypt("2de5977a6bdf465dc9bcce31dfd37d571ee3e8765096da5a07ebcc69dcb913605c2a3fef349474002e6c47610c43ec67acd644d65e7a44fbe4edad3b831391bdf1d318e5567d088e0bd5febcebb09b156929f12340d0ad8a4c199aeafe661101258d1a7ba2a6736ae4ad82f31c9a1b33"))),
								2,
								AesDecryptor.decrypt(AesDecryptor
										.decrypt("270a0b18665dc3768f5769db6cf64a3d6523d6e6c0a476b4e3e23ae4d29137d09b4416e1c03a1fe514dc1bb6bad717309a9e722ea369de91053d87f1c762e57bf5d38d6df9962ae1c8f6faa47441021cced7a929ec4c0fd11b7b26c591c722e1111f02cba7d89221f2bc5c04cb490466")),
								new GoodAction() {

									{
									}

									@Override
									public void action() {
										// Level two costs 3000 and raises only the probability, to
										// 0.6; grade stays 1000.
										if (Settings.coinsAmount >= 3000) {

											Settings.saveBoundLevel();
											;

											Settings.saveCoinsAmount(-3000);
											Settings.saveCoinsSpending(3000);
											AchieveScreen.checkSpending();
											Bound.probability = 0.6f;
											Bound.grade = 1000;
											SoundListener
													.playSound(SoundListener.buy);
										} else {
											isBuy = true;
											SoundListener
													.playSound(SoundListener.buy_no);
										}

									}
								}//
						),//
						new Setting(
								AesDecryptor
										.decrypt("77b8516a3e295e59fe7f06879b296bcb"),
								2,
								AesDecryptor
										.decrypt("f383034b69036aa0afc9c59614eb77e958c3e7ad7d81fda85cc4a5e41871ecb156ecc766cc1157529ca2faaa134b214b"),
								new GoodAction() {

									{
									}

									@Override
									public void action() {
										// Level three costs 15000, runs checkUpgradeAll and raises
										// Bound.grade to 5000.
										if (Settings.coinsAmount >= 15000) {
											Settings.saveBoundLevel();
											;
											AchieveScreen.checkUpgradeAll();
											Settings.saveCoinsAmount(-15000);
											Settings.saveCoinsSpending(15000);

											AchieveScreen.checkSpending();
									
											Bound.probability = 0.6f;
											Bound.grade = 5000;
											SoundListener
													.playSound(SoundListener.buy);
										} else {
											isBuy = true;
											SoundListener
													.playSound(SoundListener.buy_no);
										}

									}
								}//
						),//
						new Setting(
								AesDecryptor.decrypt(AesDecryptor
										.decrypt("b3f9f5b510147430986d277bffb47a3bb4541635fcd09f62a2684b58f8aed3e808679ad8126fa56a7e2a330d3fbc673d")),
								2,
								AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
										.decrypt("ce5610b741602e4c21c1210d055cb52639dd1749b66c73087fec53a3c0bb09c7273581dfbd615a7968869b43366f893608ec710b58a179c01479e681a8d63cdc0ba073d3660e01a1b0fd781e0fac90987adb12aaf06edfe752fa47237f4b3ea5c86f7e2732dc56aa31f73010fa864d50"))),
								new GoodAction() {
									{
									}
									// Terminal bound entry with an empty action.
									@Override
									public void action() {

									}
								}//
						),//

				},//
		};

		// Row 0 holds the one item good and row 1 the upgrade goods. Row 1 reads Settings.levels
		// during class initialisation, so those saved levels must be readable by then; later level
		// changes reach the list through Good.up instead.
		settings = new Setting[][] {
				{

						new Setting(
								AesDecryptor
										.decrypt("7e7e6e736c59342d2129c2400389d834"),
								0,
								AesDecryptor.decrypt(AesDecryptor
										.decrypt("bddc4f2d60306ad1dc19df4b345bd039635a38f663f7628d19400399e0b2c12956fd1538c86de21862ac00c4d660fd1eefa577f8b22cb78c973fbe429f5d43dbf42fe6ba6b4e139421a607fd50930cef")),
								new GoodAction() {

									{
									}

									@Override
									public void action() {
										// Buying a relive has no level: it adds one to
										// Settings.relive before saving it, and its Good keeps the
										// same Setting afterwards because only type-1 goods are
										// swapped in Good.up.
										if (Settings.coinsAmount >= 1000) {
											Settings.relive++;
											Settings.saveRelive();
											Settings.saveCoinsAmount(-1000);
											Settings.saveCoinsSpending(1000);
											AchieveScreen.checkSpending();
											AchieveScreen.checkFisrtBuy_one();
											SoundListener
													.playSound(SoundListener.buy);
										} else {
											isBuy = true;
											SoundListener
													.playSound(SoundListener.buy_no);
										}

									}
								}//
						),//
				},//
				{
						levelSet[0][Settings.levels[0]],
						levelSet[1][Settings.levels[1]],
						levelSet[2][Settings.levels[2]], },//
		};

		// One row of Goods per settings row; the rows themselves are built and positioned in
		// initGood.
		Good = new Good[settings.length][];
	}

	/**
	 * Loads the coin-pack labels and builds the coin panel: six buttons in two columns (x 65 and
	 * 275) and three rows (y 470, 300, 130), plus more_coins at the top, which opens and closes
	 * the panel. Each pack button only forwards a message to the current activity on release.
	 */
	public static void init_cois() {
		c_199s = Assets.getTextureRegion(Assets.storeAtlas, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
								.decrypt("b20080e4aeb3c8a70dc557360430f687dd6c39e58e18bf4942a8f9286d3528862f67c9629253750e9955ad21e57904b8a74368d34b3fa0a1350ec9abbaf1939baf1a9643a29207ca1db981eccdc16f409073db34068bc6279b4950e15fab392457faac4aaa52d3f2cf6073cf59cfa1ba"))));
		c_499s = Assets.getTextureRegion(Assets.storeAtlas, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
								.decrypt("5402d9ecde2a073044c4ed5cc55ac014cec097ba0997fd794de871b843be78abcc3e7753c3e271f682afac41910094915d36dec820ed692c77fae0c73cffe971e49af569729a24ff335b5186cfb607653ebde1c0bf2df60690e030d02b1af4cebf3275d9e24eb9060b2ab852fe81c6f1"))));
		c_999s = Assets.getTextureRegion(Assets.storeAtlas,
				AesDecryptor.decrypt("7aae6b12106c3b4ee1bed4f8e9258b50")
				);
		c_1999s = Assets.getTextureRegion(Assets.storeAtlas, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
						.decrypt("bbf7ccecfd73d904b84d11e539f22ebb6d176b9dbe2ddd6bf350384e423b8cf8254fca94c9050766c48b866aa690ebc0449be288f1dbbcc0afa8f835eb65e33205e2040b25a00574fa0b5fd31f8a5bf3a3e573723a75a18bc21caa4dd224100592cbd4c5e4574e04fa2bdbd5a47affec"))));
		c_4999s = Assets.getTextureRegion(Assets.storeAtlas, 
				AesDecryptor.decrypt("07ceff395a01a6be4047cbcf56043748")
				);
		c_9999s = Assets.getTextureRegion(Assets.storeAtlas, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
						.decrypt("5540f70e84f5baa772ccf85d29c6ff28b7b98f8b64df250feffdf98ed5a77d576244f6505d4aeaba879bf2075ec4ee7db84ad4e6a99695315fda7710b738ea866ce557925a951b5be06507c9b066b84a727cf4177622df093f7ffd8b7cfc03979bde77db3fe7666a21f6574681f05711"))));
		store2 = Assets.getTextureRegion(Assets.storeAtlas, AesDecryptor
						.decrypt("e81e7177a1ef6c0fb3c7f0d3c83d41f1"));

		// Button positions are paired with the label offsets used in draw_coins, so moving a
		// button means moving its label there too.
		c_199 = new Button(65, 470, Assets.storeAtlas, AesDecryptor
				.decrypt("307092ae0b5edefabb103eb33f059a9d"));
		c_499 = new Button(275, 470, Assets.storeAtlas, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
				.decrypt("ddcfcbc955af430180c28a12575d8bb651828772ed21ecf7c38857629fa4450eecf082a41920785899f2e78f1b33942d4d5825177ea2b3b39ec2357639672ac80af7f9b53bc23350e31c88b7f8fefbd67e933b967a3ba897a3eeef76bf37042b4107c07a59b22b2024964fd12a20be9f"))));
		c_999 = new Button(65, 300, Assets.storeAtlas, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
										.decrypt("1d0a4482a38c1e88e60a1022ac8490604fee9eb97d963826d894046643fe283544507fa560c40bae4e0dee8a041a2a5a99f612cea7157d2a0a93ce4d7c9bdeb9352faa2eb0da1e649fb7f05be43d1906b6e9b7e3250040d65e11d923b84728b944d1c506565a3694d5f2b63c68ea4e15"))));
		c_1999 = new Button(275, 300, Assets.storeAtlas, AesDecryptor.decrypt(AesDecryptor
				.decrypt("0672575d0a8dfcb515ef8f470e008926b66772ce5a2dc68b05c9cbb1df93993caffea12f8bb6cf86932c8eba53a3f702")));
		c_4999 = new Button(65, 130, Assets.storeAtlas, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
										.decrypt("cb32e4bc705a421952f266c83097269ca115e715229cfe31c456ce752e5da5f1097b8346140e1f2bcc0aa21fe4d4f34c3667bd29873a76d256bd36c1c927e95ee78ef7914eec90566f5358d381decf82d7b072fb1cdd86dfb4e3c71723670b7e9d2def87386ca7055f7e240da6c14329"))));
		c_9999 = new Button(275, 130, Assets.storeAtlas, AesDecryptor.decrypt(AesDecryptor
				.decrypt("5b01649a714bd249d9b036dcd38e1ddec8b496656d09efa8efc971ba09ddbe2721da3f3e1b68713d269eb7a9fa179b03")));

		more_coins=new Button(240, 675, Assets.storeAtlas, AesDecryptor.decrypt(AesDecryptor.decrypt("f1e79efd1c456a3e97e1df27cdf2e0645ca6b39cb6583f3712a5ad4dd35b0349e655a13cf41dad5c69ac10965924173e")));

		store_light = Assets.getTextureRegion(Assets.storeAtlas,AesDecryptor
				.decrypt("e325e054e275803d9a2312a2214ea9bb"));
		store_light2 = Assets.getTextureRegion(Assets.storeAtlas,AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
				.decrypt("563d3660885600f5942bde6656d19346851eb44c80227238613acf10eda77c3c625e1dd69113adf10c9fea5577c703c918ecf75572acb34ff9a18ebc9ff376dccbb83f4ad6348dad9b50e8d0e78a092ab5d3cf991a9fca0fb5eacd09fcf561d9101dd04d00abf95634bcadc1deb07c31"))));

		// Listeners act on up(), the release of a press, not on touch down.
		c_199.action = new OnClickListener() {

			{
			}

			@Override
			public void up() {
				// Goes through the static current_activity reference, so an activity must be
				// registered there before a pack is tapped.
				Moto3dAndroidActivity.current_activity.send_MSG_199();
			}
		};

		c_499.action = new OnClickListener() {

			{
			}

			@Override
			public void up() {
				Moto3dAndroidActivity.current_activity.send_MSG_499();
			}

		};
		c_999.action = new OnClickListener() {

			{
			}

			@Override
			public void up() {

				Moto3dAndroidActivity.current_activity.send_MSG_999();
			}
		};
		c_1999.action = new OnClickListener() {

			{
			}

			@Override
			public void up() {
				Moto3dAndroidActivity.current_activity.send_MSG_1999();
			}
		};
		c_4999.action = new OnClickListener() {

			{
			}

			@Override
			public void up() {

				Moto3dAndroidActivity.current_activity.send_MSG_4999();
			}
		};
		c_9999.action = new OnClickListener() {

			{
			}

			@Override
			public void up() {

				Moto3dAndroidActivity.current_activity.send_MSG_9999();
			}
		};
		// The same button is polled both in the goods list and in the coin panel, so one tap
		// toggles between them.
		more_coins.action = new OnClickListener() {

			{
			}

			@Override
			public void up() {
				// Closing the panel by this toggle and opening it from the dialog's getMoreButton
				// both write the same flag that the back key clears.
				is_cois=!is_cois;
			}

		};

	}

	/**
	 * Polled only while the coin panel is open and no dialog is showing.
	 */
	public static void updata_coins() {
		// the first button that takes the touch stops the rest
		if (!c_199.update() && !c_499.update() && !c_999.update()
				&& !c_1999.update() && !c_4999.update()) {
			c_9999.update();
		}
	}

	/**
	 * Labels sit to the right of their buttons: x 120 for the left column and 330 for the right,
	 * 30 pixels below the button's y (35 on the bottom row).
	 */
	public static void draw_coins() {

		c_199.draw(spriteBatch);
		spriteBatch.draw(c_199s, 60+60, 470-30);

		c_499.draw(spriteBatch);
		spriteBatch.draw(c_499s, 275+55, 470-30);

		c_999.draw(spriteBatch);
		spriteBatch.draw(c_999s, 60+60, 300-30);

		c_1999.draw(spriteBatch);
		spriteBatch.draw(c_1999s, 275+55, 300-30);

		c_4999.draw(spriteBatch);
		spriteBatch.draw(c_4999s, 60+60, 130-35);

		c_9999.draw(spriteBatch);
		spriteBatch.draw(c_9999s, 275+55, 130-35);

	}

	/**
	 * Each new store screen restarts the menu music, clears any leftover dialog flag and resets
	 * the new-achievement notice before restoring the scroll offset.
	 */
	public StoreScreen(Game game) {
		super(game);
		initCamera();
		adsVisible = false;

		musicName = SoundListener.menu;
		SoundListener.playMusic(musicName);
		isBuy = false;
		AchieveScreen.newAchieve.reset();
		// The goods list opens where it was left.
		delta_y = Settings.getStore_delta();
	}

	/**
	 * Left empty; the store draws in fixed 480 by 800 coordinates.
	 */
	@Override
	public void initCamera() {
	}

	/**
	 * States 0 and 1 each last one frame before state 2 handles input, and present draws the store
	 * only in state 2, so the first two frames show just the background.
	 */
	@Override
	public void update(float deltaTime) {
		switch (state) {
		case 0:
			state = 1;
			break;
		case 1:
			state = 2;
			break;
		case 2:
			improcessListener();
			updataStore(deltaTime);
			break;
		}
	}

	/**
	 * Only one layer takes input per frame: the dialog blocks everything else, the coin panel
	 * blocks list scrolling and good taps, and only the list view scrolls.
	 */
	public static void updataStore(float deltaTime) {
		if (isBuy) {
			updataBuy();
		} else if(is_cois){
			updata_coins();
			more_coins.update();
		}else{
			updateGoods();
			updataDelta(deltaTime);
			more_coins.update();
		}
	}

	/**
	 * Must run before updataStore or drawGoods, since it creates every texture, button and Good
	 * they use. Assets.loadStore comes first because every region below is looked up in
	 * Assets.storeAtlas.
	 */
	public static void initElements() {
		if (!isInit) {
			Assets.loadStore();
			init_cois();
			money2[0] = Assets.getTextureRegion(Assets.storeAtlas, AesDecryptor.decrypt(AesDecryptor
						.decrypt("560d412418e074f7180789b1e2555bd06d1781f2f7a36044ad16262dbc3b654e55fc38bc6690650d45cdb287bf86e8f0")));
			money2[1] = Assets.getTextureRegion(Assets.storeAtlas, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
									.decrypt("d81fa104ef8a1eb9ddbb7a891443c59fce8c8dac5715b9aa7c4545e16165f393f50d291868543e9b19a48d7cf7bd5bd09d7dcc0d9bdbefdbd15ec1a8ea7a7c15b784a19037af5b46c34dcd8139d538031098fc71b441e8e5d3d8bd9446c988373a49b8b7f5941a6e90a0640242377c2ea0cbcdd131bfba5ccddccc92cd3bf0d3a6433e147192ee2d6781a206132cd0cd097784730398afed21cc5e7e62d7bf0c7b2b18d57b75888416149ada6396030a"))));
			money2[2] = Assets.getTextureRegion(Assets.storeAtlas, AesDecryptor
							.decrypt("0162e6e0296353a79dfc12c1f3ce677bd8678b62e3e99d914d3386a22385d3cd"));
			money2[3] = Assets.getTextureRegion(Assets.storeAtlas, AesDecryptor.decrypt(AesDecryptor
									.decrypt("8ebb3a91e4f240b53a18015958a28394dd7d306ff382fd1de0bf6168887cc037c20e01cf34055fb6f7bb3eaf96222913d982c876c9d7327d7103ede921fab5eec0ce72dfd29715e63ab02533deeb2a9b")));

			money[0] = Assets.getTextureRegion(Assets.storeAtlas, AesDecryptor.decrypt(AesDecryptor
						.decrypt("0b475d5cb0842871a5bec5a84e4be33bd5df2dcafc4c68c465d6386925e368a4c27c4f0db103fa1e464b5881b00355a7")));
			money[1] = Assets.getTextureRegion(Assets.storeAtlas, AesDecryptor.decrypt(AesDecryptor
									.decrypt("d500cdde113d6b492c70e249035ae6479f5d6d0090ce23384e47dc609fde7b4716b3ed88bf3c66963cbaf070c45e1dc3")));
			bg[0] = Assets.getTextureRegion(Assets.storeAtlas, AesDecryptor
						.decrypt("a24fdfdeb0a4f33ac651da0a0872fd5a"));
			bg[1] = Assets.getTextureRegion(Assets.storeAtlas, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
									.decrypt("390b55baf57562f9596682d25afdd2e12e9159d04297e0550a0b10260c9d93a4a26df22e2140a08893444e2b4edbed4095538195617556657ce7e860e12f7d28ef7033a49910665ea2cf6dadb47a6e9786e263708734b6f54c4195acb83f85c89520f206e6def8970ffb6d541c3ae167"))));
			bg[2] = Assets.getTextureRegion(Assets.storeAtlas, AesDecryptor.decrypt(AesDecryptor
							.decrypt("231bb0d5b0c1931ceb681c5119d6523a87b6a6f6bf8453cf42d157240d1a4426e38b727f61a0880199390357d84def6a")));
			bg_hang = Assets.getTextureRegion(Assets.storeAtlas, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
									.decrypt("7cb1b12ef5dddb1abfe7897ce7034aed72fa39ac3adf7b4b4464483cf993acadc43b9ce306e7e37dcbb8a2a6470c6804924ee77f4af7794633c010a8fd8bca1bda17eab00abc642eed5aab6c012b28341e3c47a8b38941c875aaf8dc72c2090a9f3e1b129661e6f4143ee8bd6399e416"))));

			strip[0] = Assets.getTextureRegion(Assets.storeAtlas, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
						.decrypt("8630134560bfe55a1e5da11ab8986922db664ecffa818fe7cb9fad6d6241c5a451a54ba9a0b49adce5193a26bd942650462e8955fcd14dc737d89a5d1a422fec3b240291bf66cd1fb3c1bd1f834d2d63812adccf32405273a2ade2faa1669b2f1e49250c2a5b3dc18b3555db281fde37"))));
			strip[1] = Assets.getTextureRegion(Assets.storeAtlas, AesDecryptor.decrypt(AesDecryptor
									.decrypt("d740764b80cc9b19155b88686563cd1650c321b3d8d8b19d56291e68bb68ed31cc05f0411240ec96749ade2f9f35fbe6")));
			strip[2] = Assets.getTextureRegion(Assets.storeAtlas, AesDecryptor
.decrypt("17f7ea6cb59531137cd0b1059b6ca2b9"));
			button_by[0] = Assets.getTextureRegion(Assets.storeAtlas, AesDecryptor.decrypt(AesDecryptor
						.decrypt("5aca31d54be3e501f95fd1ca3a532969cab6a08ce0cee0f722e10c9d30935a4f5de539dc1ce52ab3271f03d33e2c1943cfd0a6c4dd3aa1c0691b81adfb342b6eff518c21c930a743e6b99467737fcff9")));
			button_by[1] = Assets.getTextureRegion(Assets.storeAtlas, AesDecryptor.decrypt(AesDecryptor
									.decrypt("73e2c660ae8a56be7668360669e02f12d6b3fe99d0ac50b59111a1ed928b1cce35933192f3a790fd137fcaaf24fc421a")));
			cabinet[0] = Assets.getTextureRegion(Assets.storeAtlas, AesDecryptor.decrypt(AesDecryptor
								.decrypt("69887c560152ec3792a55eb8acab65ac8de297876f56d3a9b6319e41c562762e07251e3cad48fe02365b21fa1432b26c")));
			cabinet[1] = Assets.getTextureRegion(Assets.storeAtlas, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
										.decrypt("f15271945780b3a21ab6ebae4b46fceaf974d4e2650e7d4db4f882d683f1f8a6816532b65fc1de82887e2ae76fa4d8c27bca41f3c3273dd8185674810f6347d39c68c3b4ab6f9be98ac32bb3ac18517ac2179123dc4c0fcdbe1c2f72799938be97a04b02e8c08a1ab10ae8d0d02e5cdb"))));
			levelTex[0] = Assets.getTextureRegion(Assets.storeAtlas, AesDecryptor.decrypt(AesDecryptor
				.decrypt("07f99f99889d5406f0406a7c3ca0839aa533b517d6e81ae7a4a7dce2bde16dce83f59f6025d6f9fd090f8f7fa12f5bca")));
			levelTex[1] = Assets.getTextureRegion(Assets.storeAtlas, AesDecryptor
				.decrypt("cbb446e4bae2712b7185bd53108eb5df"));
			levelTex[2] = Assets.getTextureRegion(Assets.storeAtlas, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
				.decrypt("b5438f3aedc0169a930b043e1f52f7edba78cbacf819a7afa74a321be26cbbcec7538f9e3c27fb33affb2ea3421e45eb79e2119869ca7d746fe8af5bb0f03cda9dc3acefd0a57ec8e892d773b9e79651a625ec5b4de6411d93e5cac6b62d3201f410f50ccdca82157da20ed638ae5714"))));

			getMoreButton = new Button(240, 320, Assets.storeAtlas,
												AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("b87f3c8bf66692c71d5032b9a1ec8985a2ef37a5acd8ffe600b1bf4e61dda0ab14e199cdd8a196450720bb909a684275654a98443ee1bc62a9f531fb669f02e7e0ac29635058172edbb3f0155f9c3f96508478e08e1d1cae98c0a0883291cfe0c0be6473d6b70dbb197a497d1e540687"))));
			cancelButton = new Button(50, 210, Assets.storeAtlas,
												AesDecryptor.decrypt(AesDecryptor.decrypt("d127dfb76f337b6544f75107b75f901321db16626d4f0aa5584889e3919e52b8c5a34feca85a96bf598d1e045f28fe45")));
			// Leaving the dialog through this button opens the coin panel directly.
			getMoreButton.action = new OnClickListener() {

				{
				}

				@Override
				public void up() {

					isBuy = false;
					is_cois=true;
				}

			};
			cancelButton.action = new OnClickListener() {
				{
				}

				@Override
				public void up() {

					isBuy = false;
				}
			};
			// initGood needs the store atlas and the static settings table, so it runs last;
			// isInit is set only after it finishes.
			initGood();
			isInit = true;
		}

	}

	/**
	 * Draws the coin balance bar: a left cap, a middle stretched to fit the number, a right cap,
	 * then the texs icons. The middle is number.length() * Assets.number_width + 25 wide but at
	 * least 100; with a number_width of 20 a 3-character string gives 85, which is raised to 100.
	 */
	public static void drawMoney(SpriteBatch spriteBatch, TextureRegion[] texs) {
		final int y = 800 - 120;
		final String number = Settings.coinsAmount
				+ AesDecryptor.decrypt(AesDecryptor.decrypt("176b464de6fbfae9bb6083be3cbd65938b5d84f8851f6d5b28deb3d3c452bfcfe65e9f3b70d5b44915ee5f0b9ec46edc"));
		spriteBatch.draw(money2[1], 600 - 500, y - 25);

		float lenth = number.length() * Assets.number_width+25;
		if (lenth < 100) {
			lenth = 100;
		}
		// The stretched middle starts where the left cap ends, which begins at x 100.
		float start = 600 - 500 + money2[1].getRegionWidth();

		spriteBatch.draw(money2[2], start, y - 25, lenth, money2[2].getRegionHeight());
		Assets.drawString(spriteBatch, start , y-15, number);

		spriteBatch.draw(money2[3], start + lenth , y - 25);
		spriteBatch.draw(Assets.money[4],  start+lenth-20, y -15);
		 	
		spriteBatch.draw(money2[0], 600 - 595, y - 20);
		spriteBatch.draw(texs[0], 600 - 585, y - 7);

		spriteBatch.draw(texs[1], 600 - 475, y + 12);

	}

	/**
	 * Lays out the list top-down. With start_item 610 the cursor starts at 630 and each good moves
	 * it 130 lower, so the one item lands at 500. On row 1 start_upgrade becomes 450 and the
	 * cursor 470, putting upgrades at 340, 210 and 80. That gives delta_lenth 530, delta_y_up 50,
	 * delta_y_down 0 and strip_hight 250*650/530, about 306.6.
	 */
	private static void initGood() {
		items = Assets.getTextureRegion(Assets.storeAtlas, AesDecryptor.decrypt(AesDecryptor
							.decrypt("b7fdd2c6477e3af32069426e542ace2da50989d3bcbd72d184a89c9e54a1e42092900f393f6445048e763372df93ace3")));
		int i, j;
		// Every iconName entry must have two names, because the inner loop always reads variants 0
		// and 1.
		for (i = 0; i < iconName.length; i++) {
			Goods_icon[i] = new TextureRegion[iconName[i].length][];
			for (j = 0; j < iconName[i].length; j++) {
				Goods_icon[i][j] = new TextureRegion[2];
				for (int ij = 0; ij < 2; ij++) {
					Goods_icon[i][j][ij] = Assets.getTextureRegion(Assets.storeAtlas,
													iconName[i][j][ij]);
				}
			}
		}

		upgrades = Assets.getTextureRegion(Assets.storeAtlas, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
						.decrypt("436a70d7cc241466f871503b7654b8679708ca1c46f9b995c7bd178d9870dc75c86b1a86101c73c295ad66e768add19776325d3721565551686b4e150b58cec18d67cb6a4cf439bb9da53f93ab6945a0a07240f40347ade2810834f4f934422889f7227dd6303faf4c3bd6032a7258b4"))));
		float current_position = start_item + 20;
		for (i = 0; i < Good.length; i++) {
			// The gap before row 1 leaves room for the upgrades header drawn at start_upgrade.
			if (i == 1) {
				start_upgrade = current_position - 50;
				current_position = start_upgrade + 20;
			}
			Good[i] = new Good[settings[i].length];
			for (j = 0; j < Good[i].length; j++) {
				current_position -= 130;
				Good[i][j] = new Good(current_position, i, settings[i][j]);
			}
		}
		number = Assets.getTextureRegion(Assets.storeAtlas, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
						.decrypt("9c592d8dfb86d0c48f075b23df7e76644c4e77fb8a17761fe0eae611fa0a97d060df212cbf50bd99d2d57d365b7dca06f205f172e757a70701e8f8fac39fc0d63cdcc3c211e640ea901f2beed956d450fb4d030450d47f9a5a6cee9f36c2fe6798d306e34b325361750750c93c7d4f3f"))));
		coins = Assets.getTextureRegion(Assets.storeAtlas, AesDecryptor
				.decrypt("d92e9512f8453390ad0432711815934f"));
		// delta_y_up is the list height minus 480, so it only becomes positive once the goods
		// overflow that height.
		delta_lenth = start_item - current_position;
		delta_y_up = delta_lenth - 480;
		delta_y_down = 0;

		strip_hight = 250 * strip_region / delta_lenth;
	}

	/**
	 * The back key first closes the coin panel; only when the panel is closed does it leave for
	 * the main menu.
	 */
	private void improcessListener() {
		// check if back is pressed
		if (KeyBack.isUP) {
			if (is_cois) {
				is_cois = false;
			} else {
				game.setScreen(new MainMenuScreen(game));
			}
		}
	}

	/**
	 * Short-circuit: when getMoreButton reports handling the touch, cancelButton is not polled
	 * that frame. Returns whether either button took it.
	 */
	public static boolean updataBuy() {
		if (getMoreButton.update() || cancelButton.update()) {

			return true;
		}
		return false;
	}

	/**
	 * Draws the dialog: the dimming mesh, a panel from Assets.button_1 at y 300 and again with
	 * drawFlickX at y 190, both buttons, the header strip, then two text lines at y 705 and 675.
	 */
	public static void drawBuy() {

		pauseMesh.drawMesh(spriteBatch);
		// draw panel
		spriteBatch.draw(Assets.button_1, 0, 300);
		spriteBatch.drawFlickX(Assets.button_1, 0, 190);
		 
		getMoreButton.draw(spriteBatch);
		cancelButton.draw(spriteBatch);

		spriteBatch.draw(bg_hang, 0, 620);
		font.draw(
				spriteBatch,
				AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("58e0a8172846f19716d05e4068f160a0e570e39837ce04f1a46c52b6612fd527583c7975cbf170dca28a6df34f99c246ad038c560d1b80b7f3621722dde7206e77a707178b437053fc7287eb77a714c04364bacbb18f9df63ec070ad52424f90ac699c3ae04faa5436a464a13d867fa8fcd6482e776da27f1c4ba34fcf447a8b4fd4d87f2f3f9d92005e2a21b2b5a1f2ef238c4fb56bb831378a604bdeafa34130c42dad1db801c7475b6688cdca1366")))
				, 85, 800 - 95);
		font.draw(spriteBatch, AesDecryptor.decrypt("281d86b634d8bf6ca8b498a2c233198b7aa367e5755fb0956a0f097f54eb0db3"), 80, 800 - 125);

	}

	/**
	 * Drag scrolling as a state machine: isUp waits for a new touch, justTouch records its y,
	 * isTouch adds each frame's y change to delta_y, and release switches to back, which eases
	 * delta_y to the nearest limit and then returns to isUp. Touching during back resumes dragging
	 * from the new point.
	 */
	private static void updataDelta(float deltaTime) {
		switch (deltaState) {
		case justTouch:
			if (isTouched) {
				deltaState = isTouch;
				firstTouch = touchPoint.y;
			}
			break;
		case isTouch:
			if (isTouched) {
				delta_y += touchPoint.y - firstTouch;
				firstTouch = touchPoint.y;
				// While dragging, delta_y may pass a limit by at most 400; with delta_y_up 50 the
				// highest value allowed is 450.
				if (delta_y > delta_y_up + 400) {
					delta_y = delta_y_up + 400;
				} else if (delta_y < delta_y_down - 400) {
					delta_y = delta_y_down - 400;
				}
			} else {
				// delta_a restarts at 20 on every release so each spring-back begins at the same
				// speed.
				deltaState = back;
				delta_a = 20;
			}
			break;
		case isUp:
			if (justTouched) {
				deltaState = justTouch;
			}
			break;
		case back:
			if (isTouched) {
				deltaState = isTouch;
				firstTouch = touchPoint.y;
			} else {
				// The step grows by the factor (1 + deltaTime) each frame. From delta_y 120 with
				// limit 50 and deltaTime 0.016, the first step is about 20.3, leaving about 99.7,
				// and the clamp below stops it exactly at 50.
				delta_a += delta_a * deltaTime;
				if (delta_y > delta_y_up) {
					delta_y -= delta_a;
					if (delta_y < delta_y_up) {
						delta_y = delta_y_up;
					}
				} else if (delta_y < delta_y_down) {
					delta_y += delta_a;
					if (delta_y > delta_y_down) {
						delta_y = delta_y_down;
					}
				} else {
					// Reached only when delta_y lies within both limits, so the bar and list come
					// to rest there.
					deltaState = isUp;
				}
			}
			break;

		}
	}

	/**
	 * Polls every Good, not stopping at the first that handles a touch; each one repositions its
	 * hit region and ignores input while it is off screen.
	 */
	private static void updateGoods() {
		for (int i = 0; i < Good.length; i++) {
			for (int j = 0; j < Good[i].length; j++) {
				Good[i][j].update_potion();
			}
		}
	}

	/**
	 * Colour and depth buffers are cleared and the background drawn every frame, while the store
	 * itself is drawn only in state 2.
	 */
	@Override
	public void present(float deltaTime) {
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		spriteBatch.begin();

		spriteBatch.draw(Assets.background, 0, 0);
		switch (state) {
		case 2:
			render_normal();
			break;
		}
		spriteBatch.end();
	}

	private void render_normal() {
		drawGoods();
	}

	/**
	 * Advances the light pulse by the screen's deltaTime field: it grows until it passes 1.5, then
	 * shrinks until under 0.4, where it is clamped to 0.4. The top is not clamped, so scale can
	 * briefly exceed 1.5 by one frame's step.
	 */
	private static void updataScale() {
		if (scale_flag) {
			scale += deltaTime;
			if (scale > 1.5f) {
				scale_flag = false;
			}
		} else {
			scale -= deltaTime;
			if (scale < 0.4f) {
				scale_flag = true;
				scale = 0.4f;
			}
		}
	}

	/**
	 * Layer order matters: goods and scroll bar go first, then the top bar at y 750 and the bottom
	 * bar at y 0, so goods scrolled past the edges are hidden under them. Then the dialog or the
	 * balance bar with the pulsing light goes on top. updataScale runs from here, so the pulse
	 * advances only while the store is drawn.
	 */
	public static void drawGoods() {
		spriteBatch.draw(bg[1], 0, 40);
		spriteBatch.drawFlickX(bg[1], 240, 40);
		if(is_cois){
			
			spriteBatch.draw(bg[0], 0,750);
			spriteBatch.drawFlickX(bg[0], 240, 750);
			spriteBatch.draw(bg[2], 0, 0);
			spriteBatch.drawFlickX(bg[2], 240, 0);
			draw_coins();


			spriteBatch.draw(bg_hang, 0, 650);

			drawMoney(spriteBatch, money);

			updataScale();
			// The light is scaled about its centre at (365, 710) by subtracting half the scaled
			// size from that point.
			spriteBatch.draw(store_light2, 365-store_light2.getRegionWidth()*scale/2, 710-store_light2.getRegionHeight()*scale/2,store_light2.getRegionWidth()*scale,store_light2.getRegionHeight()*scale);

			spriteBatch.draw(store2, 270, 675);
			
		}else{


			// Headers move with delta_y just like the goods, so the whole list scrolls as one.
			spriteBatch.draw(items, 600 - 321, start_item + delta_y);
			spriteBatch.draw(upgrades, 600 - 532, start_upgrade + delta_y);
			for (int i = 0; i < Good.length; i++) {
				for (int j = 0; j < Good[i].length; j++) {
					Good[i][j].draw(spriteBatch);
				}
			}
			drawStrip();
			spriteBatch.draw(bg[0], 0, 800 - 50);
			spriteBatch.drawFlickX(bg[0], 240, 800 - 50);
			spriteBatch.draw(bg[2], 0, 0);
			spriteBatch.drawFlickX(bg[2], 240, 0);


			// With the dialog showing, the balance bar and more_coins button are not drawn,
			// matching updataStore, which polls only the dialog then.
			if (isBuy) {
				drawBuy();
				
			} else {
				spriteBatch.draw(bg_hang, 0, 650);


				drawMoney(spriteBatch, money);

				updataScale();
				spriteBatch.draw(store_light, 350-store_light.getRegionWidth()*scale/2, 705-store_light.getRegionHeight()*scale/2,store_light.getRegionWidth()*scale,store_light.getRegionHeight()*scale);
				more_coins.draw(spriteBatch);
				
						}

		}
		// Runs in both the coin panel and the list view, drawing the achievement notice last so it
		// sits above everything.
		AchieveScreen.updataNew(spriteBatch, deltaTime);
	}

	/**
	 * The scroll bar is opaque-ish (0.8 alpha) while a finger is down and faint (0.2) otherwise;
	 * the batch colour is set back to opaque at the end so later draws are unaffected.
	 */
	private static void drawStrip() {
		if (isTouched) {
			spriteBatch.setColor(1, 1, 1, 0.8f);
		} else {
			spriteBatch.setColor(1, 1, 1, 0.2f);
		}
		// Maps delta_y linearly onto the 650-pixel track, less half the thumb length. With delta_y
		// 0, limits 0 and 50 and strip_hight about 306.6, y is about 496.7.
		float y = 650 - (delta_y - delta_y_down)
				/ (delta_y_up - delta_y_down) * strip_region - strip_hight
				/ 2;
		if (y > 650) {
			y = 650;
		}
		if (y < 190) {
			y = 100;
		}
		// The thumb is drawn in three parts, a cap, a middle stretched to strip_hight and a second
		// cap, all at strip_x.
		spriteBatch.draw(strip[2], strip_x, y+1);
		y += strip[0].getRegionHeight();
		spriteBatch.draw(strip[1], strip_x, y, strip[1].getRegionWidth(),
				strip_hight);
		y += strip_hight;
		spriteBatch.draw(strip[0], strip_x, y);
		spriteBatch.setColor(1, 1, 1, 1);

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	/**
	 * Saving delta_y here is what lets the constructor reopen the list at the same place.
	 * Resetting state makes the next showing pass through states 0 and 1 again.
	 */
	@Override
	public void dispose() {
		Settings.saveStore_delta(delta_y);
		state = 0;
	}

	/**
	 * Data for one list entry: the price text, an icon index that selects the Goods_icon entry
	 * and, for upgrades, the levelSet row and Settings.levels slot, a description and the action
	 * run on tap.
	 */
	private static class Setting {
		String price;
		int icon = 0;
		GoodAction action;
		String description;

		public Setting() {

		}

		public Setting(String price, int icon, String description,
				GoodAction action) {
			this.price = price;
			this.icon = icon;
			this.action = action;
			this.description = description;
		}

		/**
		 * Copies all four fields, so a Good changes its own copy when swapping levels and never
		 * edits the shared levelSet or settings entries; the action object itself is shared.
		 */
		public void set(Setting s) {
			this.price = s.price;
			this.icon = s.icon;
			this.description = s.description;
			this.action = s.action;
		}
	}

	/**
	 * Run when a Good's buy button is released; implementations perform the whole purchase
	 * themselves.
	 */
	public interface GoodAction {
		void action();
	}

	/**
	 * One row of the list: a cabinet at fixed x 56 and base y, scrolled by delta_y, with a 130 by
	 * 45 buy button whose hit region starts at x 306, 20 below the row's y.
	 */
	private static class Good extends Widget {
		private float y, x = 56;
		private Setting s = new Setting();
		private int type;

		public Good(float positon_y, int type, Setting s) {
			y = positon_y;
			this.type = type;
			// Copies the Setting passed in instead of keeping it, so later set calls do not touch
			// the shared table.
			this.s.set(s);
			setRegion(x + 250, y - 20 + delta_y, 130, 45);
		}

		@Override
		public void down() {
			// Plays on touch down; the purchase itself waits for up().
			SoundListener.playSound(SoundListener.dj);
		}

		/**
		 * Whether the row is within the visible band; set by update_potion and used by draw to
		 * skip hidden rows.
		 */
		private boolean flag = true;

		@Override
		public void draw(SpriteBatch batcher) {
			// When the button is pressed, it is drawn 60 tall instead of 45, shifted down 7.5 so
			// it grows evenly around its centre.
			if (flag) {
				batcher.draw(cabinet[type], x, y + delta_y);
				batcher.draw(Goods_icon[type][s.icon][0], x + 30,
						y + 5 + delta_y);
				if (wasPressed()) {
					batcher.draw(button_by[type], region.x, region.y
							- (60 - 45) / 2f, 130, 60);
				} else {
					batcher.draw(button_by[type], region.x, region.y);
				}
				if (type == 2) {
					batcher.draw(Goods_icon[type][s.icon][1], x + 125, y + 35
							+ delta_y);
					batcher.draw(coins, x + 125
							+ Goods_icon[type][s.icon][1].getRegionWidth(), y
							+ 35 + delta_y);
				} else {
					batcher.draw(Goods_icon[type][s.icon][1], x + 125, y + 55
							+ delta_y);
					// Upgrade rows draw one levelTex per level already bought, stacked 34 pixels
					// apart. The count comes from Settings.levels[s.icon], so each saved level
					// must stay below levelTex's length of 3.
					if (type == 1) {
						for (int i = 0; i < Settings.levels[s.icon]; i++) {
							batcher.draw(levelTex[i], x, y + delta_y + i
									* (34));
						}
					} else {
						String num = AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
								.decrypt("8b9a36ad9faac513d05f24632d4e11c6708c1f899a9f7b649f7a489453b6981d2faf7d97b678d1208a908df46199213fe8582a33f29107682ba3283f810233968d5aed707cc20a3c75541b2006c8cb02909b3d46446eff8c9d8c3d2feb44b46ca7722900d419f3322c4d149cc6058b7c")));
						// For the item row the counter shows the saved relive count instead of the
						// default text.
						if (s.icon == loadstone) {
							num = Settings.relive
									+ AesDecryptor.decrypt(AesDecryptor
									.decrypt("176b464de6fbfae9bb6083be3cbd65938b5d84f8851f6d5b28deb3d3c452bfcfe65e9f3b70d5b44915ee5f0b9ec46edc"));
						}
						batcher.draw(number, x - number.getRegionWidth() / 2f, y
								+ delta_y + 95 - number.getRegionHeight() / 2f,
								number.getRegionWidth(),
								number.getRegionHeight());

						// The counter text is centred near x + 5 by assuming 20 pixels per
						// character.
						Assets.drawFont(
								spriteBatch,
								num,
								x + 5 - ((num.length() * 20) / 2), y
										+ delta_y + 105, font, 0.7f, 0.7f, 27,
								20);

					}
					Assets.drawFont(spriteBatch, s.description
							+ AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor
							.decrypt(
							"7371af51fb61b82d9d7dc9a2560bcd2db345b7a106fa99a0ea73038bd1d2a1e6085862953485f1626b18f4118041189184e15ae2360d9a0a6ad50d0a1902ba46bea852e1d311c43e616d596e01adfe44ce6e1846c14f703f85fcc075fa2f303858a352f8e8f5ca35bdaf13b9c5c3dd47"))),
							x + 110, y + delta_y + 55, font, 0.5f, 0.7f, 27,
							20);
				}
				// Prices are drawn in black and the shared font is set back to white afterwards so
				// other text keeps its colour.
				font.setColor(0, 0, 0, 1);
				Assets.drawFont(spriteBatch, s.price, region.x + 60,
						region.y + 30, font, 0.6f, 0.8f, 22,
						20);
				font.setColor(1, 1, 1, 1);

			}
		}

		/**
		 * A row counts as visible while y + delta_y lies strictly between -100 and 750. Each
		 * change of visibility plays a sound, and a visible row moves its hit region to the
		 * scrolled position before polling input. Hidden rows return false without polling.
		 */
		public boolean update_potion() {
			flag = (y + delta_y > -100 && y + delta_y < 750) ? true : false;
			if (flag != flag_pre) {
				flag_pre = flag;
				SoundListener.playSound(SoundListener.dj);
			}
			if (!flag) {
				return false;
			} else {
				resetPosition(region.x, y - 20 + delta_y);
				return update();
			}

		}

		/**
		 * Declared after flag, so it starts equal to flag's initial true and the first visible
		 * frame plays no sound.
		 */
		private boolean flag_pre = flag;

		/**
		 * Runs the Setting's action, then upgrade rows reload their Setting from levelSet at the
		 * level in Settings.levels. If the purchase went through and saved a new level, the row
		 * now shows the next price; otherwise the same entry is loaded again.
		 */
		@Override
		public void up() {
			s.action.action();
			if (type == 1) {
				s.set(levelSet[s.icon][Settings.levels[s.icon]]);
			}

		}
	}

}
