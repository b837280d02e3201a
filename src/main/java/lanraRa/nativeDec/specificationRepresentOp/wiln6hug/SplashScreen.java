/*
 * Builds a loading overlay for an Activity and tears it down again. show() fills a reusable
 * RelativeLayout container in one of two ways, then attaches it to the root layout from
 * AdController. When type matches imageType it builds a layout from stored settings: background,
 * bottom image, title with a typed-out subtitle, progress track, progress bar and percent label.
 * Otherwise it builds a centered frame-animated loading icon. parseElement stores scaled position
 * records in the shared slots array, which both show() and completeProgress() read.
 * completeProgress() grows the bar to full width or ends at once through finishSplash(), which
 * calls stop() to cancel animators, drop the handler and empty the root layout.
 */
package lanraRa.nativeDec.specificationRepresentOp.wiln6hug;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.cache.StringUtils;
import lanraRa.iteratorDiaPackage.extraResourceIds.image.util.BitmapDecoder;
import lanraRa.iteratorDiaPackage.cache2.BitmapCache;
import lanraRa.iteratorDiaPackage.bmqsgro.config.ConfigStore;
import lanraRa.nativeDec.specificationRepresentOp.hardwareStringMe.DisplayInfo;
import lanraRa.nativeDec.specificationRepresentOp.AdController;
import lanraRa.nativeDec.specificationRepresentOp.cache.DefaultCache;
import lanraRa.nativeDec.specificationRepresentOp.queSubscript.operandSupport;
import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;

import crypto.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

public class SplashScreen {

    /**
     * Subtitle text shown to the right of the title; its length sets the end value of the
     * typewriter animator built in show().
     */
    String subtitle;

    /**
     * Progress value saved by completeProgress() before it forces progress to 100; the final bar
     * animation starts from it.
     */
    int lastProgress;
    /**
     * Last layout record parsed by parseElement; each call replaces it, so it only reflects the
     * most recent slot.
     */
    JSONObject config;
    TextView percentText;

    TextView secondaryText;
    ImageView progressImage;
    ImageView bottomImage;

    ImageView backgroundImage;

    /**
     * Chooses the branch in show(): equal to imageType builds the configured image layout,
     * anything else builds the animated loading icon. A separate decoded value also chooses the
     * 80dp icon size and the typewriter/progress start path.
     */
    private String type; //  显示类型
    /**
     * Set to true early in show() and cleared at the end of stop(); isVisible() reports it.
     */
    private boolean visible;
    /**
     * Current percent. setProgress clamps its random steps at 99, so in this class only
     * completeProgress() sets it to 100.
     */
    int progress=0;
    private ImageView loadingImage;
    private RelativeLayout container;
    private RelativeLayout rootLayout;

    private final static String logTag = StringDecoder.decodeTag((byte) 79, new byte[]{}, new byte[]{});

    private AlphaAnimation fadeOut;
    private AlphaAnimation fadeIn;

    private AnimationDrawable assetAnimation;
    AnimationDrawable centerAnimation;

    /**
     * Its length fixes the size of slots. parseElement writes slots[i] by index: 0 bottom image, 1
     * title text, 2 progress track, 3 progress bar, 4 percent label.
     */
    private static final String [] slotNames={};
    /**
     * Static, so the value is shared by every instance and every show() call in the process. Each
     * loadImage call in show() runs only when it is true, and once set it is never reset here.
     */
    private static boolean loadImages = false;

    /**
     * Per-slot layout records. show() reads offsetX/offsetY as width/height, height as left margin
     * and width as bottom margin.
     */
    DisplayInfo[] slots = new DisplayInfo[slotNames.length];
    /**
     * Created lazily in show() and set to null in stop(), so posting after stop() does nothing.
     */
    Handler handler;
    private int screenHeight;
    private int screenWidth;

    Activity activity;

    /**
     * Wraps progressImage so progressAnimator can animate a named property on it; built together
     * with the animator in animateProgress.
     */
    private ViewSizer progressTarget;
    private String primaryText=StringDecoder.decodeText(new byte[]{},(byte)79,new byte[]{});
    private ValueAnimator typewriterAnimator;
    /**
     * Milliseconds for one pass of the subtitle typewriter; a stored value overrides it, and 0
     * falls back to 400.
     */
    private int textDuration=400;
    ObjectAnimator progressAnimator;
    int progressDuration=250;
    /**
     * Periodic progress step posted by scheduleUpdate and removed in stop() and
     * completeProgress(); it holds this instance.
     */
    Runnable updateTask= new ProgressTask(this);

    private Animation.AnimationListener fadeOutListener;

