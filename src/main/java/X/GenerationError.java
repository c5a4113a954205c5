/*
 * Carries a failed image request's message and prints it as the runtime class's simple name with
 * the message in parentheses.
 */
package X;

/** Why an image request failed. */
public class GenerationError {
    public final String message;

    public GenerationError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // A subclass prints its own name here, and a null message prints as "null".
        return getClass().getSimpleName() + "(" + message + ")";
    }
}
