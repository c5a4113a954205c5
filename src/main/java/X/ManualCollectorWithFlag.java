package X;

import com.lanvedor.dobverification.ContextualAgeCollectionRepository;

/** The manual age collector whose submissions are flagged as the alternative flow's. */
public class ManualCollectorWithFlag extends ManualCollector {
    /**
     * Adds no state or behaviour; it differs from ManualCollector only by its type.
     */
    public ManualCollectorWithFlag(AgeStatusSource source, ContextualAgeCollectionRepository repository) {
        super(source, repository);
    }
}
