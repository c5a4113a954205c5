package X;

/** A read-only flow of values (kotlinx's Flow under the program's name LifecycleFlow). */
public interface LifecycleFlow extends Flow {
}
