package X;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

/** One music editor's own state (kept across its recreation): the song, playback and scrubbing state. */
public class MusicEditorState extends ViewModel {
    public MusicItem selectedMusicItem;
    public Uri mediaUri;
    public long journeySessionId;
    /** The snippet length in milliseconds. */
    public Long defaultDuration;
    public int screenWidth;
    /** The committed playback position in milliseconds. */
    public int currentPosition;
    public int sheetPeekHeight;
    public boolean reportsScrubEvents;
    public boolean userHasScrubbed;
    public boolean isPlayerReleased;
    /** Whether the player error dialog is showing. */
    public boolean scrubberVisible;
    /** The prepared player's handle, null when none is prepared. */
    public Object pendingTrackId;
    /** The background operations under way (artwork, shapes). */
    public int pendingOperationCount;
    public ShapeType shapeType;

    /** The editor's preview player. */
    public final MediaLogger player = new MediaLogger();

    @Override
    protected void onCleared() {
        // Releases the preview player when the owner is gone for good, not on a configuration
        // change.
        MediaLogger.sendCommand(player, MediaLogger.RELEASE);
    }
}
