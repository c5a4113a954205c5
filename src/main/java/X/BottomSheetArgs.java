package X;

/** The arguments a bottom sheet's view model is created with. */
public final class BottomSheetArgs {
}
