package teltania.views.LinearLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class MoveLayout extends LinearLayout {

    /**
     * Preference file name and key under which the child order is meant to be stored.
     */
    private static final String PREF_NAME = "ReorderPrefs";
    private static final String PREF_KEY_ORDER = "layout_order";

    /**
     * Both drag indices start at -1, which is outside any valid child index.
     */
    private int mDragFromIndex = -1;
    private int mDragToIndex = -1;
    private View.OnDragListener dragListener;
    private View.OnLongClickListener longClickListener;

    public MoveLayout(Context context) {
        super(context);
    }

    public MoveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoveLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * init runs only after XML inflation finishes, so a MoveLayout built purely in code never
     * reaches it.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    private void init() {

    }

    private void highlightInsertion(int index) {

    }

    private int getTargetIndex(float y) {

        return 0;
    }

    private void saveOrder() {

    }

    private void restoreOrder() {

    }

    private void resetChildren() {

    }


}
