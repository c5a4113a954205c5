/*
 * Provides a contact picker screen for choosing favorites, built on BaseContactPickerActivity and
 * a lazily obtained FavoritePickerViewModel. inject wires dependencies once, including the
 * coroutineDispatcher that the blocked-item dialog needs. bindItem disables rows that are already
 * favorites or whose lazy member check is initialized, and it starts GroupSubtitleLifecycleLoader
 * for group rows. Checking a row records its jid's source (search, suggestion or all contacts) in
 * the view model's map, and unchecking removes it. onDone passes the selected jids to the view
 * model and finishes only when the view model calls back.
 */
package com.lanvedor.calling.ui.favorite;

import X.AbExperiment;
import X.AbPropsFlags;
import X.AccessibilityUtils;
import X.ActivityComponent;
import X.ActivityComponentFactory;
import X.ActivityHelpers;
import X.ActivityInitializer;
import X.ArrayListUtils;
import X.BaseContactPickerActivity;
import X.CollectionUtils3;
import X.ComponentBinder;
import X.ComponentHolder;
import X.Constants;
import X.ContactJid;
import X.ContactRow;
import X.ContactViewHolder;
import X.ContinuationCallbackFactory;
import X.CoroutineScope;
import X.CoroutineScopeHolder;
import X.ExperimentFlags;
import X.ExtrasProducer;
import X.FavoriteSource;
import X.FactoryProducer;
import X.FeatureFlags;
import X.FragmentResourceHelper;
import X.IteratorUtils;
import X.Intrinsics;
import X.KClass;
import X.Lazy;
import X.LazyFactory;
import X.MemberCheckInitializer;
import X.Preconditions2;
import X.SearchFocusCallback;
import X.SearchIcons;
import X.StoreProducer;
import X.WdsSearchUtils;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.common.collect.ImmutableList;
import com.pelnerio.R;
import com.lanvedor.TextEmojiLabel;
import com.lanvedor.wds.components.search.WDSSearchBar;
import com.lanvedor.wds.components.search.WDSSearchView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FavoritePicker extends BaseContactPickerActivity {

    /**
     * A lazy holder for FavoritePickerViewModel, wired in the no-argument constructor from store,
     * factory and extras producers.
     */
    public Lazy viewModel;
    /**
     * Assigned only in inject. Until then it stays null, which BlockedItemDialogLoader rejects.
     */
    public CoroutineScopeHolder coroutineDispatcher;
    /**
     * Appended after the header items in appendItems. It may be null, in which case nothing extra
     * is added.
     */
    public ImmutableList extraItems;
    /**
     * Set to true only on a fresh create, and consumed by the next onListChanged.
     */
    public boolean searchFocusPending = false;
    /**
     * Guards inject so that any second call does nothing.
     */
    public boolean injected = false;

    public FavoritePicker() {
        // The int constructor runs first and registers the activity; only then is the view model
        // wired.
        this(0);

        FactoryProducer factoryProducer = new FactoryProducer(this);
        KClass viewModelClass = ArrayListUtils.kotlinClass(FavoritePickerViewModel.class);
        this.viewModel = ArrayListUtils.viewModels(new StoreProducer(this), factoryProducer, new ExtrasProducer(this), viewModelClass);
    }

    public FavoritePicker(int i) {
        ActivityInitializer.register(this, 21);
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ActivityComponent component = ActivityComponentFactory.create(this);
            ActivityComponentFactory.injectAbProps(component, this, AbPropsFlags.getAbProps(component));
            ContinuationCallbackFactory.inject(component, this);
            ComponentHolder holder = component.componentHolder;
            ActivityComponentFactory.injectModule(component, holder, this, ComponentHolder.provide(holder));
            ActivityHelpers.injectHelpers(component, holder, this);
            ActivityHelpers.injectHelpersWith(component, holder, this, component.conferenceManager);
            // This scope holder is what BlockedItemDialogLoader uses to run the display name
            // lookup.
            this.coroutineDispatcher = FragmentResourceHelper.createCoroutineScopeHolder(component);
        }
    }

    @Override
    public String getSearchHint() {
        // When the experiment is enabled, the hint is an empty string instead of the resource
        // text.
        if (ExperimentFlags.isEnabled(AbExperiment.searchHintExperiment, this.abConfig, 5172)) {
            return "";
        }
        String string = this.getResources().getString(R.string.APKTOOL_DUMMYVAL_0x7f120724);
        Intrinsics.checkNotNullExpressionValue(string);
        return string;
    }

    @Override
    public void bindItem(ContactViewHolder holder, ContactRow row) {
        // The value returned by the argument check is reused below as the focusable flag of
        // disabled rows.
        boolean focusable = Intrinsics.checkNotNullArgs(holder, row);
        super.bindItem(holder, row);

        // A null lastAddedFavorites means no row is treated as already favorite.
        Collection lastAdded = FragmentResourceHelper.getViewModel(this).lastAddedFavorites;
        boolean isAlreadyFavorite = lastAdded != null && CollectionUtils3.contains(lastAdded, row.getAs(ContactJid.class));

        // A new lazy is created on every bind. The branches below test whether it is initialized
        // rather than forcing it.
        Lazy subtitleLoaded = LazyFactory.lazy(Constants.LAZY_MODE, new MemberCheckInitializer(this, row));
        View itemView = holder.itemView;

        Intrinsics.checkNotNull(itemView);
        AccessibilityUtils.ensureAccessible(itemView);

        // An already favorite row gets italic fixed text, a disabled checkbox, a placeholder
        // avatar color, and no click handling.
        if (isAlreadyFavorite) {
            TextEmojiLabel subtitle = holder.subtitle;
            int resId = R.string.APKTOOL_DUMMYVAL_0x7f120bba;
            subtitle.setText(resId);
            holder.checkBox.setEnabled(false);
            subtitle.setTypeface(null, Typeface.ITALIC);
            subtitle.setVisibility(View.VISIBLE);
            int colorAttr = R.attr.APKTOOL_DUMMYVAL_0x7f040720;
            int colorFallback = R.color.APKTOOL_DUMMYVAL_0x7f0606c7;
            holder.avatar.setPlaceholder(ComponentBinder.resolveColor(this, colorAttr, colorFallback));

            View parentView = itemView;
            parentView.setOnClickListener((View.OnClickListener) null);
            parentView.setClickable(false);
            parentView.setFocusable(focusable);
        } else if (!IteratorUtils.isInitialized(subtitleLoaded)) {
            // A group row starts an async subtitle load tied to the lifecycle scope and returns,
            // leaving the subtitle to that loader.
            if (row.isGroup()) {
                CoroutineScope lifecycleScope = FragmentResourceHelper.getLifecycleScope(this);
                GroupSubtitleLifecycleLoader createCoroutine = new GroupSubtitleLifecycleLoader(this, holder, row, null);
                Preconditions2.launch(createCoroutine, lifecycleScope);
                return;
            }

            TextEmojiLabel textView = holder.subtitle;
            CharSequence text = textView.getText();
            boolean empty = TextUtils.isEmpty(text);
            // A non-group row whose subtitle is empty is hidden so that it takes no space.
            if (empty) {
                textView.setVisibility(View.GONE);
            }
        } else {
            // This branch mirrors the favorite branch with a different text, for rows whose lazy
            // member check is initialized.
            TextEmojiLabel textView = holder.subtitle;
            int resId = R.string.APKTOOL_DUMMYVAL_0x7f121e0f;
            textView.setText(resId);
            holder.checkBox.setEnabled(false);
            textView.setTypeface(null, Typeface.ITALIC);
            textView.setVisibility(View.VISIBLE);
            int colorAttr = R.attr.APKTOOL_DUMMYVAL_0x7f040720;
            int colorFallback = R.color.APKTOOL_DUMMYVAL_0x7f0606c7;
            holder.avatar.setPlaceholder(ComponentBinder.resolveColor(this, colorAttr, colorFallback));
            itemView.setOnClickListener((View.OnClickListener) null);
            itemView.setClickable(false);
            itemView.setFocusable(focusable);
        }
    }

    @Override
    public void onItemChecked(ContactRow row, boolean isChanged) {
        super.onItemChecked(row, isChanged);
        FavoritePickerViewModel model = FragmentResourceHelper.getViewModel(this);
        ContactJid jid = row.jid;
        // Rows without a jid are ignored. For example, isChanged true gives SEARCH; otherwise a
        // jid found among the suggestions gives SUGGESTION, and any other jid gives ALL_CONTACTS.
        if (jid != null) {
            FavoriteSource source;
            if (isChanged) {
                source = FavoriteSource.SEARCH;
            } else {
                List suggestions = model.suggestions;
                boolean toCheck = false;
                // A null or empty suggestions list leaves toCheck false, so the row falls back to
                // ALL_CONTACTS.
                if (suggestions != null && !suggestions.isEmpty()) {
                    Iterator iterator = suggestions.iterator();
                    while (iterator.hasNext()) {
                        if (Intrinsics.areEqual(ContinuationCallbackFactory.nextJid(iterator), jid)) {
                            toCheck = true;
                            break;
                        }
                    }
                }

                source = toCheck ? FavoriteSource.SUGGESTION : FavoriteSource.ALL_CONTACTS;
            }

            Map mutableMap = AbPropsFlags.mutableMap(model.contactSectionsLazy);
            // The map is keyed by jid, so checking the same contact again overwrites its earlier
            // source.
            mutableMap.put(jid, source);
        }
    }

    @Override
    public void onItemUnchecked(ContactRow row, boolean isChanged) {
        super.onItemUnchecked(row, isChanged);
        FavoritePickerViewModel model = FragmentResourceHelper.getViewModel(this);
        ContactJid jid = row.jid;
        if (jid != null) {
            Map map = AbPropsFlags.mutableMap(model.contactSectionsLazy);
            // Removing the entry keeps the source map in step with the current selection.
            map.remove(jid);
        }
    }

    @Override
    public void appendItems(ArrayList items) {
        Intrinsics.checkNotNullArg(items, 0);
        // Header items always come first, followed by any extra items.
        items.addAll(headerProvider.getItems());
        int value = ExperimentFlags.getInt(AbExperiment.groupSubtitleExperiment, this.abConfig, 10137);
        if (value == 1) {
            // The filtered result is stored back into extraItems, so each later call filters the
            // already filtered list.
            this.extraItems = ActivityHelpers.applyFilter(this.extraItems, this);
        }
        ImmutableList extra = this.extraItems;
        if (extra != null) {
            items.addAll(extra);
        }
    }

    @Override
    public void onListChanged(List list) {
        Intrinsics.checkNotNullArg(list, 0);
        super.onListChanged(list);
        // Runs once, after the first list update following a fresh create, to attach the search
        // focus listener.
        if (searchFocusPending) {
            searchFocusPending = false;
            WDSSearchBar bar = searchBar;
            if (bar != null) {
                WDSSearchView searchView = bar.searchView;
                if (searchView != null) {
                    WdsSearchUtils.setOnSearchFocusListener(searchView, new SearchFocusCallback(this));
                }
            }
        }

    }

    /** Done: the picked chats become favorites, then the picker closes. */
    @Override
    public void onDone() {
        // finish is called only inside the callback, so the picker stays open until addFavorites
        // invokes it. The lambda returns null as its value.
        FragmentResourceHelper.getViewModel(this).addFavorites(getSelectedContactJids(), () -> {
            finish();
            return null;
        });
    }

    @Override
    public boolean canGoBack() {
        // Going back is allowed only when the feature flag is off and the base class also allows
        // it.
        return !((FeatureFlags) this.featureFlags.get()).isEnabled() && super.canGoBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh start. A restored activity skips the one-time search focus
        // hook.
        if (savedInstanceState == null) {
            this.searchFocusPending = true;
        }
        WDSSearchBar searchBar = this.searchBar;
        if (searchBar != null) {
            WDSSearchView searchView = searchBar.searchView;
            if (searchView != null) {
                searchView.setTrailingButtonIcon(SearchIcons.searchIcon);
            }
        }
        FavoritePickerViewModel viewModel = FragmentResourceHelper.getViewModel(this);
        // The preselected items are pushed into the view model so that its selection matches them.
        // initialSelectedItems must be non-null here.
        List initialSelected = this.initialSelectedItems;
        Intrinsics.checkNotNull(initialSelected);
        viewModel.updateSelectedContacts(initialSelected);
    }
}
