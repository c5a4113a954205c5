package com.lanvedor.search;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The search results grid: each result takes the width it asks for, within the grid's 24 spans. */
@RunWith(RobolectricTestRunner.class)
public class SearchGridLayoutManagerTest {

    @Test
    public void resultsTakeTheirOwnWidth() {
        SearchGridLayoutManager grid = new SearchGridLayoutManager(RuntimeEnvironment.getApplication(),
                position -> position == 0 ? 6 : 48);
        assertEquals(24, grid.getSpanCount());
        assertEquals(6, grid.getSpanSizeLookup().getSpanSize(0));
        // A request for 48 spans is capped at the grid's 24.
        assertEquals(24, grid.getSpanSizeLookup().getSpanSize(1));
    }
}
