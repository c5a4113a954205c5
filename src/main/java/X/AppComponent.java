package X;

import android.app.Application;

/** The application's component under the name the AI screens use. */
public class AppComponent extends ApplicationComponent {
    protected AppComponent(Application application) {
        super(application);
    }

    /**
     * Looked up by name; the string must match the name the instance is registered under.
     */
    public final InstanceProvider botGatingProvider = named("botGating");

    public final InstanceProvider botTosManagerProvider = named("botTosManager");
}
