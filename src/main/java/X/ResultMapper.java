package X;

/** ResultMapper. */
public class ResultMapper {
}
