package X;

/** The screen's contacts loader view model, made on first use. */
public class ContactsLoaderInitializer implements kotlin.jvm.functions.Function0<ContactsLoaderViewModel> {
    private final androidx.activity.ComponentActivity activity;

    public ContactsLoaderInitializer(androidx.activity.ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public ContactsLoaderViewModel invoke() {
        // ViewModelProvider returns the same instance for this activity each time, and it outlives
        // configuration changes.
        return new androidx.lifecycle.ViewModelProvider(activity).get(ContactsLoaderViewModel.class);
    }
}
