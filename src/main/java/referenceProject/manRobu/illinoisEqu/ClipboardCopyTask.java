/*
 * Places a fixed string on the system clipboard as plain text when run. It gets the clipboard
 * service through the activity returned by DeviceHelper.
 */
package referenceProject.manRobu.illinoisEqu;

import android.content.ClipData;
import android.content.ClipboardManager;

import crypto.StringDecoder;

class ClipboardCopyTask implements Runnable {
	final String clipText;
	
	ClipboardCopyTask(String text) {
		this.clipText = text;
	}

	@Override
	public void run() {
		ClipboardManager clipboard = (ClipboardManager) DeviceHelper.getActivity().getSystemService(StringDecoder.decodeString(new byte[] {  }, new byte[] {  }, (byte) 50));
		// The first argument to newPlainText is the clip's label. The text copied is the clipText
		// given to the constructor.
		ClipData clip = ClipData.newPlainText(StringDecoder.decodeString(new byte[] {  }, new byte[] {  }, (byte) 50), this.clipText);
		clipboard.setPrimaryClip(clip);
	}
}
