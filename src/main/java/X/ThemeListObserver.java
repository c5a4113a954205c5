package X;

import androidx.lifecycle.Observer;

import java.util.List;

/** Shows the view model's wallpaper categories in the wallpaper categories' list. */
public final class ThemeListObserver implements Observer<Object> {
    public final WallpaperCategory adapter;

    public ThemeListObserver(WallpaperCategory adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(Object categories) {
        // A null value is ignored, so the list keeps what it last showed.
        if (categories != null) {
            adapter.submit((List) categories);
        }
    }
}
