package X;

import java.util.HashMap;
import java.util.Map;

/** A node of a Bloks screen's data: its fields by numeric id (strings, numbers, child nodes). */
public class BloksModel {
    private final Map<Integer, Object> fields = new HashMap<>();

    /** Sets field {@code id}; returns this node. */
    public BloksModel put(int id, Object value) {
        // Replaces any earlier value of the field; returning this lets puts chain.
        fields.put(id, value);
        return this;
    }

    /** Field {@code id}, or null when unset. */
    public Object readField(int id) {
        return fields.get(id);
    }

    /** The child node in field {@code id}, or null. */
    public BloksModel getModel(int id) {
        Object value = fields.get(id);
        // A field of another type reads as null, just like an unset one.
        return value instanceof BloksModel ? (BloksModel) value : null;
    }

    /** The string in field {@code id}, or null. */
    public String getString(int id) {
        Object value = fields.get(id);
        return value instanceof String ? (String) value : null;
    }
}
