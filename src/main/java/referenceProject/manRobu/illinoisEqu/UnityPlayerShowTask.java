/*
 * Brings the Unity player forward on the activity held in breaForwardingInfi. It marks
 * AdController as running and hides the overlay and GL views. When an input handler exists, it
 * starts one shared Timer that refreshes that handler every tickInterval ms while
 * AdController.isRunning stays true. It then focuses the existing player, or creates one if none
 * exists. One ms later, on the UI thread, it attaches the player to bottomLayout if needed,
 * resumes it, and makes it and its children visible and focused.
 */
package referenceProject.manRobu.illinoisEqu;

import android.os.Handler;
import android.view.View;

import com.unity3d.player.UnityPlayer;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.AdController;

import crypto.StringDecoder;

import java.util.Timer;
import java.util.TimerTask;

class UnityPlayerShowTask implements Runnable {
	@Override
	public void run() {
		// Set first so the refresh timer's running check passes from its very first tick.
		AdController.isRunning = true;

		if (breaForwardingInfi.currentActivity.overlayView != null) {
			breaForwardingInfi.currentActivity.overlayView.setVisibility(View.INVISIBLE);
		}
		if (breaForwardingInfi.currentActivity.glView != null) {
			breaForwardingInfi.currentActivity.glView.setVisibility(View.INVISIBLE);
		}

		if (breaForwardingInfi.currentActivity.inputHandler != null) {
			// The timer and its task live in static fields of breaForwardingInfi, so later runs
			// reuse them instead of starting another timer thread.
			if (breaForwardingInfi.refreshTimer == null) {
				breaForwardingInfi.refreshTimer = new Timer();
			}

			// Only a null task is built and scheduled; a TimerTask can be scheduled once, and
			// scheduling it again would throw IllegalStateException.
			if (breaForwardingInfi.refreshTask == null) {
				// Periodically refreshes the input handler while running
				breaForwardingInfi.refreshTask = new TimerTask() {
					@Override
					public void run() {
						if (AdController.isRunning) {
							// The tick runs on the Timer's own thread, so the refresh is handed to
							// currentActivity.execute rather than called directly.
							breaForwardingInfi.currentActivity.execute(new Runnable() {
								@Override
								public void run() {
									// Checked again because the handler may be cleared between the
									// tick and this runnable.
									if (breaForwardingInfi.currentActivity.inputHandler != null) {
										breaForwardingInfi.currentActivity.inputHandler.refresh();
									}
								}
							});
						}
					}
				};

				Logger.logError(
					StringDecoder.decode(new byte[]{}, (byte) 77, new byte[]{}),
					StringDecoder.decode(new byte[]{}, (byte) 77, new byte[]{}) + breaForwardingInfi.tickInterval
				);

				// Zero delay queues the first refresh at once; tickInterval is the period in ms
				// and must be positive, or schedule throws IllegalArgumentException.
				breaForwardingInfi.refreshTimer.schedule(breaForwardingInfi.refreshTask, 0L, breaForwardingInfi.tickInterval);
			}
		}

		// If the player exists but rootLayout is null, neither branch runs, so the player is
		// neither focused nor recreated here.
		if (breaForwardingInfi.currentActivity.mUnityPlayer != null && breaForwardingInfi.currentActivity.rootLayout != null) {
			Logger.logError(
				StringDecoder.decode(new byte[]{}, (byte) 77, new byte[]{}),
				StringDecoder.decodeWithLeadingKey((byte) 77, new byte[]{}, new byte[]{})
			);
			breaForwardingInfi.currentActivity.mUnityPlayer.requestFocus();
		} else if (breaForwardingInfi.currentActivity.mUnityPlayer == null) {
			Logger.logError(
				StringDecoder.decode(new byte[]{}, (byte) 77, new byte[]{}),
				StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 77)
			);
			// A newly built player is not focused here; the delayed block below attaches it and
			// focuses bottomLayout.
			breaForwardingInfi.currentActivity.mUnityPlayer = new UnityPlayer(breaForwardingInfi.currentActivity, breaForwardingInfi.currentActivity);
		}

		// new Handler() uses the calling thread's Looper; the nested runOnUiThread still places
		// the view work on the UI thread.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				breaForwardingInfi.currentActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (breaForwardingInfi.currentActivity.bottomLayout != null && breaForwardingInfi.currentActivity.mUnityPlayer != null) {
							// indexOfChild returns -1 when the player is not a child, so repeated
							// runs add it only once.
							if (breaForwardingInfi.currentActivity.bottomLayout.indexOfChild(breaForwardingInfi.currentActivity.mUnityPlayer) == -1) {
								breaForwardingInfi.currentActivity.bottomLayout.addView(breaForwardingInfi.currentActivity.mUnityPlayer);
							}
							breaForwardingInfi.currentActivity.mUnityPlayer.resume();
							for (int i = 0; i < breaForwardingInfi.currentActivity.mUnityPlayer.getChildCount(); i++) {
								breaForwardingInfi.currentActivity.mUnityPlayer.getChildAt(i).setVisibility(View.VISIBLE);
							}
							breaForwardingInfi.currentActivity.bottomLayout.setVisibility(View.VISIBLE);
							breaForwardingInfi.currentActivity.mUnityPlayer.setVisibility(View.VISIBLE);
							breaForwardingInfi.currentActivity.mUnityPlayer.windowFocusChanged(true);
							breaForwardingInfi.currentActivity.bottomLayout.requestFocus();
						}
					}
				});
			}
		}, 1);
	}
}
