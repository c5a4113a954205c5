package X;

/**
 * An observer of a state that hands each value to its view model, told apart by index (the
 * compiler's shared lambda class), through the view model's actions class (see {@link OwnerActions}).
 */
public class ViewModelStateObserver implements StateObserver {
    public final Object owner;
    public final int index;

    public ViewModelStateObserver(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onChanged(Object value) {
        // All dispatch happens in OwnerActions, where index selects the action run for owner.
        OwnerActions.run(owner, index, value);
    }
}
