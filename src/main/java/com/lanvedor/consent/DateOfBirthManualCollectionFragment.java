/*
 * Fragment for entering a date of birth by hand. It inflates a layout with year, day and month
 * inputs, sets labels and hints, routes clicks and fills a month dropdown. It then launches two
 * coroutines that keep the screen in step with DateOfBirthCollectionViewModel. The view model is
 * resolved lazily through providers that share one lazily found owner, and the day and month label
 * sets are also built on first use. A1o builds the view, A1z fills the fields and starts the
 * coroutines, and A1q drops the view references, which is why the dropdown and inputs are
 * null-checked before use.
 */
package com.lanvedor.consent;

import X.ClassRef;
import X.CloseButtonListener;
import X.ConsentHelper;
import X.DayInputView;
import X.DayLabelsInit;
import X.FragmentOwnerFunction;
import X.FragmentOwnerProvider;
import X.FragmentResourceHelper;
import X.InputBinder;
import X.JsonHelper;
import X.LazyFactory;
import X.LazyModes;
import X.LazyValue;
import X.LifecycleScope;
import X.ListUtils;
import X.MonthItemClickListener;
import X.MonthLabelsInit;
import X.NullChecks;
import X.Preconditions2;
import X.ServiceProvider;
import X.StringHelper;
import X.Strings;
import X.ViewStubHolder;
import X.ViewStubUtils;
import X.VmExtrasProvider;
import X.VmFactoryProvider;
import X.VmStoreProvider;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.pelnerio.R;
import com.lanvedor.WaEditText;

import java.text.DateFormatSymbols;
import java.util.Arrays;

public final class DateOfBirthManualCollectionFragment extends Hilt_DateOfBirthManualCollectionFragment {
   /**
    * Holds the inflated inputs stub after A1o. A1z replaces it with the root view, and A1q clears
    * it.
    */
   public ViewGroup yearMonthInput;
   public AutoCompleteTextView monthDropdown;
   public TextView errorMessage;
   public DayInputView dayInput;
   public TextInputLayout dayInputLayout;
   public TextInputLayout inputLayout;
   public WaEditText yearInput;
   /**
    * Resolved on first read through the store, factory and extras providers built in the
    * constructor.
    */
   public final LazyValue viewModel$delegate;
   /**
    * Fetched once at construction, using the same service key the remediation fragment uses.
    */
   public final ConsentHelper consentHelper;
   /**
    * Built by DayLabelsInit on first access, not at construction; the month labels below work the
    * same way through MonthLabelsInit.
    */
   public final LazyValue lazyDayLabels$delegate;
   public final LazyValue lazyMonthLabels$delegate;

   public DateOfBirthManualCollectionFragment() {
      FragmentOwnerFunction ownerFunction = new FragmentOwnerFunction(this);
      Integer mode = LazyModes.NONE;
      // The store, extras and factory providers all wrap this same ownerLazy, so the view model is
      // resolved against a single owner, found on first use.
      LazyValue ownerLazy = LazyFactory.lazy(mode, new FragmentOwnerProvider(ownerFunction));
      ClassRef viewModelClass = Strings.kotlinClass(DateOfBirthCollectionViewModel.class);
      VmStoreProvider storeProvider = new VmStoreProvider(ownerLazy);
      VmExtrasProvider extrasProvider = new VmExtrasProvider(ownerLazy);
      this.viewModel$delegate = Strings.viewModels(storeProvider, new VmFactoryProvider(this, ownerLazy), extrasProvider, viewModelClass);
      this.consentHelper = (ConsentHelper) ServiceProvider.get(49378);
      this.lazyDayLabels$delegate = LazyFactory.lazy(mode, new DayLabelsInit(this));
      this.lazyMonthLabels$delegate = LazyFactory.lazy(mode, new MonthLabelsInit(this));
   }

