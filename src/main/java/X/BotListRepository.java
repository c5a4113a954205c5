package X;

import kotlin.collections.CollectionsKt;

import java.util.List;

/** The bots the AI discovery feed can show: a state flow of the current list. */
public class BotListRepository {
    /**
     * Starts as the empty list, so collectors never see null before the first setBots.
     */
    public final MutableStateFlow2 bots = new MutableStateFlow2(CollectionsKt.emptyList());

    public void setBots(List bots) {
        this.bots.setValue(bots);
    }
}
