/*
 * Image button: pressing plays the dj sound, drawing enlarges the texture when wasPressed()
 * reports true, and release hands control to the OnClickListener in action.
 */
package com.dalralio.frame.improcess;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.dalralio.frame.sound.SoundListener;
import com.dalralio.moto3d.assets.Assets;

public class Button extends Widget {
    TextureRegion texture;
    public OnClickListener action;

    public Button(Rectangle region, TextureRegion texture) {
        super(region);
        this.texture = texture;
    }

    /**
     * Sizes the rectangle from the atlas region with makeRect and copies it into the inherited
     * region, so region must already exist after the implicit Widget() constructor.
     */
    public Button(float X, float Y, TextureAtlas atlas, String str) {
        texture = Assets.getTextureRegion(atlas, str);
        Rectangle vRectangle = makeRect(X, Y, texture);
        region.set(vRectangle);
    }

    @Override
    public void down() {
        SoundListener.playSound(SoundListener.dj);
    }

    @Override
    public void draw(SpriteBatch spriteBatch) {
        if (wasPressed()) {
            // Grows the box by 10 on each side, centred on the region: a 100x40 button at (50,50)
            // is drawn 120x60 at (40,40).
            spriteBatch.draw(texture, region.x - 10.0f, region.y - 10.0f,
                    region.width + 20.0f, region.height + 20.0f);

        } else {
            spriteBatch.draw(texture, region.x, region.y);
        }
    }

    /**
     * Not pressed, only the x position shifts left by value. Pressed, value is ignored and the
     * image widens by 20 to the right only.
     */
    public void draw(SpriteBatch spriteBatch, float value) {
        if (wasPressed()) {
            spriteBatch.draw(texture, region.x - 0.0f, region.y,
                    region.width + 20.0f, region.height);

        } else {
            spriteBatch.draw(texture, region.x - value, region.y);

        }
    }


    /**
     * Scales from the bottom-left corner, so size 2 doubles width and height while x and y stay
     * fixed.
     */
    public void drawScale(SpriteBatch spriteBatch, float size) {
        spriteBatch.draw(texture, region.x, region.y, region.width
                * size, region.height * size);

    }

    /**
     * action has no default, so it must be assigned before the first release reaches this call.
     */
    @Override
    public void up() {
        action.up();
    }


}
