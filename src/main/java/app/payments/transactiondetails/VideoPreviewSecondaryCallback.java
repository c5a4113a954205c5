package app.payments.transactiondetails;

/** Marks the objects that a video preview page hands its player's other events to. */
public interface VideoPreviewSecondaryCallback {
}
