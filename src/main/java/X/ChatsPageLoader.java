package X;

import java.util.List;

/** Loads pages of chat results from the search integration's chats provider. */
public class ChatsPageLoader implements PageLoader {
    public final StandardizedSearchIntegration integration;

    public ChatsPageLoader(StandardizedSearchIntegration integration) {
        this.integration = integration;
    }

    @Override
    public List<?> loadPage(String query, int offset, int limit) {
        // The query, offset and limit pass unchanged; the provider does the matching, sorting and
        // paging.
        return integration.chatsSearchProvider.search(query, offset, limit);
    }
}
