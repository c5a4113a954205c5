package X;

/** Gives the app's strings, plain or formatted, from the running application's resources. */
public interface StringProvider {
    default String getString(int resId) {
        // Resolved on each call through the current component, so no context is held here.
        return ApplicationComponent.current().application.getString(resId);
    }

    default String getFormattedString(int resId, Object[] args) {
        return ApplicationComponent.current().application.getString(resId, args);
    }
}
