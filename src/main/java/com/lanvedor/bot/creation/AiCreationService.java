package com.lanvedor.bot.creation;

import X.AiPersona;
import X.BaseGraphQlModel;
import X.ConfigErrorResult;
import X.ConfigItem;
import X.ConfigResult;
import X.ConfigSuccessResult;
import X.CreationConfiguration;
import X.CreationDraft;
import X.MexLoggableFuture;
import X.MexRequest;
import X.MexRequestFactory;
import X.MexResponse;
import X.MutationRequest;
import X.NetworkConnection;
import X.NetworkResult;
import X.RequestError;
import X.RequestResult;
import X.RequestSuccess;
import X.ServiceLocator;
import X.Success;

import com.lanvedor.infra.graphql.generated.aihome.enums.GraphQLXFBAIStudioImmersiveCreationConfigurationType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The client of the AI persona creation service (service id 34203): the creation screens' view
 * models hold it to create, update and delete personas over GraphQL. Each call runs off the main
 * thread on the program's GraphQL connection; a failed call gives null, false or an error result.
 */
public final class AiCreationService {
    /** The error code of a call that got no answer. */
    public static final int ERROR_NETWORK = 1;

    /** Prepares the requests this service sends. */
    public final MexRequestFactory mexRequestFactory = new MexRequestFactory();

    public AiCreationService() {
    }

    /** Suspends while the persona is created; gives the created persona (with its id), or null. */
    public Object createPersona(AiPersona persona, Continuation continuation) {
        // The reader gives null when the answer has no persona object, so that case ends in the
        // same null as a failed call.
        return call("AiCreationGenAiPersonaMutation", personaJson(persona), data -> personaOf(data.optJSONObject("persona")), null, continuation);
    }

    /** Suspends while the persona is updated; gives the updated persona, or null. */
    public Object updatePersona(AiPersona persona, Continuation continuation) {
        return call("AiCreationUpdatePersonaMutation", personaJson(persona), data -> personaOf(data.optJSONObject("persona")), null, continuation);
    }

    /** Suspends while the persona is fetched for editing; gives it, or null. */
    public Object fetchPersona(String personaId, Continuation continuation) {
        return call("AiCreationFetchAiPersonaForEditingQuery", put(new JSONObject(), "persona_id", personaId),
                data -> personaOf(data.optJSONObject("persona")), null, continuation);
    }

    /** Suspends while the persona is deleted; gives Boolean.TRUE when the server deleted it. */
    public Object deletePersona(String personaId, Continuation continuation) {
        // The reader always gives a Boolean, so FALSE from the fallback comes only from a failed
        // call. A missing "success" also reads as false.
        return call("AiCreationDeletePersonaMutation", put(new JSONObject(), "persona_id", personaId),
                data -> data.optBoolean("success"), Boolean.FALSE, continuation);
    }

    /** Suspends while the creation steps are fetched; gives a ConfigSuccessResult or a ConfigErrorResult. */
    public Object fetchConfiguration(Continuation continuation) {
        // configurationOf never gives null, so the fallback ConfigErrorResult is used only when
        // the call itself failed.
        return call("ImmersiveCreationConfigurationQuery", new JSONObject(), AiCreationService::configurationOf,
                new ConfigErrorResult(ERROR_NETWORK), continuation);
    }

    /** Suspends while the draft's intro is set; gives a RequestSuccess with the updated draft or a RequestError. */
    public Object updateIntro(String draftId, String intro, Continuation continuation) {
        // A null intro is sent as an explicit JSON null, not left out, because the helper put maps
        // null to JSONObject.NULL.
        JSONObject variables = put(put(new JSONObject(), "draft_id", draftId), "intro", intro);
        // When the answer lacks an id, the draftId sent is kept. The draft's suggestions are
        // always empty here.
        return call("ImmersiveCreationUpdateIntroFieldMutation", variables,
                data -> new RequestSuccess(new CreationDraft(data.optString("id", draftId), new ArrayList<>())),
                new RequestError(ERROR_NETWORK), continuation);
    }

