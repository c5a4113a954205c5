/*
 * Builds a confirmation dialog whose message describes the current status distribution, followed
 * by a clickable learn-more span. onCreateDialog picks the description from statusDistribution's
 * mode and adds buttons wired to ConfirmationClickListener instances bound to this fragment. A1t
 * runs after the dialog exists and gives its message view a LinkMovementMethod so the span
 * receives taps. The positive button is added only while statusDistribution reports the setting as
 * unlocked, so a locked setting leaves just the negative button.
 */
package com.lanvedor.status.posting;

import X.AppConfig;
import X.ConfirmationClickListener;
import X.ConfirmationHelper;
import X.ConfirmationHost;
import X.ConfirmationLinkSpan;
import X.FragmentResourceHelper;
import X.IntegerConstants;
import X.Navigator;
import X.NullChecks;
import X.PosterHelper;
import X.Preconditions2;
import X.ServiceRegistry;
import X.StatusComponents;
import X.StatusDistribution;
import X.Strings;
import X.ThrowableFactory;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lanvedor.base.WaDialogFragment;

public final class FirstStatusConfirmationDialogFragment extends Hilt_FirstStatusConfirmationDialogFragment implements ConfirmationHost {
   /**
    * These fields are filled from static registries when the fragment is constructed, so
    * statusDistribution is ready before onCreateDialog reads it.
    */
   public final AppConfig appConfig = IntegerConstants.getAppConfig();
   public ConfirmationHelper confirmationHelper;
   public final StatusDistribution statusDistribution = StatusComponents.getStatusDistribution();
   public final PosterHelper posterHelper = (PosterHelper)ServiceRegistry.get(65641);
   public final Navigator navigator = (Navigator)ServiceRegistry.get(66170);

   @Override
   public void A1t() {
      super.A1t();
      // getDialog can return null, for example when the fragment is not shown as a dialog, so both
      // the dialog and the view lookup are guarded.
      Dialog dialog = ((DialogFragment)this).getDialog();
      if (dialog != null) {
         // android.R.id.message; makes the "learn more" span clickable
         TextView messageTextView = (TextView)dialog.findViewById(16908299);
         if (messageTextView != null) {
            messageTextView.setMovementMethod(LinkMovementMethod.getInstance());
         }
      }

   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      X.AlertDialogBuilder builder = FragmentResourceHelper.newAlertDialogBuilder(this);
      String confirmationDescription;
      // The mode selects the text; any value other than 0, 1 or 2 throws instead of producing an
      // empty message.
      switch (this.statusDistribution.getMode()) {
         case 0:
            confirmationDescription = this.getString(2131890852);
            break;
         case 1: {
            // Mode 1 counts the excluded contacts and passes that count both as the format
            // argument and as the plural quantity; with 3 excluded contacts the plural resource is
            // formatted with 3 and chosen for quantity 3.
            int distributionListCount = this.statusDistribution.getExcludedContacts().size();
            Object[] formatArgs = new Object[1];
            IntegerConstants.setBoxedInt(formatArgs, distributionListCount, 0);
            confirmationDescription = ((WaDialogFragment)this).whatsAppLocale.formatPlural(formatArgs, 2131755172, (long)distributionListCount);
            break;
         }
         case 2: {
            int contactCount = this.statusDistribution.getSelectedContacts().size();
            // An empty selection falls back to the same text as mode 0 rather than formatting a
            // plural with a count of zero.
            if (contactCount == 0) {
               confirmationDescription = this.getString(2131890852);
            } else {
               Object[] formatArgs = new Object[1];
               IntegerConstants.setBoxedInt(formatArgs, contactCount, 0);
               confirmationDescription = ((WaDialogFragment)this).whatsAppLocale.formatPlural(formatArgs, 2131755171, (long)contactCount);
            }
            break;
         }
         default:
            throw ThrowableFactory.newException("Unknown status distribution mode");
      }

      NullChecks.checkString(confirmationDescription);
      String learnMoreText = this.getString(2131888389);
      SpannableStringBuilder learnMoreSpannable = Strings.newSpannableBuilder(learnMoreText);
      // The span runs from 0 to the full length, so a tap anywhere in the learn-more phrase
      // reaches ConfirmationLinkSpan.
      learnMoreSpannable.setSpan(new ConfirmationLinkSpan(this, 4), 0, learnMoreSpannable.length(), 33);
      // The message is the description, one space, then the span; description D and link L give "D
      // L" with only L clickable.
      SpannableStringBuilder messageText = Strings.newSpannableBuilder(confirmationDescription).append((CharSequence)" ").append((CharSequence)learnMoreSpannable);
      NullChecks.checkValue(messageText);
      builder.A0P(messageText);
      builder.A0Q(true);
      // The negative button is always present; the two listeners differ only in the integer passed
      // to ConfirmationClickListener.
      builder.setNegativeButton(2131900135, new ConfirmationClickListener(this, 23));
      if (!this.statusDistribution.isSettingLocked()) {
         builder.setPositiveButton(2131901052, new ConfirmationClickListener(this, 24));
      }

      return Preconditions2.createDialog(builder);
   }
}
