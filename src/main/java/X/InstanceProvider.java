package X;

/** A provider of one dependency. */
public interface InstanceProvider extends Provider<Object> {
}
