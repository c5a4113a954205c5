/*
 * Hosts the caption input of the media composer and drives its controls. onViewCreated finds the
 * CaptionView, stores it and fills it from the EXTRA_TEXT argument; every other method reaches the
 * view through getCaptionView, so none may run before that. initCaptionEditViewInternal sets the
 * text and mentions, launches a lifecycle-gated coroutine on the view model's addButtonState and
 * applies the current state at once through setAddButtonState, which maps state codes to the add
 * button, progress and icon holders. setCaptionReadOnly and showTextInput swap between primary and
 * secondary controls, getCaptionData snapshots text, mentions and selection, and onDestroyView
 * cleans up the caption entry.
 */
package com.lanvedor.mediacomposer.ui.caption;

import X.AbExperiment;
import X.AccessibilityUtils;
import X.AppConfig;
import X.BaseEditText;
import X.BaseMediaViewModel;
import X.BucketMerger;
import X.CaptionCallback;
import X.CaptionData;
import X.CaptionEntryListener;
import X.CaptionHelper;
import X.CaptionLayoutTransition;
import X.CaptionTextWatcher;
import X.ChatJid;
import X.CollectionUtils;
import X.EntryListeners;
import X.ExperimentFlags;
import X.FragmentInjector;
import X.Intrinsics;
import X.IteratorUtils;
import X.Lazy;
import X.LifecycleScope;
import X.LifecycleUtils;
import X.LocaleAwareTextWatcher;
import X.Preconditions2;
import X.ViewStubHolder;
import X.ViewStubUtils;

import android.os.Bundle;
import android.text.SpannedString;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageButton;

import com.pelnerio.R;
import com.lanvedor.mentions.MentionableEntry;

import java.util.List;

public final class CaptionFragment extends Hilt_CaptionFragment {

    /**
     * Filled once by Hilt_CaptionFragment on first attach, from the generated component's helper
     * provider.
     */
    public CaptionHelper injectedHelper;

    /**
     * Assigned in onViewCreated; read through getCaptionView, which throws while it is still null.
     */
    public CaptionView captionView;

    public final Lazy captionState = BucketMerger.newLazy();

    public static final void initCaptionEditViewInternal(View view, ViewGroup group, ChatJid chatJid,
            CaptionFragment fragment, BaseMediaViewModel mediaConfigViewModel, CharSequence caption) {
        // A null caption is replaced by an empty string, so the entry text is always set.
        fragment.getCaptionView().setCaptionEditTextView(caption == null ? "" : caption);
        // Status mentions and the newsletter new-line setting need a chat id, so both are skipped
        // when it is null.
        if (chatJid != null) {
            fragment.getCaptionView().setupStatusMentions(chatJid, group, view);
            fragment.getCaptionView().setNewLineEnabledForNewsletter(chatJid);
        }
        LifecycleScope scope = LifecycleUtils.lifecycleScope(fragment);
        // Collection is launched in the scope obtained for this fragment and is additionally gated
        // by flowWithLifecycle inside the coroutine.
        Preconditions2.launch(new CaptionFragment$initCaptionEditViewInternal$2(fragment, mediaConfigViewModel, null), scope);
        // Applies the state flow's current value right away instead of waiting for the launched
        // collection to deliver it.
        fragment.setAddButtonState((Integer) mediaConfigViewModel.addButtonState.getValue());
        CaptionView captionView = fragment.getCaptionView();
        captionView.captionLayout.setVisibility(View.VISIBLE);
        // Primary controls show (0) unless the view uses secondary controls, in which case they
        // are gone (8).
        captionView.primaryControlsHolder.setVisibility(captionView.useSecondaryControls ? 8 : 0);
        // Animate the caption layout and the entry in together
        Animation animation = FragmentInjector.createAnimation();
        animation.setDuration(220L);
        animation.setInterpolator((Interpolator) new DecelerateInterpolator());
        CaptionView animatedView = fragment.getCaptionView();
        // The same Animation instance, 220 ms with deceleration, is started on both the layout and
        // the entry so they move in step.
        animatedView.captionLayout.startAnimation(animation);
        animatedView.captionEditText.startAnimation(animation);
    }

