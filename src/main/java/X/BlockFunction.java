package X;

/** A block run with one value (e.g. a contact row), giving its result: Kotlin's Function1. */
public interface BlockFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
