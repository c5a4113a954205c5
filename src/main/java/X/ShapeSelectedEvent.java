package X;

/** The tray's event: a shape sticker was picked; shape is the shape rendered to place on the media. */
public final class ShapeSelectedEvent extends TrayEvent {
    public final ShapeResult shape;

    public ShapeSelectedEvent(ChatInfo chatInfo, ShapeResult shape) {
        // chatInfo goes to TrayEvent, so the chat travels with the shape.
        super(chatInfo);
        this.shape = shape;
    }
}
