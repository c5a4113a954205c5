package com.lanvedor.base;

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
import androidx.fragment.app.Fragment;

/**
 * The program's base fragment: AndroidX's Fragment with the program's own names for its accessors
 * and lifecycle callbacks (A12() for requireContext(), A1z(Bundle, View) for onViewCreated, ...).
 * The framework callbacks call those names, so subclasses override either.
 */
public class WaFragment extends Fragment {
    public WaFragment() {
    }

    /** A fragment whose default view is inflated from the given layout (0 for none). */
    public WaFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** Set by lifecycle hooks that skip the super call, as the framework's "called" flag. */
    public boolean A0W;
    /** The same flag under its framework name. */
    public boolean mCalled;
    /** The fragment's root view, under its obfuscated name (set when the view is created). */
    public View A0A;

    // ---- accessors under the program's obfuscated names ----

    /** The context this fragment is attached to; fails when detached. */
    public Context A12() {
        // requireContext() reads getContext(), which is overridden below, so a context wrapped by
        // an A1k override is what this returns too.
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
        // getViewLifecycleOwner() throws when there is no view, so call A1E only while the view
        // exists, from A1z through A1q.
        return X._1fH.of(getViewLifecycleOwner());
    }

    /** A string resource in the fragment's context. */
    public String A1F(int resId) {
        return getString(resId);
    }

    /** The base context; subclasses may wrap it. {@link #getContext()} returns this. */
    public Context A1k() {
        return super.getContext();
    }

    @Override
    public Context getContext() {
        // Every getContext() call, the framework's own included, goes through A1k; an A1k override
        // must call super.getContext(), never getContext(), or the two recurse.
        return A1k();
    }

    // ---- lifecycle: the framework callbacks hand on to the obfuscated hooks ----

    @Override
    public void onAttach(Context context) {
        A1v(context);
    }

    /** onAttach(Context). */
    @SuppressWarnings("deprecation")
    public void A1v(Context context) {
        // Both flags are cleared first, so only a value set during this attach counts in the check
        // below.
        mCalled = false;
        A0W = false;
        // The framework's onAttach(Context) calls onAttach(Activity) when there is a host
        // activity, and that call reaches A1m.
        super.onAttach(context);
        // A subclass's onAttach(Activity) that sets mCalled (or A0W, its obfuscated name) in place of
        // its super call: the framework's own flag is set here, by the framework's onAttach(Activity).
        if ((mCalled || A0W) && getActivity() != null) {
            super.onAttach(getActivity());
        }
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
        // Set-up hooks run after the framework's callback, so the fragment's own state is already
        // in place when they start.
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
        return onCreateView(savedInstanceState, inflater, container);
    }

    /** onCreateView, arguments in the program's order; inflates the constructor's layout if any. */
    public View onCreateView(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
        // This is an overload with the parameters reordered, not a recursive call. It inflates the
        // constructor's layout, or gives null when that id was 0.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A0A is stored before the hook runs, so A1z and its overrides can already read it.
        A0A = view;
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
        // Tear-down hooks run before the framework's callback, the reverse of set-up, so they
        // still see the fragment in its earlier state.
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
        // The hook runs after the framework has written its own entries, so it can add to outState
        // without being overwritten.
        A1y(outState);
    }

    /** Runs in onSaveInstanceState. */
    public void A1y(Bundle outState) {
    }

    @Override
    public void onDestroyView() {
        // A1q runs while the view and its lifecycle owner are still reachable through A15 and A1E.
        A1q();
        super.onDestroyView();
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
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // The hook follows the framework's update, so isMenuVisible() already answers menuVisible
        // inside A21.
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

    /** This fragment's node of the dependency graph (its bindings live in the activity's node). */
    public Object generatedComponent() {
        return X.ComponentUtils.fragmentComponentOf(this);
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

    /** Injection hook (generated subclasses inject their fields here). */
    public void A23() {
    }

    /** Sets the fragment's arguments. */
    public void A1N(Bundle args) {
        setArguments(args);
    }
}
