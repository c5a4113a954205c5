/*
 * A bottom sheet that lists the user's favorites, lets them be dragged into a new order or
 * removed, and opens a chat picker or a per-favorite menu. onViewCreated attaches a drag helper to
 * the recycler view, launches the observer coroutine that creates or refreshes the adapter from
 * the view model's flows, and asks the view model to load the favorites. The adapter is the shared
 * state: the listener callbacks edit its items, then forward the change to the view model. Without
 * an adapter they reach a throwing helper. onDestroyView clears the recycler view and detaches and
 * drops the drag helper.
 */
package com.lanvedor.favorites.ui;

import X.AbExperiment;
import X.AbPropsConfig;
import X.AbPropsFlags;
import X.AbPropsLookup;
import app.payments.transactiondetails.AdapterBase;
import X.AdapterFactory;
import X.ArrayListUtils;
import X.ChatIntents;
import X.ClassRef;
import X.ContactJid;
import X.DragCallback;
import X.DragTouchHelper;
import X.DraggableHolder;
import X.ExtrasProducer;
import X.FactoryProducer;
import X.Favorite;
import X.FavoriteAdapter;
import X.FavoriteListItem;
import X.FavoriteListViewModel;
import X.FavoriteListener;
import X.FavoriteMenu;
import X.FragmentResourceHelper;
import X.LazyProvider;
import X.LazyValue;
import X.LifecycleScope;
import X.NullChecks;
import X.Preconditions2;
import X.ServiceInjector;
import X.StoreProducer;
import X.SuggestionMode;
import X.TransitionHelper;
import X.ViewClickHelper;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnerio.R;

import java.util.List;

public final class FavoriteBottomSheetFragment extends Hilt_FavoriteBottomSheetFragment implements FavoriteListener {
    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is non-null only while a view
     * exists.
     */
    public RecyclerView recyclerView;
    public AdapterFactory adapterFactory;
    /**
     * Created by the favorites collector from the first list it handles; it survives onDestroyView
     * because nothing here clears it.
     */
    public FavoriteAdapter adapter;
    /**
     * Must be injected before openChats or onFavoriteMenuClicked. Each of them calls get() on it
     * first, and a null value reaches a throwing helper.
     */
    public LazyProvider initializer;
    /**
     * Recreated for each view and cleared with it; startDrag checks it for null.
     */
    public DragTouchHelper dragTouchHelper;
    public final LazyProvider experimentProvider = ServiceInjector.abPropsLazy();
    public final LazyValue viewModel;

    public FavoriteBottomSheetFragment() {
        ClassRef viewModelClass = ArrayListUtils.classRefOf(FavoriteListViewModel.class);
        StoreProducer storeProducer = new StoreProducer(this);
        ExtrasProducer extrasProducer = new ExtrasProducer(this);
        // The view model is created lazily from this fragment's store, factory and extras
        // producers. Every use goes through getValue.
        viewModel = ArrayListUtils.viewModelLazy(storeProducer, new FactoryProducer(this), extrasProducer, viewModelClass);
    }

