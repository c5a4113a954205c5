/*
 * Applies user-chosen theming and privacy settings to the chat screen and to each message row:
 * colors, gradients, wallpapers, input bar styles, sender photos beside or inside bubbles, and
 * per-chat lock and privacy switches. after_onStart and after_onResume store the activity in a
 * static field and resolve the opened chat's jid. They also fill the picture flags and quoted
 * colors that the row painters (setPicO, setCPic, setQView) read later, so those painters depend
 * on after_onResume having run for the current chat. A stored color of -11 means "unset", and most
 * painters then leave the view as it is. The lock flow starts the lock screen with request code
 * 717 in after_onStart; after_onActivityResult closes the chat unless the result equals the jid's
 * hash.
 */
package com.pelnerio.yo;

import app.payments.transactiondetails.ActionBarWrapper;
import X.ConversationRow;
import X.FMessage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.SwitchCompat;

import com.pelnerio.AudioClickListener;
import com.pelnerio.CameraClickListener;
import com.pelnerio.ContactClickListener;
import com.pelnerio.GalleryClickListener;
import com.pelnerio.LocationClickListener;
import com.pelnerio.ViewProfilePhoto;
import com.pelnerio.wallpaper.WallPaperView;
import com.pelnerio.youbasha.others;
import com.pelnerio.youbasha.store.ColorStore;
import com.pelnerio.youbasha.task.utils;
import com.pelnerio.youbasha.ui.activity.CallsPrivacy;
import com.pelnerio.youbasha.ui.activity.SwipeBackController;
import com.pelnerio.youbasha.ui.activity.specPrivacy;
import com.pelnerio.youbasha.ui.lockV2.LockOptions;
import com.pelnerio.youbasha.ui.lockV2.LockUtils;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;

/**
 * Every field is static, so all chats share one copy; each call to after_onStart or after_onResume
 * replaces the stored activity and recomputes the per-chat flags.
 */
public class Conversation {
    /**
     * Set by the lifecycle hooks. findConvoView throws when it is null, and most helpers below
     * dereference it directly.
     */
    static com.pelnerio.Conversation activity;
    /**
     * The input bar background, cached by checkEntryBK only for the ib_new_round style.
     * after_onStart re-tints it and after_onDestroy clears it.
     */
    private static Drawable entryBackground;
    /**
     * after_onStart recreates this as an empty set before filling it. after_onResume adds to the
     * existing set without clearing it, and the HashSet drops duplicates.
     */
    static HashSet<String> sharedJids;
    /**
     * Read from the title view in a posted runnable so that saveContactName sees the text the view
     * holds after pending UI work.
     */
    private static String contactName;

    // -11 means no custom color was picked
    private final static int leftBubbleColor = others.getColor("ModChatLeftBubble", -11);
    /**
     * Both bubble colors are static finals read once when the class loads, so a later preference
     * change is not seen until the class is loaded again. applyBubbleTint compares them with -11.
     */
    private final static int rightBubbleColor = others.getColor("ModChatRightBubble", -11);

    /**
     * These ids are resolved by name once. The pair below lets setPicO recognise an incoming row
     * that holds a mic overlay and narrow it.
     */
    private static final int conversationRowRootId = yo.getID("conversation_row_root", "id");
    private static final int micOverlayId = yo.getID("mic_overlay", "id");

    /**
     * Used by setQView to find the title, text and colored divider inside a quoted-message view.
     */
    private static final int quotedTitleId = yo.getID("quoted_title", "id");
    private static final int quotedTextId = yo.getID("quoted_text", "id");
    private static final int quotedColorId = yo.getID("quoted_color", "id");

    /**
     * div2Id is the emoji popup body. The same name is looked up again in addConvoMenuItems as a
     * menu item id, and in setChatInfo to hide a row for groups.
     */
    private static final int div2Id = yo.getID("div2", "id");
    private static final int footerToolbarId = yo.getID("footer_toolbar", "id");

    /**
     * pictureFrameId and pictureId are looked up inside in-bubble row layouts. myPicId is given to
     * the ImageView that setPicO creates, and setCPic finds it again by that id.
     */
    private static int pictureFrameId = yo.getID("picture_frame", "id");
    private static int pictureId = yo.getID("picture", "id");
    private static int myPicId = yo.getID("seeeme", "id");

    /**
     * Alternative row layouts returned by leftlayID and rightlayID when photos are drawn inside
     * the bubble.
     */
    private static int rightTextLayoutId = yo.getID("conversation_row_text_rightp", "layout");
    private static int leftTextLayoutId = yo.getID("conversation_row_text_leftp", "layout");

    /**
     * Filled by after_onResume with -11 when unset; setQView skips each one that is -11.
     */
    private static int quotedNameColor, quotedTextColor, quotedDividerColor;
    private static boolean contactPicEnabled, myPicEnabled, insidePic, picBubbles;
    /**
     * picSize is in pixels. picStartLocation is compared in setCPic with the row position id; 99
     * shows the photo on every row.
     */
    private static int picSize, picStartLocation;

    /**
     * Read once. When true, setPicO and after_onResume swap left and right margins so the photo
     * sits on the mirrored side.
     */
    private static boolean isArabic = utils.isArabic();

    /**
     * Converted from dp to pixels once. bubbleMargin replaces the row margin in getBubbleMargin
     * when a photo wrapper exists.
     */
    private static final int smallMargin = utils.dimenInDP(6);
    private static final int largeMargin = utils.dimenInDP(10);
    private static final int bubbleMargin = utils.dimenInDP(40);
    /**
     * These layout params are created lazily and then reused for every wrapped row. setPicO
     * rewrites the margins of plainParams and rightAlignParams on each call from the current
     * child. The three picture params are built only while null, so they keep the picSize in force
     * when they were first built.
     */
    private static LinearLayout.LayoutParams plainParams = null;
    private static LinearLayout.LayoutParams rightAlignParams = null;
    private static LinearLayout.LayoutParams picParams = null;
    private static LinearLayout.LayoutParams picLeftParams = null;
    private static LinearLayout.LayoutParams picRightParams = null;

    private static final int emojiGroupLayoutId = yo.getID("emoji_group_layout", "id");

    /**
     * Created in after_onStart only when swipe-back is enabled and returned by getswp. It is left
     * as it is when the option is off.
     */
    private static SwipeBackController swipeBack = null;

