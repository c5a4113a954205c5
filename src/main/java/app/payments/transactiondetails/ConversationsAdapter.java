/*
 * Feeds the conversations list of a ConversationsFragment, reading every row from the fragment's
 * items list and turning each into either a section header or a conversation row. A row view is
 * inflated once, its child views are kept in a ConversationRowHolder stored as the view's tag, and
 * the fragment's rowBinder fills it on each getView call. The bind methods below fill a holder for
 * a full chat, a placeholder chat item, a contact or a loading skeleton, and each resets the views
 * it touches because rows are recycled. State is shared with the fragment (selection sets,
 * highlighted chat, formatters, stores) and with this adapter's search highlights.
 */
package app.payments.transactiondetails;

import X.ListItem;
import X.AccessibilityUtils;
import X.GroupInfo;
import X.CallMessage;
import X.GroupJid;
import X.Jid;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.ListFragment;

import com.pelnerio.ConversationsFragment;
import com.pelnerio.R;
import com.pelnerio.SelectionCheckView;
import com.lanvedor.TextEmojiLabel;
import com.pelnerio.payments.ui.PaymentsIconView;
import com.pelnerio.yo.Conversation;
import com.pelnerio.yo.yo;
import com.pelnerio.youbasha.others;

import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * Holds no row data of its own: counts, items and ids are read live from fragment.items, so a
 * change to that list shows up on the next getCount or getView call. Filterable routes the list's
 * text filtering through ConversationsFilter.
 */
public class ConversationsAdapter extends BaseAdapter implements Filterable {
    /**
     * Created once per adapter and returned by every getFilter call; it receives this adapter as
     * its first argument.
     */
    public final Filter filter = new ConversationsFilter(this, null);
    public final ConversationsFragment fragment;
    /**
     * Search terms handed to nameView.setName and to bindMessagePreview so matching text can be
     * marked; bindConversation passes them for the name only and null for the preview.
     */
    public ArrayList<String> highlights = new ArrayList<>();
    /**
     * Its query is read by isEmpty to decide whether an empty list counts as empty.
     */
    public SearchState searchState = new SearchState();

