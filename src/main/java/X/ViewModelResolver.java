package X;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** The view models of an owner's store, made by the factory when missing (AndroidX's ViewModelProvider). */
public class ViewModelResolver extends ViewModelProvider {

    public ViewModelResolver(ViewModelProvider.Factory factory, ViewModelStoreOwner owner) {
        // AndroidX takes the owner first, so the two arguments swap places here.
        super(owner, factory);
    }
}
