package X;

/** An action run with no argument (Kotlin's () -> Unit), e.g. at the end of an animation. */
public interface _0mr extends kotlin.jvm.functions.Function0<Object> {
}
