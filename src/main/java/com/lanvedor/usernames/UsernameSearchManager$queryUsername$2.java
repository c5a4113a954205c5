/*
 * Looks up a username and pin in the owner's repository and publishes a matching contact. A result
 * is emitted to the owner's resultsFlow only when the lookup returns a pair whose result has type
 * 1 and whose username matches the query. In all other cases the body finishes with Unit and emits
 * nothing. UsernameSearchManagerSetSearchSourceClosure2x1 runs this body through withContext on
 * the search manager's dispatcher after its delay.
 */
package com.lanvedor.usernames;

import X.CollectionUtils;
import X.ContactRow;
import X.Continuation;
import X.CoroutineInvoker;
import X.DisplayConstants;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import common.UsernameSearchManager;
import common.UsernameSearchResult;
import X.ValuePair;
import common.ValueWrappers;

public final class UsernameSearchManager$queryUsername$2 extends SuspendLambda implements Function2 {
    public final /* synthetic */ String $username;
    public final /* synthetic */ String $usernamePin;
    public int label;
    public final /* synthetic */ UsernameSearchManager this$0;

    public UsernameSearchManager$queryUsername$2(UsernameSearchManager usernameSearchManager, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = usernameSearchManager;
        this.$username = str;
        this.$usernamePin = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UsernameSearchManager usernameSearchManager = this.this$0;
        String str = this.$username;
        String str2 = this.$usernamePin;
        return new UsernameSearchManager$queryUsername$2(usernameSearchManager, str, str2, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((UsernameSearchManager$queryUsername$2) CoroutineInvoker.invokeCreate(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body has no suspension point of its own, so it accepts only state 0.
        if (this.label != 0) {
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwOnFailure(obj);
        ValuePair find = this.this$0.repository.find(this.$username, this.$usernamePin);
        // A null pair means the repository found nothing for this username and pin, and nothing is
        // emitted.
        if (find != null) {
            ContactRow contactRow2 = (ContactRow) find.first;
            // If the pair has no contact, an empty ContactRow built from null is filled in and
            // emitted instead.
            if (contactRow2 == null) {
                contactRow2 = new ContactRow(null);
            }
            UsernameSearchResult usernameSearchResult = (UsernameSearchResult) find.second;
            // Results of any type other than 1 are dropped without emitting.
            if (usernameSearchResult.type == 1) {
                String str = this.$username;
                String str2 = usernameSearchResult.username;
                // Only publish the contact when the found username matches the query, ignoring case
                if (str != null ? str2 != null && str.equalsIgnoreCase(str2) : str == str2) {
                    // The display name and the search name both come from the same
                    // DisplayConstants.substringBefore call with '@' as the delimiter, so the two
                    // fields are set to the same value.
                    contactRow2.displayName = DisplayConstants.substringBefore(str2, CollectionUtils.defaultEmpty(), '@');
                    contactRow2.searchName = DisplayConstants.substringBefore(str2, CollectionUtils.defaultEmpty(), '@');
                    // The contact is wrapped with ValueWrappers.wrap before it is emitted, and
                    // this is the only emission in the body.
                    this.this$0.resultsFlow.emit(ValueWrappers.wrap(contactRow2));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
