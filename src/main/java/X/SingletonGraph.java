package X;

/**
 * The graph node a screen's fields are injected from: a child of the screen's own node, so it
 * sees every binding there and keeps the instances it has to create.
 */
public class SingletonGraph extends ServiceLocator {
    public SingletonGraph(ServiceLocator parent) {
        // Passing the screen's node as parent makes its bindings visible here.
        super(parent);
    }
}
