/*
 * Static hooks that the host chat app calls into. They read feature flags and colors from the shp
 * preference store and pick layouts, drawables and strings by name, through reflection on the ids
 * and freqids classes or through Resources.getIdentifier. They decide whether read receipts,
 * typing, recording, playback and status views are withheld, and they manage a list of hidden
 * chats. That list is held twice, as hiddenJids strings and hiddenChats Jid objects, and is saved
 * as one string under hideJidCode + "_lockedlist". yo(Context) must run first, since it sets
 * appContext, loads shp and, on the 97 branch, loads the hidden list. homeAfter_setContentView
 * sets Homeac, which the menu and result handlers depend on.
 */
package com.pelnerio.yo;

import app.payments.transactiondetails.ActionBarWrapper;
import app.payments.transactiondetails.ResourceUtils;
import core.FragmentTransactionWrapper;
import core.ChatEntry;
import app.payments.transactiondetails.Contact;
import core.ChatRef;
import app.payments.transactiondetails.PaymentMessage;
import X.Jid;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnerio.ConversationsFragment;
import com.pelnerio.GroupChatInfo;
import com.pelnerio.HiddenConversationsActivity;
import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.Main;
import com.pelnerio.WebImagePicker;
import com.pelnerio.emoji.cem;
import com.pelnerio.gallerypicker.GalleryPicker;
import com.pelnerio.jobqueue.job.SendReadReceiptJob;
import com.pelnerio.service.YoHiddenService;
import com.pelnerio.youbasha.app;
import com.pelnerio.youbasha.others;
import com.pelnerio.youbasha.store.ColorStore;
import com.pelnerio.youbasha.task.changelog;
import com.pelnerio.youbasha.task.devMsg;
import com.pelnerio.youbasha.task.utils;
import com.pelnerio.youbasha.ui.YoSettings.AllSettings;
import com.pelnerio.youbasha.ui.YoSettings.HideMedia;
import com.pelnerio.youbasha.ui.activity.CallsPrivacy;
import com.pelnerio.youbasha.ui.lockV2.LockOptions;
import com.pelnerio.youbasha.ui.lockV2.LockUtils;
import com.pelnerio.youbasha.ui.views.FloatingActionButton;
import com.pelnerio.youbasha.ui.views.IGStatusesFragment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

public class yo extends dep {

    public static final String pname = "WhatsApp";
    /**
     * Package passed to Resources.getIdentifier, so getID only finds resources declared under this
     * package.
     */
    public static final String mpack = "com.pelnerio";
    /**
     * Reflection target for getIdsByName: a name resolves to a static int field, lowercased, of
     * ids, and a missing field gives -1.
     */
    private static final Class<ids> idsClass = ids.class;
    /**
     * Reflection target for getFreqIdByName, the first lookup getID tries before the slower
     * Resources.getIdentifier.
     */
    private static final Class<freqids> freqidsClass = freqids.class;
    /**
     * -1 means not read yet. ChangeSize reads the preference once and reuses it, and nothing in
     * this class resets it, so size changes take effect only after a restart.
     */
    private static int cachedTextSize = -1;
    private static boolean darkTextMode = false;
    /**
     * Prefix for every hidden-chat preference key, and the pseudo-JID under which the hidden-chats
     * lock is stored and looked up in LockUtils.
     */
    public static String hideJidCode = "hidech";
    private static Context appContext;
    private static SQLiteOpenHelper dbHelper;
    /**
     * Title TextView on the home screen, captured by H1 and wired up by H2. It stays null until
     * that capture happens, and H2 does nothing while it is null.
     */
    private static TextView hiddenChatsView = null;
    /**
     * String JIDs of hidden chats, used by H3T for lookups. Kept in step with hiddenChats by
     * loadLockedChats, Home_onActivityResult and removeHiddenChats. It is null until
     * loadLockedChats runs.
     */
    private static LinkedHashSet<String> hiddenJids;
    /**
     * The same hidden chats as Jid objects, used where the host needs Jid instances (H4N, HCoN).
     */
    private static ArrayList<Jid> hiddenChats;
    /**
     * Set by HiActv. It is the activity that launches the unhide lock screen and that restarts
     * after a successful unhide.
     */
    private static Activity currentActivity = null;
    /**
     * Assigned only when the "hide" variant of the menu item is added, so hHideOpt never touches
     * the "unhide" item.
     */
    private static MenuItem hideMenuItem;
    /**
     * Stops H2 from repeating the hidden-chat alert and bounce on every resume.
     * applyHiddenNotifications clears it when the bounce option is on.
     */
    private static boolean hiddenAnimated = false;
    private static Vibrator vibratorService = null;
    private static Ringtone notifRingtone;
    /**
     * Set through setHOp, and decides whether addHiOpt offers hide or unhide.
     */
    private static boolean hideOptionActive = false;
    /**
     * The fragment's own selection set, assigned by reference in addHiOpt and read later by
     * Home_onActivityResult. Changes the fragment makes in between are therefore what gets hidden
     * or unhidden.
     */
    private static LinkedHashSet<Jid> pendingChats;
    /**
     * Home activity captured in homeAfter_setContentView. Menu handlers, the FAB code and result
     * handling dereference it without a null check.
     */
    public static HomeActivity Homeac;
    public static IGStatusesFragment IGStatusesFragment;
    public static String datafolder;

    public static void ArchiH(TextView textview) {
        // GONE when the "Archv_chats" flag is set, otherwise VISIBLE.
        textview.setVisibility(shp.getBoolean("Archv_chats") ? View.GONE : View.VISIBLE);
    }

