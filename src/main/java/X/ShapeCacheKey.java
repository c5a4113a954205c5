package X;

import java.util.Objects;

/**
 * The key a shape sticker's image view is tagged with while a render for it is pending: the shape
 * and the footer size it is drawn at. A view rebound to another key drops the stale render.
 */
public final class ShapeCacheKey {
    public final String shapeId;
    public final boolean large;

    public ShapeCacheKey(String shapeId, boolean large) {
        this.shapeId = shapeId;
        this.large = large;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(other instanceof ShapeCacheKey)) {
            return false;
        }
        ShapeCacheKey key = (ShapeCacheKey) other;
        // Objects.equals lets two keys whose shapeId is null compare equal.
        return large == key.large && Objects.equals(shapeId, key.shapeId);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal keys always hash alike.
        return Objects.hash(shapeId, large);
    }
}
