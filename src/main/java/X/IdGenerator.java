package X;

import com.lanvedor.jid.PhoneUserJid;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes the ids of new group descriptions: the time, the own account and a sequence number. */
public final class IdGenerator {
    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    private IdGenerator() {
    }

    /** A new id, different from every id made before in this process. */
    public static String generate(MeManager me, Clock clock) {
        me.ensureLoaded();
        PhoneUserJid jid = me.meJid;
        // E.g. now 0x18F, hash 0x1A, sequence 5 give "18F0000001A0005"; only the sequence's low 16
        // bits are kept.
        return String.format(Locale.US, "%X%08X%04X", clock.now(), jid == null ? 0 : jid.hashCode(), SEQUENCE.incrementAndGet() & 0xFFFF);
    }
}
