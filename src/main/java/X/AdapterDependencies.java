package X;

/**
 * The shared objects that the program's list adapters are built with (the music browse and the
 * favourites adapters take it from the component).
 */
public final class AdapterDependencies {
}
