package cm.orange.wifiutils;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;

/** The backend is out of reach: the upload fails; a missing test file fails the download. */
public class SpeedFailureTest extends AppTest {
    @BeforeClass
    public static void unreachableBackend() {
        System.setProperty("wifiutils.server", "http://127.0.0.1:1/");
    }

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
        run(server.baseUrl() + "testfile");
        assertEquals("上行测试中断", toast());
    }
}
