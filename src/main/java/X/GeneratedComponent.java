package X;

/** A component of the dependency graph. */
public interface GeneratedComponent extends _03G {
}
