/*
 * Handles a SoundPool finishing a load. On success it looks up the matching entry by sample id and
 * passes that entry's stored settings to the host's loadSound. It keeps the returned stream id and
 * wakes any thread waiting on the entry.
 */
package referenceProject.manRobu.illinoisEqu;

import android.media.SoundPool;

public class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
	final CoreDelegate host;
	
	public SoundLoadListener(CoreDelegate host) {
		this.host = host;
	}

	@Override
	public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
		// Status 0 means the load succeeded. A failed load leaves the entry unchanged and notifies
		// no waiters.
		if (status == 0) {
			SoundEntry entry = this.host.soundEntries.get(sampleId);
			if (entry != null) {
				entry.streamId = this.host.loadSound(entry.path, sampleId, entry.leftVolume, entry.rightVolume, entry.loop, entry.priority);
				synchronized (entry) {
					entry.notifyAll();
				}
			}
		}
	}
}
