/*
 * Builds one AI world performance event and records it through the WAM recorder, as a coroutine
 * body that can suspend at two points. The first suspension generates a marker id when
 * logger.wamMarkers has no entry for the type's key. The second resolves a graphql endpoint id on
 * the io dispatcher, and happens only when the type names an endpoint. Each marker holds an id and
 * a start time, and the event's duration is measured from that start time. After recording, an end
 * action removes the marker. Any other action resets the marker's start time to this event's time,
 * so the next event measures from this one.
 */
package com.lanvedor.aiworld.logging;

import X.AiWorldLogger;
import X.AiWorldPerformanceType;
import X.ArrayListUtils;
import X.BotPerformanceType;
import X.ChatPerformanceType;
import X.CollectionUtils;
import X.ComponentBinder;
import X.Constants;
import X.ContextSwitcher;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CursorUtils;
import X.DispatcherContext;
import X.EventPerformanceType;
import X.FallbackPerformanceType;
import X.Function2;
import X.GraphqlClient;
import X.LazyUtils;
import X.ListPerformanceType;
import X.ListTabPerformanceType;
import X.MetaPerformanceType;
import X.ResultUtils;
import X.SessionIdProvider;
import X.SuspendLambda;
import X.TabPerformanceType;
import X.Unit;
import X.ViewPerformanceType;
import X.ViewTabPerformanceType;
import X.WamAiWorldPerformance;
import X.WamBaseEvent;
import X.WamMarkerState;
import X.WamRecorder;

import android.os.SystemClock;

import com.lanvedor.bot.logging.aiworld.AiWorldPerformanceTypeGetGraphqlEndpointIdClosure2x1;
import com.lanvedor.util.UuidUtils;

import java.util.Map;

public final class AiWorldLoggerMaybeLogWamPerformanceClosure extends SuspendLambda implements Function2 {
   /**
    * Holds the start time across a suspension so that a resumed run uses the same clock reading.
    */
   public long elapsedTime;
   /**
    * The spilled fields keep locals across a suspension, and their meaning depends on the label.
    * At label 1, spilledMarkerData is the markers map and spilledKeyOrEvent is the key. At label 2
    * they hold the marker state and the event, and the other spilled fields also hold the event or
    * the type.
    */
   public Object spilledMarkerData;
   public Object spilledKeyOrEvent;
   public Object spilledPerformanceType;
   public Object spilledEvent;
   public Object spilledTargetEvent;
   /**
    * 0 means a fresh start, 1 means a resume after id generation, and 2 means a resume after the
    * endpoint lookup.
    */
   public int label;
   public final AiWorldLogger logger;
   public final AiWorldPerformanceType performanceType;

