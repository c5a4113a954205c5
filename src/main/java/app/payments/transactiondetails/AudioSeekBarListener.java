/*
 * Keeps an audio row's seek bar, its duration text and the shared AudioPlayer in step while the
 * user drags. A touch start pauses playback only if this row's message is the current one and
 * playing, and records that in resumeAfterSeek. Drags store the position in AudioRow.progressMap
 * under the message key, and release stores it again and then either resumes from the new position
 * or restores the full duration text.
 */
package app.payments.transactiondetails;

import android.widget.SeekBar;

public class AudioSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public boolean resumeAfterSeek;
    public final AudioRow owner;

    public AudioSeekBarListener(AudioRow audioRow) {
        super();
        this.owner = audioRow;
    }

    @Override  // android.widget.SeekBar$OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress changes made in code are ignored, so only drags write the map. The label shows
        // progress divided by 1000, so 65000 gives 65.
        if (fromUser) {
            AudioMessage audioMessage = this.owner.getFMessage();
            AudioRow.progressMap.put(audioMessage.key, Integer.valueOf(this.owner.seekBar.getProgress()));
            this.owner.durationView.setText(IntParser.formatDuration(this.owner.strings, progress / 1000));
            this.owner.updateProgress(this.owner.seekBar.getProgress());
        }
    }

    @Override  // android.widget.SeekBar$OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
        AudioMessage audioMessage = this.owner.getFMessage();
        this.resumeAfterSeek = false;
        if (AudioPlayer.isCurrentMessage(audioMessage) && AudioPlayer.isPlaying()) {
            AudioPlayer.instance.pause();
            this.resumeAfterSeek = true;
        }
    }

    @Override  // android.widget.SeekBar$OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
        AudioMessage audioMessage = this.owner.getFMessage();
        AudioRow.progressMap.put(audioMessage.key, Integer.valueOf(this.owner.seekBar.getProgress()));
        if (!AudioPlayer.isCurrentMessage(audioMessage) || AudioPlayer.isPlaying() || !this.resumeAfterSeek) {
            this.owner.durationView.setText(IntParser.formatDuration(this.owner.strings, audioMessage.duration));
            return;
        }
        this.resumeAfterSeek = false;
        AudioPlayer.instance.seekTo(this.owner.seekBar.getProgress());
        AudioPlayer.instance.play();
    }
}