   /**
    * Fills the month dropdown using the view model's locale, sets its hint, hides its cursor and
    * sends item clicks to MonthItemClickListener. Each view step is skipped when monthDropdown is
    * null, so a call made before A1z assigns the dropdown builds the adapter but leaves no view
    * changed.
    */
   public static final void setUpMonthDropdown(DateOfBirthManualCollectionFragment fragment) {
      Context context = fragment.A12();
      ArrayAdapter adapter = new ArrayAdapter<>(context, R.layout.APKTOOL_DUMMYVAL_0x7f0e0971);
      // Month names come from the locale the view model's delegate supplies, not from the device
      // default.
      String[] months = DateFormatSymbols.getInstance(StringHelper.getViewModel(fragment).delegate.localeProvider.getLocale()).getMonths();
      NullChecks.checkNotNull(months);
      // getMonths can return 13 entries for calendars with a thirteenth month. copyOf keeps only
      // the first 12, for example January through December for an English locale.
      adapter.addAll(ListUtils.toList(Arrays.copyOf(months, 12)));
      TextView hintView = fragment.monthDropdown;
      if (hintView != null) {
         // Uses the same string resource as the date label and the month input layout hint.
         hintView.setHint(R.string.APKTOOL_DUMMYVAL_0x7f120236);
      }

      AutoCompleteTextView adapterView = fragment.monthDropdown;
      if (adapterView != null) {
         adapterView.setAdapter(adapter);
      }

      TextView cursorView = fragment.monthDropdown;
      if (cursorView != null) {
         cursorView.setCursorVisible(false);
      }

      AutoCompleteTextView clickView = fragment.monthDropdown;
      if (clickView != null) {
         clickView.setOnItemClickListener(new MonthItemClickListener(fragment, 1));
      }
   }

