package X;

import java.util.List;

/** The empty read-only list (Kotlin's EmptyList) under its obfuscated name; see {@link EmptyList}. */
public interface _0na extends List<Object> {
    /**
     * The single EmptyList instance, shared by all users.
     */
    _0na A00 = EmptyList.INSTANCE;
}
