package X;

import java.util.ArrayList;
import java.util.List;

/**
 * What the email code screen holds: the email and code fields, the code's length limits, the
 * request flags and context, the error shown, and the events logged.
 */
public final class EmailOtpScreen {
    public String email = "";
    public String otp = "";
    /**
     * Both length limits start at 6; the getters below return whatever a caller last set.
     */
    public int codeLength = 6;
    public int minLength = 6;
    public int flags;
    public int contextId;
    public String contextName = "registration";
    public RequestContext requestContext = RequestContext.INSTANCE;
    public Object error;
    public final List<String> loggedEvents = new ArrayList<>();

    public void logEvent(String event) {
        // Events are kept in call order, duplicates included; nothing here clears the list.
        loggedEvents.add(event);
    }

    public void setError(Object error) {
        this.error = error;
    }

    public int getCodeLength() {
        return codeLength;
    }

    public int getMinLength() {
        return minLength;
    }

    public int getFlags() {
        return flags;
    }

    public int getContextId() {
        return contextId;
    }

    public String getContextName() {
        return contextName;
    }
}
