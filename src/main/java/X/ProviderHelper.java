package X;

/** Lookups and injections on the dependency graph used by the screens. */
public class ProviderHelper {
    public static InstanceProvider getInvitedAdminsControllerProvider(Object component) {
        // Looked up by the name invitedAdminsController, again on every call.
        return ComponentUtils.locatorOf(component).named("invitedAdminsController");
    }

    public static LazyProvider provide(Provider<?> provider) {
        return LazyProvider.lazy(provider);
    }

    /** The value of a lazy or provider. */
    public static Object get(Object provider) {
        return LazyUtils.get(provider);
    }

    /** A provider of the app's contact store, looked up on first use. */
    public static LazyProvider newProvider() {
        // The method reference is not called here, so getInstance runs only when the provider asks
        // for it.
        return new LazyProvider(ContactStore::getInstance);
    }
}
