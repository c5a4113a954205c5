/*
 * Puts each new list of message colours from the view model into the colour screen's grid, giving
 * the grid a PreviewThemeAdapter first if it lacks one.
 */
package X;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.settings.ui.chat.theme.fragment.ChatThemeMessageColorFragment;

import java.util.List;

/** Shows the view model's message colours in the message colour screen's grid. */
public final class ColorsObserver implements Observer<Object> {
    public final ChatThemeMessageColorFragment fragment;

    public ColorsObserver(ChatThemeMessageColorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object colors) {
        RecyclerView grid = fragment.colorsRecyclerView;
        // A null grid drops the update, and nothing is kept for later.
        if (grid == null) {
            return;
        }
        // Any other adapter, or none, is replaced, so the cast below always holds.
        if (!(grid.getAdapter() instanceof PreviewThemeAdapter)) {
            grid.setAdapter(new PreviewThemeAdapter());
        }
        ((PreviewThemeAdapter) grid.getAdapter()).submit((List) colors);
    }
}
