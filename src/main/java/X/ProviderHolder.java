package X;

/** Holds a provider of a service (e.g. the app's event bus), asked each time it is needed. */
public class ProviderHolder {
    public final InstanceProvider provider;

    public ProviderHolder(InstanceProvider provider) {
        // Kept as given. The provider itself decides whether instances are shared.
        this.provider = provider;
    }
}
