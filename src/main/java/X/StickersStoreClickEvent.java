package X;

/** The tray's screen event: open the sticker store. */
public final class StickersStoreClickEvent {
}
