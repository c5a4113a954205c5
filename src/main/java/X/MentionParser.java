package X;

import java.util.ArrayList;

/** Reads the users a message mentions from their raw jids, comma separated. */
public final class MentionParser {
    private MentionParser() {
    }

    /** The mentioned users in order; empty for null or empty text; entries that are no user are dropped. */
    public static ArrayList parse(String mentions) {
        ArrayList<Jid> users = new ArrayList<>();
        if (mentions == null || mentions.isEmpty()) {
            return users;
        }
        // Empty text never gets here; each entry is trimmed before parsing, so spaces after commas
        // are allowed.
        for (String raw : mentions.split(",")) {
            Jid jid = Jid.fromString(raw.trim());
            // Entries that parse to a jid that is not a user jid are dropped.
            if (jid instanceof com.lanvedor.jid.UserJid) {
                users.add(jid);
            }
        }
        return users;
    }
}
