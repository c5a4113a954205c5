/*
 * Rebuilds the bottom sheet's action list for one contact and publishes it. It loads the contact
 * if needed, reads group and community flags into the view model, decides which of ten fixed slots
 * to fill, and emits a ContactInfoState on uiStateFlow. It reads and writes the view model's
 * mutable fields contact, isGroupAdmin, isInCommunity and groupContact, and updateItemList
 * launches it on the view model's mainDispatcher. Emitting may suspend, and that is the only
 * reason the state machine has a second label.
 */
package com.lanvedor.contactinfo.ui.bottomsheet.viewmodel;

import X.AbPropsFlags;
import X.ArrayUtils;
import X.CollectionUtils;
import X.ContactInfoState;
import X.ContactLoader;
import X.ContactRow;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FeatureFlags;
import X.FlowEmitter;
import X.Function2;
import X.LazyRef;
import X.ListItem;
import X.Preconditions;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.chatinfo.view.custom.ContactDetailsCard;
import com.lanvedor.jid.UserJid;

import java.util.List;

public final class ContactInfoBottomSheetActionViewModel$updateItemList$1 extends SuspendLambda implements Function2 {
    public int label;
    public final boolean refreshContact;
    public final ContactInfoBottomSheetActionViewModel viewModel;

    public ContactInfoBottomSheetActionViewModel$updateItemList$1(ContactInfoBottomSheetActionViewModel $viewModel, Continuation continuation, boolean z) {
        super(2, continuation);
        this.viewModel = $viewModel;
        this.refreshContact = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactInfoBottomSheetActionViewModel$updateItemList$1(this.viewModel, continuation, this.refreshContact);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ContactInfoBottomSheetActionViewModel$updateItemList$1) CoroutineInvoker.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure($result);
                // The contact is reloaded only when nothing is cached or the caller passed refresh
                // = true; otherwise the contact from an earlier run is reused.
                if (this.viewModel.contact == null || this.refreshContact) {
                    ContactLoader contactLoader = this.viewModel.contactLoader;
                    UserJid contactJid = this.viewModel.contactJid;
                    // contactJid must be non-null here; a null value fails this check before any
                    // loading happens.
                    Preconditions.checkNotNull(contactJid);
                    this.viewModel.contact = contactLoader.load(contactJid);
                }
                ContactRow contact = this.viewModel.contact;
                // If the loader found no contact, nothing is emitted and the previous state,
                // possibly null, stays in place.
                if (contact != null) {
                    this.viewModel.isGroupAdmin = CollectionUtils.hasFlag(this.viewModel.groupSettings.getFlags(this.viewModel.groupJid), 3);
                    this.viewModel.isInCommunity = CollectionUtils.hasFlag(this.viewModel.groupSettings.getFlags(this.viewModel.groupJid), 1);
                    this.viewModel.groupContact = this.viewModel.groupJid != null ? this.viewModel.groupInfoHelper.getGroupInfo(this.viewModel.groupJid) : null;
                    boolean canShowContactActions = ContactDetailsCard.shouldShowContactActions(this.viewModel.contactCardHelper, contact, this.viewModel.blockManager.isMe(this.viewModel.selfJid));
                    // Eligible means the chat is a community group and either the community flag
                    // is set, or selfJid is a participant of that group while
                    // blockManager.isMe(selfJid) is false. Without a groupJid nothing is eligible.
                    boolean isEligible = this.viewModel.groupJid != null && this.viewModel.groupManager.isCommunity(this.viewModel.groupJid) && (this.viewModel.isInCommunity || (this.viewModel.groupManager.store.getGroup(this.viewModel.groupJid).getParticipant(this.viewModel.selfJid, false) != null && !this.viewModel.blockManager.isMe(this.viewModel.selfJid)));
                    boolean showRemoveItem;
                    boolean showMakeAdminItem;
                    boolean showDeleteChatItem;
                    boolean showChatActionItem;
                    if (isEligible) {
                        // Example: memberRole 1 with secondaryRole 2 shows remove and delete and
                        // hides make-admin. memberRole 0 shows make-admin only among these three.
                        // A null memberRole shows none of them, and the chat action then depends
                        // only on isMe.
                        if (this.viewModel.isInCommunity) {
                            Integer memberRole = this.viewModel.memberRole;
                            Integer secondaryRole = this.viewModel.secondaryRole;
                            showRemoveItem = memberRole != null && memberRole.intValue() == 1 && secondaryRole != null && secondaryRole.intValue() == 2;
                            showMakeAdminItem = memberRole != null && memberRole.intValue() == 0;
                            showDeleteChatItem = memberRole != null && (memberRole.intValue() == 1 || (memberRole.intValue() == 2 && this.viewModel.blockManager.isMe(this.viewModel.selfJid)));
                            showChatActionItem = !(memberRole != null && memberRole.intValue() == 2) && !this.viewModel.blockManager.isMe(this.viewModel.selfJid);
                        } else {
                            // Outside the community flag, delete and make-admin are exclusive: if
                            // selfJid is an admin of the group, delete shows, otherwise make-admin
                            // does. The chat action always shows in this branch.
                            showDeleteChatItem = this.viewModel.groupJid != null && this.viewModel.groupManager.isAdmin(this.viewModel.groupJid, this.viewModel.selfJid);
                            showMakeAdminItem = !showDeleteChatItem;
                            showRemoveItem = false;
                            showChatActionItem = true;
                        }
                    } else {
                        showRemoveItem = false;
                        showMakeAdminItem = false;
                        showDeleteChatItem = false;
                        showChatActionItem = false;
                    }
                    // Share contact follows the chat items and shows whenever delete or the chat
                    // action shows.
                    boolean showShareContactItem = showDeleteChatItem || showChatActionItem;
                    boolean shouldShowShareAction = !this.viewModel.blockManager.isMe(this.viewModel.contactJid) && canShowContactActions;
                    // The ten slot positions are fixed; a hidden item is left as null in its slot
                    // rather than shifting later items.
                    ListItem[] items = new ListItem[10];
                    items[0] = shouldShowShareAction ? (ListItem) this.viewModel.viewContactItem.getValue() : null;
                    // The invite slot needs the share condition to hold and the lazily resolved
                    // feature flag to be disabled.
                    items[1] = (shouldShowShareAction && !((FeatureFlags) LazyRef.get(this.viewModel.lazyFlags)).isEnabled()) ? (ListItem) this.viewModel.inviteItem.getValue() : null;
                    items[2] = AbPropsFlags.participantStore(this.viewModel.participantStoreLazy).isParticipant(this.viewModel.contactJid) ? (ListItem) this.viewModel.communityItem.getValue() : null;
                    // Group invite and encryption are the only slots filled unconditionally once a
                    // contact exists.
                    items[3] = (ListItem) this.viewModel.groupInviteItem.getValue();
                    items[4] = (ListItem) this.viewModel.encryptionItem.getValue();
                    items[5] = showRemoveItem ? (ListItem) this.viewModel.removeParticipantItem.getValue() : null;
                    items[6] = showMakeAdminItem ? (ListItem) this.viewModel.makeAdminItem.getValue() : null;
                    items[7] = showShareContactItem ? (ListItem) this.viewModel.shareContactItem.getValue() : null;
                    items[8] = showDeleteChatItem ? (ListItem) this.viewModel.deleteChatItem.getValue() : null;
                    // The last slot picks clear-chat inside a community and report otherwise.
                    items[9] = showChatActionItem ? (ListItem) (this.viewModel.isInCommunity ? this.viewModel.clearChatItem : this.viewModel.reportItem).getValue() : null;
                    List contactInfoBottomSheetAdapterInfo = ArrayUtils.asList(items);
                    FlowEmitter flowEmitter = this.viewModel.uiStateFlow;
                    ContactInfoState contactInfoState = new ContactInfoState(contact, contactInfoBottomSheetAdapterInfo);
                    // The label is set before emit so that, if emit suspends, resumption lands in
                    // case 1, which only rethrows a failure.
                    this.label = 1;
                    if (flowEmitter.emit(contactInfoState, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                break;
            case 1:
                ResultUtils.throwOnFailure($result);
                break;
            default:
                throw CollectionUtils.illegalState();
        }
        return Unit.INSTANCE;
    }
}
