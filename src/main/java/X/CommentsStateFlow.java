package X;

/** A comments sheet's shared state flow (collected with the continuation first, as X.Flow allows). */
public interface CommentsStateFlow extends Flow {
}
