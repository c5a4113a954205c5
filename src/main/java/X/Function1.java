package X;

/** The program's name for Kotlin's function of one argument. */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
