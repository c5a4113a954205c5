package X;

/**
 * An activity's node of the dependency graph under the name the gallery screens use; its
 * providers look up the bindings named after them, which the gallery's modules add.
 */
public abstract class _0sO extends ViewModelOwner2 {
    protected _0sO(ComponentHolder holder) {
        super(holder);
    }

    /**
     * Each field looks up the binding named after it, so renaming a field without its binding
     * breaks the lookup. Field initialisers run after super(holder), so named() already sees the
     * holder.
     */
    public final InstanceProvider A0V = named("A0V");
    public final InstanceProvider A1J = named("A1J");
    public final InstanceProvider A3s = named("A3s");
    public final InstanceProvider A7V = named("A7V");
    public final InstanceProvider A7Y = named("A7Y");
    public final InstanceProvider A7r = named("A7r");
    public final InstanceProvider A83 = named("A83");
    public final InstanceProvider ACw = named("ACw");
    public final InstanceProvider ADO = named("ADO");
    public final InstanceProvider ADS = named("ADS");
    public final InstanceProvider ADw = named("ADw");

    /**
     * These static lookups call named() again on every call; the fields call it once, at
     * construction.
     */
    public static InstanceProvider A7c(_0sO component) {
        return component.named("A7c");
    }

    public static InstanceProvider AGt(_0sO component) {
        return component.named("AGt");
    }

    public static InstanceProvider AH7(_0sO component) {
        return component.named("AH7");
    }

    public static InstanceProvider AH9(_0sO component) {
        return component.named("AH9");
    }

    public static InstanceProvider AHA(_0sO component) {
        return component.named("AHA");
    }

    public static InstanceProvider AHB(_0sO component) {
        return component.named("AHB");
    }

    public static InstanceProvider AHC(_0sO component) {
        return component.named("AHC");
    }

    public static InstanceProvider AHF(_0sO component) {
        return component.named("AHF");
    }

    public static InstanceProvider AHH(_0sO component) {
        return component.named("AHH");
    }

    public static InstanceProvider AHI(_0sO component) {
        return component.named("AHI");
    }

    public static InstanceProvider AIh(_0sO component) {
        return component.named("AIh");
    }

    /** The instance bound under "APW", a new one each time as the binding provides. */
    @SuppressWarnings("unchecked")
    public <T> T APW() {
        // The cast is unchecked: a wrong T fails only where the result is used, with
        // ClassCastException.
        return (T) resolve("APW");
    }
}
