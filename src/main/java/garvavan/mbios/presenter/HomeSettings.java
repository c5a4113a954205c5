/*
 * Hides and reveals three groups of home-screen preferences on a PreferenceFragment's screen:
 * drawer, conversation list and status bar. The constructor only keeps the fragment. init()
 * captures the screen, looks each preference up by key and removes it, so all three groups start
 * hidden. showDrawer, showListItem and showStatusItem then add or remove a whole group through the
 * stored references, which are null until init() has run.
 */
package garvavan.mbios.presenter;

import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

public class HomeSettings {
    /**
     * Set by init(); every show method reads it.
     */
    PreferenceScreen mScreen;
    PreferenceFragment mFragment;
    /**
     * Drawer group of five toggled by showDrawer, including both the cover switch and the cover
     * picker.
     */
    Preference mDrawerBg,mDrawerTitle,mDrawerLabel,mDrawerCover,mCoverPick;
    /**
     * Conversation-list group of fourteen, all toggled together by showListItem.
     */
    Preference mSquare,mRowSize,mDivider,mMsgColor,mContact,mOnline,mLastSeen,mBadgeBg,mBadgeText,mRowStyle,mRowCard,mCardTrans,mThumBorder,mCardEnbl;
    /**
     * Status-bar group of five toggled by showStatusItem.
     */
    Preference sTitle,sSeen,sUnseen,sBg,sText;

   /**
    * Stores the fragment only; the screen and preferences are read later in init().
    */
   public  HomeSettings(PreferenceFragment fragment){

       this.mFragment = fragment;

   }

    /**
     * Call this once the fragment's preferences are loaded. Every preference is looked up before
     * it is removed, because after removal its key no longer resolves on this fragment.
     */
    public void init(){
        mScreen = mFragment.getPreferenceScreen();
        mDrawerBg = mFragment.findPreference("key_drawer_bg_picker");
        mDrawerTitle = mFragment.findPreference("key_drawer_title_picker");
        mDrawerLabel = mFragment.findPreference("key_drawer_label_picker");
        mDrawerCover = mFragment.findPreference("key_enable_cover");
        mCoverPick = mFragment.findPreference("key_pref_cover");

        // Hidden from the start; showDrawer(true) adds them back from these fields.
        mScreen.removePreference(mDrawerBg);
        mScreen.removePreference(mDrawerTitle);
        mScreen.removePreference(mDrawerLabel);
        mScreen.removePreference(mCoverPick);
        mScreen.removePreference(mDrawerCover);

        // conversation list

        mSquare = mFragment.findPreference("square_photo_ratio_picker");
        mRowSize = mFragment.findPreference("row_resizer");
        mDivider = mFragment.findPreference("Hide_div");
        mMsgColor = mFragment.findPreference("ModConTextColor");
        mContact = mFragment.findPreference("ModContactNameColor");
        mOnline = mFragment.findPreference("ModOnlineColor");
        mLastSeen = mFragment.findPreference("ModlastseenColor");
        mBadgeBg = mFragment.findPreference("HomeCounterBK");
        mBadgeText = mFragment.findPreference("HomeCounterText");
        mRowStyle = mFragment.findPreference("key_conversations_row");
        mRowCard = mFragment.findPreference("key_card_color_picker");
        mCardTrans = mFragment.findPreference("key_card_transparent");
        mThumBorder = mFragment.findPreference("key_thumbborder_enable");
        mCardEnbl = mFragment.findPreference("key_enable_card");

        mScreen.removePreference(mCardEnbl);
        mScreen.removePreference(mSquare);
        mScreen.removePreference(mRowSize);
        mScreen.removePreference(mDivider);
        mScreen.removePreference(mMsgColor);
        mScreen.removePreference(mContact);
        mScreen.removePreference(mOnline);
        mScreen.removePreference(mLastSeen);
        mScreen.removePreference(mBadgeBg);
        mScreen.removePreference(mBadgeText);
        mScreen.removePreference(mRowStyle);
        mScreen.removePreference(mRowCard);
        mScreen.removePreference(mCardTrans);
        mScreen.removePreference(mThumBorder);

        // status

        sTitle = mFragment.findPreference("key_status_title_picker");
        sSeen= mFragment.findPreference("key_status_seen_picker");
        sUnseen = mFragment.findPreference("key_status_unseen_picker");
        sBg = mFragment.findPreference("statuses_bar_bg_picker");
        sText= mFragment.findPreference("statuses_bar_text_picker");

           mScreen.removePreference(sTitle);
           mScreen.removePreference(sSeen);
           mScreen.removePreference(sUnseen);
           mScreen.removePreference(sBg);
           mScreen.removePreference(sText);
       }

  /**
   * true adds the five drawer items in this sequence, and false removes them.
   */
  public void showDrawer(boolean set){

      if( set){
          mScreen.addPreference(mDrawerBg);
          mScreen.addPreference(mDrawerTitle);
          mScreen.addPreference(mDrawerLabel);
          mScreen.addPreference(mDrawerCover);
          mScreen.addPreference(mCoverPick);
      }else {
          mScreen.removePreference(mDrawerBg);
          mScreen.removePreference(mDrawerTitle);
          mScreen.removePreference(mDrawerLabel);
          mScreen.removePreference(mDrawerCover);
          mScreen.removePreference(mCoverPick);
      }

  }

  /**
   * Adds or removes all fourteen conversation-list items together. None of them is toggled on its
   * own, so card-only settings such as the card colour and transparency items appear whenever the
   * list group does.
   */
  public void showListItem(boolean set){

            if( set){
                mScreen.addPreference(mCardEnbl);
                mScreen.addPreference(mSquare);
                mScreen.addPreference(mRowSize);
                mScreen.addPreference(mDivider);
                mScreen.addPreference(mMsgColor);
                mScreen.addPreference(mContact);
                mScreen.addPreference(mOnline);
                mScreen.addPreference(mLastSeen);
                mScreen.addPreference(mBadgeBg);
                mScreen.addPreference(mBadgeText);
                mScreen.addPreference(mRowStyle);
                mScreen.addPreference(mRowCard);
                mScreen.addPreference(mCardTrans);
                mScreen.addPreference(mThumBorder);
            }else {
                mScreen.removePreference(mCardEnbl);
                mScreen.removePreference(mSquare);
                mScreen.removePreference(mRowSize);
                mScreen.removePreference(mDivider);
                mScreen.removePreference(mMsgColor);
                mScreen.removePreference(mContact);
                mScreen.removePreference(mOnline);
                mScreen.removePreference(mLastSeen);
                mScreen.removePreference(mBadgeBg);
                mScreen.removePreference(mBadgeText);
                mScreen.removePreference(mRowStyle);
                mScreen.removePreference(mRowCard);
                mScreen.removePreference(mCardTrans);
                mScreen.removePreference(mThumBorder);
            }
    }

    /**
     * Same toggle for the five status-bar items. Nothing records which state was last set, so
     * callers must track whether the group is shown.
     */
    public void showStatusItem(boolean set){

        if( set){
            mScreen.addPreference(sTitle);
           mScreen.addPreference(sSeen);
           mScreen.addPreference(sUnseen);
           mScreen.addPreference(sBg);
          mScreen.addPreference(sText);
        }else {
            mScreen.removePreference(sTitle);
            mScreen.removePreference(sSeen);
            mScreen.removePreference(sUnseen);
            mScreen.removePreference(sBg);
            mScreen.removePreference(sText);
        }

    }
}
