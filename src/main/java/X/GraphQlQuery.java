package X;

/** A GraphQL query ready to be sent (see {@link GraphqlOperation}). */
public interface GraphQlQuery {
}
