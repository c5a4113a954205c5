/*
 * Builds the ordered list of expression-tray tabs (emoji, GIF, avatar, sticker) for one opener
 * code, as a single-shot suspend lambda. invoke makes a fresh copy through create and runs
 * invokeSuspend with Unit. invokeSuspend switches on opener, checks the handler's feature,
 * preference and experiment state, and passes the built list with 5 to TrayTabsFactory.create.
 * showEmoji is read only by some openers, and codes outside 0 to 21 throw.
 */
package com.lanvedor.expressions.ui.tray;

import X.AbExperiment;
import X.AvatarTab;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.CursorUtils;
import X.EmojiTab;
import X.ExperimentFlags;
import X.ExpressionsTrayTabHandler;
import X.FragmentResourceHelper;
import X.Function2;
import X.GifTab;
import X.ListHelpers;
import X.MutableTabList;
import X.ResultUtils;
import X.StickerTab;
import X.SuspendLambda;
import X.TabLists;
import X.TrayTab;
import X.TrayTabsFactory;
import X.Unit;

/**
 * Captures opener, showEmoji and handler so that the tab list can be computed later inside a
 * coroutine.
 */
public final class ExpressionsTrayTabHandlerCreateTabsListByOpenerClosure2 extends SuspendLambda implements Function2 {
    /**
     * Must still be 0 when invokeSuspend runs; nothing in this class changes it.
     */
    public int label;
    /**
     * Selects the switch branch; the valid codes are 0 through 21.
     */
    public final int opener;
    /**
     * Read only by openers 0, 2, 4, 5 and 11, where it decides whether the emoji tab leads the
     * list; the other openers ignore it.
     */
    public final boolean showEmoji;
    /**
     * Supplies tabsFeature, preferences, configProvider and abConfig, which some branches read to
     * choose the avatar and sticker tabs.
     */
    public final ExpressionsTrayTabHandler handler;

