/*
 * Keeps ringtones loaded ahead of use, keyed by uri, and hands each stored one out once.
 * loadRingtone marks a uri in loadingUris and fetches the ringtone through CallRingtoneProvider.
 * It then either gives the ringtone to a callback waiting in pendingCallbacks or stores it in
 * loadedRingtones. removeRingtone takes a stored ringtone out; on a miss with a callback, it
 * records the callback and launches a load when none is in progress. loadRingtoneFromSettings
 * finds the uri for a call and chat before loading, and clearRingtones empties loadedRingtones.
 * Every method here touches the three collections only between the mutex's B8e and the By3 in a
 * finally block.
 */
package com.lanvedor.calling.util;

import X.CallInfo;
import X.CallRingtoneProvider;
import X.CallRingtoneProvider$getRingtone$2;
import X.CallRingtoneSettings;
import X.ChatInfo;
import X.ClearRingtonesContinuation;
import X.EBX;
import X.HV4;
import X.IntegerConstants;
import X.Lazy;
import X.LazyFactory2;
import X.LoadRingtoneContinuation;
import X.LoadRingtoneFromSettingsContinuation;
import X.ObserverAdapter;
import X.Preconditions;
import X.RemoveRingtoneContinuation;
import X.ServiceLocator;
import X.Strings;
import X.ThrowableFactory;
import X.UnexpectedErrorLogger;
import X._0nt;
import X._12f;
import X._1DV;
import X._1IP;
import X._1cW;
import X._1cc;
import X._1cu;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.media.Ringtone;
import android.net.Uri;

import com.lanvedor.util.Log;

import java.util.Map;
import java.util.Set;

public final class CallRingtoneLookasideCache {
    /**
     * Resolved with Lazy.resolve on each fetch; supplies the dispatcher and the getRingtone block
     * used by loadRingtone.
     */
    public final Lazy ringtoneProvider = LazyFactory2.create(67765);
    /**
     * Uris whose fetch has started but not been published yet. loadRingtone adds a uri before
     * fetching and removes it afterwards, whether or not a ringtone came back.
     */
    public final Set loadingUris = Strings.newSet();
    /**
     * Guards loadingUris, loadedRingtones and pendingCallbacks. It is not held while a ringtone is
     * fetched, so removeRingtone can run during a load.
     */
    public final HV4 mutex = new EBX();
    public final Lazy settingsProvider = LazyFactory2.create(67766);
    /**
     * Used by the launched blocks. loadRingtone's fetch uses the provider's own dispatcher
     * instead.
     */
    public final _0nt ioDispatcher = (_0nt) ServiceLocator.get(49351);
    /**
     * Ringtones fetched while no callback was waiting. removeRingtone takes each one out, so a
     * stored ringtone is handed out at most once.
     */
    public final Map loadedRingtones = IntegerConstants.newMap();
    /**
     * Scope on which the callback block and the background load block are launched with
     * Preconditions.launch.
     */
    public final _1IP scope = (_1IP) ServiceLocator.get(49355);
    // Callbacks waiting for a ringtone that is still loading, keyed by uri.
    public final Map pendingCallbacks = IntegerConstants.newMap();

