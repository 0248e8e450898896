/*
 * Polls the Back key once per frame through the static update() and turns the held/not-held
 * reading into one-frame flags with a four-state machine. isDown is true only on the first frame
 * of a press. isUP is true only on the frame the release is seen, and the sound plays on the frame
 * after that, when the state returns to NOTHING.
 */
package com.dalralio.frame.improcess;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.dalralio.frame.sound.SoundListener;

public class KeyBack {
    private static final int NOTHING = 0;
    private static final int DOWN = 1;
    private static final int PRESSED = 2;
    private static final int UP = 3;
    public static boolean isDown = false;
    public static boolean isUP = false;
    private static int state = NOTHING;

    public KeyBack() {
    }

    /**
     * Drops any press in progress and clears both flags.
     */
    public static void KeyBackIni() {
        state = NOTHING;
        isDown = false;
        isUP = false;

    }

    public static void update() {
        boolean isTouched = Gdx.input.isKeyPressed(Input.Keys.BACK);
        switch (state) {
            case NOTHING:
                if(isTouched) state = DOWN;
                break;
            case DOWN:
                if(isTouched) state = PRESSED;
                else state = UP;
                break;
            case PRESSED:
                if(!isTouched) state = UP;
                break;
            // UP lasts exactly one call; a new press is detected from NOTHING on the next call.
            case UP:
                state=NOTHING;
                SoundListener.playSound(SoundListener.dj);
                break;
        }
        isDown=state==DOWN;
        isUP=state==UP;
    }

}
