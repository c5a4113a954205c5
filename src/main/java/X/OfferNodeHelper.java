package X;

import android.util.Pair;

import com.lanvedor.protocol.VoipStanzaChildNode;

/** Fills an offer node. */
public final class OfferNodeHelper {
    private OfferNodeHelper() {
    }

    /** Adds the attribute (name, value) and the content to the node. */
    public static void addContent(Pair attribute, VoipStanzaChildNode.Builder node, byte[] content) {
        // Both parts must be Strings, else ClassCastException. The attribute is set before the
        // content.
        node.addAttribute((String) attribute.first, (String) attribute.second);
        node.setContent(content);
    }
}
