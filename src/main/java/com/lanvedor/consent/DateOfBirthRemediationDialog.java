/*
 * Dialog that holds a lazily resolved DateOfBirthRemediationViewModel next to a
 * ConsentRemediationHelper field. Its constructor builds one lazy owner and gives that same owner
 * to the store, extras and factory providers. The view model is therefore created or found against
 * that owner only when viewModel$delegate is first read.
 */
package com.lanvedor.consent;

import X.ClassRef;
import X.ConsentRemediationHelper;
import X.DialogOwnerFunction;
import X.DialogOwnerProvider;
import X.DialogVmExtrasProvider;
import X.DialogVmFactoryProvider;
import X.DialogVmStoreProvider;
import X.LazyFactory;
import X.LazyModes;
import X.LazyValue;
import X.Strings;

public final class DateOfBirthRemediationDialog extends Hilt_DateOfBirthRemediationDialog {
   public ConsentRemediationHelper consentRemediationHelper;
   public final LazyValue viewModel$delegate;

   public DateOfBirthRemediationDialog() {
      DialogOwnerFunction ownerFunction = new DialogOwnerFunction(this);
      LazyValue ownerLazy = LazyFactory.lazy(LazyModes.NONE, new DialogOwnerProvider(ownerFunction));
      ClassRef viewModelClass = Strings.kotlinClass(DateOfBirthRemediationViewModel.class);
      DialogVmStoreProvider storeProvider = new DialogVmStoreProvider(ownerLazy);
      DialogVmExtrasProvider extrasProvider = new DialogVmExtrasProvider(ownerLazy);
      this.viewModel$delegate = Strings.viewModels(storeProvider, new DialogVmFactoryProvider(this, ownerLazy), extrasProvider, viewModelClass);
   }
}
