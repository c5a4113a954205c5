/*
 * Each emitted value goes to one integration action chosen by the variant fixed at construction:
 * the show cases cast it to a List, the keep cases store it unchanged in the integration's
 * chatResults or contactResults.
 */
package X;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Hands search results to the integration: 26 and 28 keep a session's chat and contact rows as the
 * integration's results, 24 and 25 show the kept chat and contact rows.
 */
public class ResultsCollector implements FlowCollector<Object> {
    public static final int SHOW_CHATS = 24;
    public static final int SHOW_CONTACTS = 25;
    public static final int KEEP_CHATS = 26;
    public static final int KEEP_CONTACTS = 28;

    public final StandardizedSearchIntegration integration;
    public final int variant;

    public ResultsCollector(StandardizedSearchIntegration integration, int variant) {
        this.integration = integration;
        this.variant = variant;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        switch (variant) {
            case SHOW_CHATS:
                integration.showChatResults((List<?>) value);
                break;
            case SHOW_CONTACTS:
                integration.showContactResults((List<?>) value);
                break;
            case KEEP_CHATS:
                integration.chatResults.setValue(value);
                break;
            case KEEP_CONTACTS:
                integration.contactResults.setValue(value);
                break;
            default:
                // An unknown variant, such as 27, is only rejected at the first emit, not when the
                // collector is built.
                throw new IllegalStateException("No results handler " + variant);
        }
        // Returning Unit.INSTANCE directly lets collection move on to the next value.
        return Unit.INSTANCE;
    }
}
