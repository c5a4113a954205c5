package X;

import android.content.Context;

import com.lanvedor.mediacomposer.music.ComposerMusicControllerAddOrReplaceShapeClosure3x1;

/** Puts music stickers on a composer page's doodle: fetches the album art, builds the sticker, adds or replaces it. */
public class ComposerMusicController {
    public final Context context;
    /** Hands out the album art downloader. */
    public final Provider albumArtDownloaderProvider;
    public final Provider appConfigProvider;
    /** The dispatcher the doodle is changed on. */
    public final Provider mainDispatcher;
    /**
     * One edit state per controller, created unlocked.
     */
    public final EditState editState = new EditState();

    /**
     * The providers are only stored; nothing is fetched here.
     */
    public ComposerMusicController(Context context, Provider albumArtDownloaderProvider, Provider appConfigProvider, Provider mainDispatcher) {
        this.context = context;
        this.albumArtDownloaderProvider = albumArtDownloaderProvider;
        this.appConfigProvider = appConfigProvider;
        this.mainDispatcher = mainDispatcher;
    }

    /** Builds the song's sticker off the main thread and puts it on the doodle, in place of prevShape when given. */
    public LaunchedJob addOrReplaceShape(kotlinx.coroutines.CoroutineScope scope, DoodleController doodleController,
            MusicShape prevShape, ShapeType shapeType, String songId, String title, String artist) {
        // Starts the sticker build on the IO dispatcher, handing the closure the shape type,
        // controller, prevShape, this controller and the song fields. The returned job lets the
        // caller cancel the build.
        return ContextSwitcher.launch(0, kotlinx.coroutines.Dispatchers.getIO(),
                new ComposerMusicControllerAddOrReplaceShapeClosure3x1(shapeType, doodleController, prevShape, this, songId, title, artist, null), scope);
    }

    /** Whether the page's stickers may still be changed. */
    public static class EditState {
        /**
         * Starts false, so stickers may be changed until something sets it.
         */
        public boolean locked;
    }
}
