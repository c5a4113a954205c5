/*
 * Registers, when the class loads, one handler with OwnerActions keyed by MusicEditorDialog's
 * class name, which switches on the action index. What value holds depends on the action: a graph
 * node for 0, the error dialog for 41 and 42, and nothing for the rest. inject fills only the
 * dialog's fields that are still null, so running action 0 again keeps services already set.
 */
package com.lanvedor.music.ui.musiceditor;

import X.Constants;
import X.DisplayConstants;
import X.JsonHelper;
import X.MediaLogger;
import X.OwnerActions;

import android.app.Dialog;
import android.view.View;

/**
 * The music editor's actions: 37, once no work is pending, hides the progress overlay; 41 and 42
 * are the player-error dialog's buttons (try again, or give up and close the editor); 45 done
 * keeps the snippet and closes; 46 removes the song and closes; 47 and 48 (the play button and the
 * artwork) pause a playing preview or play it. Action 0 injects the dialog from the graph node
 * given as the value (its services and dispatchers, which its Hilt base asks for).
 */
public final class MusicEditorDialogActions {
    static {
        // The owner is cast without a check, so this key must only ever be used for a
        // MusicEditorDialog.
        OwnerActions.register(MusicEditorDialog.class.getName(), (owner, index, value) -> {
            MusicEditorDialog dialog = (MusicEditorDialog) owner;
            switch (index) {
                case 0:
                    inject(dialog, X.ComponentUtils.locatorOf(value));
                    break;
                case 37:
                    if (dialog.progressOverlay != null) {
                        dialog.progressOverlay.setVisibility(View.GONE);
                    }
                    break;
                case 41:
                case 42:
                    ((Dialog) value).dismiss();
                    MusicEditorDialog.getState(dialog).scrubberVisible = false;
                    if (index == 41) {
                        MusicEditorDialog.toggleMusicPlayback(dialog, null);
                    } else {
                        dialog.A26();
                    }
                    break;
                case 45:
                    MusicEditorDialog.setPlaybackState(dialog, Constants.RESULT_PAGE);
                    break;
                case 46:
                    // Clearing the selected item before changing the page means the default page
                    // shows no song.
                    JsonHelper.viewModel(dialog.editorViewModel).selectedMusicItem.setValue(null);
                    MusicEditorDialog.setPlaybackState(dialog, Constants.DEFAULT_PAGE);
                    break;
                case 47:
                case 48:
                    MediaLogger player = DisplayConstants.playerOf(dialog);
                    // One toggle serves both controls: a playing preview gets a PAUSE command,
                    // otherwise toggleMusicPlayback starts it.
                    if (player.isPlaying()) {
                        MediaLogger.sendCommand(player, MediaLogger.PAUSE);
                    } else {
                        MusicEditorDialog.toggleMusicPlayback(dialog, null);
                    }
                    break;
                default:
                    // Any other index throws instead of being ignored.
                    throw new IllegalArgumentException("no action " + index + " for the music editor");
            }
        });
    }

    private MusicEditorDialogActions() {
    }

    private static void inject(MusicEditorDialog dialog, X.ServiceLocator node) {
        // Most services are wrapped as Provider lambdas handed to LazyProvider.of, so node.resolve
        // runs inside those lambdas rather than during inject.
        if (dialog.artworkDownloader == null) {
            dialog.artworkDownloader = X.LazyProvider.of((X.Provider<?>) () ->
                    node.resolve(com.lanvedor.productinfra.music.downloader.AlbumArtworkDirectDownloader.class));
        }
        if (dialog.navigationTimeSpentManager == null) {
            dialog.navigationTimeSpentManager = X.LazyProvider.of((X.Provider<?>) () -> node.resolve(X.NavigationTimeSpentManager.class));
        }
        if (dialog.systemServices == null) {
            dialog.systemServices = X.LazyProvider.of((X.Provider<?>) () -> node.resolve("systemServices"));
        }
        if (dialog.crashLogs == null) {
            dialog.crashLogs = X.LazyProvider.of((X.Provider<?>) () -> node.resolve("analyticsLogger"));
        }
        if (dialog.featureCheck == null) {
            // requireContext is called inside the lambda, so the dialog needs a context when that
            // provider is called, not when inject runs.
            dialog.featureCheck = X.LazyProvider.of((X.Provider<?>) () -> androidx.core.content.ContextCompat.getMainExecutor(dialog.requireContext()));
        }
        if (dialog.ioDispatcher == null) {
            dialog.ioDispatcher = X.LazyProvider.of((X.Provider<?>) () -> new X.TaskDispatcher(kotlinx.coroutines.Dispatchers.getIO()));
        }
        if (dialog.scheduler == null) {
            // scheduler wraps the dialog's lifecycle scope, while mainDispatcher wraps a new
            // main-dispatcher scope that does not follow that lifecycle.
            dialog.scheduler = X.CoroutineScope.of(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(dialog));
        }
        if (dialog.mainDispatcher == null) {
            dialog.mainDispatcher = X.CoroutineScope.of(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()));
        }
    }
}
