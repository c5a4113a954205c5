package com.lanvedor.events;

import com.lanvedor.base.WaFragment;

/** The page of an event info sheet where the event is created or edited; it takes the results of the pickers it opens. */
public class EventCreateOrEditFragment extends WaFragment {
}
