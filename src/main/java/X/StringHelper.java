package X;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.nio.charset.StandardCharsets;

/** Helpers: canvases over bitmaps, text from bytes and the flag store from a provider. */
public final class StringHelper {
    private StringHelper() {}

    /** A canvas that draws into the bitmap. */
    public static Canvas newCanvas(Bitmap bitmap) {
        // The bitmap must be mutable; Canvas throws IllegalStateException otherwise.
        return new Canvas(bitmap);
    }

    /**
     * Same as newCanvas.
     */
    public static Canvas toCanvas(Bitmap bitmap) {
        return new Canvas(bitmap);
    }

    public static String fromBytes(byte[] bytes) {
        // Malformed UTF-8 bytes become replacement characters rather than an error.
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** The flag store a lazy dependency holds. */
    public static AbConfig getAbConfig(Object holder) {
        return AbConfig.storeOf(NullChecks.lazyGet(holder));
    }

    public static AbConfig getConfig(Object holder) {
        // Same as getAbConfig.
        return getAbConfig(holder);
    }

    /** The offers sheet's view model. */
    public static com.lanvedor.usercontrol.viewmodel.UserControlStopResumeViewModel getViewModel(
            androidx.fragment.app.Fragment fragment) {
        // The same view model as the sheet's lazy: the sheet's own.
        return new androidx.lifecycle.ViewModelProvider(fragment).get(com.lanvedor.usercontrol.viewmodel.UserControlStopResumeViewModel.class);
    }

    /** An age collection screen's view model. */
    @SuppressWarnings("unchecked")
    public static <T extends AgeCollectionViewModel> T getViewModel(com.lanvedor.consent.common.AgeCollectionFragment fragment) {
        // The cast is unchecked: a wrong T fails only where the caller uses the result.
        return (T) fragment.getAgeViewModel();
    }

    /** The A/B flags behind a lazy (or a store) as a feature's flag reader. */
    public static ExperimentFlagReader flagsOf(Object abProps) {
        return new ExperimentFlagReader(AbConfig.storeOf(abProps));
    }

    /** The constant's ordinal; fails (naming argument index) when there is none. */
    public static int nonzeroOrdinalOf(Enum<?> value, int index) {
        // A null value throws, reporting index as the argument's position; the first constant
        // still gives 0.
        Intrinsics.checkNotNull(value, index);
        return value.ordinal();
    }

    /** The URL text as a Uri; null when there is none. */
    public static android.net.Uri parseUrl(String url) {
        // Empty text is treated like null; blank text such as " " is still parsed.
        return url == null || url.isEmpty() ? null : android.net.Uri.parse(url);
    }

    /** The host of the fragment's child fragments. */
    public static FragmentHost getChildFragmentHost(androidx.fragment.app.Fragment fragment) {
        // A new wrapper each call; getChildFragmentManager throws if the fragment is not attached.
        return new FragmentHost(fragment.getChildFragmentManager());
    }
}
