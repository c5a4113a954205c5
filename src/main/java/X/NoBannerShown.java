package X;

/** The normal banner source has nothing to show. */
public final class NoBannerShown implements BannerSlot {
    public static final NoBannerShown INSTANCE = new NoBannerShown();

    private NoBannerShown() {
    }

    @Override
    public boolean isPriority() {
        // false places this empty slot with the normal source, not the priority one.
        return false;
    }
}
