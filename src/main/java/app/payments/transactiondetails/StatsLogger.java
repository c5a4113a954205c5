/*
 * Builds analytics events for received messages, posted statuses, sent media and received media.
 * Static helpers turn message fields into numeric codes, and the finished event goes to a shared
 * EventDispatcher. Each event takes one of three routes: it is posted on the dispatcher worker's
 * handler in a PostEventRunnable and then logged, or it is committed directly with no policy, or
 * it is committed with the SamplingPolicy field. The status and send paths flush the dispatcher at
 * the end. getInstance lazily creates one shared instance using double-checked locking.
 */
package app.payments.transactiondetails;

import X.MediaType;
import X.Clock;
import android.os.SystemClock;
import android.text.TextUtils;

import com.pelnerio.Me;

import java.net.URL;

public class StatsLogger {
    /**
     * Volatile so the unlocked first check in getInstance cannot see a partly constructed object.
     */
    public static volatile StatsLogger instance;
    public final AccountInfo accountInfo;
    public final EventDispatcher dispatcher;
    /**
     * Passed to commit for send and media-receipt events that are neither addressed to users nor
     * reportable.
     */
    public final SamplingPolicy queue = new SamplingPolicy(1, 1, 5, true);
    public final Clock appInfo;

    /**
     * Codes missing from the switch fall to 2, including -1 (no media type), 1 and 10. Code 0
     * gives 1, or 12 when z is true, and code 14 also gives 1. This method never returns 15.
     */
    public static int mapType(int i, boolean z) {
        switch (i) {
            case 0:
                return !z ? 1 : 12;
            case 2:
                return 4;
            case 3:
                return 3;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 11:
                return 17;
            case 12:
                return 18;
            case 13:
                return 11;
            case 14:
                return 1;
            default:
                return 2;
        }
    }

    public static StatsLogger getInstance() {
        // The check is repeated inside the lock so that two threads racing past the first check
        // still create only one instance.
        if (instance == null) {
            synchronized (StatsLogger.class) {
                if (instance == null) {
                    instance = new StatsLogger(Clock.getInstance(), AccountInfo.getInstance(), EventDispatcher.getInstance());
                }
            }
        }
        return instance;
    }

    public StatsLogger(Clock clock, AccountInfo accountInfo, EventDispatcher eventDispatcher) {
        this.appInfo = clock;
        this.accountInfo = accountInfo;
        this.dispatcher = eventDispatcher;
    }

    // Null when the own number or the chat is unknown.
    public static Boolean isDifferentCountry(AccountInfo accountInfo, PaymentTransactionKey paymentTransactionKey) {
        Me me = accountInfo.me;
        if (me == null || paymentTransactionKey.chat == null) {
            return null;
        }
        // Decided by prefix alone: with a country code of "44", a chat whose raw string starts
        // with "1" counts as international.
        return !paymentTransactionKey.chat.getRawString().startsWith(me.cc);
    }

    /**
     * Type 2 splits on origin, giving 5 for origin 1 and 4 otherwise. Unlisted types give 1, or 9
     * when z (animated) is true.
     */
    public static int mapMediaType(byte b, int i, boolean z) {
        if (b == 1) {
            return 2;
        }
        if (b == 2) {
            if (i == 1) {
                return 5;
            }
            return 4;
        } else if (b == 3) {
            return 3;
        } else if (b == 4) {
            return 7;
        } else {
            if (b == 5) {
                return 6;
            }
            if (b == 9) {
                return 8;
            }
            if (b == 16) {
                return 14;
            }
            if (b == 20) {
                return 16;
            }
            switch (b) {
                case 12:
                    return 12;
                case 13:
                    return 11;
                case 14:
                    return 13;
                default:
                    return !z ? 1 : 9;
            }
        }
    }

    public static int getChatType(PaymentMessage paymentMessage) {
        Chat chat = paymentMessage.key.chat;
        boolean isGroup = ChatUtils.isGroup(chat);
        boolean isBroadcast = ChatUtils.isBroadcast(chat);
        // Group is checked before broadcast, so a chat matching both reports 3.
        if (isGroup) {
            return 3;
        }
        return isBroadcast ? 2 : 1;
    }

    /**
     * z takes precedence over z2: (true, true) gives 4.
     */
    public static int mapSource(boolean z, boolean z2) {
        if (z) {
            return 4;
        }
        return z2 ? 3 : 2;
    }