    /**
     * Recolors the container background and restyles the existing title. Any failure is only
     * printed, so the screen keeps its stock look.
     */
    public static void ArchivedChats(Activity activity) {
        try {
            others.MainBKC(activity.findViewById(getID("container", "id")));
            activity.setTitle(buildStyledTitle(activity.getTitle()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean AttBt() {
        return shp.getBoolean("AttBt");
    }

    public static boolean Audio_ears() {
        return shp.getBooleanPriv("Audio_ears");
    }

    public static boolean Audio_sensor() {
        return shp.getBooleanPriv("Audio_sensor", true);
    }

    public static boolean BlueTi(SendReadReceiptJob job) {
        boolean omit = (shp.getBooleanPriv("yoBlueOnReply"));
        // Only the first message id forms the marker key, so a job whose later ids were marked
        // does not match.
        if (omit && job.messageIds != null) {
            String key = job.messageIds[0] + "rpass";
            if (shp.getBooleanPriv(key)) {
                // The marker is removed before returning, so it releases exactly one receipt job.
                shp.removePrivKey(key);
                String jid = job.jid;
                String[] ids = job.messageIds;
                shp.setStringPriv(stripJID(jid) + "_bluedmsgs", Arrays.toString(ids));
                return false;
            }
        }
        // One-to-one chats only: jobs with a participant, and group JIDs (containing "-" or
        // "@g.us"), are not queued for later.
        if (omit && job.participant == null && !yo.isGroupJid(job.jid)) {
            markPendingReceipts(job.jid, job.messageIds);
        }
        String s = job.jid;
        String txt = stripJID(s);
        String key, k;
        if (wantsSpecific(txt)) {
            key = "yoHideRead_";
            k = String.valueOf(txt);
        } else {
            // Order matters. "@g.us" is tested first, then "@s.whatsapp.net", then
            // "status@broadcast" (SB). Any other JID, such as a broadcast list, falls to B.
            k = (s.toString()).contains("@g.us") ? "G" : (s.toString()).contains("@s.whatsapp.net") ? "C" : (s.toString()).contains("status@broadcast") ? "SB" : "B";
            key = "yoHideRead";
        }
        return shp.getBooleanPriv(key + k);
    }

    /**
     * Resolves a chat bubble drawable for the style saved in "bubble_style". Type 0 and 3 are the
     * incoming normal and tail shapes, type 1 and 2 the outgoing ones, and each of these is tinted
     * through Conversation.applyBubbleTint. Any failure, or a type outside 0 to 3, returns
     * defaultRes untinted.
     */
    public static Drawable BubbleStyle(Context ct, int type, int defaultRes) {
        try {
            String bbl = shp.getPrefString("bubble_style", "yousef");

            // Style names become field-name prefixes on ids, and a Java field name cannot start
            // with a digit, hence "d3".
            if (bbl.equals("3d")) {
                bbl = "d3";
            }

            int inT = (getIdsByName(bbl + "_balloon_incoming_normal"));

            // A style without an incoming_normal field counts as unknown and drops to the stock
            // "yousef" branch.
            if (inT == -1) {
                bbl = "yousef";
            }

            int c = -1, incoming_normal = -1, incoming_tail = -1, outgoing_normal = -1, outgoing_tail = -1;
            if (!bbl.equals("yousef")) {
                incoming_normal = getIdsByName(bbl + "_balloon_incoming_normal");
                outgoing_normal = getIdsByName(bbl + "_balloon_outgoing_normal");
                outgoing_tail = getIdsByName(bbl + "_balloon_outgoing_normal_ext");
                incoming_tail = getIdsByName(bbl + "_balloon_incoming_normal_ext");
            } else {
                // The stock style uses defaultRes for all four shapes, but still goes through the
                // tint step below.
                incoming_normal = defaultRes;
                outgoing_normal = defaultRes;
                incoming_tail = defaultRes;
                outgoing_tail = defaultRes;
            }
            // side 1/2 are incoming bubbles, 3/4 outgoing, 0 leaves the bubble untinted
            int side = 0;
            switch (type) {
                case 0:
                    side = 1;
                    c = incoming_normal;
                    break;
                case 1:
                    side = 3;
                    c = outgoing_normal;
                    break;
                case 2:
                    side = 4;
                    c = outgoing_tail;
                    break;
                case 3:
                    side = 2;
                    c = incoming_tail;
                    break;
                default:
                    side = 0;
                    c = type;
            }
            // Catches styles that have incoming_normal but lack one of the other three fields
            // (lookup gave -1).
            if (c <= 0) {
                c = defaultRes;
            }
            if (side == 3 || side == 4) {
                return Conversation.applyBubbleTint(true, ResourceUtils.getDrawable(getCtx(), c));
            } else if (side == 1 || side == 2) {
                return Conversation.applyBubbleTint(false, ResourceUtils.getDrawable(getCtx(), c));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ResourceUtils.getDrawable(getCtx(), defaultRes);
    }

    /**
     * Sets size to the "main_text" preference (default 17) minus size, in sp. With the default,
     * size 3 gives 14sp. Null views are ignored.
     */
    public static void ChangeSize(TextView tv, int size) {
        if (tv == null) return;
        if (cachedTextSize == -1) {
            cachedTextSize = shp.getPrefInt("main_text", 17);
            // Dark mode with the untouched default text color #303031 would be unreadable, so the
            // text is forced to white (-1) in that case only.
            darkTextMode = start_bl() && yo.mainTextColor() == Color.parseColor("#303031");
        }
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, cachedTextSize - size);
        tv.setTextColor(darkTextMode ? -1 : yo.mainTextColor());
    }

    public static void Conv_call_btn(MenuItem voiceCall) {
        // When the flag is set, the call button moves to the overflow menu instead of the action
        // bar.
        if (shp.getBoolean("Conv_call_btn")) {
            voiceCall.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        }
    }

    public static void Conv_vicall_btn(MenuItem videoCall) {
        if (shp.getBoolean("Conv_vicall_btn")) {
            videoCall.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        }
    }

    public static int ConvoStyle() {
        // The layout name comes from Conversation.whichEntry, and an unknown name gives 0 from
        // getIdentifier.
        return getID(Conversation.whichEntry(), "layout");
    }

    /**
     * Runs only for the home activity. The lookup of the first child is posted with a 7 ms delay
     * rather than done at once.
     */
    public static void H1(final ViewGroup vg, Activity act) {
        if (!(act instanceof HomeActivity)) return;
        vg.postDelayed(() -> captureHomeTitleView(vg), 7L);
    }

    private static void captureHomeTitleView(ViewGroup vg) {
        View cf = vg.getChildAt(0);
        if (cf instanceof TextView) {
            hiddenChatsView = (TextView) cf;
            H2();
        }
    }

    /**
     * Makes the home title open the hidden chats unless "disable_hiddenchat_access" is set. When a
     * hidden chat has raised an alert ("_notifC") and none has played since, it fires the
     * configured alert once and may bounce the title.
     */
    public static void H2() {
        if (hiddenChatsView == null) return;
        if (!shp.getBoolean("disable_hiddenchat_access")) {
            hiddenChatsView.setOnClickListener(view -> {
                openHiddenChats(view);
            });
        }
        if (shp.getBooleanPriv(hideJidCode + "_notifC") && !hiddenAnimated) {
            applyHiddenNotifications();
            if (shp.getBooleanPriv(hideJidCode + "_animatehome", true) && hiddenChatsView != null) {
                hiddenChatsView.startAnimation(AnimationUtils.loadAnimation(getCtx(), getID("yobounce", "anim")));
            }
            // Set after the alert so later resumes skip it. Only applyHiddenNotifications (with
            // the bounce option) clears it again.
            hiddenAnimated = true;
        }
    }

    /**
     * Each H3T overload turns its argument into the string JID form that dep.getJID_t produces and
     * checks it against hiddenJids.
     */
    public static boolean H3T(ChatRef chatObj) {
        return H3T(dep.getJID_t(chatObj));
    }

    public static boolean H3T(PaymentMessage chatObj) {
        return H3T(dep.getMessageJid(chatObj));
    }

    public static boolean H3T(Jid chatObj) {
        return H3T(dep.getJID_t(chatObj));
    }

    /**
     * Only a null JID is guarded. hiddenJids must already be loaded by loadLockedChats.
     */
    public static boolean H3T(String jid) {
        if (jid == null) return false;
        return hiddenJids.contains(jid);
    }

    /**
     * Builds placeholder chat entries with timestamp 0, in hiddenChats order, for the
     * hidden-conversations list.
     */
    public static ArrayList H4N() {
        ArrayList<ChatEntry> hiddenItems = new ArrayList<ChatEntry>(hiddenChats.size());
        for (Jid chat : hiddenChats) {
            ChatEntry item = new ChatEntry();
            item.chat = chat;
            item.timestamp = 0L;
            hiddenItems.add(item);
        }
        return hiddenItems;
    }

    public static void H5CallsN(LinkedHashMap calls) {
        if (calls == null || calls.isEmpty()) return;
        Iterator callIterator = calls.keySet().iterator();
        while (callIterator.hasNext()) {
            String call = (String) callIterator.next();
            if (H3T(call.substring(0, call.lastIndexOf("t") + 1).replace("O:", ""))) {
                callIterator.remove();
            }
        }
    }

    /**
     * Adds every hidden chat to the given set. Failures, such as a list not loaded yet, are only
     * printed.
     */
    public static void HCoN(Set<Jid> set) {
        try {
            set.addAll(yo.hiddenChats);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true for a hidden contact so the caller can handle the normal notification. It also
     * flags a pending hidden alert for H2 and fires the hidden-chat sound, vibration or
     * notification right away. Errors count as "not hidden".
     */
    public static boolean HNoNotif(Contact fh) {
        try {
            boolean isHidden = H3T(dep.getJID_t(fh.jid));
            if (isHidden) {
                shp.setBooleanPriv(hideJidCode + "_notifC", true);
                applyHiddenNotifications();
            }
            return isHidden;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hidden chats get the generic title "WhatsApp" in notifications. Other chats, and any
     * failure, keep str.
     */
    public static String HNotifTitle(Contact fh, String str) {
        String r = str;
        try {

            boolean isHidden = H3T(dep.getJID_t(fh.jid));
            if (isHidden) {
                r = "WhatsApp";
            }
        } catch (Exception e) {

        }
        return r;
    }

    /**
     * Records the activity for the unhide flow and restyles its background and title with pname.
     */
    public static void HiActv(Activity activity) {
        currentActivity = activity;
        others.MainBKC(activity.findViewById(getID("container", "id")));
        activity.setTitle(buildStyledTitle(pname));
    }

    public static boolean HideMStatus() {

        return shp.getBoolean("imsHideMStatus");
    }

    public static boolean HideRStatus() {

        return shp.getBoolean("imsHideRStatus");
    }

    public static boolean HideVStatus() {

        return shp.getBoolean("imsHideVStatus");
    }

    public static boolean Hide_Frequently_contacted() {

        return shp.getBoolean("Hide_contact_picker_section_frequent_chats");
    }

    public static boolean Hide_Other_contacts() {

        return shp.getBoolean("Hide_contact_picker_section_other_contacts");
    }

    public static boolean Hide_Recent_chats() {

        return shp.getBoolean("Hide_contact_picker_section_recent_chats");
    }

    /**
     * Returns the "<style>_conversations_row" layout for the saved home style. It falls back to
     * layout for "yousef" or when no such layout exists (getID gives 0 or -1).
     */
    public static int HomeStyle(int layout) {
        String str = shp.getPrefString("HomeEntry", "yousef");

        switch (str) {
            case "yousef":
                return layout;
            default:
                int res = getID(str + "_conversations_row", "layout");
                if (res > 0) {
                    return res;
                } else {
                    return layout;
                }
        }
    }

    /**
     * Handles home results. 1283 opens the picked contact whatever the result code. A result code
     * of -11 completes hide (1280) or unhide (1281) after the lock screen. 1285 with RESULT_OK
     * (-1) hands the picked video to the splitter. Every other non-OK result is ignored.
     */
    public static void Home_onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1283 && data != null) {
            openContactChat(data.getStringExtra("contact"));
        }
        if (resultCode != -1) {
            switch (resultCode) {
                case -11:
                    // 1280: lock screen passed for hiding the selected chats, 1281: for unhiding them
                    switch (requestCode) {
                        case 1280:
                            // hiddenJids is a set, so a repeated JID is stored once in the saved
                            // list.
                            hiddenChats.addAll(pendingChats);
                            for (Jid hiddenChat : pendingChats) {
                                hiddenJids.add(getJID_t(hiddenChat));
                            }
                            // Saves the set's toString form, such as "[a, b]", which
                            // loadLockedChats parses back with utils.StringToHashSet.
                            shp.setStringPriv(hideJidCode + "_lockedlist", hiddenJids.toString());
                            // Restarting the home activity rebuilds the chat list without the
                            // newly hidden chats.
                            restartActivity(Homeac);
                            break;
                        case 1281:
                            removeHiddenChats(pendingChats);
                            // Restarts the activity recorded by HiActv so the unhidden chats leave
                            // its list.
                            restartActivity(currentActivity);
                            break;
                    }
                    return;
            }
            return;
        }
        if (requestCode != 1285 || data == null) {
            return;
        }
        boolean isVideo = utils.isVideoFile(data.getData());

        // Splitting needs API 18 or newer. Older devices get an "unsupported" toast, and a
        // non-video file gets a load error.
        if (isVideo && Build.VERSION.SDK_INT >= 18) {
            VideoSplitter.getInstance().setVideo(data.getData());
            new SplitterThread(Homeac).start();
        } else if (!isVideo) {
            Toast.makeText(Homeac, getString("error_load_video"), 0).show();
        } else {
            Toast.makeText(Homeac, getString("view_contact_unsupport"), 0).show();
        }
    }

    public static boolean Img_highres_btn() {

        return shp.getBooleanPriv("Img_highres_btn");
    }

    public static int LStatus() {
        return 250;
    }

    public static int Mbcard() {

        // Colors read through others.getColor fall back to the action bar color. Those read
        // straight from shp.prefs fall back to ColorStore.getConsBackColor().
        int y = others.getColor("mbcard", ColorStore.getActionBarColor());

        return y;
    }

    public static int Mbgb() {

        int x = others.getColor("ModConBackColor", ColorStore.getActionBarColor());

        return x;
    }

    public static int Mbicon() {

        int y = others.getColor("mbicon", ColorStore.getActionBarColor());

        return y;
    }

    public static int Mbname() {

        int y = shp.prefs.getInt("mbname", ColorStore.getConsBackColor());

        return y;
    }

    public static int Mbsearch() {

        int y = shp.prefs.getInt("backsearch", ColorStore.getConsBackColor());

        return y;
    }

    public static int Mbsearchti() {

        int y = others.getColor("mbsearchti", ColorStore.getActionBarColor());

        return y;
    }

    public static int Mbtime() {

        int y = shp.prefs.getInt("mbtime", ColorStore.getConsBackColor());

        return y;
    }

    public static int Mbtitle() {

        int y = shp.prefs.getInt("mbtitle", ColorStore.getConsBackColor());

        return y;
    }

    public static int Mbvoice() {

        int y = shp.prefs.getInt("ModChatVoiceColor", ColorStore.getConsBackColor());

        return y;
    }

    public static boolean NameProf() {

        return shp.getBoolean("NameProf");
    }

    public static int NewOldUI(int layout) {
        // With Instagram-style stories on, the home layout is replaced by "homeo", whatever layout
        // was passed.
        if (shp.getBoolean("enable_ig_stories")) {
            return getID("homeo", "layout");
        } else {
            return layout;
        }
    }

    public static boolean PicProf() {

        return shp.getBoolean("PicProf");
    }

    /**
     * Lowers pre-Oreo notification priority to -1 (PRIORITY_LOW) when "Pop_Heds" is set. It does
     * nothing until the app context exists.
     */
    public static void Pop_Heds(Notification.Builder builder) {
        if (getCtx() == null) return;
        boolean omit = shp.getBooleanPriv("Pop_Heds");
        if (omit) {
            builder.setPriority(-1);
        }
    }

    /**
     * On API 26 and newer with "Pop_Heds" set, the channel importance is capped at 3
     * (IMPORTANCE_DEFAULT), below the level that shows heads-up notifications. Otherwise the
     * host's value passes through.
     */
    public static int Pop_Heds_O(int importance) {
        boolean omit = shp.getBooleanPriv("Pop_Heds");

        if (Build.VERSION.SDK_INT >= 26 && omit) {
            return 3;
        }

        return importance;
    }

    public static int SMore() {

        return 100;
    }

    public static int SeenST() {

        int y = shp.prefs.getInt("SeenColor", ColorStore.getConsBackColor());

        return y;
    }

    /**
     * Must be called before getMessageCounts, which reads the database through this helper.
     */
    public static void SetDB(SQLiteOpenHelper dbHelper) {
        yo.dbHelper = dbHelper;
    }

    /**
     * Fills the per-member message counter in a group info row from view.Counter, built by setGID.
     * A null Counter leaves the view untouched.
     */
    public static void SetMsgs(String Jid, GroupChatInfo view, View holder) {
        TextView counter = (TextView) holder.findViewById(getID("counter", "id"));
        if (view.Counter == null) {
            return;
        }
        counter.setVisibility(View.VISIBLE);
        // The own-messages row of getMessageCounts is stored under a null key when its
        // remote_resource is NULL, so "me" is looked up as null.
        if (Jid.equals("me")) {
            Jid = null;
        }
        // A member with no counted messages shows "0".
        if (view.Counter.get(Jid) == null) {
            counter.setText("0");
            return;
        }
        counter.setText(String.valueOf(view.Counter.get(Jid)));
    }

    public static int UnSeenST() {

        int y = others.getColor("UnSeenColor", ColorStore.getActionBarColor());

        return y;
    }

    /**
     * Colors the whole title with the home bar text color. When a font other than "Default" is
     * chosen, it also applies shp.typeface.
     */
    private static SpannableString buildStyledTitle(CharSequence text) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(yo.mainpagercolor()), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!shp.fontName.equals("Default")) {
            spannableString.setSpan(new CustomTypefaceSpan("", shp.typeface), 0, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }

    /**
     * With app lock on, the lock activity class stands in for the home screen, so launches pass
     * through the lock. It falls back to HomeActivity if no lock type is set.
     */
    public static Class getHomeActivityClass() {
        Class<?> lockType = isAppLocked() ? LockUtils.getAppLockType() : HomeActivity.class;
        if (lockType == null) {
            lockType = HomeActivity.class;
        }
        return lockType;
    }

    // Reads the public String fields of a receipt object to pick the per-chat-type setting suffix
    private static String getChatTypeCode(Object payload) {
        for (Field field : payload.getClass().getFields()) {
            if (String.class.isAssignableFrom(field.getType())) {
                try {
                    Object val = field.get(payload);
                    if (val == null) continue;
                    if (val.toString().contains("@broadcast")) return "B";
                    if (val.toString().contains("g.us")) return "G";
                } catch (Exception e) {
                }
            }
        }
        return "C";
    }

    /**
     * Sets the styled title. When "my_name" is on and "my_statusd" is off, the subtitle shows the
     * user's own status, or a placeholder when none is stored. Errors leave the bar partly
     * updated.
     */
    static void applyStatusText(ActionBarWrapper abw, CharSequence text) {
        try {
            final boolean my_name = shp.getBoolean("my_name"),
                    my_status = shp.getBoolean("my_statusd");
            abw.setTitle(buildStyledTitle(text));
            if (my_name && !my_status) {
                abw.setSubtitle(buildStyledTitle(getMyStatus("-open 'Settings' page'-")));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Opens the dialer with the bare number stored by setCurr_sJid, prefixed with "+". It only
     * logs if no dialer exists.
     */
    static void dialCurrentJid(Activity activity) {
        try {
            activity.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:+" + getCurr_sJid())));
        } catch (ActivityNotFoundException ignore) {
            Log.w("YoWA", "dialer app not found");
        }
    }

    /**
     * Sets the recents label, app icon and color. The alpha is forced to 0xff because Android
     * rejects a translucent TaskDescription color. It runs on Lollipop and newer only.
     */
    static void setTaskDescription(Activity activity, String label) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                int color = 0xff000000 | yo.getUniversalColor();
                Context ctx = yo.getCtx();
                Bitmap icon = BitmapFactory.decodeResource(ctx.getResources(), yo.getID("icon", "drawable"));
                activity.setTaskDescription(new ActivityManager.TaskDescription(label, icon, color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void setAppContext(Context ctx) {
        appContext = ctx;
    }

    private static void dismissDialog(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    /**
     * If a lock is configured for hidden chats, opens that lock screen, which then opens
     * HiddenConversationsActivity through the passed intent. Otherwise it asks the user to set up
     * a lock first.
     */
    private static void openHiddenChats(View view) {
        Class chat_lock = LockUtils.getLockTypeByJID(hideJidCode);
        if (chat_lock != null) {
            Intent itt = new Intent(getCtx(), HiddenConversationsActivity.class);
            LockOptions options = new LockOptions();
            options.setJustCloseAfterSuccess(false).setJID(hideJidCode).setChangePass(false).setDisableLock(false).setConversation(false).setPassedIntent(itt);
            Homeac.startActivity(new Intent(Homeac, chat_lock).putExtra("lockoptions", options.getBundle()));
        } else {
            showHChatsLockSetupDlg(Homeac);
        }
    }

    /**
     * Removes the chats from both collections. When the set becomes empty the saved key is
     * deleted, so loadLockedChats later starts from an empty set.
     */
    private static void removeHiddenChats(LinkedHashSet<Jid> jids) {
        hiddenChats.removeAll(jids);
        for (Jid jid : jids) {
            hiddenJids.remove(getJID_t(jid));
        }
        if (hiddenJids.size() == 0) {
            shp.removePrivKey(hideJidCode + "_lockedlist");
        } else {
            shp.setStringPriv(hideJidCode + "_lockedlist", yo.hiddenJids.toString());
        }
    }

    /**
     * which is the checkbox index, so keys must follow the same order as the dialog's option
     * labels.
     */
    private static void setHiddenSetting(String[] keys, DialogInterface dialog, int which, boolean isChecked) {
        shp.setBooleanPriv(keys[which], isChecked);
    }

    /**
     * Turning airplane mode on asks for confirmation first. Turning it off flips the flag and
     * restarts the process at once. It returns true to consume the click.
     */
    private static boolean onAirplaneItemClicked(MenuItem menuItem) {
        if (!getAirplaneMode()) {
            new AlertDialog.Builder(Homeac).setTitle(android.R.string.dialog_alert_title).setMessage(yo.getString("yo_airplane_mode_warning")).setNegativeButton(android.R.string.cancel, (di, i) -> cancelDialog(di, i)).setPositiveButton(android.R.string.ok, (di, i) -> rebootAfterAirplane(di, i)).create().show();
        } else {
            toggleAirplaneMode();
            rebootYo();
        }
        return true;
    }

    /**
     * Without a hidden-chats lock it shows a toast and the setup dialog. Otherwise it starts the
     * lock screen with request 1280, whose result Home_onActivityResult turns into hiding
     * pendingChats.
     */
    private static boolean onHideChatClicked(LockOptions lockOptions, MenuItem menuItem) {
        Class ltype = LockUtils.getLockTypeByJID(hideJidCode);
        if (ltype == null) {
            Toast.makeText(getCtx(), yo.getString("yo_sethidepass"), Toast.LENGTH_LONG).show();
            showHChatsLockSetupDlg(Homeac);
            return false;
        }
        Intent intent = new Intent(yo.getCtx(), ltype).putExtra("lockoptions", lockOptions.getBundle());
        Homeac.startActivityForResult(intent, 1280);
        return false;
    }

    /**
     * Adds a single hide or unhide item, depending on hideOptionActive, with the div2 id and order
     * 2, and tints it. Both variants launch the lock screen, which just closes on success so the
     * request code carries the result.
     */
    public static void addHiOpt(Menu menu, ConversationsFragment fragment) {
        int div = getID("div2", "id");
        LockOptions options = new LockOptions();
        options.setJID(hideJidCode).setPassedIntent(null).setJustCloseAfterSuccess(true).setFingerprintBlackBack(true).setChangePass(false).setDisableLock(false).setConversation(false);
        pendingChats = fragment.selectedChats;
        MenuItem menuItem;
        if (hideOptionActive) {
            menuItem = menu.add(0, div, 2, yo.getString("unhide_chat")).setIcon(getID("design_ic_visibility", "drawable")).setOnMenuItemClickListener(m -> onUnhideChatClicked(options, m));
        } else {
            hideMenuItem = menuItem = menu.add(0, div, 2, yo.getString("hide_chat")).setIcon(getID("design_ic_visibility_off", "drawable")).setOnMenuItemClickListener(m -> onHideChatClicked(options, m));
        }
        others.menuItemColor(menuItem);
    }

    public static boolean always_online() {
        return shp.getBooleanPriv("always_online");
    }

    /**
     * Starts the web image picker with request code 21. The picked image is saved to a timestamped
     * "YoWEB-" JPEG in the Sent images folder, and the text in the compose box is passed as the
     * search query. If the direct start throws, it retries through a chooser.
     */
    static void openWebImagePicker(Activity activity) {
        File mediaFile = new File(Environment.getExternalStorageDirectory() + "/WhatsApp/Media/WhatsApp Images/Sent/YoWEB-" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(new Date()) + ".jpg");
        Intent intent = new Intent(activity, WebImagePicker.class);
        intent.putExtra("output", Uri.parse("file://" + mediaFile.getAbsolutePath()));
        EditText editText = (EditText) activity.findViewById(getID("entry", "id"));
        if (editText != null) {
            intent.putExtra("query", editText.getText().toString());
        }
        try {
            activity.startActivityForResult(intent, 21);
        } catch (Exception e) {
            activity.startActivityForResult(Intent.createChooser(intent, ""), 21);
        }
    }

    private static void rebootAfterAirplane(DialogInterface dialogInterface, int i) {
        toggleAirplaneMode();
        rebootYo();
    }

    private static boolean openCallsPrivacy(MenuItem menuItem) {
        Homeac.startActivity(new Intent(Homeac, CallsPrivacy.class));
        return true;
    }

    /**
     * Request 1281 tells Home_onActivityResult to unhide pendingChats once the lock is passed.
     */
    private static boolean onUnhideChatClicked(LockOptions lockOptions, MenuItem menuItem) {
        currentActivity.startActivityForResult(new Intent(getCtx(), LockUtils.getLockTypeByJID(hideJidCode)).putExtra("lockoptions", lockOptions.getBundle()), 1281);
        return false;
    }

    /**
     * Returns "com.pelnerio." plus the stored icon number unless "disable_bcounter" is set, in
     * which case it returns "yousef".
     */
    public static String bIc() {
        int icn = shp.getIntPriv("cIcon");

        if (!shp.getBooleanPriv("disable_bcounter")) {
            return "com.pelnerio." + String.valueOf(icn);
        } else {
            return "yousef";
        }
    }

    /**
     * Makes the FAB invisible while on tab 1, unless the "hide_fab" preference is set.
     */
    public static void bringYoFAB_Chats() {
        if (!shp.getBoolean("hide_fab")) {
            if (Homeac.currentTab == 1) {
                ((ImageView) Homeac.findViewById(getID("fab", "id"))).setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Returns the value of the static int field named by the lowercased name, or -1 when freqids
     * has no such field.
     */
    static int getFreqIdByName(String name) {
        try {
            Field iref = yo.freqidsClass.getDeclaredField(name.toLowerCase(Locale.ENGLISH));
            return iref.getInt(iref);
        } catch (NoSuchFieldException ignored) {
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Turns the "Img_highres_seek" level into image limits. A stored 0 becomes 1. Level 1 gives
     * quality 80 and size 3340. Level 2 gives quality 100 and size 6680. The same size number is
     * written as both the maximum edge and the maximum kilobytes, for chat images and for status
     * images.
     */
    static void applyImageQualityPrefs() {
        int bs = shp.getIntPriv("Img_highres_seek");
        if (bs == 0) {
            shp.setIntPriv("Img_highres_seek", 1);
            bs = 1;
        }
        int q = bs > 1 ? 100 : 80;
        int s = bs * 3340;
        shp.propsEditor.putInt("image_max_edge", s).putInt("image_max_kbytes", s).putInt("image_quality", q).commit();
        shp.propsEditor.putInt("status_image_quality", q).putInt("status_image_max_edge", s).commit();
    }

    /**
     * Restarts the activity with its own intent. Both overridePendingTransition(0, 0) calls
     * suppress the close and open animations, so the restart looks like a redraw.
     */
    private static void restartActivity(Activity activity) {
        if (activity == null) return;
        activity.finish();
        activity.overridePendingTransition(0, 0);
        activity.startActivity(activity.getIntent());
        activity.overridePendingTransition(0, 0);
    }

    private static void cancelDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private static boolean onAnyNumClicked(MenuItem menuItem) {
        anyNum();
        return true;
    }

    /**
     * Maps the "convostyle" index 0 to 3 onto four conversation action bar layouts. Any other
     * index, or a layout that cannot be found, keeps defLayout.
     */
    public static int cen(int defLayout) {
        int l = defLayout;
        String pid = null;
        switch ((Integer.parseInt(shp.getPrefString("convostyle", "0")))) {
            case 0:
                pid = "yowa_style_stock_conversation_actionbar";
                break;
            case 1:
                pid = "yowa_style_stockcentered_conversation_actionbar";
                break;
            case 2:
                pid = "yowa_style_wamod_conversation_actionbar";
                break;
            case 3:
                pid = "yowa_style_wamodcentered_conversation_actionbar";
                break;
        }
        if (pid != null) {
            l = getID(pid, "layout");
        }
        if (l > 0) {
            return l;
        } else {
            return defLayout;
        }

    }

    public static boolean chats_show_contact_online_toast_check() {
        return !shp.getBoolean("chats_show_contact_online_toast_check");
    }

    public static int circleColor() {

        int x = others.getColor("ModConColor", ColorStore.getActionBarColor());

        return x;
    }

    /**
     * Deletes the regular files directly inside datafolder + "files/Logs" and leaves subfolders
     * alone. datafolder must end with a separator. A missing folder makes listFiles return null,
     * and the loop fails silently.
     */
    public static void clearWALogs() {
        try {
            File[] logs = new File(yo.datafolder + "files/Logs").listFiles(f -> f.isFile());
            for (File w : logs) {
                w.delete();
            }
        } catch (Exception ig) {
        }
    }

    // Counts messages per sender in a group, including the ones sent by this user
    private static LinkedHashMap<String, Integer> getMessageCounts(String jid) {

        // The first part counts messages per non-empty sender. The second counts own messages that
        // have a server receipt timestamp. The union is sorted by total, highest first, and the
        // LinkedHashMap keeps that order. An empty result gives an empty map.
        LinkedHashMap<String, Integer> messageCounts = new LinkedHashMap<>();
        try {
            SQLiteDatabase db = yo.dbHelper.getReadableDatabase();
            String ID = "SELECT remote_resource, count(remote_resource) as total FROM messages WHERE key_remote_jid=? AND remote_resource!=\"\" GROUP BY remote_resource UNION SELECT remote_resource, count(key_from_me) as total FROM messages WHERE key_remote_jid=? AND key_from_me=1 And receipt_server_timestamp!=-1 GROUP BY remote_resource ORDER BY total DESC";
            Cursor countQuery = db.rawQuery(ID, new String[]{jid, jid});
            countQuery.moveToFirst();
            // A query with no rows returns the empty map before the loop, since the do-while would
            // otherwise read a row that does not exist.
            if (countQuery == null || countQuery.getCount() <= 0) {
                countQuery.close();
                return messageCounts;
            }
            do {

                messageCounts.put(countQuery.getString(0), countQuery.getInt(1));
            } while (countQuery.moveToNext());
            countQuery.close();
            return messageCounts;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return messageCounts;
    }

    public static boolean isEnabled() {

        return true;
    }

    private static boolean onRebootClicked(MenuItem menuItem) {
        rebootYo();
        return true;
    }

    public static boolean dis_audioHeds() {
        try {
            return shp.getBooleanPriv("disable_audioheads");
        } catch (Exception e) {

            return false;
        }
    }

    /**
     * Same lookup as getFreqIdByName but against ids. It returns -1 for names that have no field.
     */
    private static int getIdsByName(String name) {
        try {
            Field fref = yo.idsClass.getDeclaredField(name.toLowerCase(Locale.ENGLISH));
            return fref.getInt(fref);
        } catch (NoSuchFieldException ignored) {
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    static boolean isBlueOnReply() {
        return shp.getBooleanPriv("yoBlueOnReply");
    }

    private static boolean openAllSettings(MenuItem menuItem) {
        Homeac.startActivity(new Intent(Homeac, AllSettings.class));
        return true;
    }

    private static void toggleAirplaneMode() {
        shp.setBooleanPriv("yo_airplanemode", !getAirplaneMode());
    }

    /**
     * Writes the current time and an "upgraded" flag into the host app's preferences with a
     * blocking commit. Failures are ignored.
     */
    private static void markClientUpgraded() {
        try {
            shp.waEditor.putLong("client_version_upgrade_timestamp", System.currentTimeMillis()).putBoolean("client_version_upgraded", true).commit();
        } catch (Exception ignored) {
        }
    }

    public static boolean getAirplaneMode() {
        return shp.getBooleanPriv("yo_airplanemode", false);
    }

    /**
     * Maps tick index i to a styled tick drawable. 0 to 3 are unsent, server receipt, delivered
     * and read. 4 to 7 are the same on media. y is returned for the stock style, for a style
     * without an "_message_unsent" field, for an index out of range or for a missing field. For
     * example, style "x" with i 2 looks up "x_message_got_receipt_from_target".
     */
    public static int getBubbleTick(int i, int y) {
        int t = -1;
        String tt = shp.getPrefString("tick_style", "yousef");
        try {
            String key = null;
            if (getIdsByName(tt + "_message_unsent") == -1 || tt.equals("yousef")) {
            } else {
                switch (i) {
                    case 0:
                        key = tt + "_message_unsent";
                        break;
                    case 1:
                        key = tt + "_message_got_receipt_from_server";
                        break;
                    case 2:
                        key = tt + "_message_got_receipt_from_target";
                        break;
                    case 3:
                        key = tt + "_message_got_read_receipt_from_target";
                        break;

                    case 4:
                        key = tt + "_message_unsent_onmedia";
                        break;
                    case 5:
                        key = tt + "_message_got_receipt_from_server_onmedia";
                        break;
                    case 6:
                        key = tt + "_message_got_receipt_from_target_onmedia";
                        break;
                    case 7:
                        key = tt + "_message_got_read_receipt_from_target_onmedia";
                        break;
                    default:
                        return y;
                }
                t = getIdsByName(key);
            }
        } catch (Exception e) {
            return y;
        }
        return t == -1 ? y : t;

    }

    public static int getContactStatusStr() {
        return getID("conversations_contact_status", "id");
    }

    public static Context getCtx() {
        return appContext;
    }

    public static String getCurr_sJid() {
        return shp.getStringPriv("jid");
    }

    public static boolean getGroupBoolean() {
        return shp.getBooleanPriv("is_group_chat");
    }

    /**
     * The freqids table is checked first, then getIdentifier. A resource that cannot be found
     * returns 0 from getIdentifier, not -1, so callers test for a value of at most 0.
     */
    public static int getID(String name, String type) {
        try {
            int i = getFreqIdByName(name);
            if (i != -1) {
                return i;
            }
            return getCtx().getResources().getIdentifier(name, type, mpack);
        } catch (Resources.NotFoundException e) {
            return -1;
        }
    }

    public static String getMyStatus(String defaultStatus) {
        return shp.waPrefs.getString("my_current_status", defaultStatus);
    }

    /**
     * The private "yo_nicons" value wins over the shared preference. If the chosen drawable is
     * missing, the choice is reset to "0" and that icon is returned.
     */
    public static int getNIcon(int defaultIcon) {
        try {
            String iconType = shp.getStringPriv("yo_nicons", shp.getPrefString("yo_nicons", "0"));
            int id = getID("yo_notifybar_" + iconType, "drawable");
            if (id <= 0) {
                shp.setStringPriv("yo_nicons", "0");
                return getID("yo_notifybar_0", "drawable");
            } else {
                return id;
            }
        } catch (Exception e) {
            return defaultIcon;
        }
    }

    public static String getOnlineString() {

        return getString("conversation_contact_online");
    }

    /**
     * Returns "" when the name cannot be resolved or the context is not set, and prints the
     * exception.
     */
    public static String getString(String str) {
        try {
            return getCtx().getString(getID(str, "string"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getString(String str, int rep) {
        try {
            return getCtx().getString(getID(str, "string"), Integer.valueOf(rep));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static int getUniversalColor() {

        int x = others.getColor("ModConPickColor", ColorStore.getActionBarColor());

        return x;
    }

    /**
     * Creates a random 64-bit hex id on first use and stores it, so later calls return the same
     * value. If reading or storing throws, str is returned.
     */
    public static String getYoAndroidID(String str) {
        try {
            String str1 = shp.getStringPriv("android_id");
            if (str1.equals("")) {
                str1 = Long.toHexString(new SecureRandom().nextLong());
                shp.setStringPriv("android_id", str1);
            }
            return str1;
        } catch (Exception e) {
            return str;
        }
    }

    /**
     * Runs only when the private preference file is missing. It deletes the shared preference XML,
     * calls utils.vs(), creates the private file and seeds the chat button color. It returns true
     * only when the file was created here, which makes yo() restart.
     */
    private static boolean initPrivPrefsFile() {
        File privFile = utils.getShpPrivXML();
        if (!privFile.exists()) {
            File prefsFile = utils.getShpXML();
            prefsFile.setWritable(true);
            prefsFile.delete();
            utils.vs();
            try {
                privFile.createNewFile();
                shp.putInt("ModChatBtnColor", -13619152);
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static void hHideOpt(boolean visible) {
        if (hideMenuItem != null) {
            hideMenuItem.setVisible(visible);
        }
    }

    /**
     * With "Hide_div" set, the divider background is not applied and the view keeps its current
     * background.
     */
    public static void hideDiv(View view, Drawable drawable) {
        if (shp.getBoolean("Hide_div")) {
            return;
        }
        view.setBackground(drawable);
    }

    public static void hideDiv(ListView listView) {
        if (shp.getBoolean("Hide_div")) {
            listView.setDividerHeight(0);
        }
    }

    /**
     * Called on every home resume. H2 runs here, so a hidden-chat alert raised while the app was
     * away plays when the user returns.
     */
    public static void homeAfter_onResume() {
        app.checkInternet();
        H2();
        setTaskDescription(Homeac, pname);
    }

    /**
     * Called after the home layout is inflated. It stores Homeac and may add the stories fragment.
     * It runs the daily update and developer-message check and shows the changelog after a version
     * change. It also tints the FAB and secondary FAB.
     */
    public static void homeAfter_setContentView(Activity activity) {
        Homeac = (HomeActivity) activity;

        if (shp.getBoolean("enable_ig_stories")) {
            try {
                int item = yo.getID("yo_igstories_holder", "id");
                yo.IGStatusesFragment = new IGStatusesFragment();

                FragmentTransactionWrapper ftc = Homeac.getFragmentHost().beginTransaction();
                ftc.add(item, yo.IGStatusesFragment);
                ftc.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setTaskDescription(activity, pname);

        others.setStatusNavBar(activity);
        WidgetProvider.updateYoWAWidget(activity);
        // Each new home screen starts with the "hide" variant of the chat menu option.
        setHOp(false);
        String cur_v = shp.getStringPriv("currv");
        String new_v = utils.buildNo1 + "." + utils.buildNo2;

        Calendar c4 = Calendar.getInstance();
        int dayOfYear = c4.get(Calendar.DAY_OF_YEAR);
        String kdt = "last_upcheck" + c4.get(Calendar.YEAR);
        // The key is per year and stores the last day-of-year checked. Day 41 after a stored 40
        // runs the check, and a second call on day 41 does not. It also needs an active internet
        // connection.
        if ((dayOfYear - shp.getIntPriv(kdt)) > 0 && app.isInternetActive()) {
            shp.setIntPriv(kdt, dayOfYear);
            try {
                new chup(false, activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                new devMsg().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A build number different from the stored one shows the changelog once and records the
        // new version.
        if (!cur_v.equals(new_v)) {
            shp.setStringPriv("currv", new_v);
            new changelog(activity);
            yo.markClientUpgraded();
        }


        boolean hide_fab = shp.getBoolean("hide_fab");

        try {

            int fi = others.getColor("ModFabNormalColor", ColorStore.getFabColorNormal());
            ImageView iv = (ImageView) Homeac.findViewById(getID("fab", "id"));
            Drawable pressed = iv.getBackground();
            // The FAB background is tinted with the normal FAB color, and the icon gets the FAB
            // icon color.
            pressed.setColorFilter(fi, PorterDuff.Mode.SRC_ATOP);
            if (!hide_fab) {
                iv.setBackground(pressed);
            }
            iv.setColorFilter(FloatingActionButton.getFABIconsColor(), PorterDuff.Mode.SRC_IN);

            ImageView iv2 = (ImageView) Homeac.findViewById(getID("fab_aux", "id"));
            if (iv2 != null) {
                iv2.getBackground().setColorFilter(fi,
                        PorterDuff.Mode.SRC_ATOP);
                iv2.setColorFilter(FloatingActionButton.getFABIconsColor(), PorterDuff.Mode.SRC_IN);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Rebuilds both hidden-chat collections from the saved string. A missing or unparseable value
     * leaves both empty, never null.
     */
    private static void loadLockedChats() {
        String locked = shp.getStringPriv(hideJidCode + "_lockedlist", null);
        LinkedHashSet<String> jid = new LinkedHashSet<>();
        HashSet<String> set;
        if (locked != null && (set = utils.StringToHashSet(locked)) != null) {
            jid.addAll(set);
        }
        hiddenJids = jid;
        hiddenChats = new ArrayList<>();
        for (String f : hiddenJids) {
            hiddenChats.add(Jid.fromString(f));
        }
    }

    public static boolean isAppLocked() {
        // Locked only when the "applock" flag is on and a lock type is actually configured.
        return shp.getBooleanPriv("applock") && LockUtils.getAppLockType() != null;
    }

    public static boolean isGroupJid(String jid) {
        if (jid != null) {
            if ((!jid.contains("-")) && (!jid.contains("@g.us"))) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Checked in order Images, Video, Gifs against the path. The first match decides, and any
     * other folder is not hidden.
     */
    public static boolean isHidingFldr(Uri foldername) {
        if (foldername == null) {
            return false;
        }
        String path = foldername.getPath();

        boolean b = false;
        if (path.contains("Images")) {
            b = HideMedia.isHideImages();
        } else if (path.contains("Video")) {
            b = HideMedia.isHideVideos();
        } else if (path.contains("Gifs")) {
            b = HideMedia.isHideGIFs();
        }

        return b;
    }

    public static boolean isPrivOnly() {
        return shp.getBooleanPriv("isPrivOnly");
    }

    /**
     * Plays the alerts chosen in showHChatsSettings. These are a notification from
     * YoHiddenService, a sound, and a vibration (start at once, 250 ms on, 250 ms off, 250 ms on,
     * no repeat). With the bounce option on, it also clears hiddenAnimated so H2 may bounce the
     * title again.
     */
    private static void applyHiddenNotifications() {
        boolean notif = shp.getBooleanPriv(hideJidCode + "_shownotif"),
                anim = shp.getBooleanPriv(hideJidCode + "_animatehome", true),
                play = shp.getBooleanPriv(hideJidCode + "_playsound"),
                vibrate = shp.getBooleanPriv(hideJidCode + "_vibrate");
        if (notif) {
            YoHiddenService.showNotification(getCtx());
        }
        if (anim) {
            hiddenAnimated = false;
        }
        if (play) {
            playNotifSound();
        }
        if (vibrate) {
            if (vibratorService == null) {
                vibratorService = (Vibrator) getCtx().getSystemService(Context.VIBRATOR_SERVICE);
            }
            if (vibratorService.hasVibrator()) {
                vibratorService.vibrate(new long[]{0, 250, 250, 250}, -1);
            }
        }
    }

    /**
     * The default notification ringtone is created once and reused. Failures are only printed.
     */
    private static void playNotifSound() {
        try {
            if (notifRingtone == null) {
                Uri notificationUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                notifRingtone = RingtoneManager.getRingtone(getCtx(), notificationUri);
            }
            notifRingtone.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same first-run routine as initPrivPrefsFile, but it seeds the voice button color instead.
     */
    private static boolean initVoicePrefsFile() {
        File privFile = utils.getShpPrivXML();
        if (!privFile.exists()) {
            File prefsFile = utils.getShpXML();
            prefsFile.setWritable(true);
            prefsFile.delete();
            utils.vs();
            try {
                privFile.createNewFile();
                shp.putInt("ModChatVoiceColor", -13619152);
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static int mainTextColor() {

        // Defaults to #303031, which ChangeSize compares against to decide on white text in dark
        // mode.
        int y = others.getColor("ModConTextColor", Color.parseColor("#303031"));

        return y;
    }

    public static int mainpagercolor() {

        int y = shp.prefs.getInt("HomeBarText", ColorStore.getConsBackColor());

        return y;
    }

    /**
     * With app lock on, wraps a notification intent so the lock activity opens first and then
     * forwards to it. The class name ".HomeActivity" becomes "HomeActivity". An intent already
     * aimed at the home or lock class is returned unchanged.
     */
    public static Intent notifIn(Intent itx) {
        Intent it = itx;
        if (isAppLocked()) {
            Class c = getHomeActivityClass();
            String cx = itx.getComponent().getShortClassName();
            String hk = cx.substring(cx.lastIndexOf("."), cx.length()).replace(".", "");
            if (hk != null && hk.equals(c.getSimpleName())) {

            } else {
                LockOptions opt = new LockOptions();
                opt.setPassedIntent(itx).setJID(null).setConversation(false).setDisableLock(false).setChangePass(false).setJustCloseAfterSuccess(false);
                it = new Intent(getCtx(), getHomeActivityClass()).putExtra("lockoptions", opt.getBundle());
            }
        }

        return it;
    }

    public static boolean onlinechat() {
        return !shp.getBoolean("onlinechat");
    }

    /**
     * Schedules Main to start about 100 ms later with an RTC alarm, then ends the process. Code
     * after a call to this method does not run.
     */
    public static void rebootYo() {
        Context context = getCtx();
        Intent intent = new Intent(context, Main.class);
        intent.addFlags(335577088);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 31783, intent, 268435456);
        ((AlarmManager) context.getSystemService("alarm")).set(AlarmManager.RTC, System.currentTimeMillis() + 100L, pendingIntent);
        System.exit(0);
    }

    /**
     * Applies the image settings, picks the GIF provider from "tenor_giphy" (1 or 0), and writes
     * 1024 as the media, document, subject length and broadcast list limits into the props store.
     */
    public static void serverProps() {
        applyImageQualityPrefs();
        int useTenor = shp.getBooleanPriv("tenor_giphy") ? 1 : 0;
        shp.propsEditor.putInt("gif_provider", useTenor).putInt("media_limit_mb", 1024).putInt("document_limit_mb", 1024).putInt("subject_length_limit", 1024).putInt("broadcast_list_size_limit", 1024).apply();
    }

    public static void setCurr_sJid(String jid) {
        shp.setStringPriv("jid", stripJID(jid));
    }

    /**
     * Sets the deleted-message icon at the start of the text. With color set, the icon is tinted
     * white (-1). Nothing happens if the view or drawable is missing.
     */
    public static void setDelIcon(TextView tv, boolean color) {
        Drawable icon = ResourceUtils.getDrawable(getCtx(), getID("message_got_receipt_revoked", "drawable"));
        if (tv != null && icon != null) {
            if (color) {
                icon.setColorFilter(-1, PorterDuff.Mode.SRC_ATOP);
            }
            tv.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }
    }

    /**
     * Stores the group's bare id as the current chat, then fills info.Counter from the database
     * for SetMsgs.
     */
    public static void setGID(GroupChatInfo info, Object chat) {
        String str = dep.getJID_t((Jid) chat);
        setCurr_sJid(str);
        info.Counter = getMessageCounts(str);
    }

    public static void setGroupBoolean(boolean str) {
        shp.setBooleanPriv("is_group_chat", str);
    }

    public static void setHOp(boolean active) {
        hideOptionActive = active;

    }

    public static void setHideSeen(boolean hide) {
        shp.setBooleanPriv("yoHideSeen", hide);
    }

    /**
     * Builds the home overflow menu only when it is empty, so repeated calls do not add
     * duplicates. The airplane item shows in the bar with an icon that reflects the current mode
     * and is hidden when "yo_want_airplanemode" is off.
     */
    public static void setHoMenu(Menu menu) {
        if (menu.size() != 0) {
            return;
        }
        int groupId = getID("div2", "id");
        menu.add(0, groupId, 0, getID("yoMods", "string")).setOnMenuItemClickListener(item -> {
            return openAllSettings(item);
        });
        menu.add(0, groupId, 0, getID("acjrestart", "string")).setOnMenuItemClickListener(item -> {
            return onRebootClicked(item);
        });
        menu.add(0, groupId, 0, getID("msg_num", "string")).setOnMenuItemClickListener(item -> {
            return onAnyNumClicked(item);
        });
        menu.add(3, groupId, 0, getID("whocancall", "string")).setOnMenuItemClickListener(item -> {
            return openCallsPrivacy(item);
        });
        String airplaneIcon = getAirplaneMode() ? "airplane" : "airplane_off";
        menu.add(0, groupId, 0, "").setIcon(getID(airplaneIcon, "drawable")).setOnMenuItemClickListener(item -> {
            return onAirplaneItemClicked(item);
        }).setVisible(showAirplaneMode()).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // group 0 belongs to the chats tab, group 3 to the calls tab
        if (Homeac != null && Homeac.currentTab != 1) {
            menu.setGroupVisible(0, false);
        }
        if (Homeac != null && Homeac.currentTab != 3) {
            menu.setGroupVisible(3, false);
        }
    }

    /**
     * Maps the "Language" index to a locale and saves it as "forced_language". Unknown indexes
     * clear the saved language and keep the system locale. On API 17 and newer, appContext is
     * replaced with a context using the new configuration, so later getString calls return the
     * chosen language.
     */
    public static void setLanguage() {
        try {

            int yl = Integer.parseInt(shp.yoPrefs.getString("Language", "0"));
            String lang = null;
            switch (yl) {
                case 1:
                    lang = "ar";
                    break;

                case 2:
                    lang = "en_US";

                    break;
                case 3:
                    lang = "es";

                    break;
                case 4:
                    lang = "it";

                    break;
                case 5:
                    lang = "pt-BR";

                    break;
                case 6:
                    lang = "hi";

                    break;
                case 9:
                    lang = "tr";

                    break;
                case 12:
                    lang = "ru";

                    break;
                case 14:
                    lang = "in";

                    break;
                case 16:
                    lang = "bah";

                    break;
                case 17:
                    lang = "az";

                    break;
                case 8:
                    lang = "de";

                    break;
                default:
                    lang = "def";
                    break;
            }

            Locale locale;
            if (lang.equals("def")) {
                locale = Locale.getDefault();
                shp.waEditor.putString("forced_language", "").commit();
            } else {
                // "pt-BR" has to be split into language and country. Passed whole to the Locale
                // constructor it would not form a Brazilian Portuguese locale.
                if (lang.equals("pt-BR")) {
                    locale = new Locale("pt", "BR");
                } else {
                    locale = new Locale(lang);
                }
                shp.waEditor.putString("forced_language", lang).commit();
            }

            Locale.setDefault(locale);
            Resources res = getCtx().getResources();
            Configuration config = res.getConfiguration();
            config.locale = locale;
            if (Build.VERSION.SDK_INT >= 17) {
                config.setLayoutDirection(locale);
                final Context ctx = getCtx().createConfigurationContext(config);
                if (ctx != null) {
                    appContext = ctx;
                }
            }

            res.updateConfiguration(config, res.getDisplayMetrics());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the int version with -1, so it returns num unless a ratio other than -1 or 100 is
     * stored. A stored 80 gives 80.0f.
     */
    public static float setSQPC(float num) {
        int s = setSQPC(-1);
        return s == -1 ? num : s;
    }

    public static float setSQPC(Context context, float num) {
        // Initializes shp with the given context before reading, for callers that run before
        // yo(Context).
        shp.init(context);
        return setSQPC(num);
    }

    public static int setSQPC(int num) {
        try {
            int s = shp.prefs.getInt("square_photo_ratio_picker", -1);
            // -1 means unset and 100 means default, and both keep the caller's num.
            return (s == -1 || s == 100) ? num : s;
        } catch (Exception e) {
        }
        return num;
    }

    public static boolean showAirplaneMode() {
        return shp.getBoolean("yo_want_airplanemode", true);
    }

    /**
     * Opens the lock type picker for hidden chats with setChangePass(true), so the user sets a new
     * secret for hideJidCode.
     */
    public static void showHChatsLockSetupDlg(Activity activity) {
        LockOptions lockOptions = new LockOptions();
        lockOptions.setConversation(false).setChangePass(true).setJID(hideJidCode).setPassedIntent(null).setDisableLock(false).setJustCloseAfterSuccess(true);
        LockUtils.showAvailableLockTypes(activity, lockOptions);
    }

    /**
     * Multi-choice dialog for the five hidden-chat alert options. Each toggle is saved at once
     * through setHiddenSetting, and OK only dismisses the dialog.
     */
    public static void showHChatsSettings(Activity activity) {
        CharSequence[] options = new CharSequence[]{getString("settings_notifications"),
                getString("hide_shakeHome"),
                getString("settings_notification_sound"),
                getString("settings_notification_vibrate"),
                getString("forward_to")};
        String[] kprefs = new String[]{hideJidCode + "_shownotif",
                hideJidCode + "_animatehome",
                hideJidCode + "_playsound",
                hideJidCode + "_vibrate",
                hideJidCode + "_showinforward"};
        AlertDialog d = new AlertDialog.Builder(activity)
                .setTitle(getString("menuitem_settings"))
                .setMultiChoiceItems(options, null, (dialog, which, isChecked) -> {
                    setHiddenSetting(kprefs, dialog, which, isChecked);
                })
                .setPositiveButton(android.R.string.ok, (dialog, i) -> {
                    dismissDialog(dialog, i);
                }).create();
        d.show();
        // The checked array passed earlier is null, so the stored states are applied to the list
        // after show(). Index j matches both arrays.
        try {
            ListView lv = d.getListView();
            for (int j = 0; j < 5; j++) {
                lv.setItemChecked(j, shp.getBooleanPriv(kprefs[j]));
            }
        } catch (Exception igb) {
        }
    }

    public static boolean showHiddenInForward() {
        return shp.getBooleanPriv(hideJidCode + "_showinforward");
    }

    public static boolean start_bl() {
        return shp.getBoolean("start_bl");
    }

    /**
     * Opens the gallery picker for a single video with request 1285, which Home_onActivityResult
     * handles. Without storage permission it only shows a toast.
     */
    public static void statusSplitter() {
        try {
            if (utils.isStorageGranted()) {
                Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                Intent galleryChIntent = new Intent(Intent.ACTION_PICK, uri, Homeac, GalleryPicker.class);
                galleryChIntent.putExtra("max_items", 1).putExtra("preview", false).putExtra("picker_open_time", SystemClock.elapsedRealtime()).putExtra("include_media", 4);
                Homeac.startActivityForResult(galleryChIntent, 1285);
            } else {
                Toast.makeText(getCtx(), getString("permission_storage_need_access"), 0).show();
            }
        } catch (Exception eg) {
        }
    }

    public static boolean statuschat_disabled() {

        return shp.getBoolean("statuschat");
    }

    public static String stripJID(String s) {
        try {
            if (s.contains("@g.us") || s.contains("@s.whatsapp.net") || s.contains("@broadcast")) {
                s = s.substring(0, s.indexOf("@"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * A per-chat override flag keyed by the bare number. When it is set, the hide checks use
     * "_<number>" keys instead of the group or contact defaults.
     */
    public static boolean wantsSpecific() {
        return shp.getBooleanPriv(yo.getCurr_sJid());
    }

    public static boolean wantsSpecific(String jid) {
        return shp.getBooleanPriv(jid);
    }

    /**
     * Startup entry point. It sets the context, initializes the app, shp and emoji, and on version
     * code 97 sets up the caches and hidden list. Then it applies the language, clears logs weekly
     * and restarts on the first run of the private preference file.
     */
    public static void yo(Context context) {
        appContext = context;
        app.initApp(context);
        shp.load();
        cem.initEm();

        int v_s = utils.vs();
        switch (v_s) {
            case 97:
                // The first run for this install sets a new random device id and perf id, marks
                // the client upgraded, clears logs and restarts. rebootYo exits, so the loading
                // below runs on the next start.
                if (!shp.getBooleanPriv("installation_v796")) {
                    shp.setStringPriv("android_id", Long.toHexString(new SecureRandom().nextLong()));
                    String device_id = UUID.randomUUID().toString();
                    shp.propsEditor.putString("perf_device_id", device_id).commit();
                    markClientUpgraded();
                    clearWALogs();
                    shp.setBooleanPriv("installation_v796", true);
                    yo.rebootYo();
                }
                others.init();
                serverProps();

                loadLockedChats();
                // The hidden list and caches load here, after shp, because H3T and the menu hooks
                // read them.
                StateCache.entries = new HashMap<>();
                dep.callsList = CallsPrivacy.getActiveList();
                dep.init();
                break;
        }
        setLanguage();
        boolean m = true;
        Calendar g = Calendar.getInstance();
        int c = g.get(Calendar.DAY_OF_YEAR);
        String h = "lastWCheck" + g.get(Calendar.YEAR);
        // Logs are cleared when more than 7 days have passed since the stored day-of-year for this
        // year. For example, a stored 10 and today 18 clears them and stores 18.
        if (c - shp.getIntPriv(h) > 7) {
            shp.setIntPriv(h, c);
        } else {
            m = false;
        }
        if (m) {
            clearWALogs();
        }
        if (yo.initPrivPrefsFile()) {
            rebootYo();
        }

    }

    public static boolean yoHideCR(String obj) {
        String k;
        // Per-chat setting first, otherwise group or contact. All three hide checks use the chat
        // stored by setCurr_sJid and the flag stored by setGroupBoolean.
        if (yo.wantsSpecific()) {
            k = "yoHideRecord_" + yo.getCurr_sJid();
        } else {
            k = yo.getGroupBoolean() ? "yoHideRecordG" : "yoHideRecordC";
        }
        return shp.getBooleanPriv(k);
    }

    public static boolean yoHideComposeG() {
        String k;
        if (wantsSpecific()) {
            k = "yoHideCompose_" + getCurr_sJid();
        } else {
            k = getGroupBoolean() ? "yoHideComposeG" : "yoHideComposeC";
        }
        return shp.getBooleanPriv(k);
    }

    public static boolean yoHidePlay() {
        String key;
        if (yo.wantsSpecific()) {
            key = "yoHidePlay_" + yo.getCurr_sJid();
        } else {
            key = yo.getGroupBoolean() ? "yoHidePlayG" : "yoHidePlayC";
        }
        return shp.getBooleanPriv(key);
    }

    /**
     * obj must be a PaymentMessage, or the cast throws. Without a per-chat override, the key
     * suffix comes from getChatTypeCode, which scans the object's public String fields.
     */
    public static boolean yoHideReceipt(Object obj) {
        String k;
        String chk = stripJID(getMessageJid((PaymentMessage) obj));
        if (wantsSpecific(chk)) {
            k = "yoHideReceipt_" + String.valueOf(chk);
        } else {
            k = "yoHideReceipt" + getChatTypeCode(obj);
        }

        return shp.getBooleanPriv(k);
    }

    public static boolean yoHideSeen() {
        return shp.getBooleanPriv("yoHideSeen");
    }

    public static boolean yoHideStatusView() {
        String key;
        if (yo.wantsSpecific()) {
            key = "yoHideViewStatus_" + yo.getCurr_sJid();
        } else {
            key = "yoHideStatView";
        }
        // Inverted: returns true when the hide flag is not set.
        return !shp.getBooleanPriv(key);
    }

    public static boolean yo_hideinfo() {
        return shp.getBoolean("yo_hideinfo");
    }

    public int returnin() {
        return 1;
    }
}
