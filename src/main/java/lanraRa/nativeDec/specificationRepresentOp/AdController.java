package lanraRa.nativeDec.specificationRepresentOp;

import lanraRa.nativeDec.specificationRepresentOp.directoryText.CompletionListener;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import lanraRa.iteratorDiaPackage.common.util.DisplayUtils;
import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.cache.StringUtils;
import app.core.tools.memory.MemoryMonitor;
import lanraRa.nativeDec.specificationRepresentOp.integrateCoHard.ImagePicker;
import lanraRa.nativeDec.specificationRepresentOp.plovw.ActivityLifecycle;
import lanraRa.nativeDec.specificationRepresentOp.queSubscript.operandSupport;
import lanraRa.nativeDec.specificationRepresentOp.specificationReflectionInitialization.scMemberwiseHash;
import lanraRa.iteratorDiaPackage.R;

import crypto.StringDecoder;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class AdController {
    public static boolean isReady() {
        return AdController.ready;
    }

    public static void setRootLayout(RelativeLayout layout) {
        AdController.rootLayout = layout;
    }

    public static void setReady(boolean z) {
        AdController.ready = z;
    }

    public static void fadeView(FrameLayout layout, View view) {
        Logger.logInfo(AdController.logTag, StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{}));
        if (!(layout == null || view == null)) {
            try {
                Logger.logWarn(StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{}),
                        StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{}));
                Animation alphaAnimation;
                if (view instanceof TextView) {
                    Logger.logWarn(AdController.logTag, StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{}));
                    alphaAnimation = new AlphaAnimation(0.5f, 0.1f);
                    alphaAnimation.setFillAfter(true);
                    alphaAnimation.setDuration((long) AdController.fadeOutDuration);
                    alphaAnimation.setAnimationListener(new RemoveViewsAnimationListener(view));
                } else {
                    Logger.logWarn(AdController.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34));
                    alphaAnimation = new AlphaAnimation(0.3f, 0.0f);
                    alphaAnimation.setDuration((long) AdController.fadeOutDuration);
                    alphaAnimation.setFillAfter(true);
                    alphaAnimation.setAnimationListener(new ViewRemovalListener(view));
                }
                view.startAnimation(alphaAnimation);
                layout.invalidate();
            } catch (Exception e) {
                Logger.logError(AdController.logTag, e.getMessage());
            }
        }
    }

    public static RelativeLayout getRootLayout() {
        return AdController.rootLayout;
    }

    public static boolean isDismissable() {
        return AdController.dismissable;
    }

    public static void showWithDelay(boolean z, int i) {
        if (AdController.currentActivity == null) {
            Logger.logInfo(AdController.logTag, StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{}));
            return;
        }
        AdController.delayMs = i;
        AdController.dismissable = z;
        Logger.logInfo(AdController.logTag, StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{}) + AdController.loading);

        if (AdController.loading) {
            postCloseTask();
        } else if (AdController.hideEnabled) {
            postCloseTask();
        } else {
            AdController.startTime = System.currentTimeMillis();
            Logger.logInfo(AdController.logTag, StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{}) + AdController.hideEnabled);
        }
    }

    public static boolean isVerbose() {
        return AdController.verbose;
    }

    public static boolean isViewVisible(Context context, View view) {
        if (view == null) {
            Logger.logInfo(AdController.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34));
            return false;
        }
        if (!view.isShown()) {
            Logger.logInfo(AdController.logTag, StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{}));
            return false;
        }
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect.intersect(new Rect(0, 0, DisplayUtils.getScreenWidth((Activity) context), DisplayUtils.getScreenHeight((Activity) context)));
    }

    static void refreshOverlay() {
        if (AdController.isEnabled() && StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{}).equals(softwareInterpreter.overheadExceptionEscape(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34)))) {
            if (AdController.hideEnabled) {
                Logger.logInfo(AdController.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34));
                fadeView(hostLayout, textView);
            }
        } else if (AdController.isEnabled() && StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{}).equals(softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{})))) {
            if (AdController.hideEnabled) {
                Logger.logInfo(AdController.logTag, StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{}));
                fadeView(hostLayout, iconAnimView);
            }
        } else {
            removeMainViews(hostLayout);
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void setAnimState(boolean z) {
        AdController.animState = z ? 0 : -1;
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new VibrateTask2(activity, z));
        }
    }

    public static void setDurations(int i, int i2) {
        AdController.showDuration = i;
        AdController.hideDelay = i2;
    }

    public static void initStorage(Activity activity) {
        AdController.storagePath = activity.getFilesDir().getAbsolutePath();
        Logger.logInfo(AdController.logTag, StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{}) + AdController.storagePath);
        Logger.logInfo(AdController.logTag, StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{}) + AdController.storagePath);
        ApplicationInfo applicationInfo = activity.getApplicationInfo();
        String path;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            if (Logger.hasStoragePermission()) {
                Logger.logInfo(AdController.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34));
                path = Environment.getExternalStorageDirectory().getPath()
                        + StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{})
                        + applicationInfo.packageName;
                Logger.logInfo(AdController.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34) + path);
            } else {
                Logger.logInfo(AdController.logTag, StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{}));
                path = activity.getFilesDir().getPath()
                        + StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{})
                        + applicationInfo.packageName;
                Logger.logInfo(AdController.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34) + path);
            }
        } else {
            path = activity.getExternalFilesDir(null).getAbsolutePath()
                    + StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{})
                    + applicationInfo.packageName;
        }
        File file = new File(path);
        if (file.exists() || file.mkdirs()) {
            AdController.storagePath = path;
            ImagePicker.createFileIfMissing(activity, path);
        }
    }

    @SuppressLint("StringFormatInvalid")
    public static void showTextOverlay(FrameLayout frameLayout) {
        if (AdController.currentActivity != null) {
            try {
                Logger.logWarn(AdController.logTag, StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{}));
                if (AdController.showPending) {
                    AdController.showPending = false;
                    Logger.logWarn(AdController.logTag, StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{}));
                    Animation alphaAnimation = new AlphaAnimation(1.0f, 0.5f);
                    alphaAnimation.setDuration((long) readFadeDuration(AdController.showDuration));
                    alphaAnimation.setFillAfter(true);
                    alphaAnimation.setAnimationListener(new LayoutAnimationStartListener(frameLayout));
                    String colorValue = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{}));

                    if (!colorValue.isEmpty()) {
                        AdController.backgroundView.setBackgroundColor(Color.parseColor(colorValue));
                    } else {
                        AdController.backgroundView.setBackgroundColor(ContextCompat.getColor(AdController.currentActivity, R.color.TAG));
                    }
                    String firstPart = softwareInterpreter.overheadExceptionEscape(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34), AdController.currentActivity);
                    String secondPart = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{}), AdController.currentActivity);
                    String thirdPart = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{}), AdController.currentActivity);

                    if (!TextUtils.isEmpty(thirdPart)) {
                        thirdPart = StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{}) + thirdPart;
                    }
                    String iconSource = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{}));
                    if (!StringUtils.isBlank(iconSource)) {
                        AdController.iconView = new ImageView(AdController.currentActivity);
                        AdController.iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        ImageHelper.showImage(iconSource, AdController.iconView);
                    }
                    AdController.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
                    AdController.textView.setTextColor(Color.WHITE);
                    AdController.textView.setGravity(Gravity.CENTER);
                    AdController.textView.setAnimation(alphaAnimation);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    AdController.container.setGravity(Gravity.CENTER);
                    AdController.container.setOrientation(LinearLayout.VERTICAL);
                    String format;
                    if (AdController.currentActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        format = String.format(softwareInterpreter.overheadExceptionEscape(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34)),
                                firstPart, secondPart, thirdPart);
                        AdController.textView.setText(format);
                        if (AdController.iconView != null) {
                            layoutParams.height = DisplayUtils.dpToPx(AdController.currentActivity, 60.0f);
                        }
                    } else {
                        format = String.format(softwareInterpreter.overheadExceptionEscape(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34)),
                                firstPart, secondPart, thirdPart);
                        AdController.textView.setText(format);
                        if (AdController.iconView != null) {
                            layoutParams.height = DisplayUtils.dpToPx(AdController.currentActivity, 80.0f);
                        }
                    }

                    if (AdController.iconView != null) {
                        AdController.container.addView(AdController.iconView, layoutParams);
                    }
                    AdController.container.addView(AdController.textView);
                    frameLayout.addView(AdController.backgroundView);
                    frameLayout.addView(AdController.container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                } else {
                    Logger.logWarn(AdController.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34));
                    AdController.textView = null;
                    AdController.backgroundView = null;
                    AdController.listener.onStart();
                }
            } catch (Exception e) {
                Logger.logError(AdController.logTag, e.getMessage());
            }
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void setBlinkDurations(int i, int i2) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new TimestampRecorder(i, i2));
        }
    }

    public static void onPause(Activity activity) {
        operandSupport.stopListening(activity);
        ActivityLifecycle.onPause(activity);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34).equals(softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{})))
                && StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34).equals(softwareInterpreter.overheadExceptionEscape(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34)))) {
            View view = AdController.currentView;
            if (view != null && view.getAnimation() != null) {
                AdController.currentView.getAnimation().cancel();
            }
        }
    }

    public static int readFadeDuration(int i) {
        String overheadExceptionEscape = softwareInterpreter.overheadExceptionEscape(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34));

        try {
            if (!TextUtils.isEmpty(overheadExceptionEscape)) {
                i = Integer.valueOf(overheadExceptionEscape);
            }
        } catch (Exception e) {
            Logger.logError(AdController.logTag, e.getMessage());
        }

        Logger.logInfo(AdController.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34) + i);
        return i;
    }

    public static void onActivityResult(int i, int i2, Intent intent) {
        ImagePicker.onActivityResult(i, i2, intent);
    }

    @SuppressLint("NamingConventionWarning")
    public static void cancelVibration() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new VibratorCancelTask(activity));
        }
    }

    public static boolean saveImage(String str) {
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        activity.runOnUiThread(new ImageSaveTask(activity, str));
        return true;
    }

    @SuppressLint("NamingConventionWarning")
    public static void reset() {
        pendingItems = null;
        lastEnd = 0L;
        timerRunning = false;
        cancelVibration();
    }

    @SuppressLint("NamingConventionWarning")
    public static void scheduleUpdate(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        long shown = lastShown;
        long elapsed = currentTimeMillis - shown;
        long interval = intervalMs;
        long delay = 0L;
        // time left until the next interval boundary counted from the last show
        long remaining = interval > 0L ? shown + (elapsed / interval + 1L) * interval - System.currentTimeMillis() : 0L;
        if (animState != -1 || elapsed <= intervalMs) {
            delay = remaining;
        }
        animState = z ? 0 : -1;
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new DelayedUpdateTask(activity, z, delay));
        }
    }

    public static boolean restoreOverlay() {
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        activity.runOnUiThread(new ClipboardReadTask(activity));
        return true;
    }

    public static String getSignatureHash(Activity activity) {
        String str = null;
        try {
            String packageName = activity.getApplicationContext().getPackageName();
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Logger.logError(StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{}), activity.getApplicationContext().getPackageName());
            for (Signature signature : packageInfo.signatures) {
                MessageDigest instance = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34));
                instance.update(signature.toByteArray());
                str = new String(Base64.encode(instance.digest(), 0));
                Logger.logInfo(StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{}), str);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logInfo(StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{}), e.toString());
        } catch (NoSuchAlgorithmException e2) {
            Logger.logError(StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{}), e2.toString());
        } catch (Exception e22) {
            Logger.logError(StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{}), e22.toString());
        }
        return str;
    }

    public static void onStop(Activity activity) {
        MemoryMonitor.stopMonitoring();
        softwareInterpreter.fluEvent(false);
    }

    public static void removeMainViews(FrameLayout frameLayout) {
        try {
            if (!(frameLayout == null || AdController.mainImageView == null)) {
                Logger.logWarn(StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{}));
                if (AdController.mainImageView.getAnimation() != null) {
                    AdController.mainImageView.getAnimation().cancel();
                }
                frameLayout.removeView(AdController.mainImageView);
                if (AdController.backgroundView != null) {
                    frameLayout.removeView(AdController.backgroundView);
                }
                frameLayout.invalidate();
                AdController.mainImageView = null;
                AdController.backgroundView = null;
            }
        } catch (Exception e) {
            Logger.logError(StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{}), e.getMessage());
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static String listFiles(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String str2 = "";
        try {
            str = str.trim();
            String substring = str.substring(str.length() - 1, str.length());
            if (StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{}).equals(substring)) {
                str = str.substring(0, str.length() - 1);
            }
            if (str.contains(StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{}))) {
                AssetManager assets = getActivity().getResources().getAssets();
                str = str.replaceAll(StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{}), "");
                String[] list;
                if (StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{}).equals(str)) {
                    list = assets.list("");
                    for (int i = 0; i < list.length; i++) {
                        str2 = str2 + list[i];
                        if (i != list.length - 1) {
                            str2 = str2 + StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{});
                        }
                    }
                } else {
                    list = assets.list(str);
                    for (int i = 0; i < list.length; i++) {
                        str2 = str2 + list[i];
                        if (i != list.length - 1) {
                            str2 = str2 + StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{});
                        }
                    }
                }
            } else {
                File file = new File(str);
                if (file.exists()) {
                    String[] list2 = file.list();
                    for (int i2 = 0; i2 < list2.length; i2++) {
                        str2 = str2 + list2[i2];
                        if (i2 != list2.length - 1) {
                            str2 = str2 + StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{});
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.logError(AdController.logTag, e.getMessage());
        }
        return str2;
    }

    public static boolean isEnabled() {
        return AdController.enabled;
    }

    public static void showImageOverlay(FrameLayout frameLayout) {
        if (AdController.currentActivity != null) {
            AdController.mainImageView = new ImageView(AdController.currentActivity);
            AdController.pendingImageAnim = true;
            AdController.loading = true;

            try {
                AdController.currentView = AdController.mainImageView;
                Resources resources = AdController.currentActivity.getResources();
                AdController.currentActivity.getPackageName();
                AdController.backgroundView = new ImageView(AdController.currentActivity);
                String mode = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{}));

                int drawableID;
                if (StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34).equalsIgnoreCase(mode)) {
                    Logger.logInfo(AdController.logTag, StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{}));
                    String frameNames = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{}));

                    Logger.logInfo(AdController.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34) + frameNames);
                    if (frameNames != null && !"".equals(frameNames)) {
                        String[] names = frameNames.split(StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{}));
                        if (names.length > 0) {
                            drawableID = resources.getIdentifier(names[0],
                                    StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34),
                                    AdController.currentActivity.getPackageName());
                        } else {
                            drawableID = 0;
                        }
                    } else {
                        drawableID = 0;
                    }
                } else {
                    Logger.logInfo(AdController.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34));
                    drawableID = ImageHelper.getPaddingTop();
                }
                Logger.logWarn(AdController.logTag, StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{})
                        + drawableID + StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{})
                        + AdController.pendingImageAnim);
                if (drawableID != 0 && AdController.pendingImageAnim) {
                    AdController.pendingImageAnim = false;
                    Logger.logWarn(AdController.logTag, StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{}) + drawableID);
                    Animation rotateAnimation;
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34).equalsIgnoreCase(mode)) {
                        rotateAnimation = new RotateAnimation(0.0f, 0.0f, 1, 0.5f, 1, 0.5f);
                    } else {
                        rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
                    }
                    Drawable drawable = ContextCompat.getDrawable(AdController.currentActivity, drawableID);

                    if (drawable != null) {
                        AdController.mainImageView.setImageDrawable(drawable);
                    }

                    AdController.backgroundView.setBackgroundColor(ContextCompat.getColor(AdController.currentActivity, R.color.TAG));
                    rotateAnimation.setInterpolator(new LinearInterpolator());
                    rotateAnimation.setDuration(1000);
                    rotateAnimation.setRepeatCount(Animation.INFINITE);
                    rotateAnimation.setAnimationListener(new AnimationStartListener());
                    AdController.mainImageView.setAdjustViewBounds(true);
                    AdController.mainImageView.setAnimation(rotateAnimation);

                    if (!StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34).equalsIgnoreCase(mode)) {
                        frameLayout.addView(AdController.backgroundView);
                        AdController.mainImageView.setScaleType(ImageView.ScaleType.CENTER);
                    } else {
                        AdController.mainImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        AnimationDrawable animationDrawable = new AnimationDrawable();
                        String frameDurationValue = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{}));

                        int parseInt;
                        if (frameDurationValue != null) {
                            try {
                                if (!"".equals(frameDurationValue)) {
                                    parseInt = Integer.parseInt(frameDurationValue);
                                } else {
                                    parseInt = 0;
                                }
                            } catch (Exception e) {
                                Logger.logError(AdController.logTag, e.getMessage());
                                parseInt = 0;
                            }
                        } else {
                            parseInt = 0;
                        }

                        List arrayList = new ArrayList();
                        String frameList = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{}));

                        if (frameList != null && !"".equals(frameList)) {
                            String[] names = frameList.split(StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{}));

                            for (String name : names) {
                                arrayList.add(Integer.valueOf(resources.getIdentifier(name,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34),
                                        AdController.currentActivity.getPackageName())));
                            }
                        }

                        for (int i2 = 0; i2 < arrayList.size(); i2++) {
                            Drawable drawable2 = AdController.currentActivity.getResources().getDrawable(((Integer) arrayList.get(i2)), null);
                            drawable2.setBounds(0, 0, AdController.mainImageView.getWidth(), AdController.mainImageView.getHeight());
                            animationDrawable.addFrame(drawable2, parseInt);
                        }

                        Logger.logInfo(AdController.logTag, StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{}) + arrayList.size());
                        AdController.mainImageView.setImageDrawable(animationDrawable);
                        AdController.mainImageView.getViewTreeObserver().addOnGlobalLayoutListener(new AnimationStarter(animationDrawable));
                    }
                    frameLayout.addView(AdController.mainImageView);
                } else {
                    Logger.logWarn(AdController.logTag, StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{}));
                    AdController.mainImageView = null;
                    AdController.listener.onStart();
                }
            } catch (Exception e2) {
                Logger.logError(StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{}), e2.getMessage());
            }
        }
    }

    public static void doNothing() {
    }

    public static void setEnabled(boolean z) {
        AdController.enabled = z;
    }

    @SuppressLint("NamingConventionWarning")
    public static void vibrate(int i) {
        Activity activity = getActivity();
        if (activity != null) {
            long delay = i == 0 ? 15L : 200L;
            activity.runOnUiThread(new VibrateTask(activity, delay));
        }
    }

    static void updateFade(FrameLayout layout, View view) {
        Logger.logInfo(AdController.logTag, StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{}));
        long currentTimeMillis = System.currentTimeMillis();
        AdController.lastTick = currentTimeMillis;
        if (AdController.dismissable) {
            long start = AdController.startTime;
            if (currentTimeMillis > start) {
                long elapsed = currentTimeMillis - start;
                if (elapsed < AdController.readDelay(AdController.delayMs)) {
                    AdController.delayMs = (int) (AdController.readDelay(AdController.delayMs) - elapsed);
                }
            } else {
                AdController.delayMs = 0;
            }
            AdController.fadeOutDuration = AdController.delayMs;
            AdController.fadeView(layout, view);
        }
    }

    public static void setVerbose(boolean z) {
        AdController.verbose = z;
    }

    public static Activity getActivity() {
        if (AdController.currentActivity == null) {
            Logger.logError(AdController.logTag, StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{}));
        }
        return AdController.currentActivity;
    }

    public static void setTaskRunner(RunnableExecutor runnableExecutor) {
        AdController.taskRunner = runnableExecutor;
    }

    public static CompletionListener getCallback() {
        return AdController.callback;
    }

    public static boolean isPackageInstalled(Context context, String str) {
        List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);

        if (installedPackages != null) {
            for (int i = 0; i < installedPackages.size(); i++) {
                if (installedPackages.get(i).packageName.equals(str)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static void showIconOverlay(FrameLayout frameLayout) {
        if (AdController.currentActivity != null) {
            try {
                Logger.logWarn(AdController.logTag, StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{}));
                AdController.currentActivity.getResources();
                AdController.currentActivity.getPackageName();
                int paddingTopFor = ImageHelper.getPaddingTopFor(AdController.currentActivity);
                if (paddingTopFor != 0 && AdController.showPending) {
                    AdController.showPending = false;
                    Logger.logWarn(AdController.logTag, StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{}) + paddingTopFor);
                    Animation alphaAnimation = new AlphaAnimation(1.0f, 0.3f);
                    alphaAnimation.setDuration((long) AdController.readFadeDuration(AdController.showDuration));
                    alphaAnimation.setFillAfter(true);
                    alphaAnimation.setAnimationListener(new LayoutAnimationEndListener(frameLayout));
                    String colorValue = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{}));

                    if (!colorValue.isEmpty()) {
                        AdController.backgroundView.setBackgroundColor(Color.parseColor(colorValue));
                    } else {
                        AdController.backgroundView.setBackgroundColor(ContextCompat.getColor(AdController.currentActivity, R.color.TAG));
                    }

                    Drawable drawable = ContextCompat.getDrawable(AdController.currentActivity, paddingTopFor);
                    if (drawable != null) {
                        AdController.iconAnimView.setImageDrawable(drawable);
                    }
                    AdController.iconAnimView.setAdjustViewBounds(true);
                    AdController.iconAnimView.setScaleType(ImageView.ScaleType.CENTER);
                    AdController.iconAnimView.setAnimation(alphaAnimation);
                    frameLayout.addView(AdController.backgroundView);
                    frameLayout.addView(AdController.iconAnimView);
                } else {
                    Logger.logWarn(AdController.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34));
                    AdController.iconAnimView = null;
                    AdController.backgroundView = null;
                    AdController.listener.onStart();
                }
            } catch (Exception e) {
                Logger.logError(AdController.logTag, e.getMessage());
                Logger.logError(StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{}), e.getMessage());
            }
        }
    }

    public static void show(FrameLayout frameLayout, StartCallback startCallback) {
        if (AdController.currentActivity == null) {
        } else {
            AdController.listener = startCallback;
            AdController.showPending = true;
            AdController.hostLayout = frameLayout;
            Logger.logInfo(AdController.logTag, StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{})
                    + softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{}))
                    + StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{})
                    + softwareInterpreter.overheadExceptionEscape(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34)));
            String overheadExceptionEscape = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{}));
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34).equalsIgnoreCase(overheadExceptionEscape)) {
                if (isEnabled() && StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{}).equals(softwareInterpreter.overheadExceptionEscape(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34)))) {
                    AdController.textView = new TextView(AdController.currentActivity);
                    AdController.backgroundView = new ImageView(AdController.currentActivity);
                    AdController.container = new LinearLayout(AdController.currentActivity);
                    AdController.currentView = AdController.textView;
                    showTextOverlay(frameLayout);
                    return;
                } else if (isEnabled() && StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{}).equals(softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{})))) {
                    AdController.iconAnimView = new ImageView(AdController.currentActivity);
                    AdController.backgroundView = new ImageView(AdController.currentActivity);
                    showIconOverlay(frameLayout);
                    AdController.currentView = AdController.iconAnimView;
                    return;
                }
            }
            showImageOverlay(frameLayout);
        }
    }

    public static void shareFiles(String[] strArr, String str, String str2) {
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34));
            intent.setType(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34));
            intent.putExtra(StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{}), strArr);
            intent.putExtra(StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{}), str);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34), str2);
            activity.startActivity(Intent.createChooser(intent, StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{})));
        }
    }

    public static void showMessage(String str) {
        showMessage(str, 0);
    }

    public static void postToUi(Runnable runnable) {
        if (AdController.taskRunner != null) {
            AdController.taskRunner.execute(runnable);
        }
    }

    private static void postCloseTask() {
        new Handler(currentActivity.getMainLooper()).postDelayed(new CloseSessionTask(), readDelay(delayMs));
    }

    public static String getStoragePath() {
        return AdController.storagePath;
    }

    public static void setCallback(CompletionListener callback2) {
        AdController.callback = callback2;
    }

    public static boolean postTextTask(String str) {
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        activity.runOnUiThread(new ClipboardWriter(activity, str));
        return true;
    }

    public static void onResume(Activity activity) {
        operandSupport.startListening(activity);
        ActivityLifecycle.onResume(activity);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34).equals(softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{})))
                && StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34).equals(softwareInterpreter.overheadExceptionEscape(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34)))) {
            View view = AdController.currentView;
            if (view != null && view.getAnimation() != null) {
                AdController.currentView.getAnimation().start();
            }
        }
    }

    public static boolean dispatchCommand(String str) {
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        activity.runOnUiThread(new UiCommandTask(str));
        return StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34).equals(str)
                || StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34).equals(str)
                || StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{}).equals(str)
                || StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{}).equals(str)
                || StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{}).equals(str)
                || StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{}).equals(str);
    }

    public static void postTextPair(String str, String str2) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new LaunchActivityTask(str, str2));
        }
    }

    public static void onCreate(Activity activity, Bundle bundle) {
        Logger.logWarn(AdController.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34));
        AdController.currentActivity = activity;
        AdController.pathSuffix = File.separator + softwareInterpreter.iteratorPostEn();
        Logger.logWarn(AdController.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34) + AdController.currentActivity);
        Logger.initialize(activity, softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{})));
        ActivityLifecycle.onCreate(activity, bundle);
        operandSupport.initialize(activity, bundle);
        getSignatureHash(activity);
        softwareInterpreter.fluEvent(true);
        scMemberwiseHash.onActivityCreated(activity, bundle);
        MemoryMonitor.onActivityCreated(activity, bundle);
    }

    public static int readDelay(int i) {
        String overheadExceptionEscape = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeKeyed(new byte[]{}, (byte) -34, new byte[]{}));

        try {
            if (!TextUtils.isEmpty(overheadExceptionEscape)) {
                i = Integer.valueOf(overheadExceptionEscape);
            }
        } catch (Exception e) {
            Logger.logError(AdController.logTag, e.getMessage());
        }

        Logger.logInfo(AdController.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34) + i);
        return i;
    }

    public static boolean openUri(String str) {
        boolean z = false;
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        try {
            Intent intent = new Intent(StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(str));
            activity.startActivity(intent);
            z = true;
        } catch (Exception e) {
            Logger.logError(AdController.logTag, StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{}) + e.getMessage());
        }
        return z;
    }

    public static void setActivity(Activity activity) {
        AdController.currentActivity = activity;
    }

    public static void showMessage(String str, int i) {
        postToUi(new CommDriverTask(str, i));
    }

    public static void showMessage(String str, String str2) {
        postToUi(new DataBaseWriteTask(str, str2));
    }

    public static void showMessage(String str, String str2, int i) {
        postToUi(new TextLevelTask(str, str2, i));
    }

    @SuppressLint("NamingConventionWarning")
    static native void clFirmwareHier(String str);

    static native void dataBase(String str, String str2);

    public static native String intCaModem(String str);

    static native void ordinaryCommDriver(String str, int i);

    public static native void paIn(String str, String str2, boolean z, String str3);

    public static native byte[] partDead(String str);

    static native void textLevel(String str, String str2, int i);

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34);
    private static String storagePath = "";
    static StartCallback listener;
    protected static ImageView backgroundView = null;
    protected static ImageView iconAnimView = null;
    protected static TextView textView = null;
    static FrameLayout hostLayout = null;
    static LinearLayout container;
    static CompletionListener callback;
    static boolean enabledFlag;
    protected static ImageView iconView;
    protected static ImageView mainImageView = null;
    public static View currentView;
    protected static boolean showPending;
    protected static boolean pendingImageAnim;
    private static int delayMs = 500;
    private static int fadeOutDuration = 500;
    private static RelativeLayout rootLayout;
    private static boolean ready = false;
    private static boolean loading = false;
    public static volatile boolean isRunning = false;
    private static boolean verbose = false;
    private static int hideDelay = 1500;
    static long intervalMs = 0L;
    static long lastEnd = 0L;
    private static boolean dismissable = false;
    @SuppressLint("NamingConventionWarning")
    public static String pathSuffix = "";
    static Handler handler = null;
    private static RunnableExecutor taskRunner;
    private static boolean enabled = true;
    private static Activity currentActivity = null;
    private static int showDuration = 3000;
    private static long lastTick;
    private static long startTime;
    private static final int fastDelay = 15;
    private static final int slowDelay = 200;

    static Runnable hideTask = null;
    static ArrayList<Long> pendingItems;
    static long lastShown = 0L;
    static boolean timerRunning = false;
    static boolean hideEnabled;
    static int animState = -1;
}