    /**
     * Maps an add-button state code to the button and its two holders: null or -1 change nothing,
     * 0 shows the icon and hides progress, 1 shows an inactive progress view with its holder
     * disabled, 2 shows an enabled inactive progress view, and 3 disables the button and shows an
     * active progress view. The button stays enabled for 0 to 2, and codes 2 and 3 each set their
     * own content description on the progress view.
     */
    public final void setAddButtonState(Integer addButtonState) {
        if (addButtonState != null) {
            int i = addButtonState.intValue();
            // -1 leaves the add button as it is
            if (i == -1) {
                return;
            }
            if (i == 0) {
                CaptionView captionView2 = getCaptionView();
                captionView2.setAddButtonEnabled(true);
                captionView2.addButtonProgressHolder.setVisibility(View.GONE);
                ViewStubHolder bottomHolder = captionView2.addButtonIconHolder;
                bottomHolder.setVisibility(View.VISIBLE);
            } else if (i == 1) {
                CaptionView captionView = getCaptionView();
                captionView.setAddButtonEnabled(true);
                ViewStubHolder addButtonProgressHolder = captionView.addButtonProgressHolder;
                // Makes the progress holder visible and returns its view so it can be marked
                // inactive.
                View addButtonProgressBar = Preconditions2.setVisibilityAndGetView(addButtonProgressHolder, 0);
                addButtonProgressBar.setActivated(false);
                addButtonProgressHolder.setEnabled(false);
                ViewStubHolder addButtonIconHolder = captionView.addButtonIconHolder;
                addButtonIconHolder.setVisibility(View.GONE);
            } else if (i != 2) {
                if (i != 3) {
                    // Any code outside -1 to 3, for example 4, throws with a message naming the
                    // value.
                    throw CollectionUtils.exceptionWithMessage(CollectionUtils.buildMessage(addButtonState, "Unexpected value: ", CollectionUtils.newStringBuilder()));
                }
                CaptionView captionView3 = getCaptionView();
                captionView3.setAddButtonEnabled(false);
                ViewStubHolder addButtonProgressHolder2 = captionView3.addButtonProgressHolder;
                addButtonProgressHolder2.setVisibility(View.VISIBLE);
                addButtonProgressHolder2.setEnabled(true);
                addButtonProgressHolder2.getView().setActivated(true);
                View addButtonProgressBar2 = addButtonProgressHolder2.getView();
                Preconditions2.setContentDescription(captionView3.getContext(), addButtonProgressBar2, R.string.APKTOOL_DUMMYVAL_0x7f123380);
                ViewStubHolder addButtonIconHolder2 = captionView3.addButtonIconHolder;
                addButtonIconHolder2.setVisibility(View.GONE);
            } else {
                CaptionView captionView4 = getCaptionView();
                captionView4.setAddButtonEnabled(true);
                ViewStubHolder addButtonProgressHolder3 = captionView4.addButtonProgressHolder;
                addButtonProgressHolder3.setVisibility(View.VISIBLE);
                addButtonProgressHolder3.setEnabled(true);
                addButtonProgressHolder3.getView().setActivated(false);
                View addButtonProgressBar3 = addButtonProgressHolder3.getView();
                Preconditions2.setContentDescription(captionView4.getContext(), addButtonProgressBar3, R.string.APKTOOL_DUMMYVAL_0x7f123381);
                ViewStubHolder addButtonIconHolder3 = captionView4.addButtonIconHolder;
                addButtonIconHolder3.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Locks the entry against editing and hides it from accessibility. enable decides whether the
     * read-only button may show. shouldShowReadOnlyView switches to the primary controls afterwards.
     */
    public final void setCaptionReadOnly(boolean enable, boolean shouldShowReadOnlyView) {
        CaptionView captionView = getCaptionView();
        MentionableEntry captionEditTextView = captionView.captionEditText;
        captionEditTextView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        captionEditTextView.setClickable(false);
        captionEditTextView.setCursorVisible(false);
        captionEditTextView.setFocusable(false);
        captionEditTextView.setFocusableInTouchMode(false);
        captionEditTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        if (captionView.useSecondaryControls) {
            ViewStubHolder secondaryControlsHolder = captionView.secondaryControlsHolder;
            secondaryControlsHolder.setVisibility(View.VISIBLE);
        } else {
            ViewStubHolder secondaryControlsHolder2 = captionView.secondaryControlsHolder;
            secondaryControlsHolder2.setVisibility(View.GONE);
        }
        ViewStubHolder addButtonHolder = captionView.addButtonHolder;
        addButtonHolder.setVisibility(View.GONE);
        ViewStubHolder sideButtonHolder = captionView.sideButtonHolder;
        sideButtonHolder.setVisibility(View.GONE);
        ViewStubHolder readOnlyButtonHolder = captionView.readOnlyButtonHolder;
        // Starts visible (0) and becomes gone (8) when enable is false or the experiment check
        // hides it.
        int visibility = 0;
        if (enable) {
            // A value of 2 for experiment 12997 keeps the read-only button hidden
            if (ExperimentFlags.getInt(AbExperiment.DEFAULT, captionView.abProps, 12997) == 2) {
                visibility = 8;
            }
        } else {
            visibility = 8;
        }
        readOnlyButtonHolder.setVisibility(visibility);
        if (shouldShowReadOnlyView) {
            showTextInput();
        }
    }

    /**
     * Throws instead of returning null when called before onViewCreated has stored the view.
     */
    public final CaptionView getCaptionView() {
        CaptionView captionView = this.captionView;
        if (captionView != null) {
            return captionView;
        }
        throw IteratorUtils.uninitializedPropertyException();
    }

    /**
     * Text and plain string come from the caption view, while mentions and selection bounds come
     * from the caption entry; the text is copied into a SpannedString so the snapshot keeps its
     * spans but cannot be edited.
     */
    public final CaptionData getCaptionData() {
        String captionStringText = getCaptionView().getCaptionStringText();
        List mentions = BucketMerger.getCaptionEntry(this).getMentions();
        SpannedString spannedString = new SpannedString(getCaptionView().getCaptionText());
        int selectionStart = BucketMerger.getCaptionEntry(this).getSelectionStart();
        int selectionEnd = BucketMerger.getCaptionEntry(this).getSelectionEnd();
        return new CaptionData(spannedString, captionStringText, mentions, selectionStart, selectionEnd);
    }

    /**
     * The holder's visibility is read before inflating and then applied to the inflated button, so
     * the returned button keeps the visibility the holder had.
     */
    public final ImageButton getAddButton() {
        int visibility = getCaptionView().addButtonHolder.getVisibility();
        ImageButton addButton = (ImageButton) ViewStubUtils.inflate(getCaptionView().addButtonHolder);
        addButton.setVisibility(visibility);
        return addButton;
    }

    /**
     * Switches from the secondary controls back to the primary ones.
     */
    public final void showTextInput() {
        CaptionView captionView = getCaptionView();
        captionView.secondaryControlsHolder.setVisibility(View.GONE);
        captionView.primaryControlsHolder.setVisibility(View.VISIBLE);
    }

    public final void setupEntryListeners(CaptionCallback messagePreviewCallback) {
        CaptionView captionView = getCaptionView();
        // initEntry runs before any listener is attached; then a locale-aware watcher and a
        // caption watcher reporting to the callback are added, the callback is attached to the
        // entry, and a CaptionEntryListener is assigned to the entry's entryListener field.
        CaptionView.initEntry(captionView);
        MentionableEntry captionEditTextView = captionView.captionEditText;
        AppConfig appConfig = captionView.getWhatsAppLocale();
        captionEditTextView.addTextChangedListener(new LocaleAwareTextWatcher(captionEditTextView, appConfig));
        captionEditTextView.addTextChangedListener(new CaptionTextWatcher(messagePreviewCallback, captionView, 2));
        EntryListeners.attach(captionEditTextView, messagePreviewCallback, 5);
        ((BaseEditText) captionEditTextView).entryListener = new CaptionEntryListener(captionView, messagePreviewCallback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass has torn the view down and calls cleanup on the caption entry
        // obtained for this fragment.
        BucketMerger.getCaptionEntry(this).cleanup();
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        Bundle bundle;
        Intrinsics.checkNotNullParameter(view, 0);
        // The view must be stored in captionView before getCaptionView is called on the last line.
        CaptionView captionView = (CaptionView) view.findViewById(R.id.caption_input);
        AccessibilityUtils.applyAccessibilityLabel(captionView, R.string.APKTOOL_DUMMYVAL_0x7f1201b2);
        captionView.setLayoutTransition(new CaptionLayoutTransition());
        this.captionView = captionView;
        // The initial caption comes from the EXTRA_TEXT argument; with no arguments or no such key
        // the text is set to null.
        getCaptionView().setCaptionText((getArguments() == null || (bundle = getArguments()) == null) ? null : bundle.getString("android.intent.extra.TEXT"));
    }
}
