package lanraRa.nativeDec.specificationRepresentOp.wiln6hug;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import lanraRa.iteratorDiaPackage.cache.Logger;

import static crypto.StringDecoder.decode;
import static crypto.StringDecoder.decodeSwapped;
import static crypto.StringDecoder.decodeWithKey;

import java.io.File;
import java.io.InputStream;

public class AnimatedImageHost {
    boolean running = true;
    private Activity activity;
    PopupWindow popupWindow;
    private ImageView imageView;
    private RelativeLayout container;

    private RelativeLayout imageContainer;
    private AnimationDrawable frameAnimation;
    private String assetPath;
    private String mode;
    private AlphaAnimation fadeIn, fadeOut;
    private Animation.AnimationListener listener;

    public AnimatedImageHost(Activity context, String assetPath, String mode) {
        this.assetPath = assetPath;
        this.activity = context;
        this.mode = mode;
    }


    private void initAnimations() {
        if (fadeIn == null) {
            fadeIn = new AlphaAnimation(0.0f, 1.0f);
        }
        fadeIn.setFillAfter(true);
        fadeIn.setDuration(20);
        fadeIn.setInterpolator(new LinearInterpolator());


        if (fadeOut == null) {
            fadeOut = new AlphaAnimation(1.0f, 0.0f);
        }
        fadeOut.setFillAfter(true);
        fadeOut.setDuration(20);
        fadeOut.setInterpolator(new  LinearInterpolator());
        if (listener == null) {
            listener = new AnimatedImageHostListener(this);
        }

        fadeOut.setAnimationListener(listener);
    }

