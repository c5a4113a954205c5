/*
 * Shows a bottom sheet with a use-photo button, a use-AI button, a close control and a title, and
 * keeps the two ChoiceListener callbacks it was built with. A1z looks up each control in the
 * inflated view, has it announced as a button for accessibility, and binds its click to this sheet
 * through ClickBinder, each with its own integer code. The title is marked as an accessibility
 * heading.
 */
package com.lanvedor.expressions.ui.tray.expression.stickers;

import X.AccessibilityUtils;
import common.ChoiceListener;
import X.ClickBinder;
import X.NullChecks;
import X.ViewFinder;

import android.os.Bundle;
import android.view.View;

import com.pelnerio.R;
import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public final class StickerMakerChoiceBottomSheet extends WDSBottomSheetDialogFragment {
    public final ChoiceListener useAiListener;
    public final ChoiceListener usePhotoListener;
    public final int layoutRes;

    /**
     * Both listeners are null when the sheet is built through this constructor.
     */
    public StickerMakerChoiceBottomSheet() {
        this(null, null);
    }

    public StickerMakerChoiceBottomSheet(ChoiceListener choiceListener, ChoiceListener choiceListener2) {
        // Argument order matters: the first listener is for the photo choice and the second for
        // the AI choice.
        this.usePhotoListener = choiceListener;
        this.useAiListener = choiceListener2;
        this.layoutRes = R.layout.sticker_maker_choice_bottom_sheet;
    }

    @Override // com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment, androidx.fragment.app.Fragment
    public void A1z(Bundle savedInstanceState, View view) {
        NullChecks.checkParameter(view, 0);
        super.A1z(savedInstanceState, view);
        // requireViewById and the null check stop setup at once if the layout lacks this id.
        View usePhotoButton = ViewFinder.requireViewById(view, R.id.use_photo_button);
        NullChecks.checkNotNull(usePhotoButton);
        AccessibilityUtils.setAccessibilityClassName(usePhotoButton, "Button");
        ClickBinder.bind(usePhotoButton, this, 7);
        View useAiButton = ViewFinder.requireViewById(view, R.id.use_ai_button);
        NullChecks.checkNotNull(useAiButton);
        AccessibilityUtils.setAccessibilityClassName(useAiButton, "Button");
        ClickBinder.bind(useAiButton, this, 8);
        View closeButton = ViewFinder.requireViewById(view, R.id.close_image_frame);
        NullChecks.checkNotNull(closeButton);
        AccessibilityUtils.setAccessibilityClassName(closeButton, "Button");
        ClickBinder.bind(closeButton, this, 9);
        View title = ViewFinder.requireViewById(view, R.id.title);
        NullChecks.checkNotNull(title);
        AccessibilityUtils.setHeading(title, true);
    }
}
