package X;

import com.lanvedor.status.updates.viewmodels.UpdatesViewModel;
import com.lanvedor.status.updates.viewmodels.UpdatesViewModelObserversContactObserverOnProfilePhotoChangedClosure1x1;

/** The updates tab's observers of app-wide changes (a contact's profile photo), which update its lists. */
public class UpdatesViewModelObservers {
    public final UpdatesViewModel viewModel;
    public final ContactCache contactManager;

    public UpdatesViewModelObservers(UpdatesViewModel viewModel, ContactCache contactManager) {
        this.viewModel = viewModel;
        this.contactManager = contactManager;
    }

    /** A contact's profile photo changed: redraw the rows that show the contact. */
    public Job onProfilePhotoChanged(ContactJid jid) {
        // Each change launches a separate job in the view model's scope and returns it, so the
        // caller can cancel or wait; this method does not block.
        return CoroutineLauncher.launch(ViewModelScopes.of(viewModel),
                new UpdatesViewModelObserversContactObserverOnProfilePhotoChangedClosure1x1(jid, this, null));
    }
}
