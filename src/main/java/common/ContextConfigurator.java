package common;

/**
 * How a preview screen's window is set up: configure() (called before the screen's context is
 * attached, when there is no window yet) asks for an edge-to-edge window, which the screen applies
 * once its window exists.
 */
public final class ContextConfigurator {
    private boolean edgeToEdge;

    public void configure() {
        // Only records the request, because no window exists yet to apply it to.
        edgeToEdge = true;
    }

    /** Whether configure() asked for an edge-to-edge window. */
    public boolean isEdgeToEdge() {
        return edgeToEdge;
    }
}
