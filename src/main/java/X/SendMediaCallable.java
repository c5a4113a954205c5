package X;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * Makes the listener of an Imagine video's upload task: once the video is prepared it is sent to
 * the chat; when it could not be prepared, the send is reported as failed.
 */
public class SendMediaCallable implements Callable<TaskCallback> {
    public final MediaResult result;
    public final ChatInfo chat;
    public final SendListenerHolder listenerHolder;
    public final FoaImagineLauncher launcher;
    public final File file;

    public SendMediaCallable(MediaResult result, ChatInfo chat, SendListenerHolder listenerHolder, FoaImagineLauncher launcher, File file) {
        this.result = result;
        this.chat = chat;
        this.listenerHolder = listenerHolder;
        this.launcher = launcher;
        this.file = file;
    }

    @Override
    public TaskCallback call() {
        // Each call makes a new callback, and all of them share the same holder.
        return (prepared, success) -> {
            if (success) {
                // On success nothing is set on the holder here; it goes on to sendVideo.
                launcher.sendVideo(result, chat, prepared, listenerHolder, launcher.scopeHolder);
            } else {
                // The flags are filled before notifyListener, because the listener reads them from
                // the holder when told.
                listenerHolder.hasCaption = result.hasCaption;
                listenerHolder.isReply = result.isReply;
                listenerHolder.done = true;
                // done true with resultedInSend false is the failed outcome.
                listenerHolder.resultedInSend = false;
                listenerHolder.notifyListener();
            }
        };
    }
}
