/*
 * Operations a flash player offers: start, pause and stop playback, looping, on-screen position,
 * and the current time within the animation.
 */
package com.dalralio.frame.flash;

import com.badlogic.gdx.math.Vector2;

/** Playback controls of a flash animation. */
public interface Flash {
	void play();

	void setLooping(boolean isLooping);

	boolean isLooping();

	void pause();

	void stop();

	boolean isPlaying();

	void setPosition(Vector2 position);

	Vector2 getPosition();

	float getTimePosition();
}
