package com.facebook.pando;

import com.google.common.collect.ImmutableList;

import java.util.Locale;

import org.json.JSONArray;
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
        // A null object leaves the node empty, so the getters return their absent values instead
        // of throwing.
        this.fields = fields == null ? new JSONObject() : fields;
        return this;
    }

    /** A string field, or null when the field is absent or JSON null. */
    public String getOptionalStringField(int fieldHash, String name) {
        // isNull is true both for a missing key and for JSON null. Any other value becomes its
        // text, e.g. 5 becomes "5". This lookup uses name only, without rawField's fallback.
        return fields.isNull(name) ? null : String.valueOf(fields.opt(name));
    }

    /** A boolean field coerced from booleans, strings and numbers; false when absent. */
    public boolean getCoercedBooleanField(int fieldHash, String name) {
        Object value = fields.opt(name);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            // Any non-zero number is true. intValue truncates, so 0.5 counts as false.
            return ((Number) value).intValue() != 0;
        }
        // Only "true", in any case, is true. Other strings, absent values and other types are
        // false.
        return value instanceof String && Boolean.parseBoolean((String) value);
    }

    /** The raw value of a field: looked up by its full key, then by the bare name before "(". */
    private Object rawField(String name) {
        // Example: "items(first:10)" is tried first. If that key is missing, "items" is tried.
        if (fields.has(name)) {
            return fields.opt(name);
        }
        int paren = name.indexOf('(');
        // A "(" at index 0 yields no bare name, so the result is null.
        return paren > 0 ? fields.opt(name.substring(0, paren)) : null;
    }

    /** Builds a child node of the given class (through its (int) constructor) over one object. */
    public static <T extends TreeWithGraphQL> T buildTree(Class<T> type, int typeHash, JSONObject object) {
        try {
            // type needs an (int) constructor reachable from here. Any reflective failure is
            // rethrown as IllegalStateException.
            T tree = type.getDeclaredConstructor(int.class).newInstance(typeHash);
            tree.load(object);
            return tree;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + type.getName(), e);
        }
    }

    /** An object field as a child node of the given class, or null when absent. */
    public TreeWithGraphQL getOptionalTreeField$rvp0$1(Class<? extends TreeWithGraphQL> type, String name, int fieldHash, int typeHash) {
        Object value = rawField(name);
        // A value that is not an object (array, string, JSON null) also gives null.
        return value instanceof JSONObject ? buildTree(type, typeHash, (JSONObject) value) : null;
    }

    /** A list field of objects as child nodes of the given class; empty when absent. */
    public ImmutableList getRequiredCompactedTreeListField$rvp0$1(Class<? extends TreeWithGraphQL> type, String name, int fieldHash, int typeHash) {
        ImmutableList.Builder<TreeWithGraphQL> list = ImmutableList.builder();
        Object value = rawField(name);
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                // Entries that are not objects are skipped, so the list can be shorter than the
                // array.
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    list.add(buildTree(type, typeHash, item));
                }
            }
        }
        return list.build();
    }

    /** A list field of strings (JSON nulls skipped); empty when absent. */
    public ImmutableList getRequiredCompactedStringListField$rvp0$0(String name, int fieldHash) {
        ImmutableList.Builder<String> list = ImmutableList.builder();
        Object value = rawField(name);
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                // Non-string entries are kept as their text, e.g. 3 becomes "3".
                if (!array.isNull(i)) {
                    list.add(String.valueOf(array.opt(i)));
                }
            }
        }
        return list.build();
    }

    /** An enum field: the constant of the fallback's type named by the value, else the fallback. */
    public Enum getOptionalEnumField$rvp0$0(Enum fallback, String name, int fieldHash) {
        Object value = rawField(name);
        // Absent or non-string values give the fallback.
        if (!(value instanceof String)) {
            return fallback;
        }
        try {
            // Upper-cased with Locale.ROOT, so "active" finds ACTIVE whatever the device's locale
            // is. fallback must not be null, since its class is needed.
            return Enum.valueOf(fallback.getDeclaringClass(), ((String) value).toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException unknown) {
            // An unknown name gives the fallback instead of throwing.
            return fallback;
        }
    }
}
