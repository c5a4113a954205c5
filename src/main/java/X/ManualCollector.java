package X;

import com.lanvedor.dobverification.ContextualAgeCollectionRepository;

/** The age collector of the manual date of birth screen: it submits through the age collection repository. */
public class ManualCollector extends AgeCollectorBase {
    public final ContextualAgeCollectionRepository repository;

    /**
     * The source goes to the base collector; the repository is kept here for submissions.
     */
    public ManualCollector(AgeStatusSource source, ContextualAgeCollectionRepository repository) {
        super(source);
        this.repository = repository;
    }
}
