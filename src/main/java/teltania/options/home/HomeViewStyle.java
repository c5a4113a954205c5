package teltania.options.home;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvedor.home.ui.HomeActivity;

/**
 * Every field is static, so all HomeActivity instances share one set. A later assignment replaces
 * the earlier one, and each field is null until it is assigned.
 */
public class HomeViewStyle {
    public static LinearLayout mbSearchView;
    public static TextView mTitle;
    public static TextView text_search;
    public static TextView mTitleBig;
    public static ImageView mIconCam;
    public static ImageView mTitle3;
    public static ImageView mIconTitle;
    public static ImageView icon_search;
    public static View hideFab;

    public static native void setToolbarTitle(TextView textView, int value);

    public static native void starHome(HomeActivity homeActivity);

    public static native void mbSearchView(Activity activity);

    public static native void titleToolbar(HomeActivity homeActivity);
}
