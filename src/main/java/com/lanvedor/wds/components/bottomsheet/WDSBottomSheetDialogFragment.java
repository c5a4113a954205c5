package com.lanvedor.wds.components.bottomsheet;

import android.app.Dialog;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The design system's bottom sheet: Material's BottomSheetDialogFragment with the program's own
 * names for its accessors and callbacks (see WaFragment and WaDialogFragment).
 */
public class WDSBottomSheetDialogFragment extends BottomSheetDialogFragment {
    public WDSBottomSheetDialogFragment() {
    }

    /** A bottom sheet whose view is inflated from the given layout (0 for none). */
    public WDSBottomSheetDialogFragment(int contentLayoutId) {
        // A nonzero id here skips every lookup in getLayoutResId.
        this.contentLayoutId = contentLayoutId;
    }

    /** The layout given to the constructor, or 0. */
    private int contentLayoutId;

    /**
     * The layout the sheet's view is inflated from, or 0 for none; subclasses name theirs, by
     * overriding this, in a public int field named layoutId (or layoutRes), or by a layout named after the class.
     */
    public int getLayoutResId() {
        // Lookup order: this id, then a public int field layoutId, then layoutRes (inherited ones
        // count), then a layout named after the class. A matching field holding 0 ends the search
        // with 0.
        if (contentLayoutId == 0) {
            for (String name : new String[] {"layoutId", "layoutRes"}) {
                try {
                    java.lang.reflect.Field field = getClass().getField(name);
                    // A field of another type is passed over, as is a missing one.
                    if (field.getType() == int.class) {
                        return field.getInt(this);
                    }
                } catch (ReflectiveOperationException e) {
                    // no layout field of this name
                }
            }
            // Else the layout named after the screen, if there is one (AiSearchSourcesBottomSheet:
            // ai_search_sources_bottom_sheet).
            Context context = getContext();
            if (context != null) {
                // Puts an underscore before every capital but the first and lowercases in the root
                // locale, so the device's language can't change it: WDSSheet becomes w_d_s_sheet.
                String name = getClass().getSimpleName().replaceAll("(?<!^)(?=[A-Z])", "_").toLowerCase(java.util.Locale.ROOT);
                // getIdentifier gives 0 when no such layout exists, as does a missing context;
                // onCreateView then falls back to super.
                return context.getResources().getIdentifier(name, "layout", context.getPackageName());
            }
        }
        return contentLayoutId;
    }

    /** Same as {@link #getLayoutResId()}; subclasses may override either. */
    public int getLayoutId() {
        // onCreateView reads this, so overriding either method changes the layout.
        return getLayoutResId();
    }

    /** Set by lifecycle hooks that skip the super call, as the framework's "called" flag. */
    public boolean A0W;
    /** The same flag under its framework name. */
    public boolean mCalled;

    // ---- accessors under the program's obfuscated names ----

    /** The context this fragment is attached to; fails when detached. */
    public Context A12() {
        return requireContext();
    }

    /** The fragment's arguments; fails when there are none. */
    public Bundle A13() {
        return requireArguments();
    }

    /** The fragment's root view; fails before the view exists. */
    public View A15() {
        return requireView();
    }

    /** The host activity, or null when detached. */
    public FragmentActivity A19() {
        return getActivity();
    }

    /** The host activity; fails when detached. */
    public FragmentActivity A1B() {
        return requireActivity();
    }

    /** The manager of this fragment's child fragments. */
    public FragmentManager A1C() {
        return getChildFragmentManager();
    }

    /** The lifecycle owner of the fragment's current view. */
    public LifecycleOwner A1E() {
        return getViewLifecycleOwner();
    }

    /** A string resource in the fragment's context. */
    public String A1F(int resId) {
        return getString(resId);
    }

    /** The base context; subclasses may wrap it. {@link #getContext()} returns this. */
    public Context A1k() {
        // Overrides must build on super.A1k(), not on getContext(), which calls back here and
        // would recurse.
        return super.getContext();
    }

    @Override
    public Context getContext() {
        // requireContext and A12 go through here too, so a wrapped context reaches every caller.
        return A1k();
    }

    // ---- lifecycle: the framework callbacks hand on to the obfuscated hooks ----

    @Override
    public void onAttach(Context context) {
        // Overrides of A1v must call super, because the framework checks that Fragment's onAttach
        // ran; that method also calls onAttach(Activity) when the host is an activity.
        A1v(context);
    }

    /** onAttach(Context). */
    public void A1v(Context context) {
        super.onAttach(context);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        A1m(activity);
    }

    /** onAttach(Activity). */
    @SuppressWarnings("deprecation")
    public void A1m(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return A1l(savedInstanceState);
    }

    /** onGetLayoutInflater(Bundle). */
    public LayoutInflater A1l(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        A1x(savedInstanceState);
    }

    /** Runs in onCreate, after the framework's work. */
    public void A1x(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The chain runs A1o, then createContentView, then onCreateView(Bundle, ...); overriding
        // one without super skips what comes after it.
        return A1o(savedInstanceState, inflater, container);
    }

    /** onCreateView, arguments in the program's order. */
    public View A1o(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
        return createContentView(savedInstanceState, inflater, container);
    }

    /** The sheet's content view (onCreateView under another of the program's names). */
    public View createContentView(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
        return onCreateView(savedInstanceState, inflater, container);
    }

