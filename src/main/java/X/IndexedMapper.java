package X;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

/**
 * The program's one-argument mappers over a serializer, told apart by index (the compiler's shared
 * lambda class): 13 reads an element from JSON, 14 writes it.
 */
public final class IndexedMapper implements Function1<Object, Object> {
    public final Object owner;
    public final int index;

    public IndexedMapper(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public Object invoke(Object value) {
        switch (index) {
            case 13:
                // The cast needs a JSONObject value and a JsonSerializer owner, or it throws
                // ClassCastException.
                return ((JsonSerializer) owner).fromJson((JSONObject) value);
            case 14:
                return ((JsonSerializer) owner).serialize(value);
            default:
                // Any other index throws rather than returning null, and the message names the
                // owner's class.
                throw new IllegalStateException("no mapper " + index + " for " + owner.getClass().getName());
        }
    }
}
