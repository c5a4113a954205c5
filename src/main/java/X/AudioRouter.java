package X;

import android.media.AudioManager;

/** Routes a call's audio: the speaker and the microphone, on the device's audio manager. */
public class AudioRouter {
    public final AudioManager audioManager;

    public AudioRouter(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    public void setSpeakerOn(boolean on) {
        audioManager.setSpeakerphoneOn(on);
    }

    public void setMicEnabled(boolean enabled) {
        // Inverted: enabling unmutes the microphone. Both setters change the device's audio state
        // for every app.
        audioManager.setMicrophoneMute(!enabled);
    }
}
