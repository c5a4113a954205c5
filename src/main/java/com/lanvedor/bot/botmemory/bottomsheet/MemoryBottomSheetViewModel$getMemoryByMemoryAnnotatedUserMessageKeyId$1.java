/*
 * Loads the memories for one user message key id and publishes loading, loaded or error state to
 * the view model's memoryState flow. invoke builds a fresh instance through create and runs
 * invokeSuspend. With label 0 it sets the loading state and calls the repository, which may
 * suspend. On resumption, label 1 unwraps the delivered result. A success list becomes MemoryItem
 * entries published with the sender of its first record, and a Failure publishes an error state
 * holding a string resource id.
 */
package com.lanvedor.bot.botmemory.bottomsheet;

import X.CollectionUtils3;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.ErrorMemoryState;
import X.Failure;
import X.ListUtils2;
import X.LoadedMemoryState;
import X.LoadingMemoryState;
import X.MemoryBottomSheetViewModel;
import X.MemoryItem;
import X.MemoryRecord;
import X.MutableStateFlow;
import X.Preconditions;
import X.ResultUtils;
import X.Strings;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;
import X.UserJidCompanion;

import com.pelnerio.R;
import com.lanvedor.bot.botmemory.data.BotMemoryMetadataRepository;
import com.lanvedor.jid.UserJid;

import java.util.ArrayList;
import java.util.List;

public final class MemoryBottomSheetViewModel$getMemoryByMemoryAnnotatedUserMessageKeyId$1 extends SuspendLambda implements SuspendFunction2 {

    /**
     * 0 before the repository call, 1 when resumed after it suspended; any other value throws.
     */
    public int label;
    public final MemoryBottomSheetViewModel viewModel;
    public final String memoryAnnotatedUserMessageKeyId;

    public MemoryBottomSheetViewModel$getMemoryByMemoryAnnotatedUserMessageKeyId$1(MemoryBottomSheetViewModel viewModel, String memoryAnnotatedUserMessageKeyId, Continuation continuation) {
        super(2, continuation);

        this.viewModel = viewModel;
        this.memoryAnnotatedUserMessageKeyId = memoryAnnotatedUserMessageKeyId;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Each invoke works on a new instance from create, so label starts at 0 and state is not
        // shared between runs.
        MemoryBottomSheetViewModel$getMemoryByMemoryAnnotatedUserMessageKeyId$1 lambda = (MemoryBottomSheetViewModel$getMemoryByMemoryAnnotatedUserMessageKeyId$1) CoroutineUtils.createLambda(o2, o, this);
        return lambda.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MemoryBottomSheetViewModel$getMemoryByMemoryAnnotatedUserMessageKeyId$1(this.viewModel, this.memoryAnnotatedUserMessageKeyId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        BotMemoryMetadataRepository repository;
        UserJid userJid;
        Object flowVal;
        MutableStateFlow stateFlow;
        CoroutineSingletons suspensionPoint = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                // show the loading state before querying the repository
                stateFlow = this.viewModel.memoryState;
                // compareAndSet fails if another writer changed the value after getValue, so the
                // loop retries until loading is stored.
                while (!stateFlow.compareAndSet(stateFlow.getValue(), new LoadingMemoryState())) {}

                repository = (BotMemoryMetadataRepository) this.viewModel.metadataRepository.get();
                // Set before the call so that, if it suspends, the resumed run enters case 1.
                this.label = 1;

                result = repository.getMemoriesByMessageKeyId(this.memoryAnnotatedUserMessageKeyId, this);
                // On suspension the marker is returned, and this object is resumed later with the
                // repository result in obj.
                if (result == suspensionPoint) return suspensionPoint;
                break;
            case 1:
                // Unwraps the resumed value, throwing if it carries an exception.
                result = Preconditions.resultOrThrow(obj);
                break;
            default:
                throw ThrowableFactory.illegalState();
        }
        // Anything that is not a Failure is treated as the memory list.
        boolean z = result instanceof Failure;
        if (!z) {
            List collection = (List) (!z ? result : null);

            // With a null list nothing is published and the loading state stays.
            if (collection != null) {
                ArrayList arrayList = ListUtils2.newArrayList((List<MemoryRecord>) collection);
                // One MemoryItem per record, in order; for example, records with enabled true and
                // false yield two items with isActive true and false.
                for (MemoryRecord memory : (List<MemoryRecord>) collection) {
                    String key = memory.keyId;
                    String memoryText = memory.content;
                    boolean isActive = memory.enabled;
                    arrayList.add(new MemoryItem(key, memoryText, isActive));
                }
                UserJidCompanion companion = UserJid.Companion;
                // Only the first record's sender identifies the user for the whole list.
                String jidString = CollectionUtils3.first((List<MemoryRecord>) collection).senderJid;

                userJid = UserJidCompanion.fromString(jidString);

                // If the sender string does not parse to a jid, the loaded state is not published
                // and loading remains.
                if (userJid != null) {
                    MutableStateFlow stateFlow2 = this.viewModel.memoryState;
                    do {
                        flowVal = stateFlow2.getValue();
                    } while (!stateFlow2.compareAndSet(flowVal, new LoadedMemoryState(userJid, arrayList)));
                }
            }
        } else {
            // On failure the state becomes an error holding a fixed string resource id, boxed as
            // an Integer.
            stateFlow = this.viewModel.memoryState;
            do {
                flowVal = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(flowVal, new ErrorMemoryState(Strings.boxInt(R.string.APKTOOL_DUMMYVAL_0x7f121a89))));
        }
        // Every path that does not suspend ends here with Unit.
        return UnitValue.INSTANCE;
    }
}
