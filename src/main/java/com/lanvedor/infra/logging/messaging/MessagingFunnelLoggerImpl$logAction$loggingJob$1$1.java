/*
 * Builds and logs one messaging funnel event as a resumable state machine. It first creates a
 * builder stamped with the current time and runs the caller's initializer on the logger's
 * coroutine scope (label 1). It then drops the event if the builder state is 5. Otherwise it
 * starts a new shared session when the action is 1 and runs the builder's completion callback on
 * the same scope (label 2). After that it copies the builder fields into a FunnelEvent, maps the
 * message type to a media type and hands the event to the logger's eventLogger. The logger's
 * currentSession is read and written here, and it is cleared once an event with action 4 has been
 * logged.
 */
package com.lanvedor.infra.logging.messaging;

import X.AbPropsFlags;
import X.CollectionUtils;
import X.CoroutineScopeHolder;
import X.EventBuilder;
import X.EventInitializer;
import X.FunnelEvent;
import X.FunnelSession;
import X.MessagingFunnelLoggerImpl;
import X.StringUtils;
import X.TextUtils;
import X.Unit;
import X.Function2;
import X.Continuation;
import X.CoroutineInvoker;
import X.ContextSwitcher;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.SuspendLambda;

import com.lanvedor.util.Log;

public final class MessagingFunnelLoggerImpl$logAction$loggingJob$1$1 extends SuspendLambda implements Function2 {
    public final EventInitializer $initBlock;
    public final MessagingFunnelLoggerImpl this$0;
    /**
     * Holds the event builder across suspensions, because local variables are lost when the method
     * returns the suspended sentinel.
     */
    public Object L$0;
    /**
     * Holds the session chosen before the completion callback, so the event is built with that
     * session after resumption.
     */
    public Object L$1;
    public int label;

