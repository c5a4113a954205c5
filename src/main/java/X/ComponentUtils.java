package X;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Finds the node of the dependency graph that a screen, a context or another node stands for,
 * and injects screens from it.
 */
public class ComponentUtils {
    /** The fragment's node: its own through its component manager, else one made for it. */
    public static FragmentComponentImpl fragmentComponentOf(Object fragment) {
        if (fragment instanceof GeneratedComponentOwner) {
            Object component = ((GeneratedComponentOwner) fragment).generatedComponent();
            if (component instanceof FragmentComponentImpl) {
                return (FragmentComponentImpl) component;
            }
        }
        Fragment f = (Fragment) fragment;
        return FragmentComponentImpl.create(ActivityComponent.of(f.requireActivity()), f);
    }

    /** The activity node that owner (a node, a fragment, an activity or a context) belongs to. */
    public static ActivityComponent activityComponentOf(Object owner) {
        if (owner instanceof ActivityComponent) {
            return (ActivityComponent) owner;
        }
        if (owner instanceof ComponentBuilder) {
            return ((ComponentBuilder) owner).activityComponent;
        }
        if (owner instanceof Fragment) {
            return fragmentComponentOf(owner).activityComponent;
        }
        if (owner instanceof Activity) {
            return ActivityComponent.of((Activity) owner);
        }
        if (owner instanceof Context) {
            return ActivityComponent.of(ContextWrapperUnwrapper.unwrap((Context) owner));
        }
        throw new IllegalArgumentException("No activity component for " + owner);
    }

    /** The activity node of node when it is one the graph knows, else of the screen. */
    public static ActivityComponent activityComponentOf(Object screen, Object node) {
        if (node instanceof ServiceLocator || node instanceof android.content.Context) {
            return activityComponentOf(node);
        }
        return activityComponentOf(screen);
    }

    /** The node that x stands for. */
    public static ServiceLocator locatorOf(Object x) {
        if (x instanceof ServiceLocator) {
            return (ServiceLocator) x;
        }
        if (x instanceof Fragment) {
            return fragmentComponentOf(x);
        }
        if (x instanceof GeneratedComponentOwner) {
            return (ServiceLocator) ((GeneratedComponentOwner) x).generatedComponent();
        }
        if (x instanceof Activity) {
            return ActivityComponent.of((Activity) x);
        }
        if (x instanceof Context) {
            return ApplicationComponent.of((Context) x);
        }
        throw new IllegalArgumentException("No component for " + x);
    }

    /**
     * Injects every screen among args from the deepest node among them (a fragment's before its
     * activity's), or from each screen's own node when no node is given.
     */
    public static void injectAll(Object... args) {
        ServiceLocator node = null;
        for (Object arg : args) {
            if (arg instanceof ServiceLocator && (node == null || depth((ServiceLocator) arg) > depth(node))) {
                node = (ServiceLocator) arg;
            }
        }
        for (Object arg : args) {
            if (arg instanceof Fragment || arg instanceof Activity || arg instanceof android.view.View) {
                (node != null ? node : locatorOf(arg)).injectMembers(arg);
            }
        }
    }

    private static int depth(ServiceLocator node) {
        int depth = 0;
        for (ServiceLocator n = node; n != null; n = n.parentLocator) {
            depth++;
        }
        return depth;
    }

    /** The binding named key in node's graph. */
    @SuppressWarnings("unchecked")
    public static <T> T lookup(Object node, String key) {
        return (T) locatorOf(node).resolve(key);
    }

    /** A provider of the binding named key in node's graph. */
    public static InstanceProvider providerOf(Object node, String key) {
        return locatorOf(node).named(key);
    }

    /** The fragment node of the screen given. */
    public static FragmentComponentImpl A0M(Object fragment) {
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    @SuppressWarnings("unchecked")
    public static <T> T A1A(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("a1A");
    }

    /** The fragment node of the screen given. */
    public static FragmentComponentImpl getFragmentComponent(Object fragment) {
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    @SuppressWarnings("unchecked")
    public static <T> T isInjected(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("isInjected");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideDependency(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("dependency");
    }

    /** The fragment node of the screen given. */
    public static FragmentComponentImpl getComponent(Object fragment) {
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    /** The value that x holds when it is a lazy or a provider, else x itself. */
    @SuppressWarnings("unchecked")
    public static <T> T resolve(Object x) {
        if (x instanceof kotlin.Lazy) {
            return (T) ((kotlin.Lazy<?>) x).getValue();
        }
        if (x instanceof Provider) {
            return (T) ((Provider<?>) x).get();
        }
        return (T) x;
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideBaseDependency(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("baseDependency");
    }

    /** The view's layout params as margin params (the view must sit in a layout that has margins). */
    public static android.view.ViewGroup.MarginLayoutParams getMarginLayoutParams(android.view.View view) {
        return (android.view.ViewGroup.MarginLayoutParams) view.getLayoutParams();
    }

    public static com.lanvedor.WaImageView findImageView(android.view.View root, int id) {
        return (com.lanvedor.WaImageView) root.findViewById(id);
    }

    /**
     * The live data's values as a flow (its current value first, then each new one), observed on
     * the main thread while the flow is collected.
     */
    public static kotlinx.coroutines.flow.Flow<Object> asFlow(androidx.lifecycle.LiveData<Object> liveData) {
        return androidx.lifecycle.FlowLiveDataConversions.asFlow(liveData);
    }

    /** The time in whole seconds of a time in milliseconds. */
    public static long timestampSec(long millis) {
        return millis / 1000L;
    }

    /** Whether the app's locale is written right to left. */
    public static boolean isRightToLeft(AppConfig config) {
        return android.text.TextUtils.getLayoutDirectionFromLocale(config.getLocale()) == android.view.View.LAYOUT_DIRECTION_RTL;
    }

    /** The performance markers that the lazy holds. */
    public static common.PerfMarkers markers(InjectedLazy lazy) {
        return (common.PerfMarkers) lazy.get();
    }
}
