package X;

/**
 * The bot voice session's switches. With no flag server they are at their defaults: voice calls
 * with bots are off, and the call state is read from the platform (not the legacy fixed state).
 */
public class VoiceFeatureFlags {
    /** Whether voice calls with bots are offered. */
    public boolean isVoiceEnabled() {
        // Fixed at false, so this class never offers voice calls with bots.
        return false;
    }

    /** Whether the legacy call-state path is used (no platform call state is read). */
    public boolean isLegacyCallStateEnabled() {
        // Fixed at false, so the platform call state is read.
        return false;
    }
}
