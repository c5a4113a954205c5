package X;

/** Logs the product bottom sheet's events; one for the app. */
public final class BottomSheetLogger {
}
