package X;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** A fragment transaction being built on a fragment manager, committed by commit() or commitNow(). */
public class FragmentTransactionBuilder {
    public final FragmentTransaction transaction;
    /** Applied when the transaction is committed. */
    public boolean reorderingAllowed;

    public FragmentTransactionBuilder(FragmentManager fragmentManager) {
        // Begun once here, and a transaction cannot be committed twice.
        this.transaction = fragmentManager.beginTransaction();
    }

    /** Adds fragment to the container view. */
    public FragmentTransactionBuilder add(Fragment fragment, int containerViewId) {
        transaction.add(containerViewId, fragment);
        return this;
    }

    /** Puts fragment in the container view in place of what it holds. */
    public FragmentTransactionBuilder placeFragment(Fragment fragment, String tag, int containerViewId) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    public FragmentTransactionBuilder addToBackStack(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public int commit() {
        // Applied at commit rather than when set, so the flag may change any time before
        // committing.
        transaction.setReorderingAllowed(reorderingAllowed);
        // Returns the back-stack entry id if addToBackStack was called, otherwise a negative
        // number.
        return transaction.commit();
    }

    public void commitNow() {
        transaction.setReorderingAllowed(reorderingAllowed);
        // Runs synchronously; the framework rejects this after addToBackStack.
        transaction.commitNow();
    }
}
