package app.payments.transactiondetails;

import android.transition.Transition;

/** A transition listener whose methods do nothing until a subclass overrides them. */
public abstract class TransitionListenerBase implements Transition.TransitionListener {
    /**
     * Empty bodies let subclasses override only the callbacks they need.
     */
    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
