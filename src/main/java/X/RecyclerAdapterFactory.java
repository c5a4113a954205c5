package X;

/** Hands the music browse screen what its list adapter is built with, from the screen's graph node. */
public class RecyclerAdapterFactory {
    /** The node's parent level: where the adapters' shared dependencies come from. */
    public static final class Parent {
        public final Provider<AdapterDependencies> adapterDependenciesProvider;

        public Parent(Provider<AdapterDependencies> adapterDependenciesProvider) {
            this.adapterDependenciesProvider = adapterDependenciesProvider;
        }
    }

    /** The graph node the factory was made in. */
    public static final class Component {
        public final Parent parent;

        public Component(Parent parent) {
            this.parent = parent;
        }
    }

    public final Component component;

    public RecyclerAdapterFactory(ServiceLocator node) {
        // node.resolve is called on each get, not here, so AdapterDependencies need not be
        // resolvable until an adapter is built.
        this.component = new Component(new Parent(() -> (AdapterDependencies) node.resolve(AdapterDependencies.class)));
    }
}
