package com.facebook.pando;

import org.json.JSONObject;

/** A node of a parsed GraphQL response tree, tagged with its type's hash and holding its fields. */
public class TreeWithGraphQL {
    public final int typeHash;
    private JSONObject fields = new JSONObject();

    public TreeWithGraphQL(int typeHash) {
        this.typeHash = typeHash;
    }

    /** Fills this node with the fields of one object of the response; returns the node. */
    public TreeWithGraphQL load(JSONObject fields) {
        this.fields = fields == null ? new JSONObject() : fields;
        return this;
    }

    /** A string field, or null when the field is absent or JSON null. */
    public String getOptionalStringField(int fieldHash, String name) {
        return fields.isNull(name) ? null : String.valueOf(fields.opt(name));
    }

    /** A boolean field coerced from booleans, strings and numbers; false when absent. */
    public boolean getCoercedBooleanField(int fieldHash, String name) {
        Object value = fields.opt(name);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        return value instanceof String && Boolean.parseBoolean((String) value);
    }
}
