package X;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A channel's enforcements as the server reports them: its geosuspensions and enforced messages. */
public final class NewsletterEnforcementState {
    public final List<GeoSuspensionItem> geoSuspensions;
    public final List<MessageEnforcementItem> messageEnforcements;
    /** The state as last reported (this state, until a newer one replaces it). */
    public final MutableStateFlow<Object> stateFlow;

    public NewsletterEnforcementState(List<GeoSuspensionItem> geoSuspensions, List<MessageEnforcementItem> messageEnforcements) {
        // The lists are held as given, not copied, so later changes made by the caller show here.
        this.geoSuspensions = geoSuspensions;
        this.messageEnforcements = messageEnforcements;
        // The flow's first value is this object, so collectors get the current state before any
        // replacement.
        this.stateFlow = StateFlowKt.MutableStateFlow(this);
    }
}
