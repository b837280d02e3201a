/*
 * Shows toasts and an exit confirmation dialog. The toast overloads that take no context use the
 * top activity from ActivityStackManager and swallow any exception raised while building or
 * showing the toast. The dialog's negative button only closes it. Its positive button closes the
 * dialog and exits the app through ActivityStackManager.exitApp.
 */
package lanraRa.iteratorDiaPackage.bmqsgro.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import crypto.StringDecoder;

public class ToastDialogHelper
{
	public static ToastDialogHelper getInstance() {
		return ToastDialogHelperHolder.INSTANCE;
	}

	// 显示一个长时间的Toast
	public static void showLongToast(String info) {
		try {
			ActivityStackManager manager = ActivityStackManager.getInstance();
			Activity context = manager.getTopActivity();
			// The context is null when no activity is tracked; whatever happens then is caught
			// below.
			showLongToast(context, info);
		} catch(Exception e) {
			// ignore
		}
	}

	public static void showLongToast(Context context, String info)
	{
		Toast.makeText(context, info, Toast.LENGTH_LONG).show();
	}

	// 显示一个短时间的Toast
	public static void showShortToast(String info) {
		try {
			ActivityStackManager manager = ActivityStackManager.getInstance();
			Activity context = manager.getTopActivity();
			showShortToast(context, info);
		} catch(Exception e) {
			// ignore
		}
	}

	public static void showShortToast(Context context, String info)
	{
		Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
	}

	public void showExitDialog(Context context)
	{
		final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
		// Icon and title come from the application's info, and labelRes is passed as a string
		// resource id.
		dialogBuilder.setIcon(context.getApplicationInfo().icon);
		dialogBuilder .setTitle(context.getApplicationInfo().labelRes);
		dialogBuilder .setMessage(StringDecoder.decode(new byte[]{}, new byte[]{},
                (byte) -69));
		// Not cancelable, so the back key and taps outside the dialog do not close it; only the
		// two buttons do.
		dialogBuilder .setCancelable(false);
		dialogBuilder .setNegativeButton(StringDecoder.decode(new byte[]{}, (byte) -69, new byte[]{}),
				new CancelClickListener(this));
		dialogBuilder .setPositiveButton(StringDecoder.decode((byte) -69, new byte[]{},
				new byte[]{}),
                new ExitClickListener(this, context));
		dialogBuilder .create();
		dialogBuilder.show();
	}

	/**
	 * Package-private; callers reach the shared instance through getInstance.
	 */
	ToastDialogHelper() {
	}
}
