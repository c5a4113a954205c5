package X;

import kotlin.Lazy;

/** A value computed on first access (Kotlin's Lazy), e.g. a screen's view model. */
public interface _0mu<T> extends Lazy<T> {
}
