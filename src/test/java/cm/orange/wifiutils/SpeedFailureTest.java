/*
 * Checks how the speed test on the first tab fails when the backend cannot be reached. Each test
 * points the test file at a chosen address and starts the test. It then waits for a toast
 * containing "中断" and checks which of the two failure toasts appeared. The shared path also checks
 * that the start control comes back and that the result card and the text row are hidden.
 */
package cm.orange.wifiutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;

import cm.orange.wifiutils.mainView.MainHomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The backend is out of reach: the upload fails; a missing test file fails the download. */
public class SpeedFailureTest extends AppTest {
    @BeforeClass
    public static void unreachableBackend() {
        // Port 1 on the loopback address is set once for the whole class and never reset here, so
        // every test in this class talks to that address.
        System.setProperty("wifiutils.server", "http://127.0.0.1:1/");
    }

    /**
     * Waits on the toast rather than on a dialog or a view, so each caller can then read whichever
     * failure message won.
     */
    private View run(String testFile) {
        System.setProperty("wifiutils.testfile", testFile);
        wifi(-50, 100, "HomeNet");
        grantLocation();
        View speed = openTab(0);
        click(speed.findViewById(R.id.speed_rel3));
        until(() -> String.valueOf(toast()).contains("中断"));
        assertEquals(View.VISIBLE, speed.findViewById(R.id.speed_rel3).getVisibility());
        assertEquals(View.GONE, speed.findViewById(R.id.homes_cardview2).getVisibility());
        assertEquals(View.GONE, speed.findViewById(R.id.speed_text_rel1).getVisibility());
        return speed;
    }

    @Test
    public void aFailedDownloadStopsAndResets() {
        run("http://127.0.0.1:1/testfile");
        assertEquals("下行测试中断", toast());
    }

    @Test
    public void aFailedUploadStopsAndResets() {
        // The file comes from the working test server, so only the later step, which uses the
        // unreachable backend, can fail.
        run(server.baseUrl() + "testfile");
        assertEquals("上行测试中断", toast());
    }

    @Test
    public void leavingDuringTheTestClosesTheLoadingAndStopsSampling() {
        System.setProperty("wifiutils.testfile", server.baseUrl() + "testfile");
        wifi(-50, 100, "HomeNet");
        grantLocation();
        // The activity is built directly rather than through openTab so that its controller can
        // pause, stop and destroy it partway through the test.
        ActivityController<MainHomeActivity> home = Robolectric.buildActivity(MainHomeActivity.class).setup();
        home.get().findViewById(R.id.speed_rel3).performClick();
        settle(300);
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog must close with the activity, yet the upload failure toast still
        // arrives after it is gone.
        home.pause().stop().destroy();
        assertFalse(loading.isShowing());
        until(() -> String.valueOf(toast()).contains("中断"));
        assertEquals("上行测试中断", toast());
    }
}
