package X;

/** One row of the integrator list: the integrator and whether the user selected it. */
public class IntegratorItem {
    public final Integrator integrator;
    /**
     * Not final: the adapter's check listener sets it just before the selection is saved.
     */
    public boolean selected;

    public IntegratorItem(Integrator integrator, boolean selected) {
        this.integrator = integrator;
        this.selected = selected;
    }
}
