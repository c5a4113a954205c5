/*
 * Holds the body that DeviceContactsLoader.load runs through WithContextHelper.withContext. The
 * body reads the device contacts from the loader's contactStore and returns them as a Set. create
 * and invoke each build a fresh instance bound to the same loader. invokeSuspend does the work in
 * one step without suspending.
 */
package com.lanvedor.contact.ui.picker;

import X.CollectionConversions;
import X.CollectionUtils;
import X.Continuation;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import java.util.ArrayList;

public final class DeviceContactsLoader$loadContacts$2 extends SuspendLambda implements Function2 {
    public int label;
    public final DeviceContactsLoader this$0;

    public DeviceContactsLoader$loadContacts$2(DeviceContactsLoader deviceContactsLoader, Continuation continuation) {
        super(2, continuation);
        this.this$0 = deviceContactsLoader;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeviceContactsLoader deviceContactsLoader = this.this$0;
        return new DeviceContactsLoader$loadContacts$2(deviceContactsLoader, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        DeviceContactsLoader deviceContactsLoader = this.this$0;
        return new DeviceContactsLoader$loadContacts$2(deviceContactsLoader, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body has no suspension point, so label stays 0 and any other value throws.
        if (this.label != 0) {
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwOnFailure(obj);
        // Only the loader's shared contactStore is read; no per-call state is kept.
        ArrayList contacts = this.this$0.contactStore.getContacts(false);
        return CollectionConversions.toSet(contacts);
    }
}
