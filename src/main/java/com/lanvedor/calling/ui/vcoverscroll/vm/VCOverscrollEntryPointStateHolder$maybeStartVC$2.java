/*
 * Suspendable step that starts the call once maybeStartVC has loaded the contacts, run by
 * maybeStartVC on the main dispatcher. The holder, context, identifier, contact list and
 * confirmation flag are captured at construction. A nonzero result from CallStarter.startCall puts
 * the holder back into state ZERO and repaints it with zero drag.
 */
package com.lanvedor.calling.ui.vcoverscroll.vm;

import X.CallIdentifier;
import X.CallStarter;
import X.Constants;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.Unit;
import X._1cu;

import android.content.Context;

import java.util.List;

public final class VCOverscrollEntryPointStateHolder$maybeStartVC$2 extends SuspendLambda implements Function2 {
   public int label;
   public final VCOverscrollEntryPointStateHolder holder;
   public final List contacts;
   public final Context context;
   public final CallIdentifier identifier;
   public final boolean isConfirmed;

   public VCOverscrollEntryPointStateHolder$maybeStartVC$2(Context context, CallIdentifier identifier, VCOverscrollEntryPointStateHolder holder, List contacts, Continuation completion, boolean isConfirmed) {
      super(2, completion);
      this.holder = holder;
      this.contacts = contacts;
      this.context = context;
      this.identifier = identifier;
      this.isConfirmed = isConfirmed;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      VCOverscrollEntryPointStateHolder stateHolder = this.holder;
      List callContacts = this.contacts;
      Context callContext = this.context;
      CallIdentifier callIdentifier = this.identifier;
      boolean confirmed = this.isConfirmed;
      return new VCOverscrollEntryPointStateHolder$maybeStartVC$2(callContext, callIdentifier, stateHolder, callContacts, completion, confirmed);
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      return ((VCOverscrollEntryPointStateHolder$maybeStartVC$2)CoroutineInvoker.createFor(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Only label 0 is valid: the body never suspends, so an instance seen at any other label is
      // an error.
      if (this.label != 0) {
         throw ThrowableFactory.resumeBeforeInvoke();
      } else {
         _1cu.A01(result);
         // The reset happens only when startCall returns nonzero; a zero result leaves
         // overscrollState and the UI untouched.
         if (((CallStarter)this.holder.contactPicker.get()).startCall(this.context, this.identifier.jid, this.contacts, 57, false, this.isConfirmed, false, true) != 0) {
            this.holder.overscrollState = Constants.ZERO;
            VCOverscrollEntryPointStateHolder.updateOverscrollState(this.holder, 0.0F);
         }

         return Unit.INSTANCE;
      }
   }
}
