package common;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** Hands a view-model lazy the owner's creation extras: a fragment owner's arguments. */
public final class OwnerExtrasProducer implements Function0<Bundle> {
    private final LazyValue owner;

    public OwnerExtrasProducer(LazyValue owner) {
        this.owner = owner;
    }

    @Override
    public Bundle invoke() {
        Object value = owner.getValue();
        // A non-fragment owner, or a fragment with no arguments, yields null extras.
        return value instanceof Fragment ? ((Fragment) value).getArguments() : null;
    }
}
