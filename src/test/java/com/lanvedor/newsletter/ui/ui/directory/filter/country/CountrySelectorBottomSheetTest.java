/*
 * Shows the country selector sheet on a bare activity with France preselected, then reads its list
 * through the sheet's adapter. It checks the list size and the first row, types a search that
 * narrows the list to one country, and selects that row. The selection comes back as a fragment
 * result carrying the country's ISO code.
 */
package com.lanvedor.newsletter.ui.ui.directory.filter.country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.CountryListAdapter;

import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.wds.components.search.WDSSearchView;
import com.pelnerio.R;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The channel directory's country selector: the selected country is listed first, typing filters
 * the list, and picking a country hands its code to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class CountrySelectorBottomSheetTest {

    @Test
    public void selectFilterAndPick() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AtomicReference<String> picked = new AtomicReference<>();
        // The pick arrives under the adapter's REQUEST_KEY, with the code in RESULT_ISO.
        host.getSupportFragmentManager().setFragmentResultListener(CountryListAdapter.REQUEST_KEY, host,
                (key, result) -> picked.set(result.getString(CountryListAdapter.RESULT_ISO)));

        CountrySelectorBottomSheet sheet = new CountrySelectorBottomSheet();
        Bundle arguments = new Bundle();
        // The sheet reads the preselected country from "SELECTED_COUNTRY_ISO".
        arguments.putString("SELECTED_COUNTRY_ISO", "FR");
        sheet.setArguments(arguments);
        sheet.show(host.getSupportFragmentManager(), "country");
        // Idles the main looper so the sheet is shown and its list filled before it is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = sheet.requireView().findViewById(R.id.country_list);
        CountryListAdapter adapter = (CountryListAdapter) list.getAdapter();
        // More than 100 rows means the full country list is loaded.
        assertTrue(adapter.getItemCount() > 100);
        // The preselected code is listed first.
        assertEquals("FR", adapter.getRow(0).iso);

        WDSSearchView search = sheet.requireView().findViewById(R.id.search_bar);
        ((EditText) search.searchInput).setText("Germany");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, adapter.getItemCount());
        assertEquals("DE", adapter.getRow(0).iso);

        // Selecting the row sends its code back; idling delivers the fragment result.
        adapter.select(adapter.getRow(0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("DE", picked.get());
    }
}
