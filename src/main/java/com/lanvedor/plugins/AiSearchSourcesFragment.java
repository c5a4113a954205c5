/*
 * Fragment that lists search sources vertically in a RecyclerView backed by an injected adapter.
 * onCreateView inflates the layout. onViewCreated finds the list, gives it a LinearLayoutManager
 * and the adapter, and then, only if its arguments hold a source list, builds a
 * SearchSourceViewModel from that list and the injected factory. In that case it also launches a
 * block on the lifecycle scope that collects the view model's sources. onDestroyView detaches the
 * adapter and clears the list reference, so the adapter field no longer links to a destroyed view.
 */
package com.lanvedor.plugins;

import X.FragmentResourceHelper;
import X.FragmentScope;
import X.NullChecks;
import X.Preconditions2;
import X.SearchSourceViewModel;
import X.SearchSourceViewModelFactory;
import X.SearchSourcesAdapter;
import X.SearchSourcesArgs;
import X.SourcesViewModelProvider;
import X.ViewFinder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnerio.R;

import java.util.ArrayList;

public final class AiSearchSourcesFragment extends Hilt_AiSearchSourcesFragment {
    /**
     * Set during attach by the injection in Hilt_AiSearchSourcesFragment. Reading it while null
     * throws an uninitialized-property error.
     */
    public SearchSourceViewModelFactory searchSourceViewModelFactory;
    /**
     * Assigned only when the arguments contain sources; read by the launched collection block.
     */
    public SearchSourceViewModel searchSourceViewModel;
    public SearchSourcesAdapter searchSourcesAdapter;
    /**
     * Non-null only from onViewCreated until the end of onDestroyView.
     */
    public RecyclerView recyclerView;

    public AiSearchSourcesFragment() {}

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(Bundle bundle, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        NullChecks.checkParameterNotNull(layoutInflater, 0);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e013a, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            // The adapter is detached before super.onDestroyView, while the RecyclerView still
            // exists, so the adapter and the old view no longer reference each other.
            recyclerView.setAdapter(null);
        }
        super.onDestroyView();
        this.recyclerView = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(Bundle bundle, View view) {
        NullChecks.checkParameterNotNull(view, 0);
        this.recyclerView = (RecyclerView) ViewFinder.requireViewById(view, R.id.link_sources_recycler_view);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            Context context = getContext();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
        }
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            SearchSourcesAdapter adapter = this.searchSourcesAdapter;
            if (adapter != null) {
                recyclerView2.setAdapter(adapter);
            } else {
                NullChecks.throwUninitializedProperty("searchSourcesAdapter");
                throw null;
            }
        }
        Bundle bundle2 = getArguments();
        ArrayList sources = bundle2 != null ? SearchSourcesArgs.getSources(bundle2) : null;
        // With no sources, no view model is created and nothing is collected, so the list shows
        // only what the adapter already holds.
        if (sources != null) {
            SearchSourceViewModelFactory factory = this.searchSourceViewModelFactory;
            if (factory == null) {
                NullChecks.throwUninitializedProperty("searchSourceViewModelFactory");
                throw null;
            }
            this.searchSourceViewModel = SourcesViewModelProvider.create(this, sources, factory, 11).get(SearchSourceViewModel.class);
            FragmentScope scope = FragmentResourceHelper.getLifecycleScope(this);
            // The block runs on the fragment's lifecycle scope. A new block is launched each time
            // onViewCreated runs with sources.
            Preconditions2.launch(new AiSearchSourcesFragment$onViewCreated$2(this, null), scope);
        }
    }

    /**
     * The int is ignored; AiSearchSourcesBottomSheet calls this constructor with 0.
     */
    public AiSearchSourcesFragment(int i) {}
}