    /**
     * Runs when the chat screen starts. In order, it records the activity, resolves the jid and
     * shared jids, asks for the chat lock if needed, then tints the input bar, icons, header and
     * date divider, and sets up swipe-back.
     */
    public static void after_onStart(com.pelnerio.Conversation activity) {

        if (activity == null)
            return;

        // Stored first because getOpenedChatJid, findConvoView and paintIconColor all read the
        // static activity.
        Conversation.activity = activity;

        // The jid must be known before the lock check and before loadSharedJids, which both read
        // yo.getCurr_sJid().
        getOpenedChatJid();

        // A fresh set on each start keeps jids collected for a previously opened chat from
        // carrying over.
        sharedJids = new HashSet<>();

        loadSharedJids();

        String jid = yo.getCurr_sJid();

        // lockResult equals the jid's hash only after this chat was unlocked during the current
        // activity, so a restart of the screen (for example after returning from another app) does
        // not ask again. after_onDestroy resets it to -1.
        if (LockUtils.isJIDLocked(jid) && lockResult != yo.getCurr_sJid().hashCode()) {
            LockOptions Lockoptions = new LockOptions();
            // The lock screen only verifies the password and closes; it neither changes nor
            // removes the lock and forwards no intent.
            Lockoptions.setJID(jid).setConversation(true).setJustCloseAfterSuccess(true).setPassedIntent(null).setChangePass(false).setDisableLock(false);
            Intent lockIntent = new Intent(yo.getCtx(), LockUtils.getLockTypeByJID(jid));
            lockIntent.putExtra("lockoptions", Lockoptions.getBundle());
            // The result comes back through after_onActivityResult with the same 717 code.
            activity.startActivityForResult(lockIntent, 717);
        }

        try {
            // The default -1 is opaque white, and MULTIPLY with white leaves each pixel unchanged,
            // so an unset color keeps the original look.
            int color = others.getColor("ModChatEntry", -1);
            if (entryBackground != null)
                entryBackground.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

            // A missing view or a non-ImageView throws, and the catch below swallows it, so the
            // icon painting that follows still runs.
            Drawable entryBG = ((ImageView) findConvoView("input_layout_background")).getDrawable();
            if (entryBG != null)
                entryBG.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Gives the footer a transparent, gradient or solid background according to the entry
        // style (see BGClip).
        BGClip((FrameLayout) activity.findViewById(yo.getID("footer", "id")));

        // Besides tinting, paintIconColor swaps the emoji icon, attaches attachment click handlers
        // by name, and tints the send and voice button backgrounds.
        paintIconColor("send", "ModChaSendColor");
        paintIconColor("emoji_picker_btn", "ModChatBtnColor");
        // The emoji button is painted twice; when the emoji color is set it is applied last and
        // wins over the general button color.
        paintIconColor("emoji_picker_btn", "ModChatEmojiColor");
        paintIconColor("div2", "ModChatBtnColor");
        paintIconColor("camera_btn", "ModChatBtnColor");

        // Because these names contain gallery, camera, location, audio or contact, setAttachClick
        // gives each one its attachment listener.
        paintIconColor("yowa_hangouts_conversation_gallery", "ModChatBtnColor");
        paintIconColor("yowa_hangouts_conversation_camera", "ModChatBtnColor");
        paintIconColor("yowa_hangouts_conversation_location", "ModChatBtnColor");
        paintIconColor("yowa_hangouts_conversation_audio", "ModChatBtnColor");
        paintIconColor("yowa_hangouts_conversation_contact", "ModChatBtnColor");

        paintIconColor("input_attach_button", "ModChatBtnColor");
        // Entry style 9 paints the voice button with its own color; every other style, including
        // the default "7", uses the send color.
        paintIconColor("voice_note_btn", Integer.parseInt(shp.getPrefString("ConvoEntry", "7")) == 9 ? "ModChatVoiceColor" : "ModChaSendColor");


        try {
            // The back arrow is the first child of the "back" layout. SRC_IN replaces its color
            // with the main pager color and keeps its shape.
            LinearLayout back = (LinearLayout) findConvoView("back");
            ((ImageView) back.getChildAt(0)).getDrawable().setColorFilter(yo.mainpagercolor(), PorterDuff.Mode.SRC_IN);
        } catch (Exception e) {
            e.printStackTrace();
        }

        tvBalloons((TextView) findConvoView("date_divider_header"));

        ViewGroup contact = (ViewGroup) findConvoView("conversation_contact");

        final TextView mb_Name = contact.findViewById(yo.getFreqIdByName("conversation_contact_name"));
        mb_Name.setTextColor(yo.Mbname());

        // Posted so the name is read after pending UI work on the title, not at this moment.
        mb_Name.post(() -> saveContactName(mb_Name));

        TextView mons = contact.findViewById(yo.getID("conversation_contact_status", "id"));
        if (mons != null)
            mons.setTextColor(yo.Mbtime());

        // When the photo-hiding option is on, the contact photo frame in the header is removed
        // from layout entirely.
        if (yo.PicProf()) {
            ViewGroup Yictr = (ViewGroup) findConvoView("conversation_contact_photo_frame");
            if (Yictr != null)
                Yictr.setVisibility(View.GONE);
        }

        yo.applyImageQualityPrefs();

        // Swipe-back is off by default, because isSwipeBackEnabled reads the disable flag with a
        // default of true.
        if (isSwipeBackEnabled()) {
            swipeBack = new SwipeBackController(activity);

            utils.modifyActivityForSwipeBack(activity);
        }
    }

    /**
     * Hides the name when the global option or this chat's NameProf_<jid> flag is on. INVISIBLE
     * keeps the header layout in place. The recents entry then shows a fixed label instead of the
     * contact name.
     */
    private static void saveContactName(TextView tv) {
        contactName = tv.getText().toString();

        if (yo.NameProf() || shp.getBooleanPriv("NameProf_" + yo.getCurr_sJid())) {
            tv.setVisibility(View.INVISIBLE);
            yo.setTaskDescription(activity, "WhatsApp");
        } else {
            yo.setTaskDescription(activity, contactName);
        }
    }

    /**
     * -1 means the chat has not been unlocked. Otherwise it holds the lock screen's result code,
     * which after_onStart compares with the jid's hash.
     */
    private static int lockResult = -1;
    /**
     * Receives the lock screen result started with request code 717 in after_onStart.
     */
    public static void after_onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // 717 is the request code of the chat lock screen
        if (requestCode == 717) {
            lockResult = resultCode;
            // Any code other than the jid's hash finishes the chat. This includes RESULT_CANCELED
            // (0) from a back press, unless the hash happens to be 0.
            if (resultCode != yo.getCurr_sJid().hashCode())
                activity.finish();
        }
    }

