package com.lanvedor.aiworld.ui.discovery;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.pelnerio.R;

import X.HideCharacterEffect;

/**
 * Asks whether to hide the character shown on the immersive discovery page; hiding goes to the
 * page as a view effect. Its argument "arg_logging_id" is the session the choice is logged under.
 */
public class AiImmersiveCharacterHidingDialog extends DialogFragment {
    public static final String ARG_LOGGING_ID = "arg_logging_id";
    /** The reason the character is hidden with. */
    public static final String REASON = "user_hidden";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Cancel has no listener, so the dialog just closes and nothing is sent.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.ai_immersive_hide_character_title)
                .setPositiveButton(R.string.ai_immersive_hide_character_action, (dialog, which) -> hide())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /** The user chose to hide: the page gets the effect. */
    public void hide() {
        // Must be shown as a child of AiImmersiveDiscoveryFragment. Otherwise the cast fails, or
        // page is null and the next line throws.
        AiImmersiveDiscoveryFragment page = (AiImmersiveDiscoveryFragment) getParentFragment();
        // trySend doesn't suspend, so it can run from the button's click.
        page.getViewModel().uiEventChannel.trySend(new HideCharacterEffect(REASON));
    }
}
