/*
 * Looks up shared instances by name, either statically through any component's locator or, for the
 * message store, through this component's own named lookup.
 */
package X;

import android.app.Application;

/** The application's component as the parent of every activity component. */
public class ParentComponent extends AppComponent {
    public ParentComponent(Application application) {
        super(application);
    }

    public static InstanceProvider crashReporterProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("crashReporter");
    }

    public final InstanceProvider messageStoreProvider = named("messageStore");

    @SuppressWarnings("unchecked")
    public static <T> T provideEmojiLoader(Object component) {
        // The cast is unchecked, so a wrong T fails only where the caller uses the result.
        return (T) ComponentUtils.locatorOf(component).resolve("emojiLoader");
    }
}
