/*
 * Calls its provider on the first get, keeps that result for all later calls, and uses
 * double-checked locking so that threads racing on the first read call the provider only once.
 */
package X;

/** A dependency asked of its provider on first use and then kept (double-checked). */
public class LazyInstance implements InstanceProvider {
    /**
     * A private sentinel rather than null marks the unset state, so a provider that returns null
     * still has that result kept.
     */
    private static final Object UNSET = new Object();

    public final InstanceProvider provider;
    private volatile Object instance = UNSET;

    public LazyInstance(Provider<?> provider) {
        this.provider = provider instanceof InstanceProvider ? (InstanceProvider) provider : provider::get;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = provider.get();
                    instance = result;
                }
            }
        }
        return result;
    }

    public boolean isInitialized() {
        return instance != UNSET;
    }

    public static Object get(LazyInstance lazy) {
        return lazy.get();
    }
}
