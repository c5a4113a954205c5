/*
 * View model behind the contact info bottom sheet. The constructor stores the launch arguments,
 * pulls its collaborators from service lookups, and sets up a nullable state flow, an event
 * channel and one lazy holder per list item. Its coroutine classes do the work: uiState$1 is the
 * producer wired into uiState and triggers the first build, updateItemList$1 rebuilds the list
 * into uiStateFlow, and closeScreen$1 sends the close event that eventFlow exposes. Mutable fields
 * hold the cached contact and group flags, which updateItemList$1 refreshes on each run.
 */
package com.lanvedor.contactinfo.ui.bottomsheet.viewmodel;

import X.ActionHandler;
import X.ArrayListUtils;
import X.ChatSettingsStore;
import X.ClearChatItemFactory;
import X.CommunityItemFactory;
import X.Constants;
import X.ContactCache;
import X.ContactCardHelper;
import X.ContactLoader;
import X.ContactRepository;
import X.ContactRow;
import X.ContactStatusList;
import X.ContactStore;
import X.ContinuationCallbackFactory;
import X.CoroutineConfig;
import X.CoroutineScopeHolder;
import X.DeleteChatItemFactory;
import X.DisplayNameResolver;
import X.EncryptionItemFactory;
import X.EventChannel;
import X.EventChannelImpl;
import X.EventLogger;
import X.ExtraItemFactory;
import X.FlowConverter;
import X.FlowFactory;
import X.FlowHolder;
import X.FlowMapper;
import X.GroupInviteItemFactory;
import X.GroupJid;
import X.GroupManager;
import X.GroupRepository;
import X.GroupSettings;
import X.InviteItemFactory;
import X.LaunchArgs;
import X.LazyFactory;
import X.LazyProvider;
import X.LazyRef;
import X.MakeAdminItemFactory;
import X.MeManager;
import X.MutableUiState;
import X.PlaybackPreferences;
import X.RemoveParticipantItemFactory;
import X.ReportItemFactory;
import X.RepositoryProvider;
import X.ScopeLaunchers;
import X.ServiceInjector;
import X.ServiceLocator;
import X.ServiceRegistry;
import X.ShareContactItemFactory;
import X.StateFlowFactory;
import X.StateHost;
import X.UiStateProducer;
import X.ViewContactItemFactory;
import X.ViewModel;
import X.ViewModelLazy;
import X.ViewModelScopes;

import com.lanvedor.jid.UserJid;

public final class ContactInfoBottomSheetActionViewModel extends ViewModel {
    /**
     * The owner-assignment closure runs its intent launch on this dispatcher through withContext.
     */
    public final CoroutineScopeHolder backgroundDispatcher;
    /**
     * Every list rebuild from updateItemList is launched on this dispatcher.
     */
    public final CoroutineScopeHolder mainDispatcher;
    public final StateHost stateHost;
    public final LaunchArgs launchArgs;
    public final ContactRepository repository;
    public final ContactStore contactStore;
    public final GroupRepository groupRepository;
    public final ContactCardHelper contactCardHelper;
    public final ContactLoader contactLoader;
    public final GroupManager groupManager;
    public final LazyProvider contactsLazy;
    public final LazyProvider participantStoreLazy;
    public final ActionHandler actionHandler;
    public final ContactCache groupInfoHelper;
    public final EventLogger eventLogger;
    public final DisplayNameResolver displayNameResolver;
    public final MeManager blockManager;
    public final GroupSettings groupSettings;
    public final ChatSettingsStore chatSettingsStore;
    public final LazyProvider communityLazy;
    public final ContactStatusList mediaStore;
    public final PlaybackPreferences contactInfoLogger;
    public final LazyRef lazyFlags;
    /**
     * Holds the latest ContactInfoState. It is null until the first successful build, and
     * uiState$1 uses that null to decide whether to build.
     */
    public final MutableUiState uiStateFlow;
    public final FlowHolder uiState;
    /**
     * Exposed as eventFlow; it carries the close event that closeScreen sends.
     */
    public final EventChannel eventChannel;
    public final FlowHolder eventFlow;
    /**
     * Each item holder is read with getValue only when updateItemList puts that item in a visible
     * slot.
     */
    public final ViewModelLazy shareContactItem;
    public final ViewModelLazy viewContactItem;
    public final ViewModelLazy inviteItem;
    public final ViewModelLazy communityItem;
    public final ViewModelLazy groupInviteItem;
    public final ViewModelLazy encryptionItem;
    public final ViewModelLazy removeParticipantItem;
    public final ViewModelLazy makeAdminItem;
    public final ViewModelLazy deleteChatItem;
    public final ViewModelLazy clearChatItem;
    public final ViewModelLazy reportItem;
    public final ViewModelLazy extraItem;
    public final UserJid selfJid;
    public final UserJid contactJid;
    public final GroupJid groupJid;
    /**
     * Role codes used by the community rules in updateItemList; a null value matches none of the
     * role comparisons.
     */
    public final Integer memberRole;
    public final Integer secondaryRole;
    /**
     * Set on each list build from the group settings flags for groupJid, so it holds its default
     * until the first build runs.
     */
    public boolean isGroupAdmin;
    /**
     * Cached contact, loaded on the first build and reused afterwards unless a rebuild asks for
     * refresh. It is null if the loader found nothing.
     */
    public ContactRow contact;
    /**
     * Group info for groupJid, or null when no group is given; it is refreshed on each build.
     */
    public ContactRow groupContact;
    /**
     * Community flag from group settings. It selects between the two rule sets and between
     * clear-chat and report for the last slot.
     */
    public boolean isInCommunity;

