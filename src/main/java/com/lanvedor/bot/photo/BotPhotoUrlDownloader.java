/*
 * Fetches the background image URI of a bot's immersive thread theme with a GraphQL query, and
 * posts a started event and a result event on an event bus. fetchUrlForImmersiveBot is a resumable
 * state machine. On first entry it posts BotPhotoFetchStarted, checks the feature flag, builds the
 * "AiImmersiveBotQuery" request and runs an ImmersiveBotQueryFunction through
 * ContextSwitcher.withContext on ioDispatcher. If that call suspends, the locals are saved in a
 * FetchUrlContinuation and the method is entered again with label 1. Both paths then share the
 * response walk and the success report, and a GraphQlException from either path is reported as an
 * error result.
 */
package com.lanvedor.bot.photo;

import X.ArrayListUtils;
import X.BotFeatureFlags;
import X.BotPhotoFetchResult;
import X.BotPhotoFetchStarted;
import X.CollectionUtils;
import X.CommonUtils;
import X.ComponentResolver;
import X.ContextSwitcher;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ErrorCodeMapper;
import X.EventBus;
import X.FetchUrlContinuation;
import X.FragmentResourceHelper;
import X.GraphQlException;
import X.GraphQlNode;
import X.GraphQlRequest;
import X.GraphQlRequestBuilder;
import X.InstanceProvider;
import X.LazyFactory;
import X.LazyValue;
import X.ListUtils;
import X.NullChecks;
import X.ProviderHolder;
import X.ResultUtils;
import X.ScopeProvider;

import com.google.common.collect.ImmutableList;
import com.lanvedor.infra.graphql.generated.aihome.AiImmersiveBotQueryResponseImpl;
import com.lanvedor.infra.graphql.generated.aihome.AiImmersiveBotQueryResponseImpl$XfbFetchGenaiPersona;
import com.lanvedor.infra.graphql.generated.aihome.AiImmersiveBotQueryResponseImpl$XfbFetchGenaiPersona$PersonaVersionForViewer;
import com.lanvedor.infra.graphql.generated.aihome.AiImmersiveBotQueryResponseImpl$XfbFetchGenaiPersona$PersonaVersionForViewer$ImmersiveThreadTheme;
import com.lanvedor.infra.graphql.generated.aihome.AiImmersiveBotQueryResponseImpl$XfbFetchGenaiPersona$PersonaVersionForViewer$ImmersiveThreadTheme$ThreadThemeAttributes;

public final class BotPhotoUrlDownloader {
    /**
     * Feature flags for key 33577. They gate the fetch here and are also passed by
     * ImmersiveBotQueryFunction to GraphQlClients.newCall.
     */
    public final LazyValue botFeatureFlags = LazyFactory.forKey(33577);
    /**
     * Scope handed to ContextSwitcher.withContext, so the query runs in its context rather than
     * the caller's.
     */
    public final ScopeProvider ioDispatcher = ComponentResolver.createScopeHolder();
    /**
     * Source of the EventBus for every started and result event this method posts.
     */
    public final ProviderHolder eventBusHolder = CommonUtils.defaultHolder();

