/*
 * Passes pairs of ArEffectsSession values, a mode and a request to ActionResolver, and checks the
 * action object that comes back. Each call builds a new resolver around the test's
 * CallArEffectsStateHolder. Values the resolver records there, such as the last effect id, can
 * therefore be read afterwards.
 */
package com.lanvedor.calling.ui.areffects.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import X.ArEffectsMode;
import X.ArEffectsNoOp;
import X.ArEffectsPending;
import X.ArEffectsRequest;
import X.ArEffectsSelected;
import X.ArEffectsSession;
import X.ArEffectsUpdate;
import X.CallArEffectsStateHolder;
import X.ObjectPair;
import X.ProductSessionInfo;

/** The call's AR effects: each new session state is resolved to the action the call takes. */
public class ActionResolverTest {
    /**
     * Both flags are off and there is no product id, so only the sessions and the mode decide.
     */
    private static final ArEffectsRequest NO_REQUEST = new ArEffectsRequest(false, false, null);

    private static Object resolve(CallArEffectsStateHolder holder, ArEffectsSession previous, ArEffectsSession next,
            ArEffectsMode mode, ArEffectsRequest request) {
        // The resolver's second constructor argument and the last invoke argument are null in
        // every case here.
        return new ActionResolver(holder, null).invoke(ObjectPair.of(previous, next), mode, request, null);
    }

    @Test
    public void newEffectIsAppliedOnceItsProductIsAvailable() {
        CallArEffectsStateHolder holder = new CallArEffectsStateHolder();
        ArEffectsSession none = new ArEffectsSession("e0", new ProductSessionInfo("p0", true));

        // A new effect whose product is not yet available gives the shared pending marker.
        Object pending = resolve(holder, none, new ArEffectsSession("e1", new ProductSessionInfo("p1", false)),
                ArEffectsMode.SELECT, NO_REQUEST);
        assertSame(ArEffectsPending.INSTANCE, pending);

        Object update = resolve(holder, none, new ArEffectsSession("e2", new ProductSessionInfo("p2", true)),
                ArEffectsMode.SELECT, NO_REQUEST);
        assertTrue(update instanceof ArEffectsUpdate);
        assertTrue(((ArEffectsUpdate) update).forced);
        assertEquals("e2", holder.lastEffectId);
    }

    @Test
    public void unchangedEffectFollowsTheModeAndTheRequest() {
        CallArEffectsStateHolder holder = new CallArEffectsStateHolder();
        ArEffectsSession same = new ArEffectsSession("e1", new ProductSessionInfo("p1", true));

        // For an unchanged session, DISABLED with no request does nothing, and SELECT reports the
        // current effect as selected.
        assertSame(ArEffectsNoOp.INSTANCE, resolve(holder, same, same, ArEffectsMode.DISABLED, NO_REQUEST));
        assertEquals("e1", ((ArEffectsSelected) resolve(holder, same, same, ArEffectsMode.SELECT, NO_REQUEST)).effectId);
        // A request for product p1 yields an update even in DISABLED mode, though not a forced
        // one.
        Object requested = resolve(holder, same, same, ArEffectsMode.DISABLED, new ArEffectsRequest(true, false, "p1"));
        assertEquals(false, ((ArEffectsUpdate) requested).forced);
    }
}
