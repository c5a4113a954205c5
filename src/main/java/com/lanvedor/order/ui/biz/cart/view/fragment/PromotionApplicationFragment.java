/*
 * Shows a dialog where the user types a promotion code for a business named by the
 * "business.jid.arg" argument. A1z finds the input layout, builds a view model scoped to the
 * parent fragment if one exists, pre-fills the stored coupon code and wires the apply and close
 * buttons. State updates from the view model's coupon LiveData flow back through updateInputState,
 * which sets the layout's error and helper text. A1y saves the typed text under
 * "store.coupon.input.key" and A1g restores it from there.
 */
package com.lanvedor.order.ui.biz.cart.view.fragment;

import X.ScopeHolder;
import X.AbPropsFlags;
import X.AppConfig;
import X.ArrayListUtils;
import X.ComponentBinder;
import X.CouponInfo;
import X.CouponTextWatcher;
import X.DisplayConfig;
import X.ImagePickerContract;
import X.NullChecks;
import X.LiveDataObserverHelper;
import X.ObserverAdapter;
import X.PromoObserver;
import X.Preconditions2;
import X.PromotionApplicationViewModel;
import X.PromotionState;
import X.PromotionStateError;
import X.PromotionStateIdle;
import X.PromotionViewModelFactory;
import X.BusinessJidHolder;
import X.ViewFinder;
import X.ViewHolderUtils;
import X.ViewModelFactory;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.pelnerio.R;
import com.lanvedor.base.WaDialogFragment;
import com.lanvedor.jid.UserJid;

public final class PromotionApplicationFragment extends Hilt_PromotionApplicationFragment {
   /**
    * Set in A1z from the inflated view and null before that, so every reader checks it first.
    */
   public TextInputLayout inputLayout;
   public ViewModelFactory viewModelFactory;
   public DisplayConfig couponHelper;
   public final ScopeHolder coroutineScope = Preconditions2.createCoroutineScope();

   /**
    * A null state clears the error and shows helper text. A non-null state sets an error and
    * clears the helper text.
    */
   public static final void updateInputState(PromotionState state, PromotionApplicationFragment fragment) {
      String helperText = null;
      TextInputLayout layout;
      // If inputLayout is still null, the method returns without even checking the state type.
      if (state != null) {
         TextInputLayout errorLayout = fragment.inputLayout;
         if (errorLayout != null) {
            String error;
            if (!(state instanceof PromotionStateIdle)) {
               if (!(state instanceof PromotionStateError)) {
                  // Any state other than idle or error throws here, but only when the layout
                  // exists.
                  throw ArrayListUtils.unsupported();
               }

               AppConfig appConfig = ((WaDialogFragment)fragment).appConfig;
               if (appConfig != null) {
                  Object[] args = new Object[1];
                  PromotionStateError errorState = (PromotionStateError)state;
                  // The message is formatted from the error code, the app config and the maximum
                  // coupon length, with one placeholder argument slot.
                  error = AbPropsFlags.getFormattedString(fragment, ViewHolderUtils.formatError(errorState.errorCode, appConfig, errorState.maxCouponLength), args, 0, R.string.APKTOOL_DUMMYVAL_0x7f120d14);
                  // Falls back to the same string used for the idle state when formatting yields
                  // null.
                  if (error == null) {
                     error = fragment.A1F(R.string.APKTOOL_DUMMYVAL_0x7f1225f6);
                  }
               } else {
                  error = fragment.A1F(R.string.APKTOOL_DUMMYVAL_0x7f1225f6);
               }
            } else {
               error = fragment.A1F(R.string.APKTOOL_DUMMYVAL_0x7f1225f6);
            }

            errorLayout.setError(error);
         }

         layout = fragment.inputLayout;
         if (layout == null) {
            return;
         }
      } else {
         TextInputLayout errorLayout = fragment.inputLayout;
         if (errorLayout != null) {
            errorLayout.setError(null);
         }

         layout = fragment.inputLayout;
         if (layout == null) {
            return;
         }

         helperText = fragment.A1F(R.string.APKTOOL_DUMMYVAL_0x7f120330);
      }

      // For non-null states helperText is still null here, which clears any helper text shown
      // earlier.
      layout.setHelperText(helperText);
   }

   @Override
   public void A1g(Bundle bundle) {
      super.A1g(bundle);
      // Restores the text only if inputLayout and its edit text already exist; otherwise the saved
      // value is dropped.
      if (bundle != null) {
         String savedInput = bundle.getString("store.coupon.input.key");
         if (savedInput != null) {
            TextInputLayout layout = this.inputLayout;
            if (layout != null) {
               TextView input = layout.getEditText();
               if (input != null) {
                  input.setText(savedInput);
               }
            }
         }
      }

   }

