/*
 * Binds graph entries to fixed string keys. Each instance field is looked up once on this node,
 * when it is built. Each static method finds the locator of whatever component it is given, and
 * looks the key up again on every call.
 */
package X;

/** An activity's node of the dependency graph, under the name the community screens use. */
public abstract class ViewModelOwner2 extends ActivityComponentFactory {
    protected ViewModelOwner2(ComponentHolder holder) {
        super(holder);
    }

    /**
     * Field initializers run after super(holder) returns, so named already sees the holder,
     * whatever their position among the members.
     */
    public final InstanceProvider storeProvider = named("store");

    public final InstanceProvider parentProvider = named("parent");

    public static InstanceProvider getSwitcherHelperProvider(Object component) {
        // This works from any component without holding this node, and keeps nothing between
        // calls.
        return ComponentUtils.locatorOf(component).named("switcherHelper");
    }

    public static InstanceProvider getSubgroupProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("subgroup");
    }

    public final InstanceProvider ownerProvider = named("owner");

    public final InstanceProvider subgroupLoggerProvider = named("subgroupLogger");

    public final InstanceProvider flagsProvider = named("flags");

    public static InstanceProvider getEventLogger(Object component) {
        return ComponentUtils.locatorOf(component).named("eventLogger");
    }

    public static InstanceProvider getTracker(Object component) {
        return ComponentUtils.locatorOf(component).named("tracker");
    }

    public final InstanceProvider clockHolder = named("clockHolder");

    public final InstanceProvider exitDialogHelperProvider = named("exitDialogHelper");

    public static InstanceProvider getMessageProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("message");
    }

    public final InstanceProvider provider = named("provider");

    public final InstanceProvider documentLoaderProvider = named("documentLoader");

    public static InstanceProvider contactLookupProviderOf(Object component) {
        // The key is the full name with its "Of" suffix, so a binding under "contactLookup" would
        // not match.
        return ComponentUtils.locatorOf(component).named("contactLookupProviderOf");
    }

    public final InstanceProvider pickerConfigProvider = named("pickerConfig");

    public static InstanceProvider mediaLoaderProviderOf(Object component) {
        return ComponentUtils.locatorOf(component).named("mediaLoaderProviderOf");
    }

    public static InstanceProvider pickerConfigProviderOf(Object component) {
        // This key differs from the pickerConfig field's, so the two can give different entries.
        return ComponentUtils.locatorOf(component).named("pickerConfigProviderOf");
    }
}
