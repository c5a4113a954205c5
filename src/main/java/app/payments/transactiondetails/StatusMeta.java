package app.payments.transactiondetails;

/** What a posted status held: its text, video, image and other items. */
public class StatusMeta {
    /**
     * Boxed, so each count can be null as well as zero.
     */
    public Long textCount;
    public Long videoCount;
    public Long imageCount;
    public Long otherCount;
}
