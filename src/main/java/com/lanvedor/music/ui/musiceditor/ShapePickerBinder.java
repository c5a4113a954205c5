/*
 * Binds the shape-picker UI once artwork loading has finished, as a one-step suspend state machine
 * run on the main dispatcher by the init closure. If the shared holder has no artwork file, it
 * shows an indefinite notice and stores it on the dialog. It then builds a ShapePickerAdapter from
 * the dialog's scheduler scope, the song fields, the artwork path and the view model's isActive
 * flag. That adapter becomes the dialog's playerController and drives both the pager and the tab
 * layout. Last, it calls decrementPending to balance the incrementPending made before the artwork
 * load.
 */
package com.lanvedor.music.ui.musiceditor;

import X.Continuation;
import X.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.JsonHelper;
import X.MusicEditorState;
import X.Notice;
import X.NoticeActionListener;
import X.NullableIntRef;
import X.PagerClickListener;
import X.ResultUtils;
import X.ShapePickerAdapter;
import X.ShapePickerListener;
import X.ShapeResolver;
import X.ShapeType;
import X.Strings;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.TabMediator;
import X.TabTitleProvider;
import X.TextColorUtils;
import X.ThrowableFactory;
import X.UiUtils;
import X.UnitValue;
import X.ViewColorUtils;
import X.ViewStubUtils;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.pelnerio.R;

import java.io.File;

public final class ShapePickerBinder extends SuspendLambda implements SuspendFunction2 {
    /**
     * Holder filled by the init closure; its element is read as a File and may be null when no
     * artwork was obtained.
     */
    public final NullableIntRef file;
    public final MusicEditorDialog editor;
    public final String songId;
    public final String title;
    public final String artist;
    public final View view;
    public int label;

    public ShapePickerBinder(View view, MusicEditorDialog dialog, String songId, String title, String artist, Continuation continuation, NullableIntRef file) {
        super(2, continuation);
        this.file = file;
        this.editor = dialog;
        this.songId = songId;
        this.title = title;
        this.artist = artist;
        this.view = view;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored; the copy shares the same holder, so it sees the same
        // artwork result.
        return new ShapePickerBinder(view, editor, songId, title, artist, continuation, file);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Builds a fresh instance for the completion and runs it from label 0 with Unit.
        return ((ShapePickerBinder) CoroutineUtils.create(completion, scope, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                // Only labels 0 and 1 exist; any other means resumption after completion.
                throw ThrowableFactory.illegalState();
            }
            // Label 1 resumes after decrementPending suspended; the binding work has already been
            // done.
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);

            // No artwork file was obtained: show a notice with an action.
            if (file.element == null) {
                MusicEditorDialog dialog = editor;
                // LENGTH_INDEFINITE keeps the notice up until the user acts on it or it is replaced.
                // It is stored in musicSheet so the dialog can reach it later.
                Notice snack = Notice.make(null, dialog.requireView(),
                        dialog.requireContext().getString(R.string.APKTOOL_DUMMYVAL_0x7f120d0a), Snackbar.LENGTH_INDEFINITE);
                // The action listener receives the notice itself, so the action can act on this
                // same notice.
                snack.setAction(new NoticeActionListener(snack, 14), R.string.APKTOOL_DUMMYVAL_0x7f121ec2);
                snack.setBackgroundTint(UiUtils.resolveColor(dialog.requireContext(), R.color.APKTOOL_DUMMYVAL_0x7f06094f));
                View snackView = snack.view;
                ViewColorUtils.applyBackgroundColor(dialog.requireContext(), snackView, R.color.APKTOOL_DUMMYVAL_0x7f060950);
                // The text color is applied only if the notice layout's text view is a TextView;
                // otherwise the default color stays.
                View contentView = snackView.findViewById(R.id.snackbar_text);
                if (contentView instanceof TextView) {
                    TextView tv = (TextView) contentView;
                    TextColorUtils.applyTextColor(dialog.requireContext(), tv, R.color.APKTOOL_DUMMYVAL_0x7f060e31);
                }
                snack.show();
                dialog.musicSheet = snack;
            }

            MusicEditorDialog dialog = editor;
            CoroutineScope scope = dialog.scheduler;
            if (scope == null) {
                // throwMissingScope throws when the scheduler scope is not set; the following
                // throw null is never reached.
                Strings.throwMissingScope();
                throw null;
            }

            // isActive is read once here and passed to the adapter; the initial-shape lookup below
            // reads it again.
            boolean isActive = JsonHelper.stateOf(dialog.editorViewModel).isActive;

            String songId = this.songId;
            File element = (File) file.element;
            // With no artwork file the adapter gets a null path, matching the case where the
            // notice was shown.
            String fileName = element != null ? element.getAbsolutePath() : null;
            ShapePickerAdapter adapter = new ShapePickerAdapter(editor, scope, songId, title, artist, fileName, isActive);

            adapter.listener = new ShapePickerListener(editor);
            // The adapter is stored before the pager is set up, because setAdapter and the tab
            // listener read it back through editor.playerController.
            dialog.playerController = adapter;

            ViewPager2 pager = (ViewPager2) ViewStubUtils.findChildView(view, R.id.music_shape_picker_pager);
            pager.setAdapter(editor.playerController);
            pager.setUserInputEnabled(false);  // disables swiping
            // The click listener gets the editor and the pager; the constant it also receives is
            // passed through as is.
            pager.setOnClickListener(
                    new PagerClickListener(editor, pager, 43));

            // The dialog keeps the pager so other dialog code can reach it after binding.
            dialog.viewPager = pager;

            // Initial shape: the one in the current state, else the resolver's default.
            ShapeType initialShape;
            MusicEditorState currentState = (MusicEditorState) JsonHelper.stateOf(editor.editorViewModel)
                    .shapeLiveData.getValue();
            if (currentState != null && currentState.shapeType != null) {
                initialShape = currentState.shapeType;
            } else {
                ShapeResolver clock = (ShapeResolver) editor.clock.get();
                initialShape = clock.shapeFor(
                        JsonHelper.stateOf(editor.editorViewModel).isActive);
            }
            ShapePickerAdapter currentAdapter = editor.playerController;
            if (currentAdapter != null) {
                // If indexOf returns null the pager keeps its current page; otherwise it jumps to
                // that index without animation, since the false argument turns smooth scrolling
                // off.
                Number index = currentAdapter.items.indexOf(initialShape);
                if (index != null) {
                    int idx = index.intValue();
                    pager.setCurrentItem(idx, false);
                }
            }

            TabLayout tabs = (TabLayout) ViewStubUtils.findChildView(view, R.id.music_shape_picker_tabs);
            // The same adapter also listens for tab selection, so tab taps and pager pages share
            // one object.
            tabs.addOnTabSelectedListener(editor.playerController);
            // TabMediator links the tabs to the pager pages, with titles from TabTitleProvider,
            // which is given the editor.
            new TabMediator(pager, tabs, new TabTitleProvider(editor)).attach();

            MusicEditorDialog dialog2 = editor;
            this.label = 1;
            // The pending count is lowered only after all views are bound; label 1 is set first so
            // a suspension resumes in the branch above.
            if (MusicEditorDialog.decrementPending(dialog2, this) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