    public void show() {
        running = true;
        initAnimations();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // 布局和视图初始化
        if (container == null) {
            container = new RelativeLayout(activity);
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(layoutParams);

        if (imageView == null) {
            Logger.logError(decode(new byte[]{}, new byte[]{}, (byte) 0x48), decodeWithKey((byte) 0x48,  new byte[]{}, new byte[]{}));
            imageView = new ImageView(activity);
          }

        float density = activity.getResources().getDisplayMetrics().density;
        int size = (int) (((decodeWithKey((byte) 0x48, new byte[]{}, new byte[]{}).equals(this.mode) ?  80.0f : 160.0f) * density) + 0.5f);
        RelativeLayout.LayoutParams paremas = new RelativeLayout.LayoutParams(size, size);
        paremas.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setLayoutParams(paremas);


        // 设置背景图和动画
        if (decodeWithKey((byte) 0x48, new byte[]{}, new byte[]{}).equals(this.mode)) {
            if (imageContainer == null) {
                try {
                    imageContainer = new RelativeLayout(activity);
                    int containerSize = (int) ((180.0f * density) + 0.5f);
                    RelativeLayout.LayoutParams bgParams = new RelativeLayout.LayoutParams(containerSize, containerSize);
                    imageContainer.setLayoutParams(bgParams);

                    InputStream bgStream = activity.getAssets().open(decode(new byte[]{}, new byte[]{}, (byte) 0x48));
                    if (bgStream == null) {
                        Logger.logError(decodeSwapped(new byte[]{}, (byte) 0x48, new byte[]{}), decode(new byte[]{}, new byte[]{}, (byte) 0x48));
                    } else {
                        Bitmap bgBitmap = BitmapFactory.decodeStream(bgStream);
                        BitmapDrawable backgroundDrawable = new BitmapDrawable(bgBitmap);
                        imageContainer.setBackground(backgroundDrawable);

                        bgParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        container.addView(imageContainer);
                        imageContainer.addView(imageView);
                    }
                } catch (Exception e) {
                    Logger.logError(decode(new byte[]{}, new byte[]{}, (byte) 0x48), e.getMessage());
                }
            }
        } else {
            // 默认情况下的动画处理
            if (imageContainer == null) {
                imageContainer = new RelativeLayout(activity);
                imageContainer.setLayoutParams(layoutParams);
                container.addView(imageContainer);
                imageContainer.addView(imageView);
            }
        }

        // 初始化PopupWindow
        if (popupWindow == null) {
            popupWindow = new PopupWindow(container, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        }

        View rootView = activity.getWindow().findViewById(android.R.id.content);
        if (rootView != null) {
            rootView.post(new ShowPopupTask(this, rootView));
        }




        // 设置PopupWindow的交互状态
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(false);
        // 启动渐入动画
        imageContainer.startAnimation(fadeIn);

        // 根据需要加载图片动画
        if (decodeWithKey((byte) 0x48, new byte[]{}, new byte[]{}).equals(mode)) {
            try {
                InputStream stream = activity.getAssets().open(assetPath);
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                imageView.setImageBitmap(bitmap);

                // 创建旋转动画
                RotateAnimation rotateAnimation = new RotateAnimation(
                        0, 360,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f
                );
                rotateAnimation.setDuration(900); // 动画持续时间
                rotateAnimation.setFillAfter(true);
                rotateAnimation.setRepeatCount(RotateAnimation.INFINITE); // 无限循环
                rotateAnimation.setRepeatMode(RotateAnimation.INFINITE); // 重复模式
                rotateAnimation.setInterpolator(new LinearInterpolator());

                // 启动旋转动画

                imageView.startAnimation(rotateAnimation);

            } catch (Exception e) {
                Logger.logError(decode(new byte[]{}, new byte[]{}, (byte) 0x48), decode(new byte[]{}, new byte[]{}, (byte) 0x48) + e.getMessage());
            }

        } else {
            try {

                if (frameAnimation == null) {
                    frameAnimation = new AnimationDrawable();
                    AssetManager assetManager = activity.getAssets();
                    String dirPath = assetPath;
                    String[] files = assetManager.list(dirPath);
                    for (int i = 0; i < files.length; i++) {
                        InputStream stream = assetManager.open(dirPath + File.separator + files[i]);
                        Bitmap bitmap = BitmapFactory.decodeStream(stream);
                        BitmapDrawable drawable = new BitmapDrawable(bitmap);
                        frameAnimation.addFrame(drawable, 30);
                    }
                     frameAnimation.setOneShot(false);
                    imageView.setBackgroundDrawable(frameAnimation);
                }

                Logger.logError(decode(new byte[]{}, new byte[]{}, (byte) 0x48), decodeWithKey((byte) 0x48, new byte[]{}, new byte[]{}));

                frameAnimation.start();
            } catch (Exception e) {
                Logger.logError(decode(new byte[]{}, new byte[]{}, (byte) 0x48), decode(new byte[]{}, new byte[]{}, (byte) 0x48) + e.getMessage());
            }

        }
    }
    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }


    public void clearAnimations() {
        if (imageContainer != null) {
            imageContainer.clearAnimation();
        }
        if (imageView != null) {
            imageView.clearAnimation();
        }
    }

    public void hide() {
        running = false;
        Logger.logError(decode(new byte[]{}, new byte[]{}, (byte) 0x48), decodeWithKey((byte) 0x48, new byte[]{}, new byte[]{}));
        if (popupWindow != null && popupWindow.isShowing()) {
            Logger.logError(decode(new byte[]{}, new byte[]{}, (byte) 0x48), decode(new byte[]{}, new byte[]{}, (byte) 0x48));
            if (activity != null && !activity.isFinishing()) {
                Logger.logError(decode(new byte[]{}, new byte[]{}, (byte) 0x48), decodeWithKey((byte) 0x48, new byte[]{}, new byte[]{}));
                try {
                    clearAnimations();
                    popupWindow.dismiss();
                } catch (Exception e) {
                    Logger.logError(decode(new byte[]{}, new byte[]{}, (byte) 0x48), decodeSwapped(new byte[]{}, (byte) 0x48, new byte[]{}) + e.getMessage());
                }
            }
        }
    }

}
