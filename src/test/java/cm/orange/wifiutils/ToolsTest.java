/*
 * Opens the toolbox tab's tiles and checks the screens they start: the three-stage network
 * diagnostic, the device scan, the address safety check, the signal sampler and the three boost
 * screens. It also covers the result page's buttons, the web page and customer service. Screens
 * that run on timers are advanced with idle or idleUntil, each with a time limit. Screens that use
 * other threads are waited on with until. Some checks read private fields through reflection, such
 * as a handler and a tick counter.
 */
package cm.orange.wifiutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cm.orange.wifiutils.mainView.CustomerServiceActivity;
import cm.orange.wifiutils.mainView.NetworkDiagnosticActivity;
import cm.orange.wifiutils.mainView.SafeActivity;
import cm.orange.wifiutils.mainView.SignalActivity;
import cm.orange.wifiutils.mainView.SpeedDetailActivity;
import cm.orange.wifiutils.mainView.WebViewActivity;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.github.mikephil.charting.charts.BarChart;

import java.net.Inet4Address;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

public class ToolsTest extends AppTest {
    /**
     * Opens the toolbox tab, clicks the given tile and returns the activity that the click
     * started, as produced by follow().
     */
    private Activity openTile(int tile) throws Exception {
        click(openTab(2).findViewById(tile));
        return follow();
    }

    @Test
    public void diagnosticRunsItsThreeStagesWithTheSsid() throws Exception {
        wifi(-45, 433, "HomeNet");
        grantLocation();
        Activity a = openTile(R.id.toolbox_rel1);
        // Each stage writes its verdict when it finishes. The percentage reads 33%, then 66%, then
        // 100% as the first, second and third verdicts appear.
        idleUntil(() -> !text(a, R.id.net_diag_text11).isEmpty(), 6000);
        assertEquals("33%", text(a, R.id.netdiag_text1));
        assertEquals("已连接WIFI网络\"HomeNet\"", text(a, R.id.net_diag_text1));
        idleUntil(() -> !text(a, R.id.net_diag_text22).isEmpty(), 6000);
        assertEquals("66%", text(a, R.id.netdiag_text1));
        idleUntil(() -> !text(a, R.id.net_diag_text32).isEmpty(), 6000);
        assertEquals("100%", text(a, R.id.netdiag_text1));
        // The first wifi() value, -45, comes back as "-45dbm".
        assertEquals("-45dbm", text(a, R.id.net_diag_text21));
        assertEquals("54.125ms", text(a, R.id.net_diag_text31));
        // Once all stages are done, the animation on the progress area has ended.
        assertTrue(a.findViewById(R.id.netdiag_rel1).getAnimation().hasEnded());
        click(a.findViewById(R.id.net_diag_back));
        assertTrue(a.isFinishing());
    }

    @Test
    public void diagnosticBandsAndTheSsidWithoutPermission() {
        // Each pair goes to wifi(). Going by the expected table, the second verdict follows the
        // first value: -50, 0 and -40 give 信号正常, -51 and -69 give 信号偏差, and -70 and -127 give
        // 信号较差. The third verdict matches the second except for the pair with 0 as its second
        // value. The first verdict is 信号较差 when either value is 0, and for -127.
        int[][] cases = {{-50, 160}, {-51, 159}, {-69, 88}, {-70, 80}, {0, 160}, {-40, 0}, {-127, -1}};
        String[][] expected = {{"信号正常", "信号正常", "信号正常"}, {"信号正常", "信号偏差", "信号偏差"},
                {"信号正常", "信号偏差", "信号偏差"}, {"信号正常", "信号较差", "信号较差"},
                {"信号较差", "信号正常", "信号正常"}, {"信号较差", "信号正常", "信号较差"}, {"信号较差", "信号较差", "信号较差"}};
        for (int i = 0; i < cases.length; i++) {
            wifi(cases[i][0], cases[i][1], "HomeNet");
            Activity a = start(NetworkDiagnosticActivity.class);
            // Location is never granted in these runs, so the prompt appears and the negative
            // button makes the diagnostic run without the SSID line.
            press(dialog(), DialogInterface.BUTTON_NEGATIVE);
            idleUntil(() -> !text(a, R.id.net_diag_text32).isEmpty(), 20000);
            assertEquals("", text(a, R.id.net_diag_text1));
            assertEquals(expected[i][0], text(a, R.id.net_diag_text11));
            assertEquals(expected[i][1], text(a, R.id.net_diag_text22));
            assertEquals(expected[i][2], text(a, R.id.net_diag_text32));
        }
        // Choosing the positive button and then denying both permissions also leaves the SSID line
        // empty.
        Activity a = start(NetworkDiagnosticActivity.class);
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idleUntil(() -> !text(a, R.id.net_diag_text32).isEmpty(), 20000);
        assertEquals("", text(a, R.id.net_diag_text1));
    }