    /** onCreateView, arguments in the program's order; inflates the constructor's layout if any. */
    public View onCreateView(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            // Not attached here: the fragment manager adds the view, and the container only
            // supplies layout params.
            return inflater.inflate(layoutId, container, false);
        }
        // Neither constructor sets Fragment's own layout, so this gives null and the sheet has no
        // content view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Then A1z, setUpViews and onViewCreated(Bundle, View) run in turn; an override that skips
        // super ends the chain.
        A1z(savedInstanceState, view);
    }

    /** onViewCreated, arguments in the program's order. */
    public void A1z(Bundle savedInstanceState, View view) {
        setUpViews(savedInstanceState, view);
    }

    /** Sets the content view up once created (onViewCreated under another of the program's names). */
    public void setUpViews(Bundle savedInstanceState, View view) {
        onViewCreated(savedInstanceState, view);
    }

    /** onViewCreated, arguments in the program's order. */
    public void onViewCreated(Bundle savedInstanceState, View view) {
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        A1g(savedInstanceState);
    }

    /** Runs in onViewStateRestored with the saved state (null when fresh). */
    public void A1g(Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // After super.onStart the dialog is shown and its design_bottom_sheet exists; a fresh
        // config is applied on every start.
        applyBottomSheetConfig();
        A1t();
    }

    /** Sets the sheet's behavior (draggable, dismiss handling, ...); the defaults are kept unless changed here. */
    public void configureBottomSheet(X.BottomSheetConfig config) {
    }

    /** Applies what configureBottomSheet sets to the shown sheet. */
    private void applyBottomSheetConfig() {
        Dialog dialog = getDialog();
        View sheet = dialog == null ? null : dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // Without a dialog or that view, configureBottomSheet is not called at all.
        if (sheet != null) {
            X.BottomSheetConfig config = new X.BottomSheetConfig();
            configureBottomSheet(config);
            config.applyTo(com.google.android.material.bottomsheet.BottomSheetBehavior.from(sheet));
        }
    }

    /** Runs in onStart. */
    public void A1t() {
    }

    @Override
    public void onResume() {
        super.onResume();
        A1s();
    }

    /** Runs in onResume. */
    public void A1s() {
    }

    @Override
    public void onPause() {
        // On the way down hooks run before super, mirroring the way up, so they still see the
        // fragment in its current state.
        A1r();
        super.onPause();
    }

    /** Runs in onPause. */
    public void A1r() {
    }

    @Override
    public void onStop() {
        A1h();
        super.onStop();
    }

    /** Runs in onStop. */
    public void A1h() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        A1y(outState);
    }

    /** Runs in onSaveInstanceState. */
    public void A1y(Bundle outState) {
    }

    @Override
    public void onDestroyView() {
        // Overriding A1q without super skips releaseViews.
        A1q();
        super.onDestroyView();
    }

    /** Runs in onDestroyView; view references are dropped here. */
    public void A1q() {
        releaseViews();
    }

    /** Drops the sheet's view references as its view goes (onDestroyView). */
    public void releaseViews() {
    }

    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        handleDismiss();
    }

    /** Runs once the sheet is dismissed, by the user or the code. */
    public void handleDismiss() {
    }

    @Override
    public void onDestroy() {
        A1p();
        super.onDestroy();
    }

    /** Runs in onDestroy. */
    public void A1p() {
    }

    @Override
    public void onDetach() {
        A1f();
        super.onDetach();
    }

    /** Runs in onDetach. */
    public void A1f() {
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        A21(menuVisible);
    }

    /** Runs when the fragment's menu is shown or hidden, e.g. as its page is selected. */
    public void A21(boolean menuVisible) {
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean onOptionsItemSelected(MenuItem item) {
        // Overrides should hand items they don't handle to super, whose false lets the item go on
        // to others.
        return A22(item);
    }

    /** onOptionsItemSelected. */
    @SuppressWarnings("deprecation")
    public boolean A22(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    // ---- injection hooks: generated subclasses inject their fields here when attached ----

    /** This sheet's node of the dependency graph (its bindings live in the activity's node). */
    public Object generatedComponent() {
        return X.ComponentUtils.fragmentComponentOf(this);
    }

    /** Injection hook. */
    public void inject() {
    }

    /** Injection hook. */
    public void injectMembers() {
    }

    /** Injection hook. */
    public void injectDependencies() {
    }

    /** Injection hook. */
    public void injectFragment() {
    }

    // ---- dialog members ----

    @Override
    public int getTheme() {
        // BottomSheetDialogFragment builds its dialog with this theme, so overriding A23 restyles
        // the sheet.
        return A23();
    }

    /** The dialog theme; subclasses return their own style. */
    public int A23() {
        return super.getTheme();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return A25(savedInstanceState);
    }

    /** onCreateDialog. */
    public Dialog A25(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /** Dismisses the dialog. */
    public void A26() {
        dismiss();
    }

    /** Sets the dialog style and theme (call from onCreate). */
    public void A28(int style, int theme) {
        // Takes effect only if called before the dialog is created.
        setStyle(style, theme);
    }

    /** Injection hook. */
    public void A2D() {
    }

    /** Injection hook. */
    public void injectIfNecessary() {
    }

    /** Injection hook. */
    public void injectDialogFragment() {
    }

    /** Injection hook. */
    public void injectDialogMembers() {
    }

    /** The sheet's header actions: subclasses add theirs to the builder. */
    public void configure(X.ActionBuilder builder) {
    }
}
