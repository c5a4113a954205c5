package X;

/** How a bot's grid of images is laid out: three (one tall, two stacked), two side by side, or one. */
public enum GridImageLayoutType {
    /**
     * Reordering these constants changes ordinal() and the order of values().
     */
    THREE_ITEMS,
    TWO_ITEMS,
    ONE_ITEM
}
