package X;

/** Makes the "my status" row from the user's posted statuses and whether others' are unseen. */
public class MyStatusStateMapper {
    public MyStatusState mapState(MyStatusInput input, boolean hasUnseen) {
        // A count of 0 or less gives hasStatus false.
        return new MyStatusState(input.statusCount > 0, hasUnseen, input.statusCount, input.lastStatusTime);
    }
}