    // Loads the ringtone once per uri; a waiting callback receives it instead of the cache.
    public static final Object loadRingtone(Uri uri, CallRingtoneLookasideCache cache, _1cW continuation) {
        CallRingtoneLookasideCache currentCache = cache;
        Uri currentUri = uri;
        LoadRingtoneContinuation frame;
        resume:
        {
            // A continuation of this method's own frame type with the sign bit set in label is a
            // resume, and clearing the bit gives the state. For example, a stored label of
            // Integer.MIN_VALUE + 2 resumes at state 2. Any other continuation gets a new frame
            // that wraps it.
            if (continuation instanceof LoadRingtoneContinuation) {
                frame = (LoadRingtoneContinuation) continuation;
                int label = frame.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new LoadRingtoneContinuation(cache, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // States: 0 is the start, 1 resumes after B8e for the check, 2 resumes after the fetch,
        // and 3 resumes after B8e for publishing.
        int state = frame.label;
        HV4 publishLock;
        Ringtone ringtone;
        locked:
        {
            fetched:
            {
                HV4 checkLock;
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                throw ThrowableFactory.invalidLabelException();
                            }
                            publishLock = (HV4) frame.L$3;
                            ringtone = (Ringtone) frame.L$2;
                            currentUri = (Uri) frame.L$1;
                            currentCache = (CallRingtoneLookasideCache) frame.L$0;
                            _1cu.A01(result);
                            break locked;
                        }
                        currentUri = (Uri) frame.L$1;
                        currentCache = (CallRingtoneLookasideCache) frame.L$0;
                        _1cu.A01(result);
                        break fetched;
                    }
                    checkLock = (HV4) frame.L$2;
                    currentUri = (Uri) frame.L$1;
                    currentCache = (CallRingtoneLookasideCache) frame.L$0;
                    _1cu.A01(result);
                } else {
                    _1cu.A01(result);
                    checkLock = cache.mutex;
                    // Cache, uri and lock are saved in the frame because the locals do not survive
                    // a suspension in B8e.
                    frame.L$0 = cache;
                    frame.L$1 = uri;
                    frame.L$2 = checkLock;
                    frame.label = 1;
                    if (checkLock.B8e(frame) == suspended) {
                        return suspended;
                    }
                }
                try {
                    Set loading = currentCache.loadingUris;
                    // A uri already loading or loaded returns without fetching, so repeated calls
                    // start one fetch per uri while the mark is set.
                    if (loading.contains(currentUri)) {
                        UnexpectedErrorLogger.log(currentUri, "CallRingtoneLookasideCache: ringtone is loading: uri = ", ThrowableFactory.newStringBuilder());
                        return _12f.A00;
                    }
                    if (currentCache.loadedRingtones.containsKey(currentUri)) {
                        UnexpectedErrorLogger.log(currentUri, "CallRingtoneLookasideCache: ringtone is loaded: uri = ", ThrowableFactory.newStringBuilder());
                        return _12f.A00;
                    }
                    // Marking the uri before the lock is released keeps a second caller from also
                    // passing both checks.
                    loading.add(currentUri);
                } finally {
                    // Released in finally, so an exception in the checks does not leave the mutex
                    // held.
                    checkLock.By3(null);
                }
                UnexpectedErrorLogger.log(currentUri, "CallRingtoneLookasideCache: loading ringtone: uri = ", ThrowableFactory.newStringBuilder());
                CallRingtoneProvider callRingtoneProvider = (CallRingtoneProvider) Lazy.resolve(currentCache.ringtoneProvider);
                frame.L$0 = currentCache;
                frame.L$1 = currentUri;
                // L$2 is cleared so the frame does not hold the released lock during the fetch.
                frame.L$2 = null;
                frame.label = 2;
                // The fetch runs without the mutex, and its result (a Ringtone or null) arrives
                // here directly or through frame.result on a resume at state 2.
                result = _1cc.A00(frame, callRingtoneProvider.dispatcher, new CallRingtoneProvider$getRingtone$2(currentUri, callRingtoneProvider, null));
                if (result == suspended) {
                    return suspended;
                }
            }
            ringtone = (Ringtone) result;
            // A null result still takes the lock to clear the loading mark. Any callback stays in
            // pendingCallbacks.
            if (ringtone == null) {
                ObserverAdapter.logFailure(currentUri, "CallRingtoneLookasideCache: failed to load ringtone: uri = ", ThrowableFactory.newStringBuilder());
            }
            // The mutex is taken again to publish, and other calls may have changed the
            // collections since it was released.
            publishLock = currentCache.mutex;
            frame.L$0 = currentCache;
            frame.L$1 = currentUri;
            frame.L$2 = ringtone;
            frame.L$3 = publishLock;
            frame.label = 3;
            if (publishLock.B8e(frame) == suspended) {
                return suspended;
            }
        }
        try {
            Set loading = currentCache.loadingUris;
            // The loading mark is removed before the null check, so a failed load lets a later
            // call try again.
            loading.remove(currentUri);
            if (ringtone == null) {
                return _12f.A00;
            }
            Map callbacks = currentCache.pendingCallbacks;
            // remove takes the callback out, so a registered callback is used for one loaded
            // ringtone only. When a callback is found, the ringtone is not stored in
            // loadedRingtones.
            _1DV callback = (_1DV) callbacks.remove(currentUri);
            if (callback != null) {
                UnexpectedErrorLogger.log(currentUri, "CallRingtoneLookasideCache: loaded ringtone and removed callback: uri = ", ThrowableFactory.newStringBuilder());
                _1IP scope = currentCache.scope;
                // The callback is handed to a CallRingtoneLookasideCache$load$4$1 launched on
                // scope rather than invoked here.
                Preconditions.launch(new CallRingtoneLookasideCache$load$4$1(ringtone, currentUri, currentCache, null, callback), scope);
            } else {
                // Stored only when no callback was waiting; removeRingtone later takes this entry
                // out.
                currentCache.loadedRingtones.put(currentUri, ringtone);
                UnexpectedErrorLogger.log(currentUri, "CallRingtoneLookasideCache: loaded ringtone: uri = ", ThrowableFactory.newStringBuilder());
            }
        } finally {
            publishLock.By3(null);
        }
        return _12f.A00;
    }

    // Takes the cached ringtone; if it is missing, registers the callback and starts loading when needed.
    public final Object removeRingtone(Uri uri, _1cW continuation, _1DV callback) {
        RemoveRingtoneContinuation frame;
        resume:
        {
            // Same resume check as loadRingtone: the sign bit in label marks this method's own
            // frame being resumed.
            if (continuation instanceof RemoveRingtoneContinuation) {
                frame = (RemoveRingtoneContinuation) continuation;
                int label = frame.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new RemoveRingtoneContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        HV4 coroutineMutex;
        CallRingtoneLookasideCache callRingtoneLookasideCache;
        // Only states 0 and 1 exist. State 1 resumes after B8e and restores uri, callback and the
        // lock from the frame.
        if (state != 0) {
            if (state != 1) {
                throw ThrowableFactory.invalidLabelException();
            }
            coroutineMutex = (HV4) frame.L$3;
            callback = (_1DV) frame.L$2;
            uri = (Uri) frame.L$1;
            callRingtoneLookasideCache = (CallRingtoneLookasideCache) frame.L$0;
            _1cu.A01(result);
        } else {
            _1cu.A01(result);
            coroutineMutex = this.mutex;
            frame.L$0 = this;
            frame.L$1 = uri;
            frame.L$2 = callback;
            frame.L$3 = coroutineMutex;
            frame.label = 1;
            if (coroutineMutex.B8e(frame) == suspended) {
                return suspended;
            }
            callRingtoneLookasideCache = this;
        }
        Ringtone ringtone;
        try {
            // remove both reads and drops the entry, so a second call for the same uri returns
            // null unless a new load has stored it again.
            ringtone = (Ringtone) callRingtoneLookasideCache.loadedRingtones.remove(uri);
            if (ringtone != null) {
                UnexpectedErrorLogger.log(uri, "CallRingtoneLookasideCache: removed ringtone: uri = ", ThrowableFactory.newStringBuilder());
            } else if (callback != null) {
                // A load is launched only if none is in progress; a load already running delivers
                // to the callback stored below.
                if (!callRingtoneLookasideCache.loadingUris.contains(uri)) {
                    _1IP scope = callRingtoneLookasideCache.scope;
                    Preconditions.launch(new CallRingtoneLookasideCache$remove$2$1(uri, callRingtoneLookasideCache, null), scope);
                }
                // put replaces any earlier callback for the same uri, so only the latest one
                // receives the ringtone.
                callRingtoneLookasideCache.pendingCallbacks.put(uri, callback);
                UnexpectedErrorLogger.log(uri, "CallRingtoneLookasideCache: added callback: uri = ", ThrowableFactory.newStringBuilder());
            }
        } finally {
            coroutineMutex.By3(null);
        }
        // Null whenever no ringtone was cached, even though the callback may receive one later.
        return ringtone;
    }

    /**
     * Finds the uri for the call and chat through CallRingtoneSettings, then loads it with
     * loadRingtone; a null uri ends without loading. States: 0 is the start, 1 resumes with the
     * uri, and 2 resumes after loadRingtone and returns at once.
     */
    public final Object loadRingtoneFromSettings(CallInfo callInfo, ChatInfo chatInfo, _1cW continuation) {
        LoadRingtoneFromSettingsContinuation frame;
        resume:
        {
            if (continuation instanceof LoadRingtoneFromSettingsContinuation) {
                frame = (LoadRingtoneFromSettingsContinuation) continuation;
                int label = frame.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new LoadRingtoneFromSettingsContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        CallRingtoneLookasideCache callRingtoneLookasideCache;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw ThrowableFactory.invalidLabelException();
                }
                _1cu.A01(result);
                return _12f.A00;
            }
            callRingtoneLookasideCache = (CallRingtoneLookasideCache) frame.L$0;
            _1cu.A01(result);
        } else {
            _1cu.A01(result);
            CallRingtoneSettings callRingtoneSettings = (CallRingtoneSettings) Lazy.resolve(settingsProvider);
            frame.L$0 = this;
            frame.label = 1;
            result = callRingtoneSettings.getRingtoneUri(callInfo, chatInfo, frame);
            if (result == suspended) {
                return suspended;
            }
            callRingtoneLookasideCache = this;
        }
        Uri uri = (Uri) result;
        if (uri != null) {
            // L$0 is cleared because the cache is not read after loadRingtone is called.
            frame.L$0 = null;
            frame.label = 2;
            if (loadRingtone(uri, callRingtoneLookasideCache, frame) == suspended) {
                return suspended;
            }
        }
        return _12f.A00;
    }

    /**
     * Empties loadedRingtones under the mutex but keeps loadingUris and pendingCallbacks. A load
     * still in progress can therefore store a ringtone again after the clear, and waiting
     * callbacks still receive theirs.
     */
    public final Object clearRingtones(_1cW continuation) {
        ClearRingtonesContinuation frame;
        resume:
        {
            if (continuation instanceof ClearRingtonesContinuation) {
                frame = (ClearRingtonesContinuation) continuation;
                int label = frame.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new ClearRingtonesContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        HV4 coroutineMutex;
        CallRingtoneLookasideCache callRingtoneLookasideCache;
        if (state != 0) {
            if (state != 1) {
                throw ThrowableFactory.invalidLabelException();
            }
            coroutineMutex = (HV4) frame.L$1;
            callRingtoneLookasideCache = (CallRingtoneLookasideCache) frame.L$0;
            _1cu.A01(result);
        } else {
            _1cu.A01(result);
            coroutineMutex = this.mutex;
            frame.L$0 = this;
            frame.L$1 = coroutineMutex;
            frame.label = 1;
            if (coroutineMutex.B8e(frame) == suspended) {
                return suspended;
            }
            callRingtoneLookasideCache = this;
        }
        _12f unit;
        try {
            // Only the stored ringtones are dropped; they are not passed to any callback.
            callRingtoneLookasideCache.loadedRingtones.clear();
            unit = _12f.A00;
        } finally {
            coroutineMutex.By3(null);
        }
        // The log line is written after the mutex has been released.
        Log.i("CallRingtoneLookasideCache: cleared ringtones");
        return unit;
    }
}
