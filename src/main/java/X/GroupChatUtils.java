package X;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The group settings the pickers read: who may add members (1: every member, 4: admins only). */
public class GroupChatUtils {
    public static final int ADD_ALL_MEMBERS = 1;
    public static final int ADD_ADMINS_ONLY = 4;

    private final Map<String, Integer> addPermissions = new ConcurrentHashMap<>();

    public int getAddPermission(GroupJid group) {
        // Keyed by the group's raw string. A null group, or one with no entry, reads as
        // ADD_ALL_MEMBERS (1).
        Integer permission = group != null ? addPermissions.get(group.getRawString()) : null;
        return permission != null ? permission : ADD_ALL_MEMBERS;
    }
}
