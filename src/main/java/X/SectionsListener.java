package X;

/** Told of a gallery's loaded sections (see FragmentHolder, which hands them to its fragment). */
public interface SectionsListener {
}
