package X;

/** A gallery date bucket still being counted; build() gives the finished bucket. */
public abstract class BucketBuilder {
    /**
     * Supplied by subclasses; this class holds no state of its own.
     */
    public abstract MediaBucket build();
}
