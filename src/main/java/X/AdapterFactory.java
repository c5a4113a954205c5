package X;

/**
 * Makes the favorites list's adapter: its component hands out the shared adapter dependencies
 * (component.parent.adapterDependenciesProvider).
 */
public final class AdapterFactory {
    public final Component component;

    public AdapterFactory(Provider<?> adapterDependenciesProvider) {
        // The provider is stored, not called, so the dependencies are fetched only when an adapter
        // asks. Adapters read them at component.parent.adapterDependenciesProvider.
        this.component = new Component(new Parent(adapterDependenciesProvider));
    }

    /** The factory's component. */
    public static final class Component {
        public final Parent parent;

        Component(Parent parent) {
            this.parent = parent;
        }
    }

    /** The component's parent, which holds the providers. */
    public static final class Parent {
        public final Provider<?> adapterDependenciesProvider;

        Parent(Provider<?> adapterDependenciesProvider) {
            this.adapterDependenciesProvider = adapterDependenciesProvider;
        }
    }
}
