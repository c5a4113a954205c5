package X;

/**
 * A view model's lazily made state, under the ViewModelOwner name its view models give it: the
 * initializer runs on the first {@link #getValue()} and its result is kept.
 */
public final class LazyViewModelOwner extends ViewModelOwner implements LazyValue {
    private final ViewModelStateInitializer initializer;
    /**
     * volatile so that a thread seeing made as true also sees the value written before it.
     */
    private volatile boolean made;
    private Object value;

    public LazyViewModelOwner(ViewModelStateInitializer initializer) {
        super(null);
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        if (!made) {
            synchronized (this) {
                if (!made) {
                    value = initializer.invoke();
                    // Set after value, so other threads never see made as true while the value is
                    // missing.
                    made = true;
                }
            }
        }
        return value;
    }

    @Override
    public Object get() {
        return getValue();
    }

    @Override
    public boolean isInitialized() {
        return made;
    }
}
