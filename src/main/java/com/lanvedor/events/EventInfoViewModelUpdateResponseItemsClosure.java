/*
 * A coroutine body that rebuilds the event's response rows and swaps them into the items state. It
 * first forms the users collection from its argument and, when the message key is marked fromMe,
 * adds every responder from the response summary. Then, in a compare-and-set retry loop, it sorts
 * the responses into going, optional maybe and not-going sections, each opened by a HeaderItem,
 * and adds a last section for users without a response. Mode and the expanded flag are copied from
 * the state read on each pass, so only the two lists change.
 */
package com.lanvedor.events;

import X.EventInfoViewModel;
import X.AbConfig;
import X.AbExperiment;
import X.ArrayListUtils;
import X.BaseMessage;
import X.CollectionMapper;
import X.CollectionUtils;
import X.ComponentBinder;
import X.Constants;
import X.ContactJid;
import X.Continuation;
import X.CoroutineInvoker;
import X.EventInfoState;
import X.EventResponse;
import X.EventResponseType;
import X.ExperimentFlags;
import X.Function2;
import X.GroupJid;
import X.HeaderItem;
import X.Intrinsics;
import X.IteratorUtils;
import X.JidUtils;
import X.MeManager;
import X.Message;
import X.MessageKey;
import X.Preconditions2;
import X.ResponseItem;
import X.ResponseSummary;
import X.SuspendLambda;
import X.Unit;

import com.pelnerio.R;
import com.lanvedor.jid.PhoneUserJid;
import com.lanvedor.jid.UserJid;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/* Rebuilds the grouped response list of the event and publishes it in the state. */
public final class EventInfoViewModelUpdateResponseItemsClosure extends SuspendLambda implements Function2 {
    public int label;
    public final Message message;
    public final EventInfoViewModel viewModel;

