package X;

/** A view model's published stream (its UI state or its one-off events), as its screen collects it. */
public interface FlowHolder extends Flow {
}
