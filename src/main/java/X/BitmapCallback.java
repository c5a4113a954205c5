package X;

/** A callback handed the bitmap a download produced (Kotlin's one-argument function). */
public interface BitmapCallback extends Function1 {
}
