package common;

import X.ServiceLocator;

/** The application's node of the dependency graph, as a screen's injector hands it on. */
public class AppInjector {
    public final ServiceLocator component;

    public AppInjector(ServiceLocator component) {
        this.component = component;
    }

    /** The node the picker screens take their shared dependencies from. */
    public static ServiceLocator resolvePickerDependency(AppInjector injector) {
        // Hands back the node itself; injector must not be null.
        return injector.component;
    }
}
