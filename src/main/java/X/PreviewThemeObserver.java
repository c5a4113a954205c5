/*
 * Takes each theme list from LiveData and pushes it into the fragment's colour grid. The first
 * time a list arrives, it installs a PreviewThemeAdapter.
 */
package X;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.settings.ui.chat.theme.fragment.PreviewThemePickerBottomSheetFragment;

import java.util.List;

/** Shows the view model's preview themes in the preview picker's grid. */
public final class PreviewThemeObserver implements Observer<Object> {
    public final PreviewThemePickerBottomSheetFragment fragment;

    public PreviewThemeObserver(PreviewThemePickerBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object themes) {
        RecyclerView grid = fragment.colorsRecyclerView;
        // While the fragment has no grid, the update is dropped and not queued.
        if (grid == null) {
            return;
        }
        // Any other adapter, or no adapter at all, is replaced with a new PreviewThemeAdapter, so
        // the cast below holds.
        if (!(grid.getAdapter() instanceof PreviewThemeAdapter)) {
            grid.setAdapter(new PreviewThemeAdapter());
        }
        ((PreviewThemeAdapter) grid.getAdapter()).submit((List) themes);
    }
}
