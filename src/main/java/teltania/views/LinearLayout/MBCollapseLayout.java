/*
 * Relative layout whose first child, when it is a LinearLayout, becomes a clickable header that
 * shows or hides every other child, with a chevron added to the header to show the state. The
 * header is found and wired only when the layout is attached to a window. collapse and expand set
 * the flag, start a delayed transition on the root view, change the children's visibility and swap
 * the chevron image. The static expand and collapse helpers are separate: they animate one view's
 * height between two dp values, using MBCollapseLayout$2 and MBCollapseLayout$3.
 */
package teltania.views.LinearLayout;

import android.view.ViewGroup;
import android.transition.TransitionManager;
import android.animation.ValueAnimator;
import android.content.Context;
import android.transition.AutoTransition;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class MBCollapseLayout extends RelativeLayout {

    /**
     * Set from the first child on attach; it stays null when that child is not a LinearLayout, and
     * then no click listener is installed.
     */
    public LinearLayout header;
    private ImageView chevron;
    /**
     * False at start, which matches the up chevron chosen in init; only collapse and expand change
     * it.
     */
    private boolean isCollapsed;
    /**
     * Used by every later beginDelayedTransition call; setCustomTransition swaps it for the
     * toggles that follow.
     */
    private AutoTransition transition;

    public MBCollapseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MBCollapseLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }


    public static void expand(final View v, int startHeightDp, int targetHeightDp) {
        // Animates the view's height from one size to the other (in dp).
        float density = v.getResources().getDisplayMetrics().density;
        // Both ends are converted to pixels and rounded: at density 2.75, 40 dp gives 110 px and 0
        // dp gives 0 px.
        ValueAnimator animator = ValueAnimator.ofInt(Math.round(startHeightDp * density), Math.round(targetHeightDp * density));
        animator.addUpdateListener(new MBCollapseLayout$2(v));
        animator.setDuration(250);
        // Made visible before the animation starts so that a view which was GONE shows its growth.
        v.setVisibility(View.VISIBLE);
        animator.start();
    }

    public static void collapse(final View v, int startHeightDp, int targetHeightDp) {
        float density = v.getResources().getDisplayMetrics().density;
        // Visibility is left alone here; MBCollapseLayout$3 hides the view only if the end value
        // rounds to zero.
        ValueAnimator animator = ValueAnimator.ofInt(Math.round(startHeightDp * density), Math.round(targetHeightDp * density));
        animator.addUpdateListener(new MBCollapseLayout$3(v));
        animator.setDuration(250);
        animator.start();
    }

    private void init(Context context, AttributeSet attrs) {
        // A chevron that shows the state; the content starts open.
        chevron = new ImageView(context);
        chevron.setImageResource(android.R.drawable.arrow_up_float);
        transition = new AutoTransition();
        transition.setDuration(200);
    }

    public void setCustomTransition(AutoTransition transition) {
        this.transition = transition;
    }

    @Override
    protected void onAttachedToWindow() {
        // The first child is the header: it gets the chevron and toggles the rest.
        super.onAttachedToWindow();
        // The null check stops a second attach from wiring the header again.
        if (header == null && getChildAt(0) instanceof LinearLayout) {
            header = (LinearLayout) getChildAt(0);
            // A view can have only one parent, so the chevron is added only while it has none.
            if (chevron != null && chevron.getParent() == null) {
                header.addView(chevron);
            }
            header.setOnClickListener(new MBCollapseLayout$1(this));
        }
    }

    public void collapse() {
        // Hides everything but the header.
        isCollapsed = true;
        // The transition runs on the root view so that layouts outside this one also animate as
        // this one shrinks.
        TransitionManager.beginDelayedTransition((ViewGroup) getRootView(), transition);
        for (int i = 0; i < getChildCount(); i++) {
            // The header is skipped so it stays visible and can be tapped to expand again.
            if (getChildAt(i) != header) {
                getChildAt(i).setVisibility(View.GONE);
            }
        }
        chevron.setImageResource(android.R.drawable.arrow_down_float);
    }

    public void expand() {
        isCollapsed = false;
        TransitionManager.beginDelayedTransition((ViewGroup) getRootView(), transition);
        // Every child, the header included, becomes visible again.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(View.VISIBLE);
        }
        chevron.setImageResource(android.R.drawable.arrow_up_float);
    }


    /** Whether only the header shows (for MBCollapseLayout$1). */
    boolean isCollapsed() {
        return isCollapsed;
    }
}
