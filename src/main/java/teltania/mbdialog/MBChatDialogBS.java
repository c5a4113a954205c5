/*
 * Bottom sheet for the chats tab: a click builds an MBNewBottom over AppInitProvider's current
 * activity with two actions. Those actions open the contact picker or the mod's settings screen.
 */
package teltania.mbdialog;

import teltania.ho.AppInitProvider;
import android.provider.ContactsContract;
import android.content.Intent;
import android.app.Activity;
import android.view.View;

import teltania.mbdialog.mbnewbottom.MBNewBottom;

public class MBChatDialogBS implements View.OnClickListener, MBNewBottom.OnEventListener {
    

    public MBChatDialogBS() {
        
    }

    
    public void show() {
        // The chats tab's sheet, over the activity in front.
        Activity activity = AppInitProvider.mbActivity;
        // With no activity recorded yet, a tap does nothing.
        if (activity == null) {
            return;
        }
        MBNewBottom bottom = new MBNewBottom(activity);
        bottom.setTitle("Chats");
        bottom.addAction("New chat");
        bottom.addAction("Mod settings");
        bottom.setEventListener(this);
        bottom.show();
    }

    @Override
    public void onClick(View view) {
        show();
    }

    @Override
    public void onCancelItemClick(MBNewBottom dialog) {
        // Nothing to undo: the sheet closes itself.
    }

    @Override
    public void onActionItemClick(MBNewBottom dialog, MBNewBottom.ActionItem item, int position) {
        dialog.dismiss();
        // Positions follow the order of the addAction calls: 0 is "New chat" and 1 is "Mod
        // settings".
        if (position == 0) {
            // A contact to write to.
            dialog.getContext().startActivity(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI));
        } else if (position == 1) {
            // The settings activity is named by a class string in this app's package, so a wrong
            // name fails only when it is started.
            dialog.getContext().startActivity(new Intent().setClassName(dialog.getContext(), "teltania.options.settings.MBPreferencesActivity"));
        }
    }


}
