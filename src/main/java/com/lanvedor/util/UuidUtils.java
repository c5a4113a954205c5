package com.lanvedor.util;

import java.util.UUID;

/**
 * Makes random UUID strings for request, search and marker ids. The methods are suspend functions
 * (the argument is the caller's continuation) that complete at once with the id.
 */
public class UuidUtils {
    public UuidUtils() {}

    public Object generateUuid(Object continuation) {
        // A random version-4 UUID in its 36-character text form; returns at once, never
        // suspending.
        return UUID.randomUUID().toString();
    }

    /**
     * Aliases of generateUuid, each giving a fresh id.
     */
    public Object generate(Object continuation) {
        return generateUuid(continuation);
    }

    public Object randomUuid(Object continuation) {
        return generateUuid(continuation);
    }

    public Object newUuid(Object continuation) {
        return generateUuid(continuation);
    }
}
