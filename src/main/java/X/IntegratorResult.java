package X;

/** The outcome of refreshing the integrator list. */
public class IntegratorResult {
}
