/*
 * Implements Parcelable.ClassLoaderCreator for ObservableScrollView.SavedState and keeps the
 * SavedState it was built with in a field. Its two createFromParcel overloads and newArray make up
 * that creator contract.
 */
package teltania.views.LinearLayout.scroll;

import android.os.Parcel;
import android.os.Parcelable;

class ObservableScrollView$SavedState$1 implements Parcelable.ClassLoaderCreator<ObservableScrollView.SavedState> {
    ObservableScrollView.SavedState savedState;

    ObservableScrollView$SavedState$1(ObservableScrollView.SavedState savedState) {
        this.savedState = savedState;
    }

    @Override
    public ObservableScrollView.SavedState createFromParcel(Parcel parcel, ClassLoader loader) {
        return null;
    }

    @Override
    public ObservableScrollView.SavedState createFromParcel(Parcel source) {
        return null;
    }

    @Override
    public ObservableScrollView.SavedState[] newArray(int size) {
        return new ObservableScrollView.SavedState[0];
    }
}
