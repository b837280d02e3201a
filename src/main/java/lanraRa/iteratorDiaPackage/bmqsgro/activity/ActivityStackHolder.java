/*
 * Holds the single ActivityStackManager, created the first time this holder class is loaded and
 * used.
 */
package lanraRa.iteratorDiaPackage.bmqsgro.activity;

class ActivityStackHolder {
	static final ActivityStackManager INSTANCE = new ActivityStackManager();

	private ActivityStackHolder() {
	}
}
