/*
 * Declares a WorkManager CoroutineWorker that, when constructed, takes a ListsRepository from the
 * service locator and a Clock from CursorUtils, and forwards its context and parameters to
 * CoroutineWorker.
 */
package com.lanvedor.lists.product.mute;

import X.CursorUtils;
import X.Intrinsics;
import X.ServiceLocator;
import X.Clock;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import com.lanvedor.lists.ListsRepository;

public final class ListsUnmuteWorker extends CoroutineWorker {
   public final ListsRepository repository = (ListsRepository)ServiceLocator.get(33359);
   public final Clock coroutineScope = CursorUtils.getClock();

   public ListsUnmuteWorker(Context context, WorkerParameters parameters) {
      super(context, parameters);
      Intrinsics.checkNotNullParameter(context, parameters);
   }
}
