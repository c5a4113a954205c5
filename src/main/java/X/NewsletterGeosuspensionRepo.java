package X;

/** The channels' geosuspensions: the in-memory cache and the table they are written to. */
public class NewsletterGeosuspensionRepo {
    public final LazyProvider cache;
    public final LazyProvider dao;

    public NewsletterGeosuspensionRepo() {
        this(new GeosuspensionCache(), new GeosuspensionDao());
    }

    public NewsletterGeosuspensionRepo(GeosuspensionCache cache, GeosuspensionDao dao) {
        this.cache = LazyProvider.of((Provider<Object>) () -> cache);
        this.dao = LazyProvider.of((Provider<Object>) () -> dao);
    }
}
