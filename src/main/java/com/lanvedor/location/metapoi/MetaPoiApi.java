/*
 * Fetches place results for a location request by obtaining an access token from
 * MetaPoiAcsRepository, posting a multipart form to a /graphql path through OhaiHttpClient, and
 * wrapping the response's data object in MetaPoiTypeAheadResponseImpl. fetchPoiResults runs as a
 * resumable state machine. Before each suspending call it saves itself, the request and the
 * attempt count into a FetchPoiResultsContinuation and sets a resume label, and on re-entry that
 * label selects where to continue. A 401 on the first attempt invalidates the token and retries
 * with a new one, and token failures are refetched until the attempt count passes one.
 * MetaPoiPerfTracker is told the flow's outcome, and parse failures are logged and end the call
 * with null.
 */
package com.lanvedor.location.metapoi;

import X.AcsTokenFailure;
import X.AcsTokenResult;
import X.AcsTokenSuccess;
import X.AppComponent;
import X.AppConstants;
import X.ArrayHelpers;
import X.CollectionHelpers;
import X.ContinuationHelpers;
import X.ContinuationResponseCallback;
import X.CoreHelpers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ErrorReporter;
import X.FetchPoiResultsContinuation;
import X.FlowOutcome;
import X.Injections;
import X.JsonHelpers;
import X.LazyHelpers;
import X.LazyValue;
import X.LocationMessagePoiRequest;
import X.MapHelpers;
import X.MetaPoiPerfTracker;
import X.MetaPoiRequest;
import X.MultipartForm;
import X.NullChecks;
import X.ObjectHelpers;
import X.OhaiCdn;
import X.OhaiHttpClient;
import X.PendingContinuation;
import X.ResultChecks;
import X.SingletonInjections;
import X.StatusStickerPoiRequest;
import X.StringHelpers;
import X.SuspendContinuation;
import X.ValueHelpers;
import X.ValuePair;

import com.lanvedor.infra.graphql.generated.metapoi.MetaPoiTypeAheadResponseImpl;
import com.lanvedor.ohai.HttpResponse;
import com.lanvedor.util.Log;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collaborators are held as LazyValue and read through LazyValue.get only at the step that needs
 * them.
 */
public final class MetaPoiApi {
    public final AppComponent scope;
    public final LazyValue sessionDependency;
    /**
     * Read as MetaPoiAcsRepository; it supplies getAcsToken and invalidateAcsToken for the project
     * chosen per request.
     */
    public final LazyValue acsRepository;
    /**
     * Read as OhaiHttpClient to send the multipart form.
     */
    public final LazyValue httpClient;
    /**
     * Passed to ValueHelpers.abPropsOf to read the CDN name used for the request.
     */
    public final LazyValue contextProvider;
    /**
     * Read as ErrorReporter to record an invalid_acs_token event each time a 401 triggers token
     * invalidation.
     */
    public final LazyValue analyticsLogger;
    public final LazyValue settingsDependency;
    /**
     * Read as MetaPoiPerfTracker: it marks the start of the HTTP request and closes the flow with
     * SUCCESS or FAILURE.
     */
    public final LazyValue reporter;

    public MetaPoiApi(AppComponent scope) {
        NullChecks.checkParameter(scope, 1);
        this.scope = scope;
        this.sessionDependency = Injections.lazyOf(34006);
        this.acsRepository = Injections.lazyOf(50198);
        this.httpClient = SingletonInjections.lazyOf(49465);
        this.contextProvider = Injections.lazyAbProps();
        this.analyticsLogger = LazyHelpers.lazyErrorReporter();
        this.settingsDependency = Injections.lazyOf(67939);
        this.reporter = SingletonInjections.lazyOf(50196);
    }

