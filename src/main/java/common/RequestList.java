package common;

import java.util.ArrayList;

/** The entries a GraphQL call builder collects for its request, in the order they were added. */
public class RequestList<T> extends ArrayList<T> {
}
