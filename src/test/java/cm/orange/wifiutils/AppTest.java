/*
 * Base class for tests that run the app under Robolectric against one stub API server per test
 * class. Before each test it resets phone state. After each test it winds down every activity it
 * started, newest first, and clears static state that EventBus, ARouter, xUtils, FileProvider and
 * Glide keep between tests. In between, subclasses drive the app through the helpers: start or
 * follow activities, let the main looper and background threads make progress with settle or
 * until, click views and dialog buttons, reach tabs, call the server over HTTP, log a user in and
 * shape the Wi-Fi and permission state.
 */
package cm.orange.wifiutils;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import stubserver.ApiServer;

/**
 * Runs the app under Robolectric against the replacement server, playing the system's part:
 * starting the activities the app starts and finishing them, and resetting the libraries' static
 * state that Robolectric keeps between tests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Shared by every test in a class, so records saved in one test stay on the server for the
     * next. The tests keep their data apart by logging in with distinct openids.
     */
    protected static ApiServer server;
    /**
     * Controllers in the order start created them; finishAll depends on this order to tear them
     * down.
     */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartApp.backend(1, null);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void phone() {
        StartApp.phone();
    }

    @After
    public void finishAll() throws Exception {
        // Lets pending background replies land on the main looper before their activities are
        // destroyed.
        settle(200);
        // Reversing destroys the most recently started activity first, as a back stack would
        // unwind.
        Collections.reverse(started);
        for (ActivityController<? extends Activity> c : started) {
            c.pause().stop().destroy();
        }
        settle(100);
        // Without this, the next EventBus.getDefault() would return the old bus, still holding
        // subscribers from activities that no longer exist.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // Both the launcher and _ARouter flags are reset and the route Warehouse is cleared, so
        // the app's ARouter setup runs again from scratch in the next test.
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        ReflectionHelpers.callStaticMethod(Class.forName("com.alibaba.android.arouter.core.Warehouse"), "clear");
        ReflectionHelpers.setStaticField(Class.forName("org.xutils.x$Ext"), "app", null);
        // FileProvider caches its path strategies statically; clearing the map stops the next test
        // from reusing entries built for this test's Application.
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(androidx.core.content.FileProvider.class, "sCache").clear();
        Glide.tearDown();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() drives the activity through create, start and resume; the controller is kept so
        // finishAll can destroy it later.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        settle(100);
        return c.get();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app(), type));
    }

    /** The activity the app started last, brought up as the system would. */
    protected Activity follow() throws Exception {
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // followed only once, and a second call yields the next one or null.
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no activity started", next);
        return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    protected static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Runs the main looper, its clock keeping pace, while background work posts back to it. */
    protected static void settle(long millis) {
        // Each pass advances the looper clock by 20 ms and also sleeps 20 ms of real time, so HTTP
        // threads get time to post back. settle(100) therefore runs about five passes.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Settles until the condition holds, at most thirty seconds. */
    protected static void until(java.util.function.BooleanSupplier condition) {
        // 750 passes of about 40 ms give the thirty seconds. It returns quietly on timeout, so
        // callers assert the condition afterwards.
        for (int i = 0; i < 750 && !condition.getAsBoolean(); i++) {
            settle(40);
        }
    }

    protected static void click(View view) {
        view.performClick();
        settle(100);
    }

    protected static String text(TextView view) {
        return view.getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    protected static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        settle(100);
    }

    protected static Fragment tab(FragmentActivity home, int index) {
        // Matches by exact class against TABS. It returns null for a tab whose fragment has not
        // been added yet, as LaunchTest expects for tab 1 before it is clicked.
        return home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass() == TABS[index]).findFirst().orElse(null);
    }

    /** Detaches and attaches a tab as a pager does: the fragment stays, its view is built again. */
    protected static View rebuilt(FragmentActivity home, int index) {
        Fragment f = tab(home, index);
        // commitNow applies each transaction synchronously, so the old view is gone and the new
        // one is built before settle runs.
        home.getSupportFragmentManager().beginTransaction().detach(f).commitNow();
        home.getSupportFragmentManager().beginTransaction().attach(f).commitNow();
        settle(300);
        return f.getView();
    }

    /** Opens the home screen on a tab and gives that tab's view. */
    protected View openTab(int index) {
        FragmentActivity home = start(cm.orange.wifiutils.mainView.MainHomeActivity.class);
        // The second child of navigation_bar holds the tab buttons, one per TABS entry, in index
        // order.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.navigation_bar)).getChildAt(1);
        click(tabs.getChildAt(index));
        return tab(home, index).getView();
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Advances the main looper's clock until the condition holds, at most maxMillis. */
    protected static void idleUntil(java.util.function.BooleanSupplier condition, long maxMillis) {
        // Only the looper's clock moves, in 10 ms steps with no real sleep, so this suits delayed
        // posts rather than network replies. Unlike until, it fails when the limit runs out.
        for (long t = 0; t < maxMillis && !condition.getAsBoolean(); t += 10) {
            idle(10);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Calls the server as the app does: POST with a JSON body, GET otherwise; the reply text. */
    protected static String call(String path, String token, String json) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
        if (token != null) {
            // The token travels in a request header named "token"; without one the call is
            // anonymous.
            c.setRequestProperty("token", token);
        }
        if (json != null) {
            // Enabling output makes HttpURLConnection send a POST; with no body the request stays
            // a GET.
            c.setDoOutput(true);
            c.getOutputStream().write(json.getBytes("UTF-8"));
        }
        // getInputStream throws on an error status, so a failed server call fails the test rather
        // than returning an error body.
        return new String(c.getInputStream().readAllBytes(), "UTF-8");
    }

    /** A user logged in on the server, with the token kept as the app keeps it. */
    protected static String loggedIn(String openid) throws Exception {
        String reply = call("api/user/login", null, "{\"openid\":\"" + openid + "\",\"name\":\"用户" + openid + "\"}");
        // The login reply carries the token as the string value of its "data" field.
        String token = new com.google.gson.JsonParser().parse(reply).getAsJsonObject().get("data").getAsString();
        // The token and the logged-in flag go into the app's shared preferences, so screens that
        // check them treat this user as logged in.
        demo.smart.access.xutlis.util.ZXSharedPrefUtil prefs = new demo.smart.access.xutlis.util.ZXSharedPrefUtil();
        prefs.putString("token_wifi", token);
        prefs.putBool("isLogin_wifi", true);
        return token;
    }

    /**
     * Index order matches the bottom navigation: speed, history, toolbox, mine.
     */
    private static final Class<?>[] TABS = {cm.orange.wifiutils.mainView.SpeedFragment.class,
            cm.orange.wifiutils.mainView.HistoryFragment.class, cm.orange.wifiutils.mainView.ToolboxFragment.class,
            cm.orange.wifiutils.mainView.MineFragment.class};

    /** The phone's Wi-Fi: connected with this signal, link speed and SSID. */
    protected static void wifi(int rssi, int linkSpeed, String ssid) {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports an active, connected network of type TYPE_WIFI.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setRssi(rssi);
        shadowOf(info).setLinkSpeed(linkSpeed);
        shadowOf(info).setSSID(ssid);
        // The WifiInfo carries the given RSSI, link speed and SSID and becomes what WifiManager
        // reports as its connection info.
        shadowOf((WifiManager) app().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    protected static void grantLocation() {
        shadowOf(app()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION);
    }

    protected static void grantStorage() {
        shadowOf(app()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
