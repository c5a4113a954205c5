package X;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/** Makes the discovery view model's icebreakers state: a state flow of the shown icebreakers, empty at first. */
public final class IcebreakersStateInit implements Function0<Object> {
    public final Object owner;

    public IcebreakersStateInit(Object owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // owner is unused; each call makes a new flow, so callers must keep the first one.
        return new MutableStateFlow2(CollectionsKt.emptyList());
    }
}
