package X;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** Reads the music browse screen's sort order from its arguments ("sort_order"). */
public class SortOrderInit implements Function0<SortOrder> {
    public final Fragment fragment;

    public SortOrderInit(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public SortOrder invoke() {
        Bundle arguments = fragment.getArguments();
        // Missing arguments or a missing key pass null, which SortOrder.of turns into CATALOGUE.
        return SortOrder.of(arguments == null ? null : arguments.getString("sort_order"));
    }
}
