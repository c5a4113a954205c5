package X;

/** Where a status with music comes from: posted here, or cross-posted from Facebook or Instagram. */
public enum StatusSource {
    WA_STATUS,
    WA_FROM_FB_CROSSPOST_STATUS,
    WA_FROM_IG_CROSSPOST_STATUS
}
