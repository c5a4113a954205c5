package com.lanvedor.dobverification;

/** The repository behind the contextual age collection screens. */
public class ContextualAgeCollectionRepository {
    /** The dispatcher the repository's submissions run on (off the main thread). */
    public final X.CoroutineScopeHolder dispatcher = X.DispatcherProvider.dispatcher;

    /** Whether the user's age has been verified (true after a passed remediation). */
    public final X.StateHolder ageVerified = new X.StateHolder(Boolean.FALSE);

    /** Records that the user's age was verified by a passed remediation. */
    public void submitVerifiedAge() {
        // This only moves the value to true; nothing here sets it back.
        ageVerified.setValue(Boolean.TRUE);
    }

    /** The user's answer to whether they are over 18, or null before they answer. */
    public final X.StateHolder over18 = new X.StateHolder(null);

    /** Records the user's answer to whether they are over 18. */
    public void onOver18Answered(boolean isOver18) {
        over18.setValue(Boolean.valueOf(isOver18));
    }

    /** Binds one repository in the application's node, for the view models created from it. */
    public static void bindIn(X.ServiceLocator application) {
        // The check makes a second call keep the instance already bound, with its recorded
        // answers, instead of binding again.
        if (!application.has(ContextualAgeCollectionRepository.class)) {
            application.bindSingleton(ContextualAgeCollectionRepository.class, ContextualAgeCollectionRepository::new);
        }
    }

    /** The last date of birth submitted: day, month, year and the age it gives; null before any. */
    public volatile int[] submittedDateOfBirth;
    /** Whether the last submission was flagged (the alternative collector's). */
    public volatile boolean submittedWithFlag;

    /** Submits a date of birth and the age it gives. */
    public Object submitAge(kotlin.coroutines.Continuation<?> continuation, int day, int month, int year, int age) {
        // The flag and the date are two separate volatile writes, so a reader can see one updated
        // before the other.
        submittedWithFlag = false;
        // A new array is made each time, so an array a reader already holds never changes. For
        // example, 4 May 2000 at age 24 gives {4, 5, 2000, 24}.
        submittedDateOfBirth = new int[] {day, month, year, age};
        return kotlin.Unit.INSTANCE;
    }

    /** Submits a date of birth and the age it gives, flagged as the alternative collector's. */
    public Object submitAgeWithFlag(kotlin.coroutines.Continuation<?> continuation, int day, int month, int year, int age) {
        submittedWithFlag = true;
        submittedDateOfBirth = new int[] {day, month, year, age};
        return kotlin.Unit.INSTANCE;
    }
}