    /**
     * Paints the conversation layout, then picks the wallpaper. A custom wallpaper comes from
     * either the profile picture or a per-chat file; otherwise mbcd is used. The two steps sit in
     * separate try blocks, so a failure in the first does not skip the wallpaper.
     */
    public static void convoBackground(Drawable mbcd) {
        try {
            View backgroundView = findConvoView("conversation_layout");
            if (backgroundView != null) {
                // A gradient setting wins over a solid color. The solid color defaults to light
                // gray.
                if (shp.getIsGradiet("ConvoBack")) backgroundView.setBackground(shp.getGradientDrawable("ConvoBack"));
                else backgroundView.setBackgroundColor(others.getColor("ConvoBack", Color.LTGRAY));
            }
        } catch (Exception e) {
        }

        try {
            WallPaperView Yade = (WallPaperView) findConvoView("conversation_background");
            if (Yade == null)
                return;

            // The global wallpaper is decoded first because both branches below pass it to
            // buffWallp as the second argument along with their own path.
            if (shp.getBoolean("custom_wall")) {
                Drawable wallpaper = utils.buffWallp(yo.datafolder + "files/" + "wallpaper.jpg", null);

                if (shp.getBoolean("custom_wall_profilepic")) {
                    String c_jid = yo.getCurr_sJid();
                    // The cached high-quality profile picture for this jid, stored in a cache
                    // subfolder whose name comes from utils.dbsf.
                    String path = activity.getCacheDir() + File.separator + utils.dbsf("UHJvZmlsZSBQaWN0dXJlcw==", 1) + File.separator + c_jid + ".jpg";

                    if (!new File(path).exists()) {

                        // The avatar file name uses the full jid, so the group or individual
                        // suffix is appended to the bare jid, followed by ".j".
                        final String extention = ((yo.getGroupBoolean())? "@g.us" : "@s.whatsapp.net");
                        String datapath = yo.datafolder + "files" + File.separator + "Avatars" + File.separator + c_jid + extention + ".j";

                        if (!new File(datapath).exists())
                            path = "yonotfound";
                        else {
                            path = datapath;
                            // The small avatar is used in place of the cached picture, and the
                            // user is told that opening the profile loads a sharper one.
                            Toast.makeText(activity, "Open contact Profile picture to load in High Quality (HQ)!", Toast.LENGTH_SHORT).show();
                        }


                    }

                    Drawable pp = utils.buffWallp(path, wallpaper);

                    Yade.setDrawable(pp);
                    // CENTER_CROP fills the view without distortion and trims the overflow. It is
                    // set only for the profile-picture wallpaper.
                    Yade.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    // The per-chat file name "<jid>_wallpaper.jpg" is the same name wallpnm
                    // produces for "wallpaper.jpg".
                    Drawable chat = utils.buffWallp(yo.datafolder + "files/" + yo.getCurr_sJid() + "_" + "wallpaper.jpg", wallpaper);
                    Yade.setDrawable(chat);
                }

            } else Yade.setDrawable(mbcd);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets a MULTIPLY filter on the drawable passed in and returns that same object. When isSent
     * is true but no right color is set, the else-if still applies the left color. For example,
     * with right -11 and left red, a sent bubble is tinted red. With neither set, the drawable is
     * returned untouched.
     */
    static Drawable applyBubbleTint(boolean isSent, Drawable drawable) {
        int color;
        if (isSent && rightBubbleColor != -11) {
            color = rightBubbleColor;
        } else if (leftBubbleColor != -11) {
            color = leftBubbleColor;
        } else {
            return drawable;
        }

        drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
        return drawable;
    }

    /**
     * A null drawable leaves the sticker's current background. Otherwise the background is tinted
     * by message direction.
     */
    public static void setStkrBalloon(ConversationRow e, ViewGroup stickerview, Drawable m) {
        if (m == null) return;
        stickerview.setBackground(applyBubbleTint(dep.isFromMe(e.getFMessage()), m));
    }

    /**
     * Chooses the outgoing or incoming title color by message direction. Exceptions are ignored,
     * so the title keeps its color on failure.
     */
    public static void doc_paintTitle(ConversationRow e, TextView title) {
        if (title == null) return;
        try {
            boolean isSent = dep.isFromMe(e.getFMessage());

            if (isSent) {
                if (dep.outgoingTitleColor != -11) title.setTextColor(yo.outgoingTitleColor);
            } else {
                if (dep.incomingTitleColor != -11) title.setTextColor(yo.incomingTitleColor);
            }
        } catch (Exception e1) {
        }
    }

    /**
     * The default #66000000 is black at 0x66 alpha, about 40% opacity. Because the default is not
     * -11, callers' -11 checks only skip when -11 itself is stored.
     */
    private static int getDateColor(FMessage fmessage) {
        String key = dep.isFromMe(fmessage) ? "date_right_color" : "date_left_color";
        return others.getColor(key, Color.parseColor("#66000000"));
    }

    /**
     * Sets the date color on a document row's details line. A failure to read the message is
     * ignored.
     */
    public static void doc_paintDetails(ConversationRow e, TextView details) {
        if (details == null) return;
        try {
            int color = getDateColor(e.getFMessage());
            if (color != -11) details.setTextColor(color);
        } catch (Exception ignored) {
        }
    }

    /**
     * Group participant names keep their color unless a custom one is set.
     */
    public static void grparticpantName(TextView participants) {
        if (participants == null) return;
        int color = others.getColor("participant_name_color_picker", -11);
        if (color != -11) participants.setTextColor(color);
    }

    /**
     * Posted so the quote's children exist. It expects the first child to be a group whose second
     * child is the divider. A custom background makes the divider transparent (0).
     */
    public static void pageDescColor(final View quote) {
        try {
            quote.post(() -> {
                ViewGroup qgroup = (ViewGroup) ((ViewGroup) quote).getChildAt(0);
                final View mbDivider = qgroup.getChildAt(1);
                if (shp.getIsGradiet("quoted_bg_picker")) {
                    qgroup.setBackground(shp.getGradientDrawable("quoted_bg_picker"));
                    mbDivider.setBackgroundColor(0);
                } else {
                    int quoted_bg = others.getColor("quoted_bg_picker", -11);
                    if (quoted_bg != -11) {
                        qgroup.setBackgroundColor(quoted_bg);
                        mbDivider.setBackgroundColor(0);
                    }
                }

                // Name and text colors are always applied: the name defaults to black, and the
                // text to #aa000000, black at about 67% opacity.
                int mbQName = others.getColor("quoted_name_picker", Color.BLACK);
                ((TextView) quote.findViewById(yo.getID("title", "id"))).setTextColor(mbQName);

                int mbQText = others.getColor("quoted_text_picker", Color.parseColor("#aa000000"));
                ((TextView) quote.findViewById(yo.getID("url", "id"))).setTextColor(mbQText);
            });
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * These five entry styles get a fully transparent footer. Every other style uses the BGColor
     * gradient, or the solid BGColor, which falls back to the ColorStore default.
     */
    public static void BGClip(FrameLayout fl) {
        String string = whichEntry();
        if (string.equals("yowa_mood_conversation")
                || string.equals("theme_conversation_stock")
                || string.equals("theme_conversation_old_stock")
                || string.equals("rounded_conversation")
                || string.equals("allo_conversation")) fl.setBackgroundColor(0);
        else {
            if (shp.getIsGradiet("BGColor"))
                fl.setBackground(shp.getGradientDrawable("BGColor"));
            else
                fl.setBackgroundColor(others.getColor("BGColor", ColorStore.getBGColor()));
        }
    }

    /**
     * runOnUiThread runs the change at once when already on the UI thread and queues it otherwise.
     * A null activity returns without painting.
     */
    public static void ModChatColor(ActionBarWrapper bar) {
        if (activity == null)
            return;

        if (shp.getIsGradiet("ModChatColor"))
            activity.runOnUiThread(() -> setGradientBackground(bar, "ModChatColor"));
        else {
            int i = others.getColor("ModChatColor", -11);
            if (i != -11)
                activity.runOnUiThread(() -> setColorBackground(bar, i));
        }
    }

    /**
     * A new ColorDrawable per call, so action bars never share one color drawable.
     */
    private static void setColorBackground(ActionBarWrapper bar, int i)
    {
        bar.setBackgroundDrawable(new ColorDrawable(i));
    }

    private static void setGradientBackground(ActionBarWrapper bar, String  gradientname)
    {
        bar.setBackgroundDrawable(shp.getGradientDrawable(gradientname));
    }

    /**
     * Three independent try blocks, so a missing view in one (NullPointerException) does not skip
     * the others. In the gradient case, the header and footer toolbar share one drawable instance.
     */
    public static void setEmPopup(View viewpop) {
        try {
            if (shp.getIsGradiet("emojipopup_header")) {
                GradientDrawable emocol = shp.getGradientDrawable("emojipopup_header");
                viewpop.findViewById(emojiGroupLayoutId).setBackground(emocol);
                viewpop.findViewById(footerToolbarId).setBackground(emocol);
            } else {
                int emocolor = others.getColor("emojipopup_header", -11);
                if (emocolor != -11) {
                    viewpop.findViewById(emojiGroupLayoutId).setBackgroundColor(emocolor);
                    viewpop.findViewById(footerToolbarId).setBackgroundColor(emocolor);
                }
            }
        } catch (NullPointerException e) {
        }

        try {
            if (shp.getIsGradiet("emojipopup_body")) {
                GradientDrawable emobcol = shp.getGradientDrawable("emojipopup_body");
                viewpop.findViewById(div2Id).setBackground(emobcol);
            } else {
                int emobcolor = others.getColor("emojipopup_body", -11);
                if (emobcolor != -11)
                    viewpop.findViewById(div2Id).setBackgroundColor(emobcolor);
            }
        } catch (NullPointerException e) {
        }


        try {
            int emocoll = others.getColor("emojipopup_icons", -11);
            if (emocoll != -11) {
                // These icons are tinted in this order. If one id has no view, the
                // NullPointerException stops the loop there, so earlier icons stay tinted and
                // later ones do not.
                int[] e = {yo.getID("emoji_recent_btn", "id"),
                        yo.getID("emoji_people_btn", "id"),
                        yo.getID("emoji_nature_btn", "id"),
                        yo.getID("emoji_food_btn", "id"),
                        yo.getID("emoji_activity_btn", "id"),
                        yo.getID("emoji_travel_btn", "id"),
                        yo.getID("emoji_objects_btn", "id"),
                        yo.getID("emoji_symbols_btn", "id"),
                        yo.getID("emoji_flags_btn", "id"),
                        yo.getID("delete_symbol", "id"),
                        yo.getID("delete_symbol_tb", "id"),
                        yo.getID("gif_tab", "id"),
                        yo.getID("emoji_tab", "id"),
                        yo.getID("search_button", "id"),
                        yo.getID("sticker_tab_icon", "id")};

                for (int b : e)
                    ((ImageView) viewpop.findViewById(b)).setColorFilter(emocoll, PorterDuff.Mode.SRC_ATOP);
            }
        } catch (NullPointerException e) {
        }

    }

    public static SwipeBackController getswp() {
        return swipeBack;
    }

    /**
     * Applies only when photos sit beside bubbles and the row holds a "yo" wrapper. The sign of
     * the margin is kept: for example, -12 becomes -bubbleMargin and 0 becomes +bubbleMargin.
     */
    public static int getBubbleMargin(ViewGroup chatbubble, int margin) {
        if (!picBubbles)
            return margin;

        View Yo = chatbubble.findViewWithTag("yo");

        if (Yo != null)
            return ((margin < 0) ? -bubbleMargin : bubbleMargin);

        return margin;
    }

    /**
     * For a wrapped row, returns the measured width of the "ro" content. Before that view is
     * measured, this is 0.
     */
    public static int getBubbleWidth(ViewGroup chatbubble, int Width) {
        if (!picBubbles)
            return Width;

        View Yo = chatbubble.findViewWithTag("yo");

        if (Yo != null) {
            View RO = Yo.findViewWithTag("ro");
            if (RO != null)
                Width = RO.getMeasuredWidth();
        }

        return Width;
    }

    /**
     * Swaps in the in-bubble photo layouts only when photos go inside bubbles and the matching
     * direction's photo option is on.
     */
    public static int leftlayID(int left)
    {
        return insidePic && contactPicEnabled ? leftTextLayoutId : left;
    }

    public static int rightlayID(int right)
    {
        return insidePic && myPicEnabled ? rightTextLayoutId : right;
    }
    /**
     * Maps the ConvoEntry number to a layout name. The default "777", and any number outside 0 to
     * 25, give the stock style. Parsing a non-number throws NumberFormatException to the caller.
     */
    public static String whichEntry() {
        switch (Integer.parseInt(shp.getPrefString("ConvoEntry", "777"))) {
            case 0:
                return "conversation";
            case 1:
                return "yowa_wamod_conversation";
            case 2:
                return "yowa_hangouts_conversation";
            case 3:
                return "yowa_simple_conversation";
            case 4:
                return "yowa_aran_conversation";
            case 5:
                return "yowa_mood_conversation";
            case 6:
                return "yowa_wanh_conversation";
            case 7:
                return "theme_conversation_stock";
            case 8:
                return "yowa_hangoutsv2_conversation";
            case 9:
                return "dribble_conversation";
            case 10:
                return "dribblev2_conversation";
            case 11:
                return "allo_conversation";
            case 12:
                return "rounded_conversation";
            case 13:
                return "theme_conversation_old_stock";
            case 14:
                return "theme_telegramxios_conversation";
            case 15:
                return "theme_msggoogle_conversation";
            case 16:
                return "yowa_3d_conversation";
            case 17:
                return "theme_RC_conversation";
            case 18:
                return "theme_simple_conversation";
            case 19:
                return "theme_win_conversation";
            case 20:
                return "theme_pic_conversation";
            case 21:
                return "theme_edge_conversation";
            case 22:
                return "theme_kitty_conversation";
            case 23:
                return "theme_paper_conversation";
            case 24:
                return "theme_ios11_conversation";
            case 25:
                return "theme_rcline_conversation";
            default:
                return "theme_conversation_stock";
        }
    }

    /**
     * Returns empty text for a locked or hidden chat so its notification content is blanked. Any
     * exception returns the original text.
     */
    public static CharSequence pNotifi(FMessage message, CharSequence s1) {
        try {
            final String jid = dep.getRemoteJid(message);

            boolean locked = LockUtils.isJIDLocked(jid)
                    || yo.isHiddenChat(jid);

            if (locked) return "";

            return s1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s1;
    }

    /**
     * String overload with the same rule as the CharSequence version above.
     */
    public static String pNotifi(FMessage message, String s1) {
        try {
            final String jid = dep.getRemoteJid(message);

            boolean locked = LockUtils.isJIDLocked(jid)
                    || yo.isHiddenChat(jid);

            if (locked) return "";

            return s1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s1;
    }

    /**
     * The text color is always set, defaulting to dark gray. The bubble is tinted only when a
     * color is set and a background exists; SRC_IN keeps the background's shape and replaces its
     * color.
     */
    public static void tvBalloons(TextView tv) {
        if (tv != null) {
            Drawable layer = tv.getBackground();
            tv.setTextColor(others.getColor("date_divider_color_picker", Color.DKGRAY));
            int ColorB = others.getColor("date_bubble_color_picker", -11);
            if (ColorB != -11 && layer != null) {
                layer.setColorFilter(ColorB, PorterDuff.Mode.SRC_IN);
                tv.setBackground(layer);
            }
        }
    }

    public static void playBtnVNColor(final ImageView pstop) {
        int color = others.getColor("btn_voice_color_chat_picker", -11);
        if (color != -11 && pstop != null)
            pstop.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Returns the caller's color unchanged when no custom seek bar color is set.
     */
    public static int seekBarVNColor(int seek) {
        int color = others.getColor("seekbar_color_chat_picker", -11);
        return (color == -11) ? seek : color;
    }

    /**
     * Unlike doc_paintDetails, there is no -11 check here, so the direction default from
     * getDateColor is always applied.
     */
    public static void setChatDateColor(TextView date, FMessage fMessageWhatsApp) {
        date.setTextColor(getDateColor(fMessageWhatsApp));
    }

    /**
     * Index 0 of getCompoundDrawables is the left drawable. A deleted-message icon without one is
     * left alone.
     */
    public static void paintDelIcon(TextView icon) {
        int color = others.getColor("rvkdmsg_icon_color", -11);
        if (color == -11)
            return;

        Drawable iconDrawable = icon.getCompoundDrawables()[0];
        if (iconDrawable == null)
            return;

        iconDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * The forwarded label takes the same direction-based date color for both its text and its left
     * icon.
     */
    public static void paintForwarded(TextView icon, FMessage fmessage) {
        int color = getDateColor(fmessage);
        if (color == -11)
            return;

        icon.setTextColor(color);

        Drawable iconDrawable = icon.getCompoundDrawables()[0];
        if (iconDrawable == null)
            return;

        iconDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Falls back to the caller's color when no hyperlink color is set.
     */
    public static int getHyperlinksColor(int anotherColor) {
        int c = others.getColor("ModChatBubbleHyperlinks", -11);
        return (c != -11) ? c : anotherColor;
    }

    /**
     * Wraps the first child of a bubble in a horizontal row that also holds the sender's photo,
     * and returns the view that now holds the content. A first child tagged "yo" (the wrapper) or
     * "ro" has already been wrapped, so calling this again on a recycled row returns early and does
     * not nest a second time.
     */
    public static View setPicO(ViewGroup cView, FMessage Fmsg) {
        // Every early return hands back the original first child, so the caller keeps working on
        // the unwrapped row.
        View child = cView.getChildAt(0);

        if (!picBubbles)
            return child;

        boolean send = dep.isFromMe(Fmsg);

        if (send && !myPicEnabled)
            return child;
        else if (!send && !contactPicEnabled)
            return child;

        // Sent rows whose first child is a plain TextView are never wrapped.
        if (send && (child instanceof TextView))
            return child;

        if (!send) {
            // An incoming row with a mic overlay is narrowed by the photo plus its margin. For
            // example, at density 3, 36 dp and 10 dp are 108 and 30 px, so a width of 600 becomes
            // 462.
            if (child.getId() == conversationRowRootId && child.findViewById(micOverlayId) != null) {
                ViewGroup.MarginLayoutParams clp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                clp.width -= (largeMargin + picSize);
            }
        }

        // A "yo" tag means the wrapper itself, and "ro" means already-wrapped content. Either one
        // stops a second level of wrapping.
        boolean Ro = (child.getTag() != null && (child.getTag().equals("ro") || child.getTag().equals("yo"))) ? true : false;

        if (Ro) return child;

        final LinearLayout layout = new LinearLayout(yo.getCtx());

        LinearLayout.LayoutParams llp;
        if (send) {
            if (rightAlignParams == null) {
                // -2 is WRAP_CONTENT, and Gravity.END pushes the sent row to the trailing edge.
                rightAlignParams = new LinearLayout.LayoutParams(-2, -2);
                rightAlignParams.gravity = Gravity.END;
            }

            // The wrapper keeps the child's outer margin minus smallMargin, and the negative
            // largeMargin on the photo side pulls it toward that edge. The sides swap when
            // isArabic is set.
            if (isArabic) {
                rightAlignParams.rightMargin = ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).rightMargin - smallMargin;
                rightAlignParams.leftMargin = -largeMargin;
            } else {
                rightAlignParams.leftMargin = ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).leftMargin - smallMargin;
                rightAlignParams.rightMargin = -largeMargin;
            }

            llp = rightAlignParams;
        } else {
            if (plainParams == null)
                plainParams = new LinearLayout.LayoutParams(-2, -2);

            if (isArabic) {
                plainParams.rightMargin = -largeMargin;
                plainParams.leftMargin = ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).leftMargin - smallMargin;
            } else {
                plainParams.leftMargin = -largeMargin;
                plainParams.rightMargin = ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).rightMargin - smallMargin;
            }

            llp = plainParams;
        }

        layout.setLayoutParams(llp);
        layout.setTag("yo");
        layout.setOrientation(LinearLayout.HORIZONTAL);

        // Sent content gets picParams with weight 1, so it takes the free width and the photo
        // after it stays at the edge.
        if (send)
            child.setLayoutParams(picParams);

        ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).rightMargin = 0;
        ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).leftMargin = 0;
        // Margins move to the wrapper. The content is tagged "ro" so getBubbleWidth can find it
        // and later calls do not wrap it again.
        child.setTag("ro");
        // move the bubble content into the new horizontal wrapper
        while (cView.getChildCount() > 0) {
            View child0 = cView.getChildAt(0);
            cView.removeViewAt(0);
            layout.addView(child0);
        }

        // setCPic finds this photo view by myPicId to load the image and set its visibility.
        ImageView recipe = new ImageView(yo.getCtx());
        recipe.setId(myPicId);

        // Sent rows put the photo after the content; incoming rows insert it at index 0, before
        // the content.
        if (send) {
            recipe.setLayoutParams(picRightParams);
            layout.addView(recipe);
        } else {
            recipe.setLayoutParams(picLeftParams);
            layout.addView(recipe, 0);
        }

        cView.addView(layout);

        return layout;
    }

    /**
     * Only in in-bubble mode, the photo frame is set to a picSize square.
     */
    public static void setCInPicResize(ViewGroup chatbubble) {
        if (!insidePic)
            return;

        View pictureframe = chatbubble.findViewById(pictureFrameId);
        if (pictureframe != null) {
            pictureframe.getLayoutParams().height = picSize;
            pictureframe.getLayoutParams().width = picSize;
        }
    }

    /**
     * In in-bubble mode it loads the photo into the frame's view. In beside-bubble mode it shows
     * or hides the wrapper's photo based on the row position id. Own messages use the user's
     * number; group messages use the participant; others use the chat's jid.
     */
    public static void setCPic(ViewGroup chatbubble, FMessage message, int id) {
        try {
            boolean Is_Me = dep.isFromMe(message);
            String senderJid = ((Is_Me)? dep.myNum : (yo.getGroupBoolean() ? dep.getParticipantJid(message) : dep.getRemoteJid(message)));

            // fall back to the opened chat when the message has no sender jid
            if (!Is_Me && (senderJid == null || senderJid.isEmpty()))
                senderJid = yo.getCurr_sJid() + "@s.whatsapp.net";

            final String jid = senderJid;

            // With neither photo mode on, nothing is done.
            if (!picBubbles) {
                if (!insidePic)
                    return;

                try {
                    View pictureframe = chatbubble.findViewById(pictureFrameId);
                    // Only frames that carry a tag are filled.
                    if (pictureframe != null && pictureframe.getTag() != null) {
                        ImageView contactPic;

                        // A sent message while the own-photo option is off falls through to the
                        // contact branch when that option is on. With both off, the frame is
                        // hidden.
                        if (myPicEnabled && Is_Me)
                            contactPic = pictureframe.findViewById(myPicId);
                        else if (contactPicEnabled) {
                            contactPic = pictureframe.findViewById(pictureId);

                            contactPic.setOnClickListener(v -> openProfileFromView(jid, v));
                        } else {
                            pictureframe.setVisibility(View.GONE);
                            return;
                        }

                        dep.loadCImage(jid, contactPic);

                        contactPic.setVisibility(View.VISIBLE);


                    }
                } catch (Exception e) {
                }
            } else {
                try {
                    final ImageView contactPic = chatbubble.findViewById(myPicId);
                    if (contactPic == null)
                        return;

                    // The photo is shown when id is -1, when picStartLocation is 99, or when id
                    // and picStartLocation are both 1 or both 3. Otherwise it is hidden. For
                    // example, start 1 with id 2 gives INVISIBLE, which keeps the space so bubbles
                    // stay aligned.
                    if (id != -1 && !(id == 1 && picStartLocation == id) && (picStartLocation != 99) && !(id == 3 && picStartLocation == id)) {
                        contactPic.setVisibility(View.INVISIBLE);
                    } else {
                        contactPic.setVisibility(View.VISIBLE);

                        dep.loadCImage(jid, contactPic);

                        contactPic.setOnClickListener(v -> openProfile(jid, v));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void setDividerBackground(View d)
    {
        d.setBackgroundColor(quotedDividerColor);

    }

    /**
     * The background comes straight from preferences. The title, text and divider use the colors
     * cached in after_onResume, each skipped when -11.
     */
    public static void setQView(View view) {
        try {

            if (shp.getIsGradiet("quoted_bg_picker")) {
                view.setBackground(shp.getGradientDrawable("quoted_bg_picker"));
            } else {
                int bg = others.getColor("quoted_bg_picker", -11);
                if (bg != -11) {
                    view.setBackgroundColor(bg);
                }
            }

            if (quotedNameColor != -11)
                ((TextView) view.findViewById(quotedTitleId)).setTextColor(quotedNameColor);

            if (quotedTextColor != -11)
                ((TextView) view.findViewById(quotedTextId)).setTextColor(quotedTextColor);

            if (quotedDividerColor != -11) {
                final View d = view.findViewById(quotedColorId);
                // Posted so the divider color is set after the view's pending UI work.
                d.post(() -> setDividerBackground(d));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prefixes the chat jid only when a custom wallpaper is on. For example, "wallpaper.jpg"
     * becomes "<jid>_wallpaper.jpg", the name convoBackground loads.
     */
    public static String wallpnm(String el) {
        if (!shp.getBoolean("custom_wall")) return el;
        return yo.getCurr_sJid() + "_" + el;
    }

    /**
     * Resolves the id by name on the stored activity. It returns null when the layout has no such
     * view, so callers cast and dereference inside try blocks.
     */
    private static View findConvoView(String id) {
        if (activity == null)
            throw new NullPointerException("convo is null");

        return activity.findViewById(yo.getID(id, "id"));
    }

    /**
     * Prefers the jid held by the activity and sets the group flag from it. An empty jid falls
     * back to the intent, which sets the group flag itself.
     */
    private static void getOpenedChatJid() {
        String jid = dep.getJID_t(activity.chatJid);

        if (!jid.equals(""))
        {
            yo.setCurr_sJid(jid);
            yo.setGroupBoolean(yo.isGroupJid(jid));
            return;
        }

        yo.setCurr_sJid(readJidFromIntent(activity));
    }

    /**
     * "gid" takes precedence and marks a group. "jid" is checked with isGroupJid. If neither extra
     * exists, the group flag is reset to false and null is returned.
     */
    private static String readJidFromIntent(Activity activity) {
        String curJid = null;

        try {
            Intent intent = activity.getIntent();

            if (intent != null) {
                boolean isGroup = false;
                if (intent.hasExtra("gid")) {
                    curJid = intent.getStringExtra("gid");
                    isGroup = true;
                } else if (intent.hasExtra("jid")) {
                    curJid = intent.getStringExtra("jid");
                    isGroup = yo.isGroupJid(curJid);
                }

                yo.setGroupBoolean(isGroup);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return curJid;
    }

    /**
     * Adds to the existing set without clearing it. This does nothing if either the lookup result
     * or the set is null.
     */
    static void loadSharedJids() {
        String[] jids = yo.getSharedJids(yo.getCurr_sJid());
        if (jids != null && sharedJids != null)
            Collections.addAll(sharedJids, jids);

    }

    /**
     * On API 21 and up, with the private option on, these flags start each chat as its own task
     * and document in the recents list.
     */
    public static Intent multiChats(Intent yo) {

        if (Build.VERSION.SDK_INT >= 21 && shp.getBooleanPriv("multiChats")) {
            yo.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            yo.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }

        return yo;
    }

    /**
     * Recomputes every per-chat flag, size and color that the row painters read. Group chats use
     * group keys, and participant photos default to on there.
     */
    public static void after_onResume(com.pelnerio.Conversation activity) {

        if (activity == null)
            return;

        Conversation.activity = activity;


        getOpenedChatJid();

        loadSharedJids();

        boolean isGroup = yo.getGroupBoolean();

        myPicEnabled = shp.getBoolean(isGroup ? "group_mypicV2" : "chat_mypicV2");

        contactPicEnabled = isGroup ? shp.getBoolean("group_participants_picV2", true) : shp.getBoolean("chat_contactpicV2");

        insidePic = shp.getBoolean("pic_inside", false);

        // Beside-bubble photos apply only when in-bubble mode is off, so setPicO and the in-bubble
        // code never both act on a row.
        picBubbles = !insidePic && (contactPicEnabled || myPicEnabled);

        int picDefaultSize = shp.getPrefInt("pic_chat_size_pickerV2", 36);
        // The size preference applies only to in-bubble photos. Beside-bubble photos are fixed at
        // 36 dp.
        picSize = insidePic ? utils.dimenInDP(picDefaultSize) : utils.dimenInDP(36);

        picStartLocation = Integer.parseInt(shp.getPrefString("pic_startlocation", "1"));

        if (picBubbles) {
            if (picParams == null) {
                picParams = new LinearLayout.LayoutParams(-2, -2);
                picParams.weight = 1;
            }

            if (picLeftParams == null) {
                // Built once with the current picSize. The margin sits between the photo and the
                // bubble: on the right of an incoming photo, or on the left when isArabic is set.
                picLeftParams = new LinearLayout.LayoutParams(picSize, picSize);
                if (isArabic)
                    picLeftParams.leftMargin = smallMargin;
                else
                    picLeftParams.rightMargin = smallMargin;
            }

            if (picRightParams == null) {
                picRightParams = new LinearLayout.LayoutParams(picSize, picSize);
                if (isArabic)
                    picRightParams.rightMargin = smallMargin;
                else
                    picRightParams.leftMargin = smallMargin;

            }
        }

        // Cached here for setQView, which runs per row.
        quotedNameColor = others.getColor("quoted_name_picker", -11);
        quotedTextColor = others.getColor("quoted_text_picker", -11);
        quotedDividerColor = others.getColor("quoted_divider_picker", -11);
    }

    /**
     * Maps the ConvoEntry number to an emoji icon name, defaulting to "7". For a number outside 0
     * to 25, whichEntry reads the same preference and also returns the stock style, which gives
     * ib_emoji.
     */
    public static int eswitch() {
        String str = null;
        switch (Integer.parseInt(shp.getPrefString("ConvoEntry", "7"))) {
            case 0:
                str = "yowa_hangouts_conversation_emoji";
                break;
            case 1:
                str = "yowa_hangouts_conversation_emoji";
                break;
            case 2:
                str = "yowa_hangouts_conversation_emoji";
                break;
            case 3:
                str = "yowa_hangouts_conversation_emoji";
                break;
            case 4:
                str = "yowa_aran_conversation_emoji";
                break;
            case 5:
                str = "yowa_mood_conversation_entry_input_emoji";
                break;
            case 6:
                str = "yowa_hangouts_conversation_emoji";
                break;
            case 7:
                str = "ib_emoji";
                break;
            case 8:
                str = "yowa_hangouts_conversation_emoji";
                break;
            case 9:
                str = "yowa_hangouts_conversation_emoji";
                break;
            case 10:
                str = "yowa_hangouts_conversation_emoji";
                break;
            case 11:
                str = "allo_emoji";
                break;
            case 12:
                str = "naza_input_emoji";
                break;
            case 13:
                str = "ib_emoji";
                break;
            case 14:
                str = "gramemoji";
                break;
            case 15:
                str = "xt_emoji";
                break;
            case 16:
                str = "naza_input_emoji";
                break;
            case 17:
                str = "naza_input_emoji";
                break;
            case 18:
                str = "naza_input_emoji";
                break;
            case 19:
                str = "naza_input_emoji";
                break;
            case 20:
                str = "naza_input_emoji";
                break;
            case 21:
                str = "naza_input_emoji";
                break;
            case 22:
                str = "kittyemoji";
                break;
            case 23:
                str = "paperemoji";
                break;
            case 24:
                str = "ios_emoji";
                break;
            case 25:
                str = "lineemoji";
                break;
            default:
        }
        if (str == null) {
            String e = whichEntry();
            str = e.equalsIgnoreCase("theme_conversation_stock") ? "ib_emoji" : "yowa_hangouts_conversation_emoji";
        }
        // Returns the drawable resource id, which paintIconColor passes to setImageResource.
        return yo.getID(str, "drawable");
    }

    /**
     * Matches by substring in this order: gallery, camera, location, audio, contact. The first
     * match wins, and ids containing none of these get no listener. Exceptions are swallowed.
     */
    private static void setAttachClick(ImageView v, String str) {
        try {
            if (str.contains("gallery")){
                v.setOnClickListener(new GalleryClickListener(activity.attachmentHandler));
            } else if (str.contains("camera")) {
                v.setOnClickListener(new CameraClickListener(activity));
            } else if (str.contains("location")) {
                v.setOnClickListener(new LocationClickListener(activity.attachmentHandler));
            } else if (str.contains("audio")) {
                v.setOnClickListener(new AudioClickListener(activity.attachmentHandler));
            } else if (str.contains("contact")) {
                v.setOnClickListener(new ContactClickListener(activity.attachmentHandler));
            }
        } catch (Exception e) {
        }
    }

    /**
     * The order is: swap the emoji icon, attach the click handler, tint the send or voice
     * background, then tint the icon. A missing view returns early, and any exception is only
     * printed.
     */
    private static void paintIconColor(String id, String clr) {
        try {
            ImageView img = activity.findViewById(yo.getFreqIdByName(id));

            if (img == null)
                return;

            if (id.contains("emoji_picker_btn")) img.setImageResource(eswitch());

            setAttachClick(img, id);
            tintSendButton(img, id);

            final int color = others.getColor(clr, -11);
            if (color != -11)
                img.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With the default 0, fully transparent, SRC_ATOP yields the destination color, so the
     * background looks unchanged. A null background throws, and the caller's catch handles it.
     */
    private static void tintSendButton(View sendb, String s) {
        if (s.equals("send") || s.equals("voice_note_btn")) {
            Drawable d = sendb.getBackground();
            d.setColorFilter(others.getColor("ModChaSendBKColor", 0), PorterDuff.Mode.SRC_ATOP);
            sendb.setBackground(d);
        }
    }

    /**
     * Per-chat key "<jid>_group_desc_pinned", false by default; onGroupDescToggleClick flips it.
     */
    public static boolean isGroupDescPinned() {
        return shp.getBooleanPriv(yo.getCurr_sJid() + "_group_desc_pinned", false);
    }

    public static boolean isSwipeBackEnabled() {
        return !shp.getBooleanPriv("disable_chatswipeV2", true);
    }

    /**
     * For ib_new_round, the input_layout background is cached on the first call, and that cached
     * drawable is returned on every later call whatever drawable is passed. Other styles tint the
     * given drawable with ModChatEntry, falling back to BGColor and then to white.
     */
    public static Drawable checkEntryBK(com.pelnerio.Conversation activity, int drawableRes, Drawable drawable) {
        try {
            if (drawableRes == yo.getID("ib_new_round", "drawable")) {
                if (entryBackground == null) {

                    Drawable back = activity.findViewById(yo.getID("input_layout", "id")).getBackground();

                    if (back != null) {
                        entryBackground = back;
                        entryBackground.setColorFilter(others.getColor("ModChatEntry", -1), PorterDuff.Mode.MULTIPLY);
                    }
                }

                if (entryBackground != null)
                    return entryBackground;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        drawable.setColorFilter(others.getColor("ModChatEntry", others.getColor("BGColor", -1)), PorterDuff.Mode.MULTIPLY);
        return drawable;
    }

    /**
     * A null activity throws in runOnUiThread, and the catch swallows it, so no items are added.
     */
    public static void after_onCreateOptionsMenu(Menu menu) {

        try {
            activity.runOnUiThread(() -> addConvoMenuItems(menu));
        } catch (Exception e) {
        }

    }

    private static void addConvoMenuItems(Menu menu) {
        // Menu.add takes group, item id, order and title, so this value is the item id shared by
        // all four items, each with order 0; they differ by group id.
        int order = yo.getID("div2", "id");

        // Group chats only. The label shows the opposite action: the disable string when the
        // description is pinned.
        if (yo.getGroupBoolean())
            menu.add(Menu.FIRST + 20, order, 0, yo.getString("edit_group_description_dialog_title")
                    + " (" + yo.getString((isGroupDescPinned() ? "settings_two_factor_auth_disable" : "settings_two_factor_auth_enable")) + ")")
                    .setOnMenuItemClickListener(item -> onGroupDescToggleClick(item));

        menu.add(Menu.FIRST + 17, order, 0, yo.getID("search_web", "string")).setOnMenuItemClickListener(item -> onSearchWebClick(item));

        menu.add(Menu.FIRST + 18, order, 0, yo.getID("clearemoji", "string")).setOnMenuItemClickListener(item -> onClearEmojiClick(item));

        // The label reflects the chat's current lock state.
        menu.add(Menu.FIRST + 19, order, 0,
                yo.getID((LockUtils.isJIDLocked(yo.getCurr_sJid()) ? "unlock" : "lock"), "string")).setOnMenuItemClickListener(item -> onLockMenuClick(item));

        tintMenuIcons(menu);
    }

    private static void dismissDialog(DialogInterface v, int which) {
        v.dismiss();
    }

    /**
     * Runs the restart only when the file existed and a delete was attempted.
     */
    private static void deleteEmojiFile(DialogInterface v, int which) {
        File emojiFile = new File(yo.datafolder + "files/emoji");
        if (emojiFile.exists()) {
            emojiFile.delete();
            yo.rebootYo();
        }
    }

    /**
     * The three refreshers differ only in the delay lockWithReminders posts them with.
     */
    private static void refreshLockLabelsAt7s(Activity activity, String jid) {
        setLockLabels(activity, LockUtils.isJIDLocked(jid));
    }

    private static void refreshLockLabelsAt11s(Activity activity, String jid) {
        setLockLabels(activity, LockUtils.isJIDLocked(jid));
    }

    private static void refreshLockLabelsAt3s(Activity activity, String jid) {
        setLockLabels(activity, LockUtils.isJIDLocked(jid));
    }

    /**
     * Chooses the on or off title and icon resource names from the lock state.
     */
    private static void setLockLabels(Activity activity, boolean locked) {
        try {
            String title;
            String iconName;

            if (locked) {
                title = yo.getString("abc_capital_on");
                iconName = "ic_settings_account";
            } else {
                title = yo.getString("abc_capital_off");
                iconName = "ic_2fa_disable";
            }

            final int iconId = yo.getID(iconName, "drawable");
            ((TextView) activity.findViewById(yo.getID("modPasswordText", "id"))).setText(title);
            ((ImageView) activity.findViewById(yo.getID("modPasswordLogo", "id"))).setImageResource(iconId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resetting lockResult makes the next chat screen ask for the lock again.
     */
    public static void after_onDestroy(com.pelnerio.Conversation conversation) {
        lockResult = -1;
        if (entryBackground != null)
            entryBackground = null;
    }

    private static void openProfileFromView(String jid, View v) {
        activity.startActivity(profileIntent(jid));
    }

    /**
     * Opens the profile photo viewer for the given jid; openProfileFromView above does the same.
     */
    private static void openProfile(String jid, View v) {
        activity.startActivity(profileIntent(jid));
    }

    private static Intent profileIntent(String jid) {
        return new Intent(activity, ViewProfilePhoto.class).putExtra("jid", jid);
    }

    /**
     * Per-contact flag under "blockCalls_<jid>".
     */
    private static void saveBlockCallsToggle(String jid, CompoundButton v, boolean isChecked) {
        shp.setBooleanPriv("blockCalls_" + jid, isChecked);
    }

    /**
     * Acts only when the switch differs from the stored state: on applies the specific privacy,
     * off clears it.
     */
    private static void onPrivacyToggled(specPrivacy specP, CompoundButton v, boolean is) {
        if (is != yo.wantsSpecific()) {
            if (is) specP.action();
            else specP.clear();
        }
    }

    private static void savePrivToggle(String key, CompoundButton v, boolean isChecked) {
        shp.setBooleanPriv(key, isChecked);
    }

    private static void saveNameProfToggle(String key, CompoundButton v, boolean isChecked) {
        shp.setBooleanPriv(key, isChecked);
    }

    /**
     * Sets up the contact or group info screen from the intent's jid: privacy, name hiding, call
     * blocking, online toast and lock. Nested try blocks keep one missing view from skipping the
     * lock row.
     */
    public static void setChatInfo(Activity activity) {
        String mJID = readJidFromIntent(activity);
        yo.setCurr_sJid(mJID);

        try {
            String c_jid = yo.getCurr_sJid();

            try {
                specPrivacy mbPrv = new specPrivacy(activity, c_jid);

                try {
                    // This switch is looked up through others.getID, and a missing one is ignored.
                    mbPrv.setSW((SwitchCompat) activity.findViewById(others.getID("sprivacy_switch", "id")));
                } catch (Exception e) {
                }

                activity.findViewById(yo.getID("privacyOnly", "id")).setOnClickListener(mbPrv);

                SwitchCompat prv = (SwitchCompat) activity.findViewById(yo.getID("sprivacy_switch", "id"));
                prv.setChecked(yo.wantsSpecific());
                prv.setOnCheckedChangeListener((compoundButton, b) -> onPrivacyToggled(mbPrv, compoundButton, b));

                SwitchCompat namePrv = activity.findViewById(yo.getID("main_text", "id"));

                if (namePrv != null) {
                    // Force true this if mod config is On
                    if (yo.NameProf()) {
                        namePrv.setChecked(true);
                        namePrv.setEnabled(false);
                    } else {
                        String k = "NameProf_" + c_jid;
                        namePrv.setChecked(shp.getBooleanPriv(k));
                        namePrv.setOnCheckedChangeListener((compoundButton, b) -> saveNameProfToggle(k, compoundButton, b));
                    }

                }

                final boolean isgroup = yo.isGroupJid(c_jid);

                // Groups hide the div2 section; the call-block and online-toast switches are set
                // up only for individual chats.
                if (isgroup) {
                    activity.findViewById(yo.getID("div2", "id")).setVisibility(View.GONE);
                } else {
                    SwitchCompat callSpamPrv = activity.findViewById(yo.getID("call_spam_block", "id"));
                    callSpamPrv.setChecked(CallsPrivacy.isContactCustomBlocked(c_jid));
                    callSpamPrv.setOnCheckedChangeListener((compoundButton, b) -> saveBlockCallsToggle(c_jid, compoundButton, b));

                    SwitchCompat contactOnline = activity.findViewById(yo.getID("modC", "id"));

                    if (contactOnline != null) {
                        // When the global online toast is on, the switch is shown checked and
                        // disabled; otherwise it reads and saves a per-jid key.
                        if (yo.chats_show_contact_online_toast_check()) {
                            contactOnline.setChecked(true);
                            contactOnline.setEnabled(false);
                        } else {
                            String k = "chats_show_contact_online_toast_check_";
                            contactOnline.setChecked(shp.getBooleanPriv(k + c_jid));
                            contactOnline.setOnCheckedChangeListener((compoundButton, b) -> savePrivToggle(k + c_jid, compoundButton, b));
                        }
                    }
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }

            View passwd = activity.findViewById(yo.getID("modPassword", "id"));
            // The click handler uses the jid after stripJID, while the initial label is computed
            // from mJID as read from the intent.
            final String jid = yo.stripJID(mJID);
            passwd.setOnClickListener(v -> lockWithReminders(activity, jid, v));
            setLockLabels(activity, LockUtils.isJIDLocked(mJID));

        } catch (Exception e) {
        }
    }

    /**
     * Opens the lock flow, then refreshes the labels at 3.5, 7.5 and 11 seconds on the main
     * looper. The posted runnables hold the activity until they run.
     */
    private static void lockWithReminders(Activity yo, String jid, View view) {
        openLock(yo, jid);

        // refresh the lock labels a few times while the lock screen may still be open
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> refreshLockLabelsAt3s(yo, jid), 3500);
        handler.postDelayed(() -> refreshLockLabelsAt7s(yo, jid), 7500);
        handler.postDelayed(() -> refreshLockLabelsAt11s(yo, jid), 11000);
    }


    private static boolean onGroupDescToggleClick(MenuItem item) {

        // Flips the pin and then starts the activity again with its own intent and no transition
        // animation. This method does not finish the current instance.
        shp.setBooleanPriv(yo.getCurr_sJid() + "_group_desc_pinned", !isGroupDescPinned());

        if (activity != null) {
            activity.startActivity(activity.getIntent());
            activity.overridePendingTransition(0, 0);
        }

        return true;
    }

    private static boolean onSearchWebClick(MenuItem item) {
        yo.openWebImagePicker(activity);
        return true;
    }

    private static boolean onClearEmojiClick(MenuItem item) {
        // Captured in a local so the dialog uses the activity present at click time.
        final com.pelnerio.Conversation convo = activity;
        try {
            new AlertDialog.Builder(convo).setTitle(yo.getString("msg_store_confirm"))
                    .setMessage(yo.getString("clearemoji") + "?")
                    .setPositiveButton(android.R.string.ok, Conversation::deleteEmojiFile)
                    .setNegativeButton(android.R.string.cancel, Conversation::dismissDialog).create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    private static boolean onLockMenuClick(MenuItem item) {
        openLock(activity, yo.getCurr_sJid());
        return true;
    }

    /**
     * An unlocked chat shows the available lock types to set a new password. A locked chat opens
     * its own lock screen with disable set, so passing it removes the lock.
     */
    private static void openLock(Activity activity, String jid) {
        boolean locked = LockUtils.isJIDLocked(jid);
        LockOptions lockOptions = new LockOptions()
                .setConversation(true)
                .setJID(jid)
                .setDisableLock(locked)
                .setChangePass(!locked)
                .setPassedIntent(null)
                .setJustCloseAfterSuccess(true);

        if (!locked) {
            LockUtils.showAvailableLockTypes(activity, lockOptions);
        } else {
            Intent i = new Intent(activity, LockUtils.getLockTypeByJID(jid));
            i.putExtra("lockoptions", lockOptions.getBundle());
            activity.startActivity(i);
        }
    }

    /**
     * -1, opaque white, is taken to mean no tint. Only items with an action view are tinted, so
     * plain menu items added above are skipped.
     */
    private static void tintMenuIcons(Menu menu) {
        try {

            int color = yo.mainpagercolor();

            if (color == -1) {
                return;
            }
            for (int i = 0; i < menu.size(); i++) {
                View actionView = menu.getItem(i).getActionView();
                if (actionView instanceof ImageButton)
                    ((ImageButton)actionView).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                else if (actionView instanceof ImageView)
                    ((ImageView)actionView).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                else if (actionView instanceof ActionMenuItemView) {
                    final ActionMenuItemView actionMenuItem = (ActionMenuItemView)actionView;
                    // Posted so the item's drawables are read after its pending UI work.
                    actionMenuItem.post(() -> tintMenuItem(actionMenuItem, color));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tints the left compound drawable, index 0.
     */
    private static void tintMenuItem(ActionMenuItemView v, int color) {
        Drawable[] compoundDrawable = v.getCompoundDrawables();
        compoundDrawable[0].setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Toggles the second footer with a half-second horizontal slide. For example, with a width of
     * 300, hiding slides from 0 to -300 and showing slides from -300 back to 0.
     */
    public static void yowaEntryActions(View view) {
        try {
            LinearLayout footer = (LinearLayout) findConvoView("footer2");
            int visibility;
            TranslateAnimation animation;

            // slide the footer out to the left, or back in
            if (footer.getVisibility() == View.VISIBLE) {
                visibility = View.INVISIBLE;
                animation = new TranslateAnimation(0.0F, -footer.getWidth(), 0.0F, 0.0F);
            } else {
                animation = new TranslateAnimation(-footer.getWidth(), 0.0F, 0.0F, 0.0F);
                visibility = View.VISIBLE;
            }

            animation.setDuration(500);
            animation.setFillEnabled(true);
            // setFillAfter keeps the view at the animation's end position instead of jumping back.
            animation.setFillAfter(true);
            footer.startAnimation(animation);
            // Visibility is set right after the animation starts. When shown, the footer is
            // brought in front of its siblings.
            footer.setVisibility(visibility);

            if (visibility == View.VISIBLE)
                footer.bringToFront();

            // Each child follows the footer's visibility.
            for (int i = 0; i < footer.getChildCount(); i++)
                footer.getChildAt(i).setVisibility(visibility);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
