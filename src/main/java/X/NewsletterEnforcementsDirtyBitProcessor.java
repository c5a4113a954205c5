package X;

import com.lanvedor.newsletterenforcements.client.NewsletterEnforcementsClient;

/**
 * Refreshes the channels' enforcements when the server marks them dirty: the channels come from
 * the newsletter repository, their enforcements from the client, and are written to the
 * geosuspension and message enforcement repositories.
 */
public class NewsletterEnforcementsDirtyBitProcessor {
    /**
     * Each processor gets its own repository and client objects from these constructor references.
     * NewsletterRepository's default constructor still reads the shared table.
     */
    public final LazyProvider newsletterRepoProvider = new LazyProvider((Provider<Object>) NewsletterRepository::new);
    public final LazyProvider clientProvider = new LazyProvider((Provider<Object>) NewsletterEnforcementsClient::new);
    public final LazyProvider geosuspensionRepoProvider = new LazyProvider((Provider<Object>) NewsletterGeosuspensionRepo::new);
    public final LazyProvider messageEnforcementRepoProvider = new LazyProvider((Provider<Object>) NewsletterMessageEnforcementRepo::new);
}
