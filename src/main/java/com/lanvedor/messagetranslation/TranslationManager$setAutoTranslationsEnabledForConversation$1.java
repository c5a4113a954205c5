/*
 * Runs one step of a suspending lambda that switches automatic translation of a chat on or off
 * through the manager. The captured values arrive once through the constructor, and create copies
 * them into a fresh instance bound to a new continuation. invoke passes its arguments to
 * CoroutineInvoker.create and runs the resulting body with Unit. The body has no suspension point,
 * so a run finishes in a single step.
 */
package com.lanvedor.messagetranslation;

import X.CollectionUtils;
import X.ContactJid;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.TranslationManager;
import X.Unit;

/** Turns automatic translation of one chat on (from the source to the target language) or off, on the manager's dispatcher. */
public final class TranslationManager$setAutoTranslationsEnabledForConversation$1 extends SuspendLambda implements Function2 {
    public int label;
    public final ContactJid $chatJid;
    public final TranslationManager this$0;
    public final String $sourceLanguage;
    public final String $targetLanguage;
    public final boolean $enabled;

    public TranslationManager$setAutoTranslationsEnabledForConversation$1(ContactJid chatJid, TranslationManager manager,
            String sourceLanguage, String targetLanguage, Continuation continuation, boolean enabled) {
        // An arity of two is recorded, matching the Function2 this lambda implements.
        super(2, continuation);
        this.$chatJid = chatJid;
        this.this$0 = manager;
        this.$sourceLanguage = sourceLanguage;
        this.$targetLanguage = targetLanguage;
        this.$enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the continuation changes, so every copy targets the same chat, languages and
        // enabled flag.
        return new TranslationManager$setAutoTranslationsEnabledForConversation$1($chatJid, this$0, $sourceLanguage, $targetLanguage, continuation, $enabled);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((TranslationManager$setAutoTranslationsEnabledForConversation$1) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body never suspends, so label stays 0; any other value means the lambda was resumed
        // after finishing, and that is rejected.
        if (label != 0) {
            throw CollectionUtils.illegalCoroutineState();
        }
        // A failed result handed in is rethrown before the manager is called, so a failure never
        // changes the setting.
        ResultUtils.throwOnFailure(obj);
        this$0.setAutoTranslationsEnabled($chatJid, $sourceLanguage, $targetLanguage, $enabled);
        return Unit.INSTANCE;
    }
}
