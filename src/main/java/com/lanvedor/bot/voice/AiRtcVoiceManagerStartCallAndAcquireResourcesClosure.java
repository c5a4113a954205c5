/*
 * Coroutine body that prepares the call offer. It resolves the OfferBuilder, builds a pair from
 * it, encodes the serialized CallInfo, and fills a new offer child node that is then stored on the
 * builder. The result is a side effect on offerBuilder.offerNode, and the body itself returns Unit
 * without suspending.
 */
package com.lanvedor.bot.voice;

import X.AiRtcVoiceManager;
import X.ByteUtils;
import X.CallInfo;
import X.CollectionUtils;
import X.Continuation;
import X.Function2;
import X.LazyHelper;
import X.OfferBuilder;
import X.OfferNodeHelper;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import android.util.Pair;

import com.lanvedor.protocol.VoipStanzaChildNode;

public final class AiRtcVoiceManagerStartCallAndAcquireResourcesClosure extends SuspendLambda implements Function2 {
    public int label;
    public final AiRtcVoiceManager this$0;

    public AiRtcVoiceManagerStartCallAndAcquireResourcesClosure(AiRtcVoiceManager aiRtcVoiceManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aiRtcVoiceManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AiRtcVoiceManagerStartCallAndAcquireResourcesClosure(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new AiRtcVoiceManagerStartCallAndAcquireResourcesClosure(this.this$0, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // With no suspension point, only label 0 is valid.
        if (this.label != 0) {
            throw CollectionUtils.createIllegalStateException();
        }
        ResultUtils.throwOnFailure(obj);
        // Both the builder and, below, its CallInfo are resolved through LazyHelper.getValue from
        // their providers.
        OfferBuilder offerBuilder = (OfferBuilder) LazyHelper.getValue(this.this$0.offerBuilderProvider);
        Pair pairCreatePair = OfferBuilder.createPair(offerBuilder);
        // CallInfo is serialized with toByteArray first, then passed through ByteUtils.encodeBytes
        // before it becomes node content.
        byte[] bytes = ByteUtils.encodeBytes(((CallInfo) LazyHelper.getValue(offerBuilder.callInfoProvider)).toByteArray());
        // The node is tagged offer, and OfferNodeHelper adds both the pair and the encoded bytes
        // to it.
        VoipStanzaChildNode.Builder builder = new VoipStanzaChildNode.Builder("offer");
        OfferNodeHelper.addContent(pairCreatePair, builder, bytes);
        // Assigning the field replaces any offer node stored earlier, so running this twice keeps
        // only the latest node.
        offerBuilder.offerNode = builder;
        return Unit.INSTANCE;
    }
}
