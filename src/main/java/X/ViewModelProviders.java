package X;

/** The view model provider of a fragment's own store. */
public final class ViewModelProviders {
    private ViewModelProviders() {}

    /**
     * This is the same as ViewModelProviderHelper.A0G and is scoped to the fragment, not its
     * activity.
     */
    public static ViewModelProviderHelper of(androidx.fragment.app.Fragment fragment) {
        return ViewModelProviderHelper.A0G(fragment);
    }
}
