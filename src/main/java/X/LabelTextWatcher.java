package X;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/** Hands a screen's edited text to the owner's action given by index, after each change. */
public final class LabelTextWatcher implements TextWatcher {
    private final Object owner;
    private final int action;

    public LabelTextWatcher(Object owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    /**
     * Only the final text is used, so the earlier callbacks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only action 10 exists. Any other action throws on the first edit, not when the watcher
        // is built.
        switch (action) {
            // owner must be a Fragment attached to an activity; otherwise the cast or
            // requireActivity throws.
            case 10:
                // Member-tag editor: the typed tag goes to the activity's view model.
                new ViewModelProvider(((Fragment) owner).requireActivity())
                        .get(EditGroupParticipantLabelViewModel.class).onLabelChanged(s.toString());
                break;
            default:
                throw new IllegalStateException("no text action " + action + " for " + owner.getClass().getName());
        }
    }
}
