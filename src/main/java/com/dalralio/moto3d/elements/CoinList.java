/*
 * Manages a fixed array of 100 coins, where count marks how many leading slots the current batch
 * uses. init must run once to build the coins and the three pattern makers. populate restarts the
 * batch with a random pattern (line, sine or three lines), then adds scattered coins. updata
 * moves, collects and retires coins each frame, and render draws the active ones beyond the front
 * limit plus 6.
 */
package com.dalralio.moto3d.elements;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.dalralio.frame.g3d.loaders.MeshAtlas;
import com.dalralio.frame.g3d.object.PolygonCollisionResult;
import com.dalralio.frame.g3d.object.PolygonIntersection;
import com.dalralio.frame.sound.SoundListener;
import com.dalralio.moto3d.assets.Assets;
import com.dalralio.moto3d.assets.Parameters;
import com.dalralio.moto3d.screen.PlayScreen;
import com.dalralio.moto3d.state.FlyState;

import crypto.AesDecryptor;

public class CoinList {//list链表缓存
	private static final int max = 100;
	private static Coin[] coins = new Coin[max];
	public static int count = 0;//当前可用的位置的起点
	private static int angleY = 0;//角度
	public static Mesh mesh;//通用
	public static Texture texture;//通用
	
	static MeshAtlas meshAltas;
	
	// 创造形状出来，
	public interface Shape{
		public void createShape(float scences);//产生形状
	}	
	private static Shape[] createShapes = new Shape[3]; 
	private static boolean isInit = false;
	public static final int grade = 20;
	private static final int shapeNumber = 3;
	private static int countShape = 0;
	private static int number = 0;
	private static float angle = 0;
	private static float step = 0;
	static Vector2 carToMoto = new Vector2();//在车里程坐标系中的上一次运动的位移向量
	
	public CoinList(){}
	
	public static void init(){
		if(!isInit ){
			for(int i = 0;i<max;i++){
				coins[i] = new Coin(new Vector2(0,0));
			}
			initCreateShape();
			isInit = true;
		}
	}
	
	/**
	 * Fills slots 0 to 15 across x -2.5 to 2.5, each 30 units further back; e.g. i = 0 gives y
	 * between -90 and -60.
	 */
	public static void intiShape(){
		count = 16;
		for(int i = 0;i<count;i++){
			coins[i].actived((float)(Math.random()*5)-2.5f,(-i-3f+(float)Math.random())*30);
		}
	}
	public static void initCreateShape(){
		createShapes[0] = new Shape(){
			@Override
			public void createShape(float scences) {
				lineShape(scences);
			}
		};
		createShapes[1] = new Shape(){
			@Override
			public void createShape(float scences) {
				sineShape(scences);
			}
		};
		createShapes[2] = new Shape(){
			@Override
			public void createShape(float scences) {
				threeLineneShape(scences);
			}
		};
	}
	
	public static void loadTexture(){	
		texture = Assets.getPicture( AesDecryptor.decrypt("f11961c600e6ebadd1e52059d36655aa" ));
		String s1 = AesDecryptor.decrypt("2c3f061e92d2ad955a253aa1df9467c0");
		MeshAtlas meshAltas = Assets.getMesh(s1);
		String s2 = AesDecryptor.decrypt("dfd207494f5e1f7b4f642640613b5e33");
		mesh = meshAltas.findMesh(s2);
	}

