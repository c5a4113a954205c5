package X;

/**
 * What a view model is handed of the app's dependency graph: the component, whose graph provides
 * the application.
 */
public final class ComponentBridge {
    /** The component the view model was created in. */
    public static final class Component {
        public final Graph graph;

        /**
         * No null check: a null graph is stored and fails only when read.
         */
        public Component(Graph graph) {
            this.graph = graph;
        }
    }

    /** The component's graph: the providers the view model reads. */
    public static final class Graph {
        /** Provides the application. */
        public final Provider<?> appProvider;

        public Graph(Provider<?> appProvider) {
            this.appProvider = appProvider;
        }
    }

    public final Component component;

    public ComponentBridge(Component component) {
        this.component = component;
    }

    /** The bridge of a graph whose application is the given one. */
    public static ComponentBridge of(android.app.Application application) {
        // The provider returns the captured application on every call; nothing is built per call.
        return new ComponentBridge(new Component(new Graph(() -> application)));
    }
}
