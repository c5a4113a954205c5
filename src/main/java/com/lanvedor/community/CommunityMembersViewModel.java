/*
 * Holds the state of a community's members screen and keeps it up to date. The constructor builds
 * three sets of state holder, flow view and live data: one for the screen state, one for the
 * user's own member and one for a pending action. It also builds a member map that is exposed as a
 * list flow started in this model's scope. Change callbacks pass jids to refreshMembers, which
 * looks up the matching members, loads details from the directory and merges rebuilt entries into
 * the map by compare-and-set. setMemberSelected drives member removal through pendingAction, and
 * onCleared detaches the four observers.
 */
package com.lanvedor.community;

import X.ChatStore;
import X.CollectionUtils;
import X.CommunityInfo;
import X.ContactCache;
import X.ContactObserver;
import X.ContactSource;
import X.ContactsChangeListener;
import X.ContactsStateListener;
import X.Continuation;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CursorUtils;
import X.EmptyListHolder;
import X.ErrorDialogCallback;
import X.ExecutorUtils;
import X.FilteredFlow;
import X.FlowBuilders;
import X.FlowIterator;
import X.FlowOps;
import X.FragmentInjector;
import X.GroupPolicy;
import X.ItemFlow;
import X.IterableFlow;
import X.IteratorUtils;
import X.JidMapper;
import X.LazyDependency;
import X.ListFactory;
import X.MapUtils;
import X.MeManager;
import X.MemberEntry;
import X.MemberLoader;
import X.MemberLookup;
import X.MemberMapper;
import X.MemberRequestErrorHandler;
import X.MemberRequestFactory;
import X.MembersDirectory;
import X.MembersListFlow;
import X.MembersUiState;
import X.MutableStateHolder;
import X.MyStatusChangeObserver;
import X.PendingAction;
import X.PendingActionDismiss;
import X.PendingActionLoading;
import X.PendingActionRemove;
import X.PermissionChecker;
import X.ProfileChangeObserver;
import X.ProfileSource;
import X.RefreshMembersContinuation;
import X.RemoveDialogAction;
import X.RemoveDialogCallback;
import X.RemoveMemberAction;
import X.RemoveMemberCallback;
import X.RemoveMemberConfig;
import X.RemoveMemberRequest;
import X.RequestExecutor;
import X.ResultUtils;
import X.ScopeKey;
import X.SharingStartPolicy;
import X.StartPolicy;
import X.StartedPolicies;
import X.StateFlowView;
import X.StateFlows;
import X.StateInUtils;
import X.StateLiveData;
import X.StatusChangeSource;
import X.ArrayListUtils;
import X.DisplayConstants;
import X.Unit;
import X.UserUtils;
import X.ViewModel;
import X.ViewModelCoroutineScope;
import X.ViewModelScopes;

