package com.lanvedor.base;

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
import androidx.fragment.app.DialogFragment;

/**
 * The program's base dialog fragment: AndroidX's DialogFragment with the program's own names for
 * its accessors and callbacks (see WaFragment; A25 for onCreateDialog, A23 for the theme).
 */
public class WaDialogFragment extends DialogFragment {
    public WaDialogFragment() {
    }

    /** A dialog fragment whose default view is inflated from the given layout (0 for none). */
    public WaDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** Set by lifecycle hooks that skip the super call, as the framework's "called" flag. */
    public boolean A0W;
    /** The same flag under its framework name. */
    public boolean mCalled;

    /** The app's strings in the user's language; set when the fragment is injected. */
    public X.LocalizedStrings whatsAppLocale;

    /** The app's language settings; set when the fragment is injected. */
    public X.AppConfig appConfig;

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
    public X._1fH A1E() {
        return X._1fH.of(getViewLifecycleOwner());
    }

    /** A string resource in the fragment's context. */
    public String A1F(int resId) {
        return getString(resId);
    }

    /** A string resource formatted with the arguments. */
    public String A1G(int resId, Object[] formatArgs) {
        return getString(resId, formatArgs);
    }

    /** The base context; subclasses may wrap it. {@link #getContext()} returns this. */
    public Context A1k() {
        return super.getContext();
    }

    @Override
    public Context getContext() {
        // A subclass that overrides A1k changes what getContext returns everywhere, including
        // framework calls.
        return A1k();
    }

    // ---- lifecycle: the framework callbacks hand on to the obfuscated hooks ----

    @Override
    public void onAttach(Context context) {
        // The chain must reach super.onAttach through A1v and attachContext, or the framework
        // throws because super was not called.
        A1v(context);
    }

    /** onAttach(Context). */
    public void A1v(Context context) {
        attachContext(context);
    }

    /** onAttach(Context) under another of the program's names. */
    public void attachContext(Context context) {
        super.onAttach(context);
    }

    /** The host activity as a FragmentHostContext, or null when detached or of another kind. */
    public X.FragmentHostContext hostContext() {
        return getActivity() instanceof X.FragmentHostContext ? (X.FragmentHostContext) getActivity() : null;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        // The flag is cleared first, so only this call's hook can set it.
        A0W = false;
        A1m(activity);
        if (A0W) {
            // A hook that set the "called" flag itself instead of calling through stands for the
            // super call, which the framework checks.
            super.onAttach(activity);
        }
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
        // super runs first, so A1x sees the dialog settings restored from the saved state.
        super.onCreate(savedInstanceState);
        A1x(savedInstanceState);
    }

    /** Runs in onCreate, after the framework's work. */
    public void A1x(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return A1o(savedInstanceState, inflater, container);
    }

    /** onCreateView, arguments in the program's order. */
    public View A1o(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
        // The call goes on to the three-argument overload. Its default returns null when the
        // constructor was given layout 0.
        return onCreateView(savedInstanceState, inflater, container);
    }

    /** onCreateView, arguments in the program's order; inflates the constructor's layout if any. */
    public View onCreateView(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super runs before the hook, so the hook runs with the view already in place.
        super.onViewCreated(view, savedInstanceState);
        A1z(savedInstanceState, view);
    }

    /** onViewCreated, arguments in the program's order. */
    public void A1z(Bundle savedInstanceState, View view) {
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
        A1t();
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
        // In teardown callbacks the hook runs before super, while the framework state is still
        // live. In setup callbacks it runs after super.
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
        A1q();
        super.onDestroyView();
        // This is cleared after super has dismissed and dropped the dialog, so A03 does not hold
        // the dialog once the view is gone.
        A03 = null;
    }

    /** Runs in onDestroyView; view references are dropped here. */
    public void A1q() {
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
        // An override of A1f that skips this call keeps the listener on the host.
        clearListener();
    }

    /** Runs in onDetach: drops the listener the fragment held on its host. */
    public void clearListener() {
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
        return A22(item);
    }

    /** onOptionsItemSelected. */
    @SuppressWarnings("deprecation")
    public boolean A22(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    // ---- injection hooks: generated subclasses inject their fields here when attached ----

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
        return A23();
    }

    /** The dialog theme; subclasses return their own style. */
    public int A23() {
        return super.getTheme();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = A25(savedInstanceState);
        // onCreateDialog is the only place in this class that sets A03.
        A03 = dialog;
        return dialog;
    }

    /** The dialog this fragment shows, under the framework's obfuscated name (null before it is made and after the view goes). */
    public Dialog A03;

    /** Whether the fragment is being removed; refreshed by {@link #A1a()}. */
    public boolean A0Y;

    /** Whether the fragment is detached; refreshed by {@link #A1a()}. */
    public boolean A0i;

    /** Whether the fragment is added to its activity; also refreshes A0Y and A0i, which callers read next. */
    public boolean A1a() {
        // Both flags are refreshed before isAdded is returned, so a caller reading A0Y and A0i
        // right after gets values from the same moment.
        A0Y = isRemoving();
        A0i = isDetached();
        return isAdded();
    }

    /** The fragment manager this fragment is in (its parent's). */
    public X.FragmentManagerRef A1D() {
        return new X.FragmentManagerRef(getParentFragmentManager());
    }

    /** onCreateDialog. */
    public Dialog A25(Bundle savedInstanceState) {
        return buildDialog(savedInstanceState);
    }

    /**
     * onCreateDialog under another of the program's names: a dialog whose back presses go first to
     * its back-press dispatcher (as AndroidX's later dialog fragments make).
     */
    public Dialog buildDialog(Bundle savedInstanceState) {
        // getTheme goes through A23, so a subclass's style applies. requireContext fails when the
        // fragment is detached.
        return new X.DialogFragmentHolder(requireContext(), getTheme());
    }

    /** Dismisses the dialog. */
    public void A26() {
        dismiss();
    }

    /** Sets the dialog style and theme (call from onCreate). */
    public void A28(int style, int theme) {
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

    /** Dismissal also runs the dismiss listener the dialog's builder was given (the fragment took the dialog's own over). */
    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        // This runs after the framework has handled the dismissal, once for each dismissal the
        // fragment sees.
        common.AlertBuilder.dispatchDismiss(dialog);
    }

    /** The default view-model factory under the program's name; screens may wrap it. */
    public X.ViewModelFactory Aje() {
        // The factory is taken from super, because calling getDefaultViewModelProviderFactory here
        // would loop back into Aje.
        final androidx.lifecycle.ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return new X.ViewModelFactory() {
            @Override
            public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }
        };
    }

    /** The factory Aje gives (so that a screen's wrapper of it is used). */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every default view-model lookup goes through Aje, so an override of Aje reaches all of
        // them.
        return Aje();
    }
}
