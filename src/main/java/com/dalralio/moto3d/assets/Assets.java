/*
 * Keeps one static set of textures, atlases, meshes, sounds and music, and draws coin counters and
 * numbers built from per-character atlas regions. Most loaders only queue a file on the shared
 * AssetManager, and the matching get method works once the manager has finished loading it. The
 * Syn methods build the object at once instead, outside the manager. initCommon must run before
 * any draw helper, because those read commAtlas and the region fields it fills. The _no loaders
 * skip files the manager already reports as loaded.
 */
package com.dalralio.moto3d.assets;

import android.content.Context;

import com.Alvonor.Racing.R;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.assets.loaders.TextureLoader.TextureParameter;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.dalralio.frame.flash.Animation;
import com.dalralio.frame.flash.Fanimation;
import com.dalralio.frame.flash.FlashPlayer;
import com.dalralio.frame.g3d.loaders.MeshAtlas;
import com.dalralio.frame.g3d.loaders.MeshAtlasLoader;
import com.dalralio.moto3dAndroid.Moto3dAndroidActivity;

import crypto.AesDecryptor;

public class Assets {
	/**
	 * Built by initCommon from the loading animation and commAtlas, and started playing straight
	 * away.
	 */
	public static FlashPlayer loadingFlash;
	/**
	 * Built by initCommon from the title animation and commAtlas, and started playing before
	 * loadingFlash is built.
	 */
	public static FlashPlayer titleFlash;

