package X;

/** A provider of one dependency. */
public interface DependencyProvider extends Provider<Object> {
}
