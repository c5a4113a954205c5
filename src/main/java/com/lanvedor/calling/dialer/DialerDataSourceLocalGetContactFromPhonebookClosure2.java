package com.lanvedor.calling.dialer;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import X.Continuation;
import X.SuspendLambda;

/**
 * Looks a typed number up in the phone's phone book: the name of the contact with that number, or
 * null when there is none (or the phone book cannot be read).
 */
public final class DialerDataSourceLocalGetContactFromPhonebookClosure2 extends SuspendLambda implements X.Function2 {
    public final DialerDataSourceLocal dataSource;
    public final String number;

    public DialerDataSourceLocalGetContactFromPhonebookClosure2(DialerDataSourceLocal dataSource, String number, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.dataSource = dataSource;
        this.number = number;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new DialerDataSourceLocalGetContactFromPhonebookClosure2(dataSource, number, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((DialerDataSourceLocalGetContactFromPhonebookClosure2) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // A null or empty number returns null without querying the phone book.
        if (number == null || number.isEmpty()) {
            return null;
        }
        // The number is URI-encoded, so characters such as '+' or spaces stay inside the path
        // segment.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        // The cursor is closed on every path; a null cursor has nothing to close.
        try (Cursor cursor = dataSource.context.getContentResolver().query(uri,
                new String[] {ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            // Only the first matching row's name is used. When several contacts share the number,
            // the provider's order decides which one.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // No permission to read the phone book, or no phone book on this device.
        }
        return null;
    }
}
