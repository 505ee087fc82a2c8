/*
 * A vertical layout: a content frame takes all spare height, with a row of tabs below it. Callers
 * chain the setters and then call build, which creates one tab per title and shows page 0. A tab
 * click goes through select, which can let the listener veto the switch, then through show. show
 * adds the chosen fragment on first use, hides the other added ones and repaints every tab's icon
 * and text colour. fragmentManager must be set before build, because build calls show and show
 * uses the manager at once.
 */
package cm.orange.wifiutils.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar with the page area above it. Each tab has a title and an icon in a normal and a
 * selected state; the fragments, matched to the tabs by index, are shown one at a time.
 */
public class EasyNavBar extends LinearLayout {
    private final FrameLayout content;
    private final LinearLayout tabs;
    private String[] titleItems = {};
    private int[] normalIconItems = {};
    private int[] selectIconItems = {};
    private List<Fragment> fragmentList = new ArrayList<>();
    private int normalTextColor;
    private int selectTextColor;
    private int tabTextSize = 12;
    private FragmentManager fragmentManager;
    private OnTabClickListener onTabClickListener;
    /**
     * Index of the shown tab. -1 means nothing is shown yet, so the first show is never treated as
     * a reselect.
     */
    private int current = -1;

    public interface OnTabClickListener {
        /**
         * Returning true keeps the current tab.
         */
        boolean onTabSelectEvent(View view, int position);

        boolean onTabReSelectEvent(View view, int position);
    }

    public EasyNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new FrameLayout(context);
        // The generated id gives fragment transactions a container to target. Without an id, add
        // could not place a fragment in this frame.
        content.setId(View.generateViewId());
        // Height 0 with weight 1 makes the frame fill whatever height the tab row leaves.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        tabs = new LinearLayout(context);
        tabs.setBackgroundColor(Color.WHITE);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Resets only the titles, the fragments and the current index. Colours, icons, text size,
     * manager and listener keep their values.
     */
    public EasyNavBar defaultSetting() {
        titleItems = new String[0];
        fragmentList = new ArrayList<>();
        current = -1;
        return this;
    }

    public EasyNavBar titleItems(String[] titleItems) {
        this.titleItems = titleItems;
        return this;
    }

    public EasyNavBar fragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        return this;
    }

    public EasyNavBar normalTextColor(int color) {
        normalTextColor = color;
        return this;
    }

    public EasyNavBar selectTextColor(int color) {
        selectTextColor = color;
        return this;
    }

    public EasyNavBar normalIconItems(int[] icons) {
        normalIconItems = icons;
        return this;
    }

    public EasyNavBar selectIconItems(int[] icons) {
        selectIconItems = icons;
        return this;
    }

    /**
     * Only the plain mode 0 exists here.
     */
    public EasyNavBar mode(int mode) {
        return this;
    }

    public EasyNavBar tabTextSize(int sp) {
        tabTextSize = sp;
        return this;
    }

    /**
     * The pages are not swiped, so there is nothing to scroll.
     */
    public EasyNavBar canScroll(boolean canScroll) {
        return this;
    }

    public EasyNavBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public EasyNavBar setOnTabClickListener(OnTabClickListener listener) {
        onTabClickListener = listener;
        return this;
    }

    public EasyNavBar build() {
        tabs.removeAllViews();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        // Tabs are created from titleItems alone. fragmentList and both icon arrays are matched to
        // the tabs by index.
        for (int i = 0; i < titleItems.length; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, pad, 0, pad);
            ImageView icon = new ImageView(getContext());
            // The icon is 24dp square, four times the 6dp padding.
            tab.addView(icon, new LayoutParams(pad * 4, pad * 4));
            TextView title = new TextView(getContext());
            title.setText(titleItems[i]);
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize);
            tab.addView(title);
            // The index is copied into a final local so each tab's listener keeps its own
            // position.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(v, position);
                }
            });
            // Width 0 and weight 1 give every tab an equal share of the row.
            tabs.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // With no titles, nothing is shown and current stays -1.
        if (titleItems.length > 0) {
            show(0);
        }
        return this;
    }

    private void select(View v, int position) {
        // A click on the current tab only informs the listener. Its return value is ignored and
        // the page does not change.
        if (position == current) {
            if (onTabClickListener != null) {
                onTabClickListener.onTabReSelectEvent(v, position);
            }
            return;
        }
        // A listener that returns true vetoes the switch, so current, the page and the tab colours
        // stay as they were.
        if (onTabClickListener != null && onTabClickListener.onTabSelectEvent(v, position)) {
            return;
        }
        show(position);
    }

    private void show(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // If position has no matching fragment, every added page is hidden and the frame shows
        // nothing, yet the tab is still marked as selected.
        for (int i = 0; i < fragmentList.size(); i++) {
            Fragment fragment = fragmentList.get(i);
            // A page's first show adds it to the frame; later shows only unhide it. Each fragment
            // is therefore added once and stays with the manager while hidden.
            if (i == position && !fragment.isAdded()) {
                transaction.add(content.getId(), fragment);
            } else if (i == position) {
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                // Only pages already added are hidden. Pages that have never been shown stay out
                // of the manager.
                transaction.hide(fragment);
            }
        }
        // The commit runs now and allows state loss. The page change is done before the tabs
        // repaint, and a switch after the state is saved does not throw.
        transaction.commitNowAllowingStateLoss();
        current = position;
        // The repaint walks all tab views, so both icon arrays need at least one entry per tab;
        // otherwise the indexing throws.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) tabs.getChildAt(i);
            boolean selected = i == position;
            ((ImageView) tab.getChildAt(0)).setImageResource(selected ? selectIconItems[i] : normalIconItems[i]);
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? selectTextColor : normalTextColor);
            tab.setSelected(selected);
        }
    }
}
