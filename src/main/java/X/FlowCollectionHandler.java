package X;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.pelnerio.R;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Collects a view model's flow into its screen: each value runs the screen's action given by index. */
public final class FlowCollectionHandler implements FlowCollector<Object> {
    private final Fragment owner;
    private final int action;

    private FlowCollectionHandler(Fragment owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    /** The collector that runs action on owner for each value. */
    public static FlowCollectionHandler of(Fragment owner, int action) {
        return new FlowCollectionHandler(owner, action);
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        // getView is null once the fragment's view is destroyed; action 42 then does nothing.
        View view = owner.getView();
        switch (action) {
            case 42:
                // Member-tag editor: the stored tag fills the field.
                if (view != null) {
                    EditText field = view.findViewById(R.id.edit_label_text);
                    // The text is compared first, so an unchanged tag does not reset the cursor or
                    // fire text watchers again.
                    if (field != null && !String.valueOf(value).contentEquals(field.getText())) {
                        field.setText(String.valueOf(value));
                        // The cursor is put after the last character.
                        field.setSelection(field.length());
                    }
                }
                break;
            case 43:
                // Member-tag editor: the tag could not be saved.
                Toast.makeText(owner.requireContext(), R.string.edit_group_participant_label_save_error,
                        Toast.LENGTH_SHORT).show();
                break;
            case 44:
                // Member-tag editor: saved; the screen closes.
                owner.requireActivity().finish();
                break;
            default:
                // An unknown action index fails on the first value, not when the handler is
                // created.
                throw new IllegalStateException("no flow action " + action + " for " + owner.getClass().getName());
        }
        return kotlin.Unit.INSTANCE;
    }
}
