/*
 * Loads the creation configuration into the view model's state, using the savedStateHandle entry
 * "configuration" as a cache. When a cached value exists it is published as UiSuccess straight
 * away, with no fetch. Otherwise state is set to UiLoading and the service fetch runs; label 1
 * marks a pending fetch, and the state holder is kept in a field across the suspension. The
 * ConfigResult is then mapped: success becomes UiSuccess, after voice items are optionally
 * filtered, and is saved back under "configuration", while an error becomes UiError carrying its
 * code.
 */
package com.lanvedor.bot.product.creation.viewmodel;

import X.ArrayListUtils;
import X.CollectionUtils;
import X.ConfigErrorResult;
import X.ConfigItem;
import X.ConfigResult;
import X.ConfigSuccessResult;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CreationConfiguration;
import X.ExceptionFactory;
import X.Function2;
import X.Intrinsics;
import X.MutableState;
import X.ResultUtils;
import X.SuspendLambda;
import X.UiError;
import X.UiLoading;
import X.UiSuccess;
import X.Unit;
import X.VoiceConfigHelper;

import com.lanvedor.bot.creation.AiCreationService;
import com.lanvedor.infra.graphql.generated.aihome.enums.GraphQLXFBAIStudioImmersiveCreationConfigurationType;
import com.lanvedor.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class AiCreationViewModelInitConfigurationClosure extends SuspendLambda implements Function2 {
    /**
     * Holds the view model's MutableState while the fetch is suspended, so the resume at label 1
     * can write the result to the same holder.
     */
    public Object state;
    public int label;
    public final AiCreationViewModel viewModel;

    public AiCreationViewModelInitConfigurationClosure(final AiCreationViewModel aiCreationViewModel, final Continuation continuation) {
        super(2, continuation);
        viewModel = aiCreationViewModel;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        final AiCreationViewModel aiCreationViewModel = viewModel;
        return new AiCreationViewModelInitConfigurationClosure(aiCreationViewModel, continuation);
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
        final Continuation continuation = (Continuation) obj2;
        final AiCreationViewModel aiCreationViewModel = viewModel;
        return new AiCreationViewModelInitConfigurationClosure(aiCreationViewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        MutableState configurationState;
        Object emit;
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.illegalCoroutineState();
            }
            configurationState = (MutableState) this.state;
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            final Object value = this.viewModel.savedStateHandle.get("configuration");
            final AiCreationViewModel aiCreationViewModel = this.viewModel;
            // Any non-null cached value short-circuits the whole block, so once a success has been
            // saved the fetch is not repeated for this saved state.
            if (value != null) {
                configurationState = aiCreationViewModel.state;
                emit = new UiSuccess(value);
                configurationState.setValue(emit);
                return Unit.INSTANCE;
            }
            // Loading is published before the fetch so observers see a pending state during the
            // network call.
            aiCreationViewModel.state.setValue(UiLoading.INSTANCE);
            final AiCreationViewModel aiCreationViewModel2 = this.viewModel;
            configurationState = aiCreationViewModel2.state;
            final AiCreationService aiCreationService = aiCreationViewModel2.aiCreationService;

            this.state = configurationState;
            this.label = 1;
            obj = aiCreationService.fetchConfiguration(this);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        final ConfigResult result = (ConfigResult) obj;
        if (result instanceof ConfigSuccessResult) {
            final Object configuration;
            // When the voice step is disabled, the configuration is rebuilt with the same type and
            // extras; each item is passed to addIfNotMatched with flag 1 when its type's string
            // equals "VOICE" and 0 otherwise, so that, as the log line states, the voice step is
            // filtered out of the new list.
            if (!VoiceConfigHelper.resolve(this.viewModel.voiceConfig).isVoiceStepEnabled()) {
                Log.i("AiCreationViewModel/filtering out voice step");
                final CreationConfiguration creationConfiguration = (CreationConfiguration) ((ConfigSuccessResult) result).value;
                final List items = creationConfiguration.items;
                final ArrayList list = CollectionUtils.newArrayList();
                for (final Object next : items) {
                    ArrayListUtils.addIfNotMatched(next, list, Intrinsics.areEqual(((ConfigItem) next).type.toString(), "VOICE") ? 1 : 0);
                }
                final GraphQLXFBAIStudioImmersiveCreationConfigurationType type = creationConfiguration.type;
                final List extras = creationConfiguration.extras;
                configuration = new CreationConfiguration(type, list, extras);
            } else {
                configuration = ((ConfigSuccessResult) result).value;
            }
            // The value stored is the possibly filtered configuration, so a later cache hit
            // returns the same items without filtering again.
            this.viewModel.savedStateHandle.set("configuration", configuration);
            emit = new UiSuccess(configuration);
        } else {
            if (!(result instanceof ConfigErrorResult)) {
                // Only success and error results are handled; any other ConfigResult throws
                // instead of leaving state stuck at UiLoading silently.
                throw ExceptionFactory.noWhenBranchMatched();
            }
            final int code = ((ConfigErrorResult) result).code;
            emit = new UiError(code);
        }
        // Both outcomes are written to the holder captured before suspension, replacing the
        // UiLoading set earlier.
        configurationState.setValue(emit);
        return Unit.INSTANCE;
    }
}
