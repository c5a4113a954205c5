/*
 * Hides and reveals groups of chat-appearance preferences on a PreferenceFragment's screen. The
 * constructor only stores the fragment; init() must run once the fragment has its preference
 * screen, because it captures that screen, looks each preference up by key and removes it, so
 * every group starts hidden. The three show methods then add or remove a whole group at once,
 * using the same stored screen and references. Calling any of them before init() would work on
 * null fields. Keeping the references is what makes re-adding possible, since a removed preference
 * is no longer part of the screen's hierarchy.
 */
package garvavan.mbios.presenter;

import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

public class ChatSettings {

    /**
     * Captured in init() and null until then; every add and remove in the show methods goes
     * through it.
     */
    PreferenceScreen mScreen;
    PreferenceFragment mFragment;
    /**
     * Emoji-popup group toggled together by showEmojiItem; five chat items (date divider, date
     * bubble, participant name, voice button, seekbar) also belong to this group.
     */
    Preference emHeader,emHeaderIcon,emBg,bInfoText,bInfoBg,bParticipan,bNotePlayBtn,bNotePlaying;
    /**
     * Bubble group toggled by showBubleItem: six right and left bubble items plus the
     * deleted-message icon, hyperlink and four quote items.
     */
    Preference bRight,bRightTime,bRightText,bLeft,bLeftTime,bLeftText,bDeleteIcon,bLink,bQuoteDiv,bQuoteName,bQuoteMsg,bQuoteBg;
    /**
     * Entry-bar group of eight items, all toggled by showEntryItem.
     */
    Preference eBg,eText,eEntry,eIcon,eEntryT,eSendIcon,eSendBg,eCustom;

   /**
    * Only stores the fragment; no preference is looked up or changed until init().
    */
   public  ChatSettings(PreferenceFragment fragment){
       this.mFragment = fragment;
   }

   /**
    * Must run after the fragment's preferences are loaded, because getPreferenceScreen() and
    * findPreference() read them. Each lookup happens before its group is removed: once removed, a
    * preference can no longer be found by key on this fragment.
    */
   public void init(){
        mScreen = mFragment.getPreferenceScreen();
        emHeader = mFragment.findPreference("emojipopup_header");
        emHeaderIcon = mFragment.findPreference("emojipopup_icons");
        emBg = mFragment.findPreference("emojipopup_body");
        //chat
        bInfoText = mFragment.findPreference("date_divider_color_picker");
        bInfoBg = mFragment.findPreference("date_bubble_color_picker");
        bParticipan = mFragment.findPreference("participant_name_color_picker");
        bNotePlayBtn = mFragment.findPreference("btn_voice_color_chat_picker");
        bNotePlaying = mFragment.findPreference("seekbar_color_chat_picker");

        // Removal starts the group hidden; the field keeps the reference that showEmojiItem(true)
        // later adds back.
        mScreen.removePreference(emHeader);
        mScreen.removePreference(emHeaderIcon);
        mScreen.removePreference(emBg);
        mScreen.removePreference(bInfoText);
        mScreen.removePreference(bInfoBg);
        mScreen.removePreference(bParticipan);
        mScreen.removePreference(bNotePlayBtn);
        mScreen.removePreference(bNotePlaying);


       // Bubbles
        bRight = mFragment.findPreference("ModChatRightBubble");
        bRightTime = mFragment.findPreference("date_right_color");
        bRightText = mFragment.findPreference("ModChatBubbleText");
        bLeft = mFragment.findPreference("ModChatLeftBubble");
        bLeftText = mFragment.findPreference("ModChatBubbleTextLeft");
        bLeftTime = mFragment.findPreference("date_left_color");

        mScreen.removePreference(bRight);
        mScreen.removePreference(bRightText);
        mScreen.removePreference(bRightTime);
        mScreen.removePreference(bLeft);
        mScreen.removePreference(bLeftText);
        mScreen.removePreference(bLeftTime);

        bDeleteIcon = mFragment.findPreference("rvkdmsg_icon_color");
        bLink = mFragment.findPreference("ModChatBubbleHyperlinks");
        bQuoteDiv = mFragment.findPreference("quoted_divider_picker");
        bQuoteName = mFragment.findPreference("quoted_name_picker");
        bQuoteMsg = mFragment.findPreference("quoted_text_picker");
        bQuoteBg = mFragment.findPreference("quoted_bg_picker");

        mScreen.removePreference(bDeleteIcon);
        mScreen.removePreference(bLink);
        mScreen.removePreference(bQuoteDiv);
        mScreen.removePreference(bQuoteName);
        mScreen.removePreference(bQuoteMsg);
        mScreen.removePreference(bQuoteBg);

        // Entry
        eBg = mFragment.findPreference("ModChatGStatusB");
        eText = mFragment.findPreference("ModChatGStatusT");
        eCustom = mFragment.findPreference("BGColor");
        eEntry = mFragment.findPreference("ModChatEntry");
        eIcon = mFragment.findPreference("ModChatBtnColor");
        eEntryT = mFragment.findPreference("ModChatTextColor");
        eSendIcon= mFragment.findPreference("ModChaSendColor");
        eSendBg = mFragment.findPreference("ModChaSendBKColor");

        mScreen.removePreference(eBg);
        mScreen.removePreference(eText);
        mScreen.removePreference(eCustom);
        mScreen.removePreference(eEntry);
        mScreen.removePreference(eIcon);
        mScreen.removePreference(eEntryT);
        mScreen.removePreference(eSendIcon);
        mScreen.removePreference(eSendBg);

    }

