/*
 * An activity that lets the user pick contacts to add to an existing group. inject() fills the
 * collaborators, and most other state is created lazily from intent extras and the group key.
 * onCreate seeds selectedJids with the group's current participants, registers a group data
 * observer (removed in onDestroy) and starts background loading. loadContacts builds the
 * contactItems map that bindContact and bindMemberState read to draw each row. onContactsLoaded
 * and updateHeaders arrange headers, footers and empty views around the list, and onDone returns
 * the chosen jids as raw strings under the "contacts" extra.
 */
package com.lanvedor.contact.ui.picker;

import X.AbConfig;
import X.AbExperiment;
import X.AbPropsFlags;
import X.AccessibilityUtils;
import X.ActivityBase;
import X.ActivityComponent;
import X.ActivityComponentFactory;
import X.ActivityHelpers;
import X.ActivityScope;
import X.AddContactTask;
import X.AddGroupParticipantsViewModel;
import X.AddMemberModeInitializer;
import X.AppBar;
import X.ArrayListUtils;
import X.BaseContactPickerActivity;
import X.ClickListener;
import X.CollectionUtils;
import X.CollectionUtils3;
import X.CommunityFlagInitializer;
import X.CommunityHeaderViewInitializer;
import X.CommunityModeInitializer;
import X.ComponentBinder;
import X.ComponentHolder;
import X.ComponentInjector;
import X.ComponentResolver;
import X.Constants;
import X.ContactActions;
import X.ContactBindTask;
import X.ContactChecks;
import X.ContactItem;
import X.ContactJid;
import X.ContactLimitFlagInitializer;
import X.ContactPickerBase;
import X.ContactPickerHost;
import X.ContactPickerListener;
import X.ContactRow;
import X.ContactState;
import X.ContactStore;
import X.ContactViewHolder;
import X.ContactsLoader;
import X.ContactsLoaderInitializer;
import X.ContactsLoaderViewModel;
import X.ContactsRepository;
import X.ContactsResult;
import X.ContextSwitcher;
import X.ContinuationCallbackFactory;
import X.CoroutineBuilders;
import X.CoroutineConfig;
import X.CoroutineScopeHolder;
import X.CursorUtils;
import X.DefaultContext;
import X.EmptyResultList;
import X.EmptySearchViewInitializer;
import X.EmptyStateViewInitializer;
import X.ExperimentFlags;
import X.ExtraDelegates;
import X.FragmentResourceHelper;
import X.GroupAnalyticsLogger;
import X.GroupChatKey;
import X.GroupChatUtils;
import X.GroupDataObserver;
import X.GroupDataObserverImpl;
import X.GroupInfoInitializer;
import X.GroupKey;
import X.GroupKeyInitializer;
import X.GroupMembersStore;
import X.GroupParticipantCache;
import X.GroupParticipantsEntry;
import X.GroupParticipantsManager;
import X.GroupPermissionState;
import X.GroupPermissionStateInitializer;
import X.HeaderViewInitializer;
import X.IteratorUtils;
import X.JidMapRepository;
import X.JidMapping;
import X.JidUtils;
import X.LazyFactory;
import X.LazyFactory2;
import X.LazyInstance;
import X.LazyProvider;
import X.LazyRef;
import X.LifecycleScope;
import X.LimitedVisibilityInitializer;
import X.LinkClickCallback;
import X.Linkifier;
import X.ListScrollHelper;
import X.ListUtils;
import X.MappedJid;
import X.NavigationTimeSpentManager;
import X.NullableIntRef;
import X.ParticipantPolicy;
import X.PermissionStateInitializer;
import X.RuntimeChecks;
import X.SearchIcons;
import X.SectionHeaderItem;
import X.ServiceLocator;
import X.SuggestionsHiddenInitializer;
import X.SuspendBlock;
import X.TypeReference;
import X.ViewFactory;
import X.ViewModelExtrasInitializer;
import X.ViewModelFactoryInitializer;
import X.ViewModelScopes;
import X.ViewModelStoreInitializer;
import X.ViewUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.common.collect.ImmutableSet;
import com.pelnerio.R;
import com.lanvedor.TextEmojiLabel;
import com.lanvedor.contact.ui.picker.viewmodels.AddGroupParticipantsSelectorViewModel$logContactSelectionChangeSuggestionsDisabled$1;
import com.lanvedor.contact.ui.picker.viewmodels.AddGroupParticipantsSelectorViewModel$maybeLogAddMemberPageOpened$1;
import com.lanvedor.group.membersuggestions.GroupMemberSuggestionsViewModel;
import com.lanvedor.group.membersuggestions.GroupMemberSuggestionsViewModel$logContactSelectionChangeSuggestionsEnabled$1;
import X.GroupJid;
import com.lanvedor.jid.PhoneUserJid;
import com.lanvedor.jid.UserJid;
import com.lanvedor.util.Log;
import com.lanvedor.wds.components.search.WDSSearchBar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class AddGroupParticipantsSelector extends BaseContactPickerActivity implements ContactPickerListener {
   /**
    * Placeholder item whose state is compared in bindContact to spot rows whose state has not been
    * resolved yet; it is built once with a null first argument and the INITIAL type.
    */
   public static final ContactItem EMPTY_ITEM;
   public GroupAnalyticsLogger analyticsLogger;
   public ContactsLoader contactsLoader;
   public ContactsRepository contactsRepository;
   public ContactsResult contactsResult;
   public GroupMembersStore groupMembersStore;
   public ContactStore contactStore;
   public GroupParticipantCache groupParticipantCache;
   public GroupParticipantsManager groupParticipantsManager;
   public JidMapRepository jidMapRepository;
   public GroupMemberSuggestionsViewModel suggestionsViewModel;
   /**
    * Set from onActivityResult when a contact was just created. onResume then refreshes the list,
    * and onContactsLoaded starts an AddContactTask for it, both only while the new-contact flow is
    * enabled.
    */
   public ContactJid newlyAddedContactJid;
   public GroupChatUtils groupChatUtils;
   public Linkifier linkifier;
   public LazyInstance contactsScope;
   public LazyInstance groupDataObservers;
   public LazyInstance navigationTimeSpentManager;
   public Map groupDataMap;
   public View emptyView;
   /**
    * Guards updateHeaders so that header views are added to the list at most once, however often
    * the list is reloaded.
    */
   public boolean isHeaderAdded;
   /**
    * True only on a fresh launch (onCreate with a null bundle); onContactsLoaded consumes it once
    * to decide whether to show or hide the search bar.
    */
   public boolean pendingSearchBar;
   public LazyInstance contactActionsLazy;
   public ParticipantPolicy participantPolicy;
   /**
    * Jids of people already in the group. Rows whose jid is in this set are drawn as members and
    * ignore selection. In community mode or with the community flag it is filled from the
    * participant map keys and compared against mapped jids; otherwise it uses plain participant
    * jids.
    */
   public Set selectedJids;
   /**
    * Keyed by each loaded contact's jid and filled in loadContacts, with one ContactItem holding
    * the resolved state, the optional mapped jid and the unavailable flag.
    */
   public Map contactItems;
   public LazyRef isAddMemberMode;
   public LazyRef isCommunityMode;
   public LazyRef groupPermissionState;
   public LazyRef hasPermissionState;
   public LazyRef isLimitedVisibility;
   public LazyRef isSuggestionsHidden;
   public LazyRef contactLimitFlag;
   public LazyRef isCommunityFlag;
   public LazyRef groupKeyLazy;
   public LazyRef isCagAndCommunityAdd;
   public LazyRef entryPointLazy;
   public LazyRef groupInfoLazy;
   public LazyRef contactsLoaderViewModel;
   public LazyRef emptySearchView;
   public LazyRef emptyStateView;
   public LazyRef headerView;
   public LazyRef communityHeaderView;
   /**
    * Registered in onCreate only when a group key exists, but removed in onDestroy in every case.
    */
   public GroupDataObserver groupDataObserver;
   public LazyRef viewModel;
   /**
    * Makes inject() run its body only on the first call.
    */
   public boolean isInjected = false;

   static {
      Integer initialType = Constants.INITIAL;
      ContactState emptyState = new ContactState(null, initialType);
      EMPTY_ITEM = new ContactItem(emptyState, null, false);
   }

   /**
    * Chains to the int constructor first, which registers this activity with the injector. The
    * lazy references built here compute nothing until they are first read, so reading them before
    * the intent and injection are in place would evaluate them too early.
    */
   public AddGroupParticipantsSelector() {
      this(0);
      this.contactActionsLazy = LazyFactory2.lazyOf(34331);
      this.participantPolicy = (ParticipantPolicy) ServiceLocator.get(66073);
      this.selectedJids = ArrayListUtils.newSet();
      this.contactItems = CursorUtils.newMap();
      this.isAddMemberMode = LazyFactory.lazy(new AddMemberModeInitializer(this));
      this.isCommunityMode = LazyFactory.lazy(new CommunityModeInitializer(this));
      this.groupPermissionState = LazyFactory.lazy(new GroupPermissionStateInitializer(this));
      this.hasPermissionState = LazyFactory.lazy(new PermissionStateInitializer(this));
      this.isLimitedVisibility = LazyFactory.lazy(new LimitedVisibilityInitializer(this));
      this.isSuggestionsHidden = LazyFactory.lazy(new SuggestionsHiddenInitializer(this));
      this.contactLimitFlag = LazyFactory.lazy(new ContactLimitFlagInitializer(this));
      this.isCommunityFlag = LazyFactory.lazy(new CommunityFlagInitializer(this));
      Integer publicationMode = Constants.PUBLICATION;
      this.groupKeyLazy = LazyFactory.lazyWithMode(publicationMode, new GroupKeyInitializer(this));
      // Both extras are read lazily from the launching intent; entry_point falls back to 6 when
      // absent.
      this.isCagAndCommunityAdd = ExtraDelegates.booleanExtra(this, "is_cag_and_community_add");
      this.entryPointLazy = ExtraDelegates.intExtra(this, "entry_point", 6);
      this.groupInfoLazy = LazyFactory.lazyWithMode(publicationMode, new GroupInfoInitializer(this));
      this.contactsLoaderViewModel = LazyFactory.lazy(new ContactsLoaderInitializer(this));
      this.emptySearchView = LazyFactory.lazy(new EmptySearchViewInitializer(this));
      this.emptyStateView = LazyFactory.lazy(new EmptyStateViewInitializer(this));
      Integer noneMode = Constants.NONE;
      this.headerView = LazyFactory.lazyWithMode(noneMode, new HeaderViewInitializer(this));
      this.communityHeaderView = LazyFactory.lazyWithMode(noneMode, new CommunityHeaderViewInitializer(this));
      this.groupDataObserver = new GroupDataObserverImpl(this, 1);
      ViewModelFactoryInitializer factoryInitializer = new ViewModelFactoryInitializer(this);
      TypeReference viewModelClass = ArrayListUtils.classReferenceOf(AddGroupParticipantsViewModel.class);
      // The selector view model is resolved through the store, factory and extras initializers on
      // first access of viewModel.
      this.viewModel = ArrayListUtils.viewModels(new ViewModelStoreInitializer(this), factoryInitializer, new ViewModelExtrasInitializer(this), viewModelClass);
   }

   /**
    * Only registers the activity with the component injector; the no-argument constructor depends
    * on it running first.
    */
   public AddGroupParticipantsSelector(int i) {
      ComponentInjector.register(this, 49);
   }

   /**
    * Inflates a single action row with the link icon and routes its clicks through ClickListener
    * with this selector. Row styling is applied after the listener is set.
    */
   public static final View createInviteLinkView(AddGroupParticipantsSelector selector) {
      AbConfig abConfig = ((ActivityBase) selector).abConfig;
      View view = ViewFactory.inflateActionRow(selector.getLayoutInflater(), null, abConfig, R.drawable.ic_link_white, R.string.APKTOOL_DUMMYVAL_0x7f121755);
      view.setOnClickListener(new ClickListener(selector, 17));
      ArrayListUtils.applyRowStyle(view);
      return view;
   }

   /**
    * Picks one permission explanation string and sets it on the label as linkified text. If the
    * group contact is not cached, or no branch matches, the method returns and leaves the label
    * untouched.
    */
   public static final void bindPermissionText(TextEmojiLabel label, AddGroupParticipantsSelector selector, GroupChatKey groupChat) {
      ContactRow contact = ((BaseContactPickerActivity) selector).contactProvider.contactCache.getContact(groupChat);
      if (contact != null) {
         int resId;
         String propertyName;
         // A contact that cannot be managed always gets one fixed string, whatever the permission
         // state.
         if (ContactChecks.canManage(contact)) {
            if (IteratorUtils.booleanOf(selector.hasPermissionState)) {
               GroupPermissionState permissionState = (GroupPermissionState) selector.groupPermissionState.getValue();
               Boolean allowed;
               if (permissionState != null) {
                  allowed = permissionState.isAllowed();
               } else {
                  allowed = null;
               }

               // In add-member mode, only an explicit true or false picks a string; a null
               // permission state returns without setting text.
               if (IteratorUtils.booleanOf(selector.isAddMemberMode)) {
                  if (FragmentResourceHelper.equalsValue(allowed, true)) {
                     resId = R.string.APKTOOL_DUMMYVAL_0x7f1201d2;
                  } else {
                     if (!FragmentResourceHelper.equalsValue(allowed, false)) {
                        return;
                     }
                     resId = R.string.APKTOOL_DUMMYVAL_0x7f1201d1;
                  }
               } else {
                  GroupChatUtils chatUtils = selector.groupChatUtils;
                  if (chatUtils == null) {
                     RuntimeChecks.throwUninitialized("groupChatUtils");
                     throw null;
                  }
                  // The add permission value is combined with the allowed flag. Allowed true with
                  // 4, false with 4 and false with 1 each map to their own string; for example
                  // allowed null with permission 4 matches none of them and returns.
                  int addPermission = chatUtils.getAddPermission((GroupJid) selector.groupKeyLazy.getValue());
                  if (FragmentResourceHelper.equalsValue(allowed, true) && addPermission == 4) {
                     resId = R.string.APKTOOL_DUMMYVAL_0x7f121e04;
                  } else {
                     Boolean disallowed = false;
                     if (RuntimeChecks.areEqual(allowed, disallowed) && addPermission == 4) {
                        resId = R.string.APKTOOL_DUMMYVAL_0x7f121e03;
                     } else {
                        if (!RuntimeChecks.areEqual(allowed, disallowed) || addPermission != 1) {
                           return;
                        }
                        resId = R.string.APKTOOL_DUMMYVAL_0x7f121e02;
                     }
                  }
               }
            } else {
               // Without a permission state, a restricted group gets one string. An unrestricted
               // group or a missing group jid gets the other.
               GroupJid groupJid = (GroupJid) selector.groupKeyLazy.getValue();
               if (groupJid != null) {
                  GroupParticipantsManager participantsManager = selector.groupParticipantsManager;
                  if (participantsManager == null) {
                     propertyName = "groupParticipantsManager";
                     RuntimeChecks.throwUninitialized(propertyName);
                     throw null;
                  }
                  boolean restricted = participantsManager.isRestrictedGroup(groupJid);
                  resId = R.string.APKTOOL_DUMMYVAL_0x7f1201d4;
                  if (!restricted) {
                     resId = R.string.APKTOOL_DUMMYVAL_0x7f1201d5;
                  }
               } else {
                  resId = R.string.APKTOOL_DUMMYVAL_0x7f1201d5;
               }
            }
         } else {
            resId = R.string.APKTOOL_DUMMYVAL_0x7f1201d3;
         }

         String text = selector.getString(resId);
         if (text == null) {
            return;
         }
         Linkifier linkifier = selector.linkifier;
         if (linkifier == null) {
            propertyName = "linkifier";
            RuntimeChecks.throwUninitialized(propertyName);
            throw null;
         }
         Context context = label.getContext();
         int linkColor = ComponentResolver.getLinkColor(label.getContext());
         // The text is linkified with the "edit_group_permissions" tag, and the click callback
         // captures this selector, the group chat and the label. Link handling and text direction
         // are configured afterwards on the same label.
         label.setText(linkifier.linkify(context, new LinkClickCallback(selector, groupChat, label, 23), text, "edit_group_permissions", linkColor));
         ComponentBinder.configureLinks(label, ((ActivityBase) selector).textSettings);
         ComponentBinder.configureTextDirection(label, ((ActivityBase) selector).abConfig);
         return;
      }
   }

   /**
    * The status line is filled or hidden only when the state type is RESOLVED; the name is bound
    * for every state, with the verified-name flag passed along.
    */
   public static final void bindContactStatus(ContactViewHolder holder, AddGroupParticipantsSelector selector, ContactState state, ContactRow contact) {
      Integer type = state.type;
      Integer resolvedType = Constants.RESOLVED;
      if (type == resolvedType) {
         TextEmojiLabel label = holder.statusLabel;
         RuntimeChecks.checkNotNull(label);
         ContinuationCallbackFactory.setTextOrHide(label, ((BaseContactPickerActivity) selector).contactStateProvider.resolveState(contact, resolvedType, 7).statusText);
      }

      holder.nameBinder.bind(state, contact, ((BaseContactPickerActivity) selector).photoLoader, 7, contact.hasVerifiedName());
   }

   /**
    * Styles a row by membership. A member gets one of two strings picked by isCagAndCommunityAdd,
    * a disabled checkbox, italic text and a muted name colour, and its row loses click handling.
    * An unavailable contact gets the same disabled look with its own string but keeps its click
    * listener. Any other row is reset to the normal typeface and name colour.
    */
   public static final void bindMemberState(ContactViewHolder holder, AddGroupParticipantsSelector selector, ContactRow contact) {
      boolean isMember;
      // The lookup key depends on the mode. Outside community mode the contact's own jid is
      // checked; otherwise only the mapped jid stored in contactItems counts, so a contact with no
      // mapped jid is never treated as a member.
      if (!IteratorUtils.booleanOf(selector.isCommunityMode) && !IteratorUtils.booleanOf(selector.isCommunityFlag)) {
         isMember = CollectionUtils3.contains(selector.selectedJids, ArrayListUtils.contactJidOf(contact));
      } else {
         MappedJid mappedJid = ActivityHelpers.getContactItem(selector, contact).mappedJid;
         isMember = false;
         if (mappedJid != null && selector.selectedJids.contains(mappedJid)) {
            isMember = true;
         }
      }

      // Unavailable means the contact was in existingContacts when loadContacts built its item.
      boolean isUnavailable = ActivityHelpers.getContactItem(selector, contact).isUnavailable;
      View rowView = holder.rowView;
      RuntimeChecks.checkNotNull(rowView);
      // Accessibility is reset before any branch, so a recycled row does not keep the settings of
      // a previous binding.
      AccessibilityUtils.resetAccessibility(rowView);
      TextEmojiLabel label = holder.statusLabel;
      int resId;
      if (!isMember) {
         if (!isUnavailable) {
            label.applyDefaultNormalTypeface();
            holder.nameBinder.setNameColor(ComponentBinder.resolveColor(selector, R.attr.APKTOOL_DUMMYVAL_0x7f040726, R.color.APKTOOL_DUMMYVAL_0x7f0606cf));
            return;
         }
         resId = R.string.APKTOOL_DUMMYVAL_0x7f122e3e;
      } else {
         boolean cagAndCommunityAdd = IteratorUtils.booleanOf(selector.isCagAndCommunityAdd);
         resId = R.string.APKTOOL_DUMMYVAL_0x7f120bbd;
         if (cagAndCommunityAdd) {
            resId = R.string.APKTOOL_DUMMYVAL_0x7f120bbc;
         }
      }

      label.setText(resId);
      holder.selectionBox.setEnabled(false);
      label.applyDefaultItalicTypeface();
      label.setVisibility(View.VISIBLE);
      holder.nameBinder.setNameColor(ComponentBinder.resolveColor(selector, R.attr.APKTOOL_DUMMYVAL_0x7f040720, R.color.APKTOOL_DUMMYVAL_0x7f0606c7));
      if (isMember) {
         // Only members lose their click listener and enabled state; they stay focusable while
         // disabled and not clickable.
         rowView.setOnClickListener(null);
         rowView.setEnabled(false);
         rowView.setClickable(false);
         rowView.setFocusable(true);
      }
   }

   /**
    * Saves the list scroll position first, then returns the selected contacts' jids as raw strings
    * under the "contacts" extra and finishes.
    */
   public static final void finishWithSelection(AddGroupParticipantsSelector selector) {
      ListScrollHelper scrollHelper = ((ContactPickerBase) selector).scrollHelper;
      ListView listView = selector.getListView();
      RuntimeChecks.checkNotNullValue(listView);
      scrollHelper.saveScrollState(listView);
      Intent intent = CursorUtils.newIntent();
      intent.putExtra("contacts", JidUtils.toRawStrings(selector.getSelectedContactJids()));
      ContinuationCallbackFactory.finishWithResult(selector, intent);
   }

   /**
    * Does nothing while the search bar is absent. Under either of two experiment flags the search
    * field gets a rounded background before the bar is shown or hidden. Back presses are then left
    * to the back-button listener instead of closing the bar.
    */
   private final void setSearchBarVisible(boolean visible) {
      WDSSearchBar searchBar = super.searchBar;
      if (searchBar != null) {
         AbConfig abConfig = ((ActivityBase) this).abConfig;
         AbExperiment experiment = AbExperiment.DEFAULT;
         if (ExperimentFlags.isEnabled(experiment, abConfig, 15063) || ExperimentFlags.isEnabled(experiment, ((ActivityBase) this).abConfig, 15062)) {
            View background = searchBar.searchView.findViewById(R.id.backgroundHolder);
            ComponentResolver.setBackgroundDrawable(this.getApplicationContext(), background, R.drawable.rounded_corner_bg);
         }

         WDSSearchBar.showSearch(searchBar, visible, false);
         searchBar.closeOnBackPressed = false;
         searchBar.searchView.backButton.setOnClickListener(new ClickListener(this, 18));
      }
   }

   /**
    * True only when contact access is not limited and the new-contact experiment flag is on;
    * limited access returns false without checking the flag.
    */
   public static final boolean isNewContactFlowEnabled(AddGroupParticipantsSelector selector) {
      if (!((ContactPickerBase) selector).contactAccess.isLimited()) {
         AbConfig abConfig = ((ActivityBase) selector).abConfig;
         boolean enabled = ExperimentFlags.isEnabled(AbExperiment.DEFAULT, abConfig, 15458);
         boolean result = true;
         if (enabled) {
            return result;
         }
      }

      return false;
   }

   public static final boolean isCagAndCommunityAddFlow(AddGroupParticipantsSelector selector) {
      return IteratorUtils.booleanOf(selector.isCagAndCommunityAdd);
   }

   /**
    * Must run before any method that reads the injected fields; those methods throw an
    * uninitialized error when a field is still null. The isInjected check makes repeated calls do
    * nothing. Several collaborators are held as lazy providers and resolved only on get().
    */
   @Override
   public void inject() {
      if (!this.isInjected) {
         this.isInjected = true;
         ActivityScope activityScope = FragmentResourceHelper.activityScopeOf(this);
         ActivityComponent component = ActivityComponentFactory.activityComponent(activityScope, this);
         ActivityComponentFactory.injectActivity(component, this, AbPropsFlags.provideSettings(component));
         ContinuationCallbackFactory.injectCommon(component, this);
         ComponentHolder holder = component.holder;
         ActivityComponentFactory.injectBaseActivity(component, holder, this, ComponentHolder.provideCoreDependency(holder));
         ActivityHelpers.injectPicker(component, holder, this);
         ActivityHelpers.injectPickerExtras(component, holder, this, component.pickerDependencyProvider);
         this.contactStore = ComponentBinder.provideContactStore(component);
         this.contactsScope = LazyProvider.lazyFrom(component.contactsScopeProvider);
         this.contactsLoader = (ContactsLoader) component.contactsLoaderProvider.get();
         this.contactsRepository = (ContactsRepository) component.contactsRepositoryProvider.get();
         this.groupMembersStore = (GroupMembersStore) ActivityComponent.groupMembersStoreProvider(component).get();
         this.groupDataMap = (Map) ActivityComponent.groupDataMapProvider(component).get();
         this.groupChatUtils = ComponentResolver.provideGroupChatUtils(component);
         this.groupDataObservers = LazyProvider.lazyFrom(ActivityComponent.groupDataObserversProvider(component));
         this.groupParticipantCache = (GroupParticipantCache) ActivityComponent.groupParticipantCacheProvider(component).get();
         this.groupParticipantsManager = FragmentResourceHelper.provideGroupParticipantsManager(component);
         this.jidMapRepository = FragmentResourceHelper.provideJidMapRepository(component);
         this.linkifier = ComponentBinder.provideLinkifier(component);
         this.navigationTimeSpentManager = FragmentResourceHelper.provideNavigationTimeSpentManager(holder);
         // The analytics logger comes from the activity scope, not from the component used for the
         // fields above.
         this.analyticsLogger = activityScope.analyticsLoggerProvider.get();
      }
   }

   @Override
   public void logTimeSpent() {
      LazyInstance timeSpentManager = this.navigationTimeSpentManager;
      if (timeSpentManager == null) {
         RuntimeChecks.throwUninitialized("navigationTimeSpentManager");
         throw null;
      }
      ((NavigationTimeSpentManager) timeSpentManager.get()).recordTimeSpent(AbPropsFlags.jidOf(this.groupKeyLazy), 90);
   }

   @Override
   public void onSelectionCountChanged(int count) {
   }

   @Override
   public void bindContact(ContactViewHolder holder, ContactRow contact) {
      // The base binding runs first, and the selector-specific status and member styling are
      // layered on top of it.
      RuntimeChecks.checkParametersNotNull(holder, contact);
      super.bindContact(holder, contact);
      // The ref holds the looked-up state so the background task can read the same value later.
      NullableIntRef stateRef = ArrayListUtils.newRef();
      // The contact state is resolved in the background while it is still the placeholder
      if (RuntimeChecks.areEqual(stateRef.element = ActivityHelpers.getContactItem(this, contact).state, EMPTY_ITEM.state)) {
         ((ContactPickerHost) this).taskRunner.execute(new ContactBindTask(stateRef, contact, this, holder, 45));
         return;
      }
      // The synchronous path: the state is already known, so status and member styling are applied
      // at once.
      bindContactStatus(holder, this, (ContactState) stateRef.element, contact);
      bindMemberState(holder, this, contact);
   }

   @Override
   public void loadContacts(ArrayList list) {
      RuntimeChecks.checkParameterNotNull(list, 0);
      GroupChatKey groupChat = AbPropsFlags.groupChatOf(this.groupKeyLazy);
      if (groupChat != null) {
         ContactsLoaderViewModel loader = (ContactsLoaderViewModel) this.contactsLoaderViewModel.getValue();
         LifecycleScope scope = FragmentResourceHelper.lifecycleScopeOf(this);
         ContactsResult result;
         try {
            result = (ContactsResult) CoroutineBuilders.runBlockingOn(scope.coroutineContext, new CompoundContactsLoader$loadContacts$3(loader, groupChat, null, 5));
         } catch (CancellationException e) {
            Log.e(e);
            EmptyResultList emptyList = ListUtils.emptyList();
            result = new ContactsResult(emptyList);
         }
         this.contactsResult = result;
         // The loaded contacts are appended, and the loop below walks the whole list, including
         // entries it held before the call.
         list.addAll((Collection) result.contacts.getValue());
         Iterator iterator = list.iterator();
         while (iterator.hasNext()) {
            ContactRow contact = IteratorUtils.nextContact(iterator);
            ContactJid jid = contact.jid;
            // Contacts without a jid get no ContactItem entry.
            if (jid != null) {
               ContactState state = super.contactStateProvider.getContactState(contact, 7);
               RuntimeChecks.checkNotNullValue(state);
               boolean communityMode = IteratorUtils.booleanOf(this.isCommunityMode);
               MappedJid mappedJid = null;
               // A mapped jid is looked up only in community mode or with the community flag, and
               // only for contacts with a phone jid. A mapping of any type other than MappedJid
               // leaves it null, so bindMemberState will not count that contact as a member.
               if (communityMode || IteratorUtils.booleanOf(this.isCommunityFlag)) {
                  PhoneUserJid phoneJid = contact.getJid(PhoneUserJid.class);
                  JidMapping mapping;
                  if (phoneJid != null) {
                     JidMapRepository repository = this.jidMapRepository;
                     if (repository == null) {
                        RuntimeChecks.throwUninitialized("jidMapRepository");
                        throw null;
                     }
                     mapping = repository.getMappedJid(phoneJid);
                  } else {
                     mapping = null;
                  }
                  if (mapping instanceof MappedJid) {
                     mappedJid = (MappedJid) mapping;
                  }
               }
               Map items = this.contactItems;
               // A contact already present in existingContacts is stored as unavailable.
               boolean unavailable = ActivityComponentFactory.isInSet(contact, super.existingContacts);
               items.put(jid, new ContactItem(state, mappedJid, unavailable));
            }
         }
      }
   }

   @Override
   public void onSearchResults(List list) {
      RuntimeChecks.checkParameterNotNull(list, 0);
      String query = super.searchQuery;
      if (query != null && query.length() != 0 && list.isEmpty() && !IteratorUtils.booleanOf(this.isSuggestionsHidden)) {
         this.addEmptySearchSuggestions(list);
      }

      super.onSearchResults(list);
   }

   @Override
   public void onContactsLoaded(List list) {
      RuntimeChecks.checkParameterNotNull(list, 0);
      String query = super.searchQuery;
      if (query != null && query.length() != 0 && CollectionUtils.isNotEmpty(list) && IteratorUtils.booleanOf(this.isAddMemberMode)) {
         String header = RuntimeChecks.getString(this, R.string.APKTOOL_DUMMYVAL_0x7f123999);
         list.add(new SectionHeaderItem(header, false));
      }

      super.onContactsLoaded(list);
      this.updateHeaders(list);
      // A newly created contact is handled on a background task after every load while the jid is
      // set and the new-contact flow is on.
      if (isNewContactFlowEnabled(this)) {
         ContactJid newJid = this.newlyAddedContactJid;
         if (newJid != null) {
            ((ContactPickerHost) this).taskRunner.execute(new AddContactTask(this, newJid, 45));
         }
      }

      // Runs only on the first load after a fresh launch. One flag shows the search bar; otherwise
      // a second flag, or an integer setting equal to 3, hides it. If none match, the bar is left
      // as it is.
      if (this.pendingSearchBar) {
         this.pendingSearchBar = false;
         AbConfig abConfig = ((ActivityBase) this).abConfig;
         AbExperiment experiment = AbExperiment.DEFAULT;
         if (ExperimentFlags.isEnabled(experiment, abConfig, 15062)) {
            this.setSearchBarVisible(true);
         } else if (ExperimentFlags.isEnabled(experiment, ((ActivityBase) this).abConfig, 15063) || ExperimentFlags.getInt(experiment, ((ActivityBase) this).abConfig, 15920) == 3) {
            this.setSearchBarVisible(false);
            return;
         }
      }
   }

   @Override
   public void updateHeaders(List list) {
      RuntimeChecks.checkParameterNotNull(list, 0);
      ContactJid groupJid = AbPropsFlags.jidOf(this.groupKeyLazy);
      if (groupJid != null) {
         ContactRow group = super.contactProvider.contactCache.getContact(groupJid);
         if (group != null) {
            boolean eligible = this.participantPolicy.isEligible(group);
            AbConfig abConfig = ((ActivityBase) this).abConfig;
            boolean headersEnabled = ExperimentFlags.isEnabled(AbExperiment.DEFAULT, abConfig, 14928);
            // Headers are added only once; the empty views are attached once the group is eligible
            headers: {
               // This branch is taken when headers are off and the new-contact flow is off, or
               // when headers were already added. isHeaderAdded is set before the eligibility
               // check, so a later call always lands here even if the group was ineligible the
               // first time.
               if (!headersEnabled && !isNewContactFlowEnabled(this) || this.isHeaderAdded) {
                  if (!eligible) {
                     break headers;
                  }
               } else {
                  this.isHeaderAdded = true;
                  if (isNewContactFlowEnabled(this)) {
                     super.contactListView.addHeaderView(AbPropsFlags.viewOf(this.communityHeaderView), null, true);
                  }
                  if (!eligible) {
                     break headers;
                  }
                  super.contactListView.addHeaderView(AbPropsFlags.viewOf(this.headerView), null, true);
               }
               // emptyView being null marks the first attach. The empty search view goes into the
               // no-matches container if that view exists, and the empty state view is added as a
               // list footer, both only once.
               if (this.emptyView == null) {
                  LazyRef emptyStateLazy = this.emptyStateView;
                  this.emptyView = AbPropsFlags.viewOf(emptyStateLazy);
                  ViewGroup noMatchesContainer = (ViewGroup) this.findViewById(R.id.search_no_matches_container);
                  if (noMatchesContainer != null) {
                     noMatchesContainer.addView(AbPropsFlags.viewOf(this.emptySearchView));
                  }
                  super.contactListView.addFooterView(AbPropsFlags.viewOf(emptyStateLazy), null, true);
               }
            }
            String query = super.searchQuery;
            // While searching, the empty search view and the empty state view are kept opposite
            // each other by list emptiness (GONE is 8, VISIBLE is 0). For example, an empty result
            // shows the search empty view and hides the empty state. Both headers are hidden
            // together with their children.
            if (query != null && query.length() != 0) {
               if (eligible) {
                  boolean empty = list.isEmpty();
                  View searchEmptyView = AbPropsFlags.viewOf(this.emptySearchView);
                  if (empty) {
                     searchEmptyView.setVisibility(View.VISIBLE);
                     ContinuationCallbackFactory.setVisibility(this.emptyStateView, 8);
                  } else {
                     searchEmptyView.setVisibility(View.GONE);
                     ContinuationCallbackFactory.setVisibility(this.emptyStateView, 0);
                  }
               }
               if (isNewContactFlowEnabled(this)) {
                  LazyRef communityHeader = this.communityHeaderView;
                  ContinuationCallbackFactory.setVisibility(communityHeader, 8);
                  ViewUtils.setAllChildrenVisibility((ViewGroup) communityHeader.getValue(), 8);
               }
               LazyRef header = this.headerView;
               ContinuationCallbackFactory.setVisibility(header, 8);
               ViewUtils.setAllChildrenVisibility((ViewGroup) header.getValue(), 8);
            } else {
               // Without a query, an eligible group shows either the main header or the empty
               // state view depending on the header flags, and the empty search view is always
               // hidden. The community header is shown whenever the new-contact flow is on.
               if (eligible) {
                  if (!headersEnabled && !isNewContactFlowEnabled(this)) {
                     ContinuationCallbackFactory.setVisibility(this.headerView, 8);
                     ContinuationCallbackFactory.setVisibility(this.emptyStateView, 0);
                  } else {
                     LazyRef header = this.headerView;
                     ContinuationCallbackFactory.setVisibility(header, 0);
                     ViewUtils.setAllChildrenVisibility((ViewGroup) header.getValue(), 0);
                     ContinuationCallbackFactory.setVisibility(this.emptyStateView, 8);
                  }
                  ContinuationCallbackFactory.setVisibility(this.emptySearchView, 8);
               }
               if (isNewContactFlowEnabled(this)) {
                  LazyRef communityHeader = this.communityHeaderView;
                  ContinuationCallbackFactory.setVisibility(communityHeader, 0);
                  ViewUtils.setAllChildrenVisibility((ViewGroup) communityHeader.getValue(), 0);
               }
            }
            super.updateHeaders(list);
         }
      }
   }

   @Override
   public void onContactSelected(ContactRow contact) {
      RuntimeChecks.checkParameterNotNull(contact, 0);
      if (!CollectionUtils3.contains(this.selectedJids, ArrayListUtils.contactJidOf(contact))) {
         super.onContactSelected(contact);
         GroupMemberSuggestionsViewModel model = this.suggestionsViewModel;
         CoroutineConfig scope;
         CoroutineScopeHolder dispatcher;
         SuspendBlock block;
         if (model != null) {
            scope = ViewModelScopes.scopeOf(model);
            dispatcher = model.backgroundDispatcher;
            block = new GroupMemberSuggestionsViewModel$logContactSelectionChangeSuggestionsEnabled$1(contact, model, null, 90);
         } else {
            AddGroupParticipantsViewModel selectorViewModel = (AddGroupParticipantsViewModel) this.viewModel.getValue();
            scope = ViewModelScopes.scopeOf(selectorViewModel);
            dispatcher = selectorViewModel.ioDispatcher;
            block = new AddGroupParticipantsSelectorViewModel$logContactSelectionChangeSuggestionsDisabled$1(selectorViewModel, contact, null);
         }
         ArrayListUtils.launchWith(dispatcher, block, scope);
      }
   }

   /** Done: the picked contacts are handed back. */
   @Override
   public void onDone() {
      finishWithSelection(this);
   }

   @Override
   public void onLinkTextChanged(String text) {
   }

   @Override
   public void onLinkActionSelected(int action) {
   }

   @Override
   public void onShareInviteLink(int action, String link) {
      ContactJid groupJid = AbPropsFlags.jidOf(this.groupKeyLazy);
      if (groupJid != null) {
         ((ContactActions) this.contactActionsLazy.get()).shareInviteLink(this, groupJid, link);
      }
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only request code 2 with the jid extra is handled, and only when the new-contact flow is
      // enabled.
      if (resultCode == RESULT_OK && requestCode == 2 && isNewContactFlowEnabled(this) && data != null && data.hasExtra("newly_added_contact_jid_key")) {
         // A jid that cannot be parsed is logged and the result is dropped without a refresh.
         UserJid jid = UserJid.Companion.fromRawString(data.getStringExtra("newly_added_contact_jid_key"));
         if (jid == null) {
            Log.e("AddGroupParticipantsSelector/handleNewContactAdded-jid-is-not-retrieved-from-extra-value");
            return;
         }
         // Storing the jid lets onContactsLoaded act on it after the refresh, and lets onResume
         // trigger another refresh.
         this.newlyAddedContactJid = jid;
         this.refreshContacts();
      }
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
      AbConfig abConfig = ((ActivityBase) this).abConfig;
      AbExperiment experiment = AbExperiment.DEFAULT;
      if (ExperimentFlags.isEnabled(experiment, abConfig, 15062) || ExperimentFlags.isEnabled(experiment, ((ActivityBase) this).abConfig, 15063)) {
         this.collapseSearch();
      }
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      if (bundle == null) {
         this.pendingSearchBar = true;
      }

      LazyRef groupKeyRef = this.groupKeyLazy;
      GroupKey groupKey = (GroupKey) groupKeyRef.getValue();
      if (groupKey != null) {
         GroupParticipantCache participantCache = this.groupParticipantCache;
         String propertyName;
         if (participantCache == null) {
            propertyName = "groupParticipantCache";
            RuntimeChecks.throwUninitialized(propertyName);
            throw null;
         }
         GroupParticipantsEntry entry = participantCache.getEntry(groupKey);
         if (entry != null) {
            ImmutableSet members;
            // Existing members are seeded as participant jids outside community mode, or as the
            // participant map's keys otherwise, to match the keys bindMemberState looks up.
            if (!IteratorUtils.booleanOf(this.isCommunityMode) && !IteratorUtils.booleanOf(this.isCommunityFlag)) {
               members = entry.getParticipantJids();
            } else {
               members = ImmutableSet.copyOf(entry.participants.keySet());
            }
            RuntimeChecks.checkNotNullResult(members);
            this.selectedJids.addAll(members);
         }
         LazyInstance observers = this.groupDataObservers;
         if (observers == null) {
            propertyName = "groupDataObservers";
            RuntimeChecks.throwUninitialized(propertyName);
            throw null;
         }
         // The observer is added only when a group key exists, which pairs with the removal in
         // onDestroy.
         CursorUtils.observersOf(observers).addObserver(this.groupDataObserver);
      }

      AppBar supportActionBar = this.getSupportActionBar();
      if (supportActionBar != null) {
         supportActionBar.setTitleText(this.getPickerTitle());
      }

      this.setupSearchBar();
      WDSSearchBar searchBar = super.searchBar;
      if (searchBar != null) {
         // The search field gets a clear icon and one of two hints chosen by an experiment flag.
         searchBar.searchView.setTrailingButtonIcon(SearchIcons.CLEAR_ICON);
         AbConfig abConfig = ((ActivityBase) this).abConfig;
         boolean alternateHint = ExperimentFlags.isEnabled(AbExperiment.DEFAULT, abConfig, 16148);
         searchBar.searchView.setHint(alternateHint ? R.string.APKTOOL_DUMMYVAL_0x7f1228cf : R.string.APKTOOL_DUMMYVAL_0x7f1228ce);
      }

      LifecycleScope scope = FragmentResourceHelper.lifecycleScopeOf(this);
      AddGroupParticipantsSelector$onCreate$3 loadTask = new AddGroupParticipantsSelector$onCreate$3(this, null);
      DefaultContext context = DefaultContext.INSTANCE;
      // The load coroutine starts on the lifecycle scope, and the Integer it returns is passed as
      // the first argument to the later launches below.
      Integer startOption = ArrayListUtils.launchTask(context, loadTask, scope);
      // A suggestions view model is created only when there is no permission state and this is not
      // the combined add flow. It receives the current member set so existing members can be told
      // apart.
      if (!IteratorUtils.booleanOf(this.hasPermissionState) && !IteratorUtils.booleanOf(this.isCagAndCommunityAdd)) {
         GroupMemberSuggestionsViewModel model = this.suggestionsViewModel;
         if (model == null) {
            model = ArrayListUtils.viewModelProvider(this).get(GroupMemberSuggestionsViewModel.class);
            this.suggestionsViewModel = model;
            if (model != null) {
               model.setExistingMembers(this.selectedJids, 90);
            }
         } else {
            model.setExistingMembers(this.selectedJids, 90);
         }
      }

      // An extra coroutine for the new-contact flow is launched only when that flow is enabled.
      if (isNewContactFlowEnabled(this)) {
         LifecycleScope newContactScope = FragmentResourceHelper.lifecycleScopeOf(this);
         ContextSwitcher.launch(startOption, context, new AddGroupParticipantsSelector$onCreate$4(this, null), newContactScope);
      }

      // Page-open logging runs on the selector view model's IO dispatcher, with the entry point
      // extra and the group chat key.
      AddGroupParticipantsViewModel selectorViewModel = (AddGroupParticipantsViewModel) this.viewModel.getValue();
      int entryPoint = ContinuationCallbackFactory.intOf(this.entryPointLazy);
      GroupChatKey groupChat = AbPropsFlags.groupChatOf(groupKeyRef);
      CoroutineConfig modelScope = ViewModelScopes.scopeOf(selectorViewModel);
      ContextSwitcher.launch(startOption, selectorViewModel.ioDispatcher,
            new AddGroupParticipantsSelectorViewModel$maybeLogAddMemberPageOpened$1(selectorViewModel, groupChat, null, entryPoint), modelScope);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      LazyInstance observers = this.groupDataObservers;
      if (observers == null) {
         RuntimeChecks.throwUninitialized("groupDataObservers");
         throw null;
      }
      CursorUtils.observersOf(observers).removeObserver(this.groupDataObserver);
   }

   @Override
   public void onResume() {
      super.onResume();
      if (isNewContactFlowEnabled(this) && this.newlyAddedContactJid != null) {
         this.refreshContacts();
      }
   }
}
