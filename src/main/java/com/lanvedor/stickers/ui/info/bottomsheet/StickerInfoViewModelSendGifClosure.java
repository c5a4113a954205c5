/*
 * Sends a GIF from the sticker store to a chat in one coroutine run. It opens the URI's stream
 * from the store, copies it into a local .gif file, and reads the file's dimensions. It compresses
 * the decoded image with a setting of 100, builds an optional quote and mention list, and hands
 * the message to the view model's messageSender. The stream is closed on every path once it has
 * been opened. Any thrown error becomes a failed result, which is logged and reported as
 * StickerSendFailed on sendStateChannel.
 */
package com.lanvedor.stickers.ui.info.bottomsheet;

import X.ArrayListUtils;
import X.Clock;
import X.CloseableUtils;
import X.CollectionUtils;
import X.ContactJid;
import X.Continuation;
import X.CoroutineInvoker;
import X.FileHelper;
import X.Function2;
import X.GifMetadata;
import X.GifMetadataReader;
import X.GifStreamMissing;
import X.GroupQuoteFactory;
import X.ImageHelper;
import X.Intrinsics;
import X.MediaSource;
import X.MentionParser;
import X.MessageRowId;
import app.payments.transactiondetails.QuotedMessage;
import X.ResultHelper;
import X.ResultUtils;
import X.StickerMessage;
import X.StickerSendFailed;
import X.StickerStore;
import X.SuspendLambda;
import X.Unit;
import X.UriHelper;

import android.net.Uri;

import X.GroupJid;
import com.lanvedor.util.Log;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

public final class StickerInfoViewModelSendGifClosure extends SuspendLambda implements Function2 {
    /**
     * Holds the first argument passed to create.
     */
    public Object L$0;
    public int label;
    public final StickerInfoViewModel viewModel;
    public final Uri uri;
    public final MessageRowId quotedMessageDbId;
    public final GroupJid quotedGroupJid;
    public final String mentions;
    public final ContactJid chatJid;
    public final String entryText;

    /**
     * Parameter order differs from field order: s is the mentions string and s1 is the entry text.
     */
    public StickerInfoViewModelSendGifClosure(Uri uri, ContactJid contactJid, GroupJid jid, MessageRowId messageRowId, StickerInfoViewModel model,
                                              String s, String s1, Continuation continuation) {
        super(2, continuation);
        viewModel = model;
        this.uri = uri;
        quotedMessageDbId = messageRowId;
        quotedGroupJid = jid;
        mentions = s;
        chatJid = contactJid;
        entryText = s1;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        StickerInfoViewModel model = viewModel;
        Uri uri = this.uri;
        MessageRowId messageRowId = quotedMessageDbId;
        GroupJid jid = quotedGroupJid;
        String s = mentions;
        ContactJid contactJid = chatJid;
        String s1 = entryText;
        StickerInfoViewModelSendGifClosure o1 = new StickerInfoViewModelSendGifClosure(uri, contactJid, jid, messageRowId, model, s, s1, continuation);
        o1.L$0 = o;
        return o1;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Passes both arguments and this closure to CoroutineInvoker, then runs the returned
        // closure's body with Unit as the resumed value.
        return ((StickerInfoViewModelSendGifClosure) CoroutineInvoker.invokeWith(o1, o, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Single-step body: any label other than 0 throws before any work starts.
        if (label != 0) {
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwIfFailure(o);
        StickerInfoViewModel model = viewModel;
        Uri uri = this.uri;
        MessageRowId messageRowId = quotedMessageDbId;
        GroupJid jid = quotedGroupJid;
        String s = mentions;
        ContactJid contactJid = chatJid;
        String s1 = entryText;
        // Result of running the copy-and-send with the stream closed afterwards; failures become a failed result
        Object o1;
        // Leaving l1 keeps o1 as it was set, while leaving l2 wraps the caught error e as a
        // failure.
        l1: {
            Throwable e;
            l2: {
                InputStream stream;
                try {
                    StickerStore store = model.stickerStoreProvider.get().getStickerStore();
                    // With no store or no stream, o1 becomes a GifStreamMissing object, and both
                    // the copy and the close are skipped because nothing was opened. An exception
                    // thrown here becomes a failure without any close.
                    if (store == null || (stream = store.openStream(uri)) == null) {
                        o1 = new GifStreamMissing(model);
                        break l1;
                    }
                } catch (Throwable e1) {
                    e = e1;
                    break l2;
                }
                try {
                    String str = UriHelper.getFileName(uri.toString());
                    // A URI without a file name throws here; the catch below still closes the
                    // stream.
                    Intrinsics.checkNotNull(str);
                    // The local file name comes from the URI's file name with its extension
                    // stripped and combined with ".gif" through concat.
                    File file = model.fileStoreProvider.get().getFile(CollectionUtils.concat(".gif", CollectionUtils.stripExtension(str)));
                    FileHelper.copyStream(file, stream);
                    // Width and height are read from the copied file, so the copy must finish
                    // before this read.
                    GifMetadata metadata = GifMetadataReader.read(file);
                    MediaSource mediaSource = new MediaSource();
                    mediaSource.file = file;
                    mediaSource.width = metadata.width;
                    mediaSource.height = metadata.height;
                    mediaSource.mediaType = 0;
                    byte[] bs = ImageHelper.compress(ImageHelper.decodeFile(file), 100);
                    // A quoted message row takes priority. Otherwise a group jid gives a group
                    // quote stamped with the current clock time, and with neither no quote is
                    // attached.
                    QuotedMessage quotedMessage = messageRowId != null ? model.quotedMessageFactory.get().create(messageRowId)
                            : jid != null ? GroupQuoteFactory.create(jid, null, null, Clock.now(model.clockProvider.get())) : null;
                    ArrayList list = MentionParser.parse(s);
                    StickerMessage message = model.sendMessageFactory.get()
                            .createMessage(null, mediaSource, null, quotedMessage, null, null, s1, null, null, Intrinsics.nonNull(contactJid),
                                           list, null, 13, 0, 0, false, false);
                    message.sendMode = 1;
                    model.messageSender.sendGif(message, bs, false, false);
                    o1 = Unit.INSTANCE;
                } catch (Throwable e1) {
                    try {
                        throw e1;
                    } catch (Throwable e2) {
                        try {
                            CloseableUtils.closeFinally(stream, e1);
                            throw e2;
                        } catch (Throwable e3) {
                            e = e3;
                            break l2;
                        }
                    }
                }
                // On the success path the stream is closed here, and an error from close alone
                // still turns the run into a failure.
                try {
                    stream.close();
                    break l1;
                } catch (Throwable e1) {
                    e = e1;
                }
            }
            o1 = ArrayListUtils.failure(e);
        }
        StickerInfoViewModel model1 = viewModel;
        Throwable e = ResultHelper.exceptionOrNull(o1);
        // Only errors are reported; a successful send sets no state here.
        if (e != null) {
            Log.e("StickerInfoViewModel/sendGif/error", e);
            model1.sendStateChannel.setValue(StickerSendFailed.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
