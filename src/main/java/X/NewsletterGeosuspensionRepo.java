package X;

/** The channels' geosuspensions: the in-memory cache and the table they are written to. */
public class NewsletterGeosuspensionRepo {
    /** Where the repository's writes run (off the main thread). */
    public final kotlin.coroutines.CoroutineContext ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
    public final LazyProvider cache;
    public final LazyProvider dao;

    public NewsletterGeosuspensionRepo() {
        this(new GeosuspensionCache(), new GeosuspensionDao());
    }

    public NewsletterGeosuspensionRepo(GeosuspensionCache cache, GeosuspensionDao dao) {
        // The objects already exist, so every get hands back this same cache and dao.
        this.cache = LazyProvider.of((Provider<Object>) () -> cache);
        this.dao = LazyProvider.of((Provider<Object>) () -> dao);
    }
}
