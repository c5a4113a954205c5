package teltania.options.home;

import android.app.Activity;
import android.view.View;

import com.lanvedor.home.ui.HomeActivity;

import teltania.mbdialog.MBCallDialogBS;
import teltania.mbdialog.MBChatDialogBS;
import teltania.mbdialog.MBStatusDialogBS;
import com.pelnerio.R;

public class OnPageSelected {
    private static void setFabVisible(Activity activity, int i, boolean visible) {
        visibility(activity, i, visible ? View.VISIBLE : View.GONE);
    }

    public static void visibilityView(Activity activity, View view, int state) {
        if (view != null) {
            view.setVisibility(state);
        }
    }

    public static void visibility(Activity activity, int index, int state) {
        visibilityView(activity, findView(activity, index), state);
    }

    private static View findView(Activity activity, int i) {
        return activity.findViewById(i);
    }

    /** Tab {@code position} is shown: chats, updates, communities or calls. */
    public void onPageListener(int position, HomeActivity homeActivity) {
        MBIndex = position;
        homeActivity.currentTab = position;
        SET(homeActivity);
        switch (position) {
            case 0:
                CH(homeActivity);
                break;
            case 1:
                ST(homeActivity);
                break;
            case 2:
                COM(homeActivity);
                break;
            default:
                CA(homeActivity);
                break;
        }
        HomeViewStyle.titleToolbar(homeActivity);
        mbis();
    }

    /** Sets the ids of the two floating buttons. */
    public void SET(HomeActivity homeActivity) {
        fab = R.id.fab;
        fab_second = R.id.fab_aux;
    }

    /** Calls: one button, to start a call. */
    public void CA(HomeActivity homeActivity) {
        setFabVisible(homeActivity, fab, true);
        homeActivity.findViewById(fab).setOnClickListener(new MBCallDialogBS());
        setFabVisible(homeActivity, fab_second, false);
    }

    /** Chats: one button, to start a chat. */
    public void CH(HomeActivity homeActivity) {
        setFabVisible(homeActivity, fab, true);
        homeActivity.findViewById(fab).setOnClickListener(new MBChatDialogBS());
        setFabVisible(homeActivity, fab_second, false);
    }

    /** Hides the chats' button at once and brings it back on the chats tab once the switch is done. */
    public void mbis() {
        View view = HomeViewStyle.hideFab;
        if (view != null && MBIndex != 0) {
            view.setVisibility(View.GONE);
        } else if (view != null) {
            view.post(new OnPageSelected$1(this, view));
        }
    }

    /** Communities: no button. */
    public void COM(HomeActivity homeActivity) {
        setFabVisible(homeActivity, fab, false);
        setFabVisible(homeActivity, fab_second, false);
    }

    /** Updates: the camera button and the text status button. */
    public void ST(HomeActivity homeActivity) {
        setFabVisible(homeActivity, fab, true);
        homeActivity.findViewById(fab).setOnClickListener(new MBStatusDialogBS());
        setFabVisible(homeActivity, fab_second, true);
    }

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
