/*
 * Handles a pasted clipboard string by sanitizing clipText on the helper's dispatcher through a
 * DialerHelper closure. A result of 1 to 32 characters replaces the whole of numberBuilder and is
 * then published with updateFormattedNumber. A null result, or one of any other length, leaves the
 * current number as it was.
 */
package com.lanvedor.calling.ui.dialer;

import X.CollectionUtils;
import X.ContextSwitcher;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.KotlinHelpers;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.calling.dialer.DialerHelper;
import com.lanvedor.calling.dialer.DialerHelperSanitizePastedStringClosure2;

public final class DialerViewModelHandleContextMenuPasteClosure extends SuspendLambda implements Function2 {
    public int label;
    public final DialerViewModel viewModel;
    /**
     * Raw pasted text. create copies it into each new instance, so every run sanitizes the same
     * input.
     */
    public final String clipText;

    public DialerViewModelHandleContextMenuPasteClosure(DialerViewModel dialerViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dialerViewModel;
        this.clipText = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DialerViewModelHandleContextMenuPasteClosure(this.viewModel, this.clipText, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((DialerViewModelHandleContextMenuPasteClosure) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultUtils.throwOnFailure(obj);
            } else {
                throw CollectionUtils.illegalResume();
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            DialerHelper dialerHelper = this.viewModel.dialerHelper;
            String str = this.clipText;
            // The label is set before the context switch so that, if it suspends, the resume lands
            // in the label 1 branch with the sanitized string in obj.
            this.label = 1;
            obj = ContextSwitcher.withContext(this, dialerHelper.dispatcher, new DialerHelperSanitizePastedStringClosure2(str, null));
            if (obj == suspended) {
                return suspended;
            }
        }
        String str2 = (String) obj;
        String str3 = str2;
        // A null sanitized result is treated as empty, which then fails the length check below.
        if (str2 == null) {
            str3 = "";
        }
        int length = str3.length();
        // Accepts lengths 1 through 32. A 10-character result replaces the number, while 0 or 33
        // characters are ignored.
        if (1 <= length && length < 33) {
            StringBuilder sb = this.viewModel.numberBuilder;
            KotlinHelpers.checkParameter(sb, 0);
            // Clearing before the append makes the paste replace the typed digits rather than
            // extend them.
            sb.setLength(0);
            this.viewModel.numberBuilder.append(str3);
            // Required because numberBuilder is not observed; this publishes the new text to
            // rawNumberState.
            DialerViewModel.updateFormattedNumber(this.viewModel);
        }
        return Unit.INSTANCE;
    }
}
