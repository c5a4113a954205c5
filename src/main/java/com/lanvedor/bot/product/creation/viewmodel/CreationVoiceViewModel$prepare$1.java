/*
 * Seeds the voice picker from the main persona. It waits for the persona result flow, then stores
 * up to ten of the persona's voices under the saved-state key voice_options and points
 * selectedIndex at the voice that matches the persona. CreationVoiceViewModel.prepare launches it
 * after storing the same flow as personaFlow. Nothing changes when the persona is null. When the
 * first ten voices equal the list already saved, the saved list and the selection are left as they
 * are.
 */
package com.lanvedor.bot.product.creation.viewmodel;

import X.Checks;
import X.CollectionUtils;
import X.CollectionUtils3;
import X.ContinuationCallbackFactory;
import X.CoroutineContinuation;
import X.CoroutineUtils;
import X.FlowSource;
import X.IntegerConstants;
import X.NoError;
import X.Persona;
import X.ResultUtils;
import X.Strings;
import X.SuspendBlock;
import X.SuspendFunction2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.UnitValue;
import X.Voice;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

public final class CreationVoiceViewModel$prepare$1 extends SuspendBlock implements SuspendFunction2 {
    public final FlowSource $mainPersonaResultFlow;
    public final CreationVoiceViewModel this$0;
    public int label;

    public CreationVoiceViewModel$prepare$1(CreationVoiceViewModel viewModel, CoroutineContinuation w, FlowSource mainPersonaResultFlow) {
        super(2, w);
        this.$mainPersonaResultFlow = mainPersonaResultFlow;
        this.this$0 = viewModel;
    }

    @Override
    public final CoroutineContinuation create(Object o, CoroutineContinuation w) {
        FlowSource main = this.$mainPersonaResultFlow;
        CreationVoiceViewModel viewModel = this.this$0;
        return new CreationVoiceViewModel$prepare$1(viewModel, w, main);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return ((CreationVoiceViewModel$prepare$1) CoroutineUtils.createInvoke(o1, o, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultUtils.throwOnFailure(o);
                FlowSource mainPersonaResultFlow = this.$mainPersonaResultFlow;
                this.label = 1;
                // Suspends on the first run; label 1 then resumes with the persona in o, and both
                // paths meet below.
                o = AiCreationViewModelKt.awaitResult(this, mainPersonaResultFlow);
                if (o == result) {
                    return result;
                }
                break;
            }
            case 1: {
                ResultUtils.throwOnFailure(o);
                break;
            }
            default: {
                throw CollectionUtils.illegalStateException();
            }
        }
        Persona persona = (Persona) o;
        if (persona != null) {
            // Any error value other than NoError is cleared to null, while a NoError value is kept
            // as it is.
            if (!Checks.areEqual(this$0.error.getValue(), NoError.INSTANCE)) {
                this$0.error.setValue(null);
            }
            List personaVoices = persona.voices;
            personaVoices.size();
            Object voices = this$0.savedStateHandle.get("voice_options");
            AbstractCollection newArrayList = CollectionUtils.newArrayList();
            // Only the first ten voices are offered; with 12 voices, positions 10 and 11 are
            // dropped.
            newArrayList.addAll(CollectionUtils3.take(personaVoices, 10));
            // An equal saved list skips both the save and the index reset, so the current
            // selectedIndex survives a repeated persona with the same voices.
            if (!newArrayList.equals(voices)) {
                this$0.savedStateHandle.set("voice_options", newArrayList);
                Iterator iterator = newArrayList.iterator();
                int index = 0;
                // Linear search for the first voice whose id, name, locale and gender all equal
                // the persona's. index counts positions and becomes -1 when no voice matches.
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    Voice value = (Voice) iterator.next();
                    if (Checks.areEqual(value.id, persona.id) && Checks.areEqual(value.name, persona.name)
                            && Checks.areEqual(value.locale, persona.locale) && Checks.areEqual(value.gender, persona.gender)) {
                        break;
                    }
                    index++;
                }
                // Example: a match at position 3 gives the pair (-1, 3). If the persona's voice
                // was one of the dropped ones, or no voice matches, the pair becomes (-1, -1).
                this$0.selectedIndex.setValue(ContinuationCallbackFactory.pairOf(Strings.boxInt(-1), index));
                IntegerConstants.logIndex(", index: ", CollectionUtils.newStringBuilder().append("CreationVoiceViewModel/persona voice: ").append(persona.name), index);
            }
        }
        return UnitValue.INSTANCE;
    }
}
