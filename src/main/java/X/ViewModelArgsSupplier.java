package X;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** The arguments a screen hands its view model (its own arguments, empty when it has none). */
public class ViewModelArgsSupplier implements Function0<Object> {
    private final Fragment fragment;

    public ViewModelArgsSupplier(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Bundle arguments = fragment.getArguments();
        return arguments != null ? arguments : new Bundle();
    }
}
