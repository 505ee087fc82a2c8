/*
 * Launches the app from its launcher intent under Robolectric and walks through every activity it
 * starts, while a backend on loopback answers its HTTP calls. The class-wide server is started
 * once by startServer through backend, which also sets system properties naming its address and a
 * loopback ping host. stopServer shuts it down after the test. The start test opens the splash and
 * taps the consent button if one is shown and allowed. It then repeatedly idles the main looper
 * and opens whichever activity was started next, up to ten times. open keeps the controllers so
 * that finished activities get destroyed, settle pumps the looper in real time, and show prints
 * and paints every visible window.
 */
package cm.orange.wifiutils;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import stubserver.ApiServer;

/**
 * The start: launches the app as the launcher does, under Robolectric as its host, with the
 * replacement backend on loopback. It brings up each activity the app starts, lets the main looper
 * run, and prints each screen (activity, visible texts) with a PNG under target/start/.
 * Run: mvn -B test -Pstart. With -Dstart.agree=false it stops at the consent dialog.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {
    /**
     * Shared by the whole class: assigned in startServer and stopped in stopServer.
     */
    private static ApiServer server;
    /**
     * Screen counter, incremented by show before each print, so screens and PNG names are numbered
     * from 1.
     */
    private int shot;

    @BeforeClass
    public static void startServer() throws Exception {
        // Version code 1 and no update file.
        server = backend(1, null);
    }

    /** Starts the replacement backend on loopback and points the app's settings at it. */
    public static ApiServer backend(int versionCode, byte[] updateFile) throws Exception {
        // start() returns the server itself, so construction and start chain into one expression.
        ApiServer server = new ApiServer(versionCode, updateFile).start();
        System.setProperty("wifiutils.server", server.baseUrl());
        // The test file is served by the same server, at its base URL plus "testfile"; ping
        // targets loopback so it needs no outside network.
        System.setProperty("wifiutils.testfile", server.baseUrl() + "testfile");
        System.setProperty("wifiutils.ping", "127.0.0.1");
        return server;
    }

    /** A phone without Huawei's ID service, which the stats SDK binds to. */
    public static void phone() {
        // Binding to a service with this action then fails, as it does on a phone without that
        // service.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.uodis.opendevice.OPENIDS_SERVICE");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        // Must run before the splash is opened, so any bind attempt during startup already sees
        // the action as unbindable.
        phone();
        // Same action, category and component the launcher sends, so the splash sees an ordinary
        // launch.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("cm.orange.wifiutils", SplashActivity.class.getName());
        Activity current = open(SplashActivity.class, launcher);
        // Half a second of real time lets work started by the splash post back before the first
        // screen is printed.
        settle(500);
        show(current);
        // The consent button may sit in a dialog's window rather than the activity's, so every
        // root view is searched as well; the last root that holds the id wins, else the decor
        // lookup stands.
        View agree = current.getWindow().getDecorView().getRootView().findViewById(R.id.ln_sure);
        for (View root : roots()) {
            if (root.findViewById(R.id.ln_sure) != null) {
                agree = root.findViewById(R.id.ln_sure);
            }
        }
        // start.agree defaults to true; any other value than "true" (case ignored) leaves the
        // dialog untapped and the walk continues from there.
        if (agree != null && Boolean.parseBoolean(System.getProperty("start.agree", "true"))) {
            agree.performClick();
            settle(500);
            show(current);
        }
        Application app = RuntimeEnvironment.getApplication();
        // At most ten transitions, so an app that keeps starting activities cannot keep the test
        // running forever.
        for (int step = 0; step < 10; step++) {
            // idleFor moves the looper clock 4 seconds ahead, running delayed posts such as splash
            // timers; settle then gives real background threads a second to post back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            settle(1000);
            // Each call consumes one started intent; null means nothing new was started and the
            // walk ends.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                break;
            }
            System.out.println("[start] started: " + next);
            // The started intent must name its component, since the class is loaded by that name
            // and must be an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            current = open(type, next);
            settle(1500);
            show(current);
        }
    }

    /**
     * Controllers of the activities opened so far, in opening order; open removes those that have
     * finished.
     */
    private final List<ActivityController<? extends Activity>> running = new ArrayList<>();

    /** The system's part: starts an activity, and destroys those that have finished. */
    private Activity open(Class<? extends Activity> type, Intent intent) {
        // Iterates over a copy because finished controllers are removed from running inside the
        // loop.
        for (ActivityController<? extends Activity> c : new ArrayList<>(running)) {
            if (c.get().isFinishing()) {
                // Pause, stop and destroy in lifecycle order, as the system does for a finished
                // activity.
                c.pause().stop().destroy();
                running.remove(c);
            }
        }
        // setup runs create, start, resume and makes the window visible, so the new activity is
        // laid out and drawable.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        running.add(controller);
        return controller.get();
    }

    /** Runs the main looper while background work (HTTP, downloads) posts back to it. */
    private static void settle(long millis) throws InterruptedException {
        // Idles, then sleeps 25 ms so other threads can post; e.g. 500 ms gives about 20 passes,
        // and the last idle after the loop runs what arrived during the final sleep.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static List<View> roots() {
        // WindowManagerGlobal keeps the root view of every added window, dialogs included; the
        // list is copied so show can reorder it freely.
        Object global = ReflectionHelpers.callStaticMethod(android.view.WindowManagerGlobal.class, "getInstance");
        return new ArrayList<>((List<View>) ReflectionHelpers.getField(global, "mViews"));
    }

    private void show(Activity activity) throws Exception {
        List<View> windows = roots();
        View decor = activity.getWindow().getDecorView();
        // Moves the activity's decor to the front of the list so it is painted first and the other
        // windows over it.
        windows.remove(decor);
        windows.add(0, decor);
        System.out.println("==== screen " + (++shot) + ": " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        // Math.max(1, …) keeps createBitmap from getting a zero size when the decor has not been
        // laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : windows) {
            if (!root.isShown()) {
                continue;
            }
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            System.out.println("  window " + root.getClass().getSimpleName() + " " + root.getWidth() + "x" + root.getHeight() + ": " + texts);
            canvas.save();
            if (root != decor) {
                // Every other window gets a translucent black scrim and is centred; e.g. a 600x400
                // dialog on the 720x1440 bitmap of w360dp at xhdpi is drawn at (60, 520).
                canvas.drawColor(0x66000000);
                canvas.translate((bitmap.getWidth() - root.getWidth()) / 2f, (bitmap.getHeight() - root.getHeight()) / 2f);
            }
            root.draw(canvas);
            canvas.restore();
        }
        // Named by screen number and activity, e.g. target/start/2_MainHomeActivity.png, relative
        // to the working directory.
        File png = new File("target/start/" + shot + "_" + activity.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  png: " + png.getAbsolutePath());
    }

    /**
     * Depth-first; a hidden view skips its whole subtree, empty texts are left out and newlines
     * become spaces so a window prints on one line.
     */
    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
