package X;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One node of the program's dependency graph: bindings by key (a Class, a service id or a name),
 * looked up here and then in the parent node, with instances created on demand from a class's
 * constructor when its arguments can be resolved.
 */
public class ServiceLocator {
    public final ServiceLocator parentLocator;
    /**
     * Shared by all nodes. Iteration works on a snapshot, so a module added during a node's
     * construction is not applied to that node.
     */
    private static final List<Object[]> MODULES = new CopyOnWriteArrayList<>();

    /**
     * A ConcurrentHashMap, so a null key or provider throws NullPointerException.
     */
    private final Map<Object, Provider<?>> bindings = new ConcurrentHashMap<>();

    public ServiceLocator(ServiceLocator parentLocator) {
        this.parentLocator = parentLocator;
        // Modules run in the order they were added. A later module binding the same key replaces
        // the earlier binding.
        for (Object[] module : MODULES) {
            // isInstance, so a module for a level also installs into subclasses of that level.
            if (((Class<?>) module[0]).isInstance(this)) {
                @SuppressWarnings("unchecked")
                Consumer<ServiceLocator> install = (Consumer<ServiceLocator>) module[1];
                // This runs inside the base constructor, before any subclass constructor body,
                // which is why installers must not resolve.
                install.accept(this);
            }
        }
    }

    /**
     * Adds a module: each node of the given level (e.g. ActivityComponent.class) created from now on
     * gets the bindings that install adds. It runs while the node is being built, so it binds
     * providers and resolves nothing itself.
     */
    public static void addModule(Class<? extends ServiceLocator> level, Consumer<ServiceLocator> install) {
        // Nodes built before this call never get the module.
        MODULES.add(new Object[] {level, install});
    }

    /** Binds a key to a provider asked every time. */
    public <T> void bind(Object key, Provider<T> provider) {
        // Replaces an earlier binding of the key in this node only. A parent's binding is hidden,
        // not changed.
        bindings.put(key, provider);
    }

    /** Binds a key to one instance created by the provider on first use. */
    public <T> void bindSingleton(Object key, Provider<T> provider) {
        bindings.put(key, new LazyProvider(provider));
    }

    /** Binds a key to an existing instance. */
    public void bindInstance(Object key, Object instance) {
        // A null instance still counts as a binding, and it yields null.
        bindings.put(key, () -> instance);
    }

    /** The binding of key here or in a parent, or null. */
    public Provider<?> findBinding(Object key) {
        // The nearest node wins: a child's binding hides the parent's binding for the same key.
        for (ServiceLocator node = this; node != null; node = node.parentLocator) {
            Provider<?> provider = node.bindings.get(key);
            if (provider != null) {
                return provider;
            }
        }
        return null;
    }

    public boolean has(Object key) {
        // Checks bindings only. A class that resolve could still construct reports false.
        return findBinding(key) != null;
    }

    /** A provider that looks key up each time it is asked, so bindings added later are seen. */
    public <T> Provider<T> provider(Object key) {
        // Nothing is resolved now, and an unbound key fails only when get is called.
        return () -> {
            @SuppressWarnings("unchecked")
            T value = (T) resolve(key);
            return value;
        };
    }

    /** A provider of the binding named key, looked up each time it is asked. */
    public InstanceProvider named(String key) {
        return () -> resolve(key);
    }

    /** The instance bound to key; an unbound class is constructed and kept in this node. */
    public Object resolve(Object key) {
        Provider<?> provider = findBinding(key);
        if (provider != null) {
            return provider.get();
        }
        if (key instanceof Class) {
            Class<?> type = (Class<?>) key;
            Object created = construct(type);
            // Kept in the node that was asked, so a sibling node constructs its own instance.
            bindInstance(type, created);
            return created;
        }
        // Names and ids are never constructed; they must be bound.
        throw new IllegalStateException("No binding for " + key + " in " + getClass().getSimpleName());
    }

