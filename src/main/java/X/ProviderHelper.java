package X;

/** Lookups and injections on the dependency graph used by the screens. */
public class ProviderHelper {
    public static InstanceProvider getInvitedAdminsControllerProvider(ParentComponent component) {
        return component.named("invitedAdminsController");
    }

    public static LazyProvider provide(Provider<?> provider) {
        return LazyProvider.lazy(provider);
    }
}
