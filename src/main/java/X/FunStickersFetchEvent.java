package X;

/** One analytics event of a fun-stickers fetch (search, metadata, download, error or retry). */
public class FunStickersFetchEvent {
    public String sessionId;
    /**
     * The boxed fields may be left null for an event that does not carry them.
     */
    public Integer entryPoint;
    /** 3 error (detail 11: retry), 4 search started, 5 metadata returned, 6 static media in, 7 animated media in. */
    public Integer actionType;
    public Integer detailCode;
    public String errorCode;
    public Long optionCount;
    public Long animatedOptionCount;
    public Integer retryCategory;
    public Long retryAttempt;
    public Integer retryDetail;

    @Override
    public String toString() {
        // Null fields print as "null", so an unset field still shows in the text.
        return "FunStickersFetchEvent{session=" + sessionId + ", entryPoint=" + entryPoint + ", action=" + actionType
                + ", detail=" + detailCode + ", error=" + errorCode + ", options=" + optionCount
                + ", animatedOptions=" + animatedOptionCount + ", retry=" + retryCategory + "/" + retryAttempt
                + "/" + retryDetail + "}";
    }
}
