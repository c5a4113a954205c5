package X;

/** An activity's node of the dependency graph, under the name the community screens use. */
public abstract class ViewModelOwner2 extends ActivityComponentFactory {
    protected ViewModelOwner2(ComponentHolder holder) {
        super(holder);
    }

    public final InstanceProvider storeProvider = named("store");

    public final InstanceProvider parentProvider = named("parent");

    public static InstanceProvider getSwitcherHelperProvider(ViewModelOwner2 component) {
        return component.named("switcherHelper");
    }

    public static InstanceProvider getSubgroupProvider(ViewModelOwner2 component) {
        return component.named("subgroup");
    }

    public final InstanceProvider ownerProvider = named("owner");

    public final InstanceProvider subgroupLoggerProvider = named("subgroupLogger");

    public final InstanceProvider flagsProvider = named("flags");

    public static InstanceProvider getEventLogger(ViewModelOwner2 component) {
        return component.named("eventLogger");
    }

    public static InstanceProvider getTracker(ViewModelOwner2 component) {
        return component.named("tracker");
    }

    public final InstanceProvider clockHolder = named("clockHolder");

    public final InstanceProvider exitDialogHelperProvider = named("exitDialogHelper");

    public static InstanceProvider getMessageProvider(ViewModelOwner2 component) {
        return component.named("message");
    }

    public final InstanceProvider provider = named("provider");

    public final InstanceProvider documentLoaderProvider = named("documentLoader");

    public static InstanceProvider contactLookupProviderOf(ViewModelOwner2 component) {
        return component.named("contactLookupProviderOf");
    }

    public final InstanceProvider pickerConfigProvider = named("pickerConfig");

    public static InstanceProvider mediaLoaderProviderOf(ViewModelOwner2 component) {
        return component.named("mediaLoaderProviderOf");
    }

    public static InstanceProvider pickerConfigProviderOf(ViewModelOwner2 component) {
        return component.named("pickerConfigProviderOf");
    }
}
