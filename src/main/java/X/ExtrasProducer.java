package X;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Hands a view-model lazy the extras its view model is created with: lifecycle 2.4.0 has no
 * CreationExtras, so these are the owner's default arguments (a fragment's arguments, an
 * activity's intent extras).
 */
public class ExtrasProducer implements Function0<Bundle> {
    public final Object owner;

    public ExtrasProducer(Object owner) {
        this.owner = owner;
    }

    @Override
    public Bundle invoke() {
        // The owner is resolved before the type checks, so the checks test what resolve returns.
        Object resolved = StoreOwnerProducer.resolve(owner);
        if (resolved instanceof Fragment) {
            // This is null when the fragment was given no arguments.
            return ((Fragment) resolved).getArguments();
        }
        if (resolved instanceof android.app.Activity) {
            return ((android.app.Activity) resolved).getIntent().getExtras();
        }
        // Any other owner has no default arguments to hand, so the result is null.
        return null;
    }
}
