/*
 * Writes username-change system messages for one user into the user's direct chat and into the
 * user's groups. It first picks a display name, using the contact's status name or else a
 * formatted contact name. Next it adds a message to the user's own chat, or to the chat of the
 * user's mapped jid if the user has none. It then builds one message for each group of the user
 * whose type is 0, 2 or 6, logs the jids of all built messages, and adds the group messages.
 * UsernameChangeSystemMessageObserverOnUsernameChangedClosure runs this on the observer's
 * dispatcher.
 */
package com.lanvedor.usernames.observers;

import X.ArrayListUtils;
import app.payments.transactiondetails.Chat;
import X.ChatStore;
import X.CollectionUtils;
import X.CollectionUtils3;
import X.ContactJid;
import app.payments.transactiondetails.ContactManager;
import X.ContactRow;
import common.ContactStatus;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.GroupRepository;
import X.IteratorUtils;
import common.JidIterators;
import X.ListUtils;
import X.Message;
import X.ResultUtils;
import X.SuspendLambda;
import app.payments.transactiondetails.SystemMessage;
import common.SystemMessageContent;
import X.Unit;
import common.UsernameChangeSystemMessageObserver;

import com.pelnerio.R;
import X.GroupJid;
import com.lanvedor.jid.UserJid;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class UsernameChangeSystemMessageObserver$insertUsernameChangeSystemMessage$2 extends SuspendLambda implements Function2 {
    public final /* synthetic */ String $newUsername;
    public final /* synthetic */ String $oldUsername;
    public final /* synthetic */ UserJid $userJid;
    public int label;
    public final /* synthetic */ UsernameChangeSystemMessageObserver this$0;

    public UsernameChangeSystemMessageObserver$insertUsernameChangeSystemMessage$2(UserJid userJid, UsernameChangeSystemMessageObserver usernameChangeSystemMessageObserver, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = usernameChangeSystemMessageObserver;
        this.$userJid = userJid;
        this.$oldUsername = str;
        this.$newUsername = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UsernameChangeSystemMessageObserver usernameChangeSystemMessageObserver = this.this$0;
        UserJid userJid = this.$userJid;
        String str = this.$oldUsername;
        String str2 = this.$newUsername;
        return new UsernameChangeSystemMessageObserver$insertUsernameChangeSystemMessage$2(userJid, usernameChangeSystemMessageObserver, str, str2, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((UsernameChangeSystemMessageObserver$insertUsernameChangeSystemMessage$2) CoroutineInvoker.invokeCreate(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This body has no suspension point, so only state 0 is valid.
        if (this.label != 0) {
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwOnFailure(obj);
        UsernameChangeSystemMessageObserver usernameChangeSystemMessageObserver = this.this$0;
        UserJid userJid = this.$userJid;
        // The old username must not be null, since its length() is read. An empty old username
        // turns off the contact-name fallback below.
        boolean isNonEmpty = CollectionUtils.isNonEmpty(this.$oldUsername.length());
        ContactManager contactManager = usernameChangeSystemMessageObserver.contactManager;
        ContactStatus status = contactManager.getStatus(userJid);
        String str;
        // Use the status name for types 1 and 2, otherwise a formatted contact name when an old username existed
        resolveName:
        {
            if (status != null) {
                int intValue = status.type.intValue();
                if ((intValue == 1 || intValue == 2) && (str = status.name) != null && str.length() != 0) {
                    break resolveName;
                }
            }
            // The name starts as null. If neither the status name nor the formatted contact name
            // is non-empty, each message is built with a null name.
            str = null;
            if (isNonEmpty) {
                // The contact store's name is formatted with a string resource through
                // ContactManager.resolveName. An empty result leaves the name null.
                String resolvedName = ContactManager.resolveName(contactManager, usernameChangeSystemMessageObserver.contactStore.getContactName(userJid), R.string.APKTOOL_DUMMYVAL_0x7f123782);
                if (resolvedName.length() != 0) {
                    str = resolvedName;
                }
            }
        }
        ChatStore chatStore = this.this$0.chatStore;
        // Without a chat for the user's own jid, no message goes there, and the mapped jid is
        // tried below.
        Chat chat = chatStore.getChat(this.$userJid);
        ContactJid chatJid;
        SystemMessage buildSystemMsg;
        // Fall back to the chat of the mapped jid when the user has no chat of its own
        if (chat == null || (chatJid = chat.getJid()) == null) {
            UserJid mappedJid = this.this$0.jidMapStore.getMappedJid(this.$userJid);
            if (mappedJid != null) {
                Chat mappedChat = ChatStore.findChat(chatStore, mappedJid, false);
                if (mappedChat != null) {
                    chatJid = mappedChat.getJid();
                    if (chatJid != null) {
                        // The direct-chat message is added to the store right away, before any
                        // group message is built.
                        buildSystemMsg = UsernameChangeSystemMessageObserver.buildSystemMsg(chatJid, this.$userJid, this.this$0, this.$oldUsername, this.$newUsername, str);
                        this.this$0.messageStoreLazy.getValue().addMessage(buildSystemMsg);
                    } else {
                        // In each branch where no chat jid is found, buildSystemMsg stays null, so
                        // no direct message is added, but the null still goes into the logging
                        // list below.
                        buildSystemMsg = null;
                    }
                } else {
                    buildSystemMsg = null;
                }
            } else {
                buildSystemMsg = null;
            }
        } else {
            // The user has a chat of their own, so the mapped jid is not looked up.
            buildSystemMsg = UsernameChangeSystemMessageObserver.buildSystemMsg(chatJid, this.$userJid, this.this$0, this.$oldUsername, this.$newUsername, str);
            this.this$0.messageStoreLazy.getValue().addMessage(buildSystemMsg);
        }
        // The user's groups are the keys of the map that GroupRepository.getGroupsFor returns for
        // a ContactRow built from the user jid.
        AbstractCollection list = ArrayListUtils.toList(GroupRepository.getGroupsFor(new ContactRow(this.$userJid), usernameChangeSystemMessageObserver.groupRepository).keySet());
        ArrayList newArrayList = CollectionUtils.newArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ContactJid contactJid = JidIterators.nextJid(iterator);
            // Only GroupJid entries are kept, because getGroupType below takes a GroupJid.
            if (contactJid instanceof GroupJid && contactJid != null) {
                newArrayList.add(contactJid);
            }
        }
        ArrayList newArrayList2 = CollectionUtils.newArrayList();
        for (Object obj3 : newArrayList) {
            GroupJid groupJid = (GroupJid) obj3;
            int groupType = usernameChangeSystemMessageObserver.chatStore.getGroupType(groupJid);
            // Only groups of types 0, 2 and 6 get the system message
            if (groupType == 0 || groupType == 2 || groupType == 6) {
                newArrayList2.add(obj3);
            }
        }
        // The list is sized to the filtered groups, and it holds one message per group in the same
        // order.
        ArrayList copyOf = new ArrayList(newArrayList2.size());
        Iterator it = newArrayList2.iterator();
        while (it.hasNext()) {
            copyOf.add(UsernameChangeSystemMessageObserver.buildSystemMsg(IteratorUtils.nextJid(it), this.$userJid, usernameChangeSystemMessageObserver, this.$oldUsername, this.$newUsername, str));
        }
        // The direct message, which may be null, and the group messages are joined here only for
        // the log line.
        AbstractCollection concat = CollectionUtils3.concat(buildSystemMsg, copyOf);
        AbstractCollection newArrayList3 = CollectionUtils.newArrayList();
        Iterator it2 = concat.iterator();
        while (it2.hasNext()) {
            Message message = IteratorUtils.nextSystemMessage(it2);
            // The log loop skips null messages and messages without content or content jid, so a
            // missing direct message never reaches the log.
            if (message != null) {
                SystemMessageContent systemMessageContent = message.content;
                if (systemMessageContent != null) {
                    ContactJid contactJid2 = systemMessageContent.jid;
                    if (contactJid2 != null) {
                        newArrayList3.add(contactJid2);
                    }
                }
            }
        }
        // The log covers the direct message, which is already stored, and the group messages,
        // which are stored only after this line.
        IteratorUtils.logAll(newArrayList3, "[un-noti] system message added for ", CollectionUtils.defaultEmpty());
        UsernameChangeSystemMessageObserver usernameChangeSystemMessageObserver2 = this.this$0;
        Iterator it3 = copyOf.iterator();
        while (it3.hasNext()) {
            Message nextSystemMessage = IteratorUtils.nextSystemMessage(it3);
            // Each group message is added separately through the lazily obtained message store.
            usernameChangeSystemMessageObserver2.messageStoreLazy.getValue().addMessage(nextSystemMessage);
        }
        return Unit.INSTANCE;
    }
}
