/*
 * Builds a PreferenceFragment in a bare Activity whose screen holds one row that stays, then every
 * row of three key groups, and drives HomeSettings or ChatSettings over it. After init only the
 * staying row remains. Showing one group puts exactly that group's rows back after it, in array
 * order, and hiding the group removes them again. The key arrays are the only link to the
 * presenters: a key a presenter did not handle would stay on the screen and fail the first check
 * after init.
 */
package garvavan.mbios.presenter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home and chat presenters over a PreferenceFragment: each group hides and shows as a unit. */
@RunWith(RobolectricTestRunner.class)
public class PreferencePresentersTest {

    /** The host's preference fragment; its screen is built by the test. */
    public static class Prefs extends PreferenceFragment {
    }

    /**
     * Drawer group for HomeSettings.showDrawer. LIST and STATUS are also on that screen and must
     * stay hidden while the drawer shows.
     */
    private static final String[] DRAWER = {"key_drawer_bg_picker", "key_drawer_title_picker", "key_drawer_label_picker", "key_enable_cover", "key_pref_cover"};
    private static final String[] LIST = {"key_enable_card", "square_photo_ratio_picker", "row_resizer", "Hide_div", "ModConTextColor", "ModContactNameColor", "ModOnlineColor",
            "ModlastseenColor", "HomeCounterBK", "HomeCounterText", "key_conversations_row", "key_card_color_picker", "key_card_transparent", "key_thumbborder_enable"};
    private static final String[] STATUS = {"key_status_title_picker", "key_status_seen_picker", "key_status_unseen_picker", "statuses_bar_bg_picker", "statuses_bar_text_picker"};
    private static final String[] EMOJI = {"emojipopup_header", "emojipopup_icons", "emojipopup_body", "date_divider_color_picker", "date_bubble_color_picker",
            "participant_name_color_picker", "btn_voice_color_chat_picker", "seekbar_color_chat_picker"};
    /**
     * Group for ChatSettings.showBubleItem. EMOJI and ENTRY are the other rows on that screen and
     * must stay hidden while it shows.
     */
    private static final String[] BUBBLE = {"ModChatRightBubble", "ModChatBubbleText", "date_right_color", "ModChatLeftBubble", "ModChatBubbleTextLeft", "date_left_color",
            "rvkdmsg_icon_color", "ModChatBubbleHyperlinks", "quoted_divider_picker", "quoted_name_picker", "quoted_text_picker", "quoted_bg_picker"};
    private static final String[] ENTRY = {"ModChatGStatusB", "ModChatGStatusT", "BGColor", "ModChatEntry", "ModChatBtnColor", "ModChatTextColor", "ModChaSendColor", "ModChaSendBKColor"};

    @Test
    public void theHomeDrawerGroupComesBackInOrderAndHidesAgain() {
        // The screen starts as theme followed by 5 DRAWER, 14 LIST and 5 STATUS rows: 25 rows in
        // all.
        Prefs fragment = host("theme", DRAWER, LIST, STATUS);
        HomeSettings home = new HomeSettings(fragment);
        // init removes all 24 group rows, leaving only "theme".
        home.init();
        assertEquals(Arrays.asList("theme"), keys(fragment.getPreferenceScreen()));
        // showDrawer(true) gives 6 rows, theme and then the 5 drawer keys in array order, with
        // LIST and STATUS still absent.
        home.showDrawer(true);
        List<String> shown = new ArrayList<>(Arrays.asList("theme"));
        shown.addAll(Arrays.asList(DRAWER));
        assertEquals(shown, keys(fragment.getPreferenceScreen()));
        // showDrawer(false) takes those 5 off again, leaving theme alone.
        home.showDrawer(false);
        assertEquals(Arrays.asList("theme"), keys(fragment.getPreferenceScreen()));
    }

    @Test
    public void theChatBubbleGroupComesBackInOrderAndHidesAgain() {
        // The screen starts with 29 rows: wallpaper, then 8 EMOJI, 12 BUBBLE and 8 ENTRY rows.
        Prefs fragment = host("wallpaper", EMOJI, BUBBLE, ENTRY);
        ChatSettings chat = new ChatSettings(fragment);
        chat.init();
        assertEquals(Arrays.asList("wallpaper"), keys(fragment.getPreferenceScreen()));
        // showBubleItem(true) brings the screen to 13 rows, wallpaper and then the 12 bubble keys
        // in order.
        chat.showBubleItem(true);
        List<String> shown = new ArrayList<>(Arrays.asList("wallpaper"));
        shown.addAll(Arrays.asList(BUBBLE));
        assertEquals(shown, keys(fragment.getPreferenceScreen()));
        chat.showBubleItem(false);
        assertEquals(Arrays.asList("wallpaper"), keys(fragment.getPreferenceScreen()));
    }

    /** An activity showing the fragment, whose screen holds one row that stays, then the groups' rows. */
    private static Prefs host(String stays, String[]... groups) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Prefs fragment = new Prefs();
        // commitNow runs the fragment's creation, so its PreferenceManager exists before the
        // screen is built from it.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        PreferenceScreen screen = fragment.getPreferenceManager().createPreferenceScreen(activity);
        // Rows are added in the order given, so the screen order equals the arrays joined end to
        // end; the presenters' restore order is compared against it.
        List<String> all = new ArrayList<>(Arrays.asList(stays));
        for (String[] group : groups) {
            all.addAll(Arrays.asList(group));
        }
        for (String key : all) {
            Preference row = new Preference(activity);
            row.setKey(key);
            row.setTitle(key);
            screen.addPreference(row);
        }
        fragment.setPreferenceScreen(screen);
        return fragment;
    }

    /**
     * Keys are read in screen order, so the assertions check order and not just membership.
     */
    private static List<String> keys(PreferenceScreen screen) {
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            keys.add(screen.getPreference(i).getKey());
        }
        return keys;
    }
}
