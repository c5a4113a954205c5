package X;

import com.lanvedor.metaai.foa.FoaImagineLauncherSendMediaClosure3;
import com.lanvedor.metaai.foa.FoaImagineLauncherSendVideoClosure;

import java.io.File;
import java.util.Collections;

/** Sends the media that Imagine generated from another app into a chat, on its own coroutine context. */
public class FoaImagineLauncher {
    public final CoroutineScopeHolder scopeHolder;
    /** Lazy or provider of the {@link MessageSender}. */
    public final Object sender;
    public final FileStorage storage;
    /** Lazy or provider of the {@link TrayStatsHelper}. */
    public final Object trayStatsHelper;
    /** Lazy or provider of the {@link AbConfig}. */
    public final Object abConfig;
    /** Lazy or provider of the {@link MediaRepository}. */
    public final Object repository;
    public final Provider<MediaBackend> backendProvider;
    /** The media task's callbacks and options, handed to each upload task. */
    public final Object callbacks;
    public final Object options;

    /**
     * Nothing is resolved here; the sender is read through LazyUtils.get only when an image is
     * sent.
     */
    public FoaImagineLauncher(CoroutineScopeHolder scopeHolder, Object sender, FileStorage storage, Object trayStatsHelper, Object abConfig, Object repository, Provider<MediaBackend> backendProvider, Object callbacks, Object options) {
        this.scopeHolder = scopeHolder;
        this.sender = sender;
        this.storage = storage;
        this.trayStatsHelper = trayStatsHelper;
        this.abConfig = abConfig;
        this.repository = repository;
        this.backendProvider = backendProvider;
        this.callbacks = callbacks;
        this.options = options;
    }

    /** Sends the first of the generated results to chat; the outcome reaches listenerHolder's listener. */
    public LaunchedJob sendMedia(ResultHolder results, ChatInfo chat, SendListenerHolder listenerHolder, kotlinx.coroutines.CoroutineScope scope) {
        // Both launches return at once; the outcome reaches the listener from inside the launched
        // block.
        return ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new FoaImagineLauncherSendMediaClosure3(results, chat, listenerHolder, this, null), scope);
    }

    /** Sends the video file of image to chat; the outcome reaches listenerHolder's listener. */
    public LaunchedJob sendVideo(MediaResult image, ChatInfo chat, File videoFile, SendListenerHolder listenerHolder, kotlinx.coroutines.CoroutineScope scope) {
        return ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new FoaImagineLauncherSendVideoClosure(image, chat, listenerHolder, this, videoFile, null, new BooleanRef()), scope);
    }

    /** Sends the image at result's path to chat, then records the outcome on listenerHolder and tells its listener. */
    public static void sendImage(MediaResult result, ChatInfo chat, SendListenerHolder listenerHolder, FoaImagineLauncher launcher) {
        // Stays false when sending throws, so the listener still hears of a failed send.
        boolean sent = false;
        try {
            // A null result from sendImage counts as not sent; only the one chat is targeted.
            sent = ((MessageSender) LazyUtils.get(launcher.sender)).sendImage(new File(result.path), Collections.singletonList(chat)) != null;
        } catch (RuntimeException e) {
            android.util.Log.e("FoaImagineLauncher/Send Image Failed/e", e.toString());
        }
        // All holder fields are set before notifyListener, so the listener reads a complete
        // outcome.
        listenerHolder.hasCaption = result.hasCaption;
        listenerHolder.isReply = result.isReply;
        listenerHolder.done = true;
        listenerHolder.resultedInSend = sent;
        listenerHolder.notifyListener();
    }
}
