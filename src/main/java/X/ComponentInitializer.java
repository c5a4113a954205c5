package X;

/** Registers an activity's injection hook: {@link ActivityInitializer} under the name some screens use. */
public class ComponentInitializer extends ActivityInitializer {
}
