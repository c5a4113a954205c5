/*
 * Fills the share sheet's list once its view exists. It finds the recycler view, initializes a
 * ShareViewModel and observes its items, then builds a ShareAdapter from the context, the injected
 * loader and that view model.
 */
package com.lanvedor.shareselection;

import X.FragmentCallback;
import X.FragmentSupport;
import X.LiveDataObservers;
import X.MediaLoader;
import X.ShareAdapter;
import X.ShareViewModel;
import X.ViewFinder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnerio.R;

public final class ShareBottomSheet extends Hilt_ShareBottomSheet {
    public RecyclerView recyclerView;
    public MediaLoader mediaLoader;
    public ShareAdapter adapter;
    public ShareViewModel viewModel;

    public ShareBottomSheet() {}

    @Override
    public void A1z(Bundle bundle, View view) {
        super.A1z(bundle, view);
        this.recyclerView = (RecyclerView) ViewFinder.findView(view, R.id.share_recycler_view);
        ShareViewModel shareViewModel = FragmentSupport.getViewModelProvider(this).get(ShareViewModel.class);
        shareViewModel.init();
        // The observer is registered before the view model is stored in its field.
        LiveDataObservers.observe(this, shareViewModel.items, new FragmentCallback(this, 29), 11);
        this.viewModel = shareViewModel;
        Context context = A12();
        MediaLoader loader = this.mediaLoader;
        // The loader is injected on attach; reaching here without it is an error.
        if (loader == null) {
            FragmentSupport.throwUninitialized();
            throw null;
        }
        this.adapter = new ShareAdapter(context, loader, shareViewModel);
        RecyclerView recycler = this.recyclerView;
        // If no recycler view was found, the adapter is still built and kept in its field but is
        // not attached to any list.
        if (recycler != null) {
            recycler.setAdapter(this.adapter);
        }
    }

    public ShareBottomSheet(int i) {}
}