    /** Creates type through its constructor whose parameters all resolve, the widest first. */
    public Object construct(Class<?> type) {
        // Interfaces and abstract classes can come only from a binding.
        if (type.isInterface() || Modifier.isAbstract(type.getModifiers())) {
            throw new IllegalStateException("No binding for " + type.getName());
        }
        Constructor<?>[] constructors = type.getDeclaredConstructors();
        // Widest constructor first. Constructors with equal counts keep the order
        // getDeclaredConstructors gives, which is unspecified.
        java.util.Arrays.sort(constructors, (a, b) -> b.getParameterCount() - a.getParameterCount());
        for (Constructor<?> constructor : constructors) {
            Class<?>[] parameters = constructor.getParameterTypes();
            Object[] args = new Object[parameters.length];
            boolean ok = true;
            for (int i = 0; i < parameters.length && ok; i++) {
                // Parameters come only from existing bindings and are never constructed in turn.
                // Each parameter type must be bound already or be a type this node is.
                Provider<?> provider = findBinding(parameters[i]);
                if (provider != null) {
                    // Values got for earlier parameters are dropped if a later parameter fails,
                    // but get has run for them.
                    args[i] = provider.get();
                } else if (parameters[i].isInstance(this)) {
                    args[i] = this;
                } else {
                    ok = false;
                }
            }
            if (ok) {
                try {
                    // Needed so that private constructors can be used too.
                    constructor.setAccessible(true);
                    return constructor.newInstance(args);
                } catch (ReflectiveOperationException e) {
                    // A constructor that throws is wrapped and rethrown; the remaining
                    // constructors are not tried.
                    throw new IllegalStateException("Cannot create " + type.getName(), e);
                }
            }
        }
        throw new IllegalStateException("No constructor of " + type.getName() + " can be satisfied");
    }

    /** Sets each unset field of target (below the framework classes) whose type is bound here. */
    public void injectMembers(Object target) {
        // Walks up the superclasses and stops at the first framework class, so framework fields
        // are left alone.
        for (Class<?> c = target.getClass(); c != null && !isFrameworkClass(c); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Primitives are never bound, and static fields do not belong to the target.
                if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
                    continue;
                }
                // Matched by the field's exact declared type. Unlike resolve, an unbound class is
                // skipped, not constructed.
                Provider<?> provider = findBinding(field.getType());
                if (provider == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    // Fields already set keep their values, so a second call leaves them
                    // unchanged.
                    if (field.get(target) == null) {
                        field.set(target, provider.get());
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot inject " + field, e);
                }
            }
        }
    }

    private static boolean isFrameworkClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")
                || name.startsWith("com.google.android.material.");
    }

    /** The application's service of the id, as the caller's type. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> type) {
        // Always resolved from the application node. type.cast throws ClassCastException on a
        // mismatch.
        return type.cast(ApplicationComponent.current().resolve(type));
    }

    public static <T> T get(int id) {
        // Unchecked cast, so a wrong T fails only where the caller uses the value.
        return (T) ServiceRegistry.get(id);
    }

    public static Object getService(int id) {
        // getService, locate, lookup and getInstance all resolve the id now through
        // ServiceRegistry.get.
        return ServiceRegistry.get(id);
    }

    public static Object locate(int id) {
        return ServiceRegistry.get(id);
    }

    public static Object lookup(int id) {
        return ServiceRegistry.get(id);
    }

    public static Object getInstance(int id) {
        return ServiceRegistry.get(id);
    }

    public static LazyProvider A03(int id) {
        // A03 and A06 return ServiceRegistry.lazyFor of the id unchanged.
        return ServiceRegistry.lazyFor(id);
    }

    public static LazyProvider A06(int id) {
        return ServiceRegistry.lazyFor(id);
    }

    /** The scopes (e.g. a performance tracer's step) entered on this thread, innermost first. */
    private static final ThreadLocal<java.util.ArrayDeque<Object>> SCOPES = ThreadLocal.withInitial(java.util.ArrayDeque::new);

    /** Enters the scope on this thread; a tracer's step begins. */
    public static void enterScope(Object scope) {
        // A scope must be exited on the thread that entered it; each thread has its own stack.
        SCOPES.get().push(scope);
        if (scope instanceof PerformanceTracer) {
            ((PerformanceTracer) scope).begin();
        }
    }

    /** Leaves the scope entered last on this thread; a tracer's step ends. */
    public static void exitScope() {
        // poll returns null on an empty stack, so exiting with nothing entered does nothing.
        Object scope = SCOPES.get().poll();
        if (scope instanceof PerformanceTracer) {
            ((PerformanceTracer) scope).end();
        }
    }
}
