/*
 * A spinner that lets a ConditionalSelectionListener observe opening and decide which selections
 * go through. Clicks and long clicks call onOpen before the default handling. Every setSelection
 * call goes through the listener's shouldSelect and shouldReselect checks.
 */
package com.lanvedor.gallerypicker.ui.views;

import X.ConditionalSelectionListener;
import X.NoOpSelectionListener;
import X.NullChecks;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

public final class ConditionalSpinner extends AppCompatSpinner {
    /**
     * Starts as a NoOpSelectionListener. It is replaced through setConditionalSelectionListener,
     * which rejects null.
     */
    public ConditionalSelectionListener conditionalSelectionListener = new NoOpSelectionListener();
    public ConditionalSpinner(Context context) {
        super(context, null);
        NullChecks.checkNotNullParameter(context, 1);
    }

    public ConditionalSpinner(Context context, AttributeSet atr) {
        super(context, atr);
        NullChecks.checkNotNullParameter(context, 1);
    }

    public ConditionalSpinner(Context context, AttributeSet atr, int defStyleAttr) {
        super(context, atr, defStyleAttr);
        NullChecks.checkNotNullParameter(context, 1);
    }

    @Override
    public boolean performClick() {
        // onOpen runs before the base class handles the click, whatever that handling then
        // returns.
        conditionalSelectionListener.onOpen();
        return super.performClick();
    }

    @Override
    public boolean performLongClick() {
        conditionalSelectionListener.onOpen();
        return super.performLongClick();
    }

    @Override
    public void setSelection(int position) {
        // Uses true for animate, so this overload also goes through the listener checks.
        setSelection(position, true);
    }

    // The listener may veto a selection; a vetoed selection or a handled reselection
    // is reported to the item-selected listener without changing the selection.
    @Override
    public void setSelection(int position, boolean animate) {
        if (!conditionalSelectionListener.shouldSelect(position)
            || (position == getSelectedItemPosition()
                && conditionalSelectionListener.shouldReselect(position))) {
            AdapterView.OnItemSelectedListener onItemSelectedListener = getOnItemSelectedListener();
            if (onItemSelectedListener != null) {
                // The reported view and id belong to the current selection, but the position is
                // the requested one. For example, with item 2 selected and shouldSelect(5) false,
                // the listener gets position 5 with item 2's view and id, and the selection stays
                // at 2.
                onItemSelectedListener.onItemSelected(
                    this,
                    getSelectedView(),
                    position,
                    getSelectedItemId()
                );
            }

        } else {
            super.setSelection(position, animate);
        }
    }

    public final void setConditionalSelectionListener(
        ConditionalSelectionListener conditionalSelectionListener
    ) {
        NullChecks.checkNotNullParameter(conditionalSelectionListener, 0);
        this.conditionalSelectionListener = conditionalSelectionListener;
    }

    public final ConditionalSelectionListener getConditionalSelectionListener() {
        return this.conditionalSelectionListener;
    }
}
