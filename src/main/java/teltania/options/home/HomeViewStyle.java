/*
 * Keeps static references to the home screen's toolbar views and wires them up. starHome must run
 * before titleToolbar, because titleToolbar reads mTitle and mTitleBig, which starHome fills.
 * mbSearchView fills the search bar fields on its own. starHome also attaches the two long-click
 * listeners and passes the container, with whether Colors judges the main background dark, to
 * Colors.paintHome. It then registers a HomeActivityOnOffset that fades the blur and the big title
 * as the app bar scrolls.
 */
package teltania.options.home;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.R;

import teltania.views.colors.Colors;

public class HomeViewStyle {
    public static LinearLayout mbSearchView;
    public static TextView mTitle;
    public static TextView text_search;
    public static TextView mTitleBig;
    public static ImageView mIconCam;
    public static ImageView mTitle3;
    public static ImageView mIconTitle;
    public static ImageView icon_search;
    /**
     * Read by OnPageSelected.mbis, which does nothing while it is null.
     */
    public static View hideFab;

    /** Shows the title of tab {@code value}. */
    public static void setToolbarTitle(TextView textView, int value) {
        String[] titles = textView.getResources().getStringArray(R.array.home_tabs);
        // value indexes the home_tabs array directly, so it must be a valid tab position; a number
        // outside the array throws ArrayIndexOutOfBoundsException.
        textView.setText(titles[value]);
    }

    /** Finds the home's views, sets their listeners, paints the mod's theme and follows the app bar's offset. */
    public static void starHome(HomeActivity homeActivity) {
        mTitle = homeActivity.findViewById(R.id.mTitle);
        mTitleBig = homeActivity.findViewById(R.id.mTitleBig);
        mIconCam = homeActivity.findViewById(R.id.mIconCam);
        mTitle3 = homeActivity.findViewById(R.id.mTitle3);
        mIconTitle = homeActivity.findViewById(R.id.mIconTitle);
        mTitle.setOnLongClickListener(new HomeViewStyle$1(homeActivity));
        mIconTitle.setOnLongClickListener(new HomeViewStyle$3(homeActivity));
        Colors.paintHome(homeActivity.findViewById(R.id.container), Colors.isColorDark(Colors.backgroundMain()));
        AppBarLayout appBar = homeActivity.findViewById(R.id.app_bar);
        // The big title is passed as the parent view, so it fades out as the bar collapses while
        // the blur fades in.
        appBar.addOnOffsetChangedListener(new HomeActivityOnOffset(
                homeActivity.findViewById(R.id.blur), homeActivity.findViewById(R.id.divider), mTitleBig));
    }

    /** Sets up the search bar under the title. */
    public static void mbSearchView(Activity activity) {
        mbSearchView = activity.findViewById(R.id.mbSearchView);
        text_search = activity.findViewById(R.id.text_search);
        icon_search = activity.findViewById(R.id.icon_search);
        text_search.setText(R.string.search_hint);
        mbSearchView.setOnClickListener(new HomeViewStyle$2());
    }

    /** Shows the current tab's title in the toolbar and in the big title. */
    public static void titleToolbar(HomeActivity homeActivity) {
        setToolbarTitle(mTitle, homeActivity.currentTab);
        setToolbarTitle(mTitleBig, homeActivity.currentTab);
    }
}
