package X;

/** What the AI home shows; {@link HomeUiStateLoaded} when there is content. */
public abstract class HomeUiState {
}