import com.lanvedor.jid.PhoneUserJid;
import com.lanvedor.jid.UserJid;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CommunityMembersViewModel extends ViewModel {
    public final ChatStore chatStore;
    public final MeManager meManager;
    public final CommunityInfo communityInfo;
    public final ContactCache contactCache;
    public final StatusChangeSource statusChangeSource;
    public final MembersDirectory membersDirectory;
    public final ContactSource contactSource;
    public final PermissionChecker permissionChecker;
    public final CoroutineScopeHolder scopeHolder;
    public final GroupPolicy groupPolicy;
    public final ProfileSource profileSource;
    public final MemberRequestFactory memberRequestFactory;
    public final ScopeKey scopeKey;
    public final MemberLoader memberLoader;
    public final MutableStateHolder uiState;
    public final StateFlowView uiStateFlow;
    public final StateLiveData uiStateLiveData;
    /**
     * Members keyed by jid. refreshMembers replaces the whole map by compare-and-set, and
     * membersListFlow turns it into the list behind membersFlow.
     */
    public final MutableStateHolder membersMap;
    public final StateFlowView membersFlow;
    public final StateLiveData membersLiveData;
    /**
     * The user's own member entry. It stays null until a refresh includes the user's jid.
     */
    public final MutableStateHolder myMember;
    public final StateFlowView myMemberFlow;
    public final StateLiveData myMemberLiveData;
    /**
     * Tells the screen which dialog or progress state to show: PendingAction(0) when idle, loading
     * while a removal request is out, and a remove prompt or dismiss state after a selection.
     */
    public final MutableStateHolder pendingAction;
    public final StateFlowView pendingActionFlow;
    public final StateLiveData pendingActionLiveData;
    public final MyStatusChangeObserver myStatusChangeObserver;
    public final ProfileChangeObserver profileChangeObserver;
    public final ContactsChangeListener contactsChangeListener;
    public final ContactObserver contactObserver;

    public CommunityMembersViewModel(final MeManager myAccount, final ChatStore chatStore, final MembersDirectory membersDirectory, final MemberRequestFactory memberRequester, final GroupPolicy adminChecker, final ContactCache communityRepository, final StatusChangeSource statusChangeSource, final CommunityInfo communityInfo, final PermissionChecker social, final ContactSource contactSource, final ProfileSource profileSource, final ScopeKey coroutineScope, final CoroutineScopeHolder settings) {
        super();
        this.chatStore = chatStore;
        this.meManager = myAccount;
        this.communityInfo = communityInfo;
        this.contactCache = communityRepository;
        this.statusChangeSource = statusChangeSource;
        this.membersDirectory = membersDirectory;
        this.contactSource = contactSource;
        this.permissionChecker = social;
        this.scopeHolder = settings;
        this.groupPolicy = adminChecker;
        this.profileSource = profileSource;
        this.memberRequestFactory = memberRequester;
        this.scopeKey = coroutineScope;
        this.memberLoader = new MemberLoader(myAccount, communityInfo);
        // Worked example: if canViewMembers(scopeKey) returns false, b is 1 and the first screen
        // state carries 1. If it returns true, b is 0.
        final int b = !social.canViewMembers(coroutineScope) ? 1 : 0;
        this.uiState = ArrayListUtils.stateOf(new MembersUiState(b, null));
        this.uiStateFlow = ArrayListUtils.flowOf(null, this.uiState);
        final SharingStartPolicy policy = SharingStartPolicy.DEFAULT;
        this.uiStateLiveData = StateInUtils.shareIn(policy, this.uiStateFlow);
        this.membersMap = StateFlows.stateFlowOf(MapUtils.emptyMap());
        // The list flow reads membersMap. stateIn below runs it in this model's scope, with
        // EmptyListHolder.INSTANCE as the value before its first emission.
        final MembersListFlow membersListFlow = new MembersListFlow(this, this.membersMap, 3);
        final ViewModelCoroutineScope scope = ViewModelScopes.getScope(this);
        final StartPolicy started = StartedPolicies.defaultStarted;
        this.membersFlow = FlowBuilders.stateIn(EmptyListHolder.INSTANCE, scope, membersListFlow, started);
        this.membersLiveData = StateInUtils.shareIn(policy, this.membersFlow);
        this.myMember = StateFlows.stateFlowOf(null);
        this.myMemberFlow = ArrayListUtils.flowOf(null, this.myMember);
        this.myMemberLiveData = StateInUtils.shareIn(policy, this.myMemberFlow);
        // Starts idle, with the same PendingAction(0) value that clearPendingAction restores.
        this.pendingAction = ArrayListUtils.stateOf(new PendingAction(0));
        this.pendingActionFlow = ArrayListUtils.flowOf(null, this.pendingAction);
        this.pendingActionLiveData = StateInUtils.shareIn(policy, this.pendingActionFlow);
        // The four observers are kept in fields so that onCleared can unregister these same
        // instances.
        this.myStatusChangeObserver = new MyStatusChangeObserver(this, 3);
        this.profileChangeObserver = new ProfileChangeObserver(this, 5);
        this.contactsChangeListener = new ContactsStateListener(this, 2);
        this.contactObserver = new ContactObserver(this);
        // The names the member refresh closure reads these by.
        this.coroutineScope = coroutineScope.community;
        this.communityRepository = communityRepository;
        this.myAccount = myAccount;
        this.contactsRepository = myAccount;
    }

    /**
     * Suspending refresh of the members behind the given jids; photoChanged is handed on to
     * MemberMapper. It returns Unit when done, or COROUTINE_SUSPENDED while the directory load is
     * pending; in that case the same state object later resumes it at label 1.
     */
    public static final Object refreshMembers(CommunityMembersViewModel model, final Continuation continuation, final ItemFlow jids, boolean photoChanged) {
        RefreshMembersContinuation state;
        // Reuse the continuation when this call is being resumed
        resolve: {
            // The state object is reused only if it is this method's own and the sign bit of its
            // label is set. Clearing that bit gives the step to resume at, e.g. 0x80000001 minus
            // Integer.MIN_VALUE wraps to 1. Any other continuation belongs to the caller and is
            // wrapped in a new state.
            if (continuation instanceof RefreshMembersContinuation) {
                state = (RefreshMembersContinuation) continuation;
                final int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            state = new RefreshMembersContinuation(model, continuation);
        }
        Object result = state.result;
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = state.label;
        Iterable iterable;
        // Label 1 means the directory load has finished. The model, member list and photo flag
        // saved before suspending are restored, and a failed load is rethrown here. Any other
        // label throws.
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.newIllegalState();
            }
            photoChanged = state.Z$0;
            iterable = (Iterable) state.L$1;
            model = (CommunityMembersViewModel) state.L$0;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // Maps each incoming item to a jid, then maps each jid to its member through
            // MemberLookup, and collects the results into a list.
            final FilteredFlow userJids = FlowOps.mapFlow(JidMapper.INSTANCE, jids);
            final List list = FlowOps.toList(FlowOps.mapFlow(new MemberLookup(model), userJids));
            iterable = list;
            // Nothing to refresh: the method returns before the directory call, so neither
            // membersMap nor myMember changes.
            if (!CollectionUtils.isNotEmpty(list)) {
                return Unit.INSTANCE;
            }
            final MembersDirectory directory = model.membersDirectory;
            final ScopeKey key = model.scopeKey;
            // Everything needed after resumption is saved in the state before the call, because a
            // suspended call returns and its local variables are gone.
            state.L$0 = model;
            state.L$1 = iterable;
            state.Z$0 = photoChanged;
            state.label = 1;
            // The details map is requested for the whole scope key, not per listed member.
            result = directory.loadMemberDetails(key, state);
            if (result == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        final Map details = (Map) result;
        final IterableFlow iterableFlow = new IterableFlow(iterable);
        // Builds one MemberEntry per member from the details and the photo flag, then indexes the
        // entries by jid. If a jid repeats, the last entry wins.
        final FilteredFlow mapFlow = FlowOps.mapFlow(new MemberMapper(model, details, photoChanged), iterableFlow);
        final LinkedHashMap newLinkedHashMap = CursorUtils.newLinkedHashMap();
        final Iterator it = new FlowIterator(mapFlow);
        while (it.hasNext()) {
            final Object next = it.next();
            newLinkedHashMap.put(((MemberEntry) next).jid, next);
        }
        final MutableStateHolder membersState = model.membersMap;
        LinkedHashMap remaining;
        Object current;
        // Compare-and-set merge: keeps the current entries whose jid was not refreshed and adds
        // the new ones. If another writer changed the map in between, compareAndSet fails and the
        // merge is rebuilt from the newer map, so that writer's changes are not lost. Example:
        // current {A: a1, B: b1} and refreshed {B: b2} give {A: a1, B: b2}.
        do {
            current = membersState.getValue();
            final Map map = (Map) current;
            remaining = CursorUtils.newLinkedHashMap();
            final Iterator entries = CursorUtils.entryIterator(map);
            while (entries.hasNext()) {
                final Map.Entry entry = IteratorUtils.nextEntry(entries);
                if (newLinkedHashMap.get(entry.getKey()) == null) {
                    FragmentInjector.putEntry(entry, remaining);
                }
            }
        } while (!membersState.compareAndSet(current, MapUtils.plus(remaining, newLinkedHashMap)));
        // The user's own entry changes only when this refresh covered the user's jid. A null meJid
        // skips the update.
        final PhoneUserJid meJid = UserUtils.meJid(model.meManager);
        if (meJid != null) {
            final Object me = newLinkedHashMap.get(meJid);
            if (me != null) {
                final MutableStateHolder myState = model.myMember;
                // Retries until the write lands, whatever value it replaces.
                while (!myState.compareAndSet(myState.getValue(), me)) {}
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Puts pendingAction back to the idle PendingAction(0). The loop retries until the write
     * succeeds, whatever value it replaces.
     */
    public static final void clearPendingAction(final CommunityMembersViewModel communityMembersViewModel) {
        final MutableStateHolder mutableState = communityMembersViewModel.pendingAction;
        while (!mutableState.compareAndSet(mutableState.getValue(), new PendingAction(0))) {}
    }

    /**
     * Queues a request to remove one member from the community scope. The result arrives through
     * callbacks, not through a return value.
     */
    public static final void removeMember(final CommunityMembersViewModel communityMembersViewModel, final UserJid userJid) {
        final MutableStateHolder mutableState = communityMembersViewModel.pendingAction;
        // The loading state is published before the request is built and queued, so the screen
        // shows progress for the whole request.
        while (!mutableState.compareAndSet(mutableState.getValue(), PendingActionLoading.INSTANCE)) {}
        final MemberRequestFactory memberRequester = communityMembersViewModel.memberRequestFactory;
        final ScopeKey coroutineScope = communityMembersViewModel.scopeKey;
        final RemoveMemberCallback ao = new RemoveMemberCallback(communityMembersViewModel, userJid);
        final LazyDependency connection = memberRequester.connection;
        // A fresh id from the same connection tags both the action and the queued request.
        final String requestId = DisplayConstants.newRequestId(connection);
        final List list = ListFactory.singletonList(userJid);
        // The action carries a one-element list, so each call asks to remove exactly one member.
        final RemoveMemberAction anv = new RemoveMemberAction(coroutineScope, requestId, list);
        final RequestExecutor executorFor = ExecutorUtils.executorOf(connection);
        // The callback built from the model and jid, and the two handlers tied to the request
        // factory, are all handed to the queued request.
        final MemberRequestErrorHandler ax = new MemberRequestErrorHandler(memberRequester, 4);
        final MemberRequestErrorHandler ax2 = new MemberRequestErrorHandler(memberRequester, 5);
        final RemoveMemberConfig config = anv.params.getValue().config;
        executorFor.enqueue(new RemoveMemberRequest(anv, ao, ax, ax2, 1), config, requestId, 347, 32000L);
    }

    @Override
    public void onCleared() {
        final ChatStore store = this.chatStore;
        final ContactObserver observer = this.contactObserver;
        CursorUtils.observerRegistryOf(store.contactObserverRegistry).unregisterObserver(observer);
        this.statusChangeSource.unregisterObserver(this.myStatusChangeObserver);
        this.profileSource.unregisterObserver(this.profileChangeObserver);
        this.contactSource.unregisterObserver(this.contactsChangeListener);
    }

    /**
     * Handles a member pick. For an admin, a confirmed pick starts removal at once, and an
     * unconfirmed one publishes a remove prompt. For anyone else, only a dismiss state is
     * published and no removal starts here.
     */
    public final void setMemberSelected(final UserJid jid, final boolean confirmed) {
        if (this.groupPolicy.isAdmin()) {
            if (confirmed) {
                removeMember(this, jid);
                return;
            }
            final MutableStateHolder value = this.pendingAction;
            Object o;
            RemoveDialogAction action;
            RemoveDialogCallback aaQ;
            // The prompt's callbacks are rebuilt on every retry, so each attempt publishes a fresh
            // PendingActionRemove.
            do {
                o = value.getValue();
                action = new RemoveDialogAction(this);
                aaQ = new RemoveDialogCallback(this);
            } while (!value.compareAndSet(o, new PendingActionRemove(jid, aaQ, action)));
            return;
        }
        // Not an admin: publish a state whose only callback dismisses it.
        final MutableStateHolder mutableState2 = this.pendingAction;
        Object o;
        ErrorDialogCallback aaR;
        do {
            o = mutableState2.getValue();
            aaR = new ErrorDialogCallback(this);
        } while (!mutableState2.compareAndSet(o, new PendingActionDismiss(aaR)));
    }
    /** The community (its parent group). */
    public X.GroupJid coroutineScope;
    /** The contacts the members' rows come from. */
    public ContactCache communityRepository;
    /** The user's account. */
    public MeManager myAccount;
    /** Where the user's own about text comes from. */
    public MeManager contactsRepository;
    /** The refreshed members by jid, as the refresh closure publishes them. */
    public final X.MutableStateFlow2 memberMapState = new X.MutableStateFlow2(MapUtils.emptyMap());
    /** The user's own member entry among them, or null. */
    public final X.MutableStateFlow2 selectedUserState = new X.MutableStateFlow2(null);
    /** The members screen's state with the member count. */
    public final X.MutableStateFlow2 membersState = new X.MutableStateFlow2(new X.MemberCountState(0, null));
}
