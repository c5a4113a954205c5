package X;

import java.util.LinkedHashSet;
import java.util.Set;

/** Builds the set of product fields that a first fetch asks for. */
public final class ProductFieldSets {
    private ProductFieldSets() {
    }

    /** Every field the product sheet shows: the default ones plus pricing, status and variants. */
    public static Set<String> create() {
        // A LinkedHashSet keeps the defaults first, then these in order, and never repeats a name.
        Set<String> fields = new LinkedHashSet<>(RequestFields.DEFAULT);
        fields.add("pricing");
        fields.add("status");
        fields.add("variants");
        fields.add("max_quantity");
        return fields;
    }
}
