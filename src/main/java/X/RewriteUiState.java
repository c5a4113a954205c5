package X;

/** What the write-with-AI rewrite tray shows: loading, an error, or the suggestions so far. */
public abstract class RewriteUiState {
}
