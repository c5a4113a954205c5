package X;

/** Maps the immersive discovery feed's data items to the items its screen shows. */
public class UiItemMapper {
    protected UiItemMapper() {}

    /** The screen item of one AI character. */
    public static BotUiItem toUiItem(AiImmersiveDataItem item) {
        // Copies these three fields as they are; the item's other fields are dropped.
        return new BotUiItem(item.jid, item.name, item.description);
    }
}
