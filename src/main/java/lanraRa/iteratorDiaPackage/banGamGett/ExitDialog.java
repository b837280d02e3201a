/*
 * Shows a confirmation dialog before leaving the app. The positive button exits through
 * ActivityStackManager; the negative button only dismisses the dialog. A single shared instance
 * comes from a holder class.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import android.content.Context;
import android.content.DialogInterface;

import lanraRa.iteratorDiaPackage.bmqsgro.activity.ActivityStackManager;

import crypto.StringDecoder;

/**
 * 单例工具类，用于统一处理退出应用的确认对话框逻辑。
 * <p>
 * 使用方式：{@code ExitDialog.getInstance().showExitDialog(context);}
 */
public class ExitDialog {

    /**
     * 获取单例实例
     */
    public static ExitDialog getInstance() {
        return ExitDialogHolder.INSTANCE;
    }

    /**
     * 展示退出确认对话框
     *
     * @param context 宿主上下文，建议传入 Activity Context
     */
    public void showExitDialog(final Context context) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setMessage(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -18, new byte[]{}));
        builder.setPositiveButton(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -18), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Exits using the context that was passed when the dialog was shown.
                ActivityStackManager.getInstance().exitApp(context);
            }
        });
        builder.setNegativeButton(StringDecoder.decodeByteFirst((byte) -18, new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        android.app.AlertDialog alertDialog = builder.create();
        // setCancelable(false) blocks dismissal by the Back key or an outside touch, so the user
        // must pick one of the two buttons.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * INSTANCE is created the first time getInstance touches this holder. JVM class initialization
     * guarantees that creation happens once, even across threads.
     */
    private static class ExitDialogHolder {
        static final ExitDialog INSTANCE = new ExitDialog();
    }
}
