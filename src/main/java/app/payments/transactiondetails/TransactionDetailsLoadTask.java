/*
 * Loads one payment transaction, its payment method and its attached message off the main thread,
 * then fills the transaction-details screen with them. doInBackground reads the activity's stores
 * and packs the three values into a TransactionDetailsResult. onPostExecute takes that result on
 * the UI thread and either closes the screen when no transaction was found or binds each section
 * in turn: title, amount, counterparty, short description, status, expiry, payment method, notes,
 * transaction id, separators, support, pending sync and action buttons. The activity's
 * paymentMessage, pendingRequest and loadTask fields are written here and read by later steps and
 * by the activity.
 */
package app.payments.transactiondetails;

import com.lanvedor.jid.UserJid;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnerio.R;
import com.pelnerio.ReadMoreTextView;
import com.lanvedor.TextEmojiLabel;
import com.lanvedor.WaTextView;
import com.pelnerio.payments.ui.PaymentTransactionDetailsActivity;
import com.pelnerio.payments.ui.PaymentsIconView;
import com.lanvedor.util.Log;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Raw AsyncTask, so doInBackground returns Object and onPostExecute receives Object; onPostExecute
 * casts it back to TransactionDetailsResult, so the two methods must keep producing and expecting
 * that same type.
 */
public class TransactionDetailsLoadTask extends AsyncTask {

    /**
     * Supplies keyId, which together with transactionId selects the transaction in the activity's
     * transaction store.
     */
    public final PaymentTransactionKey key;
    public final String transactionId;
    /**
     * Read from the background thread for its stores and from the UI thread for its views; its
     * loadTask field is cleared when onPostExecute finishes.
     */
    public final PaymentTransactionDetailsActivity activity;

    /**
     * Only stores the three references; no lookup happens until the task is executed.
     */
    public TransactionDetailsLoadTask(PaymentTransactionDetailsActivity paymentTransactionDetailsActivity, PaymentTransactionKey paymentTransactionKey, String str) {
        this.activity = paymentTransactionDetailsActivity;
        key = paymentTransactionKey;
        transactionId = str;
    }

    @Override
    public Object doInBackground(Object... objectArr) {
        PaymentMethod paymentMethod;
        PaymentTransaction transaction = activity.transactions.getTransaction(key.keyId, transactionId);
        if (transaction == null || TextUtils.isEmpty(transaction.paymentMethodId)) {
            paymentMethod = null;
        } else {
            paymentMethod = this.activity.paymentMethods.get(transaction.paymentMethodId);
        }
        return new TransactionDetailsResult(paymentMethod, transaction, activity.paymentMessages.getMessage(transaction));
    }

