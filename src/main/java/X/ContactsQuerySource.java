package X;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The text the screen's contact search looks for (kept with the screen across recreation). */
public class ContactsQuerySource {
    /**
     * StateFlow drops a value equal to the current one, so repeated identical text is not emitted.
     */
    public final MutableStateFlow<String> query = StateFlowKt.MutableStateFlow("");
}
