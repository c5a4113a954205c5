package X;

import java.util.List;

/** Loads pages of contact results from the search integration's contacts provider. */
public class ContactsPageLoader implements PageLoader {
    public final StandardizedSearchIntegration integration;

    public ContactsPageLoader(StandardizedSearchIntegration integration) {
        this.integration = integration;
    }

    @Override
    public List<?> loadPage(String query, int offset, int limit) {
        // The query, offset and limit are passed unchanged. Paging is done by the provider.
        return integration.contactsSearchProvider.search(query, offset, limit);
    }
}
