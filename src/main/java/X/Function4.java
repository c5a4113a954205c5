package X;

/** The program's name for Kotlin's function of four arguments. */
public interface Function4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
