package com.lanvedor.metaai.ui.imagineme;

/**
 * Fetches an Imagine Me AR effect by its id. Stands in for the AR effects server, which can't be had
 * on this machine: every fetch answers null (no effect), so the camera runs without one.
 */
public class ImagineMeOnboardingArEffectRepository {

    /** The effect of the id, or null; may suspend. */
    public Object fetch(String effectId, X.Continuation continuation) {
        // Always null, without suspending, so callers must treat a missing effect as normal.
        return null;
    }
}
