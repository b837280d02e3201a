/*
 * Holds the single ToastDialogHelper, created the first time this holder class is loaded and used.
 */
package lanraRa.iteratorDiaPackage.bmqsgro.activity;

class ToastDialogHelperHolder {
	static final ToastDialogHelper INSTANCE = new ToastDialogHelper();

	private ToastDialogHelperHolder() {
	}
}
