package teltania.views.LinearLayout;

import android.content.Context;
import android.transition.AutoTransition;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * There is no single-argument constructor, so every instance needs an AttributeSet, as when
 * inflated from XML.
 */
public class MBCollapseLayout extends RelativeLayout {

    public LinearLayout header;
    private ImageView chevron;
    /**
     * Collapsed state is kept per instance; the public collapse and expand act on this layout.
     */
    private boolean isCollapsed;
    private AutoTransition transition;

    public MBCollapseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MBCollapseLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Both static helpers take start and target heights in dp rather than pixels, and act on any
     * view.
     */
    public static void expand(final View v, int startHeightDp, int targetHeightDp) {

    }

    public static void collapse(final View v, int startHeightDp, int targetHeightDp) {

    }

    private void init(Context context, AttributeSet attrs) {

    }

    public void setCustomTransition(AutoTransition transition) {

    }

    @Override
    protected void onAttachedToWindow() {

    }

    public void collapse() {

    }

    public void expand() {

    }

}
