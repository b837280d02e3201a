/*
 * Prepares loaders for the current activity. It installs exit and interstitial listeners that hold
 * this task and fills cursorDebCo.currentActivity from DeviceHelper when it is unset. It then
 * records in iterateInlineLoca.flagMatched whether two decoded strings are equal. Next it runs a
 * fixed attach, show and load sequence on each eligible loader in cursorDebCo.plugins, and finally
 * sets iterateInlineLoca.explorePending.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import java.util.Collection;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;

import crypto.StringDecoder;

import referenceProject.manRobu.illinoisEqu.DeviceHelper;
import referenceProject.manRobu.illinoisEqu.breaForwardingInfi;

import app.ads.banner.AbstractAdLoader;

class InitTask implements Runnable {
	@Override
	public void run() {
		try {
			AbstractAdLoader.setExitListener(new ExitListener(this));
			// The activity is looked up only when no earlier task, such as ProviderLoader, has
			// already stored one; an existing value is kept.
			if (cursorDebCo.currentActivity == null) {
				cursorDebCo.currentActivity = (breaForwardingInfi) DeviceHelper.getActivity();
			}
			AbstractAdLoader.setLoader(new InterstitialListener(this));
			iterateInlineLoca.flagMatched = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 65)
					.equals(softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeKeyFirst((byte) 65, new byte[]{}, new byte[]{})));
			try {
				Logger.logInfo(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 65),
						StringDecoder.decode(new byte[]{}, (byte) 65, new byte[]{}) + iterateInlineLoca.flagMatched);
			} catch (Exception e) {
				Logger.logError(StringDecoder.decodeKeyFirst((byte) 65, new byte[]{}, new byte[]{}), e.getMessage());
			}

			Collection<AbstractAdLoader> values = cursorDebCo.plugins.values();
			for (AbstractAdLoader loader : values) {
				// A loader is skipped only when it is both not ready and the load state is not
				// LoadState.UNRESTRICTED; in the unrestricted state every loader goes through the
				// sequence, ready or not.
				if (!loader.checkReady() && cursorDebCo.getLoadState() != LoadState.UNRESTRICTED) {
					// Loaders that are not ready are only attached once loading has finished
					continue;
				}else{
					// All eight calls receive the same activity, in this order; an exception in
					// any of them leaves that loader part-way through and skips every later
					// loader.
					loader.attachAndLoadNow(cursorDebCo.currentActivity);
					loader.attachActivity2(cursorDebCo.currentActivity);
					loader.showOverlay(cursorDebCo.currentActivity);
					loader.loadWithActivity2(cursorDebCo.currentActivity);
					loader.attachBannerAd(cursorDebCo.currentActivity);
					loader.attachAndShow(cursorDebCo.currentActivity);
					loader.start(cursorDebCo.currentActivity);
					loader.attachAd(cursorDebCo.currentActivity);
				}
				
				
			}
			iterateInlineLoca.explorePending = true;
		} catch (Exception e2) {
			Logger.logError(StringDecoder.decodeKeyFirst((byte) 65, new byte[]{}, new byte[]{}), e2.getMessage());
		}
	}
}