    /** The texts the service suggests for the creation step, or null when it gave none; blocks, so call it off the main thread. */
    public List<String> fetchSuggestions(String stepName) {
        JSONObject variables = put(new JSONObject(), "suggestion_step_name", stepName);
        // The connection blocks this thread. A Failure, non-JSON data or a missing array all give
        // null.
        NetworkResult result = ServiceLocator.get(NetworkConnection.class).execute("ImmersiveCreationSuggestionsQuery", variables);
        JSONArray array = result instanceof Success && ((Success) result).data instanceof JSONObject
                ? ((JSONObject) ((Success) result).data).optJSONArray("suggestions") : null;
        if (array == null) {
            return null;
        }
        List<String> suggestions = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            suggestions.add(array.optString(i));
        }
        return suggestions;
    }

    /**
     * Suspends while the field update is sent; gives a RequestSuccess with the updated draft, or a
     * RequestError with errorCode. suggestionStepName names the step the server suggests values for.
     */
    public static Object sendMutation(MutationRequest request, AiCreationService service, String suggestionStepName,
            Continuation continuation, int errorCode) {
        return service.call(request.operationName, request.variables, data -> {
            Object model = BaseGraphQlModel.wrap(request.responseType, data);
            String id = model instanceof BaseGraphQlModel ? ((BaseGraphQlModel) model).getStringValue("id") : null;
            // A missing id gives null from the reader, which turns into the RequestError carrying
            // errorCode.
            if (id == null) {
                return null;
            }
            List<String> suggestions = new ArrayList<>();
            JSONArray array = data.optJSONArray("suggestions");
            // A missing suggestions array gives an empty list, not a failure.
            for (int i = 0; array != null && i < array.length(); i++) {
                suggestions.add(array.optString(i));
            }
            return new RequestSuccess(new CreationDraft(id, suggestions));
        }, new RequestError(errorCode), continuation);
    }

    private interface Reader {
        Object read(JSONObject data);
    }

    /**
     * Runs the operation on the io dispatcher and gives the data read, or fallback when the call
     * failed or the reader found nothing (or the suspension marker while it runs).
     */
    private Object call(String operation, JSONObject variables, Reader reader, Object fallback, Continuation continuation) {
        // The third argument is left null for every operation this service sends.
        MexRequest request = new MexRequest(operation, variables, null);
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, step) -> {
            MexResponse response = send(request, scope, step);
            Object read = response != null ? reader.read(response.data) : null;
            // A failed call and a reader that found nothing both end in fallback, so callers can't
            // tell the two apart.
            return read != null ? read : fallback;
        }, continuation);
    }

    /**
     * Sends the request (on the calling io thread) through the MEX client: prepared as logged with
     * the standard result policy; gives the answer, or null when the call failed.
     */
    private MexResponse send(MexRequest request, Object scope, Continuation step) {
        X.Continuation.Handle caller = X.SuspendLambda.handle(step);
        MexLoggableFuture future = (MexLoggableFuture) new AiCreationService$send$mexLoggableFuture$1(request, this, null).invoke(scope, caller);
        // run blocks the io thread until the answer comes. A null response afterwards means the
        // call failed.
        future.run();
        if (future.response == null) {
            return null;
        }
        // The persisted id is read only for the log line below; it does not change the response.
        String persistedId = (String) new AiCreationService$send$persistedId$1(future, null).invoke(scope, caller);
        com.lanvedor.util.Log.i("AiCreationService/" + request.getCallName() + (persistedId != null ? " (" + persistedId + ")" : ""));
        return future.response;
    }

    private static JSONObject personaJson(AiPersona persona) {
        JSONObject json = new JSONObject();
        // Null fields go out as explicit JSON nulls, so the server receives every key, even when
        // it has no value.
        put(json, "persona_id", persona.personaId);
        put(json, "name", persona.name);
        put(json, "intro", persona.intro);
        return put(json, "description", persona.description);
    }

    private static AiPersona personaOf(JSONObject json) {
        if (json == null) {
            return null;
        }
        return new AiPersona(text(json, "persona_id"), text(json, "name"), text(json, "intro"), text(json, "description"));
    }

    private static String text(JSONObject json, String key) {
        // isNull is true both for an absent key and for JSON null, so either case gives null
        // rather than the "" from optString.
        return json.isNull(key) ? null : json.optString(key);
    }

    private static ConfigResult configurationOf(JSONObject data) {
        JSONArray steps = data.optJSONArray("steps");
        if (steps == null) {
            // An answer without steps is an error: it takes the server's error_code, or
            // ERROR_NETWORK when that is absent.
            return new ConfigErrorResult(data.optInt("error_code", ERROR_NETWORK));
        }
        List<ConfigItem> items = new ArrayList<>();
        for (int i = 0; i < steps.length(); i++) {
            items.add(new ConfigItem(steps.optString(i)));
        }
        GraphQLXFBAIStudioImmersiveCreationConfigurationType type;
        try {
            // An absent type is looked up as "DEFAULT". valueOf matches names exactly and by case,
            // and any name it doesn't know becomes UNSET_OR_UNRECOGNIZED_ENUM_VALUE instead of
            // throwing.
            type = GraphQLXFBAIStudioImmersiveCreationConfigurationType.valueOf(data.optString("type", "DEFAULT"));
        } catch (IllegalArgumentException e) {
            type = GraphQLXFBAIStudioImmersiveCreationConfigurationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        }
        return new ConfigSuccessResult(new CreationConfiguration(type, items, new ArrayList<>()));
    }

    private static JSONObject put(JSONObject json, String key, Object value) {
        try {
            // Unlike a plain put, which drops a key whose value is null, this keeps the key with
            // JSONObject.NULL.
            return json.put(key, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            // put throws only for a null name or a non-finite number. That is rethrown unchecked,
            // so callers declare nothing.
            throw new IllegalArgumentException(e);
        }
    }
}
