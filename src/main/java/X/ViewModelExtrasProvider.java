package X;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** Yields the extras a view model is created with: the arguments of the owner a lazy yields, if a fragment. */
public class ViewModelExtrasProvider implements kotlin.jvm.functions.Function0<Bundle> {
    public final Object ownerLazy;

    public ViewModelExtrasProvider(Object ownerLazy) {
        this.ownerLazy = ownerLazy;
    }

    @Override
    public Bundle invoke() {
        Object owner = StoreOwnerProducer.resolve(ownerLazy);
        return owner instanceof Fragment ? ((Fragment) owner).getArguments() : null;
    }
}
