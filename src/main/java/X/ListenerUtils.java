package X;

import android.os.Bundle;
import android.widget.RadioGroup;

import com.lanvedor.mediacomposer.ui.bottomsheet.MediaQualitySettingsBottomSheetFragment;

/**
 * Check-change listeners by (owner, id). For the media quality sheet (id 5) a checked option
 * becomes the sheet's selected quality and is handed to the host as the fragment result
 * {@link #MEDIA_QUALITY_REQUEST_KEY} with "selected_media_quality" set to the option's code.
 */
public final class ListenerUtils {
    public static final String MEDIA_QUALITY_REQUEST_KEY = "media_quality_settings";

    private ListenerUtils() {
    }

    public static void setOnCheckedChange(RadioGroup group, Object owner, int id) {
        // Only id 5 with the quality sheet is handled; any other pair throws.
        if (id == 5 && owner instanceof MediaQualitySettingsBottomSheetFragment) {
            MediaQualitySettingsBottomSheetFragment sheet = (MediaQualitySettingsBottomSheetFragment) owner;
            // Replaces any earlier check-change listener on the group.
            group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
                QualityOption option = sheet.getQualityOptions().get(checkedId);
                // An id with no option changes nothing and sends no result.
                if (option == null) {
                    return;
                }
                // Stored on the sheet first, then sent to the host with the same code.
                sheet.selectedQuality = option.code;
                Bundle result = new Bundle();
                result.putInt("selected_media_quality", option.code);
                sheet.getParentFragmentManager().setFragmentResult(MEDIA_QUALITY_REQUEST_KEY, result);
            });
            return;
        }
        throw new IllegalArgumentException("No check-change action " + id + " for " + owner);
    }
}
