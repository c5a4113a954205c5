/*
 * Launches the home activity, seeds the activity-scoped AR effects view model with two effects,
 * attaches the header fragment and then drives it with clicks. The effects map is a LinkedHashMap,
 * so insertion order decides which button comes first: sky, then blur. After each click the test
 * idles the main looper so posted updates land. It then reads the sky effect's applied flag and
 * the remove-all button's visibility.
 */
package com.lanvedor.areffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.ArEffect;
import X.ArEffectButton;
import X.MutableStateFlow2;
import X.NameValuePair;
import X.ViewState;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.ViewModelProvider;
import com.lanvedor.areffects.model.ArEffectsCategory;
import com.lanvedor.areffects.viewmodel.BaseArEffectsViewModel;
import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.R;
import com.pelnerio.StartApp;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The AR effects header shows a button per effect; a click applies the effect and "remove all" removes it. */
@RunWith(RobolectricTestRunner.class)
public class ArEffectsButtonHeaderFragmentTest {

    @Test
    public void effectButtonAppliesAndRemoveAllRemoves() {
        HomeActivity home = StartApp.launch();
        // Scoped to the host activity, which is the scope the header fragment must share to see
        // the seeded states.
        BaseArEffectsViewModel model = new ViewModelProvider(home).get(BaseArEffectsViewModel.class);
        ArEffect sky = new ArEffect("sky", 1, R.drawable.vec_ic_undo_wds, 0, false);
        ArEffect blur = new ArEffect("blur", 1, R.drawable.vec_ic_undo_wds, 0, true);
        MutableStateFlow2 skyApplied = new MutableStateFlow2(Boolean.FALSE);
        Map<NameValuePair, ViewState> effects = new LinkedHashMap<>();
        effects.put(new NameValuePair(ArEffectsCategory.BACKGROUND, sky), new ViewState(skyApplied, new MutableStateFlow2(0f)));
        effects.put(new NameValuePair(ArEffectsCategory.FILTER, blur), new ViewState(new MutableStateFlow2(Boolean.FALSE), new MutableStateFlow2(0.5f)));
        // Seeded before the fragment is added, so its first render already has both entries.
        model.effectStates.setValue(effects);

        ArEffectsButtonHeaderFragment header = new ArEffectsButtonHeaderFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, header).commitNow();
        ShadowLooper.idleMainLooper();

        ViewGroup root = (ViewGroup) header.getView();
        List<ArEffectButton> effectButtons = new ArrayList<>();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof ArEffectButton) {
                effectButtons.add((ArEffectButton) root.getChildAt(i));
            }
        }
        // The root has four direct children, and only two of them are effect buttons, one per map
        // entry.
        assertEquals(4, root.getChildCount());
        assertEquals(2, effectButtons.size());
        View removeAll = root.findViewById(R.id.remove_all_effects_button);
        // Both applied flags start false, so with nothing applied the remove-all button stays
        // hidden.
        assertEquals(View.GONE, removeAll.getVisibility());

        // Index 0 is sky because the map keeps insertion order. Clicking it should flip skyApplied
        // to true and reveal remove-all.
        effectButtons.get(0).getButton$app_productinfra_areffects_areffects().performClick();
        ShadowLooper.idleMainLooper();
        assertTrue((Boolean) skyApplied.getValue());
        assertEquals(View.VISIBLE, removeAll.getVisibility());

        // Remove-all puts the sky flag back to false and hides itself again, since no effect is
        // applied any more.
        removeAll.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse((Boolean) skyApplied.getValue());
        assertEquals(View.GONE, removeAll.getVisibility());
    }
}
