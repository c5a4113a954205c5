package X;

/** The media composer's feature flags for the current chat: null means unset, TRUE set. */
public final class MediaConfig {
    public final Boolean viewOnceFlag;
    public final Boolean captionFlag;
    public final Boolean editBlockedFlag;
    public final Boolean cropBlockedFlag;

    /**
     * Null and FALSE are kept apart; use Boolean.TRUE.equals to treat them alike.
     */
    public MediaConfig(Boolean viewOnceFlag, Boolean captionFlag, Boolean editBlockedFlag, Boolean cropBlockedFlag) {
        this.viewOnceFlag = viewOnceFlag;
        this.captionFlag = captionFlag;
        this.editBlockedFlag = editBlockedFlag;
        this.cropBlockedFlag = cropBlockedFlag;
    }
}
