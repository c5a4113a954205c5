/*
 * Coroutine body that runs the favorite migration. It takes the migration helper from the owner's
 * provider and runs the helper's migration closure through withContext on the helper's dispatcher.
 * Label 0 marks the first entry. Label is set to 1 before withContext, so if that call suspends,
 * the resumed call only checks the result and then finishes.
 */
package com.lanvedor.favorite.store;

import X.CollectionUtils;
import X.Continuation;
import X.ContextSwitcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FavoriteLidDBMigrationTask;
import X.FavoriteMigrationHelper;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.favorites.FavoriteMigrationHelperImplPerformFavoriteMigrationClosure2;

public final class FavoriteLidDBMigrationTaskMigrateClosure extends SuspendLambda implements Function2 {
    public int label;
    public final FavoriteLidDBMigrationTask owner;

    public FavoriteLidDBMigrationTaskMigrateClosure(FavoriteLidDBMigrationTask owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FavoriteLidDBMigrationTask owner = this.owner;
        return new FavoriteLidDBMigrationTaskMigrateClosure(owner, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // A new instance is built on each invoke, so each run starts at label 0 rather than
        // reusing this object's state.
        Continuation continuation = (Continuation) completion;
        FavoriteLidDBMigrationTask owner = this.owner;
        return new FavoriteLidDBMigrationTaskMigrateClosure(owner, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                // Only labels 0 and 1 are valid; any other state throws.
                throw CollectionUtils.createIllegalStateException();
            }
            // Resumed after withContext: a failure in the migration is rethrown here.
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // The helper is fetched only on the first entry, so a resumed call never requests a
            // second instance.
            FavoriteMigrationHelper migrationHelper = (FavoriteMigrationHelper) owner.helperProvider.get();
            this.label = 1;
            // Runs the favorite migration on the helper's dispatcher
            result = ContextSwitcher.withContext(this, migrationHelper.dispatcher, new FavoriteMigrationHelperImplPerformFavoriteMigrationClosure2(migrationHelper, null));
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // The migration's own result is not used; the coroutine always completes with Unit.
        return Unit.INSTANCE;
    }
}
