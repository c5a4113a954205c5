/*
 * A ScrollView that reports vertical scrolling and touch phases to listeners, and that can pass a
 * downward drag at the top of its content to a chosen parent ViewGroup. There is one listener set
 * through setScrollViewCallbacks plus a list created on first use; each event goes to the single
 * listener first, then to the list in insertion order. A down seen in onInterceptTouchEvent starts
 * a gesture, onScrollChanged records the position and works out the direction, and an up or cancel
 * in onTouchEvent ends the gesture and reports that direction. The recorded and previous positions
 * survive a state save through SavedState.
 */
package teltania.views.LinearLayout.scroll;

import java.util.ArrayList;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.List;

public class ObservableScrollView extends ScrollView implements Scrollable {
    /**
     * Stays null until the first add; remove and clear empty the list but never set it back to
     * null.
     */
    private List<ObservableScrollViewCallbacks> mCallbackCollection;
    private ObservableScrollViewCallbacks mCallbacks;
    /**
     * True from a down until the next up or cancel, and passed to every scroll dispatch in
     * between.
     */
    private boolean mDragging;
    /**
     * Set on a down and cleared right after the first scroll dispatch that follows it.
     */
    private boolean mFirstScroll;
    /**
     * Set once the parent has taken this gesture, so later moves return false without asking the
     * parent again; cleared on up or cancel.
     */
    private boolean mIntercepted;
    /**
     * The previous move event, used only to get the Y change between two moves.
     */
    private MotionEvent mPrevMoveEvent;
    /**
     * Position from the previous onScrollChanged, compared with the new one to choose the
     * direction.
     */
    private int mPrevScrollY;
    /**
     * Null until a scroll change actually moves the position, so an up before any such change
     * reports null.
     */
    private ScrollState mScrollState;
    /**
     * What getCurrentScrollY returns; it is set only in onScrollChanged while listeners exist, and
     * by a state restore.
     */
    private int mScrollY;
    private ViewGroup mTouchInterceptionViewGroup;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The parent that takes over a drag that reaches the top (for ObservableScrollView$1). */
    ViewGroup touchInterceptionViewGroup() {
        return mTouchInterceptionViewGroup;
    }

    @Override
    public void setTouchInterceptionViewGroup(ViewGroup viewGroup) {
        mTouchInterceptionViewGroup = viewGroup;
    }

    @Override
    public void setScrollViewCallbacks(ObservableScrollViewCallbacks listener) {
        mCallbacks = listener;
    }

    @Override
    public void addScrollViewCallbacks(ObservableScrollViewCallbacks listener) {
        // The same listener may be added more than once and is then called once per entry; remove
        // takes out one entry at a time.
        if (mCallbackCollection == null) {
            mCallbackCollection = new ArrayList<>();
        }
        mCallbackCollection.add(listener);
    }

    @Override
    public void removeScrollViewCallbacks(ObservableScrollViewCallbacks listener) {
        if (mCallbackCollection != null) {
            mCallbackCollection.remove(listener);
        }
    }

