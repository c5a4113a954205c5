package com.lanvedor.lists.product.picker;

import static org.junit.Assert.assertEquals;

import X.ContactJid;
import X.ContactRow;
import X.ContactStore;
import X.ContextSwitcher;
import X.CoroutineScopeHolder;
import X.Jid;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lists contact picker's view model: loading its data suggests contacts not yet in the list. */
@RunWith(RobolectricTestRunner.class)
public class ListsContactPickerViewModelTest {

    /**
     * Returns the jid rather than the row, since selectedJids and loadData take jids.
     */
    private static ContactJid contact(String number, String name) {
        ContactJid jid = (ContactJid) Jid.fromString(number + "@s.whatsapp.net");
        ContactRow row = new ContactRow(jid);
        row.name = name;
        ContactStore.getInstance().put(row);
        return jid;
    }

    @Test
    public void loadDataSuggestsTheFirstContactsNotAlreadyChosen() throws Exception {
        // Names that sort before any other test's contacts in the app-wide store.
        contact("15550001001", "!Lists Alice");
        contact("15550001002", "!Lists Bob");
        ContactJid carol = contact("15550001003", "!Lists Carol");
        contact("15550001004", "!Lists Dan");
        contact("15550001005", "!Lists Erin");

        // The unconfined dispatcher starts coroutines on the calling thread without dispatching,
        // so results are in place when runBlocking returns.
        ListsContactPickerViewModel viewModel = new ListsContactPickerViewModel(new CoroutineScopeHolder(Dispatchers.getUnconfined()));
        // A new list (no label) whose picker already has Carol chosen.
        viewModel.selectedJids.add(carol);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block(new ListsContactPickerViewModel$loadData$1(null, viewModel, List.of(carol), null)));

        List<String> names = new ArrayList<>();
        // Other tests' contacts share the store, so only this test's "!Lists " rows are compared.
        // Their order is kept.
        for (Object row : viewModel.frequentlyContacted) {
            String name = ((ContactRow) row).getName();
            if (name.startsWith("!Lists ")) {
                names.add(name);
            }
        }
        // Up to three contacts by name, Carol left out as already chosen.
        assertEquals(List.of("!Lists Alice", "!Lists Bob", "!Lists Dan"), names);
    }
}
