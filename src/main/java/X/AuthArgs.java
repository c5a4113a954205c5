package X;

import android.content.ComponentName;

/**
 * What the instrumentation auth screen was started with: the calling component, the flow's logger,
 * whether the disclaimer is shown first, the caller's request token and the content variant.
 */
public final class AuthArgs {
    public final ComponentName callerComponent;
    public final AuthLogger logger;
    public final boolean displayDisclaimer;
    public final String requestToken;
    public final int contentVariant;

    /**
     * The flag is boxed so that callers may pass null.
     */
    public AuthArgs(ComponentName callerComponent, AuthLogger logger, Boolean displayDisclaimer, String requestToken, int contentVariant) {
        this.callerComponent = callerComponent;
        this.logger = logger;
        // A null flag means no disclaimer; unboxing the null directly would throw
        // NullPointerException.
        this.displayDisclaimer = displayDisclaimer != null && displayDisclaimer;
        this.requestToken = requestToken;
        this.contentVariant = contentVariant;
    }
}
