package X;

/** Hands out the "my status" mapper, made on first use. */
public class MyStatusStateMapperProvider {
    /**
     * Passes the constructor reference, not an instance, so no mapper is built here.
     */
    public final Lazy mapper = LazyProvider.of((Provider<?>) MyStatusStateMapper::new);
}
