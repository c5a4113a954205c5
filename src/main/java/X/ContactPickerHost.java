package X;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The base of the contact picker screens: runs their background work (loading, binding) one task at a time. */
public class ContactPickerHost extends BaseActivity {
    public Executor taskRunner = Executors.newSingleThreadExecutor();
}
