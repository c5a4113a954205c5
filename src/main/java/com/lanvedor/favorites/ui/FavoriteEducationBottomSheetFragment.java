/*
 * A bottom sheet that inflates its layout and wires a continue button and a manage-favorite
 * button. The manage-favorite button also receives the entry point read from the fragment's
 * arguments.
 */
package com.lanvedor.favorites.ui;

import X.FragmentResourceHelper;
import X.LazyProvider;
import X.NullChecks;
import X.ViewClickHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnerio.R;

public final class FavoriteEducationBottomSheetFragment extends Hilt_FavoriteEducationBottomSheetFragment {
    public LazyProvider bootstrap;

    public FavoriteEducationBottomSheetFragment() {}

    @Override
    public View onCreateView(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkNotNullParameter(inflater, 0);
        return inflater.inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e061d, container, false);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        NullChecks.checkNotNullParameter(view, 0);
        super.onViewCreated(savedInstanceState, view);
        // Falls back to 6 when ENTRY_POINT is absent, the same default the favorites sheet uses.
        int entryPoint = A13().getInt("ENTRY_POINT", 6);
        ViewClickHelper.setClick(view.findViewById(R.id.continue_button), this, 21);
        // Unlike the continue button, this click handler also receives the entry point.
        FragmentResourceHelper.setEntryPointClick(view.findViewById(R.id.manage_favorite), this, entryPoint, 20);
    }

    /**
     * The int argument is ignored; this constructor builds the same fragment as the no-argument
     * one.
     */
    public FavoriteEducationBottomSheetFragment(int i) {}
}
