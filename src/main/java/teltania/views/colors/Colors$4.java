/*
 * Runnable posted by Colors.applyMenuIcon. When run, it tints every ImageView under the stored
 * group with the stored colour through Colors.applyImage.
 */
package teltania.views.colors;

import android.view.ViewGroup;

class Colors$4 implements Runnable {
    int finalColorIcon;
    ViewGroup viewGroup;

    Colors$4(ViewGroup viewGroup, int finalColorIcon) {
        this.viewGroup = viewGroup;
        this.finalColorIcon = finalColorIcon;
    }

    @Override
    public void run() {
        Colors.applyImage(viewGroup, finalColorIcon);
    }
}
