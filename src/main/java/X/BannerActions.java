package X;

/** What the minimized call banner's view reports to its view model: clicks and host lifecycle changes. */
public interface BannerActions {
    void onBannerClicked();

    /**
     * The event comes with its owner, so the view model can tell which host changed state.
     */
    void onLifecycleChanged(LifecycleEvent lifecycleEvent, LifecycleOwner lifecycleOwner);
}
