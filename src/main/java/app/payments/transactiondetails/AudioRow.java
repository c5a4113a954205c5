package app.payments.transactiondetails;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanvedor.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The row of an audio message: a play button, a seek bar (in milliseconds) and the length. Where
 * the user left each message's bar is remembered, by message key.
 */
public class AudioRow extends LinearLayout {
    /** The bar position (ms) of each message the user has dragged or played. */
    public static final Map<PaymentTransactionKey, Integer> progressMap = new HashMap<>();

    public final LocaleStrings strings;
    public final ImageButton playButton;
    public final SeekBar seekBar;
    public final TextView durationView;
    private AudioMessage message;

    public AudioRow(Context context, LocaleStrings strings) {
        super(context);
        this.strings = strings;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        playButton = new ImageButton(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setOnClickListener(v -> togglePlayback());
        seekBar = new SeekBar(context);
        durationView = new TextView(context);
        addView(playButton);
        // Width 0 with weight 1 lets the seek bar take all the room the button and the length
        // leave.
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(durationView);
        seekBar.setOnSeekBarChangeListener(new AudioSeekBarListener(this));
    }

    /** Shows the message: its length, and the bar where it was left. */
    public void bind(AudioMessage audioMessage) {
        message = audioMessage;
        // The bar counts milliseconds: a 12-second message gives a max of 12000.
        seekBar.setMax(audioMessage.duration * 1000);
        Integer saved = progressMap.get(audioMessage.key);
        // A message never dragged or played starts at 0.
        seekBar.setProgress(saved == null ? 0 : saved);
        durationView.setText(IntParser.formatDuration(strings, audioMessage.duration));
    }

    public AudioMessage getFMessage() {
        return message;
    }

    /** Moves the bar to the position (ms) and remembers it for the message. */
    public void updateProgress(int positionMs) {
        seekBar.setProgress(positionMs);
        // Stored by key, so a recycled row bound to another message shows that message's own
        // position.
        progressMap.put(message.key, positionMs);
    }

    private void togglePlayback() {
        // Tapping a playing current message pauses it; tapping a paused current message resumes it
        // where it stopped.
        if (AudioPlayer.isCurrentMessage(message) && AudioPlayer.isPlaying()) {
            AudioPlayer.instance.pause();
            return;
        }
        if (AudioPlayer.isCurrentMessage(message)) {
            AudioPlayer.instance.play();
            return;
        }
        // The file is not downloaded yet, so the tap does nothing.
        if (message.file == null) {
            return;
        }
        try {
            // Starts from the bar's position, e.g. 4000 ms when the bar was left there.
            AudioPlayer.instance.start(message, seekBar.getProgress());
        } catch (IOException e) {
            // A failure to load is only logged; the row does not change.
            Log.e("audiorow/play", e);
        }
    }
}
