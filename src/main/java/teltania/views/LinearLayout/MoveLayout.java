/*
 * Linear layout whose children can be reordered by a long press and drag, with the order saved in
 * shared preferences and reapplied when inflation finishes. onFinishInflate puts a long-click
 * listener on each child present at that point and a drag listener on the layout. beginDrag
 * records the source index. followDrag tracks the target index as the drag moves, dims that child,
 * and on a drop moves the child and saves the new order. mDragFromIndex and mDragToIndex are
 * shared by these calls and return to -1 after each drop or drag end. Target positions are worked
 * out from y, so the layout is meant to stack its children vertically.
 */
package teltania.views.LinearLayout;

import java.util.List;
import java.util.ArrayList;
import android.view.DragEvent;
import android.content.SharedPreferences;
import android.content.ClipData;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class MoveLayout extends LinearLayout {

    private static final String PREF_NAME = "ReorderPrefs";
    /**
     * The layout's own id is appended to this key, so each MoveLayout with a distinct id keeps its
     * own saved order.
     */
    private static final String PREF_KEY_ORDER = "layout_order";

    /**
     * -1 means no drag is under way; beginDrag sets it and resetChildren clears it.
     */
    private int mDragFromIndex = -1;
    /**
     * The last hovered position, updated on each ACTION_DRAG_LOCATION event.
     */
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

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    private void init() {
        // A long press picks a child up; dropping it elsewhere moves it, and the order is kept.
        longClickListener = new MoveLayout$1(this);
        dragListener = new MoveLayout$2(this);
        // Only the children present when inflation finishes get the long-click listener.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnLongClickListener(longClickListener);
        }
        setOnDragListener(dragListener);
        restoreOrder();
    }

    private void highlightInsertion(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            // Alpha 0.5 marks the hovered child; -1 matches no index, so every child goes back to
            // full opacity.
            getChildAt(i).setAlpha(i == index ? 0.5f : 1f);
        }
    }

    private int getTargetIndex(float y) {
        // The first child whose middle is below y, else the last place.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // With two 100 px children at 0–100 and 100–200, y = 130 fails the first midpoint
            // check (50) and passes the second (150), giving index 1; y = 250 passes neither and
            // also ends at index 1.
            if (y < (child.getTop() + child.getBottom()) / 2f) {
                return i;
            }
        }
        // With no children this gives -1, which the drop check treats as no target.
        return getChildCount() - 1;
    }

    private void saveOrder() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            // Ids are stored as text, so restore can only find children whose ids stay the same
            // between launches.
            ids.add(String.valueOf(getChildAt(i).getId()));
        }
        // apply writes in the background; a value such as "12,7,9" is stored under layout_order
        // followed by the layout's id.
        prefs().edit().putString(PREF_KEY_ORDER + getId(), MoveLayout$$ExternalSyntheticBackport0.join(",", ids)).apply();
    }

    private void restoreOrder() {
        String saved = prefs().getString(PREF_KEY_ORDER + getId(), null);
        if (saved == null || saved.isEmpty()) {
            return;
        }
        int position = 0;
        // Each listed child found here is moved, in saved order, to the next position from the
        // front. Children not in the list keep their relative order after the listed ones, and ids
        // that match nothing use up no position.
        for (String id : saved.split(",")) {
            View child = findViewById(Integer.parseInt(id));
            // findViewById searches all descendants, so the parent check limits the move to direct
            // children.
            if (child != null && child.getParent() == this) {
                removeView(child);
                // Math.min keeps the insert index in range after the removal has lowered the child
                // count.
                addView(child, Math.min(position++, getChildCount()));
            }
        }
    }

    private void resetChildren() {
        mDragFromIndex = -1;
        mDragToIndex = -1;
        highlightInsertion(-1);
    }



    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** Picks a child up (for MoveLayout$1). */
    boolean beginDrag(View child) {
        // indexOfChild gives -1 for a view that is not a direct child; the long press is then left
        // unconsumed.
        mDragFromIndex = indexOfChild(child);
        if (mDragFromIndex < 0) {
            return false;
        }
        // The clip data is empty, and the child is passed as local state and used to draw the
        // shadow; startDragAndDrop needs API 24 or higher.
        child.startDragAndDrop(ClipData.newPlainText("", ""), new View.DragShadowBuilder(child), child, 0);
        return true;
    }

    /** Follows a drag over this layout and moves the child on drop (for MoveLayout$2). */
    boolean followDrag(DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
            // Returning false when beginDrag recorded no source means this layout gets no location
            // or drop events for drags started elsewhere.
            return mDragFromIndex >= 0;
            case DragEvent.ACTION_DRAG_LOCATION:
            // getY is relative to this layout, the same frame as the children's top and bottom.
            mDragToIndex = getTargetIndex(event.getY());
            highlightInsertion(mDragToIndex);
            return true;
            case DragEvent.ACTION_DROP:
            // Dropping child 0 on index 2 of four removes it, so the rest shift up, then inserts
            // it at 2: A,B,C,D becomes B,C,A,D.
            if (mDragFromIndex >= 0 && mDragToIndex >= 0 && mDragFromIndex != mDragToIndex) {
                View child = getChildAt(mDragFromIndex);
                removeViewAt(mDragFromIndex);
                addView(child, mDragToIndex);
                saveOrder();
            }
            // Every drop clears the indexes and the highlight, even when nothing moved.
            resetChildren();
            return true;
            case DragEvent.ACTION_DRAG_ENDED:
            resetChildren();
            return true;
            default:
            return true;
        }
    }
}
