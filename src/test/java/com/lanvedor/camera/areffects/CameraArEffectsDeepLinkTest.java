/*
 * Runs the AR effects view model's deep link closure with two effect names: one matches a seeded
 * effect and one matches nothing. Two effects are seeded into the model's effect state map, each
 * with a flow for whether it is applied and, for one of them, a strength flow. The closure runs to
 * completion in runBlocking. The applied and strength flows, the selection flow and the message
 * flow are then checked.
 */
package com.lanvedor.camera.areffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.ArEffect;
import X.ArEffectSelectionValue;
import X.ArEffectsMessageState;
import X.ArEffectsSelectionState;
import X.ArrayListUtils;
import X.CameraArEffectsViewModel;
import X.ContextSwitcher;
import X.EventLogger;
import X.FlmConsentManager;
import X.Function2;
import X.MutableStateFlow2;
import X.NameValuePair;
import X.ViewState;
import com.lanvedor.actionfeedback.priorityqueue.ActionFeedbackPriorityQueue;
import com.lanvedor.areffects.model.ArEffectsCategory;
import com.pelnerio.R;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A deep link's effects are applied (one per category), the last one's category is selected, and a missing one is reported. */
@RunWith(RobolectricTestRunner.class)
public class CameraArEffectsDeepLinkTest {

    @Test
    public void appliesLinkedEffectsAndReportsMissingOnes() throws InterruptedException {
        // The consent manager is fetched as an app service and set to consenting before the model
        // is built.
        ArrayListUtils.appService(FlmConsentManager.class).setConsent(true);
        CameraArEffectsViewModel model = new CameraArEffectsViewModel(new ActionFeedbackPriorityQueue(), new EventLogger());
        MutableStateFlow2 skyApplied = new MutableStateFlow2(Boolean.FALSE);
        MutableStateFlow2 blurApplied = new MutableStateFlow2(Boolean.FALSE);
        MutableStateFlow2 blurStrength = new MutableStateFlow2(0f);
        // A LinkedHashMap keeps the background entry ahead of the filter entry.
        Map<NameValuePair, ViewState> effects = new LinkedHashMap<>();
        // Sky has a null strength flow and is not named in the link, so it must stay unapplied.
        effects.put(new NameValuePair(ArEffectsCategory.BACKGROUND, new ArEffect("sky", 1, 0, 0, false)), new ViewState(skyApplied, null));
        // Blur carries a strength flow starting at 0, which applying it from the link should raise
        // to 1.
        effects.put(new NameValuePair(ArEffectsCategory.FILTER, new ArEffect("blur", 1, 0, 0, true)), new ViewState(blurApplied, blurStrength));
        model.effectStates.setValue(effects);

        // The link set holds "blur", which matches a seeded effect, and "gone", which matches
        // none. The Function2 cast hands the closure's invoke to the block adapter.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block((Function2) new CameraArEffectsViewModelEnableEffectsFromDeepLinkClosure(
                RuntimeEnvironment.getApplication(), model, new LinkedHashSet<>(Arrays.asList("blur", "gone")), null)::invoke));

        assertTrue((Boolean) blurApplied.getValue());
        assertEquals(1f, (Float) blurStrength.getValue(), 0f);
        assertFalse((Boolean) skyApplied.getValue());
        // Only the filter category had a linked effect, so it ends up as the selected category.
        ArEffectSelectionValue selected = (ArEffectSelectionValue) ((ArEffectsSelectionState) model.selectionFlow.getValue()).selection.getValue();
        assertEquals(ArEffectsCategory.FILTER, selected.category);
        ArEffectsMessageState message = (ArEffectsMessageState) model.uiState.message.getValue();
        // The message flow carries the string resource reported for the unmatched name.
        assertEquals(R.string.APKTOOL_DUMMYVAL_0x7f120337, message.message.resId);
    }
}
