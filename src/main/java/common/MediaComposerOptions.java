package common;

/** The media composer's options: whether the media may be edited and sent as view-once. */
public final class MediaComposerOptions {
    public final boolean editable;
    public final boolean viewOnceAllowed;

    public MediaComposerOptions(boolean editable, boolean viewOnceAllowed) {
        // Nothing ties the two flags together; any combination is accepted.
        this.editable = editable;
        this.viewOnceAllowed = viewOnceAllowed;
    }
}
