/*
 * Drives a quick performance logger marker for one AI world performance type, as a coroutine body
 * that never suspends. Marker ids are kept per type key in the static AiWorldLogger.qplMarkers
 * map, and new ids come from the shared markerCounter, so all instances share this state. An
 * unknown key starts a new marker with a fresh id. A known key ends its marker on an end action
 * and is restarted under the same id on a start action. After that, the type's optional values and
 * its quicklog event are added to the marker as points.
 */
package com.lanvedor.aiworld.logging;

import X.AiWorldLogger;
import X.AiWorldPerformanceType;
import X.ArrayListUtils;
import X.CollectionUtils;
import X.Constants;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.LazyUtils;
import X.MarkerState;
import X.QuickPerformanceLogger;
import X.ResultUtils;
import X.SessionIdProvider;
import X.SuspendLambda;
import X.Unit;

import java.util.AbstractMap;

public final class AiWorldLoggerMaybeLogQplPerformanceClosure extends SuspendLambda implements Function2 {
   public int label;
   public final AiWorldPerformanceType performanceType;
   public final AiWorldLogger logger;

   public AiWorldLoggerMaybeLogQplPerformanceClosure(AiWorldLogger logger, AiWorldPerformanceType performanceType, Continuation completion) {
      super(2, completion);
      this.performanceType = performanceType;
      this.logger = logger;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new AiWorldLoggerMaybeLogQplPerformanceClosure(this.logger, this.performanceType, completion);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((AiWorldLoggerMaybeLogQplPerformanceClosure) CoroutineInvoker.create(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The body has no suspension point, so only label 0 is valid.
      if (this.label != 0) {
         throw CollectionUtils.createIllegalStateException();
      }
      ResultUtils.throwOnFailure(result);
      AbstractMap markers = AiWorldLogger.qplMarkers;
      // The lookup uses the type's key, so every type with the same key shares one marker id.
      MarkerState markerState = (MarkerState) markers.get(this.performanceType.getKey());
      int markerId;
      startMarker: {
         if (markerState != null) {
            // An existing marker keeps its id whether it is ended, restarted, or only given
            // points.
            markerId = markerState.markerId;
            if (this.performanceType.getAction() == Constants.ACTION_END) {
               ((QuickPerformanceLogger) LazyUtils.getValue(this.logger.performanceLogger)).markerEnd(778305537, markerId, (short) 2);
            }

            // a running marker is only restarted on a start action
            if (this.performanceType.getAction() != Constants.ACTION_START) {
               break startMarker;
            }
         } else {
            // For example, a counter at 4 gives id 5. Because the counter is shared, no two new
            // markers get the same id.
            markerId = AiWorldLogger.markerCounter.incrementAndGet();
         }

         // This replaces any earlier state for the key, which resets the marker to the id chosen
         // above.
         markers.put(this.performanceType.getKey(), new MarkerState(markerId));
         ((QuickPerformanceLogger) LazyUtils.getValue(this.logger.performanceLogger)).markerStart(778305537, markerId);
         AiWorldLogger aiWorldLogger = this.logger;
         // Each started or restarted marker is annotated with the current AI session id.
         String sessionId = ((SessionIdProvider) LazyUtils.getValue(aiWorldLogger.sessionIdProvider)).getSessionId();
         ((QuickPerformanceLogger) LazyUtils.getValue(aiWorldLogger.performanceLogger)).markerAnnotate(778305537, markerId, "ai_session_id", sessionId);
      }

      AiWorldPerformanceType type = this.performanceType;
      AiWorldLogger aiWorldLogger = this.logger;
      // The tab interaction event, bot entry point and discovery origin each become a point only
      // when they are non-null. When an end action skipped the restart, the points are still added
      // under the ended marker's id.
      Integer tabInteractionEvent = type.getTabInteractionEvent();
      if (tabInteractionEvent != null) {
         ((QuickPerformanceLogger) LazyUtils.getValue(aiWorldLogger.performanceLogger)).markerPoint(778305537, markerId, "ai_tab_interaction_event", tabInteractionEvent.toString());
      }

      Integer botEntryPoint = type.getBotEntryPoint();
      if (botEntryPoint != null) {
         ((QuickPerformanceLogger) LazyUtils.getValue(aiWorldLogger.performanceLogger)).markerPoint(778305537, markerId, "bot_entry_point", botEntryPoint.toString());
      }

      Integer discoveryOrigin = type.getDiscoveryOrigin();
      if (discoveryOrigin != null) {
         ((QuickPerformanceLogger) LazyUtils.getValue(aiWorldLogger.performanceLogger)).markerPoint(778305537, markerId, "discovery_origin", discoveryOrigin.toString());
      }

      // The quicklog event is a primitive int, boxed here, so this point is always added.
      Integer quicklogEvent = ArrayListUtils.boxInt(type.getQuicklogEvent());
      ((QuickPerformanceLogger) LazyUtils.getValue(aiWorldLogger.performanceLogger)).markerPoint(778305537, markerId, "quicklog_event", quicklogEvent.toString());
      return Unit.INSTANCE;
   }
}
