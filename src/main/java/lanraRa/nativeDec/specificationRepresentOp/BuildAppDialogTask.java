package lanraRa.nativeDec.specificationRepresentOp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

/**
 * Build and show application dialog
 */
class BuildAppDialogTask implements Runnable {
	@Override
	public void run() {
		Activity activity = AdController.getActivity();
		PackageManager packageManager = activity.getPackageManager();
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);

		// Configure dialog properties
		builder.setIcon(packageManager.getApplicationIcon(activity.getApplicationInfo()));
		builder.setTitle(packageManager.getApplicationLabel(activity.getApplicationInfo()));
		builder.setMessage(softwareInterpreter.getLocalizedValue(StringDecoder.decrypt((byte) -6, new byte[0], new byte[0]), activity));
		builder.setCancelable(false);
		builder.setNegativeButton(
			softwareInterpreter.getLocalizedValue(StringDecoder.decrypt((byte) -6, new byte[0], new byte[0]), activity),
			new ActionClickListener(this)
		);
		builder.setPositiveButton(
			softwareInterpreter.getLocalizedValue(StringDecoder.decrypt((byte) -6, new byte[0], new byte[0]), activity),
			new DismissClickListener(this)
		);

		Dialog dialog = builder.create();
		
		if (!activity.isFinishing()) {
			Logger.logWarn(StringDecoder.decode(new byte[0], new byte[0], (byte) -6), StringDecoder.unmask(new byte[0], (byte) -6, new byte[0]) + activity.isFinishing());
			
			try {
				dialog.show();
				WindowManager windowManager = (WindowManager) activity.getSystemService(StringDecoder.decode(new byte[0], new byte[0], (byte) -6));
				DisplayMetrics displayMetrics = new DisplayMetrics();
				windowManager.getDefaultDisplay().getMetrics(displayMetrics);
				
				// Adjust dialog width based on screen dimensions
				WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
				if (displayMetrics.heightPixels > displayMetrics.widthPixels) {
					layoutParams.width = (int) (displayMetrics.widthPixels * 0.9);
				} else {
					layoutParams.width = (int) (displayMetrics.widthPixels * 0.5);
				}
				
				Logger.logWarn(
					StringDecoder.decode(new byte[0], new byte[0], (byte) -6),
					StringDecoder.unmask(new byte[0], (byte) -6, new byte[0]) + displayMetrics.widthPixels +
					StringDecoder.unmask(new byte[0], (byte) -6, new byte[0]) + layoutParams.width
				);
				dialog.getWindow().setAttributes(layoutParams);
			} catch (Exception e) {
				Logger.logWarn(StringDecoder.decode(new byte[0], new byte[0], (byte) -6), StringDecoder.decrypt((byte) -6, new byte[0], new byte[0]) + e.toString());
				Logger.logError(StringDecoder.decode(new byte[0], new byte[0], (byte) -6), e.getMessage());
			}
			
			if (softwareInterpreter.dialogListener != null) {
				softwareInterpreter.dialogListener.priIllOrdinary();
			}
		} else {
			Logger.logWarn(StringDecoder.decode(new byte[0], new byte[0], (byte) -6), StringDecoder.unmask(new byte[0], (byte) -6, new byte[0]) + activity.isFinishing());
		}
	}
}
