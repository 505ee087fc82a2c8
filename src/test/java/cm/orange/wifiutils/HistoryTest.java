/*
 * Exercises the History tab (index 1) against the stub server. Records saved over HTTP appear as
 * rows, newest first. Refresh events and pull-to-refresh reload the list, a row opens its detail
 * screen, and delete-all clears both the server and the list. The tab shows an empty view when
 * logged out or without records, follows login events, and picks up a result that
 * SpeedDetailActivity saves.
 */
package cm.orange.wifiutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cm.orange.wifiutils.entity.IsLoginsEntity;
import cm.orange.wifiutils.mainView.SpeedDetailActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

public class HistoryTest extends AppTest {
    /**
     * Saved record shared with ResultTest. Its quoted "40" is downloadParam only, since the
     * download details are unquoted numbers, so replacing "\"40\"" changes just the download
     * value.
     */
    static final String RECORD = "{\"type\":1,\"downloadDetail\":[{\"details\":0},{\"details\":30},{\"details\":50},{\"details\":40}],"
            + "\"uploadDetail\":[{\"details\":10},{\"details\":20}],\"pingParam\":\"12\",\"shakeParam\":\"0.42\","
            + "\"packetParam\":\"0\",\"downloadParam\":\"40\",\"uploadParam\":\"15\",\"gameParam\":65,\"repacketParam\":75,\"videoParam\":70}";

    /**
     * Counts adapter items, which works before the list has laid out any child views.
     */
    private static int rows(View history) {
        return ((RecyclerView) history.findViewById(R.id.history_recycler)).getAdapter().getItemCount();
    }

    /**
     * Both conditions must hold: the records card hidden and the empty view shown.
     */
    private static boolean empty(View history) {
        return history.findViewById(R.id.homes_cardview).getVisibility() == View.GONE
                && history.findViewById(R.id.his_empty).getVisibility() == View.VISIBLE;
    }

    @Test
    public void listsTheUsersRecordsRefreshesOpensOneAndDeletesAll() throws Exception {
        String token = loggedIn("history-1");
        call("api/speed/save", token, RECORD);
        call("api/speed/save", token, RECORD.replace("\"40\"", "\"41\""));
        View history = openTab(1);
        until(() -> rows(history) == 2);
        assertEquals(2, rows(history));
        assertTrue(!empty(history));
        // Two refresh events in a row must still leave exactly two rows, with no duplicates from
        // overlapping reloads.
        EventBus.getDefault().post("data_refre");
        EventBus.getDefault().post("data_refre");
        settle(500);
        assertEquals(2, rows(history));
        RecyclerView list = history.findViewById(R.id.history_recycler);
        // The RecyclerView creates child views only after measure and layout. The first child
        // shows 41, the record saved last, so the list is newest first.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
        assertEquals("41", text((TextView) list.getChildAt(0).findViewById(R.id.item_history_text2)));

        call("api/speed/save", token, RECORD);
        ((SmartRefreshLayout) history.findViewById(R.id.smartRL)).autoRefresh();
        until(() -> rows(history) != 2);
        settle(500);
        assertEquals(3, rows(history));

        list.layout(0, 0, 720, 1200);
        SmartRefreshLayout layout = history.findViewById(R.id.smartRL);
        // Calls the refresh listener directly and clicks a row straight away. While that reload is
        // in flight, the click starts nothing; once three rows are back, the same click opens the
        // detail screen.
        ReflectionHelpers.<OnRefreshListener>getField(layout, "mRefreshListener").onRefresh(layout);
        list.getChildAt(1).performClick();
        assertNull(nextStarted());
        until(() -> rows(history) == 3);
        list.layout(0, 0, 720, 1200);
        list.getChildAt(1).performClick();
        Intent detail = nextStarted();
        assertEquals(SpeedDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries type_where 1 and the record's numeric id as type_id.
        assertEquals(1, detail.getIntExtra("type_where", 0));
        assertTrue(detail.getStringExtra("type_id").matches("\\d+"));

        // Delete-all asks for confirmation first; only the positive button removes the records on
        // the server and empties the list.
        click(history.findViewById(R.id.hist_delet));
        assertEquals("是否删除所有历史记录？", Shadows.shadowOf(dialog()).getMessage().toString());
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        until(() -> empty(history));
        assertEquals(0, server.recordCount(token));
        assertEquals(0, rows(history));
    }

    @Test
    public void showsTheEmptyViewWhenLoggedOutOrWithoutRecordsAndFollowsLogin() throws Exception {
        // Rebuilding the tab's view while logged out must show the empty view.
        View history = rebuilt((FragmentActivity) openTab(1).getContext(), 1);
        assertTrue(empty(history));
        String token = loggedIn("history-2");
        // A login event with no records keeps the empty view; after a save, the same event loads
        // one row, and a logout event empties the tab again.
        EventBus.getDefault().post(new IsLoginsEntity(true));
        settle(300);
        assertTrue(empty(history));
        call("api/speed/save", token, RECORD);
        EventBus.getDefault().post(new IsLoginsEntity(true));
        until(() -> rows(history) == 1);
        assertTrue(!empty(history));
        EventBus.getDefault().post(new IsLoginsEntity(false));
        settle(100);
        assertTrue(empty(history));
    }

    @Test
    public void aSavedResultReachesTheHistoryTab() throws Exception {
        String token = loggedIn("history-3");
        View history = openTab(1);
        settle(300);
        Bundle bundle = new Bundle();
        // Bundle keys as SpeedDetailActivity reads them: download samples, upload samples and
        // three num strings. With a user logged in, starting it saves the result, and the already
        // open History tab shows it without a manual refresh.
        bundle.putIntegerArrayList("chart1", new ArrayList<>(Arrays.asList(0, 30, 50, 0, 40)));
        bundle.putIntegerArrayList("chart2", new ArrayList<>(Arrays.asList(10, 20)));
        bundle.putString("num1", "12");
        bundle.putString("num2", "0.42");
        bundle.putString("num3", "0%");
        start(SpeedDetailActivity.class, new Intent(app(), SpeedDetailActivity.class).putExtra("detail", bundle));
        until(() -> rows(history) == 1);
        assertEquals(1, server.recordCount(token));
        assertEquals(1, rows(history));
    }
}
