/*
 * Opens the list-message sheet over a launched home screen and checks how its selection and send
 * button behave. Each test builds content from sections of items and passes it as a parcelable
 * argument. It sets the listener field directly, shows the sheet, and idles the main looper so the
 * sheet's view exists before any lookup. The first test shows that picking a row alone does not
 * call the listener; only the send button hands over the picked item and closes the sheet. The
 * second shows that content created with a leading 8 instead of 0 shows its send button at once
 * and sends the first item.
 */
package com.lanvedor.conversation.selectlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.R;
import com.pelnerio.StartApp;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import X.SelectListContent;
import X.SelectListItem;
import X.SelectListSection;

/** The list message sheet, shown over the home screen: choosing a row and sending hands that row to the listener and closes the sheet. */
@RunWith(RobolectricTestRunner.class)
public class SelectListBottomSheetTest {

    @Test
    public void sendingTheChosenRowTellsTheListener() {
        HomeActivity home = StartApp.launch();
        // Two sections: "Drinks" has a title and subtitle over two items, the second has an empty
        // title and one item, giving the four adapter entries counted below.
        SelectListContent content = new SelectListContent(0, "Menu", Arrays.asList(
                new SelectListSection("Drinks", "Pick one", Arrays.asList(
                        new SelectListItem("tea", "Tea", "Hot"), new SelectListItem("coffee", "Coffee", null))),
                new SelectListSection("", null, Collections.singletonList(new SelectListItem("water", "Water", null)))));
        Bundle args = new Bundle();
        args.putParcelable("arg_select_list_content", content);
        SelectListBottomSheet sheet = new SelectListBottomSheet();
        sheet.setArguments(args);
        AtomicReference<SelectListItem> chosen = new AtomicReference<>();
        // The listener is assigned before show(), so it is in place before the user can send
        // anything; the AtomicReference stays null until the sheet calls it.
        sheet.selectListener = chosen::set;
        sheet.show(home.getSupportFragmentManager(), "select_list");
        ShadowLooper.idleMainLooper();

        View view = sheet.requireView();
        RecyclerView list = view.findViewById(R.id.select_list_items);
        // The "Drinks" header, its two rows, then the untitled section's row.
        assertEquals(4, list.getAdapter().getItemCount());
        View send = view.findViewById(R.id.select_list_button);
        // With leading value 0 and nothing picked yet, the send button is hidden.
        assertEquals(View.GONE, send.getVisibility());

        // A RecyclerView creates view holders only after measure and layout; without these two
        // calls findViewHolderForAdapterPosition would return null. A 720 by 1280 pixel area is
        // large enough to lay out all four entries.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // Position 2 is "coffee": 0 is the "Drinks" header, 1 is "tea" and 2 is "coffee".
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, send.getVisibility());
        // Picking a row only reveals the send button; the listener has not been called.
        assertNull(chosen.get());

        send.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("coffee", chosen.get().id);
        // Sending also removes the sheet from its fragment manager.
        assertFalse(sheet.isAdded());
    }

    @Test
    public void aConfirmingSheetPreselectsItsFirstChoiceNotTheHeader() {
        HomeActivity home = StartApp.launch();
        // Same setup as above, but the leading value is 8 and there is a single titled section
        // whose first item is "tea".
        SelectListContent content = new SelectListContent(8, "Menu", Collections.singletonList(
                new SelectListSection("Drinks", null, Arrays.asList(
                        new SelectListItem("tea", "Tea", null), new SelectListItem("coffee", "Coffee", null)))));
        Bundle args = new Bundle();
        args.putParcelable("arg_select_list_content", content);
        SelectListBottomSheet sheet = new SelectListBottomSheet();
        sheet.setArguments(args);
        AtomicReference<SelectListItem> chosen = new AtomicReference<>();
        sheet.selectListener = chosen::set;
        sheet.show(home.getSupportFragmentManager(), "select_list");
        ShadowLooper.idleMainLooper();

        View send = sheet.requireView().findViewById(R.id.select_list_button);
        // The button is visible with no click, so a selection already exists.
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        ShadowLooper.idleMainLooper();
        // The preselected item is "tea" at adapter position 1, not the header at position 0.
        assertEquals("tea", chosen.get().id);
    }
}
