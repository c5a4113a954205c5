/*
 * Decides whether an embedded song is blocked in the device's country, and offers the inverse as a
 * play check. isSongCountryBlocked is a hand-built suspend state machine: it reads an experiment
 * flag and the current country code, suspends once to fetch a country set from the music
 * repository, then scans the song's own packed country codes. checkGating runs it with a
 * continuation that flips any Boolean delivered on resume, so both the immediate and the resumed
 * answers are negated. The three services are fetched lazily through the delegate fields.
 */
package com.lanvedor.productinfra.music.gating;

import X.AbExperiment;
import X.BucketMerger;
import X.Checks;
import X.CollectionUtils;
import X.Continuation;
import X.CountryCodeProvider;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.EmbeddedMusic;
import X.ExperimentFlagReader;
import X.ExperimentFlags;
import X.JsonHelper;
import X.LazyFactory2;
import X.LazyValue;
import X.MusicGatingContinuation;
import X.ResultUtils;
import X.ServiceInjector;
import X.StringHelper;

import com.lanvedor.productinfra.music.api.MusicRepository;

import java.util.Locale;
import java.util.Set;

public final class MusicGating {
    public final LazyValue musicRepository$delegate = LazyFactory2.lazyService(49265);
    public final LazyValue countryCodeProvider$delegate = ServiceInjector.lazyService(50199);
    public final LazyValue abProperties$delegate = JsonHelper.abProps();

    public final Object isSongCountryBlocked(EmbeddedMusic embeddedMusic, Continuation continuation) {
        MusicGatingContinuation musicGatingContinuation;
        resume: {
            if (continuation instanceof MusicGatingContinuation) {
                musicGatingContinuation = (MusicGatingContinuation) continuation;
                int i2 = musicGatingContinuation.label;
                // A set sign bit marks a re-entry from this state machine's own resume, and
                // clearing it recovers the step number; any other continuation gets a fresh state
                // object.
                if ((i2 & Integer.MIN_VALUE) != 0) {
                    musicGatingContinuation.label = i2 - Integer.MIN_VALUE;
                    break resume;
                }
            }
            musicGatingContinuation = new MusicGatingContinuation(this, continuation);
        }
        Object obj = musicGatingContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = musicGatingContinuation.label;
        String countryCode;
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.resumeBeforeInvoke();
            }
            countryCode = (String) musicGatingContinuation.L$1;
            embeddedMusic = (EmbeddedMusic) musicGatingContinuation.L$0;
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // A missing song is never blocked. With the experiment flag off, every song counts as
            // blocked, and with no country code nothing is.
            if (embeddedMusic == null) {
                return false;
            }
            ExperimentFlagReader abProperties = StringHelper.flagsOf(this.abProperties$delegate);
            if (!ExperimentFlags.getBoolean(AbExperiment.DEFAULT, abProperties, 10970)) {
                return true;
            }
            countryCode = ((CountryCodeProvider) this.countryCodeProvider$delegate.get()).getCountryCode();
            if (countryCode == null) {
                return false;
            }
            MusicRepository musicRepository = (MusicRepository) this.musicRepository$delegate.get();
            // The song and the country code are stored in the state object before suspending
            // because the locals are lost; the label-1 branch reads them back.
            musicGatingContinuation.L$0 = embeddedMusic;
            musicGatingContinuation.L$1 = countryCode;
            musicGatingContinuation.label = 1;
            obj = musicRepository.fetchCountryList(musicGatingContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Set set = (Set) obj;
        // A null set, or one without the current country, makes the song blocked; the song's own
        // codes are consulted only when the country is listed.
        if (set != null && set.contains(countryCode)) {
            byte[] bArr = embeddedMusic.countryCodeBytes;
            // An absent or empty byte array, an empty country code, or the code "ZZ" skips the
            // scan and yields false.
            if (!Checks.areEqual(countryCode, "ZZ") && countryCode.length() != 0 && bArr != null && bArr.length != 0) {
                String upperCase = StringHelper.fromBytes(bArr).toUpperCase(Locale.ROOT);
                // Last even index: the codes are stored as consecutive two-letter pairs
                int length = BucketMerger.count(upperCase) - 1;
                // Rounds a positive last index down to even. For example, a count of 6 gives 5,
                // the remainder 1 brings it to 4, and the scan visits 0, 2 and 4.
                if (0 < length) {
                    int rem = length % 2;
                    int step = (rem < 0 ? rem + 2 : rem) % 2;
                    length -= step < 0 ? step + 2 : step;
                }
                if (length >= 0) {
                    int index = 0;
                    while (true) {
                        // Each step compares one two-character pair against the first two
                        // characters of the country code; a match means blocked.
                        if (upperCase.charAt(index) == countryCode.charAt(0) && upperCase.charAt(index + 1) == countryCode.charAt(1)) {
                            return true;
                        }
                        if (index == length) {
                            break;
                        }
                        index += 2;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Whether the song may play here: the opposite of {@link #isSongCountryBlocked}, or null when
     * there is no song. Returns a Boolean or COROUTINE_SUSPENDED (then the caller is resumed with it).
     */
    public final Object checkGating(EmbeddedMusic embeddedMusic, Continuation continuation) {
        if (embeddedMusic == null) {
            return null;
        }
        Continuation negating = new Continuation() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                // Results delivered later bypass the immediate return below, so they are negated
                // here; exceptions and other values pass through unchanged.
                continuation.resumeWith(result instanceof Boolean ? (Object) !((Boolean) result) : result);
            }
        };
        Object blocked = isSongCountryBlocked(embeddedMusic, negating);
        if (blocked == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return blocked;
        }
        return !((Boolean) blocked);
    }
}
