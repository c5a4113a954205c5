package teltania.options.home;

import android.app.Activity;
import android.view.View;

import com.lanvedor.home.ui.HomeActivity;

public class OnPageSelected {
    private static native void setFabVisible(Activity activity, int i, boolean visible);

    public static native void visibilityView(Activity activity, View view, int state);

    public static native void visibility(Activity activity, int index, int state);

    private static native View findView(Activity activity, int i);

    public native void onPageListener(int position, HomeActivity homeActivity);

    public native void SET(HomeActivity homeActivity);

    public native void CA(HomeActivity homeActivity);

    public native void CH(HomeActivity homeActivity);

    public native void mbis();

    public native void COM(HomeActivity homeActivity);

    public native void ST(HomeActivity homeActivity);

    /**
     * Shared by all instances and starts at 0, so a write through any instance changes what the
     * others read.
     */
    public static int MBIndex = 0;
    /**
     * Both start at 0 until they are set.
     */
    public int fab, fab_second;
}