    /**
     * Returns the response object, null on failure, or the suspended sentinel while a step is
     * pending; in that last case the continuation re-enters this method with its label set. Normal
     * trace: label 0 sets attempt to 0, the token arrives on label 1, the response arrives on
     * label 2, and the parsed data object is returned.
     */
    public final Object fetchPoiResults(MetaPoiRequest request, SuspendContinuation completion) {
        MetaPoiRequest currentRequest = request;
        // Only a FetchPoiResultsContinuation can carry state saved by an earlier pass; any other
        // completion belongs to the caller and gets wrapped.
        boolean isOwnContinuation = completion instanceof FetchPoiResultsContinuation;
        MetaPoiApi self = this;
        FetchPoiResultsContinuation continuation;
        resolveContinuation: {
            if (isOwnContinuation) {
                continuation = (FetchPoiResultsContinuation) completion;
                int label = continuation.label;
                // A set top bit marks a re-entry. Subtracting Integer.MIN_VALUE clears it, so
                // 0x80000002 becomes resume label 2. Without the bit, the continuation is treated
                // as a fresh caller and wrapped again.
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resolveContinuation;
                }
            }
            continuation = new FetchPoiResultsContinuation(this, completion);
        }
        // Value delivered by the last resumed call: an AcsTokenResult after label 1, an
        // HttpResponse after label 2, or a ValuePair after label 4.
        Object result = continuation.result;
        // A callee returns this sentinel when it suspended, and passing it up tells this method's
        // caller that the call suspended too.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        String bodyText;
        JSONException jsonError;
        parseBody: {
            emptyBody: {
                HttpResponse response;
                readBody: {
                    int attempt;
                    fetchToken: {
                        // Label 0 is a fresh call and goes straight to the token fetch with
                        // attempt 0; every other label first restores the saved instance, request
                        // and attempt count.
                        if (label != 0) {
                            // Label 1: the token fetch finished, and its result is examined in the
                            // loop below.
                            if (label == 1) {
                                attempt = continuation.I$0;
                                currentRequest = (MetaPoiRequest) continuation.L$1;
                                self = (MetaPoiApi) continuation.L$0;
                                ResultChecks.throwOnFailure(result);
                                break fetchToken;
                            }
                            afterInvalidate: {
                                if (label != 2) {
                                    if (label != 3) {
                                        // Label 4 resumes with a pair whose status code comes from
                                        // ValueHelpers.statusCodeOf and whose first element is the
                                        // JSON payload.
                                        if (label == 4) {
                                            attempt = continuation.I$0;
                                            currentRequest = (MetaPoiRequest) continuation.L$1;
                                            self = (MetaPoiApi) continuation.L$0;
                                            ResultChecks.throwOnFailure(result);
                                            ValuePair pairResult = (ValuePair) result;
                                            JSONObject payload;
                                            JSONException error;
                                            parsePayload: {
                                                if (pairResult != null) {
                                                    // Every invalidation site requires attempt below 1
                                                    // and is followed by an increment, so one call
                                                    // invalidates the token at most once.
                                                    if (ValueHelpers.statusCodeOf(pairResult) == 401 && attempt < 1) {
                                                        ((ErrorReporter) LazyValue.get(self.analyticsLogger))
                                                                .reportEvent("MetaPoiApi", "invalid_acs_token", false);
                                                        MetaPoiAcsRepository repository = (MetaPoiAcsRepository) LazyValue.get(self.acsRepository);
                                                        // Status sticker requests use their own ACS project
                                                        // name and every other request uses the location
                                                        // message project. The same choice is repeated
                                                        // before each token call, so fetch and invalidation
                                                        // always target the same project.
                                                        String acsProject = currentRequest instanceof StatusStickerPoiRequest ? "WA_StatusLocationSticker"
                                                                : "WA_LocationMessage";
                                                        // The saved state lets label 5 resume with the same
                                                        // request and attempt count.
                                                        continuation.L$0 = self;
                                                        continuation.L$1 = currentRequest;
                                                        continuation.I$0 = attempt;
                                                        continuation.label = 5;
                                                        // Once invalidation completes, label 5 falls through
                                                        // to the attempt increment and a new token fetch.
                                                        if (repository.invalidateAcsToken(acsProject, continuation) == suspended) {
                                                            return suspended;
                                                        }
                                                        break afterInvalidate;
                                                    }
                                                    try {
                                                        if (false) {
                                                            throw (JSONException) null;
                                                        }
                                                        // A pair whose first element is null falls through
                                                        // to the empty JSONObject below, the same as a null
                                                        // pair.
                                                        payload = (JSONObject) pairResult.first;
                                                        if (payload != null) {
                                                            break parsePayload;
                                                        }
                                                    } catch (JSONException caught) {
                                                        error = caught;
                                                        Log.e("MetaPoiApi/creationReporting OHAI request failed", error);
                                                        return null;
                                                    }
                                                }
                                                try {
                                                    if (false) {
                                                        throw (JSONException) null;
                                                    }
                                                    payload = ObjectHelpers.newJsonObject();
                                                } catch (JSONException caught) {
                                                    error = caught;
                                                    Log.e("MetaPoiApi/creationReporting OHAI request failed", error);
                                                    return null;
                                                }
                                            }
                                            try {
                                                if (false) {
                                                    throw (JSONException) null;
                                                }
                                                // Only the data object is wrapped, and this path
                                                // reports no perf outcome.
                                                JSONObject data = JsonHelpers.getObject("data", payload);
                                                return new MetaPoiTypeAheadResponseImpl(data, 0);
                                            } catch (JSONException caught) {
                                                error = caught;
                                            }
                                            Log.e("MetaPoiApi/creationReporting OHAI request failed", error);
                                            return null;
                                        }
                                        // Any label outside 0 to 5 is not a valid resume state.
                                        if (label != 5) {
                                            throw CoreHelpers.resumeError();
                                        }
                                        // Label 5: invalidation started on the label-4 path has
                                        // finished, so execution continues to the retry.
                                        attempt = continuation.I$0;
                                        currentRequest = (MetaPoiRequest) continuation.L$1;
                                        self = (MetaPoiApi) continuation.L$0;
                                        ResultChecks.throwOnFailure(result);
                                    } else {
                                        // Label 3: invalidation after a 401 has finished. The flow
                                        // is closed as FAILURE before the retry, so a successful
                                        // retry later reports SUCCESS after it.
                                        attempt = continuation.I$0;
                                        currentRequest = (MetaPoiRequest) continuation.L$1;
                                        self = (MetaPoiApi) continuation.L$0;
                                        ResultChecks.throwOnFailure(result);
                                        ((MetaPoiPerfTracker) LazyValue.get(self.reporter)).finishFlow(FlowOutcome.FAILURE);
                                    }
                                } else {
                                    // Label 2: the HTTP response arrived through the callback and
                                    // is handled by the same rules as a response that was
                                    // available immediately.
                                    attempt = continuation.I$0;
                                    currentRequest = (MetaPoiRequest) continuation.L$1;
                                    self = (MetaPoiApi) continuation.L$0;
                                    ResultChecks.throwOnFailure(result);
                                    response = (HttpResponse) result;
                                    // A null response is treated like an empty body.
                                    if (response == null) {
                                        break emptyBody;
                                    }
                                    // Any status other than 401, or a 401 once a retry has already
                                    // happened, goes on to body parsing. For example, a 401 at
                                    // attempt 1 has its error body parsed.
                                    if (response.statusCode != 401 || attempt >= 1) {
                                        break readBody;
                                    }
                                    ((ErrorReporter) LazyValue.get(self.analyticsLogger)).reportEvent("MetaPoiApi", "invalid_acs_token", false);
                                    MetaPoiAcsRepository repository = (MetaPoiAcsRepository) LazyValue.get(self.acsRepository);
                                    String acsProject = currentRequest instanceof StatusStickerPoiRequest ? "WA_StatusLocationSticker" : "WA_LocationMessage";
                                    continuation.L$0 = self;
                                    continuation.L$1 = currentRequest;
                                    continuation.I$0 = attempt;
                                    // Label 3 makes the resumed pass close the flow as FAILURE and
                                    // then retry.
                                    continuation.label = 3;
                                    if (repository.invalidateAcsToken(acsProject, continuation) == suspended) {
                                        return suspended;
                                    }
                                    ((MetaPoiPerfTracker) LazyValue.get(self.reporter)).finishFlow(FlowOutcome.FAILURE);
                                }
                            }
                            // The retry paths after label 3 and label 5 converge here, and the
                            // attempt count grows by one before the next token fetch.
                            attempt++;
                        } else {
                            ResultChecks.throwOnFailure(result);
                            attempt = 0;
                        }
                        // Label 1 resumes in the loop below with the token result.
                        MetaPoiAcsRepository repository = (MetaPoiAcsRepository) LazyValue.get(self.acsRepository);
                        String acsProject = currentRequest instanceof StatusStickerPoiRequest ? "WA_StatusLocationSticker" : "WA_LocationMessage";
                        continuation.L$0 = self;
                        continuation.L$1 = currentRequest;
                        continuation.I$0 = attempt;
                        continuation.label = 1;
                        result = repository.getAcsToken(acsProject, continuation);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    while (true) {
                        // Each pass handles one token result. Trace on repeated token failures:
                        // attempts 0 and 1 both refetch, and the third failure arrives with
                        // attempt 2, which returns null, so there are at most three fetches.
                        AcsTokenResult tokenResult = (AcsTokenResult) result;
                        if (tokenResult instanceof AcsTokenFailure && attempt > 1) {
                            return null;
                        }
                        // Any result that is not a success skips the request and refetches a
                        // token, including a failure while attempt is at most one.
                        if (tokenResult instanceof AcsTokenSuccess) {
                            ((MetaPoiPerfTracker) LazyValue.get(self.reporter)).markerLogger.markerPoint(453120652, "ohai_start");
                            String acsToken = ((AcsTokenSuccess) tokenResult).token;
                            continuation.L$0 = self;
                            continuation.L$1 = currentRequest;
                            continuation.I$0 = attempt;
                            // The label is set before sending so that the callback's resume enters
                            // the label-2 branch.
                            continuation.label = 2;
                            // The CDN is chosen by name through StringHelpers.abPropString and
                            // resolved to an OhaiCdn below.
                            String cdnName = StringHelpers.abPropString(ValueHelpers.abPropsOf(self.contextProvider), 10975);
                            MultipartForm form = new MultipartForm();
                            // The five form fields are the token, the project, the app id, the
                            // document id and the query variables.
                            ValuePair[] formFields = new ValuePair[5];
                            ValuePair.setAt("acs_token", acsToken, formFields, 0);
                            boolean isStatusSticker = currentRequest instanceof StatusStickerPoiRequest;
                            ValuePair.setAt("acs_project", isStatusSticker ? "WA_StatusLocationSticker" : "WA_LocationMessage", formFields, 1);
                            ValuePair.setAt("app_id", AppConstants.APP_ID, formFields, 2);
                            String docId = currentRequest.docId;
                            ValuePair.setAt("doc_id", docId, formFields, 3);
                            // Requests that are not status stickers are cast to
                            // LocationMessagePoiRequest for their query. The sorted map keeps the
                            // variables JSON in a stable key order for identical queries.
                            TreeMap variables = (isStatusSticker ? ((StatusStickerPoiRequest) currentRequest).query : ((LocationMessagePoiRequest) currentRequest).query).getQueryParams().toSortedMap();
                            formFields[4] = ValuePair.of("variables", new JSONObject(variables).toString());
                            // Copies the pairs into the form's field map by name.
                            Iterator iterator = CollectionHelpers.entryIterator(MapHelpers.mapOfPairs(formFields));
                            while (iterator.hasNext()) {
                                Map.Entry entry = ObjectHelpers.nextEntry(iterator);
                                String fieldName = LazyHelpers.keyOf(entry);
                                String value = (String) entry.getValue();
                                NullChecks.checkNotNull(fieldName, value);
                                form.fields.put(fieldName, value);
                            }
                            // Bridges the callback-based client to this continuation. The callback
                            // completes pending, and awaitResult yields either the response right
                            // away or the suspended sentinel.
                            PendingContinuation pending = ContinuationHelpers.pendingOf(continuation);
                            OhaiHttpClient client = (OhaiHttpClient) LazyValue.get(self.httpClient);
                            String url = CoreHelpers.buildString("/graphql", CoreHelpers.newBuilder().append("https://").append("graph-api.example"));
                            OhaiCdn cdn;
                            resolveCdn: {
                                try {
                                    // An unrecognised name raises IllegalArgumentException, which
                                    // is swallowed. That case, like a null result, falls back to
                                    // the default CDN below.
                                    cdn = OhaiCdn.valueOf(cdnName);
                                    if (cdn != null) {
                                        break resolveCdn;
                                    }
                                } catch (IllegalArgumentException ignored) {}
                                cdn = OhaiCdn.FASTLY;
                            }
                            byte[] body = form.toByteArray();
                            ValuePair[] headers = new ValuePair[2];
                            // The document id doubles as the friendly-name header.
                            ArrayHelpers.setFirstPair("X-FB-Friendly-Name", docId, headers);
                            StringBuilder builder = CoreHelpers.newBuilder().append("multipart/form-data; boundary=");
                            // The boundary must match the one written into the encoded body so the
                            // receiver can split the parts.
                            ValuePair.setAt("Content-Type", CoreHelpers.buildString(form.boundary, builder), headers, 1);
                            client.send(cdn, url, MapHelpers.mapOfPairs(headers), new ContinuationResponseCallback(pending), body, 42);
                            Object outcome = pending.awaitResult();
                            // When suspended, the callback later resumes this method at label 2.
                            if (outcome == suspended) {
                                return suspended;
                            }
                            response = (HttpResponse) outcome;
                            if (response == null) {
                                break emptyBody;
                            }
                            // Same rule as in the label-2 branch, applied here to a response that
                            // was available immediately.
                            if (response.statusCode != 401 || attempt >= 1) {
                                break readBody;
                            }
                            ((ErrorReporter) LazyValue.get(self.analyticsLogger)).reportEvent("MetaPoiApi", "invalid_acs_token", false);
                            MetaPoiAcsRepository repository = (MetaPoiAcsRepository) LazyValue.get(self.acsRepository);
                            String acsProject = currentRequest instanceof StatusStickerPoiRequest ? "WA_StatusLocationSticker" : "WA_LocationMessage";
                            continuation.L$0 = self;
                            continuation.L$1 = currentRequest;
                            continuation.I$0 = attempt;
                            continuation.label = 3;
                            if (repository.invalidateAcsToken(acsProject, continuation) == suspended) {
                                // Breaking leaves the loop to return the suspended sentinel, and
                                // label 3 resumes the work later.
                                break;
                            }
                            ((MetaPoiPerfTracker) LazyValue.get(self.reporter)).finishFlow(FlowOutcome.FAILURE);
                        }
                        attempt++;
                        MetaPoiAcsRepository repository = (MetaPoiAcsRepository) LazyValue.get(self.acsRepository);
                        String acsProject = currentRequest instanceof StatusStickerPoiRequest ? "WA_StatusLocationSticker" : "WA_LocationMessage";
                        continuation.L$0 = self;
                        continuation.L$1 = currentRequest;
                        continuation.I$0 = attempt;
                        continuation.label = 1;
                        result = repository.getAcsToken(acsProject, continuation);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // Reached only through the break taken when invalidation suspends.
                    return suspended;
                }
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    byte[] body = response.body;
                    // A null body falls through to the empty-text branch.
                    if (body != null) {
                        // The body bytes are decoded as UTF-8 before parsing.
                        bodyText = StringHelpers.utf8String(body);
                        break parseBody;
                    }
                } catch (JSONException caught) {
                    jsonError = caught;
                    Log.e("MetaPoiApi/creationReporting OHAI request failed", jsonError);
                    ((MetaPoiPerfTracker) LazyValue.get(self.reporter)).finishFlow(FlowOutcome.FAILURE);
                    return null;
                }
            }
            try {
                if (false) {
                    throw (JSONException) null;
                }
                // A null response or a null body continues with empty text through the same parse
                // step.
                bodyText = "";
            } catch (JSONException caught) {
                jsonError = caught;
                Log.e("MetaPoiApi/creationReporting OHAI request failed", jsonError);
                ((MetaPoiPerfTracker) LazyValue.get(self.reporter)).finishFlow(FlowOutcome.FAILURE);
                return null;
            }
        }
        try {
            if (false) {
                throw (JSONException) null;
            }
            // SUCCESS is reported as soon as the body parses; if reading data then throws, FAILURE
            // is reported after it.
            JSONObject parsed = JsonHelpers.parseObject(bodyText);
            ((MetaPoiPerfTracker) LazyValue.get(self.reporter)).finishFlow(FlowOutcome.SUCCESS);
            JSONObject data = JsonHelpers.getObject("data", parsed);
            return new MetaPoiTypeAheadResponseImpl(data, 0);
        } catch (JSONException caught) {
            jsonError = caught;
        }
        // Parse failures are logged, close the flow as FAILURE and return null instead of
        // throwing.
        Log.e("MetaPoiApi/creationReporting OHAI request failed", jsonError);
        ((MetaPoiPerfTracker) LazyValue.get(self.reporter)).finishFlow(FlowOutcome.FAILURE);
        return null;
    }
}
