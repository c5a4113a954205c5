package X;

/** Collectors whose values go to a screen's {@link Collector.Target}, told apart by index. */
public final class FragmentCollectors {
    private FragmentCollectors() {
    }

    /**
     * Each call makes a new Collector, and only index tells them apart.
     */
    public static Collector create(Object fragment, int index) {
        return new Collector(fragment, index);
    }
}
