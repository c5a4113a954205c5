package com.lanvedor.calling.dialer;

import X.SuspendLambda;

/**
 * Cleans pasted text for the dialer: keeps the digits and a '+' before the first of them, drops
 * everything else; null when nothing dialable is left.
 */
public final class DialerHelperSanitizePastedStringClosure2 extends SuspendLambda implements X.Function2 {
    public final String text;

    public DialerHelperSanitizePastedStringClosure2(String text, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.text = text;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new DialerHelperSanitizePastedStringClosure2(text, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((DialerHelperSanitizePastedStringClosure2) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Only ASCII digits are kept; every other character, digits of other scripts included,
            // is dropped.
            if (c >= '0' && c <= '9') {
                out.append(c);
            } else if (c == '+' && out.length() == 0) {
                // A plus before the first digit marks an international number.
                out.append(c);
            }
        }
        // Example: "Tel: +1 555-0100" gives "+15550100". Text with no digits, such as "a+b" (which
        // leaves "+"), gives null.
        return out.length() == 0 || out.toString().equals("+") ? null : out.toString();
    }
}
