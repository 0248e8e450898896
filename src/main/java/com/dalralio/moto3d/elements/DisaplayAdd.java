/*
 * Shows short-lived icons, either a graded icon or a food icon, that drift upward and fade out
 * over two seconds. A fixed pool of 20 Element nodes moves between the active list and the free
 * list. actived moves a node from the front of the free list to the back of the active list;
 * updata moves expired nodes back to the free list, and reset moves all of them at once. init must
 * run first; when the pool is used up, actived drops the request.
 */
package com.dalralio.moto3d.elements;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class DisaplayAdd
{
	/**
	 * Screen x for graded icons, indexed by Element.position_x, so that index must be 0 to 2; food
	 * icons use food_position_x, with indices 0 to 5.
	 */
	static public float position_x1[]={40,200,360};
	static public float food_position_x[]={40,120,180,260,320,460};
	static public float position_y1=350; 
	static public float food_position_y=400;
	static private TextureRegion tex[];
	static private TextureRegion texFood;
	// Two doubly linked lists with sentinel head and tail: active elements and free elements
	private static Element headActived=new Element();
	private static Element tailActived=new Element();
	private static int countActived=0;
	private static Element headNull=new Element();
	private static  Element tailNull=new Element();
	/**
	 * init builds countNull + countActived = 20 nodes, and each move between the lists keeps that
	 * sum.
	 */
	private static int countNull=20;
	public static void init(TextureRegion tex[],TextureRegion texFood)
	{
		DisaplayAdd.tex=tex;
		DisaplayAdd.texFood=texFood;
		headActived.next=tailActived;
		tailActived.pre=headActived;
		headNull.next=tailNull;
		tailNull.pre=headNull;
		for(int i=0;i<countNull+countActived;i++)
		{
			Element temp=new Element();
			temp.pre=tailNull.pre;
        	tailNull.pre.next=temp;
        	temp.next=tailNull;
        	tailNull.pre=temp;
		}
	}
	public static void updata(float deltaTime)
	{
		Element dealOne=headActived.next;
		// Only the tail sentinel has a null next, so the loop stops without visiting it.
		while(dealOne.next!=null)
		{
			if(dealOne.updata(deltaTime))
			{
				// The loop advances before unlinking, because disable points the expired node's
				// next into the free list.
				dealOne=dealOne.next;
				disable(dealOne.pre);
				continue;
		}
		dealOne=dealOne.next;
		}
	}
	public static void actived(int position_x,int grade,boolean isFood)
	{
		if(countNull>0)
		{
			Element temp=headNull.next;
			headNull.next=temp.next;
			headNull.next.pre=headNull;
			temp.pre=tailActived.pre;
			tailActived.pre.next=temp;
			temp.next=tailActived;
        	tailActived.pre=temp;
        	countNull--;
        	countActived++;
			temp.reset(position_x,grade,isFood);
		}
	}
	private static void disable(Element oldOne)
	{
		oldOne.pre.next=oldOne.next;
		oldOne.next.pre=oldOne.pre;
		oldOne.pre=oldOne.pre;
		
		tailNull.pre.next=oldOne;
    	oldOne.next=tailNull;
		tailNull.pre=oldOne;
		countNull++;
    	countActived--;
	}
	public static void draw(SpriteBatch spriteBatch)
	{
		Element dealOne=headActived.next;
		while(dealOne.next!=null)
		{
				dealOne.draw(spriteBatch);
			dealOne=dealOne.next;
		}
	}
	public static void reset()
	{
		Element dealOne=headActived.next;
		// A first node that is not the sentinel means the active list is non-empty; the whole
		// chain is then joined after the last free node in one step.
		if(dealOne.next!=null)
		{
			tailNull.pre.next=dealOne;
			dealOne.pre=tailNull.pre;
			tailNull.pre=tailActived.pre;
			tailActived.pre.next=tailNull;
			headActived.next=tailActived;
			tailActived.pre=headActived;
			countNull+=countActived;
			countActived=0;
		}
	}
	public static void disposed()
	{
		Element p =headActived;
		Element q =p.next;
		while(p.next!=null)
		{
			p=q;
			q=p.next;
		}
		p=headNull;
		q=p.next;
		while(p.next!=null)
		{
			p=q;
			q=p.next;
		}
	}
	public static class Element
	{
		private float position_y=0;
		private int position_x=0;
		 public boolean acitived=false;
		private final float count_time_ref=2;
		private float count_time=2;
		private  float speed;
		 private  int grade;
		 private boolean isFood=false;
		Element pre=null;
		Element next=null;
		public void reset(int position_x,int grade,boolean isFood) 
		{
			this.position_x=position_x;
			this.isFood=isFood;
			this.grade=grade;
			if(isFood==true)
			{
				position_y=food_position_y;
			}
			else
			{
				position_y=position_y1;
			}
			speed=40;
			acitived=true;
			count_time=count_time_ref;
			
		}
		public boolean updata(float deltaTime)
		{
			count_time-=deltaTime;
			// Speed shrinks by half its value per second: at deltaTime 0.1 it drops from 40 to 38
			// and y grows by 3.8, so the icon slows as it rises.
			speed-=0.5f*speed*deltaTime;
			position_y+=speed*deltaTime;
			// Returns true once the two-second lifetime runs out, which tells updata to recycle
			// this node.
			return count_time<0;
		}
		public void draw(SpriteBatch spriteBatch)
		{
			// Opacity falls linearly from 1 at reset to 0 at expiry; the batch colour is then set
			// back to opaque so later draws are not faded.
			float alpha=this.count_time/count_time_ref;
			spriteBatch.setColor(1,1,1, alpha);
			if(isFood==true)
			{
				spriteBatch.draw(texFood, food_position_x[position_x], position_y);
			}
			else
			{
            spriteBatch.draw(tex[grade], position_x1[position_x], position_y);
			}
            spriteBatch.setColor(1,1,1, 1);
		}
	}


}