    public EventInfoViewModelUpdateResponseItemsClosure(Message message, EventInfoViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.message = message;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EventInfoViewModelUpdateResponseItemsClosure(this.message, this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((EventInfoViewModelUpdateResponseItemsClosure) CoroutineInvoker.castCoroutine(obj2, obj, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw CollectionUtils.illegalStateException();
        }
        // The argument becomes the mutable users collection; responder jids are added to it below,
        // and the no-response section reads it.
        AbstractCollection users = ComponentBinder.asCollection(obj);

        // Summary responders are merged into users only when the message key is marked fromMe.
        if (this.message.key.fromMe) {
            ResponseSummary responseSummary = this.viewModel.responseSummaryProvider.summarize(this.message);
            this.viewModel.lidHelper.isLid(this.message.key.chatJid);

            Set responseJidSet = responseSummary.responsesByJid.entrySet();
            Intrinsics.A0L(responseJidSet);

            EventInfoViewModel viewModel = this.viewModel;
            BaseMessage baseMessage = this.message;
            Iterator entryIterator = responseJidSet.iterator();

            while (entryIterator.hasNext()) {
                // The keys of responsesByJid are the responder jids; the map values are not read.
                UserJid userJid = (UserJid) IteratorUtils.<java.util.Map.Entry>next(entryIterator).getKey();

                // Phone-number jids in a lid chat are converted with jidMapper.toLid, and a null
                // jid from either path is not added.
                if (viewModel.lidHelper.isLid(baseMessage.key.chatJid) && (userJid instanceof PhoneUserJid)) {
                    userJid = viewModel.jidMapper.toLid((PhoneUserJid) userJid);
                }

                if (userJid != null) {
                    users.add(userJid);
                }
            }
        }

        EventInfoViewModel viewModel = this.viewModel;

        // Retries until the state is swapped atomically.
        while (true) {
            // Every pass rebuilds all lists from the freshly read state, so a lost compare-and-set
            // race repeats the whole build.
            EventInfoState state = (EventInfoState) viewModel.mutableItems.getValue();

            ArrayList responseItems = CollectionUtils.newArrayList();

            MessageKey key = this.message.key;
            ContactJid chatJid = key.chatJid;

            // A message without a chat jid gets an empty responseItems list, but it still gets a
            // new response list and a new state.
            if (chatJid != null) {
                List<EventResponse> eventResponses = this.message.getResponses();

                if (eventResponses == null) {
                    eventResponses = CollectionUtils.newArrayList();
                }

                // Only the responses returned by CollectionMapper.limit with 9 are grouped, and a
                // null response list is treated as empty.
                List limitedResponses = CollectionMapper.limit(eventResponses, 9);

                // Each response type has two buckets, one whose rows lead and one appended after
                // it; responseCollection records every responder jid seen, whatever its type.
                AbstractCollection goingList = CollectionUtils.newArrayList();
                AbstractCollection goingWithGuestList = CollectionUtils.newArrayList();
                AbstractCollection notGoingList = CollectionUtils.newArrayList();
                AbstractCollection notGoingWithGuestList = CollectionUtils.newArrayList();
                AbstractCollection maybeList = CollectionUtils.newArrayList();
                AbstractCollection maybeWithGuestList = CollectionUtils.newArrayList();
                Collection responseCollection = ArrayListUtils.newHashSet();

                // The going header count starts at 1 rather than 0 and grows with each going
                // response; the maybe and not-going headers use their list sizes instead.
                int goingCount = 1;

                for (EventResponse response : (List<EventResponse>) limitedResponses) {
                    UserJid jid;

                    // Responses marked fromMe are attributed to the user from MeManager. A
                    // response whose jid is null is skipped entirely and is not recorded as a
                    // responder.
                    if (response.key.fromMe) {
                        jid = MeManager.getMeUser(viewModel.context);
                    } else {
                        jid = response.getSenderJid();
                    }

                    if (jid != null) {
                        Long timestamp = response.timestamp;
                        EventResponseType responseType = response.responseType;

                        // The last ResponseItem flag comes from responseHelper.isGuestCounted with
                        // the response's guest count, and it is false when the response has no
                        // type.
                        boolean isGoingWithGuests = responseType != null ? viewModel.responseHelper.isGuestCounted(responseType, response.guestCount) : false;

                        Integer type = Constants.ITEM_TYPE_RESPONSE;

                        ResponseItem responseItem = new ResponseItem(chatJid, jid, type, timestamp, isGoingWithGuests);
                        EventResponseType sectionType = response.responseType;

                        // Ordinal 1 goes to going, 2 to not going and 3 to maybe. A null type or
                        // any other ordinal puts the row in no section, though its jid is still
                        // recorded as a responder.
                        if (sectionType != null) {
                            int ordinal = sectionType.ordinal();

                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal == 3) {
                                        // Chats that are not groups, and group admins, go first.
                                        // The others are appended after them, so the sort is
                                        // stable within each group.
                                        if (!JidUtils.isGroupJid(chatJid) || viewModel.groupAdminHelper.isGroupAdmin((GroupJid) chatJid, jid)) {
                                            maybeList.add(responseItem);
                                        } else {
                                            maybeWithGuestList.add(responseItem);
                                        }
                                    }
                                } else if (!JidUtils.isGroupJid(chatJid) || viewModel.groupAdminHelper.isGroupAdmin((GroupJid) chatJid, jid)) {
                                    notGoingList.add(responseItem);
                                } else {
                                    notGoingWithGuestList.add(responseItem);
                                }
                            } else if (!JidUtils.isGroupJid(chatJid) || viewModel.groupAdminHelper.isGroupAdmin((GroupJid) chatJid, jid)) {
                                goingList.add(responseItem);
                                // Each going responder of either group adds to the header count,
                                // plus their guests. For example, one response with 2 guests
                                // raises the count from 1 to 4.
                                goingCount = (response.guestCount + 1) + goingCount;
                            } else {
                                goingWithGuestList.add(responseItem);
                                goingCount = (response.guestCount + 1) + goingCount;
                            }
                        }

                        responseCollection.add(jid);
                    }
                }

                // The two going buckets are merged into one list, with the leading bucket first.
                goingList.addAll(goingWithGuestList);
                AbstractCollection goingWithGuests = CollectionUtils.newArrayList();

                boolean isFromMe = key.fromMe;
                UserJid senderJid;
                if (isFromMe) {
                    senderJid = MeManager.getMeUser(viewModel.context);
                } else {
                    senderJid = this.message.getSenderJid();
                }

                // The going header and the sender's ITEM_TYPE_SELF row, with the message timestamp
                // and a false flag, are added only when the sender jid is known; the going rows
                // are appended either way.
                if (senderJid != null) {
                    HeaderItem headerItem = new HeaderItem(Preconditions2.getString(viewModel.resources, R.string.APKTOOL_DUMMYVAL_0x7f121143), goingCount);

                    goingWithGuests.add(headerItem);
                    Long messageTimestamp = this.message.timestamp;

                    Integer selfType = Constants.ITEM_TYPE_SELF;

                    ResponseItem responseItem = new ResponseItem(chatJid, senderJid, selfType, messageTimestamp, false);
                    goingWithGuests.add(responseItem);
                }

                goingWithGuests.addAll(goingList);

                responseItems.addAll(goingWithGuests);

                AbConfig abConfig = viewModel.responseHelper.abConfig;

                // The maybe section appears only when the RESPONSE_UI check with 9278 passes and
                // it has rows; otherwise maybe responses land in no section of the list.
                if (ExperimentFlags.isEnabled(AbExperiment.RESPONSE_UI, abConfig, 9278)) {
                    maybeList.addAll(maybeWithGuestList);

                    AbstractCollection maybeWithGuests = CollectionUtils.newArrayList();

                    if (!maybeList.isEmpty()) {
                        HeaderItem headerItem = new HeaderItem(Preconditions2.getString(viewModel.resources, R.string.APKTOOL_DUMMYVAL_0x7f121152), maybeList.size());

                        maybeWithGuests.add(headerItem);
                        maybeWithGuests.addAll(maybeList);
                    }
                    responseItems.addAll(maybeWithGuests);
                }

                notGoingList.addAll(notGoingWithGuestList);

                AbstractCollection notGoingWithGuests = CollectionUtils.newArrayList();

                // An empty not-going bucket adds no header, so the section is absent when nobody
                // has that response.
                if (!notGoingList.isEmpty()) {
                    HeaderItem headerItem = new HeaderItem(Preconditions2.getString(viewModel.resources, R.string.APKTOOL_DUMMYVAL_0x7f121157), notGoingList.size());

                    notGoingWithGuests.add(headerItem);

                    notGoingWithGuests.addAll(notGoingList);
                }

                responseItems.addAll(notGoingWithGuests);

                AbstractCollection guests;

                // In a non-group chat, the chat jid is cast to the other user, who is listed under
                // a header of count 1 unless they are the sender or already responded.
                if (!JidUtils.isGroupJid(chatJid)) {
                    UserJid sender;

                    if (isFromMe) {
                        sender = MeManager.getMeUser(viewModel.context);
                    } else {
                        sender = this.message.getSenderJid();
                    }

                    UserJid chatUser = (UserJid) chatJid;

                    AbstractCollection otherUsers = CollectionUtils.newArrayList();

                    if (!Intrinsics.areEqual(chatUser, sender) && !responseCollection.contains(chatUser)) {
                        HeaderItem headerItem = new HeaderItem(Preconditions2.getString(viewModel.resources, R.string.APKTOOL_DUMMYVAL_0x7f121158), 1);

                        otherUsers.add(headerItem);

                        Integer itemType = Constants.ITEM_TYPE_RESPONSE;
                        ResponseItem responseItem = new ResponseItem(chatUser, chatUser, itemType, null, false);

                        otherUsers.add(responseItem);
                    }

                    guests = otherUsers;
                } else {
                    AbstractCollection otherUsers = CollectionUtils.newArrayList();
                    // In a group, the header count is the size difference; for example, 6 users
                    // and 4 responders give 2. No section is added when the difference is not
                    // positive or users is empty.
                    int notExistingUsersCount = users.size() - responseCollection.size();

                    if (!users.isEmpty() && notExistingUsersCount > 0) {
                        HeaderItem headerItem = new HeaderItem(Preconditions2.getString(viewModel.resources, R.string.APKTOOL_DUMMYVAL_0x7f121158), notExistingUsersCount);
                        otherUsers.add(headerItem);

                        AbstractCollection notExistingUsers = CollectionUtils.newArrayList();
                        Iterator userIterator = users.iterator();

                        while (userIterator.hasNext()) {
                            UserJid userJid = (UserJid) userIterator.next();
                            if (!responseCollection.contains(userJid)) {
                                Integer itemType = Constants.ITEM_TYPE_RESPONSE;

                                ResponseItem guestResponseItem = new ResponseItem(chatJid, userJid, itemType, null, false);

                                // Group admins without a response go right after the header, and
                                // other members are collected separately and appended after them.
                                if (viewModel.groupAdminHelper.isGroupAdmin((GroupJid) chatJid, userJid)) {
                                    otherUsers.add(guestResponseItem);
                                } else {
                                    notExistingUsers.add(guestResponseItem);
                                }
                            }
                        }
                        otherUsers.addAll(notExistingUsers);
                    }

                    guests = otherUsers;
                }

                responseItems.addAll(guests);
            }

            // The response list is recomputed on each pass along with the response rows.
            ArrayList responseList = EventInfoViewModel.buildResponseList(this.message, viewModel);

            // The swap succeeds only if no other writer replaced the state since it was read. On
            // failure the loop rebuilds and tries again, and the method returns only after a
            // successful swap.
            boolean didUpdate = viewModel.mutableItems.compareAndSet(state, new EventInfoState(this.message, state.mode, responseItems, responseList, state.isExpanded));

            if (didUpdate) {
                return Unit.INSTANCE;
            }
        }
    }
}
