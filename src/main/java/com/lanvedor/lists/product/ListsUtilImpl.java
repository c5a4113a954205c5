package com.lanvedor.lists.product;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import X.InstanceProvider;
import X.ListsUtil;
import X.ServiceLocator;

import com.lanvedor.lists.ListsRepository;

/** The lists feature's helpers for its screens: the lists repository and the error message. */
public class ListsUtilImpl implements ListsUtil {
    /** The app's lists repository, looked up when asked. */
    public final InstanceProvider listsRepository = () -> ServiceLocator.get(ListsRepository.class);

    /** Shows the message as a short toast over the fragment's screen. */
    public static void showError(Fragment fragment, ListsUtilImpl util, int messageId) {
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only while it is; the toast lasts Toast.LENGTH_SHORT.
        Toast.makeText(fragment.requireContext(), messageId, Toast.LENGTH_SHORT).show();
    }
}
