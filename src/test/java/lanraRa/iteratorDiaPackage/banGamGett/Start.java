/*
 * Starts the app under Robolectric the way Android would. It reads the application class from the
 * manifest, builds and attaches it by reflection, and runs its onCreate. It then resolves the
 * launcher activity from a MAIN/LAUNCHER intent and drives it through create, start, resume and
 * visible. Each lifecycle step runs through step, which prints where a RuntimeException stopped it
 * so the start can go on. The test then prints the visible view tree and saves a PNG of the decor
 * view, drawn in native graphics mode. Other tests reuse launch.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lanraRa.iteratorDiaPackage.maintainImmediate.cursorDebCo;
import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

/**
 * The start command (README): starts the manifest's application and its launcher activity as Android
 * does, says where a hidden string stops them, and prints what the screen shows (target/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * Names the exception and the class, method and line of its innermost frame, the place it was
     * thrown, e.g. "java.lang.NullPointerException in X.run:12".
     */
    static String where(Throwable t) {
        StackTraceElement top = t.getStackTrace()[0];
        return t + " in " + top.getClassName() + "." + top.getMethodName() + ":" + top.getLineNumber();
    }

    /** Runs one step of the start; where a hidden string stops it, says where and goes on */
    static boolean step(String name, Runnable step) {
        try {
            step.run();
            return true;
        } catch (RuntimeException stop) {
            System.out.println(name + " stops: " + where(stop));
            return false;
        }
    }

    /** The manifest's application class, as Android reads it */
    static String applicationName() throws Exception {
        // Reads the manifest relative to the working directory and takes the first application
        // element. The default factory is not namespace-aware, so the attribute is found by its
        // qualified name "android:name".
        Element application = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml")).getElementsByTagName("application").item(0);
        return application.getAttribute("android:name");
    }

    /** Starts the application and the launcher activity; returns the activity, resumed */
    static Activity launch() throws Exception {
        Application plain = RuntimeEnvironment.getApplication();
        String name = applicationName();
        System.out.println("application: " + name);
        // A new instance of the manifest's class, not Robolectric's own application.
        // attachBaseContext is protected in ContextWrapper, so it is called by reflection to give
        // the instance Robolectric's base context before onCreate.
        Application app = (Application) Class.forName(name).getDeclaredConstructor().newInstance();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(app, plain.getBaseContext());
        if (!step("the application's onCreate", app::onCreate)) {
            System.out.println("the launcher activity starts under a plain android.app.Application, with the config"
                    + " that the application's onCreate would have loaded");
            softwareInterpreter.init(plain);
        }

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(plain.getPackageName());
        // If no activity matches the intent, resolveActivity returns null and this line throws.
        String launcher = plain.getPackageManager().resolveActivity(main, 0).activityInfo.name;
        System.out.println("launcher: " + launcher);
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), main);
        if (!step("onCreate", controller::create)) {
            System.out.println("the rest of onCreate does not run; the start goes on with the delayed init that it queues");
            ((AppShellActivity) controller.get()).startDelayedInit();
        }
        step("onStart", controller::start);
        step("onResume", controller::resume);
        // visible() attaches the window so the views get laid out. The three seconds of looper
        // time that follow run the work queued during the start.
        controller.visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return controller.get();
    }

    /**
     * Prints depth first, indenting each level by two spaces; a view that is not VISIBLE is
     * skipped with its whole subtree, and TextViews add their text in quotes.
     */
    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        View screen = activity.getWindow().getDecorView();
        System.out.println("the screen:");
        print(screen, "  ");
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory, and the target directory must already
        // exist or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
        System.out.println("ad networks attached: " + cursorDebCo.plugins.keySet());
    }
}
