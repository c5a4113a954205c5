package X;

/** The edit screen's selected tool: a prompt edit or a backdrop. */
public enum EditTool {
    PROMPT,
    /**
     * Ordinals follow declaration order; append new tools rather than insert them.
     */
    BACKDROP
}
