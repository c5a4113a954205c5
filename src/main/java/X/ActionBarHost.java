package X;

import android.graphics.drawable.Drawable;

import com.lanvedor.aiworld.ui.AiTabToolbar;

/** A home tab with its own toolbar: its actions, navigation icon and clicks. */
public interface ActionBarHost {
    void applyAction(ActionItem action);

    void attachToolbarCallback(ToolbarCallback callback);

    void setNavigationIcon(Drawable icon);

    boolean hasCustomToolbar();

    AiTabToolbar getTabToolbar();

    void onToolbarClicked();

    /**
     * True means the long click was handled.
     */
    boolean onToolbarLongClicked();
}
