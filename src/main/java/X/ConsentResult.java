package X;

/** The answer of the age consent service to a submitted age or a status request. */
public abstract class ConsentResult {
}
