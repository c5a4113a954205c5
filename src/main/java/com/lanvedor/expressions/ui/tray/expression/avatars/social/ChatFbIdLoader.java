/*
 * Runs as the body of a flow for one user chat. It first emits null, then fetches the chat's fb id
 * and emits either that id or null. After that it builds a chain on the account holder's state
 * flow: FlowOperator, then FlowWrapper, then a FlowTransform running ChatFbIdEmptyCollector, then
 * a FlowTransform running ChatFbIdFetcher. It collects that chain, and every fetcher run emits
 * into the same collector. L$0 keeps the collector and L$1 keeps the fetch result across
 * suspensions, while label 1 to 5 records which suspension point was reached.
 */
package com.lanvedor.expressions.ui.tray.expression.avatars.social;

import X.ContactJid;
import X.ContextSwitcher;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FetchResult;
import X.FetchSuccess;
import X.FlowCollector;
import X.FlowHelper;
import X.FlowOperator;
import X.FlowTransform;
import X.FlowUtils;
import X.FlowWrapper;
import X.Function2;
import X.ObjectRef;
import X.RefUtils;
import X.ResultUtils;
import X.SocialStickersDataFlow;
import X.SocialStickersRepository;
import X.StateFlowView;
import X.SuspendLambda;
import X.SuspendLambdaUtils;
import X.Unit;
import X.Utils;

import com.lanvedor.jid.UserJid;
import com.lanvedor.productinfra.avatar.socialstickers.GetSocialStickersFbIdExecuteClosure2;

public final class ChatFbIdLoader extends SuspendLambda implements Function2 {
    /**
     * Set by create to the flow's collector; it is re-saved before each suspension so the resume
     * can restore it.
     */
    public /* synthetic */ Object L$0;
    public Object L$1;
    public int label;
    public final /* synthetic */ SocialStickersDataFlow this$0;
    public final /* synthetic */ ContactJid $chatJid;
    public final /* synthetic */ String $ownFbId;

    public ChatFbIdLoader(SocialStickersDataFlow socialStickersDataFlow, ContactJid contactJid, String ownFbId, Continuation continuation) {
        super(2, continuation);
        this.this$0 = socialStickersDataFlow;
        this.$chatJid = contactJid;
        this.$ownFbId = ownFbId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ChatFbIdLoader chatFbIdLoader = new ChatFbIdLoader(this.this$0, this.$chatJid, this.$ownFbId, continuation);
        // The argument handed to create is the collector this loader emits into.
        chatFbIdLoader.L$0 = obj;
        return chatFbIdLoader;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ChatFbIdLoader) SuspendLambdaUtils.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        FetchResult result;
        FlowCollector collector;
        fetched: {
            started: {
                // Resume routing: label 1 falls through to the fetch, 2 jumps to handling the
                // FetchResult, 3 or 4 restore the result and build the refetch chain, and 5
                // finishes.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3 && label != 4) {
                                if (label != 5) {
                                    throw Utils.illegalLabelException();
                                }
                                ResultUtils.throwOnFailure(obj);
                                return Unit.INSTANCE;
                            }
                            result = (FetchResult) this.L$1;
                            collector = (FlowCollector) this.L$0;
                            ResultUtils.throwOnFailure(obj);
                            break fetched;
                        }
                        collector = (FlowCollector) this.L$0;
                        ResultUtils.throwOnFailure(obj);
                        break started;
                    }
                    collector = (FlowCollector) this.L$0;
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    collector = (FlowCollector) this.L$0;
                    this.L$0 = collector;
                    this.label = 1;
                    // Clear the previous chat fb id before fetching the new one
                    if (collector.emit(null, this) == suspended) {
                        return suspended;
                    }
                }
                SocialStickersRepository repository = this.this$0.socialStickersRepository;
                UserJid userJid = (UserJid) this.$chatJid;
                // The collector is stored again because this instance may be resumed after
                // withContext suspends.
                this.L$0 = collector;
                this.label = 2;
                obj = ContextSwitcher.withContext(this, repository.dispatcher, new GetSocialStickersFbIdExecuteClosure2(userJid, repository, null));
                if (obj == suspended) {
                    return suspended;
                }
            }
            result = (FetchResult) obj;
            if (result instanceof FetchSuccess) {
                String str = ((FetchSuccess) result).value;
                this.L$0 = collector;
                // The result is kept so that, once the emit resumes, it can seed the shared
                // chatFbId ref.
                this.L$1 = result;
                this.label = 3;
                if (collector.emit(str, this) == suspended) {
                    return suspended;
                }
            } else {
                // Any failure emits null but still goes on to build the refetch chain, so later
                // runs of the fetcher can recover the id.
                this.L$0 = collector;
                this.L$1 = result;
                this.label = 4;
                if (collector.emit(null, this) == suspended) {
                    return suspended;
                }
            }
        }
        // The ref is shared by FlowOperator and ChatFbIdFetcher and is seeded with the id just
        // emitted: for example "a1" after a success, or null after a failure.
        ObjectRef chatFbId = RefUtils.newObjectRef();
        chatFbId.element = result instanceof FetchSuccess ? ((FetchSuccess) result).value : null;
        // Refetch the chat fb id whenever the account state changes
        StateFlowView accountFlow = FlowUtils.asFlow(this.this$0.accountHolder.state);
        FlowOperator operator = new FlowOperator(accountFlow, chatFbId, this.$ownFbId, 1);
        FlowWrapper wrapper = new FlowWrapper(operator, 20);
        ChatFbIdEmptyCollector emptyCollector = new ChatFbIdEmptyCollector(null);
        // ChatFbIdEmptyCollector does nothing, so this stage only wraps the FlowWrapper output for
        // the fetcher stage above it.
        FlowTransform startTransform = new FlowTransform(emptyCollector, wrapper, 18);
        // The fetcher gets this loader's collector, so its later ids go to the same downstream
        // consumer. A null continuation is passed because the transform creates its own instances.
        ChatFbIdFetcher fetcher = new ChatFbIdFetcher(this.this$0, this.$chatJid, null, chatFbId, collector);
        FlowTransform fetchTransform = new FlowTransform(fetcher, startTransform, 18);
        // The fields are cleared because nothing after the collect needs them; keeping them would
        // hold the collector and result for the whole collection.
        this.L$0 = null;
        this.L$1 = null;
        this.label = 5;
        // This suspends for as long as the chain keeps producing. A resume with label 5 just
        // returns Unit.
        if (FlowHelper.collect(this, fetchTransform) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