   @Override
   public View A1o(Bundle bundle, LayoutInflater inflater, ViewGroup container) {
      NullChecks.checkNotNullParameter(inflater, 0);
      // Inflated without attaching to the container.
      return ArrayListUtils.inflate(inflater, container, R.layout.APKTOOL_DUMMYVAL_0x7f0e066e, false);
   }

   @Override
   public void A1x(Bundle bundle) {
      super.A1x(bundle);
      this.A28(2, R.style.APKTOOL_DUMMYVAL_0x7f15029d);
   }

   @Override
   public void A1y(Bundle bundle) {
      // Writes the current text under the same key that A1g reads back, skipping the write when
      // the layout, edit text or text is null.
      NullChecks.checkNotNullParameter(bundle, 0);
      super.A1y(bundle);
      TextInputLayout layout = this.inputLayout;
      if (layout != null) {
         EditText input = layout.getEditText();
         if (input != null) {
            Editable text = input.getText();
            if (text != null) {
               bundle.putString("store.coupon.input.key", text.toString());
            }
         }
      }

   }

   @Override
   public void A1z(Bundle bundle, View view) {
      NullChecks.checkNotNullParameter(view, 0);
      // View models are scoped to the parent fragment when there is one
      Fragment owner = ((Fragment)this).getParentFragment();
      if (owner == null) {
         owner = this;
      }

      BaseBundle arguments = ((Fragment)this).getArguments();
      EditText editText = null;
      String jidString;
      PromotionApplicationViewModel viewModel;
      // The view model exists only when the arguments carry a jid string and a factory was
      // injected. Otherwise coupon pre-fill and state observation are skipped below.
      if (arguments != null && (jidString = arguments.getString("business.jid.arg")) != null && this.viewModelFactory != null) {
         UserJid jid = ObserverAdapter.toUserJid(jidString);
         BusinessJidHolder jidHolder = new BusinessJidHolder(jid);
         // The injected factory only gates this branch; the view model itself comes from a new
         // PromotionViewModelFactory over the jid holder.
         viewModel = ObserverAdapter.createViewModelProvider(new PromotionViewModelFactory(jidHolder), owner).A00(PromotionApplicationViewModel.class);
      } else {
         viewModel = null;
      }

      TextInputLayout layout = (TextInputLayout)view.findViewById(R.id.input_promo);
      this.inputLayout = layout;
      if (layout != null) {
         layout.setHint(this.A1F(R.string.APKTOOL_DUMMYVAL_0x7f1216ba));
      }

      // Starts in the null state, so the error is cleared and the helper text is shown.
      updateInputState((PromotionState)null, this);
      TextInputLayout currentLayout = this.inputLayout;
      if (currentLayout != null) {
         EditText input = currentLayout.getEditText();
         if (input != null) {
            input.setInputType(49152);
            String[] mimeTypes = new String[]{"image/*"};
            ViewFinder.setContentFilter(input, new ImagePickerContract(), mimeTypes);
            if (viewModel != null) {
               CouponInfo coupon = viewModel.getCoupon();
               if (coupon != null) {
                  // Pre-fills before the text watcher is attached, so this setText does not reach
                  // the watcher.
                  input.setText(coupon.code);
               }
            }

            // Stays null when there is no layout or edit text, and is passed that way to the apply
            // button binding.
            editText = input;
            input.addTextChangedListener(new CouponTextWatcher(this, 2));
            input.requestFocus();
         }
      }

      ComponentBinder.bindApplyButton(view.findViewById(R.id.apply_promo_button), editText, this, viewModel, 40);
      if (viewModel != null) {
         // Each coupon LiveData update goes to PromoObserver, scoped to this fragment.
         LiveDataObserverHelper.observe(this, viewModel.stateHolder.couponLiveData, new PromoObserver(this), 32);
      }

      View closeButton = view.findViewById(R.id.close_promotion_application_cta);
      if (closeButton != null) {
         AppConfig appConfig = ((WaDialogFragment)this).appConfig;
         // For right-to-left layouts the close button is mirrored horizontally with a scale of -1.
         if (appConfig != null && AbPropsFlags.isRtl(appConfig)) {
            closeButton.setScaleX(-1.0F);
         }

         ComponentBinder.bindCloseButton(closeButton, this, 28);
      }

   }
}