    /**
     * Largest random step setProgress adds when asked for a value that doesn't move progress
     * forward; nextInt(maxJitter + 1) yields 0..5.
     */
    private int maxJitter =5;
    /**
     * Cleared by finishSplash(); show() sets it again and attaches the container only while it is
     * still true.
     */
    private boolean active=true;

    private static String imageType = StringDecoder.decodeKey(new byte[]{},new byte[]{},(byte)79);

    private String assetDir;

    /**
     * Screen width divided by design width, set by each parseElement call; scale() multiplies text
     * sizes by it.
     */
    private double scaleFactor = 1;

    /**
     * Reads the screen size and swaps the axes when its orientation disagrees with the target
     * orientation. For example, a reported 1080x1920 size with a landscape target becomes width
     * 1920, height 1080.
     */
    private void updateScreenSize() {
        screenWidth = operandSupport.getScreenWidth();
        screenHeight = operandSupport.getScreenHeight();
        if ((screenWidth >= screenHeight) != operandSupport.isTargetLandscape()) {
            screenWidth = operandSupport.getScreenHeight();
            screenHeight = operandSupport.getScreenWidth();
        }
    }

    /**
     * Marks the overlay inactive, logs, and runs stop(), which removes the views and cancels the
     * animations.
     */
    void finishSplash() {
        active = false;
        Logger.logInfo(logTag, StringDecoder.decodeKey(new byte[]{},new byte[]{},(byte)79));
        stop();
    }

    /**
     * Reuses existing animation objects across show() calls and re-applies their settings each
     * time: a 20ms linear fade in each direction, filled after. The fade-out calls
     * FinishAnimationListener when it ends.
     */
    private void setupAnimations(){
        if (fadeIn==null) fadeIn = new AlphaAnimation(0.0f,1.0f);
        fadeIn.setFillAfter(true);
        fadeIn.setDuration(20);
        fadeIn.setInterpolator(new LinearInterpolator());

        if (fadeOut==null) fadeOut = new AlphaAnimation(1.0f,0.0f);
        fadeOut.setFillAfter(true);
        fadeOut.setDuration(20);
        fadeOut.setInterpolator(new LinearInterpolator());

        if (fadeOutListener==null) fadeOutListener = new FinishAnimationListener(this);
        fadeOut.setAnimationListener(fadeOutListener);

    }

    /**
     * Converts a design size to pixels with the width ratio; for example, v = 40 and scaleFactor =
     * 1.5 give 60.0f.
     */
    private float scale(int v) {
        return (float) (v * scaleFactor);
    }

    /**
     * Progress never goes backwards. A larger p is taken as is. Otherwise progress creeps forward
     * by a random 0..maxJitter and is capped at 99. For example, progress 97, p 50 and a roll of 4
     * give 101, which is clamped to 99.
     */
    final void setProgress(int p) {
        if (p > progress) {
            progress = p;
        }
        else {
            Random r= new Random();
            progress += r.nextInt(maxJitter +1);// 幅度
            if (progress >= 100) {
                progress = 99;
            }
        }

    }
    /**
     * Builds the animator the first time it is called after progressImage exists. Later calls only
     * change the from/to values and restart it. While progressImage is null, nothing animates.
     * Exceptions are only logged.
     */
    final void animateProgress(int from, int to) {
        try {
            if (progressAnimator==null && progressImage!=null){
                progressTarget = new ViewSizer();
                progressTarget.setView(progressImage);
                progressAnimator = new ObjectAnimator();
                progressAnimator.setTarget(progressTarget);
                progressAnimator.setPropertyName(StringDecoder.decodeKey(new byte[]{},new byte[]{},(byte)79));
                progressAnimator.setDuration(progressDuration);
                progressAnimator.addUpdateListener(new ProgressUpdateListener(this));

            }

            if (progressAnimator!=null) {
                progressAnimator.setIntValues(from, to);
                progressAnimator.start();
            }
        } catch (Exception e) {
            Logger.logError(logTag, e.getMessage());
        }
    }

    /**
     * Posts one run of updateTask on the handler's thread; it does nothing before show() creates
     * the handler or after stop() clears it.
     */
    private void scheduleUpdate() {
        if (handler!=null) {
            handler.post(updateTask);
        }

    }





