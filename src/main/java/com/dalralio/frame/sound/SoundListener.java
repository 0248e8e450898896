/*
 * Holds the game's sound effects and menu music as static fields and controls their playback with
 * enable flags and timing windows. initSounds must run before anything is played: it turns each
 * stored key string into an asset path with AesDecryptor and loads that asset synchronously
 * through Assets. Every play and stop method ignores a null sound, so sounds that failed to load
 * are silently skipped. playSound lets at most one effect start per 100 ms window, and
 * playSpeedSound repeats the accelerating sound at most every 4 s until stopSound clears its
 * timer. The music methods loop a track while musicEnable is set and pause it otherwise.
 */
package com.dalralio.frame.sound;

import android.os.SystemClock;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.dalralio.moto3d.assets.Assets;
import com.dalralio.moto3d.state.FlyState;

import crypto.AesDecryptor;

public class SoundListener {
	public static Sound buy_no;
	public static Sound buy;
	public static Sound pz_coin;
	public static Sound pz_food;
	public static Sound speednormal;
	public static Sound speedup;
	public static Sound go_up;
	public static Sound game_over;
	/**
	 * Not loaded itself; it points to deadMale or deadFemale, chosen by initSounds and setDead.
	 */
	public static Sound dead;
	public static Sound deadMale;
	public static Sound deadFemale;
	public static Sound relive;
	public static Sound dj;
	public static Sound fly;

	public static Sound ready_go;

	// play music buy 1/10 second
	private static final float soundTimeSpan = 100f;
	// play music speed one reset 4 second
	private static final float speed_timespan = 4000f;

	/**
	 * Uptime in ms of the last playSound start; it is shared by all sounds, so playing one effect
	 * blocks any other effect for 100 ms.
	 */
	private static long soundStartTime = 0;
	// the timer of speed up music
	private static long speed_startTime = 0;

	/**
	 * Read by playSpeedSound to choose speedup over speednormal when the bike is not flying.
	 */
	public static boolean speed_flag = false;

	/**
	 * soundEnable gates only Sound effects; musicEnable gates only Music tracks.
	 */
	private static boolean soundEnable = true;
	private static boolean musicEnable = true;

	public static Music menu = null;

