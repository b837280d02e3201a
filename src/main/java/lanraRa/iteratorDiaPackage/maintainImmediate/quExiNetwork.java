/*
 * Static entry points, many of which have empty bodies or return a fixed value. canForwardIter and
 * explRvMe post NetworkRunTask to the main thread, the first after DEFAULT_DELAY and the second at
 * once, and profilerExplicitBloc posts HashTask. notifyResult and processResult pass a total, and
 * a digest built from a number, to DeviceHelper under the given keys, then show messsage through
 * AdController with a count.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import android.annotation.SuppressLint;

import lanraRa.immLoadPref.overflowImportPixel.serializationReProject;
import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.AdController;
import lanraRa.nativeDec.specificationRepresentOp.cache.CryptoUtils;
import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;

import crypto.StringDecoder;

import referenceProject.manRobu.illinoisEqu.DeviceHelper;

public class quExiNetwork extends ClassTag {
    private static String TAG = "lanraRa.iteratorDiaPackage.maintainImmediate.quExiNetwork";
    private static boolean enabled = false;
    /**
     * Delay handed to runOnMainThreadDelayed by canForwardIter.
     */
    private static final int DEFAULT_DELAY = 5000;

    static void runRefresh() {refresh();}

    @SuppressLint("NamingConventionWarning")
    public static void profilerExplicitBloc() {
        final Runnable postRunnable =  new HashTask();
        cursorDebCo.runOnMainThread(postRunnable);
    }
    @SuppressLint("NamingConventionWarning")
    public static void handleRobBus() {}
    @SuppressLint("NamingConventionWarning")
    public static void suspendInterface() {}

    private static void clearState() {}

    @SuppressLint("NamingConventionWarning") public static void canForwardIter() {
        cursorDebCo.runOnMainThreadDelayed(new NetworkRunTask(), DEFAULT_DELAY);

    }
    @SuppressLint("NamingConventionWarning")
    public static void raCo() {

    }
    @SuppressLint("NamingConventionWarning")
    public static boolean configurationAttributeSeri() {
        return false;
    }

    private static void refresh(){

    }

    @SuppressLint("NamingConventionWarning") public static void explRvMe() {
        Logger.logWarn(TAG, StringDecoder.unscramble(new byte[]{}, (byte) -22, new byte[]{}));
        cursorDebCo.runOnMainThread(new NetworkRunTask());
    }



    /**
     * Passes a digest built from total to DeviceHelper.compRadioRaise under skipBtn, then passes
     * total under lastTimeNo.
     */
    public static  void notifyResult(int skip,int total,String skipBtn,
                                     String lastTimeNo,String messsage){
        DeviceHelper.compRadioRaise( skipBtn, CryptoUtils.digest(StringDecoder.unscramble(new byte[]{}, (byte) -22, new byte[]{})  +total +StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -22)));
        DeviceHelper.innerClassDereference(lastTimeNo,total);

        // A skip of zero or less shows no message.
        if (skip > 0) {
            AdController.showMessage(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -22), messsage, skip);
        }
    }
    /**
     * With count 0 the whole call is handled by notifyResult using the same skip.
     */
    public static void processResult(int skip, int total, int count, String skipBtn, String lastTimeNo,String messsage){
        try{
            if (count == 0) {
                notifyResult(skip,total,skipBtn,lastTimeNo , messsage);
            } else {
                // Proceeds only when the value read for skipBtn equals a digest built from count,
                // the same way notifyResult builds one from total, and total is at least count;
                // otherwise nothing happens.
                if(DeviceHelper.pseudoControl(skipBtn,"").equals(CryptoUtils.digest(StringDecoder.unscramble(new byte[]{}, (byte) -22, new byte[]{})  +count +StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -22)))&&total>=count){
                    DeviceHelper.innerClassDereference(lastTimeNo,total);
                    DeviceHelper.compRadioRaise( skipBtn, CryptoUtils.digest(StringDecoder.unscramble(new byte[]{}, (byte) -22, new byte[]{})  +total +StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -22)));

                    // For example, total 10 and count 4 give skipShow 6, which is both reported
                    // and shown.
                    int skipShow =  total  -count;
                    serializationReProject.notifyError( StringDecoder.unscramble(new byte[]{}, (byte) -22, new byte[]{}),skipShow+"");
                    AdController.showMessage(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -22), messsage, skipShow);
                }
            }
        }catch (Exception e){
            Logger.logError(TAG,e.getMessage());
        }
    }

}
