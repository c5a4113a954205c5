package X;

import java.util.HashMap;
import java.util.Map;

/** The banners a screen offers, by class. */
public class BannerProvider {
    private final Map<Class<?>, Banner> banners = new HashMap<>();

    public BannerProvider(Banner... offered) {
        for (Banner banner : offered) {
            // Keyed by exact runtime class. A later banner of the same class replaces an earlier
            // one, and a lookup by a superclass finds nothing.
            banners.put(banner.getClass(), banner);
        }
    }

    /** The offered banner of the class; null when the screen does not offer it. */
    public Banner A01(Class<?> type) {
        return banners.get(type);
    }
}
