package X;

import android.util.Pair;

import com.lanvedor.protocol.VoipStanzaChildNode;

/** Builds the offer of an AI voice call: the call's id attribute and its info as content. */
public class OfferBuilder {
    /** The call being offered: a new call, its id made on first use. */
    public final Lazy callInfoProvider = new LazyProvider(() -> new CallInfo(java.util.UUID.randomUUID().toString().toUpperCase(java.util.Locale.ROOT)));
    /** The last offer node built, or null. */
    public VoipStanzaChildNode.Builder offerNode;

    /** The offer's call-id attribute (name, value). */
    public static Pair<String, String> createPair(OfferBuilder builder) {
        // The id is a random UUID upper-cased under Locale.ROOT, so the device locale cannot alter
        // its letters. It has 8-4-4-4-12 hex digits.
        return Pair.create("call-id", ((CallInfo) builder.callInfoProvider.get()).callId);
    }
}
