/*
 * Builds the community picker's section list as a suspendable task. It maps the activity's current
 * item list through a ListMapFunction. That mapping and the coroutine scope go to a
 * CommunityCountLoader, which runs on the background context. The loader's iterable result becomes
 * a map, and that map is wrapped together with the item list in one CommunitySections. The task
 * suspends at most once, at the withContext call, and resumes with label 1 to finish building the
 * result.
 */
package com.lanvedor.community;

import X.BaseContactPickerActivity;
import X.CollectionUtils;
import X.CommunityCountLoader;
import X.CommunitySections;
import X.Continuation;
import X.CoroutineContextUtils;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.KotlinUtils;
import X.ListMapFunction;
import X.ListUtils;
import X.ResultUtils;
import X.SelectCommunityForGroupActivitySettings;
import X.SuspendLambda;
import X.Unit;

import java.util.List;
import java.util.Map;

public final class SelectCommunityForGroupActivitySettings$getSections$1 extends SuspendLambda implements Function2 {
    /**
     * Holds the coroutine scope passed to create, so it can be handed to the count loader.
     */
    public Object L$0;
    public int label;
    public final SelectCommunityForGroupActivitySettings this$0;

    public SelectCommunityForGroupActivitySettings$getSections$1(SelectCommunityForGroupActivitySettings selectCommunityForGroupActivitySettings, Continuation continuation) {
        super(2, continuation);
        this.this$0 = selectCommunityForGroupActivitySettings;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SelectCommunityForGroupActivitySettings selectCommunityForGroupActivitySettings = this.this$0;
        SelectCommunityForGroupActivitySettings$getSections$1 selectCommunityForGroupActivitySettings$getSections$1 = new SelectCommunityForGroupActivitySettings$getSections$1(selectCommunityForGroupActivitySettings, continuation);
        selectCommunityForGroupActivitySettings$getSections$1.L$0 = obj;
        return selectCommunityForGroupActivitySettings$getSections$1;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SelectCommunityForGroupActivitySettings$getSections$1) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 1 means the background load finished and obj holds its result; any other nonzero
        // label is an illegal resume.
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.illegalResumeException();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            Object scope = this.L$0;
            List list = ((BaseContactPickerActivity) this.this$0).itemList;
            // The item list must already be populated; a null list throws before any loading
            // starts.
            KotlinUtils.checkNotNull(list);
            ListMapFunction listMapFunction = new ListMapFunction(list, 16);
            SelectCommunityForGroupActivitySettings selectCommunityForGroupActivitySettings = this.this$0;
            CommunityCountLoader communityCountLoader = new CommunityCountLoader(scope, listMapFunction, selectCommunityForGroupActivitySettings, 3);
            // The label is set before suspending, so the resume takes the label-1 branch and does
            // not start the load again.
            this.label = 1;
            obj = CoroutineContextUtils.withContext(CollectionUtils.backgroundContext(), this, communityCountLoader);
            // COROUTINE_SUSPENDED means the result will arrive on resume. Otherwise the loader
            // finished at once, and its value falls through to the map step.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The loader's iterable result becomes the lookup map that is paired with the items in the
        // section.
        Map map = ListUtils.toMap((Iterable) obj);
        // The item list is read again after resuming. The returned section therefore holds the
        // activity's current list, not a reference captured before the background load.
        List list = ((BaseContactPickerActivity) this.this$0).itemList;
        KotlinUtils.checkNotNull(list);
        // Always a single-element list holding one section object.
        return KotlinUtils.listOf(new CommunitySections(list, map));
    }
}