    public ContactInfoBottomSheetActionViewModel(StateHost stateHost, LaunchArgs launchArgs, 
                                                 GroupJid groupJid, UserJid selfJid, UserJid contactJid, 
                                                 Integer memberRole, Integer secondaryRole, 
                                                 CoroutineScopeHolder mainDispatcher, CoroutineScopeHolder backgroundDispatcher) {
        super();
        this.selfJid = selfJid;
        this.contactJid = contactJid;
        this.groupJid = groupJid;
        this.memberRole = memberRole;
        this.secondaryRole = secondaryRole;
        this.mainDispatcher = mainDispatcher;
        this.backgroundDispatcher = backgroundDispatcher;
        this.stateHost = stateHost;
        this.launchArgs = launchArgs;
        this.repository = RepositoryProvider.provide();
        this.contactStore = (ContactStore) ServiceRegistry.get(33609);
        this.groupRepository = (GroupRepository) ServiceRegistry.get(66041);
        this.contactCardHelper = (ContactCardHelper) ServiceRegistry.get(33607);
        this.contactLoader = (ContactLoader) ServiceRegistry.get(32921);
        this.groupManager = ContinuationCallbackFactory.obtainGroupManager();
        this.contactsLazy = ServiceInjector.inject(34049);
        this.groupInfoHelper = ArrayListUtils.groupInfoHelper();
        this.participantStoreLazy = ServiceInjector.inject(66444);
        this.eventLogger = ArrayListUtils.eventLogger();
        this.displayNameResolver = ContinuationCallbackFactory.obtainDisplayNameResolver();
        this.blockManager = ArrayListUtils.blockManager();
        this.groupSettings = ArrayListUtils.groupSettings();
        this.chatSettingsStore = (ChatSettingsStore) ServiceLocator.locate(34048);
        this.communityLazy = ServiceInjector.inject(33162);
        this.mediaStore = ContinuationCallbackFactory.obtainMediaStore();
        this.contactInfoLogger = ArrayListUtils.contactInfoLogger();
        this.lazyFlags = ServiceInjector.inject(66099);
        // A null initial value means no list has been built yet, and the uiState producer checks
        // for it.
        this.uiStateFlow = StateFlowFactory.create(null);
        // uiState$1 is handed to the producer along with uiStateFlow so that starting uiState can
        // trigger the first build.
        UiStateProducer uiStateProducer = new UiStateProducer(new ContactInfoBottomSheetActionViewModel$uiState$1(this, null), this.uiStateFlow, 13);
        this.uiState = FlowFactory.create(new FlowMapper(uiStateProducer, 25));
        // Capacity Integer.MAX_VALUE lets events queue without a fixed bound.
        this.eventChannel = new EventChannelImpl(Integer.MAX_VALUE);
        this.eventFlow = FlowConverter.toFlow(this.eventChannel);
        // Every item except extraItem uses a shared factory singleton, so these items do not
        // depend on this instance.
        this.shareContactItem = LazyFactory.create(Constants.DEFAULT_MODE, ShareContactItemFactory.INSTANCE);
        this.viewContactItem = LazyFactory.create(Constants.DEFAULT_MODE, ViewContactItemFactory.INSTANCE);
        this.inviteItem = LazyFactory.create(Constants.DEFAULT_MODE, InviteItemFactory.INSTANCE);
        this.communityItem = LazyFactory.create(Constants.DEFAULT_MODE, CommunityItemFactory.INSTANCE);
        this.groupInviteItem = LazyFactory.create(Constants.DEFAULT_MODE, GroupInviteItemFactory.INSTANCE);
        this.encryptionItem = LazyFactory.create(Constants.DEFAULT_MODE, EncryptionItemFactory.INSTANCE);
        this.removeParticipantItem = LazyFactory.create(Constants.DEFAULT_MODE, RemoveParticipantItemFactory.INSTANCE);
        this.makeAdminItem = LazyFactory.create(Constants.DEFAULT_MODE, MakeAdminItemFactory.INSTANCE);
        this.deleteChatItem = LazyFactory.create(Constants.DEFAULT_MODE, DeleteChatItemFactory.INSTANCE);
        this.clearChatItem = LazyFactory.create(Constants.DEFAULT_MODE, ClearChatItemFactory.INSTANCE);
        this.reportItem = LazyFactory.create(Constants.DEFAULT_MODE, ReportItemFactory.INSTANCE);
        this.actionHandler = new ActionHandler(this, 15);
        // extraItem's factory receives this view model and is created last, after every other
        // field is assigned.
        this.extraItem = LazyFactory.create(Constants.DEFAULT_MODE, new ExtraItemFactory(this));
    }

    /**
     * Returns at once; the close event is sent later by closeScreen$1 on the view model's scope.
     */
    public static final void closeScreen(ContactInfoBottomSheetActionViewModel $this) {
        CoroutineConfig sendscope = ViewModelScopes.viewModelScope($this);
        ScopeLaunchers.launch(new ContactInfoBottomSheetActionViewModel$closeScreen$1($this, null), sendscope);
    }

    /**
     * Returns at once after launching a rebuild on mainDispatcher within the view model's scope.
     * Passing refresh = true forces the contact to be reloaded, while false reuses the cached one
     * when present.
     */
    public static final void updateItemList(ContactInfoBottomSheetActionViewModel $this, boolean refresh) {
        CoroutineConfig sendscope = ViewModelScopes.viewModelScope($this);
        ArrayListUtils.launchIn($this.mainDispatcher, new ContactInfoBottomSheetActionViewModel$updateItemList$1($this, null, refresh), sendscope);
    }
}
