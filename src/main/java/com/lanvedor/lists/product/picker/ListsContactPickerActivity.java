/*
 * A contact picker screen for lists that reads a label and the ids of already selected contacts
 * from its extras, parses those ids and starts the view model's load coroutine from onCreate. As
 * rows are selected or deselected it keeps the view model's selectionSources map current, tagging
 * each picked row with the section it came from. The header of the picker is built from the
 * helper's default items, then the sections builder's sections, then, when the label checker
 * allows it, the provider's contact items. The no-argument constructor must run first, because it
 * creates the lazy view model and fetches the sections builder that the later calls use.
 */
package com.lanvedor.lists.product.picker;

import X.ContactRepositoryLoader;
import X.CollectionUtils;
import X.Constants;
import X.IteratorUtils;
import X.ExperimentFlags;
import X.AbExperiment;
import X.Intrinsics;
import X.ViewModelLazy;
import X.EmptyList;
import X.ActivityComponent;
import X.ComponentHolder;
import X.ServiceLocator;
import X.ContactJid;
import X.ContactCache;
import X.ContactRow;
import X.ActivityBase;
import X.KClass;
import X.BundleUtils;
import X.FeatureFlags;
import X.ContextSwitcher;
import X.LabelInfo;
import X.ViewModelScopes;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.FragmentResourceHelper;
import X.ContinuationCallbackFactory;
import X.ActivityComponentFactory;
import X.ActivityHelpers;
import X.BaseContactPickerActivity;
import X.SectionType;
import X.ContactSectionsBuilder;
import X.LabelInfoChecker;
import X.ActivityInitializer2;
import X.ContactLoader;
import X.ViewModelStoreOwner;
import X.ViewModelStoreProvider2;
import X.ViewModelFactoryProvider2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ListsContactPickerActivity extends BaseContactPickerActivity {
    /**
     * Guards inject so a second call does nothing and the component injections run at most once.
     */
    public boolean injected = false;
    public ContactSectionsBuilder sectionsBuilder;
    public ViewModelLazy viewModel;

    public ListsContactPickerActivity() {
        // Delegating to the int constructor runs the activity initializer before the view model
        // and sections builder fields are assigned.
        this(0);
        ViewModelStoreOwner storeOwner = new ViewModelStoreOwner(this);
        KClass viewModelClass = ArrayListUtils.getKClass(ListsContactPickerViewModel.class);
        this.viewModel = ArrayListUtils.createViewModelLazy(new ViewModelStoreProvider2(this), storeOwner, new ViewModelFactoryProvider2(this), viewModelClass);
        // The sections builder comes from the service locator by numeric key, and checkNotNull
        // throws at construction if nothing is registered.
        Object service = ServiceLocator.lookup(65985);
        Intrinsics.checkNotNull(service);
        this.sectionsBuilder = (ContactSectionsBuilder) service;
    }

    public ListsContactPickerActivity(int i) {
        ActivityInitializer2.initialize(this, 5);
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ActivityComponent component = ActivityComponentFactory.getComponent(this);
            ActivityComponentFactory.injectBase(component, this, AbPropsFlags.getAbProps(component));
            ContinuationCallbackFactory.injectFields(component, this);
            ComponentHolder componentHolder = component.componentHolder;
            ActivityComponentFactory.injectActivity(component, componentHolder, this, ComponentHolder.provideDependency(componentHolder));
            ActivityHelpers.injectHelpers(component, componentHolder, this);
            ActivityHelpers.injectPickerHelpers(component, componentHolder, this, component.contactPickerProvider);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        LabelInfo labelInfo;
        super.onCreate(bundle);
        Bundle extras = FragmentResourceHelper.getExtras(this);
        if (extras != null) {
            labelInfo = BundleUtils.getParcelable(extras, LabelInfo.class, "LABELINFO");
        } else {
            labelInfo = null;
        }
        Bundle extras2 = FragmentResourceHelper.getExtras(this);
        List selected;
        // Missing extras or a missing "selected" array both fall back to the empty list, so the
        // parsing loop below runs zero times.
        if (extras2 == null || (selected = extras2.getStringArrayList("selected")) == null) {
            selected = EmptyList.INSTANCE;
        }
        ListsContactPickerViewModel viewModel = (ListsContactPickerViewModel) this.viewModel.getValue();
        ArrayList arrayList2 = CollectionUtils.newArrayList();
        Iterator iterator = selected.iterator();
        while (iterator.hasNext()) {
            // Strings that fail to parse come back null and are skipped, so three ids with one
            // invalid yield two jids.
            ContactJid jid = AbPropsFlags.parseJid(IteratorUtils.nextString(iterator));
            if (jid != null) {
                arrayList2.add(jid);
            }
        }
        // The label is stored on the view model and also passed into the load coroutine, and the
        // returned job is kept in loadJob.
        viewModel.labelInfo = labelInfo;
        viewModel.loadJob = ContextSwitcher.launch(Constants.LAUNCH_DEFAULT, viewModel.dispatcher, new ListsContactPickerViewModel$loadData$1(labelInfo, viewModel, arrayList2, null), ViewModelScopes.getScope(viewModel));
    }

    @Override
    public boolean handleBackPressed() {
        // With the feature flag on, back presses are reported as unhandled and the base class
        // handling is skipped entirely.
        if (((FeatureFlags) featureFlagsProvider.get()).isEnabled()) {
            return false;
        }
        return super.handleBackPressed();
    }

    @Override
    public void onContactSelectionChanged(ContactRow contactRow, boolean z) {
        super.onContactSelectionChanged(contactRow, z);
        ListsContactPickerViewModel listsContactPickerViewModel = (ListsContactPickerViewModel) this.viewModel.getValue();
        ContactJid contactJid = contactRow.jid;
        // Rows without a jid are never recorded in selectionSources.
        if (contactJid != null) {
            SectionType sectionType;
            // A true flag marks the pick as coming from search, without checking the suggestions.
            if (z) {
                sectionType = SectionType.SEARCH;
            } else {
                // Contacts found among the suggestions are recorded as suggestions, all others as picked from the full list
                sectionType = SectionType.ALL_CONTACTS;
                List list = listsContactPickerViewModel.suggestedContacts;
                // An empty suggestion collection skips the scan; otherwise the first equal jid
                // stops it, so a jid listed twice still counts once.
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        if (Intrinsics.areEqual(ContinuationCallbackFactory.nextItem(it), contactJid)) {
                            sectionType = SectionType.SUGGESTION;
                            break;
                        }
                    }
                }
            }
            // Putting by row overwrites any earlier source, so reselecting a row keeps only its
            // latest section.
            AbPropsFlags.asMutableMap(listsContactPickerViewModel.selectionSources).put(contactRow, sectionType);
        }
    }

    @Override
    public void onContactDeselected(ContactRow contactRow, boolean z) {
        super.onContactDeselected(contactRow, z);
        // Deselection drops the row's recorded source, keeping the map limited to rows still
        // selected.
        AbPropsFlags.asMutableMap(((ListsContactPickerViewModel) this.viewModel.getValue()).selectionSources).remove(contactRow);
    }

    @Override
    public void addHeaderItems(ArrayList arrayList) {
        LabelInfoChecker labelInfoChecker;
        Intrinsics.checkParameterNotNull(arrayList, 0);
        // Items are appended in a fixed order: defaults, then built sections, then optional
        // contact items.
        arrayList.addAll(pickerHelper.getDefaultItems());
        ContactSectionsBuilder contactSectionsBuilder = this.sectionsBuilder;
        ContactRepositoryLoader repositoryLoader = new ContactRepositoryLoader(contactSectionsBuilder.contactRepository, 18);
        ContactCache contactCache = contactSectionsBuilder.contactCache;
        arrayList.addAll(contactSectionsBuilder.buildSections(Constants.CONTACT_SECTIONS_MODE, repositoryLoader, new ContactLoader(contactCache, 11), ExperimentFlags.isEnabled(AbExperiment.DEFAULT, contactSectionsBuilder.abConfig, 14673), true));
        labelInfoChecker = LabelInfoChecker.INSTANCE;
        // The flag is true only when the experiment value is exactly 1; any other value, including
        // 0, leaves it false.
        boolean z = ExperimentFlags.getIntValue(AbExperiment.DEFAULT, ((ActivityBase) this).abConfig, 14768) == 1;
        Bundle extras = FragmentResourceHelper.getExtras(this);
        // Without extras the label stays null, and that null is what the checker receives.
        LabelInfo labelInfo = null;
        if (extras != null) {
            labelInfo = BundleUtils.getParcelable(extras, LabelInfo.class, "LABELINFO");
        }
        // Whether the full contact items are appended is decided by the checker from the label and
        // the experiment flag together.
        if (labelInfoChecker.shouldAddContacts(labelInfo, z)) {
            arrayList.addAll(pickerHelper.contactsProvider.getContactItems(true, false));
        }
    }
}
