/*
 * Drives the speed test on the first tab from start to result page, and the two ways it refuses or
 * changes its start. A full run needs Wi-Fi and the location grant. It ends either by starting
 * SpeedDetailActivity, with a "detail" bundle of sample lists and figures, or with a failure
 * toast. The last test reaches into SpeedFragment through reflection. It maps gauge inputs to
 * gauge values, then feeds made-up traffic counters to getNetSpeed to check how samples are added
 * and averaged.
 */
package cm.orange.wifiutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import cm.orange.wifiutils.mainView.RedPackActivity;
import cm.orange.wifiutils.mainView.SpeedDetailActivity;
import cm.orange.wifiutils.mainView.SpeedFragment;
import cm.orange.wifiutils.utils.ColorArcProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.util.ReflectionHelpers;

public class SpeedTest extends AppTest {
    /**
     * Holds the intent that awaitEnd saw. It stays null when the run ended with a failure toast,
     * and it is cleared by hand before a second run in the same test.
     */
    private Intent detail;

    /** Waits for the test to end: the result page opens, or a failure toast. */
    private void awaitEnd() {
        // The assignment inside the condition keeps whichever started intent ended the wait, so
        // the caller can read its extras afterwards.
        until(() -> (detail = nextStarted()) != null || String.valueOf(toast()).contains("中断"));
    }

    @Test
    public void theTestDownloadsUploadsPingsAndOpensTheResult() {
        wifi(-50, 100, "HomeNet");
        grantLocation();
        View speed = openTab(0);
        long tapped = System.currentTimeMillis();
        speed.findViewById(R.id.speed_rel3).performClick();
        // The click must return in under two seconds, which checks that the measurement does not
        // run inside the click on the test's thread.
        assertTrue(System.currentTimeMillis() - tapped < 2000);
        settle(100);
        assertEquals("WIFI：\"HomeNet\"", text((android.widget.TextView) speed.findViewById(R.id.home_text7)));
        awaitEnd();
        assertEquals("测试完成", toast());
        assertEquals(SpeedDetailActivity.class.getName(), detail.getComponent().getClassName());
        Bundle result = detail.getBundleExtra("detail");
        // Both sample lists must hold at least two positive values. num1 must be whole digits,
        // num2 must be a decimal starting "0.", and num3 must be exactly "0%".
        assertTrue(result.getIntegerArrayList("chart1").stream().filter(v -> v > 0).count() >= 2);
        assertTrue(result.getIntegerArrayList("chart2").stream().filter(v -> v > 0).count() >= 2);
        assertTrue(result.getString("num1").matches("\\d+"));
        assertTrue(result.getString("num2").matches("0\\.\\d+"));
        assertEquals("0%", result.getString("num3"));
        assertEquals(View.VISIBLE, speed.findViewById(R.id.speed_rel3).getVisibility());
        assertEquals(View.GONE, speed.findViewById(R.id.homes_cardview2).getVisibility());
        // Once the run ends, the live figure goes back to "0".
        assertEquals("0", text((android.widget.TextView) speed.findViewById(R.id.speed_text3)));
        Activity page = start(SpeedDetailActivity.class, detail);
        assertTrue(Integer.parseInt(text(page, R.id.speed_d_text2)) > 0);
        assertTrue(Integer.parseInt(text(page, R.id.speed_d_text4)) > 0);

        // The tab's red-packet entry opens RedPackActivity, and that page's own control closes it.
        click(speed.findViewById(R.id.home_click1));
        Activity redPack = start(RedPackActivity.class, nextStarted());
        click(redPack.findViewById(R.id.redp_click1));
        assertTrue(redPack.isFinishing());
    }

    /**
     * No wifi() call is made here, so the tab refuses at once with a toast. No location dialog
     * appears and the start control stays shown.
     */
    @Test
    public void withoutWifiNothingStarts() {
        View speed = openTab(0);
        click(speed.findViewById(R.id.speed_rel3));
        assertEquals("请先连接WiFi", toast());
        assertNull(dialog());
        assertEquals(View.VISIBLE, speed.findViewById(R.id.speed_rel3).getVisibility());
    }