	/**
	 * The pattern resets count to 0, then grade-4 scattered coins follow; e.g. grade 20 after the
	 * sine pattern uses 14 + 16 = 30 slots.
	 */
	public static void populate(float length_y,int grade){
		//按照方案进行生产
		int p = (int) (Math.random()*shapeNumber);
		populates(length_y,p);
		for(int i = 0;i<grade-4;i++){
			coins[count].actived((float)(Math.random()*5)-2.5f,(length_y-i-5+(float)Math.random())*30);
			count++;
		}
		
		

	}
	private static void populates(float scences,int index){//产生数字
		count = 0;
		Shape shape = createShapes[index];
		shape.createShape(scences*30);
	}
	private static void lineShape(float scences){//直线
		countShape = 1;
		number = 15;
		for(int i = 0;i<countShape;i++){
			angle = 0;
			for(int j = 0;j<number;j++){
				// count starts at 0, so the coins step back 2.5 in y from scences at x 0.
				coins[count].actived(angle,-count*2.5f+scences);
				count++;
			}
		}
	}
	private static void threeLineneShape(float scences){//三都直线
			countShape = 1;
			number = 15;
			for(int i = 0;i<countShape;i++){
				for(int j = 0;j<number;j++){
					// Each pass fills three lanes at x 1.8, 0 and -1.8, offset 8, 4 and 0 in y;
					// count grows by 3, so passes are 2.4 apart, 45 coins in all.
					coins[count].actived(1.8f,-count*0.8f+scences+8f);
					coins[count+1].actived(0f,-count*0.8f+scences+4f);
					coins[count+2].actived(-1.8f,-count*0.8f+scences);
					count = count + 3;
				}
			}
	}
	private static void sineShape(float scences){//正弦
		countShape = 1;
		number = 10;
		// One full sine period spans 10 coins and 4 more follow; x swings between -3 and 3, with
		// coins 3 apart in y.
		step = (float) (Math.PI*2/number);
		angle = 0;
		for(int i = 0;i<countShape*number+4;i++){
			coins[count].actived((float)Math.sin(angle)*3,-i*3+scences);
			count++;
			angle += step;
		}
	}
	

	static PolygonCollisionResult resultTemp;//返回的碰撞相交值
	public static void updata(float delta,Moto moto){
		angleY += 300*delta;
		if(angleY>360)
			angleY = 0;
		
		for(int i = 0;i<count;i++){
			//如果与moto发生相交运行，防止加碰撞的事件触发问题
			if(!coins[i].actived){
				continue;
			}
			// Coins past the back limit minus 3 are retired; only coins beyond the front limit
			// plus 6 are moved or tested.
			if(coins[i].position.y>Parameters.render_back_ref - 3){
				coins[i].actived = false;//超出范围则失效
			}else if(coins[i].position.y > Parameters.render_front_ref+6){//截取区域段		
				// A collected coin homes in on the moto and vanishes with a sound once its y
				// passes the moto's.
				if(coins[i].checked){
					coins[i].resetVelocity(moto.position, FlyState.y);
					coins[i].updata(delta, angleY);
					if(coins[i].position.y>(moto.position.y)){//飞到车后面被吃掉	
						SoundListener.playSound(SoundListener.pz_coin);
						coins[i].actived = false;
					}//直接执行，第二次碰撞设定取消 
				}else{
					coins[i].updata(delta, angleY);
					// The moto's displacement this frame is negated for the swept collision test;
					// a hit adds one coin and 20 points and sets checked, so the coin scores only
					// once.
					carToMoto.set(-moto.velocity.x,-moto.velocity.y);
					carToMoto.mul(delta) ;
					resultTemp = PolygonIntersection.PolygonCollsion(coins[i], moto,carToMoto);
					if(resultTemp.willIntersect||resultTemp.intersect){//发射碰撞,改变状态
						moto.coin_count ++;
						PlayScreen.point += 20;
						coins[i].checked = true;
					}//直接执行，第二次碰撞设定取消
				}
			}
		}
	}
	public static void removeAll(){//移除所有的物体
		for(int i = 0;i<count;i++){//不优化了
			coins[i].actived = false;
		}
	}
	
	public static void render(GL10 gl){
		for(int i = 0;i<count;i++){//不优化了
			if(coins[i].actived&&(coins[i].position.y> Parameters.render_front_ref+6)){
				coins[i].render(gl);
			}
		}
	}
	public static void reset(){
		removeAll();
	    count = 0;
	}
	
	public static void dispose(){
		for(int i = 0;i<max;i++){
			coins[i].destroy();
			coins[i] = null;
		}
		coins = null;
		mesh.dispose();
		texture.dispose();
	}
}
