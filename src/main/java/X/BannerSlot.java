package X;

/**
 * A source of feedback banners that currently has none to show: the queue drops what that source
 * had queued. {@link NoBannerShown} is the normal source, {@link NoBannerDismissed} the priority one.
 */
public interface BannerSlot {
    /** True for the priority source (banners queued with priority). */
    boolean isPriority();
}
