package X;

/** Makes an owner's measurement state: a state flow that holds nothing until the first measurement. */
public final class ViewModelOwnerHolder implements kotlin.jvm.functions.Function0<Object> {
    public final Object owner;

    public ViewModelOwnerHolder(Object owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Each call makes a new flow, whose value stays null until it is set.
        return new MutableStateFlow2(null);
    }
}
