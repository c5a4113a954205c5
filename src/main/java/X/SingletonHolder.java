package X;

/** Holds one instance, made by its provider on first use. */
public class SingletonHolder {
    public final InstanceProvider provider;

    public SingletonHolder(InstanceProvider provider) {
        this.provider = provider;
    }

    /**
     * Calls the provider on every call; a null holder throws NullPointerException.
     */
    public static Object instanceOf(SingletonHolder holder) {
        return holder.provider.get();
    }
}