	/**
	 * Loads the assets in a fixed order, so one exception stops every load after it.
	 */
	public static void initSounds() {
		try {
			// dj
			String key = "89105cfc0f8ef0b9f88b915b392f03de8711a94e234a7f0e207adc596619b4d06b773fb253d01c764048cbae6086139b";
			// The key goes through decrypt once, twice or three times depending on the asset, and
			// the last result is the path given to Assets.
			String temp = AesDecryptor.decrypt(key);
			String srckey = AesDecryptor.decrypt(temp);
			dj = Assets.loadSoundSyn(srckey);

			//pz_coin
			key = "eb61ad96a84f4012d62b660835ba44868932dd573380a19f03347de912cb39b47121988eab175ecc5f69f3a94b606985";
			temp = AesDecryptor.decrypt(key);
			srckey = AesDecryptor.decrypt(temp);
			pz_coin = Assets.loadSoundSyn(srckey);

			//pz_food
			key = "7beb0d593994a0b1848731eac9aa9cc8fc089fc991de71561daba8b3199111f1e3bffa8192b8a714aac1709abcffe5165d0c5990a0993fcf3008f9f40aef97822d4f8d9a8dac7ed25f4056771d0a46b8f5ba45ed066d60b54c6dcade581beb8e37b335c5a8517f757a2c292f4c671d34";
			temp = AesDecryptor.decrypt(key);
			temp = AesDecryptor.decrypt(temp);
			srckey = AesDecryptor.decrypt(temp);
			pz_food = Assets.loadSoundSyn(srckey);

			//speednormal
			key = "7b293dcafe306fb2ef8d7a4b72dc68159fdea25ac22b076bb8ae1a3c8b2767889154ce7ba761e60844fadafaacbad9d8bc1478a87a3f6d1e1427a6f143814ae5183cab933a98294ca0c9a10dfd1001523c4fca2fc28d1797ff8ba0b5683eae6ef91232c21d650fa98c89bf25547e1ab9";
			temp = AesDecryptor.decrypt(key);
			temp = AesDecryptor.decrypt(temp);
			srckey = AesDecryptor.decrypt(temp);
			speednormal = Assets.loadSoundSyn(srckey);


			key = "3a6b47766a9a6c97a8316734391b8cb6";
			srckey = AesDecryptor.decrypt(key);
			speedup = Assets.loadSoundSyn(srckey);


			key = "5bd38dbaeff19fe600a10992f4ca63b9";
			srckey = AesDecryptor.decrypt(key);
			fly = Assets.loadSoundSyn(srckey);


			key = "87deb562cc042f42b35fe4d125dca110";
			srckey = AesDecryptor.decrypt(key);
			SoundListener.buy = Assets.loadSoundSyn(srckey);

			key = "5eeea19bdf03b272083286af9dfbced0";
			srckey = AesDecryptor.decrypt(key);
			SoundListener.buy_no = Assets.loadSoundSyn(srckey);

			key = "d852f3b20889e82a7ebed40371c1d700";
			srckey = AesDecryptor.decrypt(key);
			SoundListener.ready_go = Assets.loadSoundSyn(srckey);

			key = "a6488c801d8777a2e308786ab51b9065f8fdafec69500dba27d2b3bbe1637c8541389f9231c3c68ec3ee3155ed7a0935975b5f052161663ac10d372ff8a776212fb9a9566d276ffa2cfda81150839d3bdd616decd67995aa1f2b83be69f2b5dd22cb09eefab5213cbf30c3d2063c29fa";
			temp = AesDecryptor.decrypt(key);
			temp = AesDecryptor.decrypt(temp);
			srckey = AesDecryptor.decrypt(temp);
			go_up = Assets.loadSoundSyn(srckey);



			key = "586a66d0e8b1c79e4b344f2d8c5e91c6";
			srckey = AesDecryptor.decrypt(key);
			game_over = Assets.loadSoundSyn(srckey);

			key = "65951a02b16c7819eb3a8376588c9d90916f5e4dbd2dcdb78bf7111c77a3e6820e5ccf30ee28569e48421d63ccc044f81b1fdb90281e6f64b9e0bd84f3e97d5a1f95b75f24c07626059ff21b9e85b170c41acd867a6eb735d0675f59341ca1597cc5ec929e1bed5aaa63f85ca6722d94";
			temp = AesDecryptor.decrypt(key);
			temp = AesDecryptor.decrypt(temp);
			srckey = AesDecryptor.decrypt(temp);
			relive = Assets.loadSoundSyn(srckey);

			key = "a8186b295f9329af8a954a26029e156d";
			srckey = AesDecryptor.decrypt(key);
			deadMale = Assets.loadSoundSyn(srckey);

			key = "5d65c7d3c944026608bc937822583edc42fe9facab0c8278f65398a27e7167228fcbd1900e3bb22488798273e89d9411";
			temp = AesDecryptor.decrypt(key);
			srckey = AesDecryptor.decrypt(temp);
			deadFemale = Assets.loadSoundSyn(srckey);

			key = "263ede757b5019283c0ee559f26791de";
			srckey = AesDecryptor.decrypt(key);
			menu = Assets.loadMusicSyn(srckey);

		} catch (Exception e) {
			dj = null;
			pz_coin = null;
			pz_food = null;
			speednormal = null;
			speedup = null;
			fly = null;
			SoundListener.buy = null;
			SoundListener.buy_no = null;
			SoundListener.ready_go = null;
			SoundListener.go_up = null;
			SoundListener.game_over = null;
			deadMale = null;
			deadFemale = null;
			menu = null;
		}
		// Runs after the try block, so the male voice is the default; if loading failed, dead is
		// null as well.
		SoundListener.dead = deadMale;
	}

	/**
	 * Only swaps the alias, so it must run after initSounds or it picks a null sound.
	 */
	public static void setDead(boolean dead_male_in) {
		if (dead_male_in)
			SoundListener.dead = SoundListener.deadMale;
		else
			SoundListener.dead = SoundListener.deadFemale;
	}

