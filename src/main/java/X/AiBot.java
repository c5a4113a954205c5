/*
 * Holds an AI bot's jid and name, copied into the base bot's fields, and treats two bots as equal
 * when their jids are. It is written to a parcel as two strings and read back from them.
 */
package X;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvedor.jid.UserJid;

import java.util.Objects;

/** An AI character (bot) account that the AI tabs show and open chats with: its jid and name. */
public class AiBot extends ImmersiveBot implements Parcelable {
    public final UserJid jid;
    public final String name;

    public AiBot(UserJid jid, String name) {
        this.jid = jid;
        this.name = name;
        // super.jid is the base class's field, hidden by this class's jid of the same name, so
        // both are set to the same value.
        super.jid = jid;
        this.botName = name;
    }

    @Override
    public boolean equals(Object other) {
        // The name is ignored, so two bots with the same jid and different names are equal.
        return other instanceof AiBot && Objects.equals(((AiBot) other).jid, jid);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(jid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The jid goes in as its raw string, or null, ahead of the name; CREATOR reads them back
        // in this order.
        out.writeString(jid == null ? null : jid.getRawString());
        out.writeString(name);
    }

    public static final Creator<AiBot> CREATOR = new Creator<AiBot>() {
        @Override
        public AiBot createFromParcel(Parcel in) {
            String raw = in.readString();
            // A null jid string gives a null jid instead of being parsed.
            return new AiBot(raw == null ? null : UserJid.parse(raw), in.readString());
        }

        @Override
        public AiBot[] newArray(int size) {
            return new AiBot[size];
        }
    };
}
