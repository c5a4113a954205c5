/*
 * Queues a directory request for the model's scope key, but only when the directory's permission
 * checker allows viewing members. It casts the model's MembersDirectory to
 * CommunityMembersDirectory and builds a request with a fresh id from the locator's connection. It
 * then enqueues that request wrapped in a DirectoryResponseHandler together with a
 * DirectoryCallback. It never suspends, so only label 0 is valid, and it returns Unit whether or
 * not a request was sent.
 */
package com.lanvedor.community;

import X.CollectionUtils;
import X.Continuation;
import X.CursorUtils;
import X.DirectoryCallback;
import X.DirectoryLocator;
import X.DirectoryRequest;
import X.DirectoryResponseHandler;
import X.DisplayConstants;
import X.Function2;
import X.LazyDependency;
import X.MembersDirectory;
import X.RemoveMemberConfig;
import X.RequestExecutor;
import X.ResultUtils;
import X.ScopeKey;
import X.SuspendLambda;
import X.Unit;

public final class CommunityMembersViewModelInitClosure2 extends SuspendLambda implements Function2
{
    public final CommunityMembersViewModel this$0;
    public int label;

    public CommunityMembersViewModelInitClosure2(CommunityMembersViewModel c, Continuation continuation) {
        super(2, continuation);
        this.this$0 = c;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommunityMembersViewModelInitClosure2(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        // Ignores its first argument and runs a new instance built directly for the given
        // continuation.
        Continuation continuation = (Continuation)obj1;
        CommunityMembersViewModel communitymembersviewmodel = this.this$0;
        return new CommunityMembersViewModelInitClosure2(communitymembersviewmodel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw CollectionUtils.newIllegalState();
        }
        ResultUtils.throwOnFailure(obj);
        CommunityMembersViewModel communitymembersviewmodel = this.this$0;
        MembersDirectory membersdirectory = communitymembersviewmodel.membersDirectory;
        ScopeKey scopekey = communitymembersviewmodel.scopeKey;
        // The cast requires the injected directory to be a CommunityMembersDirectory. Any other
        // implementation makes this line throw ClassCastException.
        CommunityMembersDirectory directory = (CommunityMembersDirectory)membersdirectory;
        // When viewing is not allowed, no request is queued, but the task still finishes normally.
        if (directory.permissionChecker.canViewMembers(scopekey)) {
            // The locator is fetched through directoryLocator.get() on each run. Its connection
            // supplies the request id and the executor.
            DirectoryLocator locator = (DirectoryLocator)directory.directoryLocator.get();
            DirectoryCallback callback = new DirectoryCallback(directory, scopekey);
            LazyDependency connection = locator.connection;
            String requestId = DisplayConstants.newRequestId(connection);
            DirectoryRequest request = new DirectoryRequest(scopekey, requestId);
            RequestExecutor executor = CursorUtils.requestExecutorOf(connection);
            RemoveMemberConfig config = request.config;
            executor.enqueue(new DirectoryResponseHandler(request, callback, 1), config, requestId, 349, DirectoryLocator.TIMEOUT_MS);
        }
        return Unit.INSTANCE;
    }
}
