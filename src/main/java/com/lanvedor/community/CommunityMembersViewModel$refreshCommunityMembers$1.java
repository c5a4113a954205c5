/*
 * Loads the current member list of a community and publishes it to the view model's three state
 * flows. On its first run the coroutine asks the members directory for the members of the group
 * held in the view model, suspending if needed; on resume it continues from the stored label. For
 * each fetched member it builds a MemberModel carrying the contact, a status text, the community
 * role, the role in the linked group, and the rank kept from the previous state. It then updates
 * the selected-user flow with the user's own entry and the count flow with the member total.
 */
package com.lanvedor.community;

import X.ArgumentChecks;
import X.ArgumentHolder;
import X.Continuation;
import X.ContactRow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.GroupJid;
import X.IntegerConstants;
import X.MemberCountState;
import X.MemberModel;
import X.MembersSource;
import X.MutableStateFlow2;
import X.ObserverAdapter;
import X.ParticipantInfo;
import X.ParticipantStore;
import X.ResultUtils;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.TimeUtils;
import X.ComponentFactory;
import X.BucketMerger;
import X.UnexpectedErrorLogger;
import X.ViewHolderUtils;
import X.Unit;

import com.lanvedor.jid.PhoneUserJid;
import com.lanvedor.jid.UserJid;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CommunityMembersViewModel$refreshCommunityMembers$1 extends SuspendLambda implements Function2 {
    public final CommunityMembersViewModel this$0;
    /**
     * Holds the view model across the suspension in fetchMembers, so the label 1 branch can
     * restore it without reading this$0 again.
     */
    public Object L$0;
    /**
     * 0 means first run and 1 means resumed after fetchMembers; any other value throws an
     * illegal-state error.
     */
    public int label;

    public CommunityMembersViewModel$refreshCommunityMembers$1(CommunityMembersViewModel communityMembersViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = communityMembersViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start of the coroutine gets a fresh instance bound to the same view model, so label
        // and L$0 are never shared between runs.
        return new CommunityMembersViewModel$refreshCommunityMembers$1(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        CommunityMembersViewModel communityMembersViewModel = this.this$0;
        // The first argument is ignored; the new instance is started with Unit as its input.
        return new CommunityMembersViewModel$refreshCommunityMembers$1(communityMembersViewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CommunityMembersViewModel communityMembersViewModel;
        Object obj2 = obj;
        Object obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                communityMembersViewModel = (CommunityMembersViewModel) this.L$0;
                // On resume, obj is the result of fetchMembers; throwOnFailure rethrows if that
                // result carries a failure, so the map cast below only sees a real value.
                ResultUtils.throwOnFailure(obj);
            } else {
                throw ThrowableFactory.illegalState();
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            communityMembersViewModel = this.this$0;
            MembersSource communityMembersDirectory = communityMembersViewModel.membersDirectory;
            GroupJid groupJid = communityMembersViewModel.coroutineScope;
            // L$0 and label are set before the call so that a suspended fetch resumes into the
            // label 1 branch with the view model restored.
            this.L$0 = communityMembersViewModel;
            this.label = 1;
            obj2 = communityMembersDirectory.fetchMembers(groupJid, this);
            // A COROUTINE_SUSPENDED return is passed up unchanged, and the code resumes later; any
            // other return is the member map and is used at once.
            if (obj2 == obj3) {
                return obj3;
            }
        }
        Map map = (Map) obj2;
        MutableStateFlow2 mutableStateFlow2 = communityMembersViewModel.memberMapState;
        Object value;
        GroupJid groupJid2;
        Map copyOf;
        // Optimistic update: a whole new map is built from the current value and published only if
        // no other writer replaced it in the meantime; on a clash the loop rebuilds everything,
        // including the linked-group role map.
        do {
            value = mutableStateFlow2.getValue();
            Map map2 = (Map) value;
            MembersSource communityMembersDirectory3 = communityMembersViewModel.membersDirectory;
            groupJid2 = communityMembersViewModel.coroutineScope;
            Collection values = map.values();
            CommunityMembersDirectory communityMembersDirectory4 = (CommunityMembersDirectory) communityMembersDirectory3;
            ArgumentChecks.checkArgument(values, 1);
            LinkedHashMap newLinkedHashMap = IntegerConstants.newLinkedHashMap();
            GroupJid linkedGroup = CommunityMembersDirectory.getLinkedGroup(communityMembersDirectory4, groupJid2);
            // With no linked group the role map stays empty, so every member's linked-group role
            // is derived from a missing entry.
            if (linkedGroup != null) {
                ParticipantStore participantStore = communityMembersDirectory4.chatStore.participants.forGroup(linkedGroup);
                Iterator it = values.iterator();
                while (it.hasNext()) {
                    UserJid userJid = ViewHolderUtils.nextItem(it).userJid;
                    ParticipantInfo find = participantStore.find(userJid, false);
                    // Members who are not participants of the linked group get no role entry.
                    if (find != null) {
                        TimeUtils.put(userJid, newLinkedHashMap, find.role);
                    }
                }
            }
            // Starts from the fetched map and overwrites every key, so the published map has
            // exactly the fetched keys; entries only present in the old state are dropped.
            copyOf = ArgumentHolder.copyOf(map);
            Iterator entryIterator = IntegerConstants.entryIterator(map);
            while (entryIterator.hasNext()) {
                Map.Entry nextEntry = UnexpectedErrorLogger.nextEntry(entryIterator);
                Object key = nextEntry.getKey();
                ContactRow contact = communityMembersViewModel.communityRepository.getContact(ObserverAdapter.getJid(nextEntry));
                String str = "";
                // The user's own status comes from the contacts repository; for anyone else it is
                // the contact's status, and a missing contact or null status leaves the empty
                // string.
                if (communityMembersViewModel.myAccount.isMe(ObserverAdapter.getJid(nextEntry))) {
                    str = communityMembersViewModel.contactsRepository.getStatus();
                } else {
                    if (contact != null) {
                        String str2 = contact.status;
                        if (str2 != null) {
                            str = str2;
                        }
                    }
                }
                int role = ComponentFactory.toRole(BucketMerger.lookup(nextEntry.getKey(), newLinkedHashMap));
                MemberModel memberModel = (MemberModel) map2.get(nextEntry.getKey());
                int i2 = 0;
                if (memberModel != null) {
                    // Rank is carried over from the previous model under the same key, so a member
                    // with rank 3 keeps 3 after a refresh while a newly seen member starts at 0.
                    i2 = memberModel.rank;
                }
                // The fourth argument is the role from the fetched participant info and the fifth
                // is the role in the linked group.
                copyOf.put(key, new MemberModel(contact, (PhoneUserJid) nextEntry.getKey(), str, ((ParticipantInfo) nextEntry.getValue()).role, role, i2));
            }
        } while (!mutableStateFlow2.compareAndSet(value, copyOf));
        MutableStateFlow2 mutableStateFlow22 = communityMembersViewModel.selectedUserState;
        Object value2;
        PhoneUserJid myJid;
        do {
            value2 = mutableStateFlow22.getValue();
            myJid = ObserverAdapter.getMyJid(communityMembersViewModel.myAccount);
        } while (!mutableStateFlow22.compareAndSet(value2, myJid != null ? ((Map) mutableStateFlow2.getValue()).get(myJid) : null));
        MutableStateFlow2 mutableStateFlow23 = communityMembersViewModel.membersState;
        Object value3;
        MemberCountState memberCountState;
        do {
            value3 = mutableStateFlow23.getValue();
            // The count is exposed only when permissionChecker reports admin for the group; for
            // example, an admin of a 12-member community gets MemberCountState(1, 12), while
            // others get a null count.
            memberCountState = new MemberCountState(1, communityMembersViewModel.permissionChecker.isAdmin(groupJid2) ? Integer.valueOf(((Map) mutableStateFlow2.getValue()).size()) : null);
        } while (!mutableStateFlow23.compareAndSet(value3, memberCountState));
        return Unit.INSTANCE;
    }
}
