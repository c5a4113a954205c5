package X;

/** A piece of work to run later, with no argument (Kotlin's function of no arguments). */
public interface Task extends kotlin.jvm.functions.Function0<Object> {
}
