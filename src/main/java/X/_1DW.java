package X;

/**
 * Another of the program's names for {@link Function3}; the program's classes implement its call
 * as B2a, which Kotlin's invoke hands on to.
 */
public interface _1DW extends Function3 {
    Object B2a(Object first, Object second, Object third);

    /**
     * Kotlin calls invoke, so forwarding here lets implementations supply only B2a.
     */
    @Override
    default Object invoke(Object first, Object second, Object third) {
        return B2a(first, second, third);
    }
}
