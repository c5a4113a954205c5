package X;

import com.lanvedor.voipcalling.CallLinkInfo;

import java.util.Collections;
import java.util.List;

/** A call's record in the call log: who took part, who started it, its link (if any) and whether it was video. */
public final class CallLogRecord {
    /** A call link's name as shown. */
    public static final class CallLink {
        public final CallLinkInfo info;
        public final String linkName;

        public CallLink(CallLinkInfo info, String linkName) {
            this.info = info;
            this.linkName = linkName;
        }
    }

    public final CallId callId;
    public final List<CallParticipant> participants;
    public final Jid creatorJid;
    public final CallLink callLink;
    public final boolean isVideo;
    /** The call's entry in the call history, handed to the screen. */
    public final Object callLog;

    public CallLogRecord(CallId callId, List<CallParticipant> participants, Jid creatorJid, CallLink callLink, boolean isVideo, Object callLog) {
        this.callId = callId;
        // A null list becomes an empty one, so participants is never null; a given list is kept,
        // not copied.
        this.participants = participants == null ? Collections.emptyList() : participants;
        this.creatorJid = creatorJid;
        // Null when the call had no link.
        this.callLink = callLink;
        this.isVideo = isVideo;
        this.callLog = callLog;
    }

    public List<CallParticipant> getParticipants() {
        return participants;
    }

    public Jid getCreatorJid() {
        return creatorJid;
    }
}
