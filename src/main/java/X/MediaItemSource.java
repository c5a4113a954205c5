package X;

/** Where the composer's media came from (camera, gallery, a chat, …), as an origin code. */
public class MediaItemSource {
    /**
     * Check with RESTRICTED_ORIGINS.contains(origin); the int boxes to an Integer and matches by
     * value.
     */
    public final int origin;

    public MediaItemSource(int origin) {
        this.origin = origin;
    }

    /** Origins (status and share-sheet entries) whose media may not be edited. */
    public static final java.util.Set<Integer> RESTRICTED_ORIGINS =
        java.util.Collections.unmodifiableSet(new java.util.HashSet<>(java.util.Arrays.asList(35, 37, 38, 40)));

    /** Whether media from this source may not be sent as view once. */
    public boolean blocksViewOnce;
}
