/*
 * A running download's status, recorded as code 1; it carries progress, so it is not a singleton.
 */
package X;

/** The download is running; progress is in percent, -1 when unknown. */
public final class ModelStatusDownloading extends ModelStatus {
    public final int progress;

    public ModelStatusDownloading(int progress) {
        this.progress = progress;
    }

    @Override
    public int code() {
        return 1;
    }

    /**
     * Equal only to another downloading status with the same progress, and the hash is the
     * progress itself, e.g. 40 hashes to 40.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof ModelStatusDownloading && ((ModelStatusDownloading) other).progress == progress;
    }

    @Override
    public int hashCode() {
        return progress;
    }
}
