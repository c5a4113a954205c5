package com.lanvedor.stickers.ui.store.preview;

import X.ContactPickerResult;
import X.EventBus;
import X.FlowEmitter;
import X.PackEntryPoint;
import X.PackUpdatedEvent;
import X.Provider;
import X.RetryDownloadTask;
import X.StickerContactHelper;
import X.StickerNotifier;
import X.StickerPack;
import X.StickerPackMessage;
import X.ViewModel;
import X._1jU;

import common.BufferOverflow;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The sticker pack preview: the pack shown, where it was opened from and its link, and the events
 * its actions send to the screen (eventFlow). While the contact picker is open it keeps what the
 * picker was opened for (see {@link #dispatchEvent}).
 */
public class StickerStorePackPreviewViewModel extends ViewModel implements RetryDownloadTask.Owner {

    /** Runs background work one task at a time, with at most a given number waiting per key. */
    public static final class TaskQueue {
        /**
         * One thread serves every key, so all tasks run one at a time in the order they were
         * submitted.
         */
        private final ExecutorService executor = Executors.newSingleThreadExecutor();
        private final Map<Object, Integer> pending = new HashMap<>();

        /** Queues the task unless limit tasks for key are already waiting; false when skipped. */
        public synchronized boolean submit(Runnable task, Object key, int limit) {
            // Counts the tasks for key that are queued or running. With a limit of 2, a third
            // submit is refused until one of the first two finishes.
            int waiting = pending.getOrDefault(key, 0);
            if (waiting >= limit) {
                return false;
            }
            pending.put(key, waiting + 1);
            executor.execute(() -> {
                try {
                    task.run();
                } finally {
                    // Inside the lambda, this is the TaskQueue, so this is the same lock submit
                    // holds.
                    synchronized (this) {
                        // Done in finally, so a task that throws still frees its slot. The key is
                        // removed at zero so the map keeps no idle keys.
                        int left = pending.get(key) - 1;
                        if (left == 0) {
                            pending.remove(key);
                        } else {
                            pending.put(key, left);
                        }
                    }
                }
            });
            return true;
        }
    }

    public final FlowEmitter eventFlow = new _1jU(BufferOverflow.SUSPEND, 0, 16);
    public final Provider<StickerNotifier> notifierLazy;
    public final StickerContactHelper contactHelper;
    public final TaskQueue taskQueue = new TaskQueue();
    public final EventBus eventBus;
    private final PackEntryPoint entryPoint;
    private final String packLink;
    /**
     * volatile, so a pack set on one thread is seen by reads on others.
     */
    private volatile StickerPack currentPack;
    /** What the open contact picker is for; null when none is open. */
    public volatile ContactPickerResult pendingPickerResult;

    public StickerStorePackPreviewViewModel(StickerPack pack, PackEntryPoint entryPoint, String packLink,
            Provider<StickerNotifier> notifierLazy, StickerContactHelper contactHelper, EventBus eventBus) {
        this.currentPack = pack;
        this.entryPoint = entryPoint;
        this.packLink = packLink;
        this.notifierLazy = notifierLazy;
        this.contactHelper = contactHelper;
        this.eventBus = eventBus;
    }

    /** The pack shown; null while it is not loaded. */
    public StickerPack getCurrentPack() {
        return currentPack;
    }

    public void setCurrentPack(StickerPack pack) {
        this.currentPack = pack;
    }

    public PackEntryPoint getEntryPoint() {
        return entryPoint;
    }

    public String getPackLink() {
        return packLink;
    }

    /** Keeps what the contact picker is opened for (null once its result was handled). */
    public static void dispatchEvent(ContactPickerResult result, StickerStorePackPreviewViewModel viewModel) {
        // Replaces any earlier pending result.
        viewModel.pendingPickerResult = result;
    }

    /** The avatar pack was downloaded while none was shown: the screen reloads it. */
    public void refreshAvatarPack() {
        eventFlow.tryEmit(new PackUpdatedEvent(true));
    }

    /** Asks the download service (through the app's event bus) for the message's pack again. */
    @Override
    public boolean retryDownload(StickerPackMessage message) {
        // Read once into a local, so the check and the flag use the same pack even if
        // setCurrentPack runs between them.
        StickerPack pack = currentPack;
        // The flag is set only when the message is for the pack on show. The message is posted
        // either way, and true is always returned.
        if (pack != null && pack.packId.equals(message.packId)) {
            pack.isDownloading = true;
        }
        eventBus.post(message);
        return true;
    }
}