    /**
     * Looks in three places. First BitmapCache; then bytes from AdController.partDead, decoded and
     * cached on success; then, only when bytes exist but fail to decode, an asset whose name is
     * the path with a decoded prefix removed. Asset bitmaps are not cached, and the callback can
     * receive null from that path. When no bytes come back, it only logs and the callback never
     * runs. Callbacks run synchronously on the calling thread.
     */
    private void loadImage(final String path, int width, int height, final BitmapCallback callback) {
        Bitmap bitmap = BitmapCache.getInstance(activity).get(path);
        if (bitmap==null) {
            byte [] data = AdController.partDead(path);
            if (data!=null) {
                bitmap = BitmapDecoder.decodeByteArray(data,0,data.length,0,0);
                if (bitmap!=null) {
                    BitmapCache.getInstance(activity).put(path,bitmap);
                    callback.onBitmapLoaded(bitmap);
                    Logger.logInfo(logTag, StringDecoder.decodeTag((byte)79,new byte[]{},new byte[]{})+bitmap.toString());
                }
                else {
                    AssetManager am = activity.getAssets();
                    try {
                        InputStream inputStream = am.open(path.replaceFirst(StringDecoder.decodeTag((byte)79,new byte[]{},new byte[]{}),""));
                        // AssetManager.open reports a missing file by throwing IOException, caught
                        // below, rather than by returning null.
                        if (inputStream==null){
                            Logger.logInfo(logTag, path+StringDecoder.decodeText(new byte[]{},(byte)79,new byte[]{}));
                            return;
                        }
                        Bitmap bm = BitmapFactory.decodeStream(inputStream);
                        if (bm==null){
                            Logger.logInfo(logTag, StringDecoder.decodeTag((byte)79,new byte[]{},new byte[]{})+path);
                        }
                        callback.onBitmapLoaded(bm);
                    } catch (IOException e) {
                        Logger.logError(logTag,e.getMessage());
                    }
                }
            }
            else
                Logger.logInfo(logTag, StringDecoder.decodeTag((byte)79,new byte[]{},new byte[]{}));
        }
        else {
            callback.onBitmapLoaded(bitmap);
        }
    }

    /**
     * Slices by UTF-8 byte offsets, not characters, then removes matches of a decoded pattern.
     * byteLength is clipped to the bytes left; for example, "abc" with start 1 and length 10
     * becomes length 2, giving "bc". A cut in the middle of a multi-byte character decodes to the
     * replacement character.
     */
    static String substringBytes(String str, int startBytePos, int byteLength) {
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        byteLength = Math.min(byteLength, bytes.length - startBytePos);

        String sub = new String(bytes, startBytePos, byteLength, StandardCharsets.UTF_8);
        return sub.replaceAll(StringDecoder.decodeTag((byte)79,new byte[]{},new byte[]{}), "");

    }

    /**
     * Parses one layout record into slots[i], scaled from the stored design size to the screen
     * size. offsetX and height scale by the width ratio, offsetY and width by the height ratio.
     * For example, a 1080x1920 screen with a 720x1280 design gives ratios of 1.5, so a value of
     * 100 becomes 150. Empty input returns early, and any JSON or number error is logged while the
     * slot keeps its prior value.
     */
    private void parseElement(String s,int i) {
        if (TextUtils.isEmpty(s)) return;
        int h = screenHeight;
        int w = screenWidth;
        Logger.logInfo(logTag, StringDecoder.decodeText(new byte[]{},(byte)79,new byte[]{})+h+StringDecoder.decodeText(new byte[]{},(byte)79,new byte[]{})+w);
        try {
            config = new JSONObject(s);
            String store = softwareInterpreter.getStoredString(StringDecoder.decodeTag((byte)79,new byte[]{},new byte[]{}),activity);
            JSONObject j=new JSONObject(store);
            double dw = j.getDouble(StringDecoder.decodeKey(new byte[]{},new byte[]{},(byte)79));
            double dh = j.getDouble(StringDecoder.decodeKey(new byte[]{},new byte[]{},(byte)79));

            double sw = w/dw;
            double sh = h/dh;
            // Set before the record's fields are read, so a record that later fails still changes
            // the text scale.
            scaleFactor = sw;
            Logger.logInfo(logTag,i+StringDecoder.decodeText(new byte[]{},(byte)79,new byte[]{})+config+StringDecoder.decodeTag((byte)79,new byte[]{},new byte[]{})+scaleFactor);

            // The record is allocated before its fields are read; a failure in one of the next
            // lines leaves this slot only partly filled.
            slots[i]=new DisplayInfo();
            slots[i].offsetX = (int) (config.getDouble(StringDecoder.decodeKey(new byte[]{},new byte[]{},(byte)79))*sw);
            slots[i].offsetY = (int) (config.getDouble(StringDecoder.decodeKey(new byte[]{},new byte[]{},(byte)79))*sh);
            slots[i].height = (int) (config.getDouble(StringDecoder.decodeTag((byte)79,new byte[]{},new byte[]{}))*sw);
            slots[i].width = (int) (config.getDouble(StringDecoder.decodeTag((byte)79,new byte[]{},new byte[]{}))*sh);
            slots[i].label = config.optString(StringDecoder.decodeTag((byte)79,new byte[]{},new byte[]{}));
            Logger.logInfo(logTag, String.format(Locale.CHINA,StringDecoder.decodeTag((byte)79,new byte[]{},new byte[]{}),slots[i].offsetX,slots[i].offsetY,slots[i].height,slots[i].width));
        }catch (Exception e){
            Logger.logError(StringDecoder.decodeTag((byte)79,new byte[]{},new byte[]{})+i+e.getMessage());
        }

    }

