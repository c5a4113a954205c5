package X;

import java.util.List;

/** A search of one kind: the results for each query its source gives, newest query first. */
public interface SearchEngine {
    /**
     * Each emission is a full result list for one query and replaces the previous one.
     */
    kotlinx.coroutines.flow.Flow<List<Object>> results();
}
