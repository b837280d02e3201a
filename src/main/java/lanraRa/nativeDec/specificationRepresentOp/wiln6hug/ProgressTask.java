package lanraRa.nativeDec.specificationRepresentOp.wiln6hug;

import android.os.Handler;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.cache.StringUtils;
import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;

import crypto.StringDecoder;

/**
 * Runnable that polls progress and updates UI
 */
class ProgressTask implements Runnable {
	final SplashScreen owner;
	
	ProgressTask(SplashScreen owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		// Read the current progress value, falling back to a default when it is blank
		String progressStr = softwareInterpreter.overheadExceptionEscape(
			StringDecoder.decodeSuffix((byte)10, new byte[]{}, new byte[]{}),
			owner.activity);
		
		if (StringUtils.isBlank(progressStr))
			progressStr = StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte)10);
		
		if (!StringUtils.isBlank(progressStr)) {
			int newProgress = 1;
			try {
				newProgress = Integer.parseInt(progressStr);
			} catch (Exception e) {
				Logger.logError(StringDecoder.decodeLabel(new byte[]{}, (byte)10, new byte[]{}),
					e.getMessage());
			}

			owner.lastProgress = owner.progress;
			owner.setProgress(newProgress);
			
			// If progress changed, update UI
			if (newProgress != owner.lastProgress && owner.progressImage != null
					&& owner.slots[3] != null) {
				
				owner.activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Show current percentage
						if (owner.percentText != null) {
							owner.percentText.setText(owner.progress
								+ StringDecoder.decodeLabel(new byte[]{}, (byte)76, new byte[]{}));
						}
						// Finish once the previous progress reached 100, otherwise animate the progress bar
						if (owner.lastProgress >= 100) {
							if (owner.progressAnimator != null) {
								owner.progressAnimator.removeAllUpdateListeners();
								owner.finishSplash();
							}
						} else {
							owner.animateProgress(
								(int)(owner.slots[3].offsetX/100.0*owner.lastProgress),
								(int)(owner.slots[3].offsetX/100.0*owner.progress));
						}
					}
				});
			}
		}
		
		// Schedule the next poll until progress is complete
		if (owner.progress < 100) {
			Handler handler = owner.handler;
			if (handler != null)
				handler.postDelayed(owner.updateTask, owner.progressDuration);
		}
	}
}
