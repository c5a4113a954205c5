package X;

/** A container whose host view the keyboard detector watches. */
public final class KeyboardContainer {
    public final KeyboardHost host;

    public KeyboardContainer(KeyboardHost host) {
        // The keyboard detector reaches the watched view through host.view.
        this.host = host;
    }
}
