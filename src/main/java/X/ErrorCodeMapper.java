package X;

/** The code a fetch result reports for a GraphQL error: the server's code, or 2 when no answer came (network). */
public final class ErrorCodeMapper {
    private ErrorCodeMapper() {
    }

    public static int toCode(GraphQlException.Error error) {
        // Zero and negative codes also give 2; code 0, for example, gives 2.
        return error.code > 0 ? error.code : 2;
    }
}
