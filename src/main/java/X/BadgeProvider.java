package X;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The profile badges of contacts (by address) and the integrators that give them. */
public class BadgeProvider {
    /**
     * Concurrent map, so badges can be read and written from several threads; it takes no null
     * keys or values.
     */
    public final Map<ContactJid, ProfileBadge> profileBadges = new ConcurrentHashMap<>();
    public final Provider<IntegratorRepository> integratorRepositoryProvider;

    public BadgeProvider(IntegratorRepository integrators) {
        this.integratorRepositoryProvider = () -> integrators;
    }
}
