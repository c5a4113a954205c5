/*
 * Binds one call-log group row in the calls list: avatar or multi-contact thumbnail, title, date,
 * call count, selection state, call-type icon and a voice or video button. bind() reads the
 * CallLogGroup from the holder's current item and takes every shared helper from the CallsFragment
 * (contact manager, names, locale, loaders, selection sets). Because the holder can be rebound to
 * another group, each visibility that bind toggles is set on both paths. Listeners are likewise
 * replaced on each bind, so nothing from a previous group stays behind.
 */
package app.payments.transactiondetails;

import X.CallParticipant;
import android.view.View;
import android.widget.ImageView;

import com.pelnerio.CallsFragment;
import com.pelnerio.R;
import com.pelnerio.yo.yo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CallLogViewHolder extends CallRowViewHolder {

    /**
     * One listener is shared by the voice and video buttons and is built once per holder rather
     * than on every bind.
     */
    public final ClickListener callButtonListener;
    public final CallsFragment callsFragment;

    public CallLogViewHolder(CallsFragment callsFragment, View view) {
        super(callsFragment, view);
        this.callsFragment = callsFragment;
        this.callButtonListener = new CallButtonClickListener(this);
    }

    @Override
    public void bind() {
        final CallsFragment callsFragment = this.callsFragment;
        // The cast assumes the bound item is a CallLogItem; any other RowItem type throws
        // ClassCastException here.
        CallLogGroup callLogGroup = ((CallLogItem) item).group;
        Contact contact = callLogGroup.getContact();
        Assertions.checkNotNull(contact);
        // The class name, raw jid and timestamp together make the name distinct per group. For
        // example, two groups of the same contact differ only in the timestamp part after the
        // space.
        String transitionName = CallsFragment.class.getName() + ChatUtils.toRawString(contact.getJid()) + " " + callLogGroup.getTimestamp();
        ViewHelper.setTransitionName(contactPhoto, transitionName);
        boolean isGroupCall = callLogGroup.isGroupCall();
        // 0 is View.VISIBLE and 8 is View.GONE. Group calls show the multi-contact thumbnail,
        // single calls show the photo, and only group titles may wrap.
        multiContactThumbnail.setVisibility(isGroupCall ? 0 : 8);
        contactPhoto.setVisibility(isGroupCall ? 8 : 0);
        contactName.textView.setSingleLine(!isGroupCall);
        if (isGroupCall) {
            ArrayList<Contact> contacts = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            // Participants come from the group's first call only. The size is taken before the
            // loop, so it also counts participants that have no known contact.
            int size = callLogGroup.calls.get(0).getParticipants().size();
            List<CallParticipant> participants = callLogGroup.calls.get(0).getParticipants();
            // Sorting a subList reorders that range of the backing list in place. Index 0 keeps
            // its position, and the comparator decides which of the others reach the three named
            // slots.
            Collections.sort(participants.subList(1, participants.size()), new ParticipantComparator(callsFragment.contactManager, callsFragment.contactNames, callsFragment.nameHighlighter));
            // Only the first three participants are named; the rest are counted
            for (int i = 0; i < 3 && i < participants.size(); i++) {
                Contact participant = callsFragment.contactManager.findContact(participants.get(i).jid);
                // Participants with no contact are skipped, so names and contacts can hold fewer
                // than three entries.
                if (participant != null) {
                    names.add(callsFragment.contactNames.getDisplayName(participant));
                    contacts.add(participant);
                }
            }
            contactName.textView.setMaxLines(2);
            // Worked example: 5 participants gives the formatted title with the joined names and
            // an extra count of 5 - 3 = 2. With 3 or fewer participants, only the joined names are
            // shown.
            if (size > 3) {
                contactName.setText(callsFragment.locale.formatString(R.string.group_call_log_item_title, LocaleFormat.joinNames(callsFragment.locale, false, names), size - 3), callsFragment.nameHighlighter);
            } else {
                contactName.setText(LocaleFormat.joinNames(callsFragment.locale, false, names), callsFragment.nameHighlighter);
            }
            // The thumbnail receives only the participants whose contact was found, in sorted
            // order.
            multiContactThumbnail.setContacts(contacts, callsFragment.thumbnailLoader, callsFragment.thumbnailCache);
        } else {
            ContactPhotoLoader photoLoader = callsFragment.photoLoader;
            // A single call loads the contact photo into contactPhoto; the callback gets the
            // loader's context and the contact.
            photoLoader.loadPhoto(contact, contactPhoto, true, new AvatarCallback(photoLoader.options.context, contact));
            contactName.setContact(contact, callsFragment.nameHighlighter);
        }
        dateView.setText(LocaleFormat.formatTimestamp(callsFragment.locale, callLogGroup.getTimestamp()));
        int callCount = callLogGroup.calls.size();
        // A group of 3 calls shows "(3)", formatted with the fragment's locale. A single call
        // hides the count view.
        if (callCount > 1) {
            countView.setText(String.format(callsFragment.locale.getLocale(), "(%d)", Integer.valueOf(callCount)));
            yo.ChangeSize(countView, 2);
            countView.setVisibility(View.VISIBLE);
        } else {
            countView.setVisibility(View.GONE);
        }
        boolean selected = callsFragment.selectedKeys.contains(callLogGroup.getKey());
        // remove() returns true only while the key is still pending, so the check animates on the
        // first bind after the key was queued. Later binds show the same state without animating.
        boolean animate = callsFragment.pendingSelectionKeys.remove(callLogGroup.getKey());
        // Resource 0 clears the selection background when the row is not selected.
        this.rowView.setBackgroundResource(selected ? R.color.home_row_selection : 0);
        this.rowView.setSelected(selected);
        selectionCheck.showSelection(selected, animate);
        selectionCheck.setVisibility(selected ? 0 : 8);
        ViewHelper.setTransitionName(contactPhoto, transitionName);
        RowClickListener rowClickListener = new RowClickListener(callsFragment, this.item, this.rowView, selectionCheck);
        // The photo and the thumbnail share one long-click listener. Single clicks go to
        // RowClickListener on the photo and ThumbnailClickListener on the thumbnail.
        RowLongClickListener longClickListener = new RowLongClickListener(this, callLogGroup);
        contactPhoto.setOnClickListener(rowClickListener);
        contactPhoto.setOnLongClickListener(longClickListener);
        multiContactThumbnail.setOnClickListener(new ThumbnailClickListener(this));
        multiContactThumbnail.setOnLongClickListener(longClickListener);
        // Call types: 0 outgoing, 1 incoming, 2 missed
        ImageView imageView = this.callTypeIcon;
        int callType = callLogGroup.getCallType();
        // Types 0, 1 and 2 map to the out, incoming and missed drawables; any other type gets
        // resource 0, which leaves no image.
        int iconRes = callType != 0 ? callType != 1 ? callType != 2 ? 0 : R.drawable.call_missed : R.drawable.call_inc : R.drawable.call_out;
        imageView.setImageResource(iconRes);
        ImageView descriptionView = this.callTypeIcon;
        LocaleStrings locale = callsFragment.locale;
        int descriptionType = callLogGroup.getCallType();
        // This follows the same mapping as the icon. descriptionRes starts as missed_call and is
        // reset to 0 for any type other than 2.
        int descriptionRes;
        if (descriptionType != 0) {
            if (descriptionType != 1) {
                descriptionRes = R.string.missed_call;
                if (descriptionType != 2) {
                    descriptionRes = 0;
                }
            } else {
                descriptionRes = R.string.incoming_call;
            }
        } else {
            descriptionRes = R.string.outgoing_call;
        }
        descriptionView.setContentDescription(locale.getString(descriptionRes));
        // Both buttons carry this holder as their tag and share callButtonListener and the
        // fragment's touch listener.
        voiceCallButton.setTag(this);
        voiceCallButton.setOnClickListener(this.callButtonListener);
        voiceCallButton.setOnTouchListener(callsFragment.callButtonTouchListener);
        videoCallButton.setTag(this);
        videoCallButton.setOnClickListener(this.callButtonListener);
        videoCallButton.setOnTouchListener(callsFragment.callButtonTouchListener);
        // Exactly one call button is visible: video for video-call groups, voice otherwise. The
        // early return skips the voice-path visibility lines.
        if (callLogGroup.isVideoCall()) {
            voiceCallButton.setVisibility(View.GONE);
            videoCallButton.setVisibility(View.VISIBLE);
            return;
        }
        videoCallButton.setVisibility(View.GONE);
        voiceCallButton.setVisibility(View.VISIBLE);
    }
}
