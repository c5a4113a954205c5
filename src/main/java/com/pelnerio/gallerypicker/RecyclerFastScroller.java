package com.pelnerio.gallerypicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A fast scroller for a RecyclerView: a thin bar along the list's edge with a thumb that shows
 * where the list is and can be dragged to jump through it. It shows while the list scrolls and
 * hides itself a moment later; an optional bubble beside the thumb shows a label of the current
 * position.
 */
public class RecyclerFastScroller extends FrameLayout {

    /** Told when the list scrolls while the bar is shown. */
    public interface OnScrollListener {
        void onScroll();
    }

    /** Gives the bubble's text for an adapter position. */
    public interface BubbleTextProvider {
        CharSequence getBubbleText(int position);
    }

    /**
     * The bar stays 1.5 s after the last show or drag before hiding.
     */
    private static final long HIDE_DELAY_MS = 1500;

    /** The bar the thumb moves along. */
    public final View barView;
    /** Told of scrolls while the bar is shown, if set. */
    public OnScrollListener listener;
    /** Puts the bar on the left edge (right-to-left layouts). */
    public boolean rightToLeft;

    private View thumbView;
    private View bubbleView;
    private BubbleTextProvider bubbleTextProvider;
    private RecyclerView recyclerView;
    private int appBarOffset;
    private boolean dragging;
    /**
     * A drag in progress keeps everything shown. ACTION_UP posts the hide again.
     */
    private final Runnable hide = () -> {
        if (!dragging) {
            RecyclerFastScroller.this.barView.setVisibility(View.INVISIBLE);
            if (thumbView != null) {
                thumbView.setVisibility(View.INVISIBLE);
            }
            if (bubbleView != null) {
                bubbleView.setVisibility(View.INVISIBLE);
            }
        }
    };

    public RecyclerFastScroller(Context context) {
        this(context, null);
    }

    public RecyclerFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bar is 4 dp wide: at density 2.75 that is 11 px.
        int width = Math.round(4 * getResources().getDisplayMetrics().density);
        barView = new View(context);
        // 0x40 alpha is about 25% opaque black.
        barView.setBackgroundColor(Color.argb(0x40, 0, 0, 0));
        barView.setVisibility(View.INVISIBLE);
        // END suits the start; show() resets the gravity from rightToLeft each time.
        addView(barView, new LayoutParams(width, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    /** The list this scroller follows and moves. */
    public void setRecyclerView(RecyclerView list) {
        this.recyclerView = list;
        list.addOnScrollListener(new app.payments.transactiondetails.FastScrollerScrollListener(this));
    }

    /** The draggable thumb; a plain view is used if none is set. */
    @SuppressLint("ClickableViewAccessibility")
    public void setThumbView(View thumb) {
        // Replacing the thumb removes the old one, so only one is ever a child.
        if (thumbView != null) {
            removeView(thumbView);
        }
        thumbView = thumb;
        // Hidden until show() places it.
        thumb.setVisibility(View.INVISIBLE);
        addView(thumb, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, edgeGravity()));
        thumb.setOnTouchListener((v, event) -> onThumbTouch(event));
    }

    /** The bubble beside the thumb; provider gives its text (when it is a TextView). */
    public void setBubbleView(View bubble, BubbleTextProvider provider) {
        if (bubbleView != null) {
            removeView(bubbleView);
        }
        bubbleView = bubble;
        bubbleTextProvider = provider;
        if (bubble != null) {
            bubble.setVisibility(View.INVISIBLE);
            addView(bubble, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, edgeGravity()));
        }
    }

