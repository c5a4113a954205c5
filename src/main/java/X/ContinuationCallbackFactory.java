package X;

import common.BufferOverflow;

/** Factories of the coroutine plumbing that view models hand to their screens. */
public class ContinuationCallbackFactory {
    /**
     * A new event channel: no replay and no buffer, so each emit waits until every current
     * collector has taken the event.
     */
    public static FlowEmitter newFlowEmitter() {
        return new _1jU(BufferOverflow.SUSPEND, 0, 0);
    }

    /** Injects a fragment that has no injected fields: its component is built on first use. */
    public static void injectFragment(androidx.fragment.app.Fragment fragment) {
    }

    /** The pair (first, second). */
    public static NameValuePair<Object, Integer> pairWith(Object first, int second) {
        return NameValuePair.of(first, second);
    }

    /** The pair (first, second). */
    public static NameValuePair<Object, Integer> pairOf(Integer first, int second) {
        return NameValuePair.of(first, second);
    }

    /** Injects the screens among the arguments from the graph node among them (else their own). */
    public static void inject(Object... args) {
        ComponentUtils.injectAll(args);
    }

    /** Same as inject. */
    public static void injectMembers(Object... args) {
        ComponentUtils.injectAll(args);
    }

    /** Injects the screen from the node. */
    public static void injectCommonMembers(Object component, Object screen) {
        ComponentUtils.injectAll(component, screen);
    }

    /** The int inside a boxed number. */
    public static int unboxInt(Object value) {
        return ((Number) value).intValue();
    }

    /** The activity that hosts fragment; fails when it is not attached. */
    public static androidx.fragment.app.FragmentActivity hostActivity(androidx.fragment.app.Fragment fragment) {
        return fragment.requireActivity();
    }
}
