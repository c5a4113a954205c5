/*
 * Coroutine body that stores a joined-names string for one id in the view model's
 * joinedNamesCache, replacing any earlier entry for that id.
 */
package com.lanvedor.lists.product.home.ui.main;

import X.CoroutineContinuation;
import X.CoroutineUtils;
import X.ResultUtils;
import X.RuntimeHelpers;
import X.SuspendBlock;
import X.TwoArgFunction;
import X.UnitValue;
import X.ValueHelpers;

public final class ListsHomeViewModel$appendMemberEntities$3 extends SuspendBlock implements TwoArgFunction {
    public final String joinedNames;
    public final long id;
    public final ListsHomeViewModel viewModel;
    public int label;

    /**
     * The argument order differs from the field order (view model, names, completion, then id),
     * and create must keep it.
     */
    public ListsHomeViewModel$appendMemberEntities$3(ListsHomeViewModel viewModel, String joinedNames, CoroutineContinuation completion, long id) {
        super(2, completion);
        this.viewModel = viewModel;
        this.id = id;
        this.joinedNames = joinedNames;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        return new ListsHomeViewModel$appendMemberEntities$3(
            this.viewModel,
            this.joinedNames,
            completion,
            this.id
        );
    }

    @Override
    public Object invoke(Object value, Object scope) {
        return ((ListsHomeViewModel$appendMemberEntities$3) CoroutineUtils.recreate(scope, value, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body never suspends, so any label other than 0 is rejected.
        if (this.label != 0) {
            throw RuntimeHelpers.resumeError();
        }
        ResultUtils.throwOnFailure(result);
        // The id is boxed to a Long key, so a later call with the same id overwrites this entry.
        this.viewModel.joinedNamesCache.put(ValueHelpers.boxLong(this.id), this.joinedNames);
        return UnitValue.INSTANCE;
    }
}