    /**
     * mapType returns 1 for code 0 without z and for code 14. It never returns 15, so through that
     * path only kind 1 is non-reportable.
     */
    public static boolean isReportable(int i) {
        return i != 1 && i != 15;
    }

    public static int getMediaType(PaymentMessage paymentMessage) {
        return mapMediaType(paymentMessage.mediaType, paymentMessage.origin, MessageUtils.isAnimated(paymentMessage));
    }

    /**
     * Status comes first, then broadcast before group, which is the reverse of the order used in
     * getChatType.
     */
    public static int getMessageKind(PaymentMessage paymentMessage) {
        if (paymentMessage.fromStatus) {
            return 3;
        }
        Chat chat = paymentMessage.key.chat;
        if (ChatUtils.isBroadcast(chat)) {
            return 2;
        }
        return ChatUtils.isGroup(chat) ? 4 : 1;
    }

    /**
     * A null message does nothing. i2 is reported as extras beyond the first, so i2 = 3 records
     * extraCount 2, and i2 <= 1 leaves it unset.
     */
    public void logMessageReceived(PaymentMessage paymentMessage, int i, int i2, long j, boolean z) {
        if (paymentMessage != null) {
            boolean flagged = paymentMessage.hasFlag(1);
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.action = i;
            messageEvent.elapsedTime = Long.valueOf(j);
            messageEvent.mediaType = mapMediaType(paymentMessage.mediaType, paymentMessage.origin, MessageUtils.isAnimated(paymentMessage));
            messageEvent.messageKind = getMessageKind(paymentMessage);
            messageEvent.isRetry = Boolean.valueOf(z);
            // The international flag is only set for kind 1 and stays unset when
            // isDifferentCountry cannot decide.
            if (messageEvent.messageKind.intValue() == 1) {
                Boolean isDifferentCountry = isDifferentCountry(this.accountInfo, paymentMessage.key);
                if (isDifferentCountry != null) {
                    messageEvent.isInternational = isDifferentCountry;
                }
            }
            if (paymentMessage instanceof CaptionMessage) {
                messageEvent.hasCaption = Boolean.valueOf(!TextUtils.isEmpty(((CaptionMessage) paymentMessage).getCaption()));
            }
            if (paymentMessage instanceof QuotedMessage) {
                QuotedInfo quotedInfo = ((QuotedMessage) paymentMessage).quotedInfo;
                // A missing quotedInfo counts as not enabled.
                messageEvent.quoteEnabled = Boolean.valueOf((quotedInfo != null ? quotedInfo.enabled : false) || false);
            }
            messageEvent.flagged = Boolean.valueOf(flagged);
            if (i2 > 1) {
                messageEvent.extraCount = Long.valueOf(i2 - 1);
            }
            this.dispatcher.commit(messageEvent, null);
            // Messages carrying flag 1 also produce a ReceiveEvent, which goes through the worker
            // handler instead of commit.
            if (flagged) {
                ReceiveEvent receiveEvent = new ReceiveEvent();
                receiveEvent.mediaType = mapMediaType(paymentMessage.mediaType, paymentMessage.origin, MessageUtils.isAnimated(paymentMessage));
                receiveEvent.messageKind = getMessageKind(paymentMessage);
                int i3 = paymentMessage.score;
                boolean z2 = false;
                // Score thresholds are cumulative: a score of 4 sets the three and four flags but
                // not the max flag, which needs 127 or more.
                if (i3 >= 127) {
                    z2 = true;
                }
                receiveEvent.reachedMaxScore = Boolean.valueOf(z2);
                receiveEvent.reachedScoreThree = Boolean.valueOf(i3 >= 3);
                receiveEvent.reachedScoreFour = Boolean.valueOf(i3 >= 4);
                if (receiveEvent.messageKind.intValue() == 1) {
                    Boolean isDifferentCountry2 = isDifferentCountry(this.accountInfo, paymentMessage.key);
                    if (isDifferentCountry2 != null) {
                        receiveEvent.isInternational = isDifferentCountry2;
                    }
                }
                this.dispatcher.worker.handler.post(new PostEventRunnable(this.dispatcher, receiveEvent, 1));
                this.dispatcher.logEvent(receiveEvent, "");
            }
        }
    }

