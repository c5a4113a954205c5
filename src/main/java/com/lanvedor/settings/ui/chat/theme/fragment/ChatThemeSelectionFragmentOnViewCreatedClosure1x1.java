/*
 * Coroutine body that runs the theme item build on the fragment's io dispatcher. At its first step
 * it wraps the same view, fragment and theme list in a
 * ChatThemeSelectionFragmentOnViewCreatedClosure1x1x1 and passes it, with that dispatcher, to
 * _1cc.A00. It then finishes once that call completes, either at once or after a resume.
 */
package com.lanvedor.settings.ui.chat.theme.fragment;

import X.Strings;
import X.ThrowableFactory;
import X._0nt;
import X._12f;
import X._1DV;
import X._1cW;
import X._1cY;
import X._1ca;
import X._1cc;
import X._1cu;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.view.View;

import java.util.List;

public final class ChatThemeSelectionFragmentOnViewCreatedClosure1x1 extends _1ca implements _1DV {
    
    /**
     * Current step of the state machine; it must be written before a call that can suspend, so the
     * next invokeSuspend continues past that call.
     */
    public int label;
    
    public final ChatThemeSelectionFragment fragment;
    
    public final List chatThemes;
    
    public final View view;
    
    public ChatThemeSelectionFragmentOnViewCreatedClosure1x1(final View view, final ChatThemeSelectionFragment fragment, final List chatThemes, final _1cW completion) {
        super(2, completion);
        this.fragment = fragment;
        this.chatThemes = chatThemes;
        this.view = view;
    }
    
    // Resumes at the step stored in label: 0 switches to the io dispatcher, 1 is done.
    @Override
    public final Object invokeSuspend(final Object result) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        completed: {
            switch (this.label) {
                default: {
                    throw ThrowableFactory.invalidLabelState();
                }
                case 1: {
                    _1cu.A01(result);
                    break completed;
                }
                case 0: {
                    _1cu.A01(result);
                    final _0nt ioDispatcher = this.fragment.ioDispatcher;
                    if (ioDispatcher != null) {
                        final List chatThemes = this.chatThemes;
                        final View rootView = this.view;
                        final ChatThemeSelectionFragmentOnViewCreatedClosure1x1x1 loadItems = new ChatThemeSelectionFragmentOnViewCreatedClosure1x1x1(rootView, this.fragment, chatThemes, null);
                        // Set before the call so that a resume enters case 1 and ends, instead of
                        // building and dispatching the nested block a second time.
                        this.label = 1;
                        // A COROUTINE_SUSPENDED reply makes the method return that marker; any
                        // other reply means the nested block already finished, so _12f.A00 is
                        // returned.
                        if (_1cc.A00(this, ioDispatcher, loadItems) == suspended) {
                            break;
                        }
                        break completed;
                    }
                    else {
                        Strings.ioDispatcherNotInitialized();
                    }
                    // Reached only with a null ioDispatcher, after its error helper runs; throw
                    // null then raises a NullPointerException.
                    throw null;
                }
            }
            return suspended;
        }
        return _12f.A00;
    }
    
    @Override
    public final _1cW create(final Object value, final _1cW completion) {
        // The value argument is not used; the copy carries only the captured view, fragment and
        // list.
        return new ChatThemeSelectionFragmentOnViewCreatedClosure1x1(this.view, this.fragment, this.chatThemes, completion);
    }
    
    @Override
    public Object invoke(final Object scope, final Object completion) {
        return ((ChatThemeSelectionFragmentOnViewCreatedClosure1x1)_1cY.A04(completion, scope, this)).invokeSuspend(_12f.A00);
    }
}
