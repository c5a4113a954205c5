package X;

/** One of the banners a screen can show above its content. */
public abstract class Banner {
}
