/*
 * Supplies a predicate on push names as a view model's initial state; null counts as empty.
 */
package X;

import java.util.function.Predicate;

/** The push name rule: 1 to 25 characters once trimmed. */
public final class PushNameValidatorSupplier implements ViewModelStateInitializer {
    public static final PushNameValidatorSupplier INSTANCE = new PushNameValidatorSupplier();
    public static final int MAX_LENGTH = 25;

    private PushNameValidatorSupplier() {
    }

    @Override
    public Object invoke() {
        Predicate<String> valid = name -> {
            String trimmed = name == null ? "" : name.trim();
            // Length counts code points, so an emoji outside the basic plane counts as one, not
            // two chars.
            return !trimmed.isEmpty() && trimmed.codePointCount(0, trimmed.length()) <= MAX_LENGTH;
        };
        return valid;
    }
}
