package X;

import androidx.fragment.app.Fragment;

/** The dependency graph's node for one fragment, over its activity's component. */
public class ComponentBuilder extends ServiceLocator implements FragmentComponent, InjectorComponent, ComponentProvider {
    public final Fragment fragment;
    public final ActivityComponent activityComponent;
    public final ActivityComponent viewModelOwner;
    public final ComponentHolder componentHolder;
    public final ParentComponent parentComponent;
    public final ParentComponent appComponent;

    public ComponentBuilder(ActivityComponent activityComponent, Fragment fragment) {
        super(activityComponent);
        this.fragment = fragment;
        this.activityComponent = activityComponent;
        // viewModelOwner always holds the same object as activityComponent, and appComponent the
        // same as parentComponent.
        this.viewModelOwner = activityComponent;
        this.componentHolder = activityComponent.holder;
        this.parentComponent = activityComponent.parent;
        this.appComponent = activityComponent.parent;
        // A null fragment is accepted; the node is then built without the fragment's class and
        // "fragment" bindings.
        if (fragment != null) {
            // Bound both by its runtime class and by the name "fragment", so either key reaches
            // the same instance.
            bindInstance(fragment.getClass(), fragment);
            bindInstance("fragment", fragment);
        }
    }

    /** Sets the fragment's members that this graph binds. */
    public void inject(Object fragment) {
        // Injects whatever object is passed, which need not be this node's fragment.
        injectMembers(fragment);
    }

    public final InstanceProvider viewModelFactoryProvider = named("viewModelFactory");

    /** Injects the screens among the arguments from the graph node among them. */
    /** Injects the shared voice selector's members from its fragment node. */
    public static void injectSharedVoiceSelector(ComponentBuilder component, Object fragment) {
        ComponentUtils.injectAll(component, fragment);
    }

    public static void injectMusicEditorDialog(Object a0, Object a1) {
        ComponentUtils.injectAll(a0, a1);
        // The dialog's part injects the services its fields name (its action 0, given the node).
        if (OwnerActions.has(a1)) {
            OwnerActions.run(a1, 0, a0);
        }
    }

    public final InstanceProvider helperProvider = named("helper");

    public final InstanceProvider presenterProvider = named("presenter");

    public final InstanceProvider switcherDelegateProvider = named("switcherDelegate");

    public final InstanceProvider searchServiceProvider = named("searchService");

    public final InstanceProvider viewFactoryProvider = named("viewFactory");

    public final InstanceProvider resultsFormatterProvider = named("resultsFormatter");

    public final InstanceProvider cartFactoryProvider = named("cartFactory");

    public final InstanceProvider textFormatterProvider = named("textFormatter");

    public final InstanceProvider commentsPresenterProvider = named("commentsPresenter");

    public final InstanceProvider selectOwnerControllerProvider = named("selectOwnerController");

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectBase(Object a0, Object a1) {
        ComponentUtils.injectAll(a0, a1);
    }

    /** The activity's node, under the gallery screens' name for it. */
    public final _0sO A13 = (_0sO) parentLocator;

    /** This node, under the name the gallery screens reach their singleton providers by. */
    public final ComponentBuilder A11 = this;

    /** The gallery tabs' dependency bound under "A38" (Axt). */
    public final InstanceProvider A38 = named("A38");
}
