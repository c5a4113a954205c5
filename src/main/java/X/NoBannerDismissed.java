package X;

/** The priority banner source has nothing to show (its last banner went away). */
public final class NoBannerDismissed implements BannerSlot {
    public static final NoBannerDismissed INSTANCE = new NoBannerDismissed();

    private NoBannerDismissed() {
    }

    @Override
    public boolean isPriority() {
        // true keeps this empty slot with the priority source, unlike NoBannerShown.
        return true;
    }
}