	/**
	 * Taken from a separate atlas that initCommon opens synchronously and keeps in no field, so
	 * only this region stays referenced.
	 */
	public static TextureRegion background;
	/**
	 * cover, button_1 and button_2 are copies of commAtlas regions filled by initCommon, and they
	 * are null until it runs.
	 */
	public static TextureRegion cover;
	public static TextureRegion button_1;
	public static TextureRegion button_2;
	static {

	}
	/**
	 * Built synchronously by initCommon rather than through the manager, so unLoad never releases
	 * it. Every glyph lookup in the draw helpers reads from it.
	 */
	public static TextureAtlas commAtlas;
	/**
	 * Set only by loadStore, which builds it directly instead of queuing it on the manager.
	 */
	public static TextureAtlas storeAtlas;
	/**
	 * Shared by every screen, so anything queued here stays loaded until unLoad removes it by the
	 * same file name.
	 */
	public static AssetManager manager = new AssetManager();
	static {
		// Runs when the class is first initialised, so the MeshAtlas loader is registered before
		// loadMesh can queue a MeshAtlas. Without it the manager would have no loader for that
		// type.
		manager.setLoader(MeshAtlas.class, new MeshAtlasLoader(new InternalFileHandleResolver()));
	}
	/**
	 * Only queues the atlas, so getTextureAtlas with the same name works only after the manager
	 * finishes loading.
	 */
	public static void loadMenus(){
		String fileName= AesDecryptor.decrypt("63f4dde034844a27470a5d5d63b699e6");
		Assets.loadTextureAtlas(fileName);
	}
	/**
	 * Uses the _no variant, so entering play again doesn't queue this atlas a second time once it
	 * is loaded.
	 */
	public static void loadPlays(){

		String fileName=AesDecryptor.decrypt("727c1a68c8c32aee8586715d1ee34dc2");
		Assets.loadTextureAtlas_no(fileName);
	}
	/**
	 * Queues two atlases without checking isLoaded first, unlike loadPlays.
	 */
	public static void loadSelected(){
		String fileName=AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("cf344d07fe81bd0902e7326bf6a38915735616c8de209a8b04058fbf0a763fc6c3b94ad71875215d7ff13fb37ce0218c23be70a94217f0be084178c82488760b46c2e47cd1237d727de8c7ae3872952d83f1327c797494c3efe8dbcea70d6f9d504d41bf5e75f6fdbdaee3cb5e9bbdc6")));
		Assets.loadTextureAtlas(fileName);
		fileName=AesDecryptor.decrypt("701ed1cf71d76b1414a67e8dd6cbfb55");
		Assets.loadTextureAtlas(fileName);
	}
	/** Load everything about store screen */
	public static void loadStore(){
		String fileName=AesDecryptor.decrypt(AesDecryptor.decrypt("9faae425f845f4510f1e1123bde2527ca67c699989ceef1d3d06b5abdf023a6e1c9057652a0341b3fda03c20013cfae2"));
		storeAtlas=Assets.loadTextureAtlasSyn(fileName);
	}


	/**
	 * Five coin-counter pieces filled by initCommon and laid out by drawMoney. Indexes 1 to 3 form
	 * the left cap, the stretchable middle and the right cap.
	 */
	public static TextureRegion[] money=new TextureRegion[5];

	public static TextureRegion tree;
	public static TextureRegion hang;

	/**
	 * Must run on the render thread before any drawing, since it builds textures synchronously.
	 * commAtlas is created first because every region below, and both FlashPlayers, read from it.
	 */
	public static void initCommon(){
		String fileName=AesDecryptor.decrypt("1f1283096125d71aa62d72f25952fa77");

		Assets.commAtlas=Assets.loadTextureAtlasSyn(fileName);

		fileName=AesDecryptor.decrypt(AesDecryptor.decrypt("d2175a5788c4267d16ce420189376d543b47430183fb38620982e5e81476f16d95feea0de68a6fcb16570e3fd38f6668"));
		TextureAtlas atlas=Assets.loadTextureAtlasSyn(fileName);
		String regionName=AesDecryptor.decrypt("38a9feb8b7d043b14038f958a12500d1575acc0b8cd7bb035f23e2cd91a22bd0");
		// getTextureRegion needs regionName to exist in the atlas, because the region copy is
		// built from findRegion's result.
		background= Assets.getTextureRegion(atlas, regionName);

		fileName=AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("a336738b9cb6cb81113d127a255a0352df9a93c37740aca406072e195a482b10dd4aecfc0c067aa60ea36746d7d3e93cd5e30b511aa26da19d43fbccf332d6ecd6b83261f3d34a39383b40feba95577f66f133f19f2efcf4113f8eb4620f02c5d394635fd567b85926ef4db3644e32cb")));

		tree=Assets.getTextureRegion(Assets.commAtlas, fileName);
		fileName=AesDecryptor.decrypt(AesDecryptor.decrypt("5952a58a52d6cea314a5c44333f51be240463ae17de574b105ff115f2fea403c31f93ef817116e56c538ad5fb80b422c"));
		hang=Assets.getTextureRegion(Assets.commAtlas, fileName);

		money[0]=Assets.getTextureRegion(Assets.commAtlas, AesDecryptor.decrypt(AesDecryptor.decrypt("4ce0ba96e0bbd4ff6e3f3107dab9cfef5d4754f07c0a6fda583cfcfe7b35b1ad347a7e318010e791b109218061dfd3720e9f9918e9e43860744980c7a494b8904e514f5788b15ae4e384458a1574a0d3")));
		money[1]=Assets.getTextureRegion(Assets.commAtlas, AesDecryptor.decrypt("d2e17c8ff8719d28a16d1a37e33be5365d0a3463680d7173934c2efc64cc4c0c"));
		money[2]=Assets.getTextureRegion(Assets.commAtlas, AesDecryptor.decrypt(AesDecryptor.decrypt("5477cec888c75fed8270ca13f54ab2bfe38c41330728954c6923b1967f2816306e9ad3b69828550abcc2cfe4e4e452d92bab8027365457ca8dd4795cb5ec6eb2b32e800d9e3f4f2be602ed2f40be8c99")));
		money[3]=Assets.getTextureRegion(Assets.commAtlas, AesDecryptor.decrypt("f3f2aa04326cd1ae016be038dbccda9ac5524d9c9ff127c6d1c304cb9f47fd0b"));
		money[4]=Assets.getTextureRegion(Assets.commAtlas, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("295e44ce33bf7db07292f1f90bf4affb9b2ba30f5fa0f1a3cd89af65c5e444d6c74e091bce00396e476a92cddd2abe68eb52d2dba3377f3d8accc162167bfb9d6d4a32ee6ae41a65378a364eba3145b86952cb750c9e9735bf3274be39717e2de862daff197352dcebe959a810fc1a3c"))));

		cover=Assets.getTextureRegion(Assets.commAtlas, AesDecryptor.decrypt("2a61c22cbb2be1fba07f1f5cf9e248596f6c2375d1b743b40fc4e6de85e6764e"));
		button_1=Assets.getTextureRegion(Assets.commAtlas, AesDecryptor.decrypt(AesDecryptor.decrypt("3a4ed1b444754e0d45f7ea60b3991eb965305fc09efcf0913c57117c6c5b51c9fc832f4ac745d790613f7edce9c340c9")));
		button_2=Assets.getTextureRegion(Assets.commAtlas, AesDecryptor.decrypt(AesDecryptor.decrypt("684c695a65d70271ee48c4db70620318afcba62ea07c90ecc60ebf78a9617ca97d20bfe8ec1b3d5c18c4628bdc472599")));

		// Casting Gdx.app assumes the app runs inside Moto3dAndroidActivity; in any other host
		// this cast throws ClassCastException.
		Context context=((Moto3dAndroidActivity) Gdx.app).getApplicationContext();
		// Each resource id is turned into an animation here, before getFanimation looks it up by
		// the same id.
		Animation.createAnimationFromResouce(R.drawable.actions_role, context);
		context=((Moto3dAndroidActivity) Gdx.app).getApplicationContext();
		Animation.createAnimationFromResouce(R.drawable.light, context);

		context=((Moto3dAndroidActivity) Gdx.app).getApplicationContext();
		Animation.createAnimationFromResouce(R.drawable.title, context);


		// Works only because the title resource was passed to createAnimationFromResouce above.
		Fanimation fa=Animation.getFanimation(R.drawable.title);
		TextureAtlas atlas1=Assets.commAtlas;
		Vector2 center=new Vector2(-247,515);
		// The FlashPlayer draws frames from commAtlas around the given centre point.
		titleFlash=new FlashPlayer(fa,atlas1,center, false,true);

		titleFlash.play();




		context=((Moto3dAndroidActivity) Gdx.app).getApplicationContext();
		Animation.createAnimationFromResouce(R.drawable.loading, context);


		fa=Animation.getFanimation(R.drawable.loading);
		atlas1=Assets.commAtlas;
		center=new Vector2(0,515);
		// Built with the four-argument constructor, unlike titleFlash, which passes two flags.
		loadingFlash=new FlashPlayer(fa,atlas1,center,true);


		Assets.loadingFlash.play();



		context=((Moto3dAndroidActivity) Gdx.app).getApplicationContext();
		Animation.createAnimationFromResouce(R.drawable.fly, context);
		context=((Moto3dAndroidActivity) Gdx.app).getApplicationContext();
		Animation.createAnimationFromResouce(R.drawable.ready, context);

		context=((Moto3dAndroidActivity) Gdx.app).getApplicationContext();
		Animation.createAnimationFromResouce(R.drawable.coin, context);



	}
	/** money */
	public static float number_width=18f;
	/**
	 * Lays out the coin counter left to right and then draws the two button regions. Field width
	 * grows by number_width per character plus 25, with a floor of 100. For example, a 4-character
	 * string gives 4*18+25=97, which becomes 100, and a 6-character string gives 133.
	 */
	public static void drawMoney(SpriteBatch batch,TextureRegion[] buttons){
		int upY=680;
		String number= Settings.coinsAmount+AesDecryptor.decrypt(AesDecryptor.decrypt("176b464de6fbfae9bb6083be3cbd65938b5d84f8851f6d5b28deb3d3c452bfcfe65e9f3b70d5b44915ee5f0b9ec46edc"));
		float start_x=100;
		float start_y=upY-25;
		batch.draw(Assets.money[1], start_x, start_y);
		start_x+=Assets.money[1].getRegionWidth();
		float width=number.length()*Assets.number_width+25;
		//数字背景框长度 最少大于等于100
		width=width<100?100:width;
		batch.draw(Assets.money[2], start_x, upY-25,width,Assets.money[2].getRegionHeight());

		// Digits start 10 pixels above the bar's bottom edge, at the left edge of the middle
		// piece.
		Assets.drawString(batch,start_x,start_y+10, number);
		// start_x moves past the stretched middle so the right cap and money[4] line up with its
		// end.
		start_x+=width;
		batch.draw(Assets.money[3], start_x, upY-25);

		batch.draw(Assets.money[4], start_x-20, start_y+10);
		batch.draw(Assets.money[0], 5, upY-20);
		batch.draw(buttons[0], 15, upY-7);
		batch.draw(buttons[1], 5+120, upY+12);
	}
	/**
	 * 绘制数字
	 * */
	public static void drawString(SpriteBatch batch,float x,float y,String number,float w,float h){
		// Centres the string on x. For example, 4 characters with w=10 and x=200 start at 180, so
		// glyphs land at 180, 190, 200 and 210.
		float startX=x-number.length()*(w)/2;
		for(int i=0;i<number.length();i++){

			// Each glyph region is named by a fixed prefix plus the single character, so every
			// character in number needs a matching region in commAtlas.
			TextureRegion tmpR=Assets.getTextureRegion(Assets.commAtlas,AesDecryptor.decrypt(AesDecryptor.decrypt("067e5181a5111cfd4a02ede28e8a59c305b2227de9b1638129ca391c8ea00a3bf44008d6729322897a4c4a30a55ebdc7"))+number.substring(i, i+1));
			// Drawing each glyph 2 pixels wider than the step w makes neighbours overlap slightly,
			// which avoids visible gaps.
			batch.draw(tmpR, startX, y, w+2,h);
			startX+=w;
		}

	}
	/** 字符串位置of左顶点 */
	public static void drawStringLeft(SpriteBatch batch,float x,float y,String number,float w,float h){
		// Like the centred drawString, but x is the left edge and it advances by w per character.
		for(int i=0;i<number.length();i++){
			TextureRegion tmpR=Assets.getTextureRegion(Assets.commAtlas,AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("0b6a111cf9962f35c9564cff75ee835d1affbe602c619bd61902b88abb32fd740cd9976b3aaab6365b6c15565a27e4e4c09d440abf482ccc44b311f5e9202a750019668ecb02650ed650364143fb7aee051995dc64d05858aa4a5404ea3c908bffec0f02f596afd0d500b9a0fcbd54f1")))+number.substring(i, i+1));
			batch.draw(tmpR, x, y, w+2,h);
			x+=w;
		}

	}

	/** 绘制数字, 固定字宽 */
	public static void drawString(SpriteBatch batch,float x,float y,String number)
	{
		// Width and height are fixed at number_width and 20. For example, "305" drawn at x=100
		// puts its glyphs at 100, 118 and 136.
		float w=number_width;
		float h=20;
		for(int i=0;i<number.length();i++){

			TextureRegion tmpR=Assets.getTextureRegion(Assets.commAtlas,AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("0b6a111cf9962f35c9564cff75ee835d1affbe602c619bd61902b88abb32fd740cd9976b3aaab6365b6c15565a27e4e4c09d440abf482ccc44b311f5e9202a750019668ecb02650ed650364143fb7aee051995dc64d05858aa4a5404ea3c908bffec0f02f596afd0d500b9a0fcbd54f1")))+number.substring(i, i+1));
			batch.draw(tmpR, x, y, w+2,h);
			x+=w;
		}

	}

	/**
	 * Fixed screen positions; requires initCommon to have set tree.
	 */
	public static void drawTree(SpriteBatch batch){

		batch.draw(Assets.tree, 230, 600);
	}

	public static void drawHang(SpriteBatch batch){

		batch.draw(Assets.hang, 0, 702);
	}

	/**
	 * Only queues the files; play assets can be fetched only after the manager finishes loading.
	 * Each loader indexes arrays by Parameters.moto_selected.
	 */
	public static void loadPlayScreen(){
		// play mesh textures
		Assets.loadMotoTexture();
		Assets.loadBodyTexture();
		Assets.loadPropTexture();
		Assets.loadPlays();

	}

	/** load cj*/
	public static void loadMeshCJ(){
		// Checks isLoaded through loadMesh_no, so calling this again after loading queues nothing.
		String fileName="";

		fileName=AesDecryptor.decrypt(AesDecryptor.decrypt("4fc064c309f7fe73a6734e39869c060e5556a129415de3a5bc6d1ac42686069af2aacc1f3a62f3358cf8c49bfaafee10"));
		Assets.loadMesh_no(fileName);
	}
	/** load cj*/
	public static void loadMeshCJ_1(){
		String fileName="";
		// Loads exactly the first six entries of cj_paths, so that array needs at least six
		// elements.
		for(int i=0;i<6;i++){
			fileName=Parameters.cj_paths[i];
			Assets.loadMesh_no(fileName);
		}
	}

	public static void loadCarMesh(){
		// Queues the first six car_path meshes plus one more mesh named after the loop.
		for(int i=0;i<6;i++){
			Assets.loadMesh_no(Parameters.car_path[i]);

		}
		String name=AesDecryptor.decrypt(AesDecryptor.decrypt("faee9ce4815c82b7754003dc9ad4494519cc6b9f3bab92c8fbb71fb1e3895267811f3b0b31b449b3e19fad3a148a2795"));

		Assets.loadMesh_no(name);


	}

	public static void loadBodyTexture(){

		// Uses loadPictureMipMap without an isLoaded check, unlike the prop loaders.
		String textureName=Parameters.bodyTexture_names[Parameters.moto_selected];
		Assets.loadPictureMipMap(textureName);//体

		String meshName=Parameters.bodyNames[Parameters.moto_selected];
		Assets.loadMesh(meshName);
	}
	public static void loadMotoTexture(){
		String textureName=Parameters.motoTexture_names[Parameters.moto_selected];
		Assets.loadPictureMipMap(textureName);//身体
		// motoTexiaoTexture_names is indexed as [motorbike][group][part], and each part is queued
		// as a plain texture without mipmaps.
		for(int i=0;i<Parameters.motoTexiaoTexture_names[Parameters.moto_selected].length;i++){
			for(int j=0;j<Parameters.motoTexiaoTexture_names[Parameters.moto_selected][i].length;j++){
				textureName=Parameters.motoTexiaoTexture_names[Parameters.moto_selected][i][j];
				Assets.loadPicture(textureName);//部件
			}

		}
		// Every entry in weiqiTexture_name is queued whichever motorbike is selected.
		for(int i=0;i<Parameters.weiqiTexture_name.length;i++){

			textureName=Parameters.weiqiTexture_name[i];
			Assets.loadPicture(textureName);//尾迹

		}
		String  meshName=Parameters.motoMesh_names[Parameters.moto_selected];
		Assets.loadMesh(meshName);
	}
	public static void loadPropTexture(){
		// Prop files go through the _no variants, so they are shared across runs and queued only
		// once.
		String textureName=AesDecryptor.decrypt(AesDecryptor.decrypt("5a330029412a3fb117a1bcdf42ddc262972dde9d9775ab02a21f4d9bedcea1178245625c442da0f2a5be58b8a6bd5074"));
		Assets.loadPictureMipMap_no(textureName);

		textureName=AesDecryptor.decrypt("f11961c600e6ebadd1e52059d36655aa");



		Assets.loadPicture_no(textureName);

		loadClouds();
		String  meshName=AesDecryptor.decrypt("2c3f061e92d2ad955a253aa1df9467c0");
		Assets.loadMesh_no(meshName);
	}
	/**
	 * unLoad skips any name the manager doesn't report as loaded, so calling this before the props
	 * finish loading won't throw.
	 */
	public static void unLoadProp(){
		String meshName=AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("3d4da54d051da2488af497c1b8b753985ebbd557c800535d18a9b09b238decdd58ab8a51ee5405f43e211413976cff9dc629f7779e2247eda4f42155551d4b9e282b1f97b7e3254e32e5efcf5084aa1cdb29eb42c0d4cf5fe288668a08f6bf6168f81a1450bb3e99e04fd225f7f9aa61")));
		Assets.unLoad(meshName);

		String textureName=AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("e761a88e206c52e0f0746913ee45ae8eae517381a8071a1f3e723bee86d060a52c9c1a0aadbc03f11d578dd3dd2ed0d28aefcba2069d7d5f130da55a86c8bdf821d945dd879cf7529b1a3c0b5446eca7a0c4404c5f92216853b132a4eb45213821ad4742b4d006d866484c96771e24ce")));
		Assets.unLoad(textureName);

		meshName=AesDecryptor.decrypt("862c154855b89a5f40998bd90bdd4c5f");
		Assets.unLoad(meshName);


	// Releases each cloud texture that loadClouds queued, reading the same cloudTexture_names
	// array.
	int  m=Parameters.cloudTexture_names.length;
