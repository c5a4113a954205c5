package X;

import java.util.regex.Pattern;

/**
 * Asks whether a username may be taken and hands the answer to the asking view model. The rules
 * are checked here: 3 to 35 characters, lower-case letters, digits, dots and underscores, at
 * least one letter, no dot at either end and no two dots in a row.
 */
public class UsernameChecker {
    public static final int MIN_LENGTH = 3;
    public static final int MAX_LENGTH = 35;
    private static final Pattern ALLOWED = Pattern.compile("[a-z0-9._]+");

    public void check(ResponseListener listener, String username) {
        // Answers at once on the caller's thread; nothing here is deferred.
        listener.onResult(answer(username));
    }

    UsernameResponse answer(String username) {
        // Null and too short share one error code, apart from the other rule breaks.
        if (username == null || username.length() < MIN_LENGTH) {
            return new ErrorResponse(40602L);
        }
        // Both bounds inclusive. "123" fits ALLOWED but has no letter; "a..b" has two dots in a
        // row; ".ab" starts with one.
        if (username.length() > MAX_LENGTH || !ALLOWED.matcher(username).matches() || !username.matches(".*[a-z].*")
                || username.startsWith(".") || username.endsWith(".") || username.contains("..")) {
            return new ErrorResponse(406L);
        }
        return SuccessResponse.INSTANCE;
    }
}
