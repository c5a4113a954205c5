package com.lanvedor.events;

import com.lanvedor.base.WaFragment;

/** The page of an event info sheet where the event is created or edited; it takes the results of the pickers it opens. */
public class EventCreateOrEditFragment extends WaFragment {

    /** Where the cover's file is read and decoded. */
    public kotlin.coroutines.CoroutineContext ioScope = kotlinx.coroutines.Dispatchers.getIO();
    /** Where the decoded cover is shown. */
    public kotlin.coroutines.CoroutineContext mainScope = X.MainDispatchers.main();
    /** The view showing the event's cover. */
    public android.widget.ImageView coverImageView;
}
