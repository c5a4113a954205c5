package X;

/** Sends the avatar editor's parametric changes of one kind (0 body, 1 slider) into a flow's producer scope. */
public class ParametricChangeListener {
    public static final int BODY = 0;
    public static final int SLIDER = 1;

    public final CoroutineScope scope;
    public final int kind;

    public ParametricChangeListener(CoroutineScope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    public void onChange(Object change) {
        // Hands the change to the flow's producer scope. The source matches kind; this listener
        // does not.
        ScopedRunner.offer(scope, change);
    }
}
