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
			for (AbstractAdLoader next2 : values) {
				if (!next2.checkReady() && cursorDebCo.getLoadState() != LoadState.UNRESTRICTED) {
					// Loaders that are not ready are only attached once loading has finished
					continue;
				}else{
					next2.attachAndLoadNow(cursorDebCo.currentActivity);
					next2.attachActivity2(cursorDebCo.currentActivity);
					next2.showOverlay(cursorDebCo.currentActivity);
					next2.loadWithActivity2(cursorDebCo.currentActivity);
					next2.attachBannerAd(cursorDebCo.currentActivity);
					next2.attachAndShow(cursorDebCo.currentActivity);
					next2.start(cursorDebCo.currentActivity);
					next2.attachAd(cursorDebCo.currentActivity);
				}
				
				
			}
			iterateInlineLoca.explorePending = true;
		} catch (Exception e2) {
			Logger.logError(StringDecoder.decodeKeyFirst((byte) 65, new byte[]{}, new byte[]{}), e2.getMessage());
		}
	}
}
