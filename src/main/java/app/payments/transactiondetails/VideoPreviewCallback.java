package app.payments.transactiondetails;

/** Marks the objects that a video preview page hands its player's main events to. */
public interface VideoPreviewCallback {
}