for(int i=0;i<m;i++){

	String cloudName=Parameters.cloudTexture_names[i];
	Assets.unLoad(cloudName);
}

	}
	private static void loadClouds(){
		int  m=Parameters.cloudTexture_names.length;
		for(int i=0;i<m;i++){

			Assets.loadPicture_no(Parameters.cloudTexture_names[i]);
		}
	}


	public static void loadPictureMipMap(String file_name){
		TextureParameter param=new TextureParameter();
		// A MipMap minification filter needs mipmap levels, which is why genMipMaps is set to true
		// along with it.
		param.minFilter=TextureFilter.MipMap;
		param.magFilter=TextureFilter.Linear;
		param.genMipMaps=true;

		Assets.manager.load(file_name, Texture.class,param);


	}
	public static void loadPictureMipMap_no(String file_name){
		if(!Assets.manager.isLoaded(file_name)){
			Assets.loadPictureMipMap(file_name);
		}
	}

	public static void loadPicture(String file_name){
		TextureParameter param=new TextureParameter();
		// Linear filtering with no mipmaps, for textures that aren't shrunk much on screen.
		param.minFilter=TextureFilter.Linear;
		param.magFilter=TextureFilter.Linear;
		param.genMipMaps=false;
		Assets.manager.load(file_name, Texture.class,param);
	}
	public static void loadPicture_no(String file_name){
		if(!Assets.manager.isLoaded(file_name)){
			Assets.loadPicture(file_name);
		}
	}
	/**
	 * The check means a second call after loading finishes queues nothing; a file that is queued
	 * but not yet loaded still reports false.
	 */
	public static void loadTextureAtlas_no(String file_name){

		if(!Assets.manager.isLoaded(file_name)){
			Assets.loadTextureAtlas(file_name);
		}
	}

	/**
	 * Builds the atlas at once from the internal file. The caller owns the result, since the
	 * manager doesn't track it.
	 */
	public static TextureAtlas loadTextureAtlasSyn(String file_name){
		TextureAtlas texture;
		texture=new TextureAtlas(file_name);
		return texture;

	}
	public static Texture loadTextureSyn_linear(String file_name){
		Texture texture;
		// Passing no mipmap flag means only single-level filters like Linear can be used here.
		texture=new Texture(Gdx.files.internal(file_name));

		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		return texture;

	}
	public static Texture loadTextureSyn(String file_name){
		Texture texture;
		// The true argument generates mipmaps, which the MipMap minification filter below
		// requires.
		texture=new Texture(Gdx.files.internal(file_name),true);

		texture.setFilter(TextureFilter.MipMap,TextureFilter.Linear);
		return texture;

	}


	public static void loadTextureAtlas(String file_name){

		Assets.manager.load(file_name , TextureAtlas.class);

	}

	public static TextureAtlas getTextureAtlas(String file_name){
		// Works only after the manager has finished loading this file as a TextureAtlas.
		return Assets.manager.get(file_name,TextureAtlas.class);

	}
	/** 抽取image*/
	public static TextureRegion getTextureRegion(TextureAtlas file_name,String region_name){
		// Wrapping the found region in a new TextureRegion lets callers change their copy without
		// touching the atlas's own region. region_name must exist in the atlas.
		TextureRegion region=new TextureRegion(file_name.findRegion(region_name));
		return region;

	}
	public static Texture getPicture(String file_name){
		Texture region=Assets.manager.get(file_name,Texture.class);
		return region;

	}
	//***************************************************异步加载**********************************************************
	/**
	 * @param filename mesh path
	 * */
	public static void loadMesh_no(String filename){
		if(!Assets.manager.isLoaded(filename)){

			Assets.loadMesh(filename);
		}
	}
	/**
	 * @param filename mesh path
	 * */
	public static void loadMesh(String filename){
		// Relies on the MeshAtlas loader registered in the static block.
		Assets.manager.load(filename, MeshAtlas.class);
	}

	public static MeshAtlas getMesh(String file_name){
		MeshAtlas mm=null;
		// Works only once the mesh has finished loading.
		mm= Assets.manager.get(file_name,MeshAtlas.class);

		return mm;

	}
	//***************************************************音效**********************************************************
	public static void loadSound(String file_name){
		Assets.manager.load(file_name, Sound.class);
	}
	public static Sound loadSoundSyn(String file_name){

		// Creates the sound directly, so it is not counted by the manager and unLoad won't release
		// it.
		return  Gdx.audio.newSound(Gdx.files.internal(file_name));
	}

	public static Sound getSound(String file_name){
		Sound sound= Assets.manager.get(file_name,Sound.class);
		return sound;

	}


	//***************************************************音乐**********************************************************
	public static Music loadMusicSyn(String file_name){
		// Streams from the internal file. The manager doesn't track it, so the caller must dispose
		// of it.
		return Gdx.audio.newMusic(Gdx.files.internal(file_name));

	}


	public static void loadMusic(String file_name){
		Assets.manager.load(file_name, Music.class);
	}
	public static Music getMusic(String file_name){
		Music music= Assets.manager.get(file_name,Music.class);
		return music;

	}


	public static MeshAtlas loadMeshAtlas(String file_name){

		// Builds the mesh atlas at once from the path, outside the manager.
		MeshAtlas mm=new MeshAtlas(file_name);

		return mm;

	}
	//***************************************************卸载资源**********************************************************
	/**判断某资源是否加载 */
	public static boolean isLoad(String name){
		boolean result=Assets.manager.isLoaded(name);


		return result;
	}
	/**卸载某资源 */
	public static void unLoad(String name){
		// The check lets callers release names that never loaded without the manager rejecting the
		// unload.
		if(Assets.isLoad(name))
		{
			Assets.manager.unload(name);
		}
	}

	/**画大量字符串 */
	public static void drawFont(SpriteBatch batch,
								String number,
								float init_x,
								float init_y,
								BitmapFont font,
								float scale_x,
								float scale_y,
								int font_number,
								int s_s

	){
		// Splits number into lines of font_number characters, moving down s_s pixels per line. For
		// example, 25 characters with font_number 10 draw ranges 0-10, 10-20 and then 20-25.
		// font_number must be above zero for the loop to end.
		font.setScale(scale_x,scale_y);
		int  number_length=number.length();
		int start=0;
		while(number_length>font_number)
		{
			font.draw(batch,number,init_x,init_y,start,start+ font_number);
			start+= font_number;
			init_y-=s_s;
			number_length-=font_number;
		}
		font.draw(batch,number,init_x,init_y,start,start+number_length);


		// Resets the scale so later users of this shared font draw at normal size.
		font.setScale(1.0f);
	}

}