   @Override
   public View A1o(Bundle bundle, LayoutInflater inflater, ViewGroup group) {
      NullChecks.checkParameter(inflater, 0);
      // With attachToRoot false, group only supplies layout parameters; the returned view is
      // attached by the caller.
      View view = inflater.inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e00ec, group, false);
      // The inputs view stub is replaced by the manual-entry layout, and that inflated view is
      // checked before being stored as yearMonthInput.
      View inputsView = Preconditions2.inflateViewStub((ViewStub) Strings.findView(view, R.id.consent_dob_inputs_view_stub),
              R.layout.APKTOOL_DUMMYVAL_0x7f0e00ef);
      JsonHelper.ensureAttached(inputsView);
      this.yearMonthInput = (ViewGroup) inputsView;
      return view;
   }

   @Override
   public void A1q() {
      super.A1q();
      // Clears each of this class's seven view fields, so code that runs before A1z assigns them
      // again sees null.
      this.yearMonthInput = null;
      this.errorMessage = null;
      this.yearInput = null;
      this.dayInput = null;
      this.inputLayout = null;
      this.monthDropdown = null;
      this.dayInputLayout = null;
   }

   @Override
   public void A1z(Bundle bundle, View view) {
      NullChecks.checkParameter(view, 0);
      super.A1z(bundle, view);
      // Replaces the inputs view stored by A1o with the root view, or with null when the root is
      // not a ViewGroup.
      this.yearMonthInput = view instanceof ViewGroup ? (ViewGroup) view : null;
      Strings.findTextView(view, R.id.consent_dob_title).setText(R.string.APKTOOL_DUMMYVAL_0x7f120238);
      Strings.findTextView(view, R.id.consent_dob_description).setText(R.string.APKTOOL_DUMMYVAL_0x7f120229);
      this.setIllustration(view.findViewById(R.id.illustration));
      TextView helpLink = Strings.findTextView(view, R.id.consent_dob_help);
      helpLink.setText(R.string.APKTOOL_DUMMYVAL_0x7f120233);
      // The fragment itself is the click listener for the help link, the date input and the CTA
      // button, so one handler serves all three.
      helpLink.setOnClickListener(this);
      super.inputBackground = view.findViewById(R.id.consent_dob_year_input_background);
      TextView yearLabelView = Strings.findTextView(view, R.id.consent_dob_year_label);
      super.yearLabel = yearLabelView;
      if (yearLabelView != null) {
         yearLabelView.setText(R.string.APKTOOL_DUMMYVAL_0x7f123699);
      }

      TextView dateLabelView = Strings.findTextView(view, R.id.consent_dob_date_label);
      super.dateLabel = dateLabelView;
      if (dateLabelView != null) {
         dateLabelView.setText(R.string.APKTOOL_DUMMYVAL_0x7f120236);
      }

      super.inputBackground = view.findViewById(R.id.consent_dob_year_input_background);
      TextView repeatedYearLabel = Strings.findTextView(view, R.id.consent_dob_year_label);
      super.yearLabel = repeatedYearLabel;
      if (repeatedYearLabel != null) {
         repeatedYearLabel.setText(R.string.APKTOOL_DUMMYVAL_0x7f123699);
      }

      TextView repeatedDateLabel = Strings.findTextView(view, R.id.consent_dob_date_label);
      super.dateLabel = repeatedDateLabel;
      if (repeatedDateLabel != null) {
         repeatedDateLabel.setText(R.string.APKTOOL_DUMMYVAL_0x7f120236);
      }

      super.errorView = Strings.findTextView(view, R.id.consent_dob_error);
      this.errorMessage = Strings.findTextView(view, R.id.manual_input_error_message);
      WaEditText yearInputView = (WaEditText) view.findViewById(R.id.manual_consent_dob_year_input);
      this.yearInput = yearInputView;
      if (yearInputView != null) {
         // The year and day inputs are both bound to this fragment through InputBinder, told apart
         // by the 1 here and the 2 used for the day input.
         InputBinder.bind(yearInputView, this, 1);
      }

      DayInputView dayInputView = (DayInputView) view.findViewById(R.id.consent_dob_day_input);
      this.dayInput = dayInputView;
      if (dayInputView != null) {
         dayInputView.setHint(R.string.APKTOOL_DUMMYVAL_0x7f120228);
      }

      DayInputView boundDayInput = this.dayInput;
      if (boundDayInput != null) {
         InputBinder.bind(boundDayInput, this, 2);
      }

      // The month dropdown sits inside this layout. Its hint is set on the layout here and on the
      // dropdown itself in setUpMonthDropdown.
      this.inputLayout = (TextInputLayout) view.findViewById(R.id.month_dropdown_menu_parent);
      AutoCompleteTextView dropdown = (AutoCompleteTextView) view.findViewById(R.id.month_dropdown_menu);
      this.monthDropdown = dropdown;
      if (dropdown != null) {
         dropdown.setCursorVisible(false);
      }

      TextInputLayout monthLayout = this.inputLayout;
      if (monthLayout != null) {
         monthLayout.setHint(R.string.APKTOOL_DUMMYVAL_0x7f120236);
      }

      TextInputLayout dayLayout = (TextInputLayout) view.findViewById(R.id.day_text_input_parent);
      this.dayInputLayout = dayLayout;
      if (dayLayout != null) {
         dayLayout.setHint(R.string.APKTOOL_DUMMYVAL_0x7f120228);
      }

      // Runs after monthDropdown is assigned above, so the adapter, hint and listener reach the
      // view.
      setUpMonthDropdown(this);
      TextView dateInputView = Strings.findTextView(view, R.id.consent_dob_date_input);
      super.dateInput = dateInputView;
      if (dateInputView != null) {
         dateInputView.setOnClickListener(this);
      }

      super.counter = Strings.findTextView(view, R.id.consent_dob_counter);
      super.errorView = Strings.findTextView(view, R.id.consent_dob_error);
      // Not null-checked, so the layout must contain the CTA id or the setText call throws.
      Button button = (Button) view.findViewById(R.id.consent_dob_cta);
      button.setText(R.string.APKTOOL_DUMMYVAL_0x7f120225);
      button.setOnClickListener(this);
      super.cta = button;
      (this.closeButtonStub = ViewStubUtils.findStub(view, R.id.date_of_birth_close_button_stub)).setVisibility(View.GONE);
      ViewStubHolder stubHolder = this.closeButtonStub;
      if (stubHolder != null) {
         stubHolder.setOnClickListener(new CloseButtonListener(this, 2));
      }

      // Both coroutines start only after every field above is set, because their collectors act on
      // this fragment. The first follows the UI state, and the second collects the delegate's
      // result flow.
      LifecycleScope scope = FragmentResourceHelper.getLifecycleScope(this);
      scope.launch(new DateOfBirthManualCollectionFragment$onViewCreated$1$1(this, null));
      scope.launch(new DateOfBirthManualCollectionFragment$onViewCreated$1$2(this, null));
   }
}
