/*
 * Builds the chat theme selection items and hands them to a block on the main dispatcher. The
 * wallpaper mask is the fragment's cached wallpaperBitmap, or, when that is null, the doodle
 * drawable decoded at reduced size, cut down to its alpha channel and cropped by
 * cropToPreviewSize. The mask is stored back on the fragment so later runs skip the decode. The
 * mask, view, fragment and theme list go to createSelectionItemsAndSetMessageColorListItemIcon,
 * which may suspend. Its List result is wrapped in
 * ChatThemeSelectionFragmentOnViewCreatedClosure1x1x1x1 and dispatched on mainDispatcher.
 */
package com.lanvedor.settings.ui.chat.theme.fragment;

import X.FragmentResourceHelper;
import X.Strings;
import X.ThrowableFactory;
import X._0mn;
import X._0nt;
import X._12f;
import X._1DV;
import X._1cW;
import X._1cY;
import X._1ca;
import X._1cc;
import X._1cu;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.pelnerio.R;

import java.util.List;

public final class ChatThemeSelectionFragmentOnViewCreatedClosure1x1x1 extends _1ca implements _1DV {
    
    /**
     * State-machine step; each write comes right before a call that can suspend.
     */
    public int label;
    
    public final ChatThemeSelectionFragment fragment;
    
    public final List chatThemes;
    
    public final View view;
    
    public ChatThemeSelectionFragmentOnViewCreatedClosure1x1x1(final View view, final ChatThemeSelectionFragment fragment, final List chatThemes, final _1cW completion) {
        super(2, completion);
        this.fragment = fragment;
        this.chatThemes = chatThemes;
        this.view = view;
    }
    
    // Resumes at the step stored in label: 0 builds the items, 1 hands them to the main dispatcher, 2 is done.
    @Override
    public final Object invokeSuspend(Object result) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        suspendedExit: {
            completed: {
                switch (this.label) {
                    default: {
                        throw ThrowableFactory.invalidLabelState();
                    }
                    case 1: {
                        _1cu.A01(result);
                        // On resume the result argument is the item list, so breaking here joins
                        // the same path as an item build that returned without suspending.
                        break;
                    }
                    case 0: {
                        _1cu.A01(result);
                        final ChatThemeSelectionFragment fragment = this.fragment;
                        Bitmap bitmap;
                        if ((bitmap = fragment.wallpaperBitmap) == null) {
                            final Resources resources = FragmentResourceHelper.getResources(fragment);
                            final BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options();
                            // A sample size of 2 halves each side, so a 1000 by 800 resource
                            // decodes to 500 by 400, and RGB_565 stores 2 bytes per pixel instead
                            // of 4.
                            bitmapFactoryOptions.inSampleSize = 2;
                            bitmapFactoryOptions.inPreferredConfig = Bitmap.Config.RGB_565;
                            final Bitmap decodeResource = BitmapFactory.decodeResource(resources, R.drawable.whatsapp_doodle, bitmapFactoryOptions);
                            final Bitmap extractAlpha = decodeResource.extractAlpha();
                            _0mn.A0L(extractAlpha);
                            // The decoded bitmap is recycled once the alpha copy exists, because
                            // only the mask is used afterwards.
                            decodeResource.recycle();
                            bitmap = ChatThemeSelectionFragment.cropToPreviewSize(this.fragment.A12(), extractAlpha);
                        }
                        this.fragment.wallpaperBitmap = bitmap;
                        final List chatThemes = this.chatThemes;
                        _0mn.A0P(chatThemes);
                        final View rootView = this.view;
                        // Written before the item build so that a suspended build resumes in case
                        // 1 with its list.
                        this.label = 1;
                        if ((result = ChatThemeSelectionFragment.createSelectionItemsAndSetMessageColorListItemIcon(bitmap, rootView, this.fragment, chatThemes, this)) == suspended) {
                            break suspendedExit;
                        }
                        break;
                    }
                    case 2: {
                        _1cu.A01(result);
                        break completed;
                    }
                }
                // Holds the List either returned directly at step 0 or delivered on resume in case
                // 1.
                final List list = (List)result;
                final _0nt mainDispatcher = this.fragment.mainDispatcher;
                if (mainDispatcher != null) {
                    final ChatThemeSelectionFragmentOnViewCreatedClosure1x1x1x1 applyItems = new ChatThemeSelectionFragmentOnViewCreatedClosure1x1x1x1(this.fragment, list, null);
                    // Set to 2 before dispatching so that a resume lands in case 2 and just
                    // completes.
                    this.label = 2;
                    if (_1cc.A00(this, mainDispatcher, applyItems) == suspended) {
                        break suspendedExit;
                    }
                    break completed;
                }
                else {
                    Strings.mainDispatcherNotInitialized();
                }
                // Reached only when mainDispatcher is null, after its error helper runs; throw
                // null then raises a NullPointerException.
                throw null;
            }
            return _12f.A00;
        }
        return suspended;
    }
    
    @Override
    public final _1cW create(final Object value, final _1cW completion) {
        return new ChatThemeSelectionFragmentOnViewCreatedClosure1x1x1(this.view, this.fragment, this.chatThemes, completion);
    }
    
    @Override
    public Object invoke(final Object scope, final Object completion) {
        return ((ChatThemeSelectionFragmentOnViewCreatedClosure1x1x1)_1cY.A04(completion, scope, this)).invokeSuspend(_12f.A00);
    }
}