    /**
     * Retry count, final flag and phase are fixed. Result 3 is posted with mode 1 and an empty
     * label, and any other result with mode 0 and "(all users)".
     */
    public void logStatusSent(StatusInfo statusInfo, int i) {
        StatusEvent statusEvent = new StatusEvent();
        statusEvent.mode = statusInfo.mode;
        statusEvent.result = statusInfo.getResult();
        statusEvent.source = i;
        statusEvent.retryCount = 0L;
        statusEvent.itemCount = statusInfo.itemCount;
        statusEvent.durationMs = statusInfo.durationMs;
        statusEvent.errorCode = statusInfo.errorCode;
        StatusMeta statusMeta = statusInfo.meta;
        // Without meta the per-kind counts stay unset.
        if (statusMeta != null) {
            statusEvent.textCount = statusMeta.textCount;
            statusEvent.videoCount = statusMeta.videoCount;
            statusEvent.imageCount = statusMeta.imageCount;
            statusEvent.otherCount = statusMeta.otherCount;
        }
        statusEvent.isFinal = Boolean.TRUE;
        statusEvent.phase = 2;
        if (statusEvent.result.intValue() == 3) {
            this.dispatcher.worker.handler.post(new PostEventRunnable(this.dispatcher, statusEvent, 1));
            this.dispatcher.logEvent(statusEvent, "");
        } else {
            this.dispatcher.worker.handler.post(new PostEventRunnable(this.dispatcher, statusEvent, 0));
            this.dispatcher.logEvent(statusEvent, "(all users)");
        }
        this.dispatcher.flush();
    }

