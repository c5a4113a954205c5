/*
 * Starts a chats search session for the integration and forwards its mapped results into a
 * collector until the session flow ends. The engine is built from a page loader wrapped in a
 * staggered pagination strategy, plus a dispatcher and a query source, both taken from the chats
 * provider's root activity component. The session is registered in the integration's
 * activeSessions before collection starts, and the method returns Unit once collection finishes.
 */
package com.lanvedor.search;

import X.ActivityComponent;
import X.ChatsPageLoader;
import X.ChatsQuerySource;
import X.ChatsSearchProvider;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.CoroutineScope;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FragmentResourceHelper;
import X.Function2;
import X.ResultMapper;
import X.ResultUtils;
import X.ResultsCollector;
import X.SearchKind;
import X.SearchSession;
import X.SearchSessionFactory;
import X.StandardizedSearchIntegration;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.search.engine.ChatsSearchEngine;
import com.lanvedor.search.engine.PaginationStrategyStaggered;

public final class StandardizedSearchIntegrationStartListeningClosure extends SuspendLambda implements Function2 {
    public int label;
    /**
     * Scope captured at construction and passed to the session factory; it is separate from the
     * scope argument of invoke, which only goes to CoroutineInvoker.create, and create ignores its
     * first argument and reuses this scope.
     */
    public final CoroutineScope $coroutineScope;
    public final StandardizedSearchIntegration this$0;

    public StandardizedSearchIntegrationStartListeningClosure(StandardizedSearchIntegration standardizedSearchIntegration, Continuation continuation, CoroutineScope coroutineScope) {
        super(2, continuation);
        this.this$0 = standardizedSearchIntegration;
        this.$coroutineScope = coroutineScope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StandardizedSearchIntegration standardizedSearchIntegration = this.this$0;
        CoroutineScope coroutineScope = this.$coroutineScope;
        return new StandardizedSearchIntegrationStartListeningClosure(standardizedSearchIntegration, continuation, coroutineScope);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((StandardizedSearchIntegrationStartListeningClosure) CoroutineInvoker.create(continuation, coroutineScope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            ChatsSearchProvider chatsSearchProvider = this.this$0.chatsSearchProvider;
            ChatsPageLoader chatsPageLoader = new ChatsPageLoader(this.this$0);
            PaginationStrategyStaggered paginationStrategy = new PaginationStrategyStaggered(chatsPageLoader);
            ActivityComponent activityComponent = chatsSearchProvider.parentComponent.rootComponent;
            // The engine gets this component dispatcher, while the session factory below also
            // receives the integration's own dispatcher.
            CoroutineScopeHolder engineDispatcher = FragmentResourceHelper.provideDispatcher(activityComponent);
            ChatsQuerySource chatsQuerySource = (ChatsQuerySource) activityComponent.componentHolder.chatsQuerySourceProvider.get();
            // The contacts closure builds the same kind of session with SearchKind(0) and a
            // contacts engine.
            SearchSession chatsSession = SearchSessionFactory.create(new ChatsSearchEngine(chatsQuerySource, paginationStrategy, engineDispatcher), new SearchKind(1), this.$coroutineScope, this.this$0.dispatcher);
            // Registration comes before collecting because collect may stay suspended for as long
            // as the flow runs; each run from label 0 adds another session, and nothing in this
            // class removes one.
            this.this$0.activeSessions.add(chatsSession);
            ResultMapper resultMapper = new ResultMapper(chatsSession.flow, 12);
            StandardizedSearchIntegration standardizedSearchIntegration2 = this.this$0;
            ResultsCollector resultsCollector = new ResultsCollector(standardizedSearchIntegration2, 26);
            this.label = 1;
            // Label 1 is set first so a resume after suspension only rethrows a failure; unlike
            // the observe closures, the end of collection returns Unit normally.
            if (resultMapper.collect(this, resultsCollector) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i != 1) {
            throw CollectionUtils.createError();
        } else {
            ResultUtils.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
