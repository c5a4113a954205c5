package X;

/** Why the music preview player failed: the platform player's what and extra codes. */
public final class MusicPlayerError {
    /**
     * Stored unchanged; what each code means comes from the platform player.
     */
    public final int what;
    public final int extra;

    public MusicPlayerError(int what, int extra) {
        this.what = what;
        this.extra = extra;
    }
}
