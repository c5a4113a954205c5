package X;

/** The cart's configuration; one for the app. */
public final class CartConfig {
}