    public ConversationsAdapter(ConversationsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Tells the list view that getItemId values keep naming the same item across data changes;
     * those ids come from hashCode below.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getCount() {
        return this.fragment.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.fragment.items.get(position);
    }

    /**
     * Widens the item's int hashCode to long, so an id is only as stable as the item's hashCode
     * across refreshes, and two items with equal hash codes share an id.
     */
    @Override
    public long getItemId(int position) {
        return (long) this.fragment.items.get(position).hashCode();
    }

    /**
     * Headers and conversation-style rows are recycled in separate pools; getItemViewType must
     * return 0 or 1 to stay inside this count.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * 1 marks a SectionHeader and 0 everything else, so any convertView handed back to getView was
     * built for the same kind of item.
     */
    @Override
    public int getItemViewType(int pos) {
        return this.fragment.items.get(pos) instanceof SectionHeader ? 1 : 0;
    }

    /**
     * Headers are handled first and returned early. Every other item uses the conversations_row
     * layout with a holder: a new view has each child looked up once, while a recycled view takes
     * its holder from the tag, which holds because getItemViewType keeps headers and rows in
     * separate pools.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConversationRowHolder conversationRowHolder;
        ListItem item = this.fragment.items.get(position);
        if (item instanceof SectionHeader) {
            // Inflates only when no recycled header view is supplied; the check asserts the
            // fragment is attached to an activity.
            if (convertView == null) {
                Activity activity = this.fragment.getActivity();
                Assertions.checkNotNull(activity);
                convertView = activity.getLayoutInflater().inflate(R.layout.list_section, parent, false);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.title);
            AccessibilityUtils.applyTitleStyle(textView);
            textView.setText(((SectionHeader) item).title);
            return convertView;
        }
        // A fresh row looks up each child view once and keeps it in the holder, so later binds
        // avoid findViewById.
        if (convertView == null) {
            conversationRowHolder = new ConversationRowHolder();
            // Inflated through LayoutInflaterHelper with the fragment's locale, after the layout
            // id passes through yo.HomeStyle.
            convertView = LayoutInflaterHelper.inflate(this.fragment.locale, this.fragment.getLayoutInflater(), yo.HomeStyle(R.layout.conversations_row), parent, false);
            conversationRowHolder.rowContainer = convertView.findViewById(R.id.contact_row_container);
            conversationRowHolder.nameView = new RowTitleView(convertView, R.id.conversations_row_contact_name);
            others.hContactName(conversationRowHolder.nameView.label);
            AccessibilityUtils.applyTitleStyle(conversationRowHolder.nameView.label);
            conversationRowHolder.progressBar = convertView.findViewById(R.id.progressbar_small);
            conversationRowHolder.photoView = (ImageView) convertView.findViewById(R.id.contact_photo);
            conversationRowHolder.contactSelector = convertView.findViewById(R.id.contact_selector);
            TextEmojiLabel textEmojiLabel = (TextEmojiLabel) convertView.findViewById(R.id.single_msg_tv);
            yo.ChangeSize(textEmojiLabel, 2);
            conversationRowHolder.messageView = textEmojiLabel;
            textEmojiLabel = (TextEmojiLabel) convertView.findViewById(R.id.msg_from_tv);
            yo.ChangeSize(textEmojiLabel, 2);
            conversationRowHolder.senderView = textEmojiLabel;
            conversationRowHolder.cs = (TextView) convertView.findViewById(yo.getContactStatusStr());
            TextView textView2 = (TextView) convertView.findViewById(R.id.conversations_row_message_count);
            others.setHomeCounterBK(textView2);
            others.hRowColors(convertView);
            conversationRowHolder.unreadCountView = textView2;

            conversationRowHolder.statusIndicator = (ImageView) convertView.findViewById(R.id.status_indicator);
            conversationRowHolder.mediaIndicator = (ImageView) convertView.findViewById(R.id.media_indicator);
            conversationRowHolder.paymentsIndicator = (PaymentsIconView) convertView.findViewById(R.id.payments_indicator);
            conversationRowHolder.muteIndicator = (ImageView) convertView.findViewById(R.id.mute_indicator);
            conversationRowHolder.pinIndicator = (ImageView) convertView.findViewById(R.id.pin_indicator);
            conversationRowHolder.liveLocationIndicator = (ImageView) convertView.findViewById(R.id.live_location_indicator);
            conversationRowHolder.archivedIndicator = convertView.findViewById(R.id.archived_indicator);

            textView2 = (TextView) convertView.findViewById(R.id.conversations_row_date);
            yo.ChangeSize(textView2, 4);
            conversationRowHolder.dateView = textView2;
            conversationRowHolder.selectionCheck = (SelectionCheckView) convertView.findViewById(R.id.selection_check);
        } else {
            conversationRowHolder = (ConversationRowHolder) convertView.getTag();
        }
        // The holder is pointed at the current item and re-attached as the tag on every call, for
        // new and reused views alike.
        conversationRowHolder.item = item;
        convertView.setTag(conversationRowHolder);
        // Clears whatever tag an earlier binding left on the avatar before the binder runs.
        conversationRowHolder.photoView.setTag(null);
        RowBinder rowBinder = this.fragment.rowBinder;
        // ensureList makes sure mList exists before its first visible position is read; the binder
        // gets true only when position 0 is the first visible row.
        this.fragment.ensureList();
        rowBinder.bind(convertView, item, conversationRowHolder, ((ListFragment) this.fragment).mList.getFirstVisiblePosition() == 0);
        // Locale adjustments run last, after binding has set texts and visibility.
        ConversationsFragment.applyLocaleToRow(this.fragment.locale, convertView);
        return convertView;
    }

    /**
     * Reports empty only when there are no items and either the fragment has no chats or a search
     * query is active. Example: no items, chatCount 4 and an empty query give false; the same with
     * query "ab" gives true.
     */
    @Override
    public boolean isEmpty() {
        return super.isEmpty() && (this.fragment.chatCount == 0 || !TextUtils.isEmpty(this.searchState.query));
    }

    @Override
    public Filter getFilter() {
        return this.filter;
    }

    /**
     * Binds a row for a chat section item: it indents the row by list_row_padding on the start
     * side, hides the selector and every indicator, disables the avatar and drops its click and
     * long-click listeners, then shows the chat name and the preview of row.message with the
     * adapter's search highlights.
     */
    public static void bindPlaceholderRow(ConversationsAdapter conversationsAdapter, ChatSectionItem row, Contact contact, Contact senderContact, ConversationRowHolder holder) {
        ConversationsFragment conversationsFragment = conversationsAdapter.fragment;
        LayoutInflaterHelper.setPaddingRelative(conversationsFragment.locale, holder.rowContainer, conversationsFragment.getResources().getDimensionPixelSize(R.dimen.list_row_padding), 0, 0, 0);
        holder.contactSelector.setVisibility(View.GONE);
        holder.unreadCountView.setVisibility(View.GONE);
        holder.statusIndicator.setVisibility(View.GONE);
        holder.mediaIndicator.setVisibility(View.GONE);
        holder.pinIndicator.setVisibility(View.GONE);
        holder.muteIndicator.setVisibility(View.GONE);
        holder.liveLocationIndicator.setVisibility(View.GONE);
        holder.archivedIndicator.setVisibility(View.GONE);
        holder.messageView.setVisibility(View.VISIBLE);
        TextView textView = holder.dateView;
        Context context = conversationsAdapter.fragment.getContext();
        Assertions.checkNotNull(context);
        ContextCompat.getColor(context, R.color.list_item_sub_title);
        holder.dateView.setVisibility(View.VISIBLE);
        TextEmojiLabel textEmojiLabel = holder.messageView;
        ContextCompat.getColor(conversationsAdapter.fragment.getContext(), R.color.list_item_sub_title);
        // Any placeholder left on a recycled view, such as those bindLoadingRow sets, is cleared
        // before real text goes in.
        holder.messageView.resetPlaceholder();
        holder.nameView.label.resetPlaceholder();
        holder.photoView.setEnabled(false);
        holder.contactSelector.setOnClickListener(null);
        holder.photoView.setOnClickListener(null);
        holder.contactSelector.setOnLongClickListener(null);
        holder.photoView.setOnLongClickListener(null);
        String name;
        // A group without a name of its own gets a name built from its group jid; every other
        // contact uses the formatter's display name. bindConversation and bindContactRow apply the
        // same rule.
        if (contact.isGroup() && TextUtils.isEmpty(contact.name)) {
            ChatNameFormatter chatNameFormatter = conversationsAdapter.fragment.nameFormatter;
            Jid groupJid = contact.getJidOfType(GroupJid.class);
            Assertions.checkNotNull(groupJid);
            name = chatNameFormatter.getGroupName((GroupInfo) groupJid);
        } else {
            name = conversationsAdapter.fragment.nameFormatter.getDisplayName(contact);
        }
        // Null highlights leave the name unmarked here, while the preview below does get the
        // adapter's highlights.
        holder.nameView.setName(name, null);
        holder.nameView.setContact(contact, null, null);
        conversationsAdapter.bindMessagePreview(row.message, senderContact, holder, conversationsAdapter.highlights);
    }

    /**
     * Fills a full chat row: avatar, selection state, click handling, name, unread badge, preview,
     * indicators, composing text and date color, and flashes the row once when it is the
     * fragment's highlighted chat. contact is the chat, contact2 is passed on as the preview's
     * sender, paymentMessage is the message previewed, and muted and pinned drive their icons.
     */
    public static void bindConversation(ConversationsAdapter conversationsAdapter, ChatItem chatItem, Contact contact, Contact contact2, PaymentMessage paymentMessage, boolean muted, boolean pinned, ConversationRowHolder holder) {
        int backgroundSelection;
        holder.rowContainer.setVisibility(View.VISIBLE);
        // Zero padding undoes the start padding a recycled view may carry from bindPlaceholderRow.
        holder.rowContainer.setPadding(0, 0, 0, 0);
        holder.nameView.label.resetPlaceholder();
        holder.messageView.resetPlaceholder();
        // The contact must carry a Chat jid; the check stops binding when it does not.
        Jid chatJid = contact.getJidOfType(Chat.class);
        Assertions.checkNotNull(chatJid);
        Chat chat = (Chat) chatJid;
        AvatarLoader avatarLoader = conversationsAdapter.fragment.avatarLoader;
        avatarLoader.bindAvatar(contact, holder.photoView, true, new AvatarCallback(avatarLoader.cacheHolder.avatarCache, contact));

        boolean selected;
        SelectionCheckView selectionCheckView;
        boolean unselecting;
        // Selection comes from fragment.selectedChats. Calling remove on pendingDeselect both
        // reads and clears the chat's pending flag, so a true value reaches setChecked on one bind
        // only.
        selected = conversationsAdapter.fragment.selectedChats.contains(chat);
        unselecting = conversationsAdapter.fragment.pendingDeselect.remove(chat);
        if (selected) {
            backgroundSelection = R.color.home_row_selection;
        } else {
            backgroundSelection = 0;
        }
        // Resource 0 removes any selection background a recycled row carried.
        holder.rowContainer.setBackgroundResource(backgroundSelection);
        // The check view gets the same setChecked call in both branches; only its visibility
        // differs.
        if (selected) {
            selectionCheckView = holder.selectionCheck;
            selectionCheckView.setChecked(selected, unselecting);
            holder.selectionCheck.setVisibility(View.VISIBLE);
        } else {
            selectionCheckView = holder.selectionCheck;
            selectionCheckView.setChecked(selected, unselecting);
            holder.selectionCheck.setVisibility(View.GONE);
        }
        // Disabled chats get a disabled avatar and no click listeners, and since
        // onLongClickListener stays null they also get no long-click listeners below.
        boolean frozen = ChatUtils.isDisabledChat(chat);
        RowLongClickListener onLongClickListener = null;
        final RowClickListener chatRowClickListener;
        if (frozen) {
            holder.photoView.setEnabled(false);
            holder.contactSelector.setOnClickListener(null);
            holder.photoView.setOnClickListener(null);
        } else {
            holder.selectionCheck.setEnabled(true);
            holder.photoView.setEnabled(true);
            // Joins the fragment class name with the chat's raw string, so each chat's avatar gets
            // its own shared-element transition name.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(ConversationsFragment.class.getName());
            stringBuilder.append(ChatUtils.getRawString(chat));
            String transitionName = stringBuilder.toString();
            ViewCompat.setTransitionName(holder.photoView, transitionName);
            // One click listener serves both the row selector and the avatar; the long-click
            // listener also gets the adapter and holder.
            chatRowClickListener = new RowClickListener(conversationsAdapter.fragment, chat, holder.rowContainer, holder.selectionCheck);
            onLongClickListener = new RowLongClickListener(conversationsAdapter, chat, holder);
            holder.contactSelector.setOnClickListener(chatRowClickListener);
            holder.photoView.setOnClickListener(chatRowClickListener);
        }
        holder.contactSelector.setOnLongClickListener(onLongClickListener);
        holder.photoView.setOnLongClickListener(onLongClickListener);
        // Views that other bind methods hide are made visible again before the steps below decide
        // what to hide for this chat.
        holder.contactSelector.setVisibility(View.VISIBLE);
        holder.messageView.setVisibility(View.VISIBLE);
        holder.senderView.setVisibility(View.VISIBLE);
        holder.dateView.setVisibility(View.VISIBLE);
        holder.unreadCountView.setVisibility(View.VISIBLE);
        holder.statusIndicator.setVisibility(View.VISIBLE);
        holder.mediaIndicator.setVisibility(View.VISIBLE);
        holder.nameView.label.setPadding(0, 0, 0, 0);
        String name;
        if (contact.isGroup() && TextUtils.isEmpty(contact.name)) {
            ChatNameFormatter chatNameFormatter = conversationsAdapter.fragment.nameFormatter;
            Jid groupJid = contact.getJidOfType(GroupJid.class);
            Assertions.checkNotNull(groupJid);
            name = chatNameFormatter.getGroupName((GroupInfo) groupJid);
        } else {
            name = conversationsAdapter.fragment.nameFormatter.getDisplayName(contact);
        }
        // Unlike the placeholder row, the name here is marked with the adapter's search
        // highlights.
        holder.nameView.setName(name, conversationsAdapter.highlights);
        ConversationsFragment conversationsFragment = conversationsAdapter.fragment;
        yo.setStatusText(contact, holder.cs);
        // A positive count shows that number, -1 shows an empty badge described as marked unread,
        // and any other value hides the badge. Example: 3 shows "3" formatted by the locale's
        // NumberFormat, with a plural content description.
        int readCount = conversationsFragment.chatStore.getUnreadCount(chat);
        String statusMessage;
        TextView textView;
        if (readCount > 0) {
            textView = holder.unreadCountView;
            NumberFormat numberFormat = conversationsAdapter.fragment.locale.getNumberFormat();
            long count = (long) readCount;
            textView.setText(numberFormat.format(count));
            holder.unreadCountView.setContentDescription(conversationsAdapter.fragment.locale.getQuantityString(R.plurals.unread_message_count, count, readCount));
            holder.unreadCountView.setVisibility(View.VISIBLE);
            textView = holder.unreadCountView;
            Context unreadContext = conversationsAdapter.fragment.getContext();
            Assertions.checkNotNull(unreadContext);
            int unreadColor = ContextCompat.getColor(unreadContext, R.color.unread_indicator);
            new UnreadTint(unreadColor);
        } else if (readCount == -1) {
            holder.unreadCountView.setText("");
            holder.unreadCountView.setContentDescription(conversationsAdapter.fragment.locale.getString(R.string.marked_unread));
            holder.unreadCountView.setVisibility(View.VISIBLE);
            textView = holder.unreadCountView;
            Context unreadContext = conversationsAdapter.fragment.getContext();
            Assertions.checkNotNull(unreadContext);
            int unreadColor = ContextCompat.getColor(unreadContext, R.color.unread_indicator);
            new UnreadTint(unreadColor);
        } else {
            holder.unreadCountView.setVisibility(View.GONE);
            holder.cs.setVisibility(View.GONE);
        }
        // For system messages of type 2 and 3, the message text replaces the name label;
        // bindMessagePreview then shows the fixed in-progress or completed string for those same
        // types.
        if (paymentMessage instanceof SystemMessage) {
            int systemType = ((SystemMessage) paymentMessage).type;
            if (systemType == 2 || systemType == 3) {
                NameViewHolder nameViewHolder = holder.nameView;
                String systemText = paymentMessage.getText();
                nameViewHolder.label.setText(systemText);
            }
        }
        // The preview is bound with null highlights. It must run before the composing check below,
        // because that check overwrites the messageView text set here.
        conversationsAdapter.bindMessagePreview(paymentMessage, contact2, holder, null);
        // These indicators are null-checked here, unlike in the other bind methods; visibility 0
        // is View.VISIBLE and 8 is View.GONE.
        if (holder.muteIndicator != null) {
            holder.muteIndicator.setVisibility(muted ? 0 : 8);
        }
        if (holder.pinIndicator != null) {
            holder.pinIndicator.setVisibility(pinned ? 0 : 8);
        }
        if (holder.liveLocationIndicator != null) {
            // Chat rows bound by this method always hide the live location indicator.
            holder.liveLocationIndicator.setVisibility(View.GONE);
        }
        if (holder.archivedIndicator != null) {
            View view = holder.archivedIndicator;
            view.setVisibility(conversationsAdapter.fragment.chatStore.isArchived(chat) ? 0 : 8);
        }
        holder.nameView.setContact(contact, null, null);
        // Only non-group chats ask the presence tracker for composing text; when some is returned
        // it replaces the preview and hides the sender and media views. For groups statusMessage
        // stays null, which selects the ordinary preview path below.
        if (!contact.isGroup()) {
            statusMessage = conversationsAdapter.fragment.presenceTracker.getComposingText(contact);
            if (statusMessage != null) {
                holder.messageView.setText(statusMessage);
                holder.senderView.setVisibility(View.GONE);
                holder.mediaIndicator.setVisibility(View.GONE);
            }
        } else {
            statusMessage = null;
        }
        TextView dateView = holder.dateView;
        int dateColor;
        // The date color resource depends on unread state and useNewDesign: unread uses
        // conversations_row_unread_date and read uses conversations_row_date, each with a _v2
        // variant under the new design.
        if (readCount > 0) {
            dateColor = R.color.conversations_row_unread_date;
            if (conversationsAdapter.fragment.useNewDesign) {
                dateColor = R.color.conversations_row_unread_date_v2;
            }
        } else {
            dateColor = R.color.conversations_row_date;
            if (conversationsAdapter.fragment.useNewDesign) {
                dateColor = R.color.conversations_row_date_v2;
            }
        }
        Context dateContext = conversationsAdapter.fragment.getContext();
        Assertions.checkNotNull(dateContext);
        ContextCompat.getColor(dateContext, dateColor);
        // Composing text also hides the status tick and gets the title text style.
        if (statusMessage != null) {
            holder.statusIndicator.setVisibility(View.GONE);
            TextEmojiLabel textEmojiLabel = holder.messageView;
            ContextCompat.getColor(conversationsAdapter.fragment.getContext(), R.color.composing);
            AccessibilityUtils.applyTitleStyle(holder.messageView);
        } else {
            TextEmojiLabel textEmojiLabel = holder.messageView;
            ContextCompat.getColor(conversationsAdapter.fragment.getContext(), R.color.list_item_sub_title);
        }
        // Briefly flash the row of the highlighted chat
        if (chat.equals(conversationsAdapter.fragment.highlightedChat)) {
            // highlightedChat is cleared at once, so the flash runs only on the first bind of that
            // chat after it was set.
            ConversationsFragment highlightFragment = conversationsAdapter.fragment;
            highlightFragment.highlightedChat = null;
            // The flash settles on the row's resting color: the selection color when the row is
            // selected, otherwise the primary background.
            int backgroundRes = R.color.primary_background;
            if (selected) {
                backgroundRes = R.color.home_row_selection;
            }
            View itemRow = holder.rowContainer;
            // With no context the flash is skipped, but highlightedChat has already been cleared.
            if (highlightFragment.getContext() != null) {
                // Masking with 0xffffff zeroes the alpha byte, so the start and end color is the
                // background's RGB at full transparency. The shared update listener gets the row,
                // the background resource and this color.
                int startColor = 0xffffff & ContextCompat.getColor(highlightFragment.getContext(), backgroundRes);
                int highlightColor = ContextCompat.getColor(conversationsAdapter.fragment.getContext(), R.color.accent_dark_alpha_20);
                HighlightUpdateListener highlightUpdateListener = new HighlightUpdateListener(itemRow, backgroundRes, startColor);
                // Timeline: after a 300 ms delay the row fades to the accent highlight over 550
                // ms, and the AnimatorSet plays the fade back to startColor over 2150 ms after
                // that first animator.
                ValueAnimator animToColor = ValueAnimator.ofObject(new ArgbEvaluator(), new Object[]{Integer.valueOf(startColor), Integer.valueOf(highlightColor)});
                animToColor.setStartDelay(300);
                animToColor.setDuration(550);
                animToColor.addUpdateListener(highlightUpdateListener);
                animToColor.start();
                ValueAnimator animToOriginal = ValueAnimator.ofObject(new ArgbEvaluator(), new Object[]{Integer.valueOf(highlightColor), Integer.valueOf(startColor)});
                animToOriginal.setDuration(2150);
                animToOriginal.addUpdateListener(highlightUpdateListener);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(animToOriginal).after(animToColor);
                animatorSet.start();
            }
        }
    }

    /**
     * Shows the payments icon with the text PaymentTransactionHelper derives from the message's
     * transaction. Empty or null text leaves the indicator as it was, and bindMessagePreview has
     * already set it to GONE.
     */
    public final void showPaymentIndicator(PaymentMessage message, ConversationRowHolder holder) {
        String text = PaymentTransactionHelper.getIndicatorText(message.transaction);
        if (!TextUtils.isEmpty(text)) {
            holder.paymentsIndicator.setVisibility(View.VISIBLE);
            PaymentsIconView paymentsIndicator = holder.paymentsIndicator;
            this.fragment.getResources().getColor(PaymentTransactionHelper.getIndicatorColor(message.transaction));
            holder.paymentsIndicator.setText(text);
        }
    }

    /**
     * Fills the preview line, sender prefix, date text and status tick for one message. Preview
     * text and media icon come from the first matching message type in the chain below; the status
     * icon comes from mediaType, direction and status. arrayList holds terms that setMessageText
     * marks. A null message gives empty text and date and no tick.
     */
    public final void bindMessagePreview(PaymentMessage message, Contact senderContact, ConversationRowHolder holder, ArrayList<String> arrayList) {
        String content = "";
        String entryName;
        String contentDescription;
        // Reset first so a recycled row never keeps a spinner or icon from its earlier message.
        holder.progressBar.setVisibility(View.GONE);
        holder.statusIndicator.setVisibility(View.VISIBLE);
        holder.mediaIndicator.setVisibility(View.GONE);
        holder.paymentsIndicator.setVisibility(View.GONE);
        if (message != null) {
            int result;
            PaymentTransaction paymentTransaction;
            // A message is handled by the first instanceof test it passes, so one matching two
            // tests takes the earlier branch; ProductMessage is tested inside the ImageMessage
            // branch for this reason.
            if (message instanceof NoticeMessage) {
                paymentTransaction = message.transaction;
                if (paymentTransaction != null) {
                    // Transaction status 5 shows the unsupported-payment preview, any other status
                    // the payment indicator and the payment manager's preview; with no transaction
                    // the notice body goes through Conversation.pNotifi.
                    if (paymentTransaction.status == 5) {
                        holder.mediaIndicator.setVisibility(View.VISIBLE);
                        holder.mediaIndicator.setImageResource(R.drawable.msg_status_unsupported_normal);
                        content = this.fragment.locale.getString(R.string.conversations_unsupported_payment_preview);
                    } else {
                        showPaymentIndicator(message, holder);
                        content = this.fragment.paymentManager.getPreviewText(message);
                    }
                } else {
                    NoticeMessage noticeMessage = (NoticeMessage) message;
                    content = Conversation.pNotifi(noticeMessage, noticeMessage.getBody());
                }
            } else if (message instanceof SystemMessage) {
                // Types 2 and 3 use fixed in-progress and completed strings, with the spinner
                // shown only for 2; other types get formatted text. Every system message hides the
                // status tick.
                switch (((SystemMessage) message).type) {
                    case 2:
                        content = this.fragment.previewStrings.inProgress;
                        holder.progressBar.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        content = this.fragment.previewStrings.completed;
                        holder.progressBar.setVisibility(View.GONE);
                        break;

                    default:
                        content = this.fragment.systemMessageFormatter.getText((SystemMessage) message, false);
                }
                holder.statusIndicator.setVisibility(View.GONE);
            } else if (message instanceof ContentMessage) {
                ContentMessage contentMessage = (ContentMessage) message;
                // A preview icon id of 0 means none, so the media indicator stays hidden.
                if (contentMessage.getPreviewIcon() != 0) {
                    holder.mediaIndicator.setVisibility(View.VISIBLE);
                    holder.mediaIndicator.setImageResource(contentMessage.getPreviewIcon());
                }
                content = contentMessage.getPreviewText();
            } else if (message instanceof ImageMessage) {
                // Product messages show the product icon and title, falling back to the generic
                // product label when the title is empty.
                if (message instanceof ProductMessage) {
                    holder.mediaIndicator.setVisibility(View.VISIBLE);
                    holder.mediaIndicator.setImageResource(R.drawable.msg_status_product);
                    content = ((ProductMessage) message).title;
                    if (TextUtils.isEmpty(content)) {
                        content = this.fragment.previewStrings.product;
                    }
                } else {
                    ImageMessage imageMessage = (ImageMessage) message;
                    holder.mediaIndicator.setVisibility(View.VISIBLE);
                    holder.mediaIndicator.setImageResource(R.drawable.msg_status_cam);
                    // An empty or null caption falls back to the generic photo label; the video
                    // and GIF branches below follow the same rule.
                    if (TextUtils.isEmpty(imageMessage.getCaption())) {
                        content = this.fragment.previewStrings.photo;
                    } else {
                        content = imageMessage.getCaption();
                    }
                }
            } else if (message instanceof DocumentMessage) {
                DocumentMessage documentMessage = (DocumentMessage) message;
                holder.mediaIndicator.setVisibility(View.VISIBLE);
                holder.mediaIndicator.setImageResource(R.drawable.msg_status_doc);
                if (TextUtils.isEmpty(documentMessage.fileName)) {
                    content = this.fragment.previewStrings.document;
                } else {
                    content = documentMessage.fileName;
                }
                // A non-zero size appends the formatter's output in parentheses, so a file named
                // notes.pdf shows as notes.pdf followed by that value in brackets.
                if (documentMessage.size != 0) {
                    content = PaymentLogger.builderOf(content, " (").append(DurationFormatter.format(this.fragment.locale, documentMessage)).append(")").toString();
                }
            } else if (message instanceof AudioMessage) {
                AudioMessage audioMessage = (AudioMessage) message;
                // Origin 1 shows the duration when it is non-zero, otherwise the voice message
                // label, with a mic icon; any other origin shows the generic audio label and icon.
                if (audioMessage.origin == 1) {
                    int duration = audioMessage.duration;
                    if (duration != 0) {
                        content = IntParser.formatDuration(this.fragment.locale, duration);
                    } else {
                        content = this.fragment.previewStrings.voiceMessage;
                    }
                    holder.mediaIndicator.setVisibility(View.VISIBLE);
                    // Mic color: own messages are blue at status 8 and grey otherwise; received
                    // ones are blue at status 9 or 10 and green otherwise.
                    if (audioMessage.key.fromMe) {
                        if (audioMessage.status == 8) {
                            holder.mediaIndicator.setImageResource(R.drawable.msg_status_mic_blue);
                        } else {
                            holder.mediaIndicator.setImageResource(R.drawable.msg_status_mic_grey);
                        }
                    } else if (audioMessage.status == 9 || audioMessage.status == 10) {
                        holder.mediaIndicator.setImageResource(R.drawable.msg_status_mic_blue);
                    } else {
                        holder.mediaIndicator.setImageResource(R.drawable.msg_status_mic_green);
                    }
                } else {
                    content = this.fragment.previewStrings.audio;
                    holder.mediaIndicator.setVisibility(View.VISIBLE);
                    holder.mediaIndicator.setImageResource(R.drawable.msg_status_audio);
                }
            } else if (message instanceof VideoMessage) {
                VideoMessage videoMessage = (VideoMessage) message;
                holder.mediaIndicator.setVisibility(View.VISIBLE);
                holder.mediaIndicator.setImageResource(R.drawable.msg_status_video);
                if (TextUtils.isEmpty(videoMessage.getCaption())) {
                    content = this.fragment.previewStrings.video;
                } else {
                    content = videoMessage.getCaption();
                }
            } else if (message instanceof GifMessage) {
                GifMessage gifMessage = (GifMessage) message;
                holder.mediaIndicator.setVisibility(View.VISIBLE);
                holder.mediaIndicator.setImageResource(R.drawable.msg_status_gif);
                if (TextUtils.isEmpty(gifMessage.getCaption())) {
                    content = this.fragment.previewStrings.gif;
                } else {
                    content = gifMessage.getCaption();
                }
            } else if (message instanceof ContactMessage) {
                String contactName;
                if (TextUtils.isEmpty(((ContactMessage) message).displayName)) {
                    contactName = this.fragment.previewStrings.contact;
                } else {
                    contactName = ((ContactMessage) message).displayName;
                }
                // The chosen name goes through TextTruncator.truncate with a limit of 128 before
                // display.
                content = TextTruncator.truncate(contactName, 128);
                holder.mediaIndicator.setVisibility(View.VISIBLE);
                holder.mediaIndicator.setImageResource(R.drawable.msg_status_contact);
            } else if (message instanceof ContactCardMessage) {
                Context context = this.fragment.getContext();
                Assertions.checkNotNull(context);
                content = MessageUtils2.getContactsText(context, this.fragment.locale, (ContactCardMessage) message);
                holder.mediaIndicator.setVisibility(View.VISIBLE);
                holder.mediaIndicator.setImageResource(R.drawable.msg_status_contact);
            } else if (message instanceof LocationMessage) {
                String locationName = ((LocationMessage) message).name;
                if (TextUtils.isEmpty(locationName)) {
                    content = this.fragment.previewStrings.location;
                } else {
                    content = locationName;
                }
                holder.mediaIndicator.setVisibility(View.VISIBLE);
                holder.mediaIndicator.setImageResource(R.drawable.msg_status_location);
            } else if (message instanceof LiveLocationMessage) {
                LiveLocationMessage liveLocationMessage = (LiveLocationMessage) message;
                String str = liveLocationMessage.caption;
                if (TextUtils.isEmpty(str)) {
                    content = this.fragment.previewStrings.liveLocation;
                } else {
                    content = str;
                }
                holder.mediaIndicator.setVisibility(View.VISIBLE);
                holder.mediaIndicator.setImageResource(R.drawable.ic_inline_live_location);
            } else if (MessageUtils2.isPendingDecryption(message)) {
                if (message.transaction == null) {
                    holder.mediaIndicator.setVisibility(View.VISIBLE);
                    holder.mediaIndicator.setImageResource(R.drawable.msg_status_gray_msg_waiting);
                    content = this.fragment.locale.getString(R.string.conversations_most_recent_decryption_failure);
                } else if (message.transaction.status == 5) {
                    holder.mediaIndicator.setVisibility(View.VISIBLE);
                    holder.mediaIndicator.setImageResource(R.drawable.msg_status_unsupported_normal);
                    content = this.fragment.locale.getString(R.string.conversations_unsupported_payment_preview);
                } else {
                    showPaymentIndicator(message, holder);
                    content = this.fragment.paymentManager.getPreviewText(message);
                }
            } else if (message instanceof CallMessage) {
                // Call types 0 to 3 pick the voice, video, group voice and group video missed-call
                // strings; any other type fails Assertions.check and, if that returns, falls back
                // to the voice string.
                int callType = ((CallMessage) message).getCallType();
                switch (callType) {
                    case 0:
                        result = R.string.conversations_most_recent_voice_call_missed;
                        break;
                    case 1:
                        result = R.string.conversations_most_recent_video_call_missed;
                        break;
                    case 2:
                        result = R.string.conversations_most_recent_group_voice_call_missed;
                        break;
                    case 3:
                        result = R.string.conversations_most_recent_group_video_call_missed;
                        break;
                    default:
                        Assertions.check(false, "unknown call type " + callType);
                        result = R.string.conversations_most_recent_voice_call_missed;
                        break;
                }
                content = this.fragment.locale.getString(result);
            } else if (message instanceof UnsupportedMessage) {
                paymentTransaction = message.transaction;
                // Unlike NoticeMessage, a null transaction here gives the generic unsupported text
                // rather than a body.
                if (paymentTransaction != null && paymentTransaction.status != 5) {
                    showPaymentIndicator(message, holder);
                    content = this.fragment.paymentManager.getPreviewText(message);
                } else {
                    holder.mediaIndicator.setVisibility(View.VISIBLE);
                    holder.mediaIndicator.setImageResource(R.drawable.msg_status_unsupported_normal);
                    content = this.fragment.locale.getString(R.string.conversations_unsupported_message);
                }
            } else if (message instanceof RevokedMessage) {
                // Direction alone picks between the outgoing and incoming revoked strings.
                if (message.key.fromMe) {
                    content = this.fragment.locale.getString(R.string.revoked_msg_outgoing);
                } else {
                    content = this.fragment.locale.getString(R.string.revoked_msg_incoming);
                }
                holder.mediaIndicator.setVisibility(View.VISIBLE);
                holder.mediaIndicator.setImageResource(R.drawable.msg_status_client_revoked);
            } else if (message instanceof HsmMessage) {
                content = this.fragment.locale.getString(R.string.rejected_hsm_message);
            } else if (message instanceof QuotedMessage) {
                content = this.fragment.previewStrings.sticker;
                holder.mediaIndicator.setVisibility(View.VISIBLE);
                holder.mediaIndicator.setImageResource(R.drawable.msg_status_sticker);
            } else if (message instanceof CancelledTransactionUpdate) {
                // Own messages use the declined-by-me string and others the my-request-declined
                // string; the status tick is hidden, as for canceled requests below.
                int textRes;
                if (message.key.fromMe) {
                    textRes = R.string.payment_request_declined_by_me;
                } else {
                    textRes = R.string.payment_my_request_declined;
                }
                content = this.fragment.locale.getString(textRes);
                holder.statusIndicator.setVisibility(View.GONE);
            } else if (message instanceof PaymentCanceledMessage) {
                int textRes;
                if (message.key.fromMe) {
                    textRes = R.string.payment_request_canceled_by_me;
                } else {
                    textRes = R.string.payment_request_canceled;
                }
                content = this.fragment.locale.getString(textRes);
                holder.statusIndicator.setVisibility(View.GONE);
            } else if (message instanceof InviteMessage) {
                content = this.fragment.previewStrings.invite;
                holder.mediaIndicator.setImageResource(R.drawable.msg_status_invite);
                holder.mediaIndicator.setVisibility(View.VISIBLE);
            } else {
                // Any type not matched above shows the unknown-message string.
                content = this.fragment.locale.getString(R.string.conversations_most_recent_unknown);
            }
            // The date cell shows the display timestamp formatted with flag false, while its
            // content description uses the clock-adjusted raw timestamp formatted with flag true.
            entryName = IntParser.formatTimestamp(this.fragment.locale, MessageUtils.getDisplayTimestamp(this.fragment.clock, message), false);
            contentDescription = IntParser.formatTimestamp(this.fragment.locale, this.fragment.clock.adjust(message.timestamp), true);
            int statusIcon;
            // mediaType 10 is cast to CallMessage, so any message with that media type must be
            // one; video calls get the missed video call icon.
            if (message.mediaType == 10) {
                statusIcon = R.drawable.msg_status_missed_call;
                if (((CallMessage) message).isVideoCall()) {
                    statusIcon = R.drawable.msg_status_missed_video_call;
                }
            } else if (message.mediaType == 15 && message.key.fromMe) {
                if (MessageStatus.compare(message.status, 4) >= 0) {
                    statusIcon = 0;
                } else if (message.timestamp + 86400000L < this.fragment.clock.now()) {
                    // Still pending after a day
                    statusIcon = R.drawable.msg_status_failed;
                } else {
                    statusIcon = R.drawable.msg_status_gray_waiting;
                }
            } else if (!message.key.fromMe) {
                statusIcon = 0;
            } else {
                // Own messages map status to a tick: 0 is waiting or, after a day, failed; 8 and
                // 13 share the read tick; 4 and 5 use the server and client received ticks through
                // yo.getBubbleTick; 6 shows none; anything else shows waiting. Example: status 0
                // sent 25 hours ago gives msg_status_failed.
                switch (message.status) {
                    case 0:
                        if (message.timestamp + 86400000L < this.fragment.clock.now()) {
                            statusIcon = R.drawable.msg_status_failed;
                        } else {
                            statusIcon = R.drawable.msg_status_gray_waiting;
                        }
                        break;
                    case 8:
                    case 13:
                        statusIcon = yo.getBubbleTick(3, R.drawable.msg_status_client_read);
                        break;
                    case 4:
                        statusIcon = yo.getBubbleTick(1, R.drawable.msg_status_server_receive);
                        break;
                    case 5:
                        statusIcon = yo.getBubbleTick(2, R.drawable.msg_status_client_received);
                        break;
                    case 6:
                        statusIcon = 0;
                        break;
                    default:
                        statusIcon = R.drawable.msg_status_gray_waiting;
                        break;
                }
            }

            // An icon id of 0 hides the status view instead of setting an image.
            if (statusIcon != 0) {
                ImageView statusView = holder.statusIndicator;
                Context context = this.fragment.getContext();
                Assertions.checkNotNull(context);
                statusView.setImageDrawable(ContextCompat.getDrawable(context, statusIcon));
            } else {
                holder.statusIndicator.setVisibility(View.GONE);
            }
        } else {
            holder.statusIndicator.setVisibility(View.GONE);
            contentDescription = "";
            entryName = "";
        }
        // Hidden by default and shown again only when a sender is given.
        holder.senderView.setVisibility(View.GONE);
        if (senderContact != null) {
            String senderName;
            // A sender without a jid, or one the meManager reports as the local user, is shown
            // with the you label.
            if (senderContact.getJid() == null || this.fragment.meManager.isMe(senderContact.getJid())) {
                senderName = this.fragment.previewStrings.you;
            } else {
                senderName = this.fragment.nameFormatter.getShortName(senderContact);
            }
            // The separator follows text direction: when the locale's RTL state matches the
            // name's, the prefix is the name then ": ", otherwise " :" then the name. Example: an
            // LTR locale and an LTR name give the name followed by ": ".
            String senderPrefix = this.fragment.locale.isRtl() == LayoutInflaterHelper.isRtlText(senderName) ? PaymentLogger.concat(senderName, ": ") : PaymentLogger.concat(" :", senderName);
            holder.senderView.setEmojiText(senderPrefix);
            holder.senderView.setVisibility(View.VISIBLE);
        }
        Activity activity2 = this.fragment.getActivity();
        Assertions.checkNotNull(activity2);
        // Character budget for the preview: window width in pixels divided by three times density
        // times font scale. Example: width 1080, density 3.0 and fontScale 1.0 give 1080 / 9 =
        // 120.
        int maxEllipsize = (int) (((float) activity2.getWindow().getDecorView().getWidth()) / ((this.fragment.getResources().getDisplayMetrics().density * 3.0f) * this.fragment.getResources().getConfiguration().fontScale));
        CharSequence sequence = content;
        if (message != null) {
            // Only messages with mentions are cut to that budget here and given clickable mention
            // spans; any other content is passed whole along with the budget.
            if (message.mentionedJids != null) {
                SpannableStringBuilder contentSpannable = new SpannableStringBuilder(TextTruncator.truncate(content, maxEllipsize));
                sequence = contentSpannable;
                this.fragment.mentionFormatter.applyMentions(contentSpannable, message.mentionedJids, new SpanClickListener(this));
            }
        }
        // The flag passed to setMessageText is false when there is no message or its status is 6,
        // and true otherwise.
        boolean z = (message == null || message.status == 6) ? false : true;
        holder.messageView.setMessageText(sequence, arrayList, z, maxEllipsize);
        // Date text and description are set on every call, as empty strings when there is no
        // message.
        holder.dateView.setText(entryName);
        holder.dateView.setContentDescription(contentDescription);
    }

    /**
     * Binds a contact row: avatar, a click that opens the chat, pin icon from the pin store, name
     * with search highlights, subtitle in the date view and the contact's status as the message
     * line. Long-click and selection are cleared, and every other indicator is hidden.
     */
    public final void bindContactRow(ContactItem row, ConversationRowHolder holder) {
        holder.rowContainer.setPadding(0, 0, 0, 0);
        Contact contact = row.contact;
        this.fragment.avatarLoader.loadAvatar(contact, holder.photoView);
        // Disabled chats get no click listeners; others get a ChatOpenListener built from the
        // activity, the chat jid and the same transition name set on the avatar.
        if (ChatUtils.isDisabledChat(contact.getJid())) {
            holder.photoView.setEnabled(false);
            holder.contactSelector.setOnClickListener(null);
            holder.photoView.setOnClickListener(null);
        } else {
            holder.photoView.setEnabled(true);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(ConversationsFragment.class.getName());
            stringBuilder.append(ChatUtils.getRawString(contact.getJid()));
            String transitionName = stringBuilder.toString();
            ViewCompat.setTransitionName(holder.photoView, transitionName);
            FragmentContext fragmentContext = this.fragment.getActivity();
            Jid chatJid = contact.getJidOfType(Chat.class);
            Assertions.checkNotNull(chatJid);
            ChatOpenListener chatOpenListener = new ChatOpenListener(fragmentContext, (Chat) chatJid, transitionName);
            holder.contactSelector.setOnClickListener(chatOpenListener);
            holder.photoView.setOnClickListener(chatOpenListener);
        }
        holder.contactSelector.setOnLongClickListener(null);
        holder.photoView.setOnLongClickListener(null);
        holder.selectionCheck.setVisibility(View.GONE);
        holder.contactSelector.setVisibility(View.VISIBLE);
        holder.messageView.setVisibility(View.VISIBLE);
        holder.senderView.setVisibility(View.GONE);
        holder.dateView.setVisibility(View.VISIBLE);
        holder.muteIndicator.setVisibility(View.GONE);
        ImageView imageView = holder.pinIndicator;
        PinStore pinStore = this.fragment.pinStore;
        Jid pinJid = contact.getJidOfType(Chat.class);
        Assertions.checkNotNull(pinJid);
        // The pin state comes from the stored chat settings rather than a parameter; the contact
        // must carry a Chat jid.
        imageView.setVisibility(pinStore.getChatSettings((Chat) pinJid).pinned ? 0 : 8);
        holder.unreadCountView.setVisibility(View.GONE);
        holder.statusIndicator.setVisibility(View.GONE);
        holder.mediaIndicator.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.GONE);
        holder.statusIndicator.setVisibility(View.GONE);
        holder.mediaIndicator.setVisibility(View.GONE);
        holder.liveLocationIndicator.setVisibility(View.GONE);
        holder.archivedIndicator.setVisibility(View.GONE);
        holder.paymentsIndicator.setVisibility(View.GONE);
        TextView textView2 = holder.dateView;
        Context context = this.fragment.getContext();
        Assertions.checkNotNull(context);
        ContextCompat.getColor(context, R.color.list_item_sub_title);
        TextEmojiLabel textEmojiLabel = holder.messageView;
        ContextCompat.getColor(this.fragment.getContext(), R.color.list_item_sub_title);
        holder.messageView.resetPlaceholder();
        holder.nameView.label.resetPlaceholder();
        // Same naming rule as the other bind methods, written as one expression.
        String name = (contact.isGroup() && TextUtils.isEmpty(contact.name)) ? this.fragment.nameFormatter.getGroupName(contact.getJidOfType(GroupJid.class)) : this.fragment.nameFormatter.getDisplayName(contact);
        holder.nameView.setName(name, this.highlights);
        holder.nameView.setContact(contact, null, null);
        CharSequence subtitle = ChatNameFormatter.getSubtitle(this.fragment.locale, contact);
        // The date view is written only when a subtitle exists.
        if (subtitle != null) {
            holder.dateView.setText(subtitle);
        }
        TextEmojiLabel textEmojiLabel2 = holder.messageView;
        String status = contact.status;
        // A null status becomes an empty string, so the line is cleared instead of keeping text
        // from an earlier binding.
        textEmojiLabel2.setEmojiText(status == null ? "" : status);
        holder.messageView.setVisibility(View.VISIBLE);
    }