    public void logMessageSent(MessageInfo messageInfo, MessageDetails messageDetails, ReceiptInfo receiptInfo, boolean z, boolean z2, int i, int i2, boolean z3, boolean z4) {
        // When z is true nothing is recorded.
        if (z) {
            return;
        }
        MediaType mediaType = messageDetails.mediaType;
        // A missing media type passes -1, which mapType turns into 2.
        int mapType = mapType(mediaType != null ? mediaType.code : -1, z2);
        SendEvent sendEvent = new SendEvent();
        sendEvent.mediaSize = messageInfo.mediaSize;
        sendEvent.transferMode = 3L;
        if (messageDetails.isStreaming) {
            sendEvent.transferMode = 4L;
        }
        sendEvent.bytesTransferred = messageDetails.bytesTransferred;
        sendEvent.mediaDuration = (double) messageInfo.mediaDuration;
        sendEvent.isFinalAttempt = Boolean.TRUE;
        sendEvent.networkType = messageDetails.networkType;
        sendEvent.routeType = messageDetails.routeType;
        sendEvent.ipFamily = messageDetails.ipFamily;
        URL url = messageDetails.url;
        sendEvent.host = null;
        if (url != null) {
            sendEvent.host = url.getHost();
        }
        // z3 takes precedence over z4; with neither set, retryReason stays unset.
        if (z3) {
            sendEvent.retryReason = 2;
        } else if (z4) {
            sendEvent.retryReason = 1;
        }
        long totalBytes = messageDetails.getTotalBytes();
        // Totals of zero or below leave totalBytes unset, which also affects plannedBytes when
        // there is no receipt.
        if (totalBytes > 0) {
            sendEvent.totalBytes = Long.valueOf(totalBytes);
        }
        sendEvent.waitTime = null;
        Long l = messageDetails.startedAt;
        if (l != null) {
            // Wait time is start minus creation: created at 1000 and started at 1250 gives 250.
            sendEvent.waitTime = Long.valueOf(l.longValue() - messageDetails.createdAt);
        }
        Long l2 = messageDetails.requestDuration;
        if (l2 != null) {
            sendEvent.requestDuration = l2;
        }
        sendEvent.mediaKind = mapType;
        sendEvent.attemptNumber = i2;
        int state;
        // The state is read while holding the messageDetails monitor.
        synchronized (messageDetails) {
            state = messageDetails.state;
        }
        // States 1 and 2 are reported as 2 and 3, everything else as 1.
        int resultState = 1;
        if (state == 1) {
            resultState = 2;
        } else if (state == 2) {
            resultState = 3;
        }
        sendEvent.resultState = resultState;
        sendEvent.errorCode = messageDetails.errorCode;
        Long l3 = messageDetails.queueTime;
        // Queue time defaults to 0 instead of staying unset.
        sendEvent.queueTime = 0L;
        if (l3 != null) {
            sendEvent.queueTime = l3;
        }
        Long l4 = messageDetails.startedAt;
        sendEvent.uploadDuration = 0L;
        // A recorded upload duration wins. Otherwise a started, non-failed transfer reports the
        // time elapsed so far, treating startedAt as an elapsedRealtime timestamp: started at 5000
        // with the clock at 8000 gives 3000. A transfer that never started reports 0.
        if (l4 != null) {
            Long l5 = messageDetails.uploadDuration;
            if (l5 != null) {
                sendEvent.uploadDuration = l5;
            } else if (messageDetails.failure == null) {
                sendEvent.uploadDuration = Long.valueOf(SystemClock.elapsedRealtime() - l4.longValue());
            }
        }
        sendEvent.statusCode = messageDetails.getStatusCode();
        sendEvent.serverCode = messageDetails.serverCode;
        sendEvent.serverMessage = messageDetails.serverMessage;
        sendEvent.originType = messageInfo.getOriginType();
        sendEvent.progress = (double) messageDetails.getProgress();
        Long l6 = messageDetails.startedAt;
        sendEvent.downloadDuration = 0L;
        // Download duration follows the same rules as upload duration.
        if (l6 != null) {
            Long l7 = messageDetails.downloadDuration;
            if (l7 != null) {
                sendEvent.downloadDuration = l7;
            } else if (messageDetails.failure == null) {
                sendEvent.downloadDuration = Long.valueOf(SystemClock.elapsedRealtime() - l6.longValue());
            }
        }
        sendEvent.debugUrl = null;
        // Debug URL and info are only attached for reportable kinds.
        if (isReportable(mapType)) {
            sendEvent.debugUrl = messageDetails.debugUrl;
        }
        sendEvent.debugInfo = null;
        if (isReportable(mapType)) {
            sendEvent.debugInfo = messageDetails.debugInfo;
        }
        // Without a receipt, bytes transferred and chunk count are forced to 0, and plannedBytes
        // copies totalBytes, which may be null.
        if (receiptInfo != null) {
            sendEvent.chunkCount = (long) receiptInfo.chunkCount;
            sendEvent.plannedBytes = receiptInfo.plannedBytes;
        } else {
            sendEvent.bytesTransferred = 0L;
            sendEvent.chunkCount = 0L;
            sendEvent.plannedBytes = sendEvent.totalBytes;
        }
        Float f = messageDetails.bandwidth;
        // -1 means no estimate is available.
        if (f != null && Math.abs(-1.0f - f.floatValue()) > Float.MIN_VALUE) {
            sendEvent.bandwidth = (double) f.floatValue();
        }
        // Routing: a positive i sets userCount and posts with mode 1. Otherwise reportable kinds
        // post with mode 0 and "(all users)", and the rest are committed through the sampling
        // queue; for example, i = 0 with kind 1 goes to the queue.
        if (i > 0) {
            sendEvent.userCount = (long) i;
            this.dispatcher.worker.handler.post(new PostEventRunnable(this.dispatcher, sendEvent, 1));
            this.dispatcher.logEvent(sendEvent, "");
        } else if (isReportable(mapType)) {
            this.dispatcher.worker.handler.post(new PostEventRunnable(this.dispatcher, sendEvent, 0));
            this.dispatcher.logEvent(sendEvent, "(all users)");
        } else {
            this.dispatcher.commit(sendEvent, this.queue);
        }
        this.dispatcher.flush();
    }

    /**
     * An event is emitted only for message type 20 whose mapped kind is non-reportable. Other
     * messages are ignored.
     */
    public void logMediaReceipt(MessageInfo messageInfo, MessageDetails messageDetails, boolean z) {
        MediaType mediaType = messageDetails.mediaType;
        int mapType = mapType(mediaType != null ? mediaType.code : -1, z);
        if (messageInfo.messageType == 20 && !isReportable(mapType)) {
            MediaEvent mediaEvent = new MediaEvent();
            mediaEvent.mediaDuration = (double) messageInfo.mediaDuration;
            mediaEvent.mediaSize = messageInfo.mediaSize;
            if (messageInfo.messageType == 20) {
                mediaEvent.variant = messageInfo.variant;
            }
            // Committed through the sampling queue with no flush afterwards, unlike the send and
            // status paths.
            this.dispatcher.commit(mediaEvent, this.queue);
        }
    }
}
