package X;

/** A flow of the persona being created or edited, as request states (UiLoading, UiSuccess, UiError). */
public interface ScopedPersonaFlow extends Flow {
}
