package X;

import android.graphics.Bitmap;

import com.lanvedor.music.ui.viewmodels.MusicAttributionViewModel;

/** Puts the result of an artwork download into the attribution screen's view model. */
public class ArtworkDownloadListener {
    private final MusicAttributionViewModel viewModel;

    public ArtworkDownloadListener(MusicAttributionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onArtwork(Bitmap artwork) {
        // A picture with a null error is the loaded state.
        viewModel.artworkStateFlow.setValue(new ArtworkState(artwork, null));
    }

    public void onError() {
        // The error state carries no picture; both null would read as still loading.
        viewModel.artworkStateFlow.setValue(new ArtworkState(null, Constants.ARTWORK_ERROR));
    }
}
