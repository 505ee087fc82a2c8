/*
 * Checks SpeedDetailActivity. For a fresh result passed as a bundle, it averages the non-zero
 * download and upload samples, picks a speed band with its three scores, and shows them. With a
 * token it also saves the record and posts "data_refre" on EventBus. For a stored record id it
 * fetches and shows the saved values. Without a token nothing is saved or posted.
 */
package cm.orange.wifiutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import cm.orange.wifiutils.mainView.SpeedDetailActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

public class ResultTest extends AppTest {
    public static class Refreshes {
        final List<String> seen = new ArrayList<>();

        @Subscribe
        public void on(String s) {
            seen.add(s);
        }
    }

    private Activity fresh(Integer... downloads) {
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("chart1", new ArrayList<>(Arrays.asList(downloads)));
        // Upload samples 0, 8 and 12 average to (8 + 12) / 2 = 10 because zeros are left out;
        // likewise downloads 0, 30, 50, 0, 40 give 40.
        bundle.putIntegerArrayList("chart2", new ArrayList<>(Arrays.asList(0, 8, 12)));
        bundle.putString("num1", "12");
        bundle.putString("num2", "0.42");
        // A num3 of "25%" is saved as packetParam "25", without the percent sign.
        bundle.putString("num3", "25%");
        return start(SpeedDetailActivity.class, new Intent(app(), SpeedDetailActivity.class).putExtra("detail", bundle));
    }

    /**
     * The band text appears in three labels, and the three progress bars hold the game, red-packet
     * and video scores.
     */
    private static void assertBand(Activity a, String band, int game, int redPacket, int video) {
        assertEquals(band, text(a, R.id.speed_d_text7));
        assertEquals(band, text(a, R.id.speed_d_text9));
        assertEquals(band, text(a, R.id.speed_d_text11));
        assertEquals(game, ((ProgressBar) a.findViewById(R.id.speed_d_pro1)).getProgress());
        assertEquals(redPacket, ((ProgressBar) a.findViewById(R.id.speed_d_pro2)).getProgress());
        assertEquals(video, ((ProgressBar) a.findViewById(R.id.speed_d_pro3)).getProgress());
    }

    @Test
    public void aFreshResultIsSavedWithItsAveragesAndScores() throws Exception {
        String token = loggedIn("result-1");
        Refreshes refreshes = new Refreshes();
        EventBus.getDefault().register(refreshes);
        Activity a = fresh(0, 30, 50, 0, 40);
        // The refresh event follows the save, so once it is seen the server must already hold one
        // record.
        until(() -> refreshes.seen.contains("data_refre"));
        assertEquals("40", text(a, R.id.speed_d_text2));
        assertEquals("10", text(a, R.id.speed_d_text4));
        assertBand(a, "较快", 65, 75, 70);
        assertEquals(1, server.recordCount(token));
        String list = call("api/speed/list", token, null);
        String id = JsonParser.parseString(list).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        JsonObject saved = JsonParser.parseString(call("api/speed/detail?id=" + id, token, null)).getAsJsonObject().getAsJsonObject("data");
        assertEquals("25", saved.get("packetParam").getAsString());
        assertEquals("40", saved.get("downloadParam").getAsString());
        assertEquals(65, saved.get("gameParam").getAsInt());
        // All five download samples are saved, zeros included, although the shown average ignores
        // them.
        assertEquals(5, saved.getAsJsonArray("downloadDetail").size());
    }

    @Test
    public void aStoredResultIsFetchedAndShown() throws Exception {
        String token = loggedIn("result-2");
        // A stored packetParam of "25" comes back on screen as "25%".
        call("api/speed/save", token, HistoryTest.RECORD.replace("\"packetParam\":\"0\"", "\"packetParam\":\"25\""));
        String id = JsonParser.parseString(call("api/speed/list", token, null)).getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        Activity a = start(SpeedDetailActivity.class, new Intent(app(), SpeedDetailActivity.class)
                .putExtra("type_where", 1).putExtra("type_id", id));
        // Fields stay empty until the fetch answers, so the test waits for the first of them.
        until(() -> !text(a, R.id.speed_d_text12).isEmpty());
        assertEquals("12", text(a, R.id.speed_d_text12));
        assertEquals("0.42", text(a, R.id.speed_d_text13));
        assertEquals("25%", text(a, R.id.speed_d_text14));
        assertEquals("40", text(a, R.id.speed_d_text2));
        assertEquals("15", text(a, R.id.speed_d_text4));
        assertBand(a, "较快", 65, 75, 70);
        assertEquals(1, server.recordCount(token));
    }

    @Test
    public void withoutATokenNothingIsSentAndTheBandsFollowTheAverage() {
        Refreshes refreshes = new Refreshes();
        EventBus.getDefault().register(refreshes);
        // Each case is {average, band, game, red-packet, video} at a band boundary: 51 is above
        // 50, 50 and 21 fall in the 21–50 band, 20 and 11 in the 11–20 band, and 10 and 0 in the
        // lowest. An input of 0 shows "0".
        Object[][] cases = {{51, "非常快", 85, 95, 90}, {50, "较快", 65, 75, 70}, {21, "较快", 65, 75, 70},
                {20, "一般", 45, 65, 50}, {11, "一般", 45, 65, 50}, {10, "较差", 35, 30, 40}, {0, "较差", 35, 30, 40}};
        for (Object[] c : cases) {
            Activity a = fresh(0, (Integer) c[0], 0);
            assertEquals((int) c[0] == 0 ? "0" : String.valueOf(c[0]), text(a, R.id.speed_d_text2));
            assertBand(a, (String) c[1], (int) c[2], (int) c[3], (int) c[4]);
        }
        // No user logged in here, so after letting any work finish the bus must have seen no
        // refresh event.
        settle(300);
        assertTrue(refreshes.seen.isEmpty());
    }
}
