package X;

import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Keeps a tab row and a pager on the same page, with tab titles from a provider. */
public class TabMediator {
    public final TabLayoutMediator mediator;

    public TabMediator(ViewPager2 pager, TabLayout tabs, TabLayoutMediator.TabConfigurationStrategy titles) {
        // TabLayoutMediator takes the tabs before the pager. Nothing is kept in sync until attach
        // is called.
        this.mediator = new TabLayoutMediator(tabs, pager, titles);
    }

    public void attach() {
        mediator.attach();
    }
}
