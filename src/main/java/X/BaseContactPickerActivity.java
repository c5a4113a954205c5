package X;

/** The base of the contact picker activities. */
public class BaseContactPickerActivity extends X.BaseActivity {
}
