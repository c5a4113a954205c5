package shared;

/** Which design family a button's action colours come from. */
public enum ButtonAction {
    /** The Meta AI (XMDS) family. */
    XMDS
}
