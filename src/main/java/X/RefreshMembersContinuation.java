/*
 * Holds the suspended state of refreshMembers: L$0, L$1 and Z$0 keep its locals across the wait,
 * and label records where it resumes.
 */
package X;

import com.lanvedor.community.CommunityMembersViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of CommunityMembersViewModel.refreshMembers while it waits for the members' details. */
public final class RefreshMembersContinuation extends ContinuationImpl implements Continuation.Handle {
    public final CommunityMembersViewModel model;
    public Object L$0;
    public Object L$1;
    public boolean Z$0;
    public Object result;
    public int label;

    public RefreshMembersContinuation(CommunityMembersViewModel model, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.model = model;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit is the coroutine convention marking this frame as being resumed, so
        // refreshMembers can reuse it instead of allocating a new one.
        this.label |= Integer.MIN_VALUE;
        return CommunityMembersViewModel.refreshMembers(model, this, null, false);
    }
}
