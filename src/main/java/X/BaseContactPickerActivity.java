package X;

/** The base of the contact picker activities. */
public class BaseContactPickerActivity extends X.BaseActivity {
    /** Resolves the names the picker shows for its rows. */
    public final ContactNameResolver contactNameResolver = new ContactNameResolver();
}
