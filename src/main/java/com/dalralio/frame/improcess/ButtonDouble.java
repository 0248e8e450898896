/*
 * Two-image toggle whose live hit area switches between two rectangles on each release. index
 * holds the state: 0 means regions[1] is the hit area and 1 means regions[0] is. up() always
 * changes region and index together, and draw reads index to pick the image offsets for that
 * state.
 */
package com.dalralio.frame.improcess;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.dalralio.frame.sound.SoundListener;
import com.dalralio.moto3d.assets.Assets;

public class ButtonDouble extends Widget{
    TextureRegion textures[]=new TextureRegion[2];
    private Rectangle[] regions = new Rectangle[2];
    public int index=0;
    /**
     * Starts in state 0 with the second rectangle as hit area; textures2 must hold at least two
     * names.
     */
    public ButtonDouble(float X1,float Y1,float X2,float Y2,TextureAtlas mAtlasId,String[] textures2) {
        super();
        index=0;
        textures[0]=Assets.getTextureRegion(mAtlasId, textures2[0]);
        textures[1]=Assets.getTextureRegion(mAtlasId, textures2[1]);
        regions[0] = makeRect(X1, Y1, textures[0]);  
        regions[1] = makeRect(X2, Y2, textures[1]);
        region.set(regions[1]);
    }
    @Override
    public void down() {
        SoundListener.playSound(SoundListener.dj);
    }

    @Override
    public void draw(SpriteBatch spriteBatch) {
        if(index==0)
        {
            // State 0 moves the first image 105 left and 20 down and leaves the second in place.
            // State 1 moves the first 20 left and the second 95 right and 20 down.
            spriteBatch.draw(textures[0], regions[0].x-105, regions[0].y-20);
            spriteBatch.draw(textures[1], regions[1].x, regions[1].y);}
        else
        {
            spriteBatch.draw(textures[0], regions[0].x-20, regions[0].y);
            spriteBatch.draw(textures[1],regions[1].x+95, regions[1].y-20);
        }
    }

    /**
     * delta is ignored; this just runs the inherited update.
     */
    public void updata(float delta) {
        update();
    }

    @Override
    public void up() {
        // Flip the hit area to the other rectangle so the next press must land on the other
        // image's spot.
        if(index==0)
        {
            region.set(regions[0]);
            index=1;

        }
        else
        {
            region.set(regions[1]);
            index=0;
        }

    }

}
