package com.lanvedor.protocol;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A child node of a call (voip) stanza: its tag, attributes and binary content, e.g. an offer. */
public final class VoipStanzaChildNode {
    public final String tag;
    public final Map<String, String> attributes;
    public final byte[] content;

    public VoipStanzaChildNode(String tag, Map<String, String> attributes, byte[] content) {
        this.tag = tag;
        // The attributes are copied into a new insertion-ordered map and wrapped read-only. Later
        // changes to the builder's map do not reach a built node, and the order is kept.
        this.attributes = Collections.unmodifiableMap(new LinkedHashMap<>(attributes));
        // The content array is stored as given, so the caller and the node share it.
        this.content = content;
    }

    /** Builds a node: attributes in the order added, content last set. */
    public static final class Builder {
        public final String tag;
        public final Map<String, String> attributes = new LinkedHashMap<>();
        public byte[] content;

        public Builder(String tag) {
            this.tag = tag;
        }

        public Builder addAttribute(String key, String value) {
            // A repeated key replaces the value but keeps the key's first position.
            attributes.put(key, value);
            return this;
        }

        public Builder setContent(byte[] content) {
            this.content = content;
            return this;
        }

        public VoipStanzaChildNode build() {
            // The builder can be reused. Each build copies the attributes as they are at that
            // moment.
            return new VoipStanzaChildNode(tag, attributes, content);
        }
    }
}
