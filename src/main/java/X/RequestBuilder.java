package X;

import com.facebook.graphql.calls.GraphQlCallInput;

/** Collects the variables of one GraphQL request before it is made into a request. */
public class RequestBuilder {
    public final GraphQlCallInput params = new GraphQlCallInput();

    /** Sets one string variable. */
    public void putString(String key, String value) {
        params.A05(key, value);
    }

    /** The conditions a work request runs under (see {@link OneTimeRequestBuilder}). */
    public WorkData constraints;

    /**
     * Constraints are kept apart from params and are not part of build's result.
     */
    public void setConstraints(WorkData constraints) {
        this.constraints = constraints;
    }

    /** The request made from what was collected: here the GraphQL variables. */
    public Object build() {
        // Returns the live input, so later putString calls change what was built.
        return params;
    }
}