   public AiWorldLoggerMaybeLogWamPerformanceClosure(AiWorldLogger logger, AiWorldPerformanceType performanceType, Continuation completion) {
      super(2, completion);
      this.logger = logger;
      this.performanceType = performanceType;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new AiWorldLoggerMaybeLogWamPerformanceClosure(this.logger, this.performanceType, completion);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((AiWorldLoggerMaybeLogWamPerformanceClosure) CoroutineInvoker.create(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A callee returns this sentinel when it suspends; this body then returns the same sentinel
      // and is re-entered later with the callee's result.
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      long startTime;
      WamAiWorldPerformance endpointTarget;
      WamAiWorldPerformance event;
      AiWorldPerformanceType performanceType;
      WamBaseEvent baseEvent;
      WamMarkerState markerState;
      endpointResolved: {
         Object markerEntry;
         markerReady: {
            Map markers;
            Object key;
            if (label != 0) {
               if (label != 1) {
                  if (label != 2) {
                     throw CollectionUtils.createIllegalStateException();
                  }

                  // resumed after the graphql endpoint id lookup
                  startTime = this.elapsedTime;
                  endpointTarget = (WamAiWorldPerformance) this.spilledTargetEvent;
                  event = (WamAiWorldPerformance) this.spilledEvent;
                  performanceType = (AiWorldPerformanceType) this.spilledPerformanceType;
                  baseEvent = (WamBaseEvent) this.spilledKeyOrEvent;
                  markerState = (WamMarkerState) this.spilledMarkerData;
                  ResultUtils.throwOnFailure(result);
                  break endpointResolved;
               }

               // resumed after the marker id was generated
               startTime = this.elapsedTime;
               key = this.spilledKeyOrEvent;
               markers = (Map) this.spilledMarkerData;
               ResultUtils.throwOnFailure(result);
            } else {
               ResultUtils.throwOnFailure(result);
               // The init gate is awaited before the markers map is read.
               ArrayListUtils.awaitInit(this.logger.initGate);
               // elapsedRealtime is a monotonic clock, so durations are not affected by wall clock
               // changes.
               startTime = SystemClock.elapsedRealtime();
               AiWorldLogger aiWorldLogger = this.logger;
               markers = aiWorldLogger.wamMarkers;
               key = this.performanceType.getKey();
               markerEntry = markers.get(key);
               if (markerEntry != null) {
                  break markerReady;
               }

               UuidUtils uuidUtils = (UuidUtils) LazyUtils.getValue(aiWorldLogger.uuidGenerator);
               // The spills and the label are written before generate is called, so that a resume
               // at label 1 can restore them.
               this.spilledMarkerData = markers;
               this.spilledKeyOrEvent = key;
               this.elapsedTime = startTime;
               this.label = 1;
               result = uuidUtils.generate(this);
               // If generate returns its value without suspending, execution falls straight
               // through to build the marker.
               if (result == suspended) {
                  return suspended;
               }
            }

            String markerId = (String) result;
            // A new marker starts at this event's own time, so the first event for a key always
            // has a duration of 0.
            markerEntry = new WamMarkerState(markerId, startTime);
            markers.put(key, markerEntry);
         }

         markerState = (WamMarkerState) markerEntry;
         // For example, a marker started at 10,000 ms and an event at 10,750 ms give a duration of
         // 750.
         long duration = startTime - markerState.startTimeMs;
         event = new WamAiWorldPerformance();
         AiWorldLogger aiWorldLogger = this.logger;
         performanceType = this.performanceType;
         event.sessionId = ((SessionIdProvider) LazyUtils.getValue(aiWorldLogger.sessionIdProvider)).getSessionId();
         event.durationMs = ArrayListUtils.boxLong(duration);
         event.markerId = markerState.markerId;
         event.tabInteractionEvent = performanceType.getTabInteractionEvent();
         event.botEntryPoint = performanceType.getBotEntryPoint();
         event.discoveryOrigin = performanceType.getDiscoveryOrigin();
         GraphqlClient graphqlClient = (GraphqlClient) LazyUtils.getValue(aiWorldLogger.graphqlClient);
         DispatcherContext dispatcher = ComponentBinder.getDispatcher(aiWorldLogger.ioDispatcher);
         // All spills and label 2 are set before the possible lookup. When there is no endpoint
         // name, result stays null and nothing suspends, so the endpoint id ends up null.
         this.spilledMarkerData = markerState;
         this.spilledKeyOrEvent = event;
         this.spilledPerformanceType = performanceType;
         this.spilledEvent = event;
         this.spilledTargetEvent = event;
         this.elapsedTime = startTime;
         this.label = 2;
         String endpointName = performanceType.getGraphqlEndpointName();
         result = null;
         if (endpointName != null) {
            result = ContextSwitcher.withContext(this, dispatcher, new AiWorldPerformanceTypeGetGraphqlEndpointIdClosure2x1(graphqlClient, endpointName, null));
            if (result == suspended) {
               return suspended;
            }
         }

         // baseEvent and endpointTarget are the same object as event. On a resume at label 2 they
         // are restored from the spills instead.
         baseEvent = event;
         endpointTarget = event;
      }

      endpointTarget.graphqlEndpointId = (String) result;
      event.graphqlEndpointName = performanceType.getGraphqlEndpointName();
      event.quicklogEvent = ArrayListUtils.boxInt(performanceType.getQuicklogEvent());
      // The timestamp is the elapsedRealtime reading, not wall clock time.
      event.timestampMs = ArrayListUtils.boxLong(startTime);
      boolean isChat = performanceType instanceof ChatPerformanceType;
      // The first matching subtype in this order supplies the value, and any other type leaves it
      // null.
      event.primaryId = isChat ? ((ChatPerformanceType) performanceType).primaryId
            : performanceType instanceof ViewPerformanceType ? ((ViewPerformanceType) performanceType).primaryId
            : performanceType instanceof ListPerformanceType ? ((ListPerformanceType) performanceType).primaryId
            : performanceType instanceof TabPerformanceType ? ((TabPerformanceType) performanceType).primaryId
            : performanceType instanceof EventPerformanceType ? ((EventPerformanceType) performanceType).primaryId
            : performanceType instanceof MetaPerformanceType ? ((MetaPerformanceType) performanceType).primaryId : null;
      // This list has no TabPerformanceType, so tab types always get a null secondary id.
      event.secondaryId = isChat ? ((ChatPerformanceType) performanceType).secondaryId
            : performanceType instanceof ViewPerformanceType ? ((ViewPerformanceType) performanceType).secondaryId
            : performanceType instanceof ListPerformanceType ? ((ListPerformanceType) performanceType).secondaryId
            : performanceType instanceof EventPerformanceType ? ((EventPerformanceType) performanceType).secondaryId
            : performanceType instanceof MetaPerformanceType ? ((MetaPerformanceType) performanceType).secondaryId : null;
      Long durationBucket;
      // Only chat, view, list and meta types supply a number. The number is cut to an int and then
      // boxed as a long, so 12.9 becomes 12. A null number or any other type gives null.
      numericLookup: {
         Number number;
         if (isChat) {
            number = ((ChatPerformanceType) performanceType).numericValue;
         } else if (performanceType instanceof ViewPerformanceType) {
            number = ((ViewPerformanceType) performanceType).numericValue;
         } else if (performanceType instanceof ListPerformanceType) {
            number = ((ListPerformanceType) performanceType).numericValue;
         } else {
            if (!(performanceType instanceof MetaPerformanceType)) {
               durationBucket = null;
               break numericLookup;
            }
            number = ((MetaPerformanceType) performanceType).numericValue;
         }

         if (number != null) {
            durationBucket = ArrayListUtils.boxLong(number.intValue());
         } else {
            durationBucket = null;
         }
      }

      event.durationBucket = durationBucket;
      boolean isViewTab = performanceType instanceof ViewTabPerformanceType;
      // The flag is true for the seven listed types and null otherwise; it is never set to false.
      event.flag = isViewTab ? CollectionUtils.booleanTrue()
            : performanceType instanceof TabPerformanceType ? CollectionUtils.booleanTrue()
            : performanceType instanceof BotPerformanceType ? CollectionUtils.booleanTrue()
            : performanceType instanceof EventPerformanceType ? CollectionUtils.booleanTrue()
            : performanceType instanceof ListTabPerformanceType ? CollectionUtils.booleanTrue()
            : performanceType instanceof FallbackPerformanceType ? CollectionUtils.booleanTrue()
            : performanceType instanceof MetaPerformanceType ? CollectionUtils.booleanTrue() : null;
      Integer count;
      if (isViewTab) {
         count = ((ViewTabPerformanceType) performanceType).intValue;
      } else if (performanceType instanceof TabPerformanceType) {
         count = ((TabPerformanceType) performanceType).intValue;
      } else if (performanceType instanceof BotPerformanceType) {
         count = ((BotPerformanceType) performanceType).intValue;
      } else if (performanceType instanceof EventPerformanceType) {
         count = ((EventPerformanceType) performanceType).intValue;
      } else if (performanceType instanceof ListTabPerformanceType) {
         count = ((ListTabPerformanceType) performanceType).intValue;
      } else if (performanceType instanceof FallbackPerformanceType) {
         // Fallback types take the value of CursorUtils.zeroInt() instead of reading a field.
         count = CursorUtils.zeroInt();
      } else if (!(performanceType instanceof MetaPerformanceType)) {
         count = null;
      } else {
         count = ((MetaPerformanceType) performanceType).intValue;
      }

      event.count = count;
      ((WamRecorder) LazyUtils.getValue(this.logger.wamRecorder)).record(baseEvent);
      AiWorldPerformanceType currentType = this.performanceType;
      Integer action = currentType.getAction();
      Integer endAction = Constants.ACTION_END;
      Map markers = this.logger.wamMarkers;
      // For a key with events at 1,000, 1,400 and 2,000 ms and no end action, the durations are 0,
      // 400 and 600. After an end action, the next event for that key gets a new id and starts
      // from 0 again.
      if (action == endAction) {
         markers.remove(currentType.getKey());
      } else {
         markers.put(currentType.getKey(), new WamMarkerState(markerState.markerId, startTime));
      }

      return Unit.INSTANCE;
   }
}
