package X;

/** What the minimized call banner is showing: nothing special, an action mode, or the voice chat UI. */
public enum BannerMode {
    /**
     * The resting mode: neither an action mode nor the voice chat UI.
     */
    None,
    ActionMode,
    VoiceChatUi
}
