package X;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvedor.jid.UserJid;

/** The member tags that group members set for themselves: one label per group and member, kept on the device. */
public class ParticipantLabelRepository {
    private final SharedPreferences preferences;

    public ParticipantLabelRepository(Context context) {
        // One private preferences file holds the labels of every group.
        this.preferences = context.getSharedPreferences("participant_labels", Context.MODE_PRIVATE);
    }

    /**
     * The key is the group, '|' and the member. A null group still yields a key, but member must
     * not be null.
     */
    private static String key(GroupJid group, UserJid member) {
        return (group == null ? "" : group.getRawString()) + "|" + member.getRawString();
    }

    /** The member's label in the group, or null when none is set. */
    public String get(GroupJid group, UserJid member) {
        return preferences.getString(key(group, member), null);
    }

    /** Saves the member's label in the group (an empty label removes it); false when it could not be written. */
    public boolean save(GroupJid group, UserJid member, String label, long timestamp) {
        String key = key(group, member);
        SharedPreferences.Editor editor = preferences.edit();
        // A null or blank label deletes both the label and its time, so no stale timestamp
        // remains.
        if (label == null || label.trim().isEmpty()) {
            editor.remove(key).remove(key + "#time");
        } else {
            // The label is stored trimmed, and its time under the same key with "#time" appended.
            editor.putString(key, label.trim()).putLong(key + "#time", timestamp);
        }
        // commit writes synchronously and reports whether the write succeeded, which save returns.
        return editor.commit();
    }
}
