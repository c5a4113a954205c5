package X;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument function that callers invoke for a value when they need it (the footer view, a
 * feature switch, a callback's result): Kotlin's Function0 under the name the program uses.
 */
public interface FooterViewProvider extends Function0<Object> {
}
