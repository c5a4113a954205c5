package X;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import java.lang.reflect.Method;

/**
 * Registers an activity's injection hook, so that its members are injected once its context is
 * available (before onCreate), as the activity's constructor asks. The number is the call site's
 * id and only names the hook in errors.
 */
public class ActivityInitializer {
    /** The hook names the activity bases declare, tried in this order. */
    private static final String[] HOOKS = {"injectDependencies", "inject", "injectMembers"};

    /**
     * Call this before onCreate, as from the constructor. The cast fails for activities that are
     * not ComponentActivity.
     */
    public static void init(Activity activity, int id) {
        ((ComponentActivity) activity).addOnContextAvailableListener(context -> runHook(activity, id));
    }

    /**
     * register, attach, install, initialize and addInjectionListener all do the same as init.
     */
    public static void register(Activity activity, int id) {
        init(activity, id);
    }

    public static void attach(Activity activity, int id) {
        init(activity, id);
    }

    public static void install(Activity activity, int id) {
        init(activity, id);
    }

    public static void initialize(Activity activity, int id) {
        init(activity, id);
    }

    public static void addInjectionListener(Activity activity, int id) {
        init(activity, id);
    }

    /** Calls the activity's injection hook, or injects its members from its component. */
    static void runHook(Activity activity, int id) {
        // findHook matches at most one name: the first hook name found on the most derived class
        // that declares one.
        for (String name : HOOKS) {
            Method hook = findHook(activity.getClass(), name);
            if (hook != null) {
                try {
                    // The hook may be private or protected and declared on a base class.
                    hook.setAccessible(true);
                    hook.invoke(activity);
                    return;
                } catch (ReflectiveOperationException e) {
                    // Exceptions thrown inside the hook arrive as InvocationTargetException and
                    // end here as well.
                    throw new IllegalStateException("Injection hook " + id + " of " + activity.getClass().getName() + " failed", e);
                }
            }
        }
        // Used only when no class below Activity declares any of the hook names.
        ActivityComponent.of(activity).injectMembers(activity);
    }

    /**
     * The hook named name, when it is the activity's most derived injection hook (an activity that
     * overrides inject() is injected by it, not by a base's injectDependencies()).
     */
    private static Method findHook(Class<?> type, String name) {
        // The walk stops at Activity, so framework classes are never searched; only no-argument
        // methods match.
        for (Class<?> c = type; c != null && c != Activity.class; c = c.getSuperclass()) {
            for (String hookName : HOOKS) {
                try {
                    Method hook = c.getDeclaredMethod(hookName);
                    // Returning null on another name stops the walk, so a base's differently named
                    // hook never wins over a subclass's.
                    return hookName.equals(name) ? hook : null;
                } catch (NoSuchMethodException e) {
                    // try the next name, then the superclass
                }
            }
        }
        return null;
    }
}
