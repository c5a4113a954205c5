package X;

import java.util.Objects;

/** The AR effects UI's state: whether messages are shown, and the message currently shown. */
public class ArEffectsUiState {

    public final MutableStateFlow2 messagesEnabled;
    public final MutableStateFlow2 message;

    public ArEffectsUiState() {
        // Messages are enabled by default.
        this(true);
    }

    public ArEffectsUiState(boolean messagesEnabled) {
        this.messagesEnabled = new MutableStateFlow2(messagesEnabled);
        this.message = new MutableStateFlow2(null);
    }

    /** True when the other state shows the same thing (same flags and message). */
    public boolean isSameAs(ArEffectsUiState other) {
        // Compares the values the flows hold now, so the answer can change as they update. A null
        // other is never the same.
        return other != null
                && Objects.equals(messagesEnabled.getValue(), other.messagesEnabled.getValue())
                && Objects.equals(message.getValue(), other.message.getValue());
    }
}
