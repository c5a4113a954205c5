/*
 * Fragment that holds a lazily resolved DateOfBirthRemediationViewModel and a ConsentHelper. As in
 * the remediation dialog, one lazy owner is shared by the store, extras and factory providers, so
 * the view model is looked up against that owner on first access. The ConsentHelper is fetched
 * eagerly at construction, with the same service key the manual date-of-birth fragment uses.
 */
package com.lanvedor.consent;

import X.ClassRef;
import X.ConsentHelper;
import X.ConsentRemediationHelper;
import X.LazyFactory;
import X.LazyModes;
import X.LazyValue;
import X.RemediationOwnerFunction;
import X.RemediationOwnerProvider;
import X.RemediationVmExtrasProvider;
import X.RemediationVmFactoryProvider;
import X.RemediationVmStoreProvider;
import X.ServiceProvider;
import X.Strings;

public final class DateOfBirthRemediationFragment extends Hilt_DateOfBirthRemediationFragment {
   public ConsentRemediationHelper consentRemediationHelper;
   public final LazyValue viewModel$delegate;
   public final ConsentHelper consentHelper;

   public DateOfBirthRemediationFragment() {
      RemediationOwnerFunction ownerFunction = new RemediationOwnerFunction(this);
      LazyValue ownerLazy = LazyFactory.lazy(LazyModes.NONE, new RemediationOwnerProvider(ownerFunction));
      ClassRef viewModelClass = Strings.kotlinClass(DateOfBirthRemediationViewModel.class);
      RemediationVmStoreProvider storeProvider = new RemediationVmStoreProvider(ownerLazy);
      RemediationVmExtrasProvider extrasProvider = new RemediationVmExtrasProvider(ownerLazy);
      this.viewModel$delegate = Strings.viewModels(storeProvider, new RemediationVmFactoryProvider(this, ownerLazy), extrasProvider, viewModelClass);
      this.consentHelper = (ConsentHelper) ServiceProvider.get(49378);
   }
}
