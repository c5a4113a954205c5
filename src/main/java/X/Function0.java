package X;

/** The program's name for Kotlin's function of no arguments. */
public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
