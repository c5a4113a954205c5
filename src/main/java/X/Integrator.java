package X;

/** A third-party messaging service (integrator) the user can be reached from. */
public class Integrator {
    /**
     * The fields are boxed, so any may be null; compare id and status with equals, not ==.
     */
    public final Long id;
    public final String name;
    /** Constants.INTEGRATOR_STATUS_ELIGIBLE or _ACTIVE when the user may opt in; other values otherwise. */
    public final Integer status;
    public final String iconUrl;

    public Integrator(Long id, String name, Integer status, String iconUrl) {
        this.id = id;
        this.name = name;
        this.status = status;
        this.iconUrl = iconUrl;
    }
}
