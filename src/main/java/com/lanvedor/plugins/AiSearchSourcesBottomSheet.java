/*
 * Shows a bottom sheet that hosts an AiSearchSourcesFragment in its fragment_container. The sheet
 * sets up two lazily resolved views first: one gets a click listener and the other is marked as an
 * accessibility heading. It then reads a source list from its own arguments. The list is copied
 * into a new bundle for the child only when it is non-null and non-empty, so a missing or empty
 * list leaves the child with no arguments at all.
 */
package com.lanvedor.plugins;

import X.AbPropsFlags;
import X.AccessibilityUtils;
import X.ArrayListUtils;
import X.ChildTransaction;
import X.ClickableViewInitializer;
import X.Constants;
import X.ContinuationCallbackFactory;
import X.FragmentResourceHelper;
import X.HeadingViewInitializer;
import X.LazyFactory;
import X.NullChecks;
import X.SearchSourcesArgs;
import X.ViewModelLazy;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelnerio.R;

import java.util.ArrayList;

public final class AiSearchSourcesBottomSheet extends Hilt_AiSearchSourcesBottomSheet {
    public final ViewModelLazy sourceViewModel;
    public final ViewModelLazy viewModel;

    /**
     * Both lazies use the same Constants.LAZY_MODE. They are resolved through
     * AbPropsFlags.getLazyView only in onViewCreated, so the sheet's view must exist before either
     * is read.
     */
    public AiSearchSourcesBottomSheet() {
        Integer num = Constants.LAZY_MODE;
        this.viewModel = LazyFactory.create(num, new ClickableViewInitializer(this));
        this.sourceViewModel = LazyFactory.create(num, new HeadingViewInitializer(this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(Bundle savedInstanceState, View view) {
        NullChecks.checkParameterNotNull(view, 0);
        super.onViewCreated(savedInstanceState, view);
        FragmentResourceHelper.setClickListener(AbPropsFlags.getLazyView(this.viewModel), this, 19);
        AccessibilityUtils.setHeading(AbPropsFlags.getLazyView(this.sourceViewModel), true);
        Bundle bundle = getArguments();
        ArrayList sources = bundle != null ? SearchSourcesArgs.getSources(bundle) : null;
        ChildTransaction transaction = ContinuationCallbackFactory.beginChildTransaction(this);
        Fragment aiSearchSourcesFragment = new AiSearchSourcesFragment(0);
        // An empty list is handled like a missing one. The child then gets no arguments and, in
        // its own onViewCreated, never builds a view model or starts collecting.
        if (sources != null && ArrayListUtils.isNotEmpty(sources)) {
            Bundle arguments = ArrayListUtils.newBundle();
            SearchSourcesArgs.putSources(arguments, sources);
            aiSearchSourcesFragment.setArguments(arguments);
        }
        // The child fragment only appears once commit runs on this transaction.
        transaction.replaceFragment(aiSearchSourcesFragment, R.id.fragment_container);
        transaction.commit();
    }
}
