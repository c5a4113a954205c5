package X;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * One tile of a media gallery grid: it can be checked (part of the selection) and, in
 * multi-select galleries, made selectable.
 */
public class MediaItemView extends FrameLayout implements Checkable {
    private boolean checked;
    private boolean selectable;

    public MediaItemView(Context context) {
        super(context);
    }

    public MediaItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    /** Marks the tile as in or out of the selection; its drawables show the state. */
    @Override
    public void setChecked(boolean checked) {
        // Equal values are skipped, so rebinding a tile does not redo the activated state or its
        // refresh.
        if (this.checked != checked) {
            this.checked = checked;
            // Activated lets state-list drawables keyed on state_activated show the check;
            // refreshDrawableState applies it now.
            setActivated(checked);
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }
}
