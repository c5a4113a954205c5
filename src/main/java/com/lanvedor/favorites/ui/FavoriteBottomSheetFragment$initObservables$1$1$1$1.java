/*
 * Handles each favorites list collected for the bottom sheet. While the fragment has no adapter,
 * it builds one from the list and attaches it to the recycler view; once an adapter exists, it
 * replaces that adapter's items instead. create stores the emitted collection in items, and invoke
 * runs a new instance once. invokeSuspend reads the owner fragment's adapter, adapterFactory and
 * recyclerView fields and writes its adapter field.
 */
package com.lanvedor.favorites.ui;

import X.AdapterDependencies;
import X.AdapterFactory;
import X.AdapterListUtils;
import X.CollectionUtils;
import X.CollectionUtils3;
import X.CoroutineInvoker;
import X.FavoriteAdapter;
import X.Lambda2;
import X.NullChecks;
import X.ResultUtils;
import X.SuspendBlock;
import X.SuspendContinuation;
import X.UnitValue;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;

public final class FavoriteBottomSheetFragment$initObservables$1$1$1$1 extends SuspendBlock implements Lambda2 {
    /**
     * The collection emitted by the favorites flow, put here by create and read once by
     * invokeSuspend.
     */
    public Object items;
    public int label;
    public final FavoriteBottomSheetFragment owner;

    public FavoriteBottomSheetFragment$initObservables$1$1$1$1(FavoriteBottomSheetFragment favoriteBottomSheetFragment, SuspendContinuation continuation) {
        super(2, continuation);
        owner = favoriteBottomSheetFragment;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        FavoriteBottomSheetFragment favoriteBottomSheetFragment = owner;
        FavoriteBottomSheetFragment$initObservables$1$1$1$1 favoritebottomsheetfragment_initobservables_1_1_1_1 = new FavoriteBottomSheetFragment$initObservables$1$1$1$1(favoriteBottomSheetFragment, continuation);
        favoritebottomsheetfragment_initobservables_1_1_1_1.items = obj;
        return favoritebottomsheetfragment_initobservables_1_1_1_1;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((FavoriteBottomSheetFragment$initObservables$1$1$1$1) CoroutineInvoker.createTyped(obj2, obj, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The block never suspends, so label 0 is the only valid state and any other value ends in
        // the resume error.
        if (label != 0) {
            throw CollectionUtils.resumeError();
        }
        ResultUtils.throwOnFailure(obj);
        Collection collection = (Collection) items;
        FavoriteBottomSheetFragment favoriteBottomSheetFragment = owner;
        FavoriteAdapter favoriteAdapter = favoriteBottomSheetFragment.adapter;
        if (favoriteAdapter == null) {
            // adapterFactory must be injected before the first list arrives; a null factory
            // reaches the throwing helper below.
            AdapterFactory adapterFactory = favoriteBottomSheetFragment.adapterFactory;
            if (adapterFactory != null) {
                // The adapter is given a mutable list because the fragment later moves entries
                // within the adapter's items while the user drags.
                ArrayList list = CollectionUtils3.toMutableList(collection);
                // The adapter's dependencies come from the factory's provider chain each time an
                // adapter is created.
                AdapterDependencies dependencies = (AdapterDependencies) adapterFactory.component.parent.adapterDependenciesProvider.get();
                favoriteBottomSheetFragment.adapter = new FavoriteAdapter(dependencies, owner, list);
                FavoriteBottomSheetFragment favoriteBottomSheetFragment2 = owner;
                RecyclerView recyclerView = favoriteBottomSheetFragment2.recyclerView;
                // recyclerView is null after onDestroyView. In that case the adapter is still
                // created and stored, but it is attached to nothing.
                if (recyclerView != null) {
                    FavoriteAdapter favoriteAdapter2 = favoriteBottomSheetFragment2.adapter;
                    if (favoriteAdapter2 != null) {
                        recyclerView.setAdapter(favoriteAdapter2);
                    } else {
                        NullChecks.throwUninitializedProperty("adapter");
                        throw null;
                    }
                }
            } else {
                NullChecks.throwUninitializedProperty("adapterFactory");
                throw null;
            }
        } else {
            // Later emissions reuse the existing adapter and pass replaceItems both the new
            // collection and the adapter's current items.
            NullChecks.checkNotNullParameter(collection, 0);
            AdapterListUtils.replaceItems(favoriteAdapter, collection, favoriteAdapter.items);
        }
        return UnitValue.INSTANCE;
    }
}
