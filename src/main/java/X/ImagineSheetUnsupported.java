package X;

/** The gen-AI background request ended because this device or source no longer supports it. */
public final class ImagineSheetUnsupported {
}
