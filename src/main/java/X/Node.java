/*
 * Holds one protocol element as an immutable tree. The constructor copies the attributes and
 * children it is given, so a builder that later changes its own collections does not alter a built
 * node. toString renders the whole tree as XML-like text, recursing into each child.
 */
package X;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A protocol node (stanza element): a tag, its attributes in order and its child nodes. */
public class Node {
    public final String tag;
    public final Map<String, String> attributes;
    public final List<Node> children;

    public Node(String tag, Map<String, String> attributes, List<Node> children) {
        this.tag = tag;
        // The LinkedHashMap copy keeps the attributes in the order given, which is the order
        // toString writes them in.
        this.attributes = Collections.unmodifiableMap(new LinkedHashMap<>(attributes));
        this.children = Collections.unmodifiableList(new ArrayList<>(children));
    }

    /** The value of the attribute, or null. */
    public String getAttribute(String name) {
        return attributes.get(name);
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("<").append(tag);
        for (Map.Entry<String, String> attribute : attributes.entrySet()) {
            out.append(' ').append(attribute.getKey()).append("=\"").append(attribute.getValue()).append('"');
        }
        // A node without children closes itself: tag iq with type=get gives <iq type="get"/>.
        if (children.isEmpty()) {
            return out.append("/>").toString();
        }
        out.append('>');
        for (Node child : children) {
            out.append(child);
        }
        return out.append("</").append(tag).append('>').toString();
    }
}
