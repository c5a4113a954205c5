/*
 * Opens the lists contact picker with one contact already selected and checks how it tags picks.
 * Seven contacts are seeded in the app-wide store with names starting with an exclamation mark;
 * the test waits for the view model to produce suggestions, picks one suggestion and one
 * non-suggested contact, and expects selectionSources to hold SUGGESTION and ALL_CONTACTS for
 * them. Unselecting a contact is expected to remove its entry.
 */
package com.lanvedor.lists.product.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.ContactJid;
import X.ContactRow;
import X.ContactStore;
import X.Jid;
import X.SectionType;

import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The lists contact picker records where each picked contact was picked from: the suggestions or the full list. */
@RunWith(RobolectricTestRunner.class)
public class ListsContactPickerActivityTest {

    /**
     * Polls up to 500 times, idling the main looper each round so posted results land, then fails
     * if the condition still does not hold.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Registers a named contact in the app-wide store so the picker can list it.
     */
    private static ContactRow contact(String number, String name) {
        ContactRow row = new ContactRow((ContactJid) Jid.fromString(number + "@s.whatsapp.net"));
        row.name = name;
        ContactStore.getInstance().put(row);
        return row;
    }

    @Test
    public void pickingASuggestionOrAnotherContactRecordsItsSection() throws Exception {
        for (int i = 1; i <= 6; i++) {
            // The loop builds six numbers ending in 1 to 6, none equal to the chosen contact's
            // number.
            contact("1555000200" + i, "!Picker " + i);
        }
        ContactRow chosen = contact("15550002010", "!Picker chosen");
        // The chosen contact's raw jid goes in the selected extra, so the picker starts with it
        // already picked.
        ArrayList<String> selected = new ArrayList<>(List.of(chosen.jid.getRawString()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListsContactPickerActivity.class)
                .putStringArrayListExtra("selected", selected);
        ListsContactPickerActivity picker = Robolectric.buildActivity(ListsContactPickerActivity.class, intent).setup().get();
        ListsContactPickerViewModel viewModel = (ListsContactPickerViewModel) picker.viewModel.getValue();
        // Suggestions are filled in later, so the test waits for them before reading.
        waitFor(() -> !viewModel.suggestedContacts.isEmpty());

        // A suggested contact, and one of the listed contacts that is not suggested.
        ContactRow suggestion = (ContactRow) viewModel.suggestedContacts.get(0);
        ContactRow other = null;
        for (Object row : picker.contacts) {
            if (!viewModel.suggestedContacts.contains(row)) {
                other = (ContactRow) row;
                break;
            }
        }
        assertTrue(other != null);
        // The selected flag is set on the row first, since onSelectionChanged is handed only the
        // row.
        suggestion.selected = true;
        picker.onSelectionChanged(suggestion);
        other.selected = true;
        picker.onSelectionChanged(other);
        assertEquals(SectionType.SUGGESTION, viewModel.selectionSources.get(suggestion));
        assertEquals(SectionType.ALL_CONTACTS, viewModel.selectionSources.get(other));

        // Unpicked, the contact's entry goes.
        other.selected = false;
        picker.onSelectionChanged(other);
        assertFalse(viewModel.selectionSources.containsKey(other));
    }
}
