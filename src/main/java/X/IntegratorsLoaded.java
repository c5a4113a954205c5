/*
 * The IntegratorResult case that holds the loaded integrators, stored exactly as given.
 */
package X;

import java.util.List;

/** The integrator list was loaded. */
public class IntegratorsLoaded extends IntegratorResult {
    public final List<Integrator> integrators;

    public IntegratorsLoaded(List<Integrator> integrators) {
        this.integrators = integrators;
    }
}
