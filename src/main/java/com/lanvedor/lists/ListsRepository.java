package com.lanvedor.lists;

import X.Jid;
import X.LabelInfo;
import X.ListType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** The in-memory store of the user's chat lists (labels), their members and mute times; answers at once. */
public class ListsRepository {
    /** Where callers run list work that must stay off the main thread. */
    public final CoroutineContext dispatcher = Dispatchers.getIO();
    /** The members of each list, by list id. */
    public final Map<Long, List<Jid>> labelMembers = new ConcurrentHashMap<>();

    private final Map<Long, LabelInfo> labels = new ConcurrentHashMap<>();
    private final Map<Long, Long> muteEndTimes = new ConcurrentHashMap<>();

    /** Adds or replaces a list and its members. */
    public void putLabel(LabelInfo label, List<Jid> members) {
        labels.put(label.id, label);
        labelMembers.put(label.id, new ArrayList<>(members));
    }

    /** Mutes the list's chats until the time in milliseconds; 0 unmutes. */
    public void setMuteEndTime(long labelId, long endTime) {
        if (endTime == 0L) {
            muteEndTimes.remove(labelId);
        } else {
            muteEndTimes.put(labelId, endTime);
        }
    }

    private List<LabelInfo> sorted(boolean custom) {
        List<LabelInfo> out = new ArrayList<>();
        for (LabelInfo label : labels.values()) {
            if ((label.kind == ListType.CUSTOM_LIST) == custom) {
                out.add(label);
            }
        }
        out.sort(Comparator.comparingLong((LabelInfo label) -> label.filterId).thenComparingLong(label -> label.id));
        return out;
    }

    /** The user's own lists, in their order. */
    public Object getLabels(Continuation<?> continuation) {
        return sorted(true);
    }

    /** The built-in lists (favorites, unread, groups, …), in their order. */
    public Object getSystemLabels(Continuation<?> continuation) {
        return sorted(false);
    }

    private List<Jid> members(LabelInfo label) {
        List<Jid> members = labelMembers.get(label.id);
        return members == null ? new ArrayList<>() : new ArrayList<>(members);
    }

    /** The chats in the list. */
    public Object getLabelConversations(LabelInfo label, Continuation<?> continuation) {
        return members(label);
    }

    /** The chats in the list. */
    public Object getChatJids(LabelInfo label, Continuation<?> continuation) {
        return members(label);
    }

    /** The chats in the list. */
    public Object getLabelJids(LabelInfo label, Continuation<?> continuation) {
        return members(label);
    }

    /** Until when the list's chats are muted, in milliseconds (a Long); 0 when not muted. */
    public Object getMuteEndTime(LabelInfo label, Continuation<?> continuation) {
        Long end = muteEndTimes.get(label.id);
        return end == null ? 0L : end;
    }

    /** Stores the list with its new place among the filters and its selection flag. */
    public Object updateLabelOrder(LabelInfo label, Continuation<?> continuation, long filterId, boolean selected) {
        labels.put(label.id, new LabelInfo(label.kind, label.name, label.color, label.typeCode, label.itemCount,
                label.chatCount, label.contactCount, label.id, label.creationTime, filterId, label.modifiedTime,
                selected, label.isDefault));
        return Unit.INSTANCE;
    }

    /** Removes the lists with their members and mute times. */
    public Object deleteLabels(Collection<? extends LabelInfo> toDelete, Continuation<?> continuation) {
        for (LabelInfo label : toDelete) {
            labels.remove(label.id);
            labelMembers.remove(label.id);
            muteEndTimes.remove(label.id);
        }
        return Unit.INSTANCE;
    }
}
