package X;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The product fields a fetch asks for when the product is already known: the ones that change. */
public final class RequestFields {
    /**
     * LinkedHashSet keeps this order when iterated; the wrapped set cannot be changed.
     */
    public static final Set<String> DEFAULT = Collections.unmodifiableSet(
            new LinkedHashSet<>(java.util.Arrays.asList("id", "name", "price", "currency", "availability")));

    private RequestFields() {
    }
}
