package X;

import androidx.fragment.app.FragmentManager;

/**
 * The activity that hosts a fragment, as fragments see it (every FragmentActivity has these
 * methods; the program's activity bases implement it).
 */
public interface FragmentHostContext {
    /**
     * The signatures match FragmentActivity's, so its subclasses implement these without writing
     * them.
     */
    String getPackageName();

    boolean isFinishing();

    FragmentManager getSupportFragmentManager();
}
