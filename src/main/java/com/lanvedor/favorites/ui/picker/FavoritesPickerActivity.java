/*
 * Lets the user pick chats to add as favorites. The list is all contacts from the store, minus
 * current favorites and contacts rejected by two view-model filters, with cached suggestions added
 * afterwards. Each bound group row launches a coroutine to fill in its subtitle. Selecting a
 * contact records in the view model where it was picked from, and deselecting removes that record.
 * Done passes the selected jids to the view model and closes the picker when its callback runs,
 * while onCreate starts the view model's data load.
 */
package com.lanvedor.favorites.ui.picker;

import X.AbProps;
import common.AbPropsReader;
import common.AbPropsSource;
import X.ActivityInjector;
import common.AppInjector;
import X.BaseActivity;
import X.BaseContactPickerActivity;
import X.Checks;
import X.ClassReference;
import X.CollectionUtils;
import app.payments.transactiondetails.Contact;
import X.ContactJid;
import common.ContactPickerHelpers;
import X.ContactViewHolder;
import common.ContainedInSetFilter;
import common.ComponentHelpers;
import X.CoroutineBuilders;
import common.CoroutineStartModes;
import common.FavoritesExclusionFilter;
import X.InjectionHelpers;
import common.InjectionInitializer;
import X.LazyHolder;
import common.PickerCreationExtrasProducer;
import common.PickerExclusionFilter;
import common.PickerLoadHelpers;
import common.PickerStateManager;
import X.PickerViewModelFactoryProducer;
import X.PickerViewModelStoreProducer;
import X.ScopeHelpers;
import common.SelectionSource;
import X.SuggestionMode;
import common.UiHelpers;
import X.ViewModelHelpers;
import common.ViewStyling;

