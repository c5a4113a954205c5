package X;

/** The program's name for Kotlin's function of two arguments (a suspend lambda's receiver and continuation). */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
