package X;

import androidx.lifecycle.ViewModel;

/** The music composer's state: the style its sticker is shown in (null until one is chosen). */
public class MusicViewModel extends ViewModel {
    public final MutableStateFlow2 stickerState = new MutableStateFlow2(null);

    /** Shows the sticker in the style. */
    public void setStyle(MusicStyle style) {
        // Collectors get the style only when it differs from the current value.
        stickerState.setValue(style);
    }
}
