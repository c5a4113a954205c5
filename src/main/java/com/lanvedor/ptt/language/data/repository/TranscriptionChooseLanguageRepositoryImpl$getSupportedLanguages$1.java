/*
 * Builds the list of languages offered for transcription and emits it to a flow collector in one
 * suspendable step. On the first run it reads the supported locale codes from the repository's
 * locale provider and turns each code into a Locale, skipping codes that give null. Each remaining
 * locale becomes a LanguageItem holding its display name and language tag. The finished list is
 * emitted once; if building it throws, the exception is logged and an empty list is emitted
 * instead. The label field records which of the two emits the coroutine is suspended in.
 */
package com.lanvedor.ptt.language.data.repository;

import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.EmptyList;
import X.FlowCollector;
import X.Function2;
import X.Intrinsics;
import X.LanguageCode;
import X.LanguageItem;
import X.LocaleNames;
import X.ResultUtils;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.TranscriptionChooseLanguageRepositoryImpl;
import X.Unit;

import com.lanvedor.util.Log;

import java.util.AbstractCollection;
import java.util.Locale;
import java.util.Set;

public final class TranscriptionChooseLanguageRepositoryImpl$getSupportedLanguages$1 extends SuspendLambda implements Function2 {
    /**
     * Holds the collector given to create; it is stored again before the list emit and cleared
     * before the empty-list emit.
     */
    public Object L$0;
    /**
     * Resume point: 0 before any work, 1 while suspended in the list emit, 2 while suspended in
     * the empty-list emit; any other value throws.
     */
    public int label;
    public final TranscriptionChooseLanguageRepositoryImpl this$0;

    public TranscriptionChooseLanguageRepositoryImpl$getSupportedLanguages$1(TranscriptionChooseLanguageRepositoryImpl repository, Continuation continuation) {
        super(2, continuation);
        this.this$0 = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation w) {
        TranscriptionChooseLanguageRepositoryImpl repository = this.this$0;
        TranscriptionChooseLanguageRepositoryImpl$getSupportedLanguages$1 closure = new TranscriptionChooseLanguageRepositoryImpl$getSupportedLanguages$1(repository, w);
        // The flow's collector arrives as obj, and the first run of invokeSuspend reads it back
        // from L$0.
        closure.L$0 = obj;
        return closure;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((TranscriptionChooseLanguageRepositoryImpl$getSupportedLanguages$1) CoroutineUtils.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        l1: {
            FlowCollector collector;
            Exception e;
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw ThrowableFactory.illegalResumeState();
                    }
                    ResultUtils.throwOnFailure(obj);
                    break l1;
                }
                // A failure handed back when resuming from the first emit is rethrown as it is.
                // The collector then receives nothing more.
                ResultUtils.throwOnFailure(obj);
                break l1;
            } else {
                ResultUtils.throwOnFailure(obj);
                collector = (FlowCollector) this.L$0;
                try {
                    // Each set entry is cast to LanguageCode, and codes that toLocale maps to null
                    // are dropped, so the list can be shorter than the set: three codes with one
                    // unmappable one give two items.
                    Set locales = this.this$0.localeProvider.getSupportedLocales();
                    AbstractCollection items = ThrowableFactory.newArrayList();
                    for (Object code : locales) {
                        Locale locale = LanguageCode.toLocale(((LanguageCode) code).code);
                        if (locale != null) {
                            String displayName = LocaleNames.getDisplayName(locale);
                            Intrinsics.checkNotNull(displayName);
                            String languageTag = locale.toLanguageTag();
                            Intrinsics.checkNotNull(languageTag);
                            items.add(new LanguageItem(displayName, languageTag));
                        }
                    }
                    // The label is set to 1 before emitting so the catch can tell the two failures
                    // apart: an exception thrown by the emit itself is rethrown, while one raised
                    // while building the list is logged and replaced by the empty list.
                    this.L$0 = collector;
                    this.label = 1;
                    if (collector.emit(items, this) == suspended) {
                        return suspended;
                    }
                    break l1;
                } catch (Exception caught) {
                    if (this.label == 1) {
                        throw caught;
                    }
                    e = caught;
                }
            }
            // On failure, an empty list is emitted instead
            Log.e("TranscriptionLanguageRepositoryImpl/getSupportedLanguages", e);
            EmptyList emptyList = EmptyList.INSTANCE;
            // The collector is not needed after this emit, so L$0 is cleared; label 2 is the
            // resume point for this emit.
            this.L$0 = null;
            this.label = 2;
            if (collector.emit(emptyList, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
