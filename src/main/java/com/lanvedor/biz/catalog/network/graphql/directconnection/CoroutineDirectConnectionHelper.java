/*
 * Suspend functions that decide whether a business supports direct connection and produce its
 * encrypted info. fetchDirectConnectionInfo resolves the jid and checks the store for a profile.
 * It then reads the stored profile on ioDispatcher, falls back to a server fetch on
 * networkDispatcher, and hands the result to handleBusinessProfile. That function records the
 * profile's postcode under the resolved jid and requests the profile with the forceSync flag.
 * generateDirectConnectionEncryptedInfo loads the stored profile, then runs the generator on
 * networkDispatcher. Each function is a state machine keyed on its continuation's label. Values
 * needed after a suspension are kept in the L$ and Z$0 fields and are read back on resume.
 */
package com.lanvedor.biz.catalog.network.graphql.directconnection;

import X.ArgumentChecks;
import X.BusinessProfile;
import X.BusinessProfileAddress;
import X.BusinessProfileStore;
import X.CollectionUtils;
import X.Continuation;
import X.ContinuationCallbackFactory;
import X.ContextSwitcher;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DependencyProvider;
import X.EncryptedInfoGenerator;
import X.FetchDirectConnectionInfoContinuation;
import X.GenerateEncryptedInfoContinuation;
import X.HandleBusinessProfileContinuation;
import X.JidResolver;
import X.ResponseCallback;
import X.ResponseCallbackAdapter;
import X.ResultUtils;
import X.ServiceLocator;

import com.lanvedor.jid.UserJid;

public final class CoroutineDirectConnectionHelper {
    /**
     * Used for the server profile fetch and for generating the encrypted info.
     */
    public final CoroutineScopeHolder networkDispatcher;
    /**
     * Used to read the locally stored profile through loadProfile.
     */
    public final CoroutineScopeHolder ioDispatcher;
    public final BusinessProfileStore businessProfileStore;
    public final JidResolver jidResolver;
    public final EncryptedInfoGenerator encryptedInfoGenerator;

    public CoroutineDirectConnectionHelper(CoroutineScopeHolder networkDispatcher, CoroutineScopeHolder ioDispatcher) {
        ArgumentChecks.checkNotNullParameters(networkDispatcher, ioDispatcher);
        this.networkDispatcher = networkDispatcher;
        this.ioDispatcher = ioDispatcher;
        // The store, resolver and generator are obtained once here and shared by every call made
        // on this helper.
        this.businessProfileStore = DependencyProvider.createBusinessProfileStore();
        this.jidResolver = DependencyProvider.createJidResolver();
        this.encryptedInfoGenerator = (EncryptedInfoGenerator) ServiceLocator.get(67706);
    }