import android.os.Bundle;
import android.view.View;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class FavoritesPickerActivity extends BaseContactPickerActivity {
    /**
     * This field is created lazily in the no-argument constructor from store, factory and extras
     * producers bound to this activity. Every use goes through getValue.
     */
    public LazyHolder viewModel;
    /**
     * This flag guards injectDependencies so its body runs at most once per instance.
     */
    public boolean injected = false;
    /**
     * This field stays null until suggestions are loaded; populateList adds them only when the
     * field is non-null.
     */
    public ImmutableList favoriteSuggestions;

    /**
     * The constructor first chains to the int constructor, which registers injection, and then
     * builds the lazy view model.
     */
    public FavoritesPickerActivity() {
        this(0);
        PickerViewModelFactoryProducer factoryProducer = new PickerViewModelFactoryProducer(this);
        ClassReference viewModelClass = ViewModelHelpers.classReferenceOf(FavoritesPickerViewModel.class);
        this.viewModel = ViewModelHelpers.createViewModelLazy(new PickerViewModelStoreProducer(this), factoryProducer, new PickerCreationExtrasProducer(this), viewModelClass);
    }

    public FavoritesPickerActivity(int i) {
        InjectionInitializer.register(this, 33);
    }

    /**
     * When the flag reads anything other than 1, the field is returned as it is, so it stays null
     * if it was never loaded. The previous list is passed into the reload.
     */
    public static final ImmutableList getCachedSuggestions(FavoritesPickerActivity favoritesPickerActivity) {
        AbProps abProps = ((BaseActivity) favoritesPickerActivity).abProps;
        // Suggestions are only reloaded while AB flag 10137 is on.
        if (AbPropsReader.getInt(AbPropsSource.DEFAULT, abProps, 10137) == 1) {
            favoritesPickerActivity.favoriteSuggestions = ContactPickerHelpers.loadSuggestions(favoritesPickerActivity.favoriteSuggestions, favoritesPickerActivity);
        }
        return favoritesPickerActivity.favoriteSuggestions;
    }

    @Override
    public void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            ActivityInjector activityInjector = InjectionHelpers.getActivityInjector(this);
            InjectionHelpers.injectActivity(activityInjector, this, ComponentHelpers.provideBaseDependency(activityInjector));
            UiHelpers.injectBase(activityInjector, this);
            AppInjector appInjector = activityInjector.appInjector;
            InjectionHelpers.injectPicker(activityInjector, appInjector, this, AppInjector.resolvePickerDependency(appInjector));
            ContactPickerHelpers.injectContactPicker(activityInjector, appInjector, this);
            ContactPickerHelpers.injectContactPickerExtras(activityInjector, appInjector, this, activityInjector.pickerBinding);
        }
    }

    @Override
    public void onBindViewHolder(ContactViewHolder viewHolder, Contact contact) {
        Checks.checkBothNotNull(viewHolder, contact);
        super.onBindViewHolder(viewHolder, contact);
        View view = viewHolder.rootView;
        Checks.checkNotNull(view);
        ViewStyling.applyDefaults(view);
        // Holders are reused, so the subtitle is hidden on every bind. Otherwise a row could keep
        // the subtitle of a group it showed earlier, and only the coroutine makes it visible
        // again.
        viewHolder.subtitle.setVisibility(View.GONE);
        if (contact.isGroup()) {
            // The holder may be rebound before this lifecycle-scoped coroutine finishes, which is
            // why the coroutine checks that the contact is still the same.
            ScopeHelpers.lifecycleScope(this).launch(new FavoritesPickerActivity$updateGroupSubtitleWithMembers$1(viewHolder, contact, this, null));
        }
    }

    @Override
    public void onContactSelected(Contact contact, boolean z) {
        super.onContactSelected(contact, z);
        FavoritesPickerViewModel favoritesPickerViewModel = (FavoritesPickerViewModel) this.viewModel.getValue();
        ContactJid jid = contact.jid;
        if (jid != null) {
            // Remember where the contact was picked from.
            SelectionSource source = SelectionSource.SEARCH;
            // A true flag keeps SEARCH. When the flag is false, a jid found in suggestedJids gives
            // SUGGESTION and any other jid gives ALL_CONTACTS. For example, a non-search pick of a
            // suggested jid gives SUGGESTION.
            if (!z) {
                List list = favoritesPickerViewModel.suggestedJids;
                source = SelectionSource.ALL_CONTACTS;
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        if (Checks.areEqual(UiHelpers.nextOf(it), jid)) {
                            source = SelectionSource.SUGGESTION;
                            break;
                        }
                    }
                }
            }
            // Contacts without a jid get no entry. Selecting the same contact again overwrites its
            // earlier source.
            ComponentHelpers.asMutableMap(favoritesPickerViewModel.selectionSources).put(contact, source);
        }
    }

    @Override
    public void onContactDeselected(Contact contact, boolean z) {
        super.onContactDeselected(contact, z);
        ComponentHelpers.asMutableMap(((FavoritesPickerViewModel) this.viewModel.getValue()).selectionSources).remove(contact);
    }

    @Override
    public void populateList(ArrayList arrayList) {
        Checks.checkParameterNotNull(arrayList, 0);
        arrayList.addAll(this.contactStore.getContacts());
        FavoritesPickerViewModel favoritesPickerViewModel = (FavoritesPickerViewModel) this.viewModel.getValue();
        // Drop contacts the view model excludes from the picker.
        if (ViewModelHelpers.isNotEmpty(arrayList)) {
            Set favorites = favoritesPickerViewModel.favoritesStore.getFavorites();
            CollectionUtils.removeMatching(arrayList, new ContainedInSetFilter(favorites));
        }
        FavoritesPickerViewModel favoritesPickerViewModel2 = (FavoritesPickerViewModel) this.viewModel.getValue();
        if (ViewModelHelpers.isNotEmpty(arrayList)) {
            CollectionUtils.removeMatching(arrayList, new FavoritesExclusionFilter(favoritesPickerViewModel2));
        }
        FavoritesPickerViewModel favoritesPickerViewModel3 = (FavoritesPickerViewModel) this.viewModel.getValue();
        if (ViewModelHelpers.isNotEmpty(arrayList)) {
            CollectionUtils.removeMatching(arrayList, new PickerExclusionFilter(favoritesPickerViewModel3));
        }
        ImmutableList cachedSuggestions = getCachedSuggestions(this);
        if (cachedSuggestions != null) {
            arrayList.addAll(cachedSuggestions);
        }
    }

    @Override
    public void onFilterList(List list) {
        Checks.checkParameterNotNull(list, 0);
        super.onFilterList(list);
    }

    /** Done: the picked chats become favorites, then the picker closes. */
    @Override
    public void onDone() {
        ((FavoritesPickerViewModel) this.viewModel.getValue()).addFavorites(getSelectedContactJids(), () -> {
            // finish runs only when addFavorites invokes this callback, so the picker stays open
            // until then. The null return satisfies the callback's function type.
            finish();
            return null;
        });
    }

    @Override
    public boolean handleBackPressed() {
        // This returns true only when the state manager is inactive and the base class handles the
        // press. While the manager is active the base class is not called at all, and false is
        // returned.
        if (!((PickerStateManager) this.stateManagerProvider.get()).isActive() && super.handleBackPressed()) {
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The flag is set before super.onCreate, so its value is already in place while the base
        // class is created.
        this.defaultBehaviorEnabled = false;
        super.onCreate(bundle);
        FavoritesPickerViewModel favoritesPickerViewModel = (FavoritesPickerViewModel) this.viewModel.getValue();
        // A missing or empty extra falls back to CHATS. Any other value goes through valueOf,
        // which throws IllegalArgumentException for a name that SuggestionMode does not define.
        String stringExtra = getIntent().getStringExtra("suggestion_mode");
        SuggestionMode suggestionMode = SuggestionMode.CHATS;
        if (stringExtra != null && stringExtra.length() != 0) {
            suggestionMode = SuggestionMode.valueOf(stringExtra);
        }
        // The load job is kept on the view model and runs loadData on the view model's dispatch
        // context. The next statement takes the entry point from the ENTRY_POINT extra and uses 5
        // when it is absent.
        favoritesPickerViewModel.loadJob = CoroutineBuilders.launch(CoroutineStartModes.DEFAULT, favoritesPickerViewModel.dispatchContext, new FavoritesPickerViewModel$loadData$1(favoritesPickerViewModel, suggestionMode, null), PickerLoadHelpers.createLoadScope(favoritesPickerViewModel, suggestionMode));
        ((FavoritesPickerViewModel) this.viewModel.getValue()).entryPoint = getIntent().getIntExtra("ENTRY_POINT", 5);
    }
}