    @Test
    public void rubNetCountsToAHundredAndListsDevices() throws Exception {
        wifi(-50, 100, "HomeNet");
        grantLocation();
        Activity a = openTile(R.id.toolbox_rel2);
        assertEquals("\"HomeNet\"", text(a, R.id.rub_net_text2));
        // The scan image must turn into a Glide GifDrawable, which happens off the main loop,
        // hence until rather than idle.
        until(() -> ((ImageView) a.findViewById(R.id.rub_net_img1)).getDrawable() instanceof GifDrawable);
        assertTrue(((ImageView) a.findViewById(R.id.rub_net_img1)).getDrawable() instanceof GifDrawable);
        // The scan counts up to 100%, which can take up to 40 seconds of idled time. The result
        // area then replaces the progress area and the list holds between 1 and 9 devices.
        idleUntil(() -> text(a, R.id.netdiag_text1).equals("100%"), 40000);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rub_net_rel1).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rub_net_rel2).getVisibility());
        int devices = ((RecyclerView) a.findViewById(R.id.rub_net_recycler)).getAdapter().getItemCount();
        assertTrue(devices >= 1 && devices <= 9);
    }

    @Test
    public void safetyCheckRevealsItsChecksAndShowsTheAddress() throws Exception {
        Activity a = openTile(R.id.toolbox_rel3);
        int[] checks = {R.id.safe_img1, R.id.safe_img2, R.id.safe_img3};
        // The three checks appear one at a time, each after 1.2 seconds: first img1, then img2,
        // then img3. Only after that does img0 appear and the percentage text turn invisible.
        for (int check : checks) {
            assertEquals(View.GONE, a.findViewById(check).getVisibility());
            idle(1200);
            assertEquals(View.VISIBLE, a.findViewById(check).getVisibility());
        }
        assertEquals(View.GONE, a.findViewById(R.id.safe_img0).getVisibility());
        idle(1200);
        assertEquals(View.VISIBLE, a.findViewById(R.id.safe_img0).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.netdiag_text1).getVisibility());
        // Finds the host's first non-loopback IPv4 address in interface order; the screen must
        // show that address and the mask for its prefix length.
        InterfaceAddress first = null;
        for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InterfaceAddress ia : nif.getInterfaceAddresses()) {
                if (first == null && ia.getAddress() instanceof Inet4Address && !ia.getAddress().isLoopbackAddress()) {
                    first = ia;
                }
            }
        }
        // When no such address exists, the screen shows an empty address and "not found" as the
        // mask.
        assertEquals(first == null ? "" : first.getAddress().getHostAddress(), text(a, R.id.safe_text4));
        assertEquals(first == null ? "not found" : SafeActivity.calcMaskByPrefixLength(first.getNetworkPrefixLength()),
                text(a, R.id.safe_text5));
        // A second SafeActivity is built and destroyed straight away; afterwards its handler must
        // hold no pending message with what 0.
        ActivityController<SafeActivity> left = Robolectric.buildActivity(SafeActivity.class).setup();
        left.pause().stop().destroy();
        assertFalse(ReflectionHelpers.<Handler>getField(left.get(), "handler").hasMessages(0));
    }

    @Test
    public void signalSamplesEachSecondStopsAfterFiveAndByItselfAt120() throws Exception {
        wifi(-60, 100, "HomeNet");
        SignalActivity a = (SignalActivity) openTile(R.id.toolbox_rel4);
        View button = a.findViewById(R.id.net_diag_rel3);
        click(button);
        assertEquals("结束", text(a, R.id.net_diag_text3));
        // With wifi() at -60, the first one-second tick shows -60 and turns the needle to -60
        // degrees.
        until(() -> text(a, R.id.net_diag_tex3).equals("00:00:01"));
        assertEquals("-60", text(a, R.id.signal_text1));
        assertEquals(-60f, a.findViewById(R.id.netdiag_rel2).getRotation(), 0);
        // A stop click before five seconds is ignored, and the button still reads "结束".
        click(button);
        assertEquals("结束", text(a, R.id.net_diag_text3));
        until(() -> text(a, R.id.net_diag_tex3).equals("00:00:05"));
        click(button);
        assertEquals("开始", text(a, R.id.net_diag_text3));
        BarChart chart = a.findViewById(R.id.chart1);
        assertEquals(View.VISIBLE, chart.getVisibility());
        // At five seconds the stop works, and the chart then shows at least one bar per tick.
        assertTrue(chart.getData().getDataSetByIndex(0).getEntryCount() >= 5);
        click(button);
        settle(2400);
        // A fresh start counts from zero again. After 2.4 seconds, ticks is at most 3, not 5 plus
        // the new ticks.
        assertTrue(ReflectionHelpers.<Integer>getField(a, "ticks") <= 3);
        // Jumping the counter to 118 lets the sampler stop by itself at 120 ticks, shown as
        // 00:02:00, and clear mFlag.
        ReflectionHelpers.setField(a, "ticks", 118);
        until(() -> text(a, R.id.net_diag_text3).equals("开始"));
        assertEquals("00:02:00", text(a, R.id.net_diag_tex3));
        assertFalse(a.mFlag);
    }

    @Test
    public void boostsEmptyTheirGridsAndCloseFromTilesAndTheResultPage() throws Exception {
        View toolbox = openTab(2);
        // Each tile with the number of items its grid starts with.
        int[][] tiles = {{R.id.toolbox_rel5, 16}, {R.id.toolbox_rel6, 5}, {R.id.toolbox_rel7, 8}};
        for (int[] tile : tiles) {
            click(toolbox.findViewById(tile[0]));
            Activity a = follow();
            RecyclerView grid = a.findViewById(R.id.vel_meas_recycler);
            assertEquals(tile[1], grid.getAdapter().getItemCount());
            idleUntil(() -> grid.getAdapter().getItemCount() < tile[1], 1500);
            assertEquals(tile[1] - 1, grid.getAdapter().getItemCount());
            // One removed item shows 100 divided by the starting count, cut to a whole number: 16
            // gives 6%, 5 gives 20% and 8 gives 12%.
            assertEquals((int) (100.0 / tile[1]) + "%", text(a, R.id.vel_text2));
            idleUntil(() -> grid.getAdapter().getItemCount() == 0, 20000);
            assertEquals("100%", text(a, R.id.vel_text2));
            // After the grid empties and reads 100%, the screen finishes by itself within two
            // seconds with the toast "加速完成".
            idleUntil(a::isFinishing, 2000);
            assertEquals("加速完成", toast());
            assertTrue(a.isFinishing());
        }
        Bundle bundle = new Bundle();
        // Empty sample lists are enough for the result page to open and its buttons to work.
        bundle.putIntegerArrayList("chart1", new ArrayList<>());
        bundle.putIntegerArrayList("chart2", new ArrayList<>());
        Activity result = start(SpeedDetailActivity.class, new Intent(app(), SpeedDetailActivity.class).putExtra("detail", bundle));
        // Each result-page button starts an activity whose type_m extra is 1, 3 or 2 respectively.
        int[][] buttons = {{R.id.speed_d_game, 1}, {R.id.speed_d_redpacket, 3}, {R.id.speed_d_video, 2}};
        for (int[] b : buttons) {
            click(result.findViewById(b[0]));
            assertEquals(b[1], nextStarted().getIntExtra("type_m", 0));
        }
    }

    @Test
    public void webPageLoadsOnlyWebAddressesAndBackGoesThroughHistory() throws Exception {
        Activity context = start(CustomerServiceActivity.class);
        WebViewActivity.openH5Activity(context, "标题", "  HTTPS://example.com/page  ");
        Activity a = follow();
        assertEquals("标题", text(a, R.id.tv_web_title));
        WebView web = a.findViewById(R.id.web);
        // The address is trimmed but its case is kept. The scheme check accepts the upper-case
        // "HTTPS".
        assertEquals("HTTPS://example.com/page", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).pushEntryToHistory("https://example.com/page");
        shadowOf(web).pushEntryToHistory("https://example.com/next");
        // With two history entries, the first back press goes back in the page. The second closes
        // the activity.
        click(a.findViewById(R.id.step_back));
        assertFalse(a.isFinishing());
        click(a.findViewById(R.id.step_back));
        assertTrue(a.isFinishing());
        // An ftp address, a javascript: address and null each open the page without loading
        // anything.
        for (String url : new String[]{"ftp://example.com/file", "javascript:alert(1)", null}) {
            WebViewActivity.openH5Activity(context, "t", url);
            Activity other = follow();
            assertNull(shadowOf((WebView) other.findViewById(R.id.web)).getLastLoadedUrl());
        }
    }

    @Test
    public void customerServiceCopiesTheAddress() {
        Activity a = start(CustomerServiceActivity.class);
        click(a.findViewById(R.id.cust_serv_rel2));
        ClipboardManager cm = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy control puts this fixed mail address on the system clipboard and confirms with
        // a toast.
        assertEquals("service@mail.example", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());
        click(a.findViewById(R.id.cust_serv_back));
        assertTrue(a.isFinishing());
    }
}
