package X;

/** A provider of one dependency. */
public interface DependencyProvider extends Provider<Object> {
    public static <T> T createBusinessProfileStore() {
        return ServiceRegistry.named("businessProfileStore");
    }

    public static <T> T createJidResolver() {
        return ServiceRegistry.named("jidResolver");
    }
}
