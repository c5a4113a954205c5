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

    /** The favorites manager, where the favorites list's chats are kept (made on first use). */
    public final X.LazyProvider favoriteManagerProvider =
            new X.LazyProvider(() -> X.ApplicationComponent.current().resolve(com.lanvedor.favorites.FavoriteManager.class));
    /** The same favorites manager, under the name the jid conversions use. */
    public final X.LazyProvider favoriteManagerLazy = favoriteManagerProvider;

    private final Map<Long, LabelInfo> labels = new ConcurrentHashMap<>();
    private final Map<Long, Long> muteEndTimes = new ConcurrentHashMap<>();

    /** Adds or replaces a list and its members. */
    public void putLabel(LabelInfo label, List<Jid> members) {
        // The id is the key in both maps. A second put with the same id replaces the label and its
        // members.
        labels.put(label.id, label);
        // The members are copied, so later changes to the caller's list do not reach the store.
        labelMembers.put(label.id, new ArrayList<>(members));
    }

    /** Mutes the list's chats until the time in milliseconds; 0 unmutes. */
    public void setMuteEndTime(long labelId, long endTime) {
        // 0 removes the entry, so getMuteEndTime reports 0 whether the list was unmuted or never
        // muted.
        if (endTime == 0L) {
            muteEndTimes.remove(labelId);
        } else {
            muteEndTimes.put(labelId, endTime);
        }
    }

    private List<LabelInfo> sorted(boolean custom) {
        List<LabelInfo> out = new ArrayList<>();
        for (LabelInfo label : labels.values()) {
            // custom true keeps only CUSTOM_LIST; false keeps every other kind.
            if ((label.kind == ListType.CUSTOM_LIST) == custom) {
                out.add(label);
            }
        }
        // Ties on filterId are broken by id, so the order is stable across calls.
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
        // A copy is returned, so callers cannot change the stored members; an unknown list gives
        // an empty list.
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
        // The other fields come from the passed label, not the stored one. An unknown id is added
        // here with no members.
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

    /** The list with the id, or null. */
    public LabelInfo getLabel(long id) {
        return labels.get(id);
    }

    /** Renames the list: a ListResultSuccess with the renamed list, or a failure (-2) for a blank name or an unknown list. */
    public Object renameList(LabelInfo label, String name, Continuation<?> continuation) {
        LabelInfo current = labels.get(label.id);
        if (current == null || name == null || name.trim().isEmpty()) {
            return new X.ListResult(-2);
        }
        // The fields are taken from the stored label. Only the name, trimmed, and modifiedTime
        // change; filterId keeps its place.
        LabelInfo renamed = new LabelInfo(current.kind, name.trim(), current.color, current.typeCode, current.itemCount,
                current.chatCount, current.contactCount, current.id, current.creationTime, current.filterId,
                System.currentTimeMillis(), current.selected, current.isDefault);
        labels.put(renamed.id, renamed);
        return new X.ListResultSuccess(renamed);
    }

    /** Makes a new user list with the name and chats: a ListResultSuccess with it, or a failure (-2) for a blank or taken name. */
    public X.ListResult createList(String name, List<? extends Jid> chats) {
        if (name == null || name.trim().isEmpty()) {
            return new X.ListResult(-2);
        }
        for (LabelInfo label : labels.values()) {
            // Names are compared trimmed and case-insensitively, and only against user lists, so
            // "Work" clashes with " work ".
            if (label.kind == ListType.CUSTOM_LIST && label.name.equalsIgnoreCase(name.trim())) {
                return new X.ListResult(-2);
            }
        }
        // The new id is one past the largest id in use, and at least 1. With ids {3, 7} the new id
        // is 8.
        long id = 1;
        for (Long existing : labels.keySet()) {
            id = Math.max(id, existing + 1);
        }
        long now = System.currentTimeMillis();
        // filterId is set to the id. A null chats throws at chats.size().
        LabelInfo label = new LabelInfo(ListType.CUSTOM_LIST, name.trim(), 0, 0, chats.size(), (long) chats.size(), 0, id, now,
                id, now, false, false);
        putLabel(label, new ArrayList<>(chats));
        return new X.ListResultSuccess(label);
    }

    /** Replaces the list's chats; the new count, or -1 when the list is unknown. */
    public int replaceChats(LabelInfo label, List<? extends Jid> chats) {
        if (!labels.containsKey(label.id)) {
            return -1;
        }
        // The members are copied; the stored LabelInfo counts are left unchanged.
        labelMembers.put(label.id, new ArrayList<>(chats));
        return chats.size();
    }

    /** Removes the chats from the list; how many it had, or -1 when the list is unknown. */
    public int removeChats(LabelInfo label, Collection<?> chats) {
        List<Jid> members = labelMembers.get(label.id);
        // Both the list and its member entry must exist. A list added only by updateLabelOrder
        // gives -1.
        if (!labels.containsKey(label.id) || members == null) {
            return -1;
        }
        int before = members.size();
        List<Jid> kept = new ArrayList<>(members);
        // removeAll uses equals and drops every occurrence, so duplicate members all go.
        kept.removeAll(chats);
        labelMembers.put(label.id, kept);
        // This is the number actually removed. With 5 members and 2 of them in chats, it is 2.
        return before - kept.size();
    }

    /** Whether chats taken out of muted lists are removed from those lists here (the muted-lists feature). */
    public final X.MutedListsConfig config = new X.MutedListsConfig();

    /** Takes the chats out of every list muted at the time (ms); how many memberships were removed. */
    public int removeChatsFromMutedLists(Collection<?> chats, long now) {
        int removed = 0;
        // The iterator of a ConcurrentHashMap may miss concurrent updates but never throws
        // ConcurrentModificationException.
        for (Map.Entry<Long, Long> mute : muteEndTimes.entrySet()) {
            LabelInfo label = labels.get(mute.getKey());
            // A mute ending exactly at now counts as over. A mute time left for a deleted list is
            // skipped.
            if (label != null && mute.getValue() > now) {
                // -1 for a list without members is clamped to 0, so it does not lower the total.
                removed += Math.max(0, removeChats(label, chats));
            }
        }
        return removed;
    }
}