    /**
     * Returns true when the profile is null or has direct connection disabled. Otherwise it may
     * record the postcode, then returns whatever requestProfile delivers. label 1 waits for jid
     * resolution and label 2 waits for the profile request.
     */
    public static final Object handleBusinessProfile(CoroutineDirectConnectionHelper helper, BusinessProfile businessProfile, UserJid rawJid, Continuation rawContinuation, boolean forceSync) {
        HandleBusinessProfileContinuation continuation;
        // Reuse the caller's continuation when resuming, otherwise start a new state machine
        resume: {
            if (rawContinuation instanceof HandleBusinessProfileContinuation) {
                continuation = (HandleBusinessProfileContinuation) rawContinuation;
                int label = continuation.label;
                // The sign bit marks a continuation that is re-entering this call. Subtracting
                // MIN_VALUE clears it, so 0x80000001 becomes 1, and the dispatch below sees the
                // real state.
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            // A continuation of another type, or one without the sign bit, is the caller's. A new
            // frame is made so that the caller's state is not overwritten.
            continuation = new HandleBusinessProfileContinuation(helper, rawContinuation);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        String postcode;
        BusinessProfileStore store;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CollectionUtils.illegalState();
                }
                ResultUtils.throwOnFailure(result);
                return result;
            }
            // On resume from label 1, the inputs and the store saved before suspending are
            // restored, and result holds the resolved jid.
            forceSync = continuation.Z$0;
            store = (BusinessProfileStore) continuation.L$3;
            postcode = (String) continuation.L$2;
            rawJid = (UserJid) continuation.L$1;
            helper = (CoroutineDirectConnectionHelper) continuation.L$0;
            ResultUtils.throwOnFailure(result);
            // The postcode is keyed by the resolved jid, while requestProfile below still receives
            // the raw jid.
            store.setPostcodeForJid((UserJid) result, postcode);
        } else {
            ResultUtils.throwOnFailure(result);
            if (businessProfile == null || !businessProfile.directConnectionEnabled) {
                return true;
            }
            BusinessProfileAddress address = businessProfile.address;
            // Without an address or a postcode, no postcode is stored and control goes straight to
            // the profile request.
            if (address != null) {
                postcode = address.postcode;
                if (postcode != null) {
                    store = helper.businessProfileStore;
                    JidResolver resolver = helper.jidResolver;
                    continuation.L$0 = helper;
                    continuation.L$1 = rawJid;
                    continuation.L$2 = postcode;
                    continuation.L$3 = store;
                    continuation.Z$0 = forceSync;
                    // label is set to 1 before resolve runs, because resolve may resume this
                    // continuation and re-enter in the label 1 branch.
                    continuation.label = 1;
                    result = resolver.resolve(rawJid, continuation);
                    if (result == suspended) {
                        return suspended;
                    }
                    store.setPostcodeForJid((UserJid) result, postcode);
                }
            }
        }
        // The saved references are dropped before the final suspension, since nothing after label
        // 2 reads them.
        continuation.L$0 = null;
        continuation.L$1 = null;
        continuation.L$2 = null;
        continuation.L$3 = null;
        continuation.label = 2;
        ResponseCallback callback = ContinuationCallbackFactory.createCallback(continuation);
        // forceSync is passed through to the store unchanged; the adapter completes the callback
        // that resumes label 2.
        helper.businessProfileStore.requestProfile(new ResponseCallbackAdapter(callback, 0), rawJid, forceSync);
        result = callback.await();
        if (result == suspended) {
            return suspended;
        }
        return result;
    }

    /**
     * Loads the stored profile for the jid on ioDispatcher (label 1), then generates the encrypted
     * info on networkDispatcher (label 2). It returns the generator's result. The profile is
     * passed to the generator as loaded, with no null check here.
     */
    public final Object generateDirectConnectionEncryptedInfo(UserJid rawJid, String postcode, Continuation rawContinuation) {
        UserJid jid = rawJid;
        String currentPostcode = postcode;
        GenerateEncryptedInfoContinuation continuation;
        resume: {
            if (rawContinuation instanceof GenerateEncryptedInfoContinuation) {
                continuation = (GenerateEncryptedInfoContinuation) rawContinuation;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new GenerateEncryptedInfoContinuation(this, rawContinuation);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        CoroutineDirectConnectionHelper helper;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CollectionUtils.illegalState();
                }
                ResultUtils.throwOnFailure(result);
                return result;
            }
            currentPostcode = (String) continuation.L$2;
            jid = (UserJid) continuation.L$1;
            helper = (CoroutineDirectConnectionHelper) continuation.L$0;
            // On resume from label 1, result is the loaded profile, and the jid and postcode come
            // back from the frame.
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            continuation.L$0 = this;
            continuation.L$1 = rawJid;
            continuation.L$2 = postcode;
            continuation.label = 1;
            // The profile load runs on ioDispatcher. A suspended withContext is resumed here with
            // label 1 and the loaded profile.
            result = ContextSwitcher.withContext(continuation, ioDispatcher, new CoroutineDirectConnectionHelper$awaitLoadBusinessProfile$2(this, rawJid, null));
            if (result == suspended) {
                return suspended;
            }
            helper = this;
        }
        BusinessProfile businessProfile = (BusinessProfile) result;
        CoroutineScopeHolder dispatcher = helper.networkDispatcher;
        // The task copies the helper, profile, jid and postcode, so the frame fields can be
        // cleared before it runs.
        CoroutineDirectConnectionHelper$generateDirectConnectionEncryptedInfo$2 generateTask = new CoroutineDirectConnectionHelper$generateDirectConnectionEncryptedInfo$2(helper,
                businessProfile, jid, currentPostcode, null);
        continuation.L$0 = null;
        continuation.L$1 = null;
        continuation.L$2 = null;
        continuation.label = 2;
        result = ContextSwitcher.withContext(continuation, dispatcher, generateTask);
        if (result == suspended) {
            return suspended;
        }
        return result;
    }

    /**
     * Returns true at once when the resolved jid already has a stored profile. Otherwise it
     * returns handleBusinessProfile's result for the stored or server-fetched profile. States:
     * label 1 resolve, 2 stored load, 3 server fetch, 4 handling.
     */
    public final Object fetchDirectConnectionInfo(UserJid rawJid, Continuation rawContinuation, boolean skipProfileCheck, boolean forceSync) {
        FetchDirectConnectionInfoContinuation continuation;
        resume: {
            if (rawContinuation instanceof FetchDirectConnectionInfoContinuation) {
                continuation = (FetchDirectConnectionInfoContinuation) rawContinuation;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new FetchDirectConnectionInfoContinuation(this, rawContinuation);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        CoroutineDirectConnectionHelper helper;
        BusinessProfile businessProfile;
        // The labels run in reverse order of the steps. Breaking out of profileChecked goes to the
        // stored load, profileLoaded goes to the null check, and profileReady goes to handling.
        profileReady: {
            profileLoaded: {
                profileChecked: {
                    BusinessProfileStore store;
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    if (label != 4) {
                                        throw CollectionUtils.illegalState();
                                    }
                                    ResultUtils.throwOnFailure(result);
                                    return result;
                                }
                                // On resume from label 3, result is the server profile. It goes
                                // straight to handling, even when it is null.
                                forceSync = continuation.Z$0;
                                rawJid = (UserJid) continuation.L$1;
                                helper = (CoroutineDirectConnectionHelper) continuation.L$0;
                                ResultUtils.throwOnFailure(result);
                                businessProfile = (BusinessProfile) result;
                                break profileReady;
                            }
                            forceSync = continuation.Z$0;
                            rawJid = (UserJid) continuation.L$1;
                            helper = (CoroutineDirectConnectionHelper) continuation.L$0;
                            ResultUtils.throwOnFailure(result);
                            break profileLoaded;
                        }
                        forceSync = continuation.Z$0;
                        store = (BusinessProfileStore) continuation.L$2;
                        rawJid = (UserJid) continuation.L$1;
                        helper = (CoroutineDirectConnectionHelper) continuation.L$0;
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        // With skipProfileCheck, jid resolution and the hasBusinessProfile test
                        // are skipped, and the stored profile is always loaded.
                        if (skipProfileCheck) {
                            helper = this;
                            break profileChecked;
                        }
                        store = businessProfileStore;
                        JidResolver resolver = jidResolver;
                        continuation.L$0 = this;
                        continuation.L$1 = rawJid;
                        continuation.L$2 = store;
                        continuation.Z$0 = forceSync;
                        continuation.label = 1;
                        result = resolver.resolve(rawJid, continuation);
                        if (result == suspended) {
                            return suspended;
                        }
                        helper = this;
                    }
                    // The store is queried with the resolved jid. On resume from label 1, result
                    // already holds that jid, because both paths meet here.
                    if (store.hasBusinessProfile((UserJid) result)) {
                        return true;
                    }
                }
                continuation.L$0 = helper;
                continuation.L$1 = rawJid;
                // L$2 held the store only for the hasBusinessProfile test, so it is cleared before
                // the load.
                continuation.L$2 = null;
                continuation.Z$0 = forceSync;
                continuation.label = 2;
                // The stored profile is read on ioDispatcher. A null result leads to the server
                // fetch below.
                result = ContextSwitcher.withContext(continuation, helper.ioDispatcher,
                        new CoroutineDirectConnectionHelper$awaitLoadBusinessProfile$2(helper, rawJid, null));
                if (result == suspended) {
                    return suspended;
                }
            }
            businessProfile = (BusinessProfile) result;
            // No locally stored profile, fetch it from the server
            if (businessProfile == null) {
                continuation.L$0 = helper;
                continuation.L$1 = rawJid;
                continuation.Z$0 = forceSync;
                continuation.label = 3;
                // The server fetch runs on networkDispatcher with the raw jid, and resumes here
                // with label 3.
                result = ContextSwitcher.withContext(continuation, helper.networkDispatcher,
                        new CoroutineDirectConnectionHelper$awaitSendGetProfile$2(helper, rawJid, null));
                if (result == suspended) {
                    return suspended;
                }
                businessProfile = (BusinessProfile) result;
            }
        }
        continuation.L$0 = null;
        continuation.L$1 = null;
        continuation.label = 4;
        // This continuation is not a HandleBusinessProfileContinuation, so handleBusinessProfile
        // builds its own frame and resumes this one with label 4 when it finishes.
        result = handleBusinessProfile(helper, businessProfile, rawJid, continuation, forceSync);
        if (result == suspended) {
            return suspended;
        }
        return result;
    }
}
