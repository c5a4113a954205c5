/*
 * Adds one to a usage counter in the ai_world_event_logging table, as a coroutine body that never
 * suspends. The count type picks one of twelve counter columns, and the row is matched by
 * discovery origin and entry point. An UPDATE is tried first, and a new row with the count set to
 * 1 is inserted only when no row matched. All of this runs inside one transaction on the writable
 * database, which is closed afterwards. When the table is missing, only an error is logged and
 * nothing is written.
 */
package com.lanvedor.aiworld.logging;

import X.AiWorldCountType;
import X.AiWorldDatabaseHolder;
import X.AiWorldLogger;
import X.ArrayListUtils;
import X.CloseableUtils;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.DatabaseImpl;
import X.DatabaseTransaction;
import X.DatabaseWrapper;
import X.Function2;
import X.IteratorUtils;
import X.LazyUtils;
import X.ResultUtils;
import X.SqlStatement;
import X.SqlUtils;
import X.StringHelper;
import X.SuspendLambda;
import X.TableUtils;
import X.Unit;
import X.WritableDatabase;

import android.content.ContentValues;

import com.lanvedor.util.Log;

public final class AiWorldLoggerMaybeIncrementAiWorldCountClosure extends SuspendLambda implements Function2 {
   public int label;
   public final AiWorldLogger logger;
   public final int discoveryOriginValue;
   public final Integer entryPointValue;
   public final AiWorldCountType aiWorldLoggerCountType;

   public AiWorldLoggerMaybeIncrementAiWorldCountClosure(AiWorldLogger logger, AiWorldCountType aiWorldLoggerCountType, Integer entryPointValue, Continuation completion, int discoveryOriginValue) {
      super(2, completion);
      this.logger = logger;
      this.discoveryOriginValue = discoveryOriginValue;
      this.entryPointValue = entryPointValue;
      this.aiWorldLoggerCountType = aiWorldLoggerCountType;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new AiWorldLoggerMaybeIncrementAiWorldCountClosure(this.logger, this.aiWorldLoggerCountType, this.entryPointValue, completion, this.discoveryOriginValue);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((AiWorldLoggerMaybeIncrementAiWorldCountClosure) CoroutineInvoker.create(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The body has no suspension point, so only label 0 can reach here; any other label is
      // treated as an illegal state.
      if (this.label != 0) {
         throw CollectionUtils.createIllegalStateException();
      }
      // A failed result handed in by the caller is rethrown here, before any database work starts.
      ResultUtils.throwOnFailure(result);
      AiWorldDatabaseHolder holder = (AiWorldDatabaseHolder) LazyUtils.getValue(this.logger.databaseHolder);
      int discoveryOrigin = this.discoveryOriginValue;
      Integer entryPoint = this.entryPointValue;
      String column;
      // The count type is turned into an index from 0 to 11, and each index selects exactly one
      // column. Any other index throws, so an unmapped type never reaches the SQL.
      switch (StringHelper.nonzeroOrdinalOf(this.aiWorldLoggerCountType, 2)) {
         case 0:
            column = "ai_tab_clicks";
            break;
         case 1:
            column = "discovery_icon_clicks";
            break;
         case 2:
            column = "discovery_page_views";
            break;
         case 3:
            column = "ugc_start_chatting_clicks";
            break;
         case 4:
            column = "meta_character_start_chatting_clicks";
            break;
         case 5:
            column = "ugc_previewed";
            break;
         case 6:
            column = "meta_characters_previewed";
            break;
         case 7:
            column = "ugc_conversation_initiated";
            break;
         case 8:
            column = "meta_character_conversation_initiated";
            break;
         case 9:
            column = "ftux_clicks";
            break;
         case 10:
            column = "volume_button_click_mute";
            break;
         case 11:
            column = "volume_button_click_unmute";
            break;
         default:
            throw ArrayListUtils.unknownValue();
      }

      // Steps run in a fixed order: the database is opened, a transaction is begun, and on success
      // the transaction is closed before the database. If anything throws, the open object is
      // handed to CloseableUtils.addSuppressed together with the error, and the error is then
      // rethrown.
      WritableDatabase database = holder.databaseManager.getWritableDatabase();
      try {
         DatabaseTransaction transaction = database.beginTransaction();
         try {
            if (!TableUtils.tableExists(database, "ai_world_event_logging")) {
               Log.e("AiWorldActionLoggingStore/incrementCount: table does not exist");
            } else {
               DatabaseWrapper wrapper = ((DatabaseImpl) database).helper;
               // The column is concatenated into the SQL instead of being bound, and it can only
               // be one of the literals from the switch. For discovery_page_views the full
               // statement reads "UPDATE ai_world_event_logging SET discovery_page_views =
               // discovery_page_views + ? WHERE discovery_origin = ? AND entry_point = ?".
               StringBuilder update = CollectionUtils.newStringBuilder().append("\n              UPDATE \n                ai_world_event_logging\n              SET\n                ").append(column).append(" = ").append(column);
               // The same tag string is passed here and to the insert below.
               SqlStatement statement = wrapper.compileStatement(SqlUtils.buildQuery(" + ?\n              WHERE\n                discovery_origin = ?\n                AND \n                entry_point = ?\n            ", update), "update_ai_world_daily_action");
               // Binding 1 to the first placeholder makes each call add exactly one.
               statement.bindLong(1, 1L);
               statement.bindLong(2, discoveryOrigin);
               // a missing entry point is stored as -1
               int entryPointId;
               if (entryPoint != null) {
                  entryPointId = entryPoint.intValue();
               } else {
                  entryPointId = -1;
               }

               // For example, a null entry point with origin 3 matches the row where
               // discovery_origin = 3 and entry_point = -1.
               statement.bindLong(3, (long) entryPointId);
               // no row for this origin and entry point yet: insert the first count
               if (statement.executeUpdateDelete() == 0) {
                  // The first row carries three values: origin, entry point and the chosen column
                  // set to 1. Columns left out take whatever the table defines for them.
                  ContentValues values = new ContentValues(3);
                  IteratorUtils.putInteger(values, "discovery_origin", discoveryOrigin);
                  values.put("entry_point", entryPointId);
                  IteratorUtils.putInteger(values, column, 1);
                  wrapper.insert("ai_world_event_logging", "update_ai_world_daily_action", values);
               }

               // The transaction is marked successful only on the branch where the table exists,
               // after the update or insert has finished.
               transaction.setTransactionSuccessful();
            }
         } catch (Throwable e) {
            CloseableUtils.addSuppressed(transaction, e);
            throw e;
         }

         transaction.close();
      } catch (Throwable e) {
         CloseableUtils.addSuppressed(database, e);
         throw e;
      }

      // The database is closed only after the transaction has been closed.
      database.close();
      return Unit.INSTANCE;
   }
}