    ///////////////////////////////公共操作/////////////////////////////////////////////////
    public SplashScreen( Activity activity,String assetDir,String type){

        this.assetDir=assetDir;
        this.activity = activity;
        this.type=type;
    }

    public boolean isVisible() {
        return visible;
    }

    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Order matters here. It first decides loadImages, marks the overlay visible, caches a marker,
     * measures the screen and prepares the fades. Only then does it bail out when the activity is
     * null or finishing, and after that it builds the views and attaches them.
     */
    public void show() {//弹出loading
        String isInstalled = ConfigStore.getStringOrDefault(StringDecoder.decodeKey(new byte[]{},new byte[]{},(byte)79),"");
        String first = softwareInterpreter.getStoredString(StringDecoder.decodeKey(new byte[]{},new byte[]{},(byte)79) );

        // A stored value that is non-empty and matches none of four decoded values (ignoring case)
        // turns on image loading.
        if (!TextUtils.isEmpty(isInstalled)
                &&!StringDecoder.decodeTag((byte)79,new byte[]{},new byte[]{}).equalsIgnoreCase(isInstalled)
                && !StringDecoder.decodeKey(new byte[]{},new byte[]{},(byte)79).equalsIgnoreCase(isInstalled)
                && !StringDecoder.decodeTag((byte)79,new byte[]{},new byte[]{}).equalsIgnoreCase(isInstalled)
                && !StringDecoder.decodeTag((byte)79,new byte[]{},new byte[]{}).equalsIgnoreCase(isInstalled)) {
            loadImages=true;
        }
        // A stored value other than the decoded one also turns on image loading; a null stored
        // value counts as different.
        if (!StringDecoder.decodeText(new byte[]{},(byte)79,new byte[]{}).equalsIgnoreCase(first)) {
           loadImages=true;
        }
        visible  = true;

        DefaultCache.put((StringDecoder.decodeKey(new byte[]{},new byte[]{},(byte)79)),StringDecoder.decodeText(new byte[]{},(byte)79,new byte[]{}));


        updateScreenSize();
        active = true;
        setupAnimations();
        if (activity == null || (activity != null && activity.isFinishing())) return;
        // The container is reused, and clearing it stops a repeated show() from stacking duplicate
        // children.
        if (container==null) container= new RelativeLayout(activity);
        container.removeAllViews();
        // The no-argument Handler binds to the current thread's Looper, so show() must run on a
        // thread that has one, normally the UI thread.
        if (handler==null) handler = new Handler();

        if (imageType.equals(type)){

            try {
                RelativeLayout.LayoutParams cparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
                container.setLayoutParams(cparams);
                container.setBackgroundColor(Color.WHITE);
                RelativeLayout.LayoutParams imageLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
                backgroundImage = new ImageView(activity);
                backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                String bg = softwareInterpreter.getStoredString(StringDecoder.decodeKey(new byte[]{},new byte[]{},(byte)79) ,activity);

                // With no background image stored, a background color is used, falling back to a
                // decoded default when unset. Color.parseColor throws on bad input, and the outer
                // catch then skips the rest of this layout.
                if (TextUtils.isEmpty(bg)) {
                    String bgc = softwareInterpreter.getStoredString(StringDecoder.decodeText(new byte[]{},(byte)79,new byte[]{}), activity);
                    if (bgc == null) {
                        bgc = StringDecoder.decodeKey(new byte[]{},new byte[]{},(byte)79);
                    }
                    backgroundImage.setBackgroundColor(Color.parseColor(bgc));
                }
                else {
                    Logger.logInfo(logTag, StringDecoder.decodeKey(new byte[]{},new byte[]{},(byte)79) +bg);
                    if (loadImages)
                        loadImage(bg,screenWidth,screenHeight,new SetBackgroundCallback(this));
                }
                container.addView(backgroundImage,imageLayout);
                String bottom_image = softwareInterpreter.getStoredString(StringDecoder.decodeText(new byte[]{},(byte)79,new byte[]{}),activity);
                if (!TextUtils.isEmpty(bottom_image)) {
                    String bi = softwareInterpreter.getStoredString(StringDecoder.decodeKey(new byte[]{},new byte[]{},(byte)79) ,activity);
                    parseElement(bi,0);
                }
                // Bottom image uses slot 0 as width/height and as left/bottom margins, anchored to
                // the parent's bottom.
                if (slots[0]!=null){
                    bottomImage = new ImageView(activity);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                    params.width = slots[0].offsetX;
                    params.height = slots[0].offsetY;
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    params.setMargins(slots[0].height,0,0,slots[0].width);
                    if (loadImages)
                        loadImage(bottom_image,params.width,params.height,new BitmapImageSetter(this));

                    container.addView(bottomImage,params);
                }

                primaryText = softwareInterpreter.getStoredString(StringDecoder.decodeTag((byte)79,new byte[]{},new byte[]{}),activity);
                subtitle = softwareInterpreter.getStoredString(StringDecoder.decodeKey(new byte[]{},new byte[]{},(byte)79),activity);
                String text = softwareInterpreter.getStoredString(StringDecoder.decodeText(new byte[]{},(byte)79,new byte[]{}),activity);
                String  td  = softwareInterpreter.getStoredString(StringDecoder.decodeText(new byte[]{},(byte)79,new byte[]{}),activity);
                String ftext_size = softwareInterpreter.getStoredString(StringDecoder.decodeTag((byte)79,new byte[]{},new byte[]{}),activity);

                if (!StringUtils.isBlank(td)){
                    // A stored value that isn't a number throws here, and the outer catch then
                    // abandons the rest of the image layout.
                    textDuration = Integer.parseInt(td);
                }
                if (textDuration==0) textDuration = 400;


                if (text!=null) {
                    parseElement(text,1);
                }

                if (primaryText==null) primaryText = StringDecoder.decodeText(new byte[]{},(byte)79,new byte[]{});

                if (slots[1]!=null){
                    int s;

                    // With no stored font size, half of slot 1's scaled offsetY is used before
                    // scale(); for example, offsetY 60 gives s = 30, and a factor of 1.5 makes it
                    // 45px.
                    if (StringUtils.isBlank(ftext_size)) {
                        s = slots[1].offsetY/2;
                    }
                    else {
                        s = Integer.parseInt(ftext_size);
                    }

                    TextView primaryTextView = new TextView(activity);
                    primaryTextView.setId(View.generateViewId()); // the subtitle is laid out beside it
                    primaryTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    primaryTextView.getPaint().setFakeBoldText(true);
                    primaryTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale(s));
                    primaryTextView.setText(primaryText);

                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    params.setMargins(0,0,0,slots[1].width);

                    secondaryText = new TextView(activity);
                    secondaryText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    secondaryText.getPaint().setFakeBoldText(true);
                    secondaryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale(s));
                    secondaryText.setText(subtitle);
                    int color = Color.WHITE;
                    // The slot's label holds a color string; a bad one is logged and the text
                    // stays white.
                    if (!StringUtils.isBlank(slots[1].label)) {
                        try {
                            color= Color.parseColor(slots[1].label);
                        } catch (Exception e) {
                            Logger.logError(logTag, e.getMessage());
                        }
                    }

                    secondaryText.setTextColor(color);
                    primaryTextView.setTextColor(color);

                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                    params2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    // The subtitle is placed right of the title on the same baseline, which needs
                    // the generated id assigned above.
                    params2.addRule(RelativeLayout.RIGHT_OF,primaryTextView.getId());
                    params2.addRule(RelativeLayout.ALIGN_BASELINE,primaryTextView.getId());


                    // Runs from 0 up to subtitle length plus one and repeats forever. It is
                    // created only when null, so it keeps its first subtitle and duration until
                    // stop() sets it to null.
                    if (typewriterAnimator==null&&!TextUtils.isEmpty(subtitle)){
                        typewriterAnimator = ValueAnimator.ofInt(0, subtitle.length() + 1).setDuration(textDuration);
                        typewriterAnimator.setRepeatCount(ValueAnimator.INFINITE);
                        typewriterAnimator.addUpdateListener(new TextAnimationListener(this));

                    }

                    container.addView(primaryTextView,params);
                    container.addView(secondaryText,params2);
                }

                String progressbg = softwareInterpreter.getStoredString(StringDecoder.decodeText(new byte[]{},(byte)79,new byte[]{}),activity);

                // This local shadows the progress field, so the field is written as this.progress
                // below.
                String progress = softwareInterpreter.getStoredString(StringDecoder.decodeKey(new byte[]{},new byte[]{},(byte)79),activity);
                String defaultProgress = softwareInterpreter.getStoredString(StringDecoder.decodeKey(new byte[]{},new byte[]{},(byte)79),activity);

                if (!StringUtils.isBlank(progress)) {
                    parseElement(progress,2);
                }

                if (StringUtils.isBlank(defaultProgress)) defaultProgress = StringDecoder.decodeText(new byte[]{},(byte)79,new byte[]{});

                try {
                    // Initial percent comes from the stored default; a value that isn't a number
                    // is logged and the field keeps whatever it held before.
                    this.progress = Integer.parseInt(defaultProgress);
                }catch (Exception e){
                    Logger.logError(logTag, e.getMessage());
                }

                String pi = softwareInterpreter.getStoredString(StringDecoder.decodeText(new byte[]{},(byte)79,new byte[]{}),activity);// 进度图片
                // Any stored progress image path, even an empty one, triggers parsing of the bar's
                // record into slot 3.
                if (pi!=null) {
                    String progressimage = softwareInterpreter.getStoredString(StringDecoder.decodeText(new byte[]{},(byte)79,new byte[]{}),activity);
                    parseElement(progressimage,3);
                }

                // Progress track from slot 2, stretched with FIT_XY to the record's full width.
                if (slots[2]!=null){
                    ImageView pib = new ImageView(activity);
                    pib.setScaleType(ImageView.ScaleType.FIT_XY);
                    RelativeLayout.LayoutParams pibr = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);

                    pibr.width = slots[2].offsetX;
                    pibr.height = slots[2].offsetY;
                    pibr.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

                    pibr.setMargins(slots[2].height,0,0,slots[2].width);
                    if (loadImages)
                        loadImage(progressbg,pibr.width,pibr.height,new ImageLoadCallback(this,pib));
                    container.addView(pib,pibr);
                }