    public ExpressionsTrayTabHandlerCreateTabsListByOpenerClosure2(
        ExpressionsTrayTabHandler handler,
        Continuation continuation,
        int opener,
        boolean showEmoji
    ) {
        // Arity 2 matches the two-argument invoke of Function2.
        super(2, continuation);
        this.opener = opener;
        this.showEmoji = showEmoji;
        this.handler = handler;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies all three captured values into a new instance, so each run starts from label 0.
        return new ExpressionsTrayTabHandlerCreateTabsListByOpenerClosure2(handler, continuation, opener, showEmoji);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        // Runs the copy made by create, not this instance, with Unit as its starting result.
        return ((ExpressionsTrayTabHandlerCreateTabsListByOpenerClosure2) CoroutineInvoker.createLambda(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            // Rejects any resume with a nonzero label, since this lambda has no suspension points.
            throw CollectionUtils.createIllegalState();
        }
        // Rethrows if the incoming result carries a failure, before any tab is built.
        ResultUtils.throwOnFailure(result);
        int opener = this.opener;
        TrayTab tab;
        MutableTabList builder;
        boolean enabled;
        // In every branch, the order of add calls is the order of tabs in the returned list.
        switch (opener) {
            case 0: {
                ExpressionsTrayTabHandler handler = this.handler;
                builder = TabLists.newBuilder();
                if (showEmoji) {
                    builder.add(EmojiTab.INSTANCE);
                }
                builder.add(GifTab.INSTANCE);
                // The avatar tab goes in when tabsFeature is available or preferences are not
                // allowed. For example, with the feature unavailable, preferences allowed and
                // showEmoji true, the list is emoji, GIF, sticker.
                if (handler.tabsFeature.isAvailable() || !handler.preferences.isAllowed()) {
                    builder.add(AvatarTab.INSTANCE);
                    builder.add(StickerTab.INSTANCE);
                    return TrayTabsFactory.create(TabLists.build(builder), 5);
                }
                tab = StickerTab.INSTANCE;
                builder.add(tab);
                return TrayTabsFactory.create(TabLists.build(builder), 5);
            }
            case 1: {
                ExpressionsTrayTabHandler handler = this.handler;
                builder = TabLists.newBuilder();
                builder.add(EmojiTab.INSTANCE);
                // Builds the flag config from configProvider on each run, while openers 3, 5 and 7
                // read handler.abConfig directly.
                ExperimentFlags config = FragmentResourceHelper.createConfig(handler.configProvider.get().config);
                // Emoji always comes first here, and sticker is added only when flag 14417 is
                // enabled.
                if (ExperimentFlags.isEnabled(AbExperiment.EXPERIMENT, config, 14417)) {
                    builder.add(StickerTab.INSTANCE);
                }
                return TrayTabsFactory.create(TabLists.build(builder), 5);
            }
            case 2:
                enabled = this.showEmoji;
                builder = TabLists.newBuilder();
                if (enabled) {
                    builder.add(EmojiTab.INSTANCE);
                }
                builder.add(StickerTab.INSTANCE);
                return TrayTabsFactory.create(TabLists.build(builder), 5);
            // Same shape as opener 1, but gated by flag 811 on abConfig.
            case 3: {
                ExpressionsTrayTabHandler trayTabHandler = this.handler;
                builder = TabLists.newBuilder();
                builder.add(EmojiTab.INSTANCE);
                if (ExperimentFlags.isEnabled(AbExperiment.EXPERIMENT, trayTabHandler.abConfig, 811)) {
                    builder.add(StickerTab.INSTANCE);
                }
                return TrayTabsFactory.create(TabLists.build(builder), 5);
            }
            case 4:
                enabled = this.showEmoji;
                builder = TabLists.newBuilder();
                if (enabled) {
                    builder.add(EmojiTab.INSTANCE);
                }
                tab = GifTab.INSTANCE;
                builder.add(tab);
                return TrayTabsFactory.create(TabLists.build(builder), 5);
            // Avatar is inserted between GIF and sticker only when flag 6383 is enabled.
            case 5: {
                ExpressionsTrayTabHandler trayTabHandler = this.handler;
                enabled = this.showEmoji;
                builder = TabLists.newBuilder();
                if (enabled) {
                    builder.add(EmojiTab.INSTANCE);
                }
                builder.add(GifTab.INSTANCE);
                if (ExperimentFlags.isEnabled(AbExperiment.EXPERIMENT, trayTabHandler.abConfig, 6383)) {
                    builder.add(AvatarTab.INSTANCE);
                    builder.add(StickerTab.INSTANCE);
                    return TrayTabsFactory.create(TabLists.build(builder), 5);
                }
                builder.add(StickerTab.INSTANCE);
                return TrayTabsFactory.create(TabLists.build(builder), 5);
            }
            // These twelve openers get an emoji-only list, whatever showEmoji or the handler
            // state.
            case 6:
            case 10:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                return TrayTabsFactory.create(ListHelpers.listOf(EmojiTab.INSTANCE), 5);
            case 7: {
                ExpressionsTrayTabHandler trayTabHandler = this.handler;
                builder = TabLists.newBuilder();
                builder.add(EmojiTab.INSTANCE);
                // Parsed as feature available OR (flag 13863 off AND preferences not allowed). For
                // example, with the feature unavailable and the flag on, the list is emoji then
                // sticker, without avatar.
                if (trayTabHandler.tabsFeature.isAvailable()
                    || (!ExperimentFlags.isEnabled(
                        AbExperiment.EXPERIMENT,
                        trayTabHandler.abConfig,
                        13863)
                    && !trayTabHandler.preferences.isAllowed())) {
                    builder.add(AvatarTab.INSTANCE);
                    builder.add(StickerTab.INSTANCE);
                    return TrayTabsFactory.create(TabLists.build(builder), 5);
                }
                builder.add(StickerTab.INSTANCE);
                return TrayTabsFactory.create(TabLists.build(builder), 5);
            }
            // Matches opener 0's avatar rule, but never adds an emoji tab.
            case 8: {
                ExpressionsTrayTabHandler handler = this.handler;
                builder = TabLists.newBuilder();
                builder.add(GifTab.INSTANCE);
                if (handler.tabsFeature.isAvailable() || !handler.preferences.isAllowed()) {
                    builder.add(AvatarTab.INSTANCE);
                    builder.add(StickerTab.INSTANCE);
                    return TrayTabsFactory.create(TabLists.build(builder), 5);
                }
                tab = StickerTab.INSTANCE;
                builder.add(tab);
                return TrayTabsFactory.create(TabLists.build(builder), 5);
            }
            // A fixed emoji-then-GIF list that ignores both showEmoji and the handler.
            case 9:
                builder = TabLists.newBuilder();
                builder.add(EmojiTab.INSTANCE);
                tab = GifTab.INSTANCE;
                builder.add(tab);
                return TrayTabsFactory.create(TabLists.build(builder), 5);
            case 11: {
                ExpressionsTrayTabHandler handler = this.handler;
                enabled = this.showEmoji;
                builder = TabLists.newBuilder();
                if (enabled) {
                    builder.add(EmojiTab.INSTANCE);
                }
                builder.add(GifTab.INSTANCE);
                // Unlike openers 0 and 8, this branch ignores tabsFeature and looks only at the
                // preference.
                if (!handler.preferences.isAllowed()) {
                    builder.add(AvatarTab.INSTANCE);
                    builder.add(StickerTab.INSTANCE);
                    return TrayTabsFactory.create(TabLists.build(builder), 5);
                }
                builder.add(StickerTab.INSTANCE);
                return TrayTabsFactory.create(TabLists.build(builder), 5);
            }
            // Any other code, such as 22 or -1, throws an exception whose text is built from the
            // opener prefix, the value and the " not supported" suffix.
            default:
                throw CursorUtils.createException(
                    " not supported",
                    CollectionUtils.newStringBuilder()
                        .append("ExpressionsKeyboardOpener = ")
                        .append(opener)
                );
        }
    }
}