    /** Keeps the bar clear of the app bar: the bar moves up and down with its offset. */
    public void setAppBarLayout(CoordinatorLayout coordinator, AppBarLayout appBar) {
        if (appBar == null) {
            return;
        }
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, offset) -> {
            // The app bar's visible height: 0 offset when expanded, minus the range when
            // collapsed. A range of 200 with offset -50 gives 150, so the bar moves up 150 px.
            appBarOffset = layout.getTotalScrollRange() + offset;
            setTranslationY(-appBarOffset);
            requestLayout();
        });
    }

    /** Shows the bar and thumb at the list's position; they hide again after a short delay. */
    public void show(boolean animate) {
        // Drops a pending hide, so every show restarts the full delay.
        removeCallbacks(hide);
        ((LayoutParams) barView.getLayoutParams()).gravity = edgeGravity();
        barView.setVisibility(View.VISIBLE);
        if (thumbView != null) {
            thumbView.setVisibility(View.VISIBLE);
            placeThumb(scrollFraction());
        }
        if (animate) {
            barView.setAlpha(0f);
            barView.animate().alpha(1f).setDuration(150).start();
        }
        postDelayed(hide, HIDE_DELAY_MS);
    }

    private boolean onThumbTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                removeCallbacks(hide);
                return true;
            case MotionEvent.ACTION_MOVE: {
                int[] location = new int[2];
                getLocationOnScreen(location);
                // At least 1 so that a thumb as tall as the scroller does not divide by zero.
                float range = Math.max(1, getHeight() - thumbView.getHeight());
                // The finger is taken as the thumb's centre and clamped to 0..1. With the scroller
                // at y 100, height 1000 and a thumb of 100, the range is 900; rawY 550 gives (550
                // - 100 - 50) / 900 ≈ 0.44.
                float fraction = Math.max(0f, Math.min(1f, (event.getRawY() - location[1] - thumbView.getHeight() / 2f) / range));
                scrollTo(fraction);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ending the drag lets the bar hide after the usual delay. The bubble goes at
                // once.
                dragging = false;
                if (bubbleView != null) {
                    bubbleView.setVisibility(View.INVISIBLE);
                }
                postDelayed(hide, HIDE_DELAY_MS);
                return true;
            default:
                return false;
        }
    }

    private void scrollTo(float fraction) {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return;
        }
        int count = recyclerView.getAdapter().getItemCount();
        // An empty list has no position to jump to.
        if (count == 0) {
            return;
        }
        // The fraction maps onto the first to last item: 101 items at 0.44 give round(44.0) = 44.
        // min keeps rounding from passing the end.
        int position = Math.min(count - 1, Math.round(fraction * (count - 1)));
        recyclerView.scrollToPosition(position);
        placeThumb(fraction);
        if (bubbleView != null && bubbleTextProvider != null) {
            // Only a TextView bubble gets the text; any other bubble is just shown.
            if (bubbleView instanceof TextView) {
                ((TextView) bubbleView).setText(bubbleTextProvider.getBubbleText(position));
            }
            bubbleView.setVisibility(View.VISIBLE);
        }
    }

    private float scrollFraction() {
        if (recyclerView == null) {
            return 0f;
        }
        // Scrollable distance, e.g. range 5000 minus extent 1000 gives 4000. Offset 2000 gives
        // 0.5. A list that fits (range <= 0) counts as the top.
        int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        return range <= 0 ? 0f : Math.min(1f, recyclerView.computeVerticalScrollOffset() / (float) range);
    }

    private void placeThumb(float fraction) {
        if (thumbView == null) {
            return;
        }
        // The thumb travels over the height left after the app bar's visible part and the thumb
        // itself, never below 0.
        float y = fraction * Math.max(0, getHeight() - appBarOffset - thumbView.getHeight());
        thumbView.setTranslationY(y);
        if (bubbleView != null) {
            bubbleView.setTranslationY(y);
            // The bubble sits one thumb width toward the list: left of the thumb normally, right
            // of it when rightToLeft.
            bubbleView.setTranslationX(rightToLeft ? thumbView.getWidth() : -thumbView.getWidth());
        }
    }

    private int edgeGravity() {
        // LEFT and RIGHT are absolute, so the side follows rightToLeft, not the layout direction.
        return (rightToLeft ? Gravity.LEFT : Gravity.RIGHT) | Gravity.TOP;
    }
}
