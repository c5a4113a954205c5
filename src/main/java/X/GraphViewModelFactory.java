package X;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;

/**
 * Creates view models from the dependency graph: each constructor argument is the graph's binding
 * of its type, or is built the same way from its own constructor. The view model itself is not
 * kept in the graph (its owner's ViewModelStore keeps it).
 */
public class GraphViewModelFactory implements ViewModelFactory, LabelViewModelFactory {
    private final ServiceLocator graph;

    public GraphViewModelFactory(ServiceLocator graph) {
        this.graph = graph;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) build(modelClass);
    }

    private Object build(Class<?> type) {
        Constructor<?>[] constructors = type.getConstructors();
        // The constructor with the most parameters is used; the sort is stable, so ties keep
        // getConstructors' order.
        java.util.Arrays.sort(constructors, (a, b) -> b.getParameterCount() - a.getParameterCount());
        // Only public constructors count, so a class whose constructors are all non-public fails
        // here.
        if (constructors.length == 0 || type.isInterface() || Modifier.isAbstract(type.getModifiers())) {
            throw new IllegalStateException("Cannot create " + type.getName());
        }
        Class<?>[] parameters = constructors[0].getParameterTypes();
        Object[] args = new Object[parameters.length];
        for (int i = 0; i < parameters.length; i++) {
            args[i] = dependency(parameters[i]);
        }
        try {
            // A constructor that throws surfaces as an IllegalStateException whose cause is the
            // InvocationTargetException.
            return constructors[0].newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }

    /** The graph's instance of type (bound, or made and kept from bound arguments), else a new one. */
    private Object dependency(Class<?> type) {
        // A parameter of the graph's own type or a supertype gets this graph itself.
        if (type.isInstance(graph)) {
            return graph;
        }
        try {
            // Only IllegalStateException means unbound and falls back to building; other
            // exceptions propagate.
            return graph.resolve(type);
        } catch (IllegalStateException e) {
            return build(type);
        }
    }

    /** A new view model whose constructor may also take its saved-state handle. */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, androidx.lifecycle.SavedStateHandle handle) {
        // The handle is bound in a new locator made from graph, not in graph itself, and only this
        // creation uses it.
        ServiceLocator withHandle = new ServiceLocator(graph);
        withHandle.bindInstance(androidx.lifecycle.SavedStateHandle.class, handle);
        return new GraphViewModelFactory(withHandle).create(modelClass);
    }
}
