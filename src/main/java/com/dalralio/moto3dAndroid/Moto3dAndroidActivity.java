/*
 * Android host for the libGDX game. The game calls render and musicResume every frame, and calls
 * the send_ methods for screen wake, store links and coin purchases. Each Android call is moved
 * onto the UI thread with runOnUiThread. A completed purchase's coin credit is handed back to the
 * game thread through Gdx.app.postRunnable. The static current_activity and exit_app are shared
 * with game code, and onPause reads exit_app to decide whether music restarts later.
 */
package com.dalralio.moto3dAndroid;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;

import com.Alvonor.Racing.R;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.dalralio.frame.screen.Screen;
import com.dalralio.frame.sound.SoundListener;
import com.dalralio.moto3d.assets.Settings;
import com.dalralio.moto3dAndroid.util.IabHelper;
import com.dalralio.moto3dAndroid.util.IabResult;
import com.dalralio.moto3dAndroid.util.Purchase;

/**
 * Runs the game on GL10. The game thread calls the send_ methods; their Android work is done on
 * the UI thread.
 */
public class Moto3dAndroidActivity extends AndroidApplication {
	/**
	 * Set in onCreate, so game code reaches the most recently created activity through it.
	 */
	public static Moto3dAndroidActivity current_activity;
	/** Set by the main menu just before it exits the game. */
	public static boolean exit_app = false;

	private View loadingView;
	private boolean loadingShown;
	private boolean musicToResume = false;
	private final IabHelper billing = new IabHelper();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		current_activity = this;
		// Static, so it is reset here in case a previous activity in the same process left it set.
		exit_app = false;
		initialize(new Moto3d(), false);
		Settings.load();
		// The loading overlay is laid over the game view and starts visible. loadingShown records
		// this so render changes visibility only on a transition.
		loadingView = getLayoutInflater().inflate(R.layout.loading, null);
		addContentView(loadingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		loadingShown = true;
	}

	/** The settings that the game has put are written out when the activity leaves the foreground. */
	@Override
	protected void onPause() {
		// Read before super.onPause. If the game is exiting, no music is queued for a later
		// resume.
		musicToResume = !exit_app;
		super.onPause();
		// Flushed after super.onPause, so settings the game wrote up to this point are stored.
		Settings.prefs.flush();
	}

	/** Each frame: the loading view is shown until loading is over. */
	public void render(boolean loadingOver) {
		// The two flags are equal exactly when the overlay's state is wrong. For example, shown is
		// true and loading is over, so hide it. Frames where nothing changes post nothing to the
		// UI thread.
		if (loadingShown == loadingOver) {
			loadingShown = !loadingOver;
			// Computed before posting, so the runnable captures a fixed value.
			final int visibility = loadingOver ? View.GONE : View.VISIBLE;
			runOnUiThread(new Runnable() {
				public void run() {
					loadingView.setVisibility(visibility);
				}
			});
		}
	}

	/** Each frame: after coming back to the foreground, the music resumes where it may play. */
	public void musicResume(boolean mayPlay) {
		if (musicToResume) {
			// Cleared before playing, so music starts at most once per return to the foreground.
			musicToResume = false;
			if (mayPlay) SoundListener.playMusic(Screen.musicName);
		}
	}

	public void send_keep_screen_add() {
		runOnUiThread(new Runnable() {
			public void run() {
				getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			}
		});
	}

	public void send_keep_screen_clear() {
		runOnUiThread(new Runnable() {
			public void run() {
				getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			}
		});
	}

	public void send_Rate() {
		openStore("market://details?id=" + getPackageName());
	}

	public void send_moreGame() {
		String pkg = getPackageName();
		// Takes the text between the first and the last dot of the package name: "a.b.c" gives "b"
		// and "w.x.y.z" gives "x.y". A name with fewer than two dots makes substring throw.
		openStore("market://search?q=pub:" + pkg.substring(pkg.indexOf('.') + 1, pkg.lastIndexOf('.')));
	}

	private void openStore(final String uri) {
		runOnUiThread(new Runnable() {
			public void run() {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
			}
		});
	}

	public void send_MSG_199() {
		buyCoins(199);
	}

	public void send_MSG_499() {
		buyCoins(499);
	}

	public void send_MSG_999() {
		buyCoins(999);
	}

	public void send_MSG_1999() {
		buyCoins(1999);
	}

	public void send_MSG_4999() {
		buyCoins(4999);
	}

	public void send_MSG_9999() {
		buyCoins(9999);
	}

	/** Buys the coin pack of that number; only a paid purchase credits its coins, on the game thread. */
	private void buyCoins(final int coins) {
		runOnUiThread(new Runnable() {
			public void run() {
				// The product id is "coins_" followed by the count, for example coins_499.
				billing.launchPurchaseFlow(Moto3dAndroidActivity.this, "coins_" + coins,
					new IabHelper.OnIabPurchaseFinishedListener() {
						public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
							// A null purchase means no purchase was made. The IabResult is not
							// examined.
							if (purchase == null) return;
							// The credit runs on the game thread because Settings is used there.
							Gdx.app.postRunnable(new Runnable() {
								public void run() {
									Settings.saveCoinsAmount_Buy(coins);
								}
							});
						}
					});
			}
		});
	}
}
