package X;

import androidx.lifecycle.ViewModel;

/**
 * The music editor's shared state (kept by the activity): the selected song and snippet page, the
 * scrubber's events, the sticker shape, whether the editor is shown, and how it was opened.
 */
public class MusicEditorViewModel extends ViewModel {
    /** The selected snippet page (a {@link SeekBarState}), null before any. */
    public final MutableStateFlow2 selectedSnippet = new MutableStateFlow2(null);
    /** The song being edited (a {@link MusicItem}), null before any. */
    public final MutableStateFlow2 selectedMusicItem = new MutableStateFlow2(null);
    /** The scrubber's last {@link ScrubEvent}. */
    public final MutableStateFlow2 scrubEvents = new MutableStateFlow2(ScrubEventIdle.INSTANCE);
    /** The editor's sticker shape state, null until a shape was picked. */
    public final MutableStateFlow2 shapeLiveData = new MutableStateFlow2(null);
    /** Whether the editor is on screen. */
    public final MutableStateFlow2 isEditorVisible = new MutableStateFlow2(Boolean.FALSE);
    /** The editor's page (Constants.DEFAULT_PAGE or RESULT_PAGE). */
    public final MutableStateFlow2 page = new MutableStateFlow2(Constants.DEFAULT_PAGE);
    /** Whether the editor was opened on its own (no media to attach the music to). */
    public boolean isStandaloneType;
    /** Whether the shape picker was prepared already (it is prepared once). */
    public boolean shapePickerShown;
    /** Whether the sticker shape follows the active (animated) style. */
    public boolean isActive;

    public void navigateTo(Integer page) {
        // Any Integer is stored, not only DEFAULT_PAGE or RESULT_PAGE, and collectors of page
        // react to it.
        this.page.setValue(page);
    }

    /** The selected snippet of the view model behind lazy, or null. */
    public static SeekBarState getSeekBarState(kotlin.Lazy<?> lazy) {
        // Reading the lazy creates the view model if needed. A lazy of another type throws
        // ClassCastException. Returns null before a snippet is selected.
        return (SeekBarState) ((MusicEditorViewModel) lazy.getValue()).selectedSnippet.getValue();
    }
}