    /**
     * true adds the eight emoji and chat-info items back to the screen, and false removes them;
     * these are the same eight that init() hid.
     */
    public void showEmojiItem(boolean set){
       if( set){
           mScreen.addPreference(emHeader);
           mScreen.addPreference(emHeaderIcon);
           mScreen.addPreference(emBg);
           mScreen.addPreference(bInfoText);
           mScreen.addPreference(bInfoBg);
           mScreen.addPreference(bParticipan);
           mScreen.addPreference(bNotePlayBtn);
           mScreen.addPreference(bNotePlaying);
        }else {
           mScreen.removePreference(emHeader);
           mScreen.removePreference(emHeaderIcon);
           mScreen.removePreference(emBg);
           mScreen.removePreference(bInfoText);
           mScreen.removePreference(bInfoBg);
           mScreen.removePreference(bParticipan);
           mScreen.removePreference(bNotePlayBtn);
           mScreen.removePreference(bNotePlaying);
       }

    }

    /**
     * true adds all twelve bubble, link, deleted-icon and quote items, and false removes them.
     * Nothing records which state was last set, so the caller must track whether the group is
     * showing.
     */
    public void showBubleItem(boolean set){
        if( set){
            mScreen.addPreference(bRight);
            mScreen.addPreference(bRightText);
            mScreen.addPreference(bRightTime);
            mScreen.addPreference(bLeft);
            mScreen.addPreference(bLeftText);
            mScreen.addPreference(bLeftTime);
            mScreen.addPreference(bDeleteIcon);
            mScreen.addPreference(bLink);
            mScreen.addPreference(bQuoteDiv);
            mScreen.addPreference(bQuoteName);
            mScreen.addPreference(bQuoteMsg);
            mScreen.addPreference(bQuoteBg);
        }else {
            mScreen.removePreference(bRight);
            mScreen.removePreference(bRightText);
            mScreen.removePreference(bRightTime);
            mScreen.removePreference(bLeft);
            mScreen.removePreference(bLeftText);
            mScreen.removePreference(bLeftTime);
            mScreen.removePreference(bDeleteIcon);
            mScreen.removePreference(bLink);
            mScreen.removePreference(bQuoteDiv);
            mScreen.removePreference(bQuoteName);
            mScreen.removePreference(bQuoteMsg);
            mScreen.removePreference(bQuoteBg);
        }

    }

    /**
     * Same add-or-remove toggle for the eight entry-bar items; init() must have filled the fields
     * first.
     */
    public void showEntryItem(boolean set){

        if(set){
            mScreen.addPreference(eBg);
            mScreen.addPreference(eText);
            mScreen.addPreference(eCustom);
            mScreen.addPreference(eEntry);
            mScreen.addPreference(eIcon);
            mScreen.addPreference(eEntryT);
            mScreen.addPreference(eSendIcon);
            mScreen.addPreference(eSendBg);
        }else {
            mScreen.removePreference(eBg);
            mScreen.removePreference(eText);
            mScreen.removePreference(eCustom);
            mScreen.removePreference(eEntry);
            mScreen.removePreference(eIcon);
            mScreen.removePreference(eEntryT);
            mScreen.removePreference(eSendIcon);
            mScreen.removePreference(eSendBg);
        }


    }



}
