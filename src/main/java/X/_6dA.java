package X;

/** A lazy service that the gallery tabs look up by id (the program's one lazy, LazyProvider). */
public interface _6dA {
}
