package X;

import java.util.Objects;

/** A sticker moved to the top of the recent row: where it was picked from and how many were moved. */
public final class StickerMoveEvent {
    public final StickerOrigin origin;
    public final int quantity;

    public StickerMoveEvent(StickerOrigin origin, int quantity) {
        this.origin = origin;
        this.quantity = quantity;
    }

    @Override
    public boolean equals(Object o) {
        // Equal when both the origin and the quantity match; origin is an enum, so == compares
        // them.
        return o instanceof StickerMoveEvent && ((StickerMoveEvent) o).origin == origin && ((StickerMoveEvent) o).quantity == quantity;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, so equal events hash alike.
        return Objects.hash(origin, quantity);
    }

    @Override
    public String toString() {
        return "StickerMoveEvent(" + origin + ", " + quantity + ")";
    }
}
