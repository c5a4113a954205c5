package X;

/** A business integrator that gives profile badges, with the AI persona that speaks for it. */
public class IntegratorInfo {
    /**
     * The repository's map key: two integrators with the same key can't both be stored.
     */
    public final int key;
    public final String personaId;

    public IntegratorInfo(int key, String personaId) {
        this.key = key;
        this.personaId = personaId;
    }
}
