package X;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

/**
 * The write-with-AI rewrite tray: the rewrite intents as chips over the list of rewrites; errors
 * show as a snackbar over the tray. A tapped intent chip goes to {@link #intentListener}.
 */
public class RewriteSuggestionTrayView extends FrameLayout {
    /** Gets the intent of a chip the user tapped. */
    public interface OnIntentClicked {
        void onIntentClicked(Object intent);
    }

    public final ChipGroup intentChips;
    public final RecyclerView list;
    public final RewriteSuggestionAdapter adapter = new RewriteSuggestionAdapter();
    /** Where snackbars are shown. */
    public final FrameLayout snackbarParent;
    public OnIntentClicked intentListener;

    public RewriteSuggestionTrayView(Context context) {
        super(context);
        // Snackbars attach to the tray itself, so they cover the chips and list rather than the
        // whole screen.
        snackbarParent = this;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        intentChips = new ChipGroup(context);
        // Added first, so the chips sit above the list in the vertical column.
        column.addView(intentChips, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        // Callers fill the list through the adapter field; this is the only adapter it ever gets.
        list.setAdapter(adapter);
        column.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** An intent chip was tapped. */
    public void onIntentClicked(Object intent) {
        // A tap with no listener set is dropped without error.
        if (intentListener != null) {
            intentListener.onIntentClicked(intent);
        }
    }
}