    /**
     * Fetch an immersive-thread-theme background image URL for a given bot.
     * @param botId The bot ID used in the GraphQL query
     * @param personaId The persona ID reported in the fetch events
     * @param continuation The caller's continuation
     * @return The backgroundImageUri for immersive-thread-theme, null on failure, or COROUTINE_SUSPENDED while suspended
     */
    public final Object fetchUrlForImmersiveBot(final String botId, final String personaId, final Continuation continuation) {
        String requestPersonaId = personaId;
        // A FetchUrlContinuation argument may be this method's own saved state coming back after a
        // suspension, rather than an outer caller's continuation.
        final boolean isResumed = continuation instanceof FetchUrlContinuation;
        BotPhotoUrlDownloader downloader = this;
        FetchUrlContinuation state;
        reuse: {
            if (isResumed) {
                state = (FetchUrlContinuation) continuation;
                final int label = state.label;
                // A set top bit in label marks a resumption of this method. Subtracting
                // Integer.MIN_VALUE clears that bit, for example 0x80000001 becomes 1, so the
                // saved state is reused. Any other continuation is wrapped in a fresh state.
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            // The fresh state wraps the caller's continuation, so a suspended query can later
            // deliver its value back to that caller.
            state = new FetchUrlContinuation(this, continuation);
        }
        // On resumption this holds the value delivered to the continuation: the query response, or
        // a failure that throwOnFailure rethrows.
        Object result = state.result;
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = state.label;
        int source;
        GraphQlException failure;
        failed: {
            // Label 0 is the first entry and 1 is the return after withContext suspended. Any
            // other label is rejected as an illegal state.
            if (label != 0) {
                if (label != 1) {
                    throw CollectionUtils.illegalState();
                }
                // Restores the locals saved before suspending: the event source, the persona id
                // and the downloader instance.
                source = state.I$0;
                requestPersonaId = (String) state.L$1;
                downloader = (BotPhotoUrlDownloader) state.L$0;
                try {
                    if (false) {
                        throw (GraphQlException) null;
                    }
                    // A GraphQlException carried in the resumed result goes to the error-reporting
                    // tail. Any other exception propagates to the caller.
                    ResultUtils.throwOnFailure(result);
                } catch (final GraphQlException ex) {
                    failure = ex;
                    break failed;
                }
            } else {
                ResultUtils.throwOnFailure(result);
                final InstanceProvider eventBusProvider = eventBusHolder.provider;
                final EventBus eventBus = (EventBus) eventBusProvider.get();
                // The value 2 is passed as the last argument of every BotPhotoFetchResult below.
                // It is also saved in I$0, so a resumed call reports the same value.
                source = 2;
                eventBus.post(new BotPhotoFetchStarted(personaId));
                // With the flag off, a result with boxed code 1 is posted and null is returned,
                // and no query is sent.
                if (!((BotFeatureFlags) botFeatureFlags.get()).isEnabled()) {
                    final EventBus disabledEventBus = (EventBus) eventBusProvider.get();
                    final Integer errorCode = ArrayListUtils.boxInt(1);
                    disabledEventBus.post(new BotPhotoFetchResult(null, errorCode, personaId, null, 1, 2));
                    return null;
                }
                final GraphQlRequestBuilder requestBuilder = ComponentResolver.newRequestBuilder(botId);
                requestBuilder.put("id", botId);
                final GraphQlRequest request = GraphQlRequest.create(requestBuilder, AiImmersiveBotQueryResponseImpl.class, "AiImmersiveBotQuery");
                try {
                    if (false) {
                        throw (GraphQlException) null;
                    }
                    final ScopeProvider dispatcher = ioDispatcher;
                    final ImmersiveBotQueryFunction queryFunction = new ImmersiveBotQueryFunction(request, this, null);
                    // These locals must be saved, and label set to 1, before withContext. A later
                    // resumption then restores them and takes the label 1 branch.
                    state.L$0 = this;
                    state.L$1 = personaId;
                    state.I$0 = 2;
                    state.label = 1;
                    // When withContext finishes without suspending, result already holds the
                    // response, and control falls straight through to the response walk.
                    result = ContextSwitcher.withContext(state, dispatcher, queryFunction);
                    if (result == coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED;
                    }
                } catch (final GraphQlException ex) {
                    failure = ex;
                    break failed;
                }
            }
            try {
                if (false) {
                    throw (GraphQlException) null;
                }
                // Follows xfb_fetch_genai_persona, then persona_version_for_viewer, then
                // immersive_thread_theme, then the first thread_theme_attributes entry. A missing
                // node at any step, or an empty attribute list, yields a null URI but is still
                // reported as success.
                final GraphQlNode xfbFetchGenaiPersona = ((GraphQlNode) result)
                        .getNode(AiImmersiveBotQueryResponseImpl$XfbFetchGenaiPersona.class, "xfb_fetch_genai_persona");
                String bgImageUri;
                if (xfbFetchGenaiPersona != null) {
                    final GraphQlNode personaVersionForViewer = xfbFetchGenaiPersona.getNode(AiImmersiveBotQueryResponseImpl$XfbFetchGenaiPersona$PersonaVersionForViewer.class,
                            "persona_version_for_viewer");
                    if (personaVersionForViewer != null) {
                        final GraphQlNode immersiveThreadTheme = personaVersionForViewer.getNode(AiImmersiveBotQueryResponseImpl$XfbFetchGenaiPersona$PersonaVersionForViewer$ImmersiveThreadTheme.class,
                                "immersive_thread_theme");
                        if (immersiveThreadTheme != null) {
                            final ImmutableList threadThemeAttributes = immersiveThreadTheme.getList("thread_theme_attributes",
                                    AiImmersiveBotQueryResponseImpl$XfbFetchGenaiPersona$PersonaVersionForViewer$ImmersiveThreadTheme$ThreadThemeAttributes.class);
                            NullChecks.checkNotNull(threadThemeAttributes);
                            final GraphQlNode firstThreadThemeAttributes = (GraphQlNode) ListUtils.firstOrNull(threadThemeAttributes);
                            if (firstThreadThemeAttributes != null) {
                                bgImageUri = firstThreadThemeAttributes.getString("background_image_uri");
                            } else {
                                bgImageUri = null;
                            }
                        } else {
                            bgImageUri = null;
                        }
                    } else {
                        bgImageUri = null;
                    }
                } else {
                    bgImageUri = null;
                }
                // Uses downloader rather than this, because on resumption the instance comes from
                // the saved state.
                final EventBus eventBus2 = FragmentResourceHelper.getEventBus(downloader.eventBusHolder);
                final Integer statusCode = 200;
                // Success always posts status 200 with a null error, even when the URI is null.
                // requestPersonaId is personaId on first entry and the saved value after
                // resumption.
                eventBus2.post(new BotPhotoFetchResult(statusCode, null, requestPersonaId, null, 0, source));
                return bgImageUri;
            } catch (final GraphQlException ex) {
                failure = ex;
            }
        }
        // Reached only through a caught GraphQlException. The mapped error code and the error
        // message are posted, and the method returns null.
        final EventBus eventBus3 = FragmentResourceHelper.getEventBus(downloader.eventBusHolder);
        final int errorCode = ErrorCodeMapper.toCode(failure.error);
        final String errorMessage = failure.error.getErrorMessage();
        final Integer boxedErrorCode = ArrayListUtils.boxInt(errorCode);
        eventBus3.post(new BotPhotoFetchResult(boxedErrorCode, null, requestPersonaId, errorMessage, 1, source));
        return null;
    }
}