    /**
     * Turns a row into a loading skeleton: click handling off, a default avatar, every secondary
     * view hidden, and name and message emptied and given placeholders of 50 and 80.
     * bindPlaceholderRow, bindConversation and bindContactRow each reset these placeholders when
     * the row is reused.
     */
    public final void bindLoadingRow(ChatItem row, ConversationRowHolder holder) {
        holder.rowContainer.setPadding(0, 0, 0, 0);
        holder.photoView.setEnabled(false);
        holder.contactSelector.setOnClickListener(null);
        holder.photoView.setOnClickListener(null);
        holder.contactSelector.setOnLongClickListener(null);
        holder.photoView.setOnLongClickListener(null);
        // The grey circle is set first and then replaced by the avatar cache's default bitmap for
        // row.chatJid.
        holder.photoView.setImageResource(R.drawable.grey_circle);
        ImageView imageView = holder.photoView;
        AvatarCache avatarCache = this.fragment.avatarCache;
        imageView.setImageBitmap(avatarCache.getBitmap(avatarCache.getDefaultAvatarId(row.chatJid)));
        holder.contactSelector.setVisibility(View.VISIBLE);
        holder.senderView.setVisibility(View.GONE);
        holder.dateView.setVisibility(View.GONE);
        holder.unreadCountView.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.GONE);
        holder.statusIndicator.setVisibility(View.GONE);
        holder.mediaIndicator.setVisibility(View.GONE);
        holder.muteIndicator.setVisibility(View.GONE);
        holder.paymentsIndicator.setVisibility(View.GONE);
        holder.pinIndicator.setVisibility(View.GONE);
        holder.liveLocationIndicator.setVisibility(View.GONE);
        holder.archivedIndicator.setVisibility(View.GONE);
        holder.selectionCheck.setVisibility(View.GONE);
        holder.nameView.label.setText("");
        holder.nameView.label.setPlaceholder(50);
        holder.messageView.setVisibility(View.VISIBLE);
        TextEmojiLabel textEmojiLabel = holder.messageView;
        ContextCompat.getColor(this.fragment.getContext(), R.color.list_item_sub_title);
        holder.messageView.setText("");
        holder.messageView.setPlaceholder(80);
    }
}
