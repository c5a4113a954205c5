/*
 * Turns each emitted artwork state into the visibility of three fragment views: the loading bar,
 * the artwork image and the error icon. Any view that is null is skipped.
 */
package X;

import android.view.View;

import androidx.lifecycle.Observer;

import com.lanvedor.music.ui.MusicAttributionFragment;

/**
 * Shows the song artwork state on the attribution sheet: the picture once loaded, the placeholder
 * icon on an error, the progress bar while loading.
 */
public class ArtworkObserver implements Observer<Object> {
    private final MusicAttributionFragment fragment;

    public ArtworkObserver(MusicAttributionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        ArtworkState state = (ArtworkState) value;
        // Loading means there is no state yet, or the state has neither artwork nor error. For
        // example, new ArtworkState(null, null) shows the bar and hides the other two views.
        boolean loading = state == null || (state.artwork == null && state.error == null);
        if (fragment.artworkLoadingBar != null) {
            fragment.artworkLoadingBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if (fragment.artworkImage != null) {
            if (state != null && state.artwork != null) {
                fragment.artworkImage.setImageBitmap(state.artwork);
                fragment.artworkImage.setVisibility(View.VISIBLE);
            } else {
                fragment.artworkImage.setVisibility(View.GONE);
            }
        }
        if (fragment.artworkIcon != null) {
            // The icon depends only on the error, so a state holding both artwork and an error
            // shows the image and the icon together.
            fragment.artworkIcon.setVisibility(state != null && state.error != null ? View.VISIBLE : View.GONE);
        }
    }
}
