package X;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.pelnerio.R;

/** What the bot system-message sheet does: shows the selected type and opens its help page. */
public final class BotSystemMessageActions {
    private BotSystemMessageActions() {
    }

    /** Shows the type's title and text in the sheet's view. */
    public static void render(DialogFragment sheet, Object type) {
        View view = sheet.getView();
        // The sheet may have no view yet, or none any more. Nothing is drawn then, nor for a null
        // type.
        if (view == null || type == null) {
            return;
        }
        // type must be a BotSystemMessageType; any other object fails with ClassCastException.
        BotSystemMessageType messageType = (BotSystemMessageType) type;
        ((TextView) view.findViewById(R.id.bot_system_message_bottom_sheet_title)).setText(messageType.titleRes);
        ((TextView) view.findViewById(R.id.bot_system_message_bottom_sheet_body)).setText(messageType.bodyRes);
    }

    /** Opens the help page of the selected type, then closes the sheet. */
    public static void learnMore(DialogFragment sheet) {
        // Scoped to the sheet, so this is the view model whose flow the sheet selected into.
        BotSystemMessageType type = new ViewModelProvider(sheet).get(BotSystemMessageViewModel.class).selectedType();
        if (type != null) {
            try {
                sheet.requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(type.learnMoreUrl)));
            } catch (ActivityNotFoundException e) {
                android.util.Log.w("BotSystemMessage", "no browser for " + type.learnMoreUrl);
            }
        }
        // Runs even with no type or a failed launch. State loss is allowed so a dismiss after the
        // state was saved does not throw.
        sheet.dismissAllowingStateLoss();
    }
}
