/*
 * Starts the program through Start.launch with the Play Store package installed, then makes a few
 * engine-side calls in order and prints what they did. It reports the device model, an edit box
 * that is created and typed into, the banners from the first attached ad network, and a purchase
 * flow. Looper time is advanced after each group so the posted UI work runs. At the end every
 * engine log line written since the start mark is printed; nothing is asserted.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.ViewGroup;

import app.ads.banner.AbstractAdLoader;
import lanraRa.iteratorDiaPackage.maintainImmediate.cursorDebCo;
import lanraRa.iteratorDiaPackage.maintainImmediate.exportLifetimeModifier;
import lanraRa.iteratorDiaPackage.maintainImmediate.marshalPrimitive;
import referenceProject.manRobu.illinoisEqu.DeferredLayoutFrame;
import referenceProject.manRobu.illinoisEqu.DeviceHelper;
import referenceProject.manRobu.illinoisEqu.HostActivityTest;
import referenceProject.manRobu.illinoisEqu.TextInputView;
import referenceProject.manRobu.illinoisEqu.arrayModem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The README's example: the program started as the start command does, then a few of the engine's calls */
@RunWith(RobolectricTestRunner.class)
public class EngineExample {

    /**
     * Runs every main-looper task due within the next two seconds of simulated time.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void engineCalls() throws Exception {
        PackageInfo playStore = new PackageInfo(); // the example's device has the Play Store app, for billing
        playStore.packageName = "com.android.vending";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playStore);
        Activity activity = Start.launch();
        int from = HostActivityTest.engineLogSize();

        System.out.println("device model: " + DeviceHelper.expressionDebuggerIlli());

        // The content view's first child is the host's DeferredLayoutFrame, the root that
        // arrayModem adds its edit boxes to.
        DeferredLayoutFrame root = (DeferredLayoutFrame) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        new arrayModem(root); // the host's init makes it after the hidden stop
        int box = arrayModem.featureForSer(0, 0, 200, 40, 4f);
        arrayModem.staPseTemplate(box, true);
        idle();
        // The loop does not stop at the first match, so every TextInputView on the root gets focus
        // and the text "hello".
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof TextInputView) {
                root.getChildAt(i).requestFocus();
                ((TextInputView) root.getChildAt(i)).setText("hello");
            }
        }
        System.out.println("edit box " + box + " typed into");

        Thread.sleep(1000); // ads wait for their grace period after the start
        // Takes whichever network the plugins map yields first; if none is attached, next() throws
        // NoSuchElementException.
        String network = cursorDebCo.plugins.keySet().iterator().next();
        exportLifetimeModifier.dynamicRawDestroy(network, 1);
        exportLifetimeModifier.distributedHierEvaluate(true, 1);
        idle();
        marshalPrimitive.canForwardIter();
        marshalPrimitive.supportBitRadi(1, 1, network);
        System.out.println("banner views shown by " + network + ": " + AbstractAdLoader.getBannerLayout().getChildCount());

        microHierScro.localBinarySplitter();
        microHierScro.gameCoEffi("gems_100");
        idle();
        System.out.println("purchase flow started: " + microHierScro.streRobu("gems_100", ""));
        idle();

        // Real time, not looper time, before the engine log is read and printed.
        Thread.sleep(200);
        System.out.println("lines that reached the engine:");
        for (String line : HostActivityTest.engineLog(from)) System.out.println("  " + line);
    }
}