                // The bar's starting width is the same fraction of slot 3's width as the current
                // percent; for example, offsetX 400 at progress 25 gives 100px.
                if (slots[3]!=null){
                    progressImage = new ImageView(activity);
                    progressImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    RelativeLayout.LayoutParams pir = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                    pir.width = (int) ((slots[3].offsetX / 100.0) *this.progress);
                    pir.height = slots[3].offsetY;
                    pir.setMargins(slots[3].height,0,0,slots[3].width);
                    pir.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    if (loadImages)
                        loadImage(pi,pir.width,pir.height,new ProgressBitmapCallback(this));
                    container.addView(progressImage,pir);
                }

                String pevi = softwareInterpreter.getStoredString(StringDecoder.decodeKey(new byte[]{},new byte[]{},(byte)79) ,activity);
                String pevs = softwareInterpreter.getStoredString(StringDecoder.decodeTag((byte)79,new byte[]{},new byte[]{}),activity);
                if (pevi!=null){
                    parseElement(pevi,4);
                }

                // Percent label from slot 4; its text size is the stored value or slot 4's
                // offsetY, and either is passed through scale().
                if (slots[4]!=null){
                    RelativeLayout.LayoutParams tr = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                   tr.width = slots[4].offsetX;
                    tr.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                   tr.setMargins(slots[4].height,0,0,slots[4].width);
                    percentText = new TextView(activity);
                    percentText.setText(this.progress+StringDecoder.decodeText(new byte[]{},(byte)79,new byte[]{}));
                    percentText.setTextSize(TypedValue.COMPLEX_UNIT_PX,scale(StringUtils.isBlank(pevs)?slots[4].offsetY:Integer.parseInt(pevs)));
                    percentText.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);

