package X;

/** The screen's default view model factory, for a view model made on first use. */
public class ViewModelFactoryInitializer implements kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    private final androidx.activity.ComponentActivity activity;

    public ViewModelFactoryInitializer(androidx.activity.ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
