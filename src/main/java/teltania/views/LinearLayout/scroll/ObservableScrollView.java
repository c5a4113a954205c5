package teltania.views.LinearLayout.scroll;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.List;

/**
 * A ScrollView that reports its vertical offset and touch down, up and cancel to one set listener
 * and a list of added listeners. The bodies are native, so only the signatures are visible here.
 */
public class ObservableScrollView extends ScrollView implements Scrollable {
    /**
     * Starts null. No constructor allocates it, so it only exists once something fills it.
     */
    private List<ObservableScrollViewCallbacks> mCallbackCollection;
    private ObservableScrollViewCallbacks mCallbacks;
    private boolean mDragging;
    private boolean mFirstScroll;
    private boolean mIntercepted;
    private MotionEvent mPrevMoveEvent;
    /**
     * This field and mScrollY match the two ints that SavedState carries (prevScrollY and
     * scrollY).
     */
    private int mPrevScrollY;
    private ScrollState mScrollState;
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

    @Override
    public native void setTouchInterceptionViewGroup(ViewGroup viewGroup);

    @Override
    public native void setScrollViewCallbacks(ObservableScrollViewCallbacks listener);

    @Override
    public native void addScrollViewCallbacks(ObservableScrollViewCallbacks listener);

    @Override
    public native void removeScrollViewCallbacks(ObservableScrollViewCallbacks listener);

    @Override
    public native void clearScrollViewCallbacks();

    @Override
    protected native void onScrollChanged(int l, int t, int oldl, int oldt);

    @Override
    public native boolean onTouchEvent(MotionEvent ev);

    @Override
    public native boolean onInterceptTouchEvent(MotionEvent ev);

    @Override
    public native int getCurrentScrollY();

    @Override
    public native Parcelable onSaveInstanceState();

    @Override
    public native void onRestoreInstanceState(Parcelable state);

    @Override
    public native void scrollVerticallyTo(int y);

    private native void dispatchOnDownMotionEvent();

    /**
     * The ScrollState given here is what ObservableScrollViewCallbacks.onUpOrCancelMotionEvent
     * receives.
     */
    private native void dispatchOnUpOrCancelMotionEvent(ScrollState scrollState);

    /**
     * Same arguments as ObservableScrollViewCallbacks.onScrollChanged without the view argument.
     */
    private native void dispatchOnScrollChanged(int scrollY, boolean firstScroll, boolean dragging);

    private native boolean hasNoCallbacks();

    /**
     * Holds prevScrollY and scrollY across an instance-state save and restore. The constructors
     * only pass through to View.BaseSavedState.
     */
    class SavedState extends View.BaseSavedState {
        public Parcelable.Creator<ObservableScrollView.SavedState> CREATOR;
        int prevScrollY;
        int scrollY;

        /**
         * This overload takes a ClassLoader, matching the Parcelable.ClassLoaderCreator path used
         * on restore.
         */
        public SavedState(Parcel source, ClassLoader loader) {
            super(source, loader);
        }

        public SavedState(Parcel source) {
            super(source);
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public native void writeToParcel(Parcel dest, int flags);
    }
}
