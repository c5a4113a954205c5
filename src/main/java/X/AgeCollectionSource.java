package X;

import com.lanvedor.dobverification.ContextualAgeCollectionRepository;

/** The age collection repository as the Pomegranate consent screen receives it. */
public class AgeCollectionSource {
    public final ContextualAgeCollectionRepository repository;

    /**
     * Only holds the repository; nothing is read when it is made.
     */
    public AgeCollectionSource(ContextualAgeCollectionRepository repository) {
        this.repository = repository;
    }
}
