/*
 * Handles the done action on the lists manager screen. It reads the list name from the adapter and
 * validates it with ListsRepositoryValidateListNameClosure2 on the repository's dispatcher, which
 * may suspend with label 1. A ValidName result is passed to a SaveCallback bound to the fragment.
 * Any other result shows an error through ListsUtilImpl.showError, with the message chosen by the
 * result's type.
 */
package com.lanvedor.lists.product;

import X.CoroutineContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DuplicateName;
import X.InjectedLazy;
import X.InvalidName;
import X.KotlinRuntime;
import X.ListsAdapter;
import X.ListsFragmentHelper;
import X.ResultUtils;
import X.SaveCallback;
import X.SuspendFunction2;
import X.SuspendLambdaBase;
import X.ThrowableFactory;
import X.UnitValue;
import X.ValidName;
import X.WithContextHelper;

import com.pelnerio.R;
import com.lanvedor.lists.ListsRepository;
import com.lanvedor.lists.ListsRepositoryValidateListNameClosure2;

public final class ListsManagerFragmentSetupDoneButtonClosure1x1 extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * 0 before validation starts and 1 after the validation call; other values throw on resume.
     */
    public int label;
    public final ListsManagerFragment fragment;

    public ListsManagerFragmentSetupDoneButtonClosure1x1(ListsManagerFragment listsManagerFragment, CoroutineContinuation continuation) {
        super(2, continuation);
        this.fragment = listsManagerFragment;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        ListsManagerFragment listsManagerFragment = this.fragment;
        return new ListsManagerFragmentSetupDoneButtonClosure1x1(listsManagerFragment, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unlike create, this builds the new instance directly; the first argument is ignored.
        CoroutineContinuation continuation = (CoroutineContinuation) obj2;
        ListsManagerFragment listsManagerFragment = this.fragment;
        return new ListsManagerFragmentSetupDoneButtonClosure1x1(listsManagerFragment, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw ThrowableFactory.newIllegalResumeException();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            ListsManagerViewModel viewModel = ListsFragmentHelper.getViewModel(this.fragment);
            ListsAdapter listsAdapter = this.fragment.adapter;
            if (listsAdapter == null) {
                // Throws when the adapter has not been set, before any validation starts.
                KotlinRuntime.throwUninitialized("adapter");
                throw null;
            }
            // The name is taken from the adapter when the action runs, not when the block was
            // created.
            String listName = listsAdapter.listName;
            // Set before the call so a suspended validation resumes past the setup, with its
            // result in obj.
            this.label = 1;
            ListsRepository repository = ListsManagerViewModel.getListsRepository(viewModel);
            obj = WithContextHelper.runWithContext(this, repository.dispatcher, new ListsRepositoryValidateListNameClosure2(repository, listName, null));
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // Checked only after validation, so a missing listsUtil throws after the repository call
        // has already run.
        InjectedLazy listsUtil = this.fragment.listsUtil;
        if (listsUtil == null) {
            KotlinRuntime.throwUninitialized("listsUtil");
            throw null;
        }
        ListsUtilImpl listsUtilImpl = (ListsUtilImpl) listsUtil.get();
        ListsManagerFragment listsManagerFragment = this.fragment;
        SaveCallback saveCallback = new SaveCallback(this.fragment);
        if (obj instanceof ValidName) {
            // Only a ValidName result reaches the save callback; every other result shows an error
            // instead.
            saveCallback.invoke(obj);
        } else {
            int messageId;
            if (obj instanceof DuplicateName) {
                messageId = R.string.APKTOOL_DUMMYVAL_0x7f121864;
            } else {
                // Default message for a result that is neither ValidName nor DuplicateName;
                // InvalidName replaces it with its own message.
                messageId = R.string.APKTOOL_DUMMYVAL_0x7f12187e;
                if (obj instanceof InvalidName) {
                    messageId = R.string.APKTOOL_DUMMYVAL_0x7f121870;
                }
            }
            ListsUtilImpl.showError(listsManagerFragment, listsUtilImpl, messageId);
        }
        return UnitValue.INSTANCE;
    }
}
