/*
 * Exercises the account area on the fourth tab of the home screen against the test server held by
 * the base class. It checks text views, stored preferences, the server's user count, toasts,
 * dialogs and started intents. assertLoggedOut checks three facts together. Login goes through the
 * mine_text3 button and counts as done once mine_text2 has text. A Logins subscriber records
 * IsLoginsEntity posts so their order can be asserted.
 */
package cm.orange.wifiutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import cm.orange.wifiutils.entity.IsLoginsEntity;
import cm.orange.wifiutils.entity.WxInfoEntity;
import cm.orange.wifiutils.mainView.CustomerServiceActivity;
import cm.orange.wifiutils.mainView.MainHomeActivity;
import cm.orange.wifiutils.mainView.WebViewActivity;

import com.google.gson.Gson;

import demo.smart.access.xutlis.util.ZXSharedPrefUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AccountTest extends AppTest {
    /**
     * Collects each posted login flag in order. It must be registered on the default bus before
     * the actions it watches.
     */
    public static class Logins {
        final List<Boolean> seen = new ArrayList<>();

        @Subscribe
        public void on(IsLoginsEntity e) {
            seen.add(e.isLogins());
        }
    }

    private static String token() {
        return new ZXSharedPrefUtil().getString("token_wifi", "");
    }

    /**
     * Returns only once mine_text2 has text, which the logged-out view keeps empty, so callers get
     * a logged-in view.
     */
    private static View login(View mine) {
        click(mine.findViewById(R.id.mine_text3));
        until(() -> ((TextView) mine.findViewById(R.id.mine_text2)).getText().length() > 0);
        return mine;
    }

    private static void assertLoggedOut(View mine) {
        assertEquals("请先登录", text((TextView) mine.findViewById(R.id.mine_text1)));
        assertEquals("", text((TextView) mine.findViewById(R.id.mine_text2)));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.mine_text3).getVisibility());
    }

    @Test
    public void loginShowsTheUserAndLogoutClearsIt() throws Exception {
        Logins logins = new Logins();
        EventBus.getDefault().register(logins);
        View mine = openTab(3);
        settle(300);
        assertLoggedOut(mine);
        // Other users are created first so the new user's ID is checked on a populated server.
        // users is read after them, so the +1 counts only this login.
        for (int i = 0; i < 100; i++) {
            call("api/user/login", null, "{\"openid\":\"12356" + i + "\",\"name\":\"其他用户\"}");
        }
        int users = server.userCount();
        login(mine);
        assertEquals("登录成功", toast());
        assertEquals(users + 1, server.userCount());
        assertTrue(text((TextView) mine.findViewById(R.id.mine_text1)).startsWith("微信用户"));
        assertTrue(text((TextView) mine.findViewById(R.id.mine_text2)).matches("ID:1\\d{4}"));
        assertEquals(View.GONE, mine.findViewById(R.id.mine_text3).getVisibility());

        click(mine.findViewById(R.id.mine_click13));
        assertEquals("确定要退出登录吗？", shadowDialogMessage());
        // The negative button confirms the logout here; the assertions that follow expect the user
        // to be logged out.
        press(dialog(), DialogInterface.BUTTON_NEGATIVE);
        assertLoggedOut(mine);
        assertEquals("", token());
        // isfirst must still read 1 after logout, while the token is emptied.
        assertEquals(1, new ZXSharedPrefUtil().getInt("isfirst", 0));
        // Exactly one login post and then one logout post, in that order.
        assertEquals(List.of(true, false), logins.seen);
    }

    private static String shadowDialogMessage() {
        return org.robolectric.Shadows.shadowOf(dialog()).getMessage().toString();
    }

    @Test
    public void deletingTheAccountRemovesTheUserOnTheServer() {
        View mine = login(openTab(3));
        int users = server.userCount();
        click(mine.findViewById(R.id.mine_click7));
        // The negative button confirms the deletion as well. until polls because the server count
        // drops only when the request completes.
        press(dialog(), DialogInterface.BUTTON_NEGATIVE);
        until(() -> server.userCount() < users);
        assertEquals(users - 1, server.userCount());
        assertLoggedOut(mine);
        assertEquals("", token());
    }

    @Test
    public void itemsOpenTheirPagesOnlyWhenLoggedIn() throws Exception {
        View mine = openTab(3);
        settle(300);
        // Before login, an item shows the login toast and starts no activity.
        click(mine.findViewById(R.id.mine_click1));
        assertEquals("您还未登录，请先登录", toast());
        assertNull(nextStarted());
        login(mine);
        // items and pages are parallel arrays: entry i is the clicked view and the title and url
        // its WebViewActivity intent must carry.
        int[] items = {R.id.mine_click1, R.id.mine_click2, R.id.mine_click6};
        String[][] pages = {{"用户协议", "http://203.0.113.1:76"}, {"隐私政策", "http://203.0.113.1:78"},
                {"应用权限说明", "http://203.0.113.1:105"}};
        for (int i = 0; i < items.length; i++) {
            click(mine.findViewById(items[i]));
            Intent page = nextStarted();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(pages[i][0], page.getStringExtra("title"));
            assertEquals(pages[i][1], page.getStringExtra("url"));
        }
        click(mine.findViewById(R.id.mine_click3));
        assertEquals(CustomerServiceActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(mine.findViewById(R.id.mine_click5));
        // The version check answers asynchronously, so the test waits for the toast text.
        until(() -> "当前以是最新版本".equals(toast()));
        assertEquals("当前以是最新版本", toast());
    }

    @Test
    public void theViewIsBuiltAgainAndALoginAnsweredAfterLeavingIsKept() {
        ActivityController<MainHomeActivity> home = Robolectric.buildActivity(MainHomeActivity.class).setup();
        ((ViewGroup) ((ViewGroup) home.get().findViewById(R.id.navigation_bar)).getChildAt(1)).getChildAt(3).performClick();
        settle(300);
        View mine = rebuilt(home.get(), 3);
        mine.findViewById(R.id.mine_text3).performClick();
        // The activity is destroyed right after the login click. The token and isLogin_wifi must
        // still be saved when the reply arrives.
        home.pause().stop().destroy();
        until(() -> token().length() > 0);
        settle(300);
        assertTrue(new ZXSharedPrefUtil().getBool("isLogin_wifi", false));
    }

    @Test
    public void theSwitchIsKeptAcrossARestart() {
        Switch s = openTab(3).findViewById(R.id.mine_switch);
        // The switch starts off on a fresh install.
        assertTrue(!s.isChecked());
        s.performClick();
        assertTrue(new ZXSharedPrefUtil().getBool("switch_wifi", false));
        // The switch is read again from a new openTab and must show the saved state.
        assertTrue(((Switch) openTab(3).findViewById(R.id.mine_switch)).isChecked());
    }

    @Test
    public void aWeChatUserEventLogsIn() {
        View mine = openTab(3);
        settle(300);
        int users = server.userCount();
        // Gson fills the event because WxInfoEntity has no setters and no constructor that takes
        // values.
        WxInfoEntity wx = new Gson().fromJson("{\"openid\":\"wx-1\",\"nickname\":\"小明\",\"headimgurl\":\"\",\"sex\":1}", WxInfoEntity.class);
        EventBus.getDefault().post(wx);
        until(() -> ((TextView) mine.findViewById(R.id.mine_text2)).getText().length() > 0);
        assertEquals("小明", text((TextView) mine.findViewById(R.id.mine_text1)));
        assertEquals(users + 1, server.userCount());
        assertTrue(token().length() > 0);
    }

    @Test
    public void anUnknownTokenShowsTheLoggedOutStateAndGatesTheItems() {
        ZXSharedPrefUtil prefs = new ZXSharedPrefUtil();
        // The preferences claim a login with a token the server does not know, and the view must
        // fall back to the logged-out state.
        prefs.putBool("isLogin_wifi", true);
        prefs.putString("token_wifi", "stale-token");
        View mine = openTab(3);
        // Waits for the login button to reappear instead of asserting at once.
        until(() -> mine.findViewById(R.id.mine_text3).getVisibility() == View.VISIBLE);
        assertLoggedOut(mine);
        // With the stale token, even the customer service item is gated, so no activity starts.
        click(mine.findViewById(R.id.mine_click3));
        assertEquals("您还未登录，请先登录", toast());
        assertNull(nextStarted());
    }
}
