package X;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/** Grab bag of shared helpers: flag reads, state values, unboxing and list and view helpers. */
public final class AbPropsFlags {
    private AbPropsFlags() {}

    /** Reads an on/off A/B flag from a store (see AbConfig). */
    public static boolean isEnabled(Object experiment, Object store, int id) {
        return AbConfig.storeOf(store).isEnabled(id);
    }

    public static long toLong(Object value) {
        return ((Number) value).longValue();
    }

    public static long unboxLong(Object value) {
        return ((Number) value).longValue();
    }

    /** The state's current number, or null when unset. */
    public static Number currentNumber(StateFlow<?> state) {
        return (Number) state.getValue();
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> currentList(StateFlow<?> state) {
        return (List<T>) state.getValue();
    }

    public static <T> List<T> getListValue(StateFlow<?> state) {
        return currentList(state);
    }

    /** Sets the state's value to the number. */
    @SuppressWarnings("unchecked")
    public static void setNumber(StateFlow<?> state, int value) {
        ((MutableStateFlow<Object>) state).setValue(Integer.valueOf(value));
    }

    public static void postInt(StateFlow<?> state, int value) {
        setNumber(state, value);
    }

    public static <T> T firstElement(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T firstItem(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    @SuppressWarnings("unchecked")
    public static <T> T nextPair(Iterator<?> iterator) {
        return (T) iterator.next();
    }

    public static <T extends View> T findEmojiLabel(View view, int id) {
        return view.findViewById(id);
    }

    public static ViewGroup.MarginLayoutParams marginParams(View view) {
        return (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    }

    /** The dependency-graph node of a Hilt fragment (see ComponentUtils). */
    public static FragmentComponentImpl getFragmentComponent(Object fragment) {
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    public static FragmentComponentImpl getComponent(Object fragment) {
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    public static FragmentComponentImpl fragmentComponentOf(Object fragment) {
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    public static FragmentComponentImpl componentOf(Object fragment) {
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    public static FragmentComponentImpl generatedComponent(Object fragment) {
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    public static FragmentComponentImpl getParentComponent(Object fragment) {
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    public static FragmentComponentImpl A0M(Object fragment) {
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    public static FragmentComponentImpl component(Object fragment) {
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    public static FragmentComponentImpl fragmentComponent(Object fragment) {
        return ComponentUtils.fragmentComponentOf(fragment);
    }

    /** Injects a Hilt screen's fields from its node of the dependency graph (see ComponentUtils). */
    public static void inject(Object screen) {
        ComponentUtils.injectAll(screen);
    }
}
