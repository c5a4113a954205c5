package X;

import android.media.MediaPlayer;

import com.lanvedor.bot.product.creation.viewmodel.CreationVoiceViewModel;

import java.io.Closeable;

/** Ends one playback attempt: releases the view model's player and sets its state back to idle. */
public final class PlayerReleaser implements Closeable {
    public final CreationVoiceViewModel viewModel;

    public PlayerReleaser(CreationVoiceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void close() {
        MediaPlayer player = viewModel.player;
        if (player != null) {
            player.release();
            // Cleared so that a second close never releases the same player again.
            viewModel.player = null;
        }
        // Set even when there was no player, so a failed load also ends idle.
        viewModel.playbackState.setValue(PlaybackStateIdle.INSTANCE);
    }
}
