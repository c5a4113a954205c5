package X;

/** Hands the contact screens the app's contact repository. */
public class RepositoryProvider {
    public static ContactRepository provide() {
        // Looked up on each call; no instance is held here.
        return ServiceLocator.get(ContactRepository.class);
    }
}
