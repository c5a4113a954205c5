/*
 * Shared base for the two bot list screens: it inflates a layout holding a RecyclerView and wires
 * a BotListAdapter to the AI home view model reached through a view-model lazy. onViewCreated
 * needs the injected botPhotoLoaderFactory and aiHomeUtil to be set. It builds the adapter from a
 * photo loader, a click listener, the starting item list and the current screen state, then
 * branches on the concrete subclass. An AiHomeViewAllFragment either reuses the home view model's
 * botList or observes its own state and scrolling; any other subclass is treated as
 * AiHomeSearchFragment and observes its search state.
 */
package com.lanvedor.bot.product.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.bot.photo.BotPhotoLoader;
import com.pelnerio.R;

import java.util.List;

import X.AbPropsFlags;
import X.ArrayListUtils;
import X.BotClickListener;
import X.BotListAdapter;
import X.BotPhotoLoaderFactory;
import X.BotPhotoSize;
import X.AiHomeUtil;
import X.CollectionUtils;
import X.CreationExtrasProvider;
import X.FlowObservers;
import X.Intrinsics;
import X.PromptFlow;
import X.ScrollListener;
import X.SearchObserver;
import X.SearchResult;
import X.SearchViewModel;
import X.StateProvider;
import X.ViewAllObserver;
import X.ViewAllViewModel;
import X.ViewFinder;
import X.ViewModelFactoryProvider;
import X.ViewModelLazy;
import X.ViewModelStoreProvider;

public abstract class BotListFragment extends Hilt_BotListFragment {
    public BotListAdapter botListAdapter;
    public RecyclerView recyclerView;
    public final ViewModelLazy viewModel;
    public BotPhotoLoaderFactory botPhotoLoaderFactory;
    public AiHomeUtil aiHomeUtil;

    public BotListFragment() {
        final Class<AiHomeViewModel> viewModelClass = AiHomeViewModel.class;
        // The view model is reached only through this lazy; every use below calls getValue on it.
        this.viewModel = ArrayListUtils.createViewModelLazy(new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(this), ArrayListUtils.kotlinClass(viewModelClass));
    }

    @Override
    public View onCreateView(final Bundle savedInstanceState, final LayoutInflater inflater, final ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, 0);
        final View inflate = inflater.inflate(R.layout.bot_list, container, false);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the view hierarchy be released while the fragment lives on;
        // code that reads recyclerView checks it for null.
        this.recyclerView = null;
    }

    @Override
    public void onViewCreated(final Bundle savedInstanceState, final View view) {
        Intrinsics.checkNotNullParameter(view, 0);
        this.recyclerView = (RecyclerView) ViewFinder.findViewById(view, R.id.bot_list_rv);
        BotPhotoLoaderFactory botPhotoLoaderFactory = this.botPhotoLoaderFactory;
        // Injected fields are null until injection runs; reaching here without one throws an error
        // naming the missing property.
        if (botPhotoLoaderFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("botPhotoLoaderFactory");
            throw null;
        }
        final BotPhotoLoader create = botPhotoLoaderFactory.create(this.A1E(), null, BotPhotoSize.SMALL);
        boolean isViewAll = this instanceof AiHomeViewAllFragment;
        // The view-all screen starts from its own view model's botList; the search screen starts
        // from a fresh empty list.
        List selectedItems = isViewAll
                ? ((ViewAllViewModel) ((AiHomeViewAllFragment) this).viewAllViewModel.getValue()).botList
                : CollectionUtils.newArrayList();
        final AiHomeUtil aiHomeUtil = this.aiHomeUtil;
        if (aiHomeUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("aiHomeUtil");
            throw null;
        }
        BotClickListener clickListener = new BotClickListener(this, 1);
        ViewModelLazy homeViewModel = this.viewModel;
        StateProvider stateProvider = new StateProvider(homeViewModel.getValue(), 3);
        // The int passed to the adapter is a snapshot taken at view creation, for example 2 while
        // a query is typed.
        int screenState = AbPropsFlags.getViewModel(homeViewModel).getScreenState();
        this.botListAdapter = new BotListAdapter(create, aiHomeUtil, null, clickListener, selectedItems, stateProvider, screenState);
        final RecyclerView recyclerView = this.recyclerView;
        // Guarded because the lookup may yield null; the adapter is created either way.
        if (recyclerView != null) {
            recyclerView.A0S = true;
            recyclerView.setAdapter(this.getBotListAdapter());
        }
        if (isViewAll) {
            final AiHomeViewAllFragment aiHomeViewAllFragment = (AiHomeViewAllFragment)this;
            final ViewModelLazy fragmentViewModel = aiHomeViewAllFragment.viewModel;
            final SearchResult searchResult = (SearchResult) AbPropsFlags.getViewModel(fragmentViewModel).searchResultFlow.getValue();
            // Reuse the already loaded list when it belongs to the current query
            if (Intrinsics.areEqual(searchResult != null ? searchResult.query : null, AbPropsFlags.getViewModel(fragmentViewModel).query)) {
                aiHomeViewAllFragment.getBotListAdapter().setSelectedItems(AbPropsFlags.getViewModel(fragmentViewModel).botList);
            }
            else {
                // When the queries differ, the fragment observes its ViewAllViewModel state and
                // passes a ScrollListener bound to itself to its RecyclerView.
                PromptFlow stateFlow = ((ViewAllViewModel)aiHomeViewAllFragment.viewAllViewModel.getValue()).stateFlow;
                FlowObservers.observe(aiHomeViewAllFragment.A1E(), stateFlow, new ViewAllObserver(aiHomeViewAllFragment), 10);
                final RecyclerView recyclerView2 = aiHomeViewAllFragment.recyclerView;
                if (recyclerView2 != null) {
                    recyclerView2.A0x(new ScrollListener(aiHomeViewAllFragment, 0));
                    return;
                }
            }
            return;
        }
        // Any subclass that is not an AiHomeViewAllFragment must be an AiHomeSearchFragment, or
        // this cast throws ClassCastException.
        final AiHomeSearchFragment aiHomeSearchFragment = (AiHomeSearchFragment)this;
        PromptFlow searchStateFlow = ((SearchViewModel)aiHomeSearchFragment.searchViewModel.getValue()).stateFlow;
        FlowObservers.observe(aiHomeSearchFragment.A1E(), searchStateFlow, new SearchObserver(aiHomeSearchFragment), 9);
    }

    public final BotListAdapter getBotListAdapter() {
        final BotListAdapter botListAdapter = this.botListAdapter;
        if (botListAdapter != null) {
            return botListAdapter;
        }
        // A call made before onViewCreated has built the adapter ends here and throws an error
        // naming botListAdapter.
        Intrinsics.throwUninitializedPropertyAccessException("botListAdapter");
        throw null;
    }
}
