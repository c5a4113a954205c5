/*
 * Sets the title of one menu item to a string built from a context, a short display name and a
 * string resource. It is a coroutine body that finishes in a single run. invoke builds a fresh
 * instance through create and runs invokeSuspend with Unit.
 */
package com.lanvedor.mediaview.menu;

import X.ArrayListUtils;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.IteratorUtils;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import android.content.Context;
import android.view.MenuItem;

import com.pelnerio.R;

public final class MediaViewMenuUpdateReportMessageMenuItemClosure2x1 extends SuspendLambda implements Function2 {
    public int label;
    /**
     * The item whose title is replaced; the lambda keeps only this reference and writes to it when
     * the body runs.
     */
    public final MenuItem $menuItem;
    public final Context $context;
    public final String $displayNameShort;

    public MediaViewMenuUpdateReportMessageMenuItemClosure2x1(Context context, MenuItem menuItem, String str, Continuation continuation) {
        super(2, continuation);
        this.$menuItem = menuItem;

        this.$context = context;

        this.$displayNameShort = str;
    }

    @Override

    public final Continuation create(Object receiver, Continuation continuation) {
        MenuItem menuItem = this.$menuItem;

        Context context = this.$context;

        String str = this.$displayNameShort;

        // The new instance starts at label 0, so each invocation sets the title once.
        MediaViewMenuUpdateReportMessageMenuItemClosure2x1 mediaViewMenuUpdateReportMessageMenuItemClosure2x1 = new MediaViewMenuUpdateReportMessageMenuItemClosure2x1(context, menuItem, str, continuation);

        return mediaViewMenuUpdateReportMessageMenuItemClosure2x1;
    }

    @Override

    public Object invoke(Object receiver, Object continuation) {
        return ((MediaViewMenuUpdateReportMessageMenuItemClosure2x1) CoroutineInvoker.createInstance(continuation, receiver, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // There is no suspension point, so only label 0 is valid and any other value throws.
        if (this.label != 0) {
            throw CollectionUtils.invalidLabelException();
        }
        ResultUtils.throwOnFailure(obj);
        MenuItem menuItem = this.$menuItem;
        Context context = this.$context;
        Object[] os = ArrayListUtils.createEmptyArray();
        // The title comes from IteratorUtils.getString with the context, the display name, an
        // empty argument array, 0 and the string resource; the item's previous title is
        // overwritten.
        menuItem.setTitle(IteratorUtils.getString(context, this.$displayNameShort, os, 0, R.string.APKTOOL_DUMMYVAL_0x7f1227ab));
        return Unit.INSTANCE;
    }
}
