/*
 * Drives the overscroll entry point state holder through its static callbacks. An AB config turns
 * the VC overscroll prop on, and the call repository is put into the calling state. A group call
 * and three participants are then added, followed by a pointer count and an overscroll distance.
 * The UI state flow should stay idle until a two-pointer gesture arrives, then become ready, then
 * turn into a dragging state whose progress follows the pull.
 */
package com.lanvedor.calling.ui.vcoverscroll.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import X.AbConfig;
import X.ApplicationComponent;
import X.CallIdentifier;
import X.CallParticipant;
import X.CallRepository;
import X.CallState;
import X.CallingAbProps;
import X.DraggingUiState;
import X.GroupJid;
import X.IdleUiState;
import X.Jid;
import X.ParticipantInfo;
import X.ProgressIndicator;
import X.ReadyUiState;
import X.ServiceRegistry;
import X._0nt;

import com.lanvedor.jid.PhoneUserJid;

import kotlinx.coroutines.Dispatchers;

/** The pull-down video call entry point gets ready in a call with three people and follows the pull. */
@RunWith(RobolectricTestRunner.class)
public class VCOverscrollEntryPointStateHolderTest {

    @Test
    public void readyWithThreePeopleThenFollowsThePull() {
        ApplicationComponent.current().bindInstance(AbConfig.class, new AbConfig() {
            @Override
            public long getLong(int id) {
                // Only the VC overscroll prop is forced to 1; every other id falls back to the
                // default config.
                return id == CallingAbProps.VC_OVERSCROLL ? 1L : super.getLong(id);
            }
        });
        ((CallRepository) ServiceRegistry.get(67776)).onCallState(CallState.CALLING);
        VCOverscrollEntryPointStateHolder holder =
                new VCOverscrollEntryPointStateHolder(new _0nt(Dispatchers.getUnconfined()), new _0nt(Dispatchers.getUnconfined()));
        VCOverscrollEntryPointStateHolder.updateCallState(
                new CallIdentifier((GroupJid) Jid.fromString("120363000000000001@g.us")), holder);

        for (int i = 1; i <= 3; i++) {
            VCOverscrollEntryPointStateHolder.onParticipantAdded(holder,
                    new CallParticipant(new PhoneUserJid("155500000" + i), new ParticipantInfo(0, false)));
        }
        // Three participants alone do not make the state ready; it stays idle until a pointer
        // count arrives.
        assertTrue(holder.uiState.getValue() instanceof IdleUiState);

        // A count of two pointers moves the state from idle to ready.
        VCOverscrollEntryPointStateHolder.onPointerCountChanged(holder, 2);
        assertSame(ReadyUiState.INSTANCE, holder.uiState.getValue());

        holder.maxDragDistance = 100f;
        // With a maximum of 100, a pull of 150 must give progress 0.75, neither 1.5 nor a clamped
        // 1.0. The dragging state must also carry a hint.
        VCOverscrollEntryPointStateHolder.updateOverscrollState(holder, 150f);
        DraggingUiState dragging = (DraggingUiState) holder.uiState.getValue();
        assertEquals(0.75f, ((ProgressIndicator) dragging.indicator).progress, 0.001f);
        assertNotNull(dragging.hint);
    }
}