	public static void playSound(Sound sound) {
		try {
			if (sound == null)
				return;
			if (soundEnable) {
				// Example: last start at 1000 ms and now 1050 gives 50 < 100, so the call is
				// skipped; at 1100 it plays. On the first call soundStartTime is 0, so any uptime
				// of 100 ms or more plays.
				float dif = SystemClock.uptimeMillis() - soundStartTime;
				if (dif >= soundTimeSpan) {
					soundStartTime = SystemClock.uptimeMillis();
					sound.play(1);
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Ignores the 100 ms window and leaves soundStartTime unchanged; stopping first restarts the
	 * sound instead of layering a second instance over it.
	 */
	public static void playSoundImmed(Sound sound) {
		try {
			if (soundEnable) {
				if (sound != null) {
					sound.stop();
					sound.play(1);
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * speed_startTime is shared by fly, speedup and speednormal, so switching between them within
	 * 4 s waits for the window to end; stopping before play keeps only one instance running.
	 */
	public static void playSpeedSound1(Sound sound) {
		try {
			if (sound == null)
				return;
			if (soundEnable) {
				float dif = SystemClock.uptimeMillis() - speed_startTime;
				if (dif >= speed_timespan) {
					sound.stop();
					speed_startTime = SystemClock.uptimeMillis();
					sound.play(1);
				}
			}
		} catch (Exception e) {
		}
	}

	// play the music when accelarating
	public static void playSpeedSound() {
		// Priority is flying, then speed_flag, then the normal engine sound.
		if (FlyState.wing)
			playSpeedSound1(fly);
		else if (speed_flag)
			playSpeedSound1(speedup);
		else
			playSpeedSound1(speednormal);
	}

	// end the music when accelarating
	public static void stopSound() {
		// A zero start time lets the next playSpeedSound call play at once, without waiting out
		// the 4 s window.
		speed_startTime = 0;
		stopSound1(speedup);
		stopSound1(speednormal);
		stopSound1(fly);
	}

	public static void stopSound1(Sound sound) {
		try {
			if (sound != null)
				sound.stop();
		} catch (Exception e) {
		}
	}

	/**
	 * Only sets the flag; sounds that are already playing keep going.
	 */
	public static void setSoundEnable(boolean enable) {
		soundEnable = enable;
	}

	public static boolean getSoundEnable() {
		return soundEnable;
	}

	/**
	 * Takes effect on the next playMusic call, which then pauses the track.
	 */
	public static void setMusicEnable(boolean enable) {
		musicEnable = enable;
	}

	public static boolean getMusicEnable() {
		return musicEnable;
	}

	// stop music
	public static void stopMusic(String music) {
		try {
			// A name that Assets does not report as loaded is ignored rather than looked up.
			if (Assets.isLoad(music)) {
				Music music_find = Assets.getMusic(music);
				stopMusic(music_find);
			}
		} catch (Exception e) {
		}
	}

	public static void stopMusic(Music buy) {
		try {
			if (buy != null)
				buy.stop();
		} catch (Exception e) {
		}
	}

	// produce music
	public static void playMusic(String filename) {
		try {
			if (Assets.isLoad(filename)) {
				Music music = Assets.getMusic(filename);
				playMusic(music);
			}
		} catch (Exception e) {
		}
	}

	public static void playMusic(Music music) {
		try {
			if (music == null)
				return;
			if (musicEnable) {
				// The isPlaying check stops repeated calls from restarting the track, so this can
				// be called every frame; pause keeps the position for a later resume.
				if (!music.isPlaying()) {
					music.setLooping(true);
					music.play();
				}
			} else
				music.pause();
		} catch (Exception e) {
		}
	}

	// music Disposed
	public static void musicDisposed(String music) {
		try {
			if (Assets.isLoad(music)) {
				Music music_find = Assets.getMusic(music);
				musicDisposed(music_find);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * After this the Music must not be played again, and the static menu field still refers to it.
	 */
	public static void musicDisposed(Music music) {
		try {
			if (music != null)
				music.dispose();
		} catch (Exception e) {
		}
	}
}
