package com.lanvedor.status.composer.textcomposer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.pelnerio.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import X.TextStatusStyles;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The text status composer's state, shared by the composer's parts: the chosen font and background
 * colour (kept in the saved state, so they survive the process) and the picker on show.
 */
public class TextStatusComposerViewModel extends ViewModel {
    /** The pickers of the composer's bottom bar. */
    public enum PickerType {
        FONT, COLOR
    }

    /**
     * These keys name the saved state entries. Renaming them loses the choice restored after
     * process death.
     */
    public static final String FONT_KEY = "font_key";
    public static final String BACKGROUND_COLOR_KEY = "background_color_key";

    /** The names of TextStatusStyles.FONTS, in the same order. */
    public static final List<Integer> FONT_NAME_RES_IDS = Collections.unmodifiableList(Arrays.asList(
            R.string.text_status_font_sans_serif, R.string.text_status_font_serif, R.string.text_status_font_monospace,
            R.string.text_status_font_condensed));
    /** The names of TextStatusStyles.COLORS, in the same order. */
    public static final List<Integer> COLOR_NAME_RES_IDS = Collections.unmodifiableList(Arrays.asList(
            R.string.text_status_color_teal, R.string.text_status_color_purple, R.string.text_status_color_orange,
            R.string.text_status_color_blue, R.string.text_status_color_grey));

    public final SavedStateHandle savedStateHandle;
    public final MutableLiveData<Integer> selectedFont;
    public final MutableLiveData<Integer> selectedColor;
    /** The picker on show in the bottom bar, or null. */
    public final MutableStateFlow<PickerType> pickerTypeFlow = StateFlowKt.MutableStateFlow(null);

    public TextStatusComposerViewModel(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        // The default is used only when nothing is saved under the key, so a restored choice wins.
        // get(0) makes FONTS and COLORS require at least one entry.
        this.selectedFont = savedStateHandle.getLiveData(FONT_KEY, TextStatusStyles.FONTS.get(0));
        this.selectedColor = savedStateHandle.getLiveData(BACKGROUND_COLOR_KEY, TextStatusStyles.COLORS.get(0));
    }
}