    @Override
    public void onPostExecute(Object o) {
        // Runs on the UI thread after doInBackground, so every findViewById and setText below is
        // made on the thread that owns the views.
        final TransactionDetailsResult result = (TransactionDetailsResult) o;
        // Hidden before branching so the loading indicator is gone whether the screen is filled or
        // finished.
        activity.hideLoading();
        // With no transaction nothing is bound and the activity finishes; execution still reaches
        // the final line, so loadTask is cleared in this case too.
        if (result.transaction == null) {
            Log.e("PAY: empty PaymentTransactionInfo");
            activity.finish();
        } else {
            // Stored on the activity first because later steps here (the notes section, the
            // separator rules and the action buttons) read the message from the activity rather
            // than from result.
            activity.paymentMessage = result.message;
            ((ListenerRegistry) activity.listenerHost).register(new TransactionUpdateListener(this, result));
            // The options menu is rebuilt only when a message exists.
            if (activity.paymentMessage != null) {
                activity.invalidateOptionsMenu();
            }
            // isRequest decides both the action-bar title here and several later branches; the
            // action bar may be null, in which case only the title step is skipped.
            boolean isRequest = result.transaction.isRequest();
            AppActionBar actionBar = this.activity.getAppActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUp(true);
                actionBar.setTitle(this.activity.strings.get(isRequest ? R.string.request_details : R.string.transaction_details));
            }
            // Each section below re-reads the activity and the result into its own local
            // variables; they all point to the same objects.
            final PaymentTransactionDetailsActivity paymentTransactionDetailsActivity = this.activity;
            final PaymentTransaction paymentTransaction = result.transaction;
            // The amount row stays in its default visibility when the amount field is null;
            // otherwise formatAmount receives both the raw field and getAmount().
            if (paymentTransaction.amount != null) {
                TextView textView = (TextView) paymentTransactionDetailsActivity.findViewById(R.id.display_payment_amount);
                textView.setText(PaymentTransactionHelper.formatAmount(paymentTransactionDetailsActivity.strings, paymentTransaction.amount, paymentTransaction.getAmount()));
                textView.setVisibility(View.VISIBLE);
            }
            // Maps the role to the label of the other party: roles 2 and 200 give the sender
            // label, 10 the requester label, 20 the requestee label, 100 and 1 the receiver label.
            // Any other role leaves the label empty, and the whole people container is then
            // hidden.
            String peopleLabel = "";
            switch (paymentTransaction.role) {
                case 2:
                case 200:
                    peopleLabel = paymentTransactionDetailsActivity.strings.get(R.string.transaction_detail_sender_label);
                    break;
                case 10:
                    peopleLabel = paymentTransactionDetailsActivity.strings.get(R.string.transaction_detail_requester_label);
                    break;
                case 20:
                    peopleLabel = paymentTransactionDetailsActivity.strings.get(R.string.transaction_detail_requestee_label);
                    break;
                case 100:
                    peopleLabel = paymentTransactionDetailsActivity.strings.get(R.string.transaction_detail_receiver_label);
                    break;
                case 1:
                    peopleLabel = paymentTransactionDetailsActivity.strings.get(R.string.transaction_detail_receiver_label);
                    break;
            }
            // The label strings come from resources, so an empty label here only arises from an
            // unlisted role.
            if (!TextUtils.isEmpty(peopleLabel)) {
                TextView textView2 = (TextView) paymentTransactionDetailsActivity.findViewById(R.id.payment_send_action);
                textView2.setText(peopleLabel);
                TextView textView3 = (TextView) paymentTransactionDetailsActivity.findViewById(R.id.payment_people_info);
                textView3.setText(paymentTransactionDetailsActivity.transactionHelper.getPeopleInfo(paymentTransaction));
                // The time line is set only for a positive timestamp; the formatted time and date
                // are combined first and then placed into the time_and_date template.
                if (paymentTransaction.timestamp > 0) {
                    TextView textView4 = (TextView) paymentTransactionDetailsActivity.findViewById(R.id.payment_send_action_time);
                    textView4.setText(paymentTransactionDetailsActivity.strings.getFormatted(R.string.time_and_date, DateTimeFormatter.format(paymentTransactionDetailsActivity.strings, TimeFormatter.formatTime(paymentTransactionDetailsActivity.strings, paymentTransaction.timestamp), DateFormatter.formatDate(paymentTransactionDetailsActivity.strings, paymentTransaction.timestamp))));
                }
                UserJid userJid;
                Contact contact = null;
                String name = null;
                // Chooses whose avatar and contact to show: roles 1, 20 and 100 use fromJid, roles
                // 2, 10 and 200 use toJid. These are the same six roles as the label switch, so
                // whenever the container is shown one branch runs. For example, role 2 shows the
                // sender label with the contact behind toJid.
                switch (paymentTransaction.role) {
                    case 1:
                    case 20:
                    case 100:
                        userJid = paymentTransaction.fromJid;
                        // With a jid the contact is looked up and its avatar loaded into the icon;
                        // without one the placeholder avatar is used and the handle from
                        // accountInfo, if present, becomes the clickable name.
                        if (userJid != null) {
                            contact = paymentTransactionDetailsActivity.contacts.getContact(userJid);
                            paymentTransactionDetailsActivity.avatarLoader.forContext(paymentTransactionDetailsActivity).loadInto(contact, (ImageView) paymentTransactionDetailsActivity.findViewById(R.id.payment_people_icon));
                        } else {
                            ((ImageView) paymentTransactionDetailsActivity.findViewById(R.id.payment_people_icon)).setImageBitmap(paymentTransactionDetailsActivity.placeholders.getBitmap(R.drawable.avatar_contact));
                            name = paymentTransaction.accountInfo != null ? paymentTransaction.accountInfo.getSenderHandle() : null;
                        }
                        break;
                    case 2:
                    case 10:
                    case 200:
                        userJid = paymentTransaction.toJid;
                        if (userJid != null) {
                            contact = paymentTransactionDetailsActivity.contacts.getContact(userJid);
                            paymentTransactionDetailsActivity.avatarLoader.forContext(paymentTransactionDetailsActivity).loadInto(contact, (ImageView) paymentTransactionDetailsActivity.findViewById(R.id.payment_people_icon));
                        } else {
                            ((ImageView) paymentTransactionDetailsActivity.findViewById(R.id.payment_people_icon)).setImageBitmap(paymentTransactionDetailsActivity.placeholders.getBitmap(R.drawable.avatar_contact));
                            // The receiver-side handle is taken for the toJid roles, matching the
                            // sender-side handle taken for the fromJid roles above.
                            name = paymentTransaction.accountInfo != null ? paymentTransaction.accountInfo.getReceiverHandle() : null;
                        }
                        break;
                }
                // Click priority is contact first, then a non-empty handle when the payment config
                // allows name clicks; in the remaining case the listener is set to null so the
                // container has no click action.
                if (contact != null) {
                    paymentTransactionDetailsActivity.findViewById(R.id.payment_people_container).setOnClickListener(new ContactClickListener(paymentTransactionDetailsActivity, contact));
                } else if (!TextUtils.isEmpty(name) && paymentTransactionDetailsActivity.paymentConfig.isNameClickable()) {
                    paymentTransactionDetailsActivity.findViewById(R.id.payment_people_container).setOnClickListener(new PaymentNameClickListener(paymentTransactionDetailsActivity, name));
                } else {
                    paymentTransactionDetailsActivity.findViewById(R.id.payment_people_container).setOnClickListener(null);
                }
            } else {
                // With no label the whole people block is removed from layout, including avatar
                // and time.
                paymentTransactionDetailsActivity.findViewById(R.id.payment_people_container).setVisibility(View.GONE);
            }
            final PaymentTransactionDetailsActivity paymentTransactionDetailsActivity2 = this.activity;
            final PaymentTransaction paymentTransaction2 = result.transaction;
            // Short one-line summary under the amount; text is reused later in this method as a
            // scratch variable.
            WaTextView waTextView = (WaTextView) paymentTransactionDetailsActivity2.findViewById(R.id.short_description_text);
            String text = null;
            if (paymentTransaction2.isRequest()) {
                paymentTransactionDetailsActivity2.transactionHelper.getRequesterName(paymentTransaction2);
                // For requests the sender name is compared with the localized "you" string; a
                // match picks the _user string variant without a name, otherwise the name is
                // formatted into the message.
                String senderName = paymentTransactionDetailsActivity2.transactionHelper.getSenderName(paymentTransaction2);
                boolean senderIsYou = senderName.equals(paymentTransactionDetailsActivity2.strings.get(R.string.you));
                // Statuses 13 and 14 share the requested_failed strings and 19 uses the canceling
                // pair; any other request status takes the second element of the Pair returned by
                // getShortStatus.
                switch (paymentTransaction2.status) {
                    case 13:
                        if (!senderIsYou) {
                            text = paymentTransactionDetailsActivity2.strings.getFormatted(R.string.transaction_short_status_requested_failed, senderName);
                            break;
                        }
                        text = paymentTransactionDetailsActivity2.strings.get(R.string.transaction_short_status_requested_failed_user);
                        break;
                    case 14:
                        if (!senderIsYou) {
                            text = paymentTransactionDetailsActivity2.strings.getFormatted(R.string.transaction_short_status_requested_failed, senderName);
                            break;
                        }
                        text = paymentTransactionDetailsActivity2.strings.get(R.string.transaction_short_status_requested_failed_user);
                        break;
                    case 19:
                        if (!senderIsYou) {
                            text = paymentTransactionDetailsActivity2.strings.getFormatted(R.string.transaction_short_status_requested_canceling, senderName);
                            break;
                        }
                        text = paymentTransactionDetailsActivity2.strings.get(R.string.transaction_short_status_requested_canceling_user);
                        break;
                    default:
                        text = (String) paymentTransactionDetailsActivity2.transactionHelper.getShortStatus(paymentTransaction2).second;
                        break;
                }
            } else {
                // For non-requests both amount texts are computed up front because different
                // statuses format different ones into their strings.
                String amountText = paymentTransactionDetailsActivity2.transactionHelper.getAmountText(paymentTransaction2);
                String otherAmountText = paymentTransactionDetailsActivity2.transactionHelper.getOtherAmountText(paymentTransaction2);
                // Status 105 formats only otherAmountText, 106 both texts, 405 only amountText;
                // 404, 406, 407, 409, 411 and 412 share the sent_failed string; 408 has a fixed
                // string; 413 to 415 give null, which hides the view below.
                switch (paymentTransaction2.status) {
                    case 105:
                        text = paymentTransactionDetailsActivity2.strings.getFormatted(R.string.transaction_short_status_received_failed, otherAmountText);
                        break;
                    case 106:
                        text = paymentTransactionDetailsActivity2.strings.getFormatted(R.string.transaction_short_status_received_finished, otherAmountText, amountText);
                        break;
                    case 405:
                        text = paymentTransactionDetailsActivity2.strings.getFormatted(R.string.transaction_short_status_sent_finished, amountText);
                        break;
                    case 404:
                    case 406:
                    case 407:
                    case 409:
                    case 411:
                    case 412:
                        text = paymentTransactionDetailsActivity2.strings.getFormatted(R.string.transaction_short_status_sent_failed, amountText);
                        break;
                    case 408:
                        text = paymentTransactionDetailsActivity2.strings.get(R.string.transaction_short_status_sent_refunded);
                        break;
                    case 413:
                    case 414:
                    case 415:
                        text = null;
                        break;
                    default:
                        // Ownership is tested on toJid first. If toJid is the user's,
                        // sent_pending_sent_by_you gets amountText; else if fromJid is the user's,
                        // sent_pending_received_by_you gets otherAmountText; if neither,
                        // sent_pending gets both texts.
                        if (!paymentTransactionDetailsActivity2.jidChecker.isMine(paymentTransaction2.toJid)) {
                            if (!paymentTransactionDetailsActivity2.jidChecker.isMine(paymentTransaction2.fromJid)) {
                                text = paymentTransactionDetailsActivity2.strings.getFormatted(R.string.transaction_short_status_sent_pending, otherAmountText, amountText);
                                break;
                            } else {
                                text = paymentTransactionDetailsActivity2.strings.getFormatted(R.string.transaction_short_status_sent_pending_received_by_you, otherAmountText);
                                break;
                            }
                        } else {
                            text = paymentTransactionDetailsActivity2.strings.getFormatted(R.string.transaction_short_status_sent_pending_sent_by_you, amountText);
                            break;
                        }
                }
            }
            // Statuses 405 and 106 hide the line even though text was computed for them above;
            // empty or null text hides it as well.
            if ((paymentTransaction2.status == 405 || paymentTransaction2.status == 106) || TextUtils.isEmpty(text)) {
                waTextView.setVisibility(View.GONE);
            } else {
                waTextView.setText(text);
                waTextView.setVisibility(View.VISIBLE);
            }
            // Status section: icon, status headline, detailed status text and the optional expiry
            // line.
            final PaymentTransactionDetailsActivity paymentTransactionDetailsActivity3 = this.activity;
            final PaymentTransaction paymentTransaction3 = result.transaction;
            final PaymentMethod paymentMethod = result.paymentMethod;
            // The update time is shown only when it is positive and differs from the creation
            // timestamp; otherwise transaction_time keeps its layout content.
            if (paymentTransaction3.lastUpdated > 0 && paymentTransaction3.lastUpdated != paymentTransaction3.timestamp) {
                TextView textView5 = (TextView) paymentTransactionDetailsActivity3.findViewById(R.id.transaction_time);
                textView5.setText(paymentTransactionDetailsActivity3.strings.getFormatted(R.string.time_and_date, DateTimeFormatter.format(paymentTransactionDetailsActivity3.strings, TimeFormatter.formatTime(paymentTransactionDetailsActivity3.strings, paymentTransaction3.lastUpdated), DateFormatter.formatDate(paymentTransactionDetailsActivity3.strings, paymentTransaction3.lastUpdated))));
            }
            PaymentsIconView paymentsIconView = (PaymentsIconView) paymentTransactionDetailsActivity3.findViewById(R.id.status_icon);
            // SRC_IN keeps the shape of the icon background and replaces its colour with the
            // status colour from getStatusColor.
            int color = paymentTransactionDetailsActivity3.getResources().getColor(PaymentTransactionHelper.getStatusColor(paymentTransaction3));
            paymentsIconView.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            PaymentAmount amount = paymentTransaction3.getAmount();
            // The currency display name is lowercased in the screen locale and uppercased only for
            // statuses 405, 106 and 17; for example a display name of "Abc" shows as "abc", or as
            // "ABC" when status is 405.
            String displayName = amount.displayName.toLowerCase(paymentTransactionDetailsActivity3.strings.getLocale());
            if (paymentTransaction3.status == 405 || paymentTransaction3.status == 106 || paymentTransaction3.status == 17) {
                displayName = displayName.toUpperCase(paymentTransactionDetailsActivity3.strings.getLocale());
            }
            paymentsIconView.setText(displayName);
            // The content description only tells request from payment, independent of the text
            // drawn in the icon.
            paymentsIconView.setContentDescription(paymentTransactionDetailsActivity3.strings.get(paymentTransaction3.isRequest() ? R.string.payment_request : R.string.payment));
            TextView textView6 = (TextView) paymentTransactionDetailsActivity3.findViewById(R.id.transaction_status);
            String statusText = paymentTransactionDetailsActivity3.transactionHelper.getStatusText(paymentTransaction3);
            // An empty status text falls back to the generic status label.
            if (!TextUtils.isEmpty(statusText)) {
                textView6.setText(statusText);
            } else {
                textView6.setText(paymentTransactionDetailsActivity3.strings.get(R.string.transaction_detail_status_label));
                ResourceUtils.getColor(paymentTransactionDetailsActivity3, R.color.settings_item_subtitle_text);
            }
            // countryErrorHelper may be null; then none of the status-code specific texts below
            // apply and the plain status switch is used.
            CountryErrorHelper countryErrorHelper = paymentTransactionDetailsActivity3.dependencies.getDependencies().getCountryErrorHelper();
            final TextEmojiLabel textEmojiLabel = (TextEmojiLabel) paymentTransactionDetailsActivity3.findViewById(R.id.status_text);
            // PIN errors of a failed payment get a linked explanation instead of the plain status
            if (countryErrorHelper == null || paymentTransaction3.status != 406 || paymentTransaction3.statusCode == null || IntParser.parseInt(paymentTransaction3.statusCode, -1) != 11459) {
                // Reached when the outer code check fails. Status 406 with statusCode parsing to
                // 11468, given a helper, picks the max-retries text; status 414 picks
                // auth_cancel_failed; anything else sets text to null. Every branch reassigns
                // text, so the short-description value from above never leaks into this step.
                if (countryErrorHelper != null && paymentTransaction3.status == 406 && paymentTransaction3.statusCode != null && IntParser.parseInt(paymentTransaction3.statusCode, -1) == 11468) {
                    // Without a payment method the no_forgot string is chosen for the max-retries
                    // case.
                    if (paymentMethod == null) {
                        text = paymentTransactionDetailsActivity3.strings.get(R.string.transaction_details_max_pin_retries_no_forgot);
                    } else {
                        text = paymentTransactionDetailsActivity3.strings.get(R.string.transaction_details_max_pin_retries);
                    }
                } else if (paymentTransaction3.status == 414) {
                    text = paymentTransactionDetailsActivity3.strings.get(R.string.transaction_status_auth_cancel_failed);
                } else {
                    text = null;
                }
            } else {
                // Status 406 with statusCode "11459" and a helper lands here; the no_forgot
                // variant is again chosen when the payment method is null.
                if (paymentMethod == null) {
                    text = paymentTransactionDetailsActivity3.strings.get(R.string.transaction_details_incorrect_pin_no_forgot);
                } else {
                    text = paymentTransactionDetailsActivity3.strings.get(R.string.transaction_details_incorrect_pin);
                }
            }
            // A non-null text is rendered with links: the keys "forgot-pin" and "learn-more" in
            // the text map to the two runnables, and linkify colours the links with
            // link_color_incoming.
            if (text != null) {
                textEmojiLabel.setLinkHandler(new LinkHandler());
                textEmojiLabel.setAccessibilityHelper(new AccessibilityHelper(textEmojiLabel));
                HashMap<String, Runnable> hashMap = new HashMap<>();
                // The forgot-PIN runnable is built with the result's payment method, which may be
                // null.
                hashMap.put("forgot-pin", new ForgotPinClickListener(paymentTransactionDetailsActivity3, paymentMethod));
                hashMap.put("learn-more", LearnMoreClickListener.INSTANCE);
                textEmojiLabel.setText(TextLinkifier.linkify(text, hashMap, paymentTransactionDetailsActivity3.getResources().getColor(R.color.link_color_incoming), null));
            } else {
                String detailedStatus;
                // Request-only names are filled only for requests; for other transactions
                // paymentIsSentByUser stays false, so cases 15, 16 and 18 take their non-user
                // branch.
                String peopleInfo = paymentTransactionDetailsActivity3.transactionHelper.getPeopleInfo(paymentTransaction3);
                boolean paymentIsSentByUser = false;
                String requesterName = null;
                String paymentSender = null;
                if (paymentTransaction3.isRequest()) {
                    requesterName = paymentTransactionDetailsActivity3.transactionHelper.getRequesterName(paymentTransaction3);
                    paymentSender = paymentTransactionDetailsActivity3.transactionHelper.getSenderName(paymentTransaction3);
                    paymentIsSentByUser = paymentSender.equals(paymentTransactionDetailsActivity3.strings.get(R.string.you));
                }
                // Every case assigns detailedStatus, and unknown statuses fall to the processing
                // string in default.
                switch (paymentTransaction3.status) {
                    case 11:
                        detailedStatus = paymentTransactionDetailsActivity3.strings.get(R.string.payments_transaction_status_processing);
                        break;
                    case 12:
                        // The requestee-wait text needs both role 20 and toJid belonging to the
                        // user; any other combination shows the requester-wait text.
                        detailedStatus = (paymentTransaction3.role != 20 || !paymentTransactionDetailsActivity3.jidChecker.isMine(paymentTransaction3.toJid)) ? paymentTransactionDetailsActivity3.strings.get(R.string.payments_request_status_requester_wait) : paymentTransactionDetailsActivity3.strings.get(R.string.payments_request_status_requestee_wait);
                        break;
                    case 13:
                        detailedStatus = paymentTransactionDetailsActivity3.strings.get(R.string.payments_request_status_detail_collect_failed);
                        break;
                    case 14:
                        detailedStatus = paymentTransactionDetailsActivity3.strings.get(R.string.payments_request_status_request_failed);
                        break;
                    case 15:
                        if (!paymentIsSentByUser) {
                            detailedStatus = paymentTransactionDetailsActivity3.strings.get(R.string.payments_request_status_requested_rejected);
                            break;
                        } else {
                            // When the user is the sender, the rejected and expired texts are
                            // formatted with the requester's name.
                            detailedStatus = paymentTransactionDetailsActivity3.strings.getFormatted(R.string.payments_request_status_requested_rejected_user, requesterName);
                            break;
                        }
                    case 16:
                        if (!paymentIsSentByUser) {
                            detailedStatus = paymentTransactionDetailsActivity3.strings.get(R.string.payments_request_status_requested_expired);
                            break;
                        } else {
                            detailedStatus = paymentTransactionDetailsActivity3.strings.getFormatted(R.string.payments_request_status_requested_expired_user, requesterName);
                            break;
                        }
                    case 17:
                        detailedStatus = paymentTransactionDetailsActivity3.strings.get(R.string.payments_request_status_request_fulfilled);
                        break;
                    case 18:
                        if (!paymentIsSentByUser) {
                            // When the user is not the sender, the canceled text names the sender
                            // instead.
                            detailedStatus = paymentTransactionDetailsActivity3.strings.getFormatted(R.string.payments_request_status_requested_canceled, paymentSender);
                            break;
                        } else {
                            detailedStatus = paymentTransactionDetailsActivity3.strings.get(R.string.payments_request_status_requested_canceled_user);
                            break;
                        }
                    case 101:
                        detailedStatus = paymentTransactionDetailsActivity3.strings.get(R.string.payments_transaction_status_processing);
                        break;
                    case 102:
                        // With accountInfo and a non-null pending-setup Pair, its first element is
                        // the plural count and its second the format argument; otherwise the
                        // processing text is shown.
                        if (paymentTransaction3.accountInfo != null) {
                            Pair pair = paymentTransactionDetailsActivity3.transactionHelper.getPendingSetupPair(paymentTransactionDetailsActivity3.transactionHelper.getInfoForTransaction(paymentTransaction3));
                            if (pair != null) {
                                detailedStatus = paymentTransactionDetailsActivity3.strings.getPlural(R.plurals.transaction_status_pending_setup, ((Integer) pair.first).intValue(), pair.second);
                                break;
                            }
                        }
                        detailedStatus = paymentTransactionDetailsActivity3.strings.get(R.string.payments_transaction_status_processing);
                        break;
                    case 103:
                    case 104:
                        // The placeholder string receives the fixed arguments 2 and 3.
                        detailedStatus = paymentTransactionDetailsActivity3.strings.getFormatted(R.string.transaction_status_da_sender_with_placeholders, 2, 3);
                        break;
                    case 105:
                        detailedStatus = paymentTransactionDetailsActivity3.strings.get(R.string.payments_transaction_status_failed);
                        break;
                    case 106:
                        detailedStatus = paymentTransactionDetailsActivity3.strings.get(R.string.transaction_status_receiver_completed);
                        break;
                    case 107:
                        detailedStatus = paymentTransactionDetailsActivity3.strings.get(R.string.transaction_status_receiver_expired);
                        break;
                    case 402:
                        if (paymentTransaction3.accountInfo != null) {
                            // Same Pair handling as status 102, with peopleInfo placed before the
                            // Pair's second element in the plural.
                            Pair pair2 = paymentTransactionDetailsActivity3.transactionHelper.getPendingSetupPair(paymentTransactionDetailsActivity3.transactionHelper.getInfoForTransaction(paymentTransaction3));
                            if (pair2 != null) {
                                detailedStatus = paymentTransactionDetailsActivity3.strings.getPlural(R.plurals.transaction_status_pending_receiver_setup, ((Integer) pair2.first).intValue(), peopleInfo, pair2.second);
                                break;
                            }
                        }
                        detailedStatus = paymentTransactionDetailsActivity3.strings.getFormatted(R.string.transaction_status_failed_processing, peopleInfo);
                        break;
                    case 403:
                        detailedStatus = paymentTransactionDetailsActivity3.strings.getFormatted(R.string.transaction_status_failed_processing, peopleInfo);
                        break;
                    case 404:
                        detailedStatus = paymentTransactionDetailsActivity3.strings.get(R.string.transaction_status_refunded_pending);
                        break;
                    case 405:
                        detailedStatus = paymentTransactionDetailsActivity3.strings.getFormatted(R.string.transaction_status_sender_completed, peopleInfo);
                        break;
                    case 406:
                    case 407:
                        boolean limitReached;
                        // Code-specific texts for 406 and 407 need both a statusCode and a helper.
                        // The parsed code is checked in order: 11455 or 11502 give
                        // max_transactions_reached, 11482 insufficient_balance, 11504
                        // issuer_max_num, 11503 issuer_max_amount, 11510 credit_leg_error_refund;
                        // anything else, or a missing code or helper, gives the generic failed
                        // text. For example statusCode "11503" shows issuer_max_amount.
                        if (!(paymentTransaction3.statusCode == null || countryErrorHelper == null)) {
                            int parseInt = IntParser.parseInt(paymentTransaction3.statusCode, -1);
                            if (parseInt == 11455) {
                                limitReached = true;
                            } else if (parseInt == 11502) {
                                limitReached = true;
                            } else {
                                limitReached = false;
                            }
                            if (limitReached) {
                                // Formatted with the fixed count 10 and the fixed BigDecimal
                                // 100000 rendered through the transaction amount's own formatter.
                                detailedStatus = paymentTransactionDetailsActivity3.strings.getFormatted(R.string.transaction_status_max_transactions_reached, Integer.valueOf(10), paymentTransaction3.getAmount().formatter.format(paymentTransactionDetailsActivity3.strings, new BigDecimal(100000), true));
                                break;
                            }
                            int matches;
                            if (parseInt == 11482) {
                                matches = 1;
                            } else {
                                matches = 0;
                            }
                            if (matches != 0) {
                                detailedStatus = paymentTransactionDetailsActivity3.strings.get(R.string.transaction_details_insufficient_balance);
                                break;
                            }
                            if (parseInt == 11504) {
                                matches = 1;
                            } else {
                                matches = 0;
                            }
                            if (matches != 0) {
                                detailedStatus = paymentTransactionDetailsActivity3.strings.get(R.string.transaction_details_issuer_max_num);
                                break;
                            }
                            if (parseInt == 11503) {
                                matches = 1;
                            } else {
                                matches = 0;
                            }
                            if (matches != 0) {
                                detailedStatus = paymentTransactionDetailsActivity3.strings.get(R.string.transaction_details_issuer_max_amount);
                                break;
                            }
                            if (parseInt == 11510) {
                                matches = 1;
                            } else {
                                matches = 0;
                            }
                            if (matches != 0) {
                                detailedStatus = paymentTransactionDetailsActivity3.strings.get(R.string.transaction_details_credit_leg_error_refund);
                                break;
                            }
                        }
                        detailedStatus = paymentTransactionDetailsActivity3.strings.get(R.string.transaction_status_failed);
                        break;
                    case 408:
                        // The expired-refund text with peopleInfo needs accountInfo whose status
                        // is 402; without accountInfo or with any other status the
                        // incomplete-refund text is shown.
                        if (paymentTransaction3.accountInfo == null || paymentTransaction3.accountInfo.getStatus() != 402) {
                            detailedStatus = paymentTransactionDetailsActivity3.strings.get(R.string.transaction_status_refunded_incomplete);
                            break;
                        } else {
                            detailedStatus = paymentTransactionDetailsActivity3.strings.getFormatted(R.string.transaction_status_refunded_expired, peopleInfo);
                            break;
                        }
                    case 409:
                        detailedStatus = paymentTransactionDetailsActivity3.strings.get(R.string.transaction_status_refund_failed);
                        break;
                    case 410:
                        detailedStatus = paymentTransactionDetailsActivity3.strings.getFormatted(R.string.transaction_status_failed_processing, peopleInfo);
                        break;
                    case 411:
                        detailedStatus = paymentTransactionDetailsActivity3.strings.get(R.string.transaction_status_refunded_pending);
                        break;
                    case 412:
                        detailedStatus = paymentTransactionDetailsActivity3.strings.getFormatted(R.string.transaction_status_pending_refund_with_placeholders, 2, 3);
                        break;
                    case 413:
                        detailedStatus = paymentTransactionDetailsActivity3.strings.get(R.string.transaction_status_auth_cancel_failed_processing);
                        break;
                    case 414:
                        detailedStatus = "";
                        break;
                    case 415:
                        detailedStatus = paymentTransactionDetailsActivity3.strings.getFormatted(R.string.transaction_status_auth_canceled, peopleInfo);
                        break;
                    default:
                        detailedStatus = paymentTransactionDetailsActivity3.strings.get(R.string.payments_transaction_status_processing);
                        break;
                }
                // The plain path sets unlinked text, so no link handler is installed on this
                // branch.
                textEmojiLabel.setText(detailedStatus);
            }
            PaymentTransactionHelper transactionHelper = paymentTransactionDetailsActivity3.transactionHelper;
            TextView auxStatusView = (TextView) paymentTransactionDetailsActivity3.findViewById(R.id.status_aux_text);
            Pair expirePair;
            // The Pair is fetched only after the pending-request, accountInfo and positive-expiry
            // checks pass, because the assignment sits last in the short-circuit chain; its second
            // element fills the expiry text.
            if (paymentTransaction3.isPendingRequest() && paymentTransaction3.accountInfo != null && paymentTransaction3.accountInfo.getExpiryTimestamp() > 0L && (expirePair = transactionHelper.getPendingSetupPair(transactionHelper.getInfoForTransaction(paymentTransaction3))) != null) {
                auxStatusView.setText(transactionHelper.strings.getFormatted(R.string.payments_request_status_request_expire_text, expirePair.second));
                auxStatusView.setVisibility(View.VISIBLE);
            } else {
                // Hidden in every other case, including a null Pair.
                auxStatusView.setVisibility(View.GONE);
            }
            final PaymentTransactionDetailsActivity paymentTransactionDetailsActivity4 = this.activity;
            final PaymentTransaction paymentTransaction4 = result.transaction;
            final PaymentMethod paymentMethod2 = result.paymentMethod;
            // The method row needs a payment method and a transaction that is not pinless; this
            // same rule is repeated for the separators below.
            boolean showPaymentMethod = (paymentMethod2 == null || paymentTransaction4.isPinless()) ? false : true;
            if (showPaymentMethod) {
                // Roles 1 and 100 get the sender-side label and every other role the receiver-side
                // label; text is reused as a scratch variable here.
                switch (paymentTransaction4.role) {
                    case 1:
                    case 100:
                        text = paymentTransactionDetailsActivity4.strings.get(R.string.transaction_sender_payment_method_label);
                        break;
                    default:
                        text = paymentTransactionDetailsActivity4.strings.get(R.string.transaction_receiver_payment_method_label);
                        break;
                }
                ((TextView) paymentTransactionDetailsActivity4.findViewById(R.id.payment_bank_action)).setText(text);
                ((TextView) paymentTransactionDetailsActivity4.findViewById(R.id.payment_bank_info)).setText(PaymentMethodFormatter.format(paymentTransactionDetailsActivity4.dependencies, paymentTransactionDetailsActivity4.strings, paymentMethod2));
                // The click handler is bound to the same method object that is displayed.
                paymentTransactionDetailsActivity4.findViewById(R.id.payment_method_container).setOnClickListener(new PaymentMethodClickListener(paymentTransactionDetailsActivity4, paymentMethod2));
                paymentTransactionDetailsActivity4.findViewById(R.id.payment_method_container).setVisibility(View.VISIBLE);
            } else {
                paymentTransactionDetailsActivity4.findViewById(R.id.payment_method_container).setVisibility(View.GONE);
            }
            final PaymentTransactionDetailsActivity paymentTransactionDetailsActivity5 = this.activity;
            View notesContainer = paymentTransactionDetailsActivity5.findViewById(R.id.payment_notes_container);
            final ReadMoreTextView readMoreTextView = (ReadMoreTextView) paymentTransactionDetailsActivity5.findViewById(R.id.payment_note_text);
            Context context = readMoreTextView.getContext();
            // Notes are hidden when there is no message or its text is empty.
            if (paymentTransactionDetailsActivity5.paymentMessage == null || TextUtils.isEmpty(paymentTransactionDetailsActivity5.paymentMessage.getText())) {
                notesContainer.setVisibility(View.GONE);
            } else {
                // The builder is formatted with the message mode and mention entities first, then
                // passed to bindNotes and to the mention linker, so all three steps work on the
                // same spannable.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(paymentTransactionDetailsActivity5.paymentMessage.getText());
                paymentTransactionDetailsActivity5.textFormatter.format(context, spannableStringBuilder, paymentTransactionDetailsActivity5.paymentMessage.mode, paymentTransactionDetailsActivity5.paymentMessage.mentions.entityList, true);
                paymentTransactionDetailsActivity5.bindNotes(spannableStringBuilder, readMoreTextView, paymentTransactionDetailsActivity5.paymentMessage, true);
                paymentTransactionDetailsActivity5.mentionLinker.linkMentions(spannableStringBuilder, readMoreTextView, paymentTransactionDetailsActivity5.paymentMessage.mentions, new MentionSpanFactory(paymentTransactionDetailsActivity5, readMoreTextView));
                notesContainer.setVisibility(View.VISIBLE);
            }
            PaymentTransactionDetailsActivity paymentTransactionDetailsActivity6 = this.activity;
            final PaymentTransaction paymentTransaction5 = result.transaction;
            final View transactionIdContainer = paymentTransactionDetailsActivity6.findViewById(R.id.payment_transaction_id_container);
            WaTextView waTextView2 = (WaTextView) paymentTransactionDetailsActivity6.findViewById(R.id.payment_transaction_id_text);
            // Requests always use remoteId; other transactions use remoteId when it is non-empty
            // and fall back to referenceId otherwise. For example a payment with empty remoteId
            // and referenceId "R1" shows "R1" if isValidId accepts it.
            String transactionIdText = (paymentTransaction5.isRequest() || !TextUtils.isEmpty(paymentTransaction5.remoteId)) ? paymentTransaction5.remoteId : paymentTransaction5.referenceId;
            if (PaymentTransaction.isValidId(transactionIdText)) {
                waTextView2.setText(transactionIdText);
                transactionIdContainer.setVisibility(View.VISIBLE);
                // A long press passes the displayed id string to the handler.
                transactionIdContainer.setOnLongClickListener(new TransactionIdLongClickListener(paymentTransactionDetailsActivity6, transactionIdText));
            } else {
                transactionIdContainer.setVisibility(View.GONE);
            }
            PaymentTransactionDetailsActivity paymentTransactionDetailsActivity7 = this.activity;
            PaymentTransaction paymentTransaction6 = result.transaction;
            PaymentMethod paymentMethod3 = result.paymentMethod;
            // The separator flags use remoteId alone for the id check; 8 and 0 are View.GONE and
            // View.VISIBLE.
            boolean hasNote = paymentTransactionDetailsActivity7.paymentMessage != null && !TextUtils.isEmpty(paymentTransactionDetailsActivity7.paymentMessage.getText());
            boolean hasPaymentMethod = (paymentMethod3 == null || paymentTransaction6.isPinless()) ? false : true;
            boolean isValidId = PaymentTransaction.isValidId(paymentTransaction6.remoteId);
            // Notes separator is visible only with a note plus either a method row or a valid
            // remoteId; the id separator needs a valid remoteId and a method row. For example note
            // present, no method and a valid remoteId gives notes separator 0 and id separator 8.
            paymentTransactionDetailsActivity7.findViewById(R.id.separator_notes).setVisibility((!hasNote || (!hasPaymentMethod && !isValidId)) ? 8 : 0);
            paymentTransactionDetailsActivity7.findViewById(R.id.separator_transaction_id).setVisibility((!isValidId || !hasPaymentMethod) ? 8 : 0);
            // With none of the three sections the separator above the extra info is removed too;
            // otherwise it keeps its layout visibility.
            if (!hasNote && !hasPaymentMethod && !isValidId) {
                paymentTransactionDetailsActivity7.findViewById(R.id.extra_payment_info_separator).setVisibility(View.GONE);
            }
            PaymentTransactionDetailsActivity paymentTransactionDetailsActivity8 = this.activity;
            final PaymentTransaction paymentTransaction7 = result.transaction;
            final PaymentMethod paymentMethod4 = result.paymentMethod;
            // The support handler receives the transaction and the possibly null payment method.
            paymentTransactionDetailsActivity8.findViewById(R.id.payment_support_container).setOnClickListener(new SupportClickListener(paymentTransactionDetailsActivity8, paymentTransaction7, paymentMethod4));
            int color2 = ResourceUtils.getColor(paymentTransactionDetailsActivity8, R.color.settings_icon);
            IconTinter.tint((ImageView) paymentTransactionDetailsActivity8.findViewById(R.id.payment_support_icon), color2);
            // Hands the transaction to the activity after all views above are bound.
            this.activity.bindTransaction(result.transaction);
            // Only non-final or incoming transactions are considered for a sync.
            if (!result.transaction.isFinal() || result.transaction.isIncoming()) {
                PaymentTransactionDetailsActivity paymentTransactionDetailsActivity9 = this.activity;
                PaymentTransaction paymentTransaction8 = result.transaction;
                // A sync also needs sync enabled in the payment config, a non-empty referenceId
                // and a non-request transaction.
                if (paymentTransactionDetailsActivity9.paymentConfig.isSyncEnabled() && !TextUtils.isEmpty(paymentTransaction8.referenceId) && !paymentTransaction8.isRequest()) {
                    PaymentLogger.logWithValue(PaymentLogger.buildLog("PAY: syncing pending transaction: ").append(paymentTransaction8.referenceId).append(" status: "), paymentTransaction8.status);
                    FieldStatsLogger fieldsStatsLogger = paymentTransactionDetailsActivity9.dependencies.getDependencies().getFieldsStatsLogger();
                    // The stats logger may be null; then only the counter is skipped and the sync
                    // still starts.
                    if (fieldsStatsLogger != null) {
                        fieldsStatsLogger.recordPendingSync();
                    }
                    // The sync is keyed by referenceId and told whether the transaction is
                    // incoming.
                    new PendingTransactionSyncer().sync(paymentTransaction8.referenceId, paymentTransaction8.isIncoming(), paymentTransactionDetailsActivity9);
                }
            }
            // Recorded on the activity so it can be read after this task ends.
            this.activity.pendingRequest = result.transaction.isPendingRequest();
            View actionButtonsContainer = this.activity.findViewById(R.id.action_buttons_container);
            Button cancelButton = (Button) actionButtonsContainer.findViewById(R.id.request_cancel_button);
            PaymentTransactionDetailsActivity paymentTransactionDetailsActivity10 = this.activity;
            TransactionActionButtons actionButtons = paymentTransactionDetailsActivity10.actionButtons;
            PaymentTransaction paymentTransaction9 = result.transaction;
            // The container is hidden first and the bind call then decides what to show;
            // cancelable transactions go through bindWithCancel with the cancel button found
            // inside that container.
            actionButtonsContainer.setVisibility(View.GONE);
            if (paymentTransaction9.isCancelable()) {
                actionButtons.bindWithCancel(actionButtonsContainer, paymentTransactionDetailsActivity10, paymentTransaction9, paymentTransactionDetailsActivity10.paymentMessage, true, cancelButton);
            } else {
                actionButtons.bind(actionButtonsContainer, paymentTransactionDetailsActivity10, paymentTransaction9, paymentTransactionDetailsActivity10.paymentMessage, true);
            }
        }
        // Runs after both branches, so the activity's loadTask reference is cleared whether the
        // screen was filled or finished.
        this.activity.loadTask = null;
    }
}
