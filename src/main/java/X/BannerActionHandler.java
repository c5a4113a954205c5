package X;

/** Carries out a banner action (e.g. returning to the call), given an argument and an action code. */
public interface BannerActionHandler {
    /** Performs the action with the code and an optional argument. */
    void onAction(Object argument, int code);

    /** Performs the handler's default action (code 0) with the argument. */
    static void handle(Object argument, BannerActionHandler handler) {
        // Code 0 means the default action to every handler.
        handler.onAction(argument, 0);
    }

    /** Performs the action with the code on the handler that the provider supplies. */
    static void handleCode(Provider<?> handlerProvider, int code) {
        ((BannerActionHandler) handlerProvider.get()).onAction(null, code);
    }
}