    /**
     * Without the location grant, the start click shows a prompt first. The positive button leads
     * to the system permission request, and the negative button runs the test with an empty SSID
     * line.
     */
    @Test
    public void theLocationPromptOpensThePermissionOrRunsWithoutTheSsid() {
        wifi(-50, 100, "HomeNet");
        View speed = openTab(0);
        Activity home = (Activity) speed.getContext();
        click(speed.findViewById(R.id.speed_rel3));
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // Robolectric records the permission request as a started intent with this action. It does
        // not deliver the answer, so the test grants the permissions and calls
        // onRequestPermissionsResult itself.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        grantLocation();
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        settle(100);
        assertEquals("WIFI：\"HomeNet\"", text((android.widget.TextView) speed.findViewById(R.id.home_text7)));
        awaitEnd();
        assertNotNull(detail);

        // Revoking both location permissions makes the prompt come back on the next click.
        shadowOf(app()).denyPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION);
        click(speed.findViewById(R.id.speed_rel3));
        press(dialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("", text((android.widget.TextView) speed.findViewById(R.id.home_text7)));
        // Cleared so that the following wait can only succeed on an intent from this second run.
        detail = null;
        awaitEnd();
        assertNotNull(detail);
    }

    @Test
    public void gaugeBandsAndSampledSpeeds() throws Exception {
        View view = openTab(0);
        SpeedFragment f = (SpeedFragment) tab((androidx.fragment.app.FragmentActivity) view.getContext(), 0);
        ColorArcProgressBar gauge = view.findViewById(R.id.health_bar);
        // Pairs of a setProgress argument and the gauge value expected afterwards. For example, 4
        // gives 10, 10 and 11 both give 25, 55 gives 37, 100 and 101 both give 50, and 1000 gives
        // 100.
        int[][] bands = {{0, 0}, {4, 10}, {10, 25}, {11, 25}, {55, 37}, {100, 50}, {101, 50}, {1000, 100}};
        for (int[] band : bands) {
            ReflectionHelpers.callInstanceMethod(f, "setProgress", ReflectionHelpers.ClassParameter.from(int.class, band[0]));
            assertEquals(band[1], (int) gauge.getCurrentValues());
        }

        int uid = app().getApplicationInfo().uid;
        // The list that getNetSpeed fills when called with type 2; type 1 fills list_xz further
        // down.
        List<Integer> up = ReflectionHelpers.getField(f, "list_sc");
        ShadowTrafficStats.setTotalRxBytes(0);
        ShadowTrafficStats.setTotalTxBytes(0);
        // The baselines are static; earlier tests left the host's real counters in them.
        ReflectionHelpers.setStaticField(SpeedFragment.class, "lastTotalRxBytes", 0L);
        ReflectionHelpers.setStaticField(SpeedFragment.class, "lastTotalTxBytes", 0L);
        f.getNetSpeed(uid, 2);
        Thread.sleep(100);
        // With no change in the counters, neither call adds a sample, so an idle start leaves the
        // list empty and chart2 hidden.
        f.getNetSpeed(uid, 2);
        assertEquals(0, up.size());
        assertEquals(View.GONE, view.findViewById(R.id.chart2).getVisibility());
        Thread.sleep(100);
        // A transmit jump of 2000 KiB gives the first positive sample and shows chart2.
        ShadowTrafficStats.setTotalTxBytes(2000 * 1024);
        f.getNetSpeed(uid, 2);
        assertEquals(1, up.size());
        assertTrue(up.get(0) > 0);
        assertEquals(View.VISIBLE, view.findViewById(R.id.chart2).getVisibility());
        Thread.sleep(100);
        f.getNetSpeed(uid, 2);
        // Once a sample exists, a call with no new bytes does append a 0.
        assertEquals(List.of(up.get(0), 0), up);
        // The shown figure leaves the zero sample out: with samples [x, 0] it reads x, not x/2.
        assertEquals(String.valueOf(up.get(0)), text((android.widget.TextView) view.findViewById(R.id.speed_text4)));

        List<Integer> down = ReflectionHelpers.getField(f, "list_xz");
        ShadowTrafficStats.setTotalRxBytes(0);
        Thread.sleep(100); // the rate divides by the time since the last call
        f.getNetSpeed(uid, 1);
        int[] rx = {1000 * 1024, 1000 * 1024, 1500 * 1024};
        for (int bytes : rx) {
            Thread.sleep(100);
            ShadowTrafficStats.setTotalRxBytes(bytes);
            f.getNetSpeed(uid, 1);
        }
        // The test takes entries 1 to 3 as the loop's samples. Receive totals of 1000 KiB, 1000
        // KiB, then 1500 KiB give a positive sample, a 0, then a positive sample.
        List<Integer> samples = new ArrayList<>(down.subList(1, 4));
        assertEquals(0, (int) samples.get(1));
        assertTrue(samples.get(0) > 0 && samples.get(2) > 0);
        // The zero sample is again left out of the average. With samples a, 0 and b, the text is
        // (a + b) / 2 using integer division.
        assertEquals(String.valueOf((samples.get(0) + samples.get(2)) / 2), text((android.widget.TextView) view.findViewById(R.id.speed_text3)));
    }
}
