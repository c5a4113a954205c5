/*
 * Registers run with OwnerActions under the fragment's class name, so actions for that fragment
 * arrive as (owner, index, value) calls. run first reads the current index from the view model's
 * selectedIndex pair and then dispatches. A settled row or an arrow moves the selection through
 * selectVoice and buzzes via SharedVoiceSelectorFragment.vibrate; a list refreshes the row's
 * options; a playback state toggles the avatar's speaking look. Any other index throws
 * IllegalArgumentException.
 */
package com.lanvedor.bot.product.creation;

import X.CollectionUtils;
import X.ComponentBinder;
import X.NameValuePair;
import X.OwnerActions;
import X.PlaybackStatePlaying;
import X.VoiceOptionAdapter;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lanvedor.bot.product.creation.viewmodel.CreationVoiceViewModel;

import java.util.List;

/**
 * The voice picker's index-dispatched actions: 0 the row settled on a voice; 9 the previous arrow
 * tapped (a view) or the saved voice options (a list); 10 the next arrow tapped; 32 a playback
 * state.
 */
public final class SharedVoiceSelectorFragmentActions {
    static {
        // Runs once, when the class is initialized.
        OwnerActions.register(SharedVoiceSelectorFragment.class.getName(), SharedVoiceSelectorFragmentActions::run);
    }

    private SharedVoiceSelectorFragmentActions() {
    }

    static void run(Object owner, int index, Object value) {
        SharedVoiceSelectorFragment fragment = (SharedVoiceSelectorFragment) owner;
        CreationVoiceViewModel viewModel = ComponentBinder.viewModel(fragment);
        // Casts selectedIndex's value to NameValuePair; the current index is its second value,
        // read before the switch so every branch compares against the same value.
        int current = CollectionUtils.toInt(((NameValuePair) viewModel.selectedIndex.getValue()).second);
        switch (index) {
            case 0:
                int position = CollectionUtils.toInt(value);
                // Settling on the voice already selected does nothing, so it neither reselects nor
                // vibrates.
                if (position != current) {
                    viewModel.selectVoice(position);
                    SharedVoiceSelectorFragment.vibrate(fragment);
                }
                break;
            case 9:
                // Index 9 carries two kinds of value; a List is checked first, so an options
                // update never moves the selection.
                if (value instanceof List) {
                    showOptions(fragment, (List) value);
                } else if (current > 0) {
                    viewModel.selectVoice(current - 1);
                    SharedVoiceSelectorFragment.vibrate(fragment);
                }
                break;
            case 10:
                // Moves one forward, from 2 to 3 for example; this branch makes no comparison with
                // the options count before calling selectVoice.
                viewModel.selectVoice(current + 1);
                SharedVoiceSelectorFragment.vibrate(fragment);
                break;
            case 32:
                // Any state other than PlaybackStatePlaying, null included, counts as not playing.
                showPlayback(fragment, value instanceof PlaybackStatePlaying);
                break;
            default:
                throw new IllegalArgumentException("no action " + index + " of the voice picker");
        }
    }

    /** Puts the saved voice options in the row. */
    private static void showOptions(SharedVoiceSelectorFragment fragment, List options) {
        // Only when the row exists and its A0B is a VoiceOptionAdapter; otherwise the list is
        // dropped.
        if (fragment.voiceSelectionRow != null && fragment.voiceSelectionRow.A0B instanceof VoiceOptionAdapter) {
            ((VoiceOptionAdapter) fragment.voiceSelectionRow.A0B).setOptions(options);
        }
    }

    /** Marks the avatar as speaking while a sample plays, running its ring's animation if it has one. */
    private static void showPlayback(SharedVoiceSelectorFragment fragment, boolean playing) {
        View container = fragment.avatarContainer;
        if (container == null) {
            return;
        }
        // The activated state is set even when the background is not animatable.
        container.setActivated(playing);
        Drawable ring = container.getBackground();
        // Only an Animatable background is started or stopped; any other drawable is left alone.
        if (ring instanceof Animatable) {
            if (playing) {
                ((Animatable) ring).start();
            } else {
                ((Animatable) ring).stop();
            }
        }
    }
}