    @Override
    public void clearScrollViewCallbacks() {
        if (mCallbackCollection != null) {
            mCallbackCollection.clear();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listeners, mScrollY, mPrevScrollY and the direction are not updated, so
        // getCurrentScrollY can fall behind the real position.
        if (hasNoCallbacks()) {
            return;
        }
        mScrollY = t;
        // Listeners run before mFirstScroll is cleared, so firstScroll is true for them only on
        // the first change after a down.
        dispatchOnScrollChanged(t, mFirstScroll, mDragging);
        if (mFirstScroll) {
            mFirstScroll = false;
        }
        // A growing Y means the content moved up. Example: previous 100 and new 140 gives UP; then
        // 90 gives DOWN; 90 again keeps DOWN, because an equal position leaves the state
        // unchanged.
        if (mPrevScrollY < t) {
            mScrollState = ScrollState.UP;
        } else if (t < mPrevScrollY) {
            mScrollState = ScrollState.DOWN;
        }
        mPrevScrollY = t;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Without listeners, every event goes straight to ScrollView and no gesture is tracked.
        if (!hasNoCallbacks()) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mIntercepted = false;
                    mDragging = false;
                    // Reports the direction of the last scroll change, which can belong to an
                    // earlier gesture if this one did not scroll.
                    dispatchOnUpOrCancelMotionEvent(mScrollState);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // On a first move with no earlier one, the event is compared with itself, so
                    // diffY is 0.
                    if (mPrevMoveEvent == null) {
                        mPrevMoveEvent = ev;
                    }
                    float diffY = ev.getY() - mPrevMoveEvent.getY();
                    // Keeps a copy, because the system may reuse the event object once this call
                    // returns.
                    mPrevMoveEvent = MotionEvent.obtainNoHistory(ev);
                    // Tests where this move would put the content. With mScrollY at 10 and the
                    // finger 15 px lower than last time, 10 - 15 = -5 is at or past the top, so
                    // the parent is offered the gesture. Nothing is handed off while no
                    // intercepting parent is set.
                    if (getCurrentScrollY() - diffY <= 0 && mTouchInterceptionViewGroup != null) {
                        // At the top: hand the rest of the gesture to the intercepting parent.
                        if (mIntercepted) {
                            return false;
                        }
                        ViewGroup parent = mTouchInterceptionViewGroup;
                        float offsetX = 0;
                        float offsetY = 0;
                        // Converts coordinates from this view to the parent's by adding each
                        // view's left and top, minus its own scroll, on the way up. The walk ends
                        // at the parent, at a null parent, or at a parent that is not a View, such
                        // as the view root.
                        for (View v = this; v != null && v != parent; v = (View) v.getParent()) {
                            offsetX += v.getLeft() - v.getScrollX();
                            offsetY += v.getTop() - v.getScrollY();
                            if (!(v.getParent() instanceof View)) {
                                break;
                            }
                        }
                        // Works on a copy, so the original event, which still goes to ScrollView
                        // on the other path, keeps its coordinates.
                        MotionEvent event = MotionEvent.obtainNoHistory(ev);
                        event.offsetLocation(offsetX, offsetY);
                        if (parent.onInterceptTouchEvent(event)) {
                            mIntercepted = true;
                            // When the parent wants the gesture, the copy becomes a down and is
                            // posted, so the parent starts a fresh gesture from this point on a
                            // later turn of the message queue; this view then declines the event.
                            event.setAction(MotionEvent.ACTION_DOWN);
                            post(new ObservableScrollView$1(this, event));
                            return false;
                        }
                        // The parent declined, so this view keeps scrolling normally.
                        return super.onTouchEvent(ev);
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Reporting from the intercept step sees each down, even one that a child view goes on to
        // handle.
        if (!hasNoCallbacks() && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The first move after a down is the first scroll of this gesture.
            mFirstScroll = mDragging = true;
            dispatchOnDownMotionEvent();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public int getCurrentScrollY() {
        // Returns the last recorded value rather than getScrollY(), so it is current only while
        // listeners are attached.
        return mScrollY;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The ScrollView state is wrapped first, and both positions travel in the same parcel.
        SavedState ss = new SavedState(super.onSaveInstanceState());
        ss.prevScrollY = mPrevScrollY;
        ss.scrollY = mScrollY;
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A state not made by this class is passed through untouched.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState ss = (SavedState) state;
        mPrevScrollY = ss.prevScrollY;
        mScrollY = ss.scrollY;
        // ScrollView must get its own unwrapped state, not the SavedState.
        super.onRestoreInstanceState(ss.getSuperState());
    }

    @Override
    public void scrollVerticallyTo(int y) {
        // The horizontal position is always set to 0.
        scrollTo(0, y);
    }

    /**
     * Each dispatch helper calls the single listener first and then the list in insertion order. A
     * listener must not add or remove listeners while it is being called, because changing the
     * ArrayList during the for-each loop can throw ConcurrentModificationException.
     */
    private void dispatchOnDownMotionEvent() {
        if (mCallbacks != null) {
            mCallbacks.onDownMotionEvent();
        }
        if (mCallbackCollection != null) {
            for (ObservableScrollViewCallbacks callbacks : mCallbackCollection) {
                callbacks.onDownMotionEvent();
            }
        }
    }

    private void dispatchOnUpOrCancelMotionEvent(ScrollState scrollState) {
        if (mCallbacks != null) {
            mCallbacks.onUpOrCancelMotionEvent(scrollState);
        }
        if (mCallbackCollection != null) {
            for (ObservableScrollViewCallbacks callbacks : mCallbackCollection) {
                callbacks.onUpOrCancelMotionEvent(scrollState);
            }
        }
    }

    private void dispatchOnScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        if (mCallbacks != null) {
            mCallbacks.onScrollChanged(this, scrollY, firstScroll, dragging);
        }
        if (mCallbackCollection != null) {
            for (ObservableScrollViewCallbacks callbacks : mCallbackCollection) {
                callbacks.onScrollChanged(this, scrollY, firstScroll, dragging);
            }
        }
    }

    /**
     * Only null is tested. Once the list exists, even if it is empty after a clear, the view keeps
     * tracking gestures and positions with nobody notified.
     */
    private boolean hasNoCallbacks() {
        return mCallbacks == null && mCallbackCollection == null;
    }

    /**
     * Holds prevScrollY and scrollY across an instance-state save and restore. The parcel
     * constructors read both ints after View.BaseSavedState reads its own state.
     */
    static class SavedState extends View.BaseSavedState {
        /**
         * The framework rebuilds SavedState through this creator; the class loader overload passes
         * the loader on to BaseSavedState.
         */
        public static final Parcelable.Creator<ObservableScrollView.SavedState> CREATOR =
                new Parcelable.ClassLoaderCreator<ObservableScrollView.SavedState>() {
                    @Override
                    public ObservableScrollView.SavedState createFromParcel(Parcel source, ClassLoader loader) {
                        return new ObservableScrollView.SavedState(source, loader);
                    }

                    @Override
                    public ObservableScrollView.SavedState createFromParcel(Parcel source) {
                        return new ObservableScrollView.SavedState(source);
                    }

                    @Override
                    public ObservableScrollView.SavedState[] newArray(int size) {
                        return new ObservableScrollView.SavedState[size];
                    }
                };
        /**
         * Written and read in this order, after the base state.
         */
        int prevScrollY;
        int scrollY;

        /**
         * Reads must follow the order in writeToParcel: base state, then prevScrollY, then
         * scrollY. A change to one side must be matched on the other.
         */
        public SavedState(Parcel source, ClassLoader loader) {
            super(source, loader);
            prevScrollY = source.readInt();
            scrollY = source.readInt();
        }

        public SavedState(Parcel source) {
            super(source);
            prevScrollY = source.readInt();
            scrollY = source.readInt();
        }

        /**
         * Used when saving; both positions stay 0 until onSaveInstanceState sets them.
         */
        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(prevScrollY);
            dest.writeInt(scrollY);
        }
    }
}
