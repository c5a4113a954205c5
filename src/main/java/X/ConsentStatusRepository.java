package X;

import com.lanvedor.dobverification.ContextualAgeCollectionRepository;

/**
 * Where the consent status is read: the age collection repository records a verified age once the
 * parent has approved, so a verified age reads as approved and anything else as pending.
 */
public class ConsentStatusRepository {
    public final ContextualAgeCollectionRepository repository;
    /** Told every status read, or null. */
    public java.util.function.Consumer<ConsentStatus> listener;

    public ConsentStatusRepository(ContextualAgeCollectionRepository repository) {
        this.repository = repository;
    }

    /** The current status (a suspend call that answers at once). */
    public Object fetchStatus(kotlin.coroutines.Continuation<?> continuation) {
        // A null or false ageVerified reads as PENDING. A new ConsentApproved is made on every
        // read. The value is returned directly, so the caller never suspends.
        ConsentStatus status = Boolean.TRUE.equals(repository.ageVerified.getValue()) ? new ConsentApproved() : ConsentStatus.PENDING;
        // The listener hears each status on the caller's thread, before it is returned.
        if (listener != null) {
            listener.accept(status);
        }
        return status;
    }
}
