package X;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Builds a protocol node: its tag, then attributes and children added one by one. */
public final class NodeBuilder {
    private final String tag;
    /**
     * LinkedHashMap keeps attributes in the order first added. Replacing a value keeps the name's
     * original position.
     */
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private final List<Node> children = new ArrayList<>();

    public NodeBuilder(String tag) {
        this.tag = tag;
    }

    /** Sets the attribute (a later one of the same name replaces it). */
    public NodeBuilder addAttribute(Attribute attribute) {
        attributes.put(attribute.name, attribute.value);
        return this;
    }

    /** Adds a child node after the ones added before. */
    public NodeBuilder forEachChild(Node child) {
        // Children keep call order. The same node added twice appears twice.
        children.add(child);
        return this;
    }

    public Node build() {
        return new Node(tag, attributes, children);
    }
}
