package X;

/** Picks the music sticker shape the editor starts on when the state holds none. */
public class ShapeResolver {
    /** The first shape the editor offers; an active (standalone) post starts on it too. */
    public ShapeType shapeFor(boolean isActive) {
        // ShapeType has only VINYL, so this is always VINYL whatever isActive is.
        return ShapeType.values()[0];
    }
}
