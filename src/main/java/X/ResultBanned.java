package X;

/** Age consent result: the account is banned by the age check. */
public final class ResultBanned extends ConsentResult {
    @Override
    public String toString() {
        // There is no shared instance and no equals override, so two ResultBanned objects are
        // never equal.
        return "ResultBanned";
    }
}