                    int color = Color.WHITE;
                    if (!StringUtils.isBlank(slots[4].label)) {
                        try {
                            color= Color.parseColor(slots[4].label);
                        } catch (Exception e) {
                            Logger.logError(logTag, e.getMessage());
                        }
                    }
                    percentText.setTextColor(color);
                    container.addView(percentText,tr);
                }

            } catch (Exception e) {
                Logger.logError(logTag, e.getMessage());
            }

        }
        else {//动画
            // The icon view is created once and reused on later show() calls.
            if (loadingImage==null) {
                Logger.logError(logTag, StringDecoder.decodeText(new byte[]{},(byte)79,new byte[]{}));
                loadingImage = new ImageView(activity);
            }
            // Icon edge in pixels: 80dp for one decoded type, otherwise 160dp, rounded; for
            // example, density 2.0 gives 80 * 2 + 0.5, truncated to 160.
            int size = (int) ((StringDecoder.decodeKey(new byte[]{},new byte[]{},(byte)79).equals(type) ? 80 : 160)
                    * activity.getResources().getDisplayMetrics().density + .5f);
            RelativeLayout.LayoutParams loadingParams = new RelativeLayout.LayoutParams(size, size);
            loadingParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            loadingImage.setLayoutParams(loadingParams);
            container.addView(loadingImage);
        }
        // The container is attached only when a root layout exists and the overlay is still
        // active.
        rootLayout = AdController.getRootLayout();
        if (rootLayout!=null){
            if (active){
                Logger.logInfo(logTag, StringDecoder.decodeKey(new byte[]{},new byte[]{},(byte)79));
                rootLayout.addView(container);

            // A one-time first-run branch, taken only while loadImages is still false. It hides
            // the container and lays a full-screen frame animation on black over the root layout.
            // Setting the static flag keeps it from running again in this process.
            if (StringDecoder.decodeText(new byte[]{},(byte)79,new byte[]{}).equalsIgnoreCase(first)&&!loadImages){
                loadImages=true;
                container.setVisibility(View.INVISIBLE);
                if (rootLayout!=null){
                    //显示图片的容器
                    RelativeLayout.LayoutParams w = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
                    RelativeLayout.LayoutParams wv = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
                    //图片
                    frameImage=new ImageView(activity);
                    //多个帧的对象
                    centerAnimation = new AnimationDrawable();

                    // Per-frame duration in ms from a stored string; null, empty or a value that
                    // isn't a number leaves 0.
                    String s = softwareInterpreter.getStoredString(StringDecoder.decodeTag((byte)79,new byte[]{},new byte[]{}));
                    int si = 0;
                    if (s!=null) {
                        try {
                            if (!"".equals(s)) {
                                si = Integer.parseInt(s);
                            }
                        }catch (Exception e){
                            Logger.logError(logTag, e.getMessage());
                        }
                    }
                    List<Integer> datas = new ArrayList<>();

                    String sds = softwareInterpreter.getStoredString(StringDecoder.decodeKey(new byte[]{},new byte[]{},(byte)79) );
                    Logger.logInfo(logTag, StringDecoder.decodeTag((byte)79,new byte[]{},new byte[]{}) +sds);

                    if (sds!=null && !"".equals(sds)) {
                        // Splits the stored list into names and resolves each one as a resource of
                        // this package with getIdentifier; a name that can't be resolved gives id
                        // 0.
                        String[] tmp = sds.split(StringDecoder.decodeTag((byte)79,new byte[]{},new byte[]{}));
                        for (String string : tmp) {
                            datas.add(activity.getResources().getIdentifier(string,StringDecoder.decodeTag((byte)79,new byte[]{},new byte[]{}),activity.getPackageName()));
                        }
                    }

                    // Frames are added in list order, each with the same duration si.
                    for (int jj = 0; jj < datas.size(); jj++) {

                        Drawable drawable = activity.getResources().getDrawable(datas.get(jj),null);
                        drawable.setBounds(0,0,frameImage.getWidth(),frameImage.getHeight());
                        centerAnimation.addFrame(drawable, si);
                    }

                    Logger.logInfo(logTag, StringDecoder.decodeKey(new byte[]{},new byte[]{},(byte)79) +datas.size());

                    frameImage.setImageDrawable(centerAnimation);

                    // The animation is started later by CenterAnimationStarter on a global layout
                    // pass of frameImage, not here.
                    frameImage.getViewTreeObserver().addOnGlobalLayoutListener(new CenterAnimationStarter(this));
                    frameContainer = new RelativeLayout(activity);
                    frameContainer.setBackgroundColor(Color.BLACK);

                    frameImage.setScaleType(ImageView.ScaleType.FIT_XY);

                    frameContainer.addView(frameImage,w);
                    rootLayout.addView(frameContainer,wv);
                }
            }
        }
        else {
                // With no root layout nothing is attached, but image loading is switched on for
                // later shows.
                loadImages=true;
                Logger.logInfo(logTag, StringDecoder.decodeText(new byte[]{},(byte)79,new byte[]{}));
            }}
        // The fade-in runs even if the container was never attached.
        container.startAnimation(fadeIn);
        // For this type, the subtitle typing and the first progress step start together; failures
        // are only logged.
        if (StringDecoder.decodeKey(new byte[]{},new byte[]{},(byte)79).equals(type)) {

            try {
                if (typewriterAnimator!=null) typewriterAnimator.start();
                scheduleUpdate();
            } catch (Exception e) {
                Logger.logInfo(logTag, StringDecoder.decodeKey(new byte[]{},new byte[]{},(byte)79)+e.getMessage());
            }

        }
        else{
            try {//素材的动画
                // The asset animation is built once from every file in assetDir, in the order
                // AssetManager.list returns them, at 30ms per frame and looping. Later show()
                // calls only restart it.
                if (assetAnimation == null) {
                    assetAnimation = new AnimationDrawable();
                    String[] list = activity.getAssets().list(assetDir);
                    // 设置显示位图的时间间隔
                    for (int i = 0; i < list.length; i++) {
                        // 加载素材目录中的一张图片
                        Bitmap bitmap = BitmapFactory.decodeStream(activity.getAssets()
                                .open(assetDir+File.separator + list[i]));
                        BitmapDrawable drawable = new BitmapDrawable(bitmap);
                        assetAnimation.addFrame(drawable, 30);
                    }

                    assetAnimation.setOneShot(false);
                    loadingImage.setBackgroundDrawable(assetAnimation);
                }
                Logger.logInfo(logTag, StringDecoder.decodeKey(new byte[]{},new byte[]{},(byte)79));
                assetAnimation.start();
            } catch (Exception e) {
                Logger.logInfo(logTag, StringDecoder.decodeKey(new byte[]{},new byte[]{},(byte)79)+e.getMessage());
            }

        }
    }

    /**
     * Full-screen black holder for frameImage in the first-run branch; it is added straight to the
     * root layout.
     */
    private RelativeLayout frameContainer;
    /**
     * Shows centerAnimation; created only in the first-run branch of show().
     */
    ImageView frameImage;

    /**
     * Cancels timers and animators and sets the animators and handler to null so the next show()
     * builds fresh ones.
     */
    public void stop() {
        if (container != null) container.clearAnimation();
        if (loadingImage != null) loadingImage.clearAnimation();
        if (typewriterAnimator != null) {
            typewriterAnimator.cancel();
            typewriterAnimator = null;
        }
        if (assetAnimation != null) assetAnimation.stop();
        if (centerAnimation != null) centerAnimation.stop();
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        if (handler!=null){
            handler.removeCallbacks(updateTask);
            handler = null;
        }

        // Removes every child of the root layout, not only this overlay's container and frame
        // view.
        if (rootLayout!=null) rootLayout.removeAllViews();

        visible = false;
    }

    /**
     * Forces progress to 100 and ends the overlay in one of two ways. With a live animator and a
     * previous value below 100, it animates the bar from its current width to full. For example,
     * offsetX 400 and lastProgress 60 go from 240 to 400. Otherwise it sets the label and bar to
     * full at once and calls finishSplash(). Any exception also ends with finishSplash().
     */
    public void completeProgress() {
        try {
            lastProgress = progress;
            progress = 100;

            // The animated path needs progressAnimator, which exists only after animateProgress
            // has run with a progressImage and before stop() clears it.
            if (progressAnimator != null&&lastProgress!=100) {
                if (handler!=null) {
                    handler.removeCallbacks(updateTask);
                }
                Logger.logInfo(logTag,StringDecoder.decodeKey(new byte[]{},new byte[]{},(byte)79)+lastProgress+StringDecoder.decodeKey(new byte[]{},new byte[]{},(byte)79)+progress);
                DisplayInfo pi = slots[3];
                // Without a bar record there is nothing to grow, so it logs and ends right away.
                if (pi==null){
                    Logger.logFatal(logTag, StringDecoder.decodeText(new byte[]{},(byte)79,new byte[]{}));
                    finishSplash();
                    return;
                }
                progressAnimator.setIntValues( (int) (pi.offsetX / 100.0 * lastProgress), pi.offsetX);

                // Each call adds one more listener to the same animator; earlier listeners stay
                // attached.
                progressAnimator.addUpdateListener(new ProgressWidthListener(this));
                progressAnimator.start();
            }
            else {
                if (handler!=null) {
                    handler.removeCallbacks(updateTask);// 移除之前的更新
                }
                if (percentText!=null) percentText.setText(progress+StringDecoder.decodeText(new byte[]{},(byte)79,new byte[]{}));

                // progressImage exists whenever slot 3 was set in show(), because both are created
                // in the same step.
                if (slots[3]!=null) {
                  ViewGroup.LayoutParams params = progressImage.getLayoutParams();
                    params.width = slots[3].offsetX;
                    progressImage.requestLayout();
                }

                Logger.logInfo(logTag, StringDecoder.decodeText(new byte[]{},(byte)79,new byte[]{}));
                finishSplash();
            }

        } catch (Exception e) {
            Logger.logError(logTag, e.getMessage());
            finishSplash();
        }
    }


    public RelativeLayout getContainer() {
        return container;
    }
}
