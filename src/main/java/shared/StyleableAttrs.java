package shared;

import com.pelnerio.R;

/** The attribute sets the program's custom views read from their layouts. */
public final class StyleableAttrs {
    /**
     * Not instantiable; it only holds static attribute arrays.
     */
    private StyleableAttrs() {
    }

    /** AudioPlayerMetadataView: 0 the date's start margin, 1 the date's end padding, 2 whether the status shows. */
    public static final int[] audioPlayerMetadataView = R.styleable.AudioPlayerMetadataView;
}
