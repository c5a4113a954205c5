/*
 * Builds and shows a horizontally scrolling grid of chat-theme previews, and sets the leading
 * icons of the message-colour and wallpaper list items. The view-setup method finds the recycler
 * view and gives it a two-row horizontal grid with spacing and no item animator. It binds clicks
 * on both list items and observes the view model's theme state flow. The static suspend builder
 * turns theme items into SelectionItem previews, cropping wallpapers to preview size. For a
 * selected theme it first runs SelectionIconsCoroutine on mainDispatcher. The method with the
 * mCalled line refreshes the theme on every call except the first.
 */
package com.lanvedor.settings.ui.chat.theme.fragment;

import X.ActivityHelper;
import X.ArrayListUtils;
import X.BitmapUtils;
import X.BuildSelectionItemsContinuation;
import X.ChatThemeHostActivity;
import X.CollectionUtils;
import X.CollectionUtils3;
import X.ColorResolver;
import X.ColorSelectionListener;
import X.ComponentBinder;
import X.ContextSwitcher;
import X.ContinuationCallbackFactory;
import X.CoroutineScopeHolder;
import X.DependencyLazy;
import X.EmptyItems;
import X.FragmentResourceHelper;
import X.GapRangeUtils;
import X.HolderFactory;
import X.IndexProgression;
import X.ItemDrawableInitializer;
import X.LazyFactory;
import X.LazyMode;
import X.LazyValue;
import X.ListUtils;
import X.LiveDataObserver;
import X.NullChecks;
import X.ResultUtils;
import X.SelectionItem;
import X.SpacingItemDecoration;
import X.StateHolder;
import X.SuspendContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ThemeInfo;
import X.ThemeItem;
import X.ThemeOverlay;
import X.ThemeStateFlow;
import X.ThemeStateObserver;
import X.ThemeWallpaper;
import X.WallpaperFeatures;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnerio.R;
import com.lanvedor.conversation.themes.viewModel.ChatThemeViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ChatThemeSelectionFragment extends Hilt_ChatThemeSelectionFragment {

    public Bitmap wallpaperBitmap;
    /**
     * Assigned in the view-setup method; the adapter-updating closure reads it and throws when it
     * is still null.
     */
    public RecyclerView themesRecyclerView;
    /**
     * Assigned in the view-setup method; the refresh method throws if it is still null on any call
     * after the first.
     */
    public ChatThemeViewModel viewModel;
    public DependencyLazy themeStateLazy;
    public CoroutineScopeHolder backgroundScopeHolder;
    public CoroutineScopeHolder coroutineScopeHolder;
    /**
     * Lets the refresh method skip its first call: that call only clears the flag, and every later
     * call refreshes.
     */
    public boolean isFirstResume = true;
    /**
     * One drawable shared by every built SelectionItem; the builder reads it on each call and
     * returns EmptyItems.INSTANCE when it is null.
     */
    public final LazyValue itemDrawableLazy = LazyFactory.create(LazyMode.NONE, new ItemDrawableInitializer(this));
    /**
     * Read through ComponentBinder.getThemeConfig to decide whether the builder inserts the extra
     * "genAICTAThemeId" entry.
     */
    public final StateHolder selectedThemeState = HolderFactory.newStateHolder();

    // Crops the centre of the bitmap to the preview size when the bitmap is large enough.
    public static final Bitmap cropToPreviewSize(Context context, Bitmap bitmap) {
        Resources resources = context.getResources();
        float previewWidth = resources.getDimension(R.dimen.APKTOOL_DUMMYVAL_0x7f0702e5);
        Resources resources2 = context.getResources();
        float previewHeight = resources2.getDimension(R.dimen.APKTOOL_DUMMYVAL_0x7f0702e4);
        // If either side is smaller than the preview, the bitmap comes back unchanged, neither
        // cropped nor scaled.
        if (bitmap.getWidth() < previewWidth || bitmap.getHeight() < previewHeight) {
            return bitmap;
        }
        // The offsets centre the window: a 1080x1920 bitmap with a 300x400 preview gives x =
        // (1080-300)/2 = 390 and y = (1920-400)/2 = 760. An odd difference truncates, so 781/2 =
        // 390.5 becomes 390.
        Bitmap cropped = Bitmap.createBitmap(bitmap, (int) ((bitmap.getWidth() - previewWidth) / 2.0F),
                (int) ((bitmap.getHeight() - previewHeight) / 2.0F), (int) previewWidth, (int) previewHeight);
        NullChecks.checkNotNull(cropped);
        return cropped;
    }

    /**
     * Builds the selection items for the given themes. For a selected theme the message colour and
     * wallpaper list item icons are first updated on the coroutine dispatcher.
     */
    public static final Object createSelectionItemsAndSetMessageColorListItemIcon(
        Bitmap bitmap, View view, ChatThemeSelectionFragment fragment, List themeItems, SuspendContinuation continuation) {
        ChatThemeSelectionFragment currentFragment = fragment;
        Bitmap defaultWallpaper = bitmap;
        View currentView = view;
        BuildSelectionItemsContinuation coroutineContinuation;
        // A continuation of this method's own type with the high bit set in label is a resumption,
        // so it is reused with its saved state. Anything else is wrapped in a fresh continuation
        // around the caller's.
        resolveState: {
            if (continuation instanceof BuildSelectionItemsContinuation) {
                coroutineContinuation = (BuildSelectionItemsContinuation) continuation;
                int label = coroutineContinuation.label;
                // Subtracting Integer.MIN_VALUE clears the high bit, so 0x80000001 becomes label
                // 1.
                if ((label & 0x80000000) != 0) {
                    coroutineContinuation.label = label - Integer.MIN_VALUE;
                    break resolveState;
                }
            }
            coroutineContinuation = new BuildSelectionItemsContinuation(fragment, continuation);
        }

        Object result = coroutineContinuation.result;
        CoroutineSingletons suspendedResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = coroutineContinuation.label;
        Iterator iterator;
        Drawable itemDrawable;
        Collection selectionItems;
        // Label 0 is the first entry. Label 1 means the loop was suspended in withContext for a
        // selected item. Any other label throws.
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.illegalResumeState();
            }
            // Restores every local that was saved just before the suspension, so the loop can
            // carry on from the same iterator.
            boolean isDefault = coroutineContinuation.isDefault;
            Collection pendingSelectionItems = coroutineContinuation.pendingCollection;
            Bitmap wallpaperBitmap = coroutineContinuation.itemBitmap;
            Context wrappedContext = coroutineContinuation.context;
            ThemeInfo themeInfo = coroutineContinuation.themeInfo;
            ThemeItem themeItem = coroutineContinuation.item;
            iterator = coroutineContinuation.iterator;
            selectionItems = coroutineContinuation.collection;
            itemDrawable = coroutineContinuation.drawable;
            currentView = coroutineContinuation.view;
            defaultWallpaper = coroutineContinuation.wallpaper;
            currentFragment = coroutineContinuation.fragment;

            // Rethrows if the suspended withContext call finished with a failure.
            ResultUtils.throwOnFailure(result);

            // Finishes the item that was interrupted by the suspension, with the same steps as the
            // rest of the loop body. Control then falls into the while loop for the remaining
            // items.
            ThemeWallpaper wallpapers;
            int wallpaperOpacity;
            if (WallpaperFeatures.isEnabled(currentFragment.requireContext())
                    && !NullChecks.areEqual((wallpapers = themeItem.wallpaper).wallpaperId, "DEFAULT")) {
                Number opacity;
                if (themeItem.isSelected) {
                    opacity = wallpapers.opacity;
                    if (opacity == null) {
                        opacity = ArrayListUtils.boxInt(0);
                    }
                } else {
                    opacity = ArrayListUtils.boxInt(50);
                }
                wallpaperOpacity = opacity.intValue();
            } else {
                wallpaperOpacity = 0;
            }

            String id = themeItem.getId();
            String name = themeInfo.name;
            int sentBubbleColor = ColorResolver.resolveColor(wrappedContext,
                    R.attr.APKTOOL_DUMMYVAL_0x7f040da1, R.color.APKTOOL_DUMMYVAL_0x7f060eae);
            int receivedBubbleColor = ColorResolver.resolveColor(wrappedContext,
                    R.attr.APKTOOL_DUMMYVAL_0x7f040da2, R.color.APKTOOL_DUMMYVAL_0x7f060eae);
            int textColor = ColorResolver.resolveColor(wrappedContext,
                    R.attr.APKTOOL_DUMMYVAL_0x7f040d9e, R.color.APKTOOL_DUMMYVAL_0x7f060e4e);
            boolean selected = themeItem.isSelected;
            // pendingSelectionItems is the same collection as selectionItems, since both were
            // saved from it before suspending.
            pendingSelectionItems.add(new SelectionItem(wallpaperBitmap, itemDrawable, id, name,
                    sentBubbleColor, receivedBubbleColor, textColor, wallpaperOpacity, selected, isDefault));
        } else {
            ResultUtils.throwOnFailure(result);
            // The drawable is fetched once and shared by all items built in this call.
            itemDrawable = (Drawable) fragment.itemDrawableLazy.getValue();
            if (itemDrawable == null) {
                return EmptyItems.INSTANCE;
            }
            // Built items are appended to this collection, which starts empty.
            selectionItems = ListUtils.newArrayListFor(themeItems);
            iterator = themeItems.iterator();
        }

        while (iterator.hasNext()) {
            ThemeItem themeItem = (ThemeItem) iterator.next();
            ThemeInfo themeInfo = themeItem.themeInfo;
            Context wrappedContext;
            // An overlay theme wraps the context in its style, so the colours resolved below come
            // from that theme. Other themes use the plain fragment context.
            if (themeInfo instanceof ThemeOverlay) {
                Context baseContext = currentFragment.requireContext();
                int themeResId = ((ThemeOverlay) themeInfo).themeResId;
                wrappedContext = new ContextThemeWrapper(baseContext, themeResId);
            } else {
                wrappedContext = currentFragment.requireContext();
            }
            NullChecks.checkNotNullExpressionValue(wrappedContext);
            // A "DEFAULT" wallpaper uses the bitmap parameter as its preview. Any other wallpaper
            // converts its drawable to a bitmap and centre-crops it, or gets a null bitmap when it
            // has no drawable.
            boolean isDefault = NullChecks.areEqual(themeItem.wallpaper.wallpaperId, "DEFAULT");
            Bitmap wallpaperBitmap;
            if (isDefault) {
                wallpaperBitmap = defaultWallpaper;
            } else {
                Drawable wallpaperDrawable = themeItem.wallpaper.drawable;
                if (wallpaperDrawable != null) {
                    Bitmap fullBitmap = BitmapUtils.fromDrawable(wallpaperDrawable);
                    NullChecks.checkNotNull(fullBitmap);
                    wallpaperBitmap = cropToPreviewSize(currentFragment.requireContext(), fullBitmap);
                } else {
                    wallpaperBitmap = null;
                }
            }
            // Only a selected item leaves this thread. A null mainDispatcher throws instead of
            // falling back.
            if (themeItem.isSelected) {
                X._0nt dispatcher = currentFragment.mainDispatcher;
                if (dispatcher == null) {
                    ArrayListUtils.throwScopeUninitialized();
                    throw null;
                }
                SelectionIconsCoroutine iconsCoroutine = new SelectionIconsCoroutine(wrappedContext,
                        wallpaperBitmap, currentView, currentFragment, null, isDefault);
                // Every local is stored, and label is set to 1, before withContext runs, so a
                // later resumption can rebuild them in the label-1 branch.
                coroutineContinuation.fragment = currentFragment;
                coroutineContinuation.wallpaper = defaultWallpaper;
                coroutineContinuation.view = currentView;
                coroutineContinuation.drawable = itemDrawable;
                coroutineContinuation.collection = selectionItems;
                coroutineContinuation.iterator = iterator;
                coroutineContinuation.item = themeItem;
                coroutineContinuation.themeInfo = themeInfo;
                coroutineContinuation.context = wrappedContext;
                coroutineContinuation.itemBitmap = wallpaperBitmap;
                coroutineContinuation.pendingCollection = selectionItems;
                coroutineContinuation.isDefault = isDefault;
                coroutineContinuation.label = 1;
                // A suspension is passed up to the caller, and the continuation re-enters later
                // with label 1. Otherwise the loop continues at once, and the value returned by
                // withContext is not used.
                if (ContextSwitcher.withContext(coroutineContinuation, dispatcher, iconsCoroutine) == suspendedResult) {
                    return suspendedResult;
                }
            }

            // Opacity is 0 unless the wallpaper feature is on and the wallpaper is not "DEFAULT".
            // In that case an unselected item gets 50, and a selected one gets its own opacity, or
            // 0 when that opacity is null.
            ThemeWallpaper wallpapers;
            int wallpaperOpacity;
            if (WallpaperFeatures.isEnabled(currentFragment.requireContext())
                    && !NullChecks.areEqual((wallpapers = themeItem.wallpaper).wallpaperId, "DEFAULT")) {
                Number opacity;
                if (themeItem.isSelected) {
                    opacity = wallpapers.opacity;
                    if (opacity == null) {
                        opacity = ArrayListUtils.boxInt(0);
                    }
                } else {
                    opacity = ArrayListUtils.boxInt(50);
                }
                wallpaperOpacity = opacity.intValue();
            } else {
                wallpaperOpacity = 0;
            }

            String id = themeItem.getId();
            String name = themeInfo.name;
            // Each colour is an attribute resolved against wrappedContext, with a colour resource
            // as fallback, so overlay themes yield their own bubble and text colours.
            int sentBubbleColor = ColorResolver.resolveColor(wrappedContext,
                    R.attr.APKTOOL_DUMMYVAL_0x7f040da1, R.color.APKTOOL_DUMMYVAL_0x7f060eae);
            int receivedBubbleColor = ColorResolver.resolveColor(wrappedContext,
                    R.attr.APKTOOL_DUMMYVAL_0x7f040da2, R.color.APKTOOL_DUMMYVAL_0x7f060eae);
            int textColor = ColorResolver.resolveColor(wrappedContext,
                    R.attr.APKTOOL_DUMMYVAL_0x7f040d9e, R.color.APKTOOL_DUMMYVAL_0x7f060e4e);
            boolean selected = themeItem.isSelected;
            selectionItems.add(new SelectionItem(wallpaperBitmap, itemDrawable, id, name,
                    sentBubbleColor, receivedBubbleColor, textColor, wallpaperOpacity, selected, isDefault));
        }

        // Copied into an ArrayList so the extra entry can be inserted by index.
        ArrayList mutableItems = CollectionUtils3.toArrayList(selectionItems);
        if (ComponentBinder.getThemeConfig(currentFragment.selectedThemeState).getIsGenAiCta()) {
            NullChecks.checkNotNullParameter(itemDrawable, 0);
            // Index 2 has to exist already: ArrayList.add(2, …) throws when the list holds fewer
            // than two items.
            mutableItems.add(2,
                    new SelectionItem(null, itemDrawable, "genAICTAThemeId", "genAICTAThemeId",
                            R.color.APKTOOL_DUMMYVAL_0x7f060e2d, R.color.APKTOOL_DUMMYVAL_0x7f060e2d,
                            R.color.APKTOOL_DUMMYVAL_0x7f060e2d, 0, false, true));
            // Swap each following pair of items, starting after the inserted entry.
            IndexProgression swapStep = GapRangeUtils.step(GapRangeUtils.until(3, mutableItems.size()), 2);
            // The loop walks the progression by hand. For example, with first 3, last 7 and step 2
            // on eight items, pairs (3,4) and (5,6) are swapped, and index 7 has no partner, so it
            // stays.
            int start = swapStep.first;
            int end = swapStep.last;
            int step = swapStep.step;
            // An empty progression skips the loop and returns the list with only the insertion.
            if (step > 0 ? start <= end : step < 0 && end <= start) {
                while (true) {
                    // Guards a last index that has no following item.
                    if (start + 1 < mutableItems.size()) {
                        Object original = mutableItems.get(start);
                        int next = start + 1;
                        mutableItems.set(start, mutableItems.get(next));
                        mutableItems.set(next, original);
                    }
                    // The loop stops only when start equals last, so last must be reachable from
                    // first in whole steps.
                    if (start == end) {
                        return mutableItems;
                    }
                    start += step;
                }
            }
        }
        return mutableItems;
    }

    @Override
    public View A1o(
        Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkNotNullParameter(inflater, 0);
        // Inflated with attachToRoot false, so the container only supplies layout parameters and
        // the returned view is attached by the caller.
        View inflatedView = inflater.inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e064d, container, false);
        return inflatedView;
    }

    @Override
    public void A1s() {
        this.mCalled = true;
        // Every call after the first asks the view model to refresh the theme against the host
        // activity.
        if (! isFirstResume) {
            ChatThemeViewModel chatThemeViewModel = this.viewModel;
            if (chatThemeViewModel != null) {
                chatThemeViewModel.refreshTheme(requireActivity());
            } else {
                ArrayListUtils.throwUninitialized();
                throw null;
            }
        } else {
            isFirstResume = false;
        }
    }

    @Override
    public void A1z(Bundle savedInstanceState, View view) {
        NullChecks.checkNotNullParameter(view, 0);
        // The title is set only while an activity is attached.
        Activity activity = getActivity();
        if (activity != null) {
            activity.setTitle(R.string.APKTOOL_DUMMYVAL_0x7f122e87);
        }
        // The cast requires the host to be a ChatThemeHostActivity; any other host throws
        // ClassCastException.
        ChatThemeHostActivity chatThemeHostActivity = (ChatThemeHostActivity) getActivity();
        if (chatThemeHostActivity != null) {
            ActivityHelper.setupActivity(chatThemeHostActivity);
        }
        ChatThemeViewModel viewModel = ContinuationCallbackFactory.viewModelProvider(this)
                .get(ChatThemeViewModel.class);
        NullChecks.checkNotNullParameter(viewModel, 0);
        this.viewModel = viewModel;
        RecyclerView recyclerView = (RecyclerView) ArrayListUtils.findViewById(view, R.id.themes_recyler_view);
        NullChecks.checkNotNullParameter(recyclerView, 0);
        this.themesRecyclerView = recyclerView;
        Context context = requireContext();
        // Two spans in a horizontal layout, so items fill two rows and scroll sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView recyclerView2 = this.themesRecyclerView;
        if (recyclerView2 != null) {
            Resources resources = FragmentResourceHelper.getResources(this);
            NullChecks.checkNotNull(resources);
            int spacing = ArrayListUtils.getDimensionPixelSize(resources, R.dimen.APKTOOL_DUMMYVAL_0x7f071216);
            SpacingItemDecoration decoration = new SpacingItemDecoration(spacing);
            recyclerView2.addItemDecoration(decoration);
            RecyclerView recyclerView3 = this.themesRecyclerView;
            if (recyclerView3 != null) {
                // With no animator, item changes are redrawn without change animations.
                recyclerView3.setItemAnimator(null);
                View messageColorItem = view.findViewById(R.id.list_item_message_color);
                FragmentResourceHelper.bindClick(messageColorItem, this, 42);
                View wallpaperItem = view.findViewById(R.id.list_item_wallpaper);
                FragmentResourceHelper.bindClick(wallpaperItem, this, 43);
                ChatThemeViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    ThemeStateFlow stateFlow = viewModel2.themeStateFlow;
                    // Both the theme-state observer and the ColorSelectionListener are tied to
                    // getViewLifecycleOwner(), not to the fragment itself.
                    LiveDataObserver.observe(getViewLifecycleOwner(), stateFlow, new ThemeStateObserver(view, this), 4);
                    ((ChatThemeHostActivity) requireActivity()).A2A(new ColorSelectionListener(this, 1), getViewLifecycleOwner());
                } else {
                    NullChecks.throwUninitializedProperty("viewModel");
                    throw null;
                }
            } else {
                NullChecks.throwUninitializedProperty("themesRecyclerView");
                throw null;
            }
        } else {
            NullChecks.throwUninitializedProperty("themesRecyclerView");
            throw null;
        }
    }

    /** Dispatcher the theme items are built on; injected by the Hilt base. */
    public X._0nt ioDispatcher;
    /** Dispatcher the built items and the list items' icons are applied on; injected by the Hilt base. */
    public X._0nt mainDispatcher;
    /** Holder of the current chat theme; injected by the Hilt base. */
    public Object chatThemeHolder;
}