    public MessagingFunnelLoggerImpl$logAction$loggingJob$1$1(MessagingFunnelLoggerImpl loggerImpl, Continuation continuation, EventInitializer initBlock) {
        super(2, continuation);
        this.this$0 = loggerImpl;
        this.$initBlock = initBlock;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MessagingFunnelLoggerImpl$logAction$loggingJob$1$1(this.this$0, continuation, this.$initBlock);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((MessagingFunnelLoggerImpl$logAction$loggingJob$1$1) CoroutineInvoker.createFor(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventBuilder eventBuilder;
        FunnelSession funnelSession;
        // Any call that returns this sentinel has suspended, and this method must return it
        // unchanged so it is re-entered later with the saved label.
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resuming after the completion callback skips straight to building the event
        sessionReady:
        {
            // Label 0 is the first entry, label 1 resumes after the initializer, and label 2
            // resumes after the completion callback.
            switch (this.label) {
                case 0:
                    ResultUtils.throwOnFailure(obj);
                    // The start time is taken before the initializer runs, so the event's
                    // startTime marks when the job began.
                    long currentTimeMillis = System.currentTimeMillis();
                    EventBuilder eventBuilder2 = new EventBuilder(currentTimeMillis);
                    CoroutineScopeHolder coroutineScopeHolder = this.this$0.coroutineScope;
                    MessagingFunnelLoggerImpl$logAction$loggingJob$1$1$1 messagingFunnelLoggerImpl$logAction$loggingJob$1$1$1 = new MessagingFunnelLoggerImpl$logAction$loggingJob$1$1$1(eventBuilder2, null, this.$initBlock);
                    // The builder is saved before the label changes, so a resumption at label 1
                    // can restore it.
                    this.L$0 = eventBuilder2;
                    this.label = 1;
                    if (ContextSwitcher.withContext(this, coroutineScopeHolder, messagingFunnelLoggerImpl$logAction$loggingJob$1$1$1) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    // withContext finished without suspending, so the local builder is still valid
                    // and the code falls through to the state check.
                    eventBuilder = eventBuilder2;
                    break;
                case 1:
                    eventBuilder = (EventBuilder) this.L$0;
                    ResultUtils.throwOnFailure(obj);
                    break;
                case 2:
                    funnelSession = (FunnelSession) this.L$1;
                    eventBuilder = (EventBuilder) this.L$0;
                    ResultUtils.throwOnFailure(obj);
                    // Leaving the labelled block skips the state check, the session change and the
                    // callback, because all three already ran before this suspension.
                    break sessionReady;
                default:
                    throw CollectionUtils.unexpectedStateException();
            }
            Number number = eventBuilder.state;
            // A builder state of 5 drops the event entirely: no session is created, the callback
            // does not run and nothing is logged.
            if (number != null && number.intValue() == 5) {
                return Unit.INSTANCE;
            }
            MessagingFunnelLoggerImpl loggerImpl = this.this$0;
            Number number2 = eventBuilder.action;
            FunnelSession funnelSession2 = loggerImpl.currentSession;
            // Action 1 replaces the shared currentSession with a new one bound to funnelSink; any
            // other action reuses the existing session, which may be null.
            if (number2 != null && number2.intValue() == 1) {
                funnelSession2 = new FunnelSession(loggerImpl.funnelSink);
                loggerImpl.currentSession = funnelSession2;
            }
            CoroutineScopeHolder coroutineScopeHolder2 = loggerImpl.coroutineScope;
            MessagingFunnelLoggerImpl$logAction$loggingJob$1$1$2 messagingFunnelLoggerImpl$logAction$loggingJob$1$1$2 = new MessagingFunnelLoggerImpl$logAction$loggingJob$1$1$2(eventBuilder, null);
            this.L$0 = eventBuilder;
            // The session is stored now, so the event uses the session read here even if
            // currentSession changes while the callback runs.
            this.L$1 = funnelSession2;
            this.label = 2;
            if (ContextSwitcher.withContext(this, coroutineScopeHolder2, messagingFunnelLoggerImpl$logAction$loggingJob$1$1$2) == coroutine_suspended) {
                return coroutine_suspended;
            }
            funnelSession = funnelSession2;
        }
        Number number3 = eventBuilder.action;
        // A missing action is an error and fails the job, but only after the completion callback
        // has already run.
        if (number3 == null) {
            throw CollectionUtils.stateException("An action is required to build a messaging funnel event.");
        }
        int intValue = number3.intValue();
        Integer num = eventBuilder.extra;
        long j = eventBuilder.startTime;
        Integer num2 = eventBuilder.state;
        Boolean bool = eventBuilder.flag;
        Number number4 = eventBuilder.messageType;
        Long l = eventBuilder.duration;
        // With no session, nothing is logged. This happens when no earlier event with action 1
        // started a session, or when an action 4 event has already cleared it.
        if (funnelSession != null) {
            MessagingFunnelLoggerImpl loggerImpl2 = this.this$0;
            FunnelEvent funnelEvent2 = new FunnelEvent();
            funnelEvent2.sessionId = funnelSession.state.getSessionId();
            funnelEvent2.state = num2;
            funnelEvent2.startTime = j;
            funnelEvent2.extra = num;
            // The flag is read from abPropsFlags when the event is built, not when the job was
            // queued.
            funnelEvent2.abEnabled = AbPropsFlags.isEnabled(loggerImpl2.abPropsFlags);
            funnelEvent2.flag = bool;
            // Maps the message type to the media type reported in the event
            Integer mediaType;
            // A missing message type leaves the media type null instead of falling back to the
            // default of 1.
            if (number4 == null) {
                mediaType = null;
            } else {
                // This is a fixed lookup, and several message types share a media type. For
                // example, 26, 28, 29 and 30 all give 19, while 0 and 78 both give 39.
                switch (number4.intValue()) {
                    case 0:
                        mediaType = 39;
                        break;
                    case 1:
                        mediaType = 2;
                        break;
                    case 2:
                        mediaType = 4;
                        break;
                    case 3:
                        mediaType = 3;
                        break;
                    case 4:
                        mediaType = 7;
                        break;
                    case 5:
                        mediaType = 6;
                        break;
                    case 9:
                        mediaType = 8;
                        break;
                    case 10:
                        mediaType = 10;
                        break;
                    case 12:
                        mediaType = 12;
                        break;
                    case 13:
                        mediaType = 11;
                        break;
                    case 14:
                        mediaType = 13;
                        break;
                    case 16:
                        mediaType = 14;
                        break;
                    case 20:
                        mediaType = 16;
                        break;
                    case 23:
                        mediaType = 62;
                        break;
                    case 26:
                        mediaType = 19;
                        break;
                    case 27:
                        mediaType = 17;
                        break;
                    case 28:
                        mediaType = 19;
                        break;
                    case 29:
                        mediaType = 19;
                        break;
                    case 30:
                        mediaType = 19;
                        break;
                    case 37:
                        mediaType = 22;
                        break;
                    case 42:
                        mediaType = 31;
                        break;
                    case 43:
                        mediaType = 32;
                        break;
                    case 44:
                        mediaType = 24;
                        break;
                    case 52:
                        mediaType = 29;
                        break;
                    case 56:
                        mediaType = 34;
                        break;
                    case 58:
                        mediaType = 42;
                        break;
                    case 59:
                        mediaType = 2;
                        break;
                    case 60:
                        mediaType = 3;
                        break;
                    case 61:
                        mediaType = 11;
                        break;
                    case 62:
                        mediaType = 3;
                        break;
                    case 63:
                        mediaType = 8;
                        break;
                    case 66:
                        mediaType = 37;
                        break;
                    case 67:
                        mediaType = 38;
                        break;
                    case 78:
                        mediaType = 39;
                        break;
                    case 79:
                        mediaType = 54;
                        break;
                    case 81:
                        mediaType = 53;
                        break;
                    case 82:
                        mediaType = 50;
                        break;
                    case 85:
                        mediaType = 14;
                        break;
                    case 92:
                        mediaType = 58;
                        break;
                    case 93:
                        mediaType = 59;
                        break;
                    case 97:
                        mediaType = 62;
                        break;
                    case 99:
                        mediaType = 63;
                        break;
                    case 105:
                        mediaType = 64;
                        break;
                    case 106:
                        mediaType = 65;
                        break;
                    case 110:
                        mediaType = 67;
                        break;
                    default:
                        // Any message type not listed, for example 6, is logged at info level and
                        // mapped to 1. The message is margin-trimmed and its newlines are removed,
                        // so it appears on one line.
                        Log.i(TextUtils.normalize(StringUtils.trimMargin(CollectionUtils.appendAndGet("'.", CollectionUtils.newStringBuilder().append("MESSAGING_FUNNEL_LOGGER Message type to media type error. Got an unsupported\n                | message type (FMessageType) '").append(number4))), "\n", "", false));
                        mediaType = 1;
                        break;
                }
            }
            funnelEvent2.mediaType = mediaType;
            funnelEvent2.action = intValue;
            funnelEvent2.duration = l;
            // The event is logged before the session is cleared, so an action 4 event still
            // carries the id of the session it ends.
            this.this$0.eventLogger.logEvent(funnelEvent2);
            Number number5 = eventBuilder.action;
            // Action 4 clears the shared session, so later events are not logged until an event
            // with action 1 starts a new session.
            if (number5 != null && number5.intValue() == 4) {
                this.this$0.currentSession = null;
            }
        }
        return Unit.INSTANCE;
    }
}
