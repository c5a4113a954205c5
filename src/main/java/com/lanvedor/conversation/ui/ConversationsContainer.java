/*
 * Linear layout that, on each touch-down, queues a task for the host's active conversation item
 * before passing the event on, and catches IllegalArgumentException from dispatch. The callback is
 * set through setTouchCallback and must also be the host object that the casts expect.
 */
package com.lanvedor.conversation.ui;

import shared.DispatchedRunnable;
import X.Intrinsics;
import X.HostActivity;
import shared.ConversationHost;
import shared.ConversationTouchCallback;
import shared.ConversationItem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.lanvedor.util.Log;

public final class ConversationsContainer extends LinearLayout {
   public ConversationTouchCallback touchCallback;

   public ConversationsContainer(Context context) {
      super(context);
      Intrinsics.checkNotNull(context, 1);
   }

   public ConversationsContainer(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNull(context, 1);
   }

   public ConversationsContainer(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      Intrinsics.checkNotNull(context, 1);
   }

   public final void setTouchCallback(ConversationTouchCallback callback) {
      Intrinsics.checkNotNull(callback, 0);
      this.touchCallback = callback;
   }

   @Override
   public boolean dispatchTouchEvent(MotionEvent event) {
      // On touch-down, hands a task for the host's active item to the host's executor.
      if (event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
         ConversationTouchCallback callback = this.touchCallback;
         if (callback != null) {
            // The callback must be a ConversationHost here and a HostActivity below; any other
            // type throws ClassCastException.
            ConversationHost host = (ConversationHost)callback;
            ConversationItem item = host.getActiveItem();
            // No active item means no task; the event is still dispatched.
            if (item != null) {
               ((HostActivity)host).workers.execute(new DispatchedRunnable(host, item, 26));
            }
         }
      }

      try {
         return super.dispatchTouchEvent(event);
      } catch (IllegalArgumentException e) {
         Log.e(e);
         return false;
      }
   }
}
