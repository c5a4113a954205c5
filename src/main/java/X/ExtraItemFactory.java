package X;

import com.lanvedor.contactinfo.ui.bottomsheet.viewmodel.ContactInfoBottomSheetActionViewModel;

/** Makes the contact info sheet's last row, which closes the sheet through the view model's handler. */
public final class ExtraItemFactory implements kotlin.jvm.functions.Function0<ListItem> {
    private final ContactInfoBottomSheetActionViewModel viewModel;

    public ExtraItemFactory(ContactInfoBottomSheetActionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ListItem invoke() {
        // A new item is built on each call, using the handler the view model holds at that moment.
        return new ContactInfoActionItem("close", viewModel.actionHandler);
    }
}
