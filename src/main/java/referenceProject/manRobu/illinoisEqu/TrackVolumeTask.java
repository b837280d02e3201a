/*
 * Sets the maximum input length of the TextInputView stored under trackId in arrayModem.views. An
 * id with no view does nothing.
 */
package referenceProject.manRobu.illinoisEqu;

class TrackVolumeTask implements Runnable {
	final int trackId;
	final int volume;
	
	TrackVolumeTask(int trackId, int volume) {
		this.trackId = trackId;
		this.volume = volume;
	}

	@Override
	public void run() {
		TextInputView input = arrayModem.views.get(trackId);
		if (input != null) {
			input.setMaxLength(volume);
		}
	}
}