    @Override
    public View onCreateView(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkNotNullParameter(inflater, 0);
        return inflater.inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e061c, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that a favorites list collected after the view is gone finds no recycler view
        // to attach the adapter to.
        this.recyclerView = null;
        DragTouchHelper dragTouchHelper = this.dragTouchHelper;
        if (dragTouchHelper != null) {
            // Attaching to null makes the helper let go of the recycler view that is being
            // destroyed.
            dragTouchHelper.attachToRecyclerView(null);
        }
        this.dragTouchHelper = null;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        NullChecks.checkNotNullParameter(view, 0);
        super.onViewCreated(savedInstanceState, view);
        this.recyclerView = AbPropsFlags.findRecyclerView(view, R.id.recycler_view);
        DragCallback dragCallback = new DragCallback(this);
        // A new drag helper per view, because onDestroyView discards the previous one.
        this.dragTouchHelper = new DragTouchHelper(dragCallback);
        this.dragTouchHelper.attachToRecyclerView(this.recyclerView);
        LifecycleScope lifecycleScope = FragmentResourceHelper.lifecycleScopeOf(this);
        // Launched in the fragment's lifecycle scope. The adapter is only created when this
        // coroutine's favorites collector handles its first list.
        Preconditions2.launch(new FavoriteBottomSheetFragment$initObservables$1(this, null), lifecycleScope);
        ((FavoriteListViewModel) this.viewModel.getValue()).loadFavorites();
        // Sets the view model's highlighted flow to true each time the view is created.
        Preconditions2.setFlowValue(((FavoriteListViewModel) this.viewModel.getValue()).highlighted, true);
        // The done and close buttons both target this fragment and differ only by the action code
        // passed.
        ViewClickHelper.setClick(view.findViewById(R.id.bottom_sheet_done_button), this, 19);
        ViewClickHelper.setClick(view.findViewById(R.id.bottom_sheet_close_button), this, 20);
        BaseBundle argument = A13();
        ((FavoriteListViewModel) this.viewModel.getValue()).entryPoint = argument.getInt("ENTRY_POINT", 6);
        AbPropsConfig abProps = AbPropsLookup.resolve(experimentProvider);
        // Use the alternate description text when this AB prop is off
        if (AbPropsConfig.getIntProp(AbExperiment.DEFAULT, abProps, 4708) == 0) {
            ArrayListUtils.findTextView(view, R.id.favorites_table_description).setText(R.string.APKTOOL_DUMMYVAL_0x7f121273);
        }
    }

    @Override
    public void openChats() {
        LazyProvider initializer = this.initializer;
        if (initializer == null) {
            ArrayListUtils.throwMissingInitializer();
            throw null;
        }
        initializer.get();
        startActivity(ChatIntents.chatsIntent(A1B(), SuggestionMode.CHATS, ((FavoriteListViewModel) this.viewModel.getValue()).entryPoint));
    }

    @Override
    public void onFavoriteRemoved(Favorite favorite, int position) {
        AdapterBase adapterBase = this.adapter;
        if (adapterBase != null) {
            // The row leaves the adapter before the view model is asked to delete the favorite.
            adapterBase.removeItem(position);
            ((FavoriteListViewModel) this.viewModel.getValue()).deleteFavorite(favorite);
            return;
        }
        ArrayListUtils.throwMissingAdapter();
        throw null;
    }

    @Override
    public void onFavoriteMoved(int fromPosition, int toPosition) {
        FavoriteAdapter favoriteAdapter = this.adapter;
        if (favoriteAdapter == null) {
            ArrayListUtils.throwMissingAdapter();
            throw null;
        }
        // Move the item in the backing list, then notify the adapter
        List list = favoriteAdapter.items;
        // toPosition counts positions after the removal. For example, with items [A, B, C] and a
        // move from 0 to 2, remove(0) returns A and leaves [B, C], and add(2, A) gives [B, C, A].
        // An index outside the list throws IndexOutOfBoundsException.
        list.add(toPosition, list.remove(fromPosition));
        favoriteAdapter.onItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onFavoritesReordered() {
        FavoriteListViewModel value = (FavoriteListViewModel) this.viewModel.getValue();
        FavoriteAdapter favoriteAdapter = this.adapter;
        if (favoriteAdapter != null) {
            // Sends the adapter's current item order, as edited by onFavoriteMoved, to the view
            // model to be saved.
            value.updateFavoritesOrder(favoriteAdapter.items);
        } else {
            ArrayListUtils.throwMissingAdapter();
            throw null;
        }
    }

    @Override
    public void startDrag(DraggableHolder viewHolder) {
        DragTouchHelper dragTouchHelper = this.dragTouchHelper;
        // Drag requests that arrive after onDestroyView are ignored because the helper is null.
        if (dragTouchHelper != null) {
            dragTouchHelper.startDrag(viewHolder);
        }
    }

    @Override
    public void onFavoriteMenuClicked(View view, FavoriteListItem favoriteListItem) {
        LazyProvider initializer = this.initializer;
        if (initializer == null) {
            ArrayListUtils.throwMissingInitializer();
            throw null;
        }
        initializer.get();
        ContactJid jid = favoriteListItem.favorite.jid;
        Integer integer = 10;
        FavoriteMenu favoriteMenu = new FavoriteMenu(view, jid, integer);
        // The menu's transition is taken from the tapped view before the menu is shown.
        favoriteMenu.transition = TransitionHelper.fromView(view);
        favoriteMenu.show(A1B());
    }
}
