/*
 * Covers the splash and home screens. On first run a consent dialog appears whose four links open
 * web pages. Agreeing stores isfirst = 1 and shows an ad view, which leads home after 3300 ms of
 * looper time. Cancelling finishes the splash and leaves the dialog to appear next time, while
 * later launches skip it. Clicking the ad skips ahead, leaving early opens nothing, and a launcher
 * intent into another task finishes at once. The home screen switches four tabs and exits on a
 * second back press.
 */
package cm.orange.wifiutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cm.orange.wifiutils.mainView.HistoryFragment;
import cm.orange.wifiutils.mainView.MainHomeActivity;
import cm.orange.wifiutils.mainView.SpeedFragment;
import cm.orange.wifiutils.mainView.WebViewActivity;
import cm.orange.wifiutils.utils.ClicksSpans;
import cm.orange.wifiutils.utils.LoginsNotifyDialog;

import demo.smart.access.xutlis.util.ZXSharedPrefUtil;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class LaunchTest extends AppTest {
    /**
     * A MAIN/LAUNCHER intent aimed at SplashActivity, as the home screen would send it.
     */
    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app(), SplashActivity.class.getName());
    }

    /**
     * idleFor moves the looper clock forward by the whole amount in one step so delayed posts
     * fire, then settle lets their follow-up work run.
     */
    private static void waitForAd(long millis) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle(100);
    }

    @Test
    public void firstRunShowsConsentAndAgreeLeadsHome() throws Exception {
        SplashActivity splash = start(SplashActivity.class, launcher());
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof LoginsNotifyDialog && consent.isShowing());
        TextView text = consent.findViewById(R.id.ln_text);
        Spanned spanned = (Spanned) text.getText();
        // Only spans of the app's ClicksSpans class are counted; there are four.
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClicksSpans.class);
        assertEquals(4, links.length);
        links[0].onClick(text);
        Intent page = nextStarted();
        assertEquals("服务协议", page.getStringExtra("title"));
        assertEquals("http://203.0.113.10:76", page.getStringExtra("url"));
        links[1].onClick(text);
        assertEquals("隐私政策", nextStarted().getStringExtra("title"));
        // One character into the second link, every ClickableSpan covering that point, of any
        // class, must open WebViewActivity.
        int at = spanned.getSpanStart(links[1]) + 1;
        for (ClickableSpan under : spanned.getSpans(at, at, ClickableSpan.class)) {
            under.onClick(text);
            assertEquals(WebViewActivity.class.getName(), nextStarted().getComponent().getClassName());
        }

        click(consent.findViewById(R.id.ln_sure));
        assertFalse(consent.isShowing());
        // Agreeing stores isfirst = 1, which makes later launches skip the dialog.
        assertEquals(1, new ZXSharedPrefUtil().getInt("isfirst", 0));
        ViewGroup container = splash.findViewById(R.id.splash_view);
        // After agreeing, the splash container holds one child, the ad view, and nothing has been
        // started yet.
        assertEquals(1, container.getChildCount());
        assertNull(nextStarted());
        waitForAd(3300);
        assertEquals(MainHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void cancelClosesWithoutConsentAndAsksAgain() {
        SplashActivity splash = start(SplashActivity.class, launcher());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ln_cancle));
        assertTrue(splash.isFinishing());
        assertEquals(0, new ZXSharedPrefUtil().getInt("isfirst", 0));
        // Even after 5000 ms of looper time nothing opens. isfirst stays 0, so a new launch shows
        // the dialog again.
        waitForAd(5000);
        assertNull(nextStarted());
        start(SplashActivity.class, launcher());
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginsNotifyDialog);
    }

    @Test
    public void laterLaunchGoesStraightToTheAdAndSkipLeadsHome() {
        // Setting isfirst = 1 beforehand makes this launch behave as a later one.
        new ZXSharedPrefUtil().putInt("isfirst", 1);
        SplashActivity splash = start(SplashActivity.class, launcher());
        assertNull(ShadowDialog.getLatestDialog());
        View ad = ((ViewGroup) splash.findViewById(R.id.splash_view)).getChildAt(0);
        click(ad);
        waitForAd(250);
        assertEquals(MainHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingBeforeTheAdEndsOpensNothing() {
        new ZXSharedPrefUtil().putInt("isfirst", 1);
        // Built directly rather than through start, so finishAll does not track it and the test
        // destroys it itself.
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class, launcher()).setup();
        settle(100);
        c.pause().stop().destroy();
        waitForAd(3300);
        assertNull(nextStarted());
    }

    @Test
    public void launcherIntentIntoAnotherTaskFinishesAtOnce() {
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class, launcher());
        // Marked as not task root before create, so onCreate sees it and finishes without showing
        // the dialog.
        shadowOf(c.get()).setIsTaskRoot(false);
        c.create();
        assertTrue(c.get().isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void homeShowsFourTabsSwitchesAndNeedsTwoBacksToExit() {
        MainHomeActivity home = start(MainHomeActivity.class);
        ViewGroup nav = home.findViewById(R.id.navigation_bar);
        ViewGroup tabs = (ViewGroup) nav.getChildAt(1);
        String[] titles = {"测速", "历史", "工具箱", "我的"};
        for (int i = 0; i < 4; i++) {
            // In each tab button the icon is the first child and the title the second.
            assertEquals(titles[i], text((TextView) ((ViewGroup) tabs.getChildAt(i)).getChildAt(1)));
        }
        assertTrue(tab(home, 0).isVisible());
        // Tab fragments are added only when first selected, so History is absent until its tab is
        // clicked.
        assertNull(tab(home, 1));
        TextView historyTitle = (TextView) ((ViewGroup) tabs.getChildAt(1)).getChildAt(1);
        ImageView historyIcon = (ImageView) ((ViewGroup) tabs.getChildAt(1)).getChildAt(0);
        // Selecting History swaps its icon from icon_homeimg_d2 to icon_homeimg_c2 and changes its
        // title colour.
        assertEquals(R.drawable.icon_homeimg_d2, shadowOf(historyIcon.getDrawable()).getCreatedFromResId());
        int normal = historyTitle.getCurrentTextColor();
        click(tabs.getChildAt(1));
        assertEquals(R.drawable.icon_homeimg_c2, shadowOf(historyIcon.getDrawable()).getCreatedFromResId());
        assertTrue(tab(home, 1) instanceof HistoryFragment && tab(home, 1).isVisible());
        assertFalse(tab(home, 0).isVisible());
        assertTrue(historyTitle.getCurrentTextColor() != normal);
        assertTrue(tab(home, 0) instanceof SpeedFragment);
        View statusSpacer = tab(home, 1).getView().findViewById(R.id.homes_title);
        // The tab's top spacer gets a positive height once the tab is shown.
        assertTrue(statusSpacer.getLayoutParams().height > 0);

        // The first back press is consumed and only shows a toast; the second calls System.exit.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", toast());
        SecurityManager old = System.getSecurityManager();
        int[] exitStatus = {-1};
        // This SecurityManager allows every permission but records the exit status and throws, so
        // the test JVM keeps running. The previous manager is restored in the finally block.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(old);
        }
        // The second back press asked to exit with status 0.
        assertEquals(0, exitStatus[0]);
        assertNotNull(home);
    }
}
