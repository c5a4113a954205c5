package X;

/** The coroutine scope of a screen's lifecycle: its jobs end when the lifecycle is destroyed. */
public interface _1cV extends _1IP {
}
