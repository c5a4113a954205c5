/*
 * Base screen for the text-entry steps of a creation flow, with variants for name, intro and
 * description input. getMaxLength, getPageName, getTitle and submitInput choose their behavior by
 * instanceof, and any subclass that is neither NameFragment nor IntroFragment is cast to
 * DescribeAiFragment. A1z binds the views, configures single-line or multi-line input, the length
 * cap, the counter, the hint and the field height, and starts suggestion collection when a page
 * name exists. updateNextButton shows or enables the next button based on the current text.
 * submitInput sends the text to the matching view model and logs it. A1q clears the view
 * references that the other methods null-check.
 */
package com.lanvedor.bot.product.creation;

import X.AbPropsFlags;
import X.ArrayListUtils;
import X.ButtonLoadingBinder;
import X.ButtonState;
import X.ClickBinder;
import X.CreationAttributeViewModel;
import X.EmptyList;
import X.ExtrasProducer;
import X.FactoryProducer;
import X.Fade;
import X.FragmentResourceHelper;
import X.Intrinsics;
import X.IteratorUtils;
import X.KClass;
import X.LifecycleCoroutineScope;
import X.LoadingController;
import X.OnDismissAction;
import X.OnRetryAction;
import X.Preconditions2;
import X.StoreProducer;
import X.StringUtils;
import X.StringUtils2;
import X.SuggestionClickListener;
import X.SuggestionListAdapter;
import X.TextTrimUtils;
import X.TextWatcherBinder;
import X.Transition;
import X.TransitionManager;
import X.TransitionSet;
import X.ViewModelCoroutineScope;
import X.ViewModelLazy;
import X.ViewModelScopes;
import X.ViewVisibility;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvedor.base.WaFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.pelnerio.R;
import com.lanvedor.WaEditText;
import com.lanvedor.bot.product.creation.viewmodel.AiCreationViewModel;
import com.lanvedor.bot.product.creation.viewmodel.AiCreationViewModelCreateGenAiPersonaClosure;
import com.lanvedor.bot.product.creation.viewmodel.CreationAttributeViewModelUpdateAttributeClosure;
import com.lanvedor.bot.product.creation.viewmodel.CreationAttributeViewModelUpdateIntroClosure;
import com.lanvedor.bot.product.creation.viewmodel.CreationAttributeViewModelUpdateNameClosure;
import com.lanvedor.bot.product.creation.viewmodel.CreationSuggestionViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class BaseCreationTextInputFragment extends WaFragment {
    /**
     * Loaded from an integer resource in A1z; it is only valid after A1z has run and is used as
     * the fade length in swapViews.
     */
    public long animDuration;
    public CreationButton nextButton;
    public LoadingController loadingController;
    public RecyclerView suggestionList;
    /**
     * approveAction compares the user's input against this list, and it starts out empty.
     */
    public List suggestions = EmptyList.INSTANCE;
    public WaEditText userInput;
    /**
     * Resolved lazily from the store, factory and extras producers bound to this fragment, so it
     * is read through getValue.
     */
    public final ViewModelLazy viewModel;
    /**
     * Always empty, so A1z always hides the description view.
     */
    public final String description;


    public BaseCreationTextInputFragment() {
        super(R.layout.APKTOOL_DUMMYVAL_0x7f0e0106);
        KClass viewModelClass = ArrayListUtils.kotlinClass(CreationSuggestionViewModel.class);
        StoreProducer storeProducer = new StoreProducer(this);
        ExtrasProducer extrasProducer = new ExtrasProducer(this);
        // The view model class is passed as a Kotlin class reference alongside the three
        // producers.
        this.viewModel = ArrayListUtils.lazyViewModel(storeProducer, new FactoryProducer(this), extrasProducer, viewModelClass);
        this.description = "";
    }

    // Animates the visibility change of two views inside the container
    public static final void swapViews(View view, View otherView, ViewGroup container, BaseCreationTextInputFragment fragment) {
        // With a null container, nothing is shown, hidden or animated.
        if (container != null) {
            TransitionSet transitionSet = new TransitionSet();
            if (view != null) {
                Transition transition = new Fade();
                transition.addTarget(view);
                transition.setDuration(fragment.animDuration);
                transitionSet.addTransition(transition);
            }
            if (otherView != null) {
                Transition transition = new Fade();
                transition.addTarget(otherView);
                transition.setDuration(fragment.animDuration);
                transitionSet.addTransition(transition);
            }
            // A transition is started only if at least one view was non-null. Because it begins
            // before the visibility changes below, it animates those changes.
            if (transitionSet.transitions.size() > 0) {
                // Turning off playTogether makes the fades run one after the other instead of at
                // the same time.
                transitionSet.playTogether = false;
                TransitionManager.beginDelayedTransition(container, transitionSet);
            }
            ViewVisibility.show(view);
            ViewVisibility.hide(otherView);
        }
    }

    public int getMaxLength() {
        if (this instanceof NameFragment) {
            return ((NameFragment) this).maxLength;
        } else if (this instanceof IntroFragment) {
            return ((IntroFragment) this).maxLength;
        } else {
            return ((DescribeAiFragment) this).maxLength;
        }
    }

    public String getPageName() {
        if (this instanceof NameFragment) {
            return ((NameFragment) this).pageName;
        } else if (this instanceof IntroFragment) {
            return ((IntroFragment) this).pageName;
        } else {
            return ((DescribeAiFragment) this).pageName;
        }
    }

    public String getTitle() {
        if (this instanceof NameFragment) {
            return Intrinsics.getString(A12(), R.string.APKTOOL_DUMMYVAL_0x7f120284);
        }
        if (this instanceof IntroFragment) {
            return Intrinsics.getString(A12(), R.string.APKTOOL_DUMMYVAL_0x7f120281);
        }
        return Preconditions2.getString(this, R.string.APKTOOL_DUMMYVAL_0x7f1202a8);
    }

    @Override
    public void A1q() {
        // The view references are dropped here, and every later use of userInput, nextButton and
        // suggestionList checks them for null.
        this.A0W = true;
        this.userInput = null;
        this.nextButton = null;
        this.suggestionList = null;
    }


    @Override
    public void A1z(Bundle savedInstanceState, View view) {
        Intrinsics.checkNotNullParameter(view, 0);
        // Read before any views are swapped, so swapViews has a duration to use.
        this.animDuration = (long) FragmentResourceHelper.resourcesOf(this).getInteger(17694720);
        TextView textView = ArrayListUtils.findTextView(view, R.id.title);
        // An empty title hides the title view instead of leaving a blank line.
        if (getTitle().length() == 0) {
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
        } else if (textView != null) {
            textView.setText(getTitle());
        }

        TextView textView2 = ArrayListUtils.findTextView(view, R.id.description);
        String str = this.description;
        if (str.length() == 0) {
            if (textView2 != null) {
                textView2.setVisibility(View.GONE);
            }
        } else if (textView2 != null) {
            textView2.setText(str);
        }

        this.userInput = (WaEditText) view.findViewById(R.id.ai_creation_user_input);
        this.suggestionList = AbPropsFlags.findRecyclerView(view, R.id.ai_creation_suggestion_list);
        this.nextButton = (CreationButton) view.findViewById(R.id.ai_creation_next);
        CreationButton creationButton = this.nextButton;
        if (creationButton != null) {
            creationButton.setText(Preconditions2.getString(this, R.string.APKTOOL_DUMMYVAL_0x7f1236a2));
        }

        WaEditText waEditText = this.userInput;
        if (waEditText != null) {
            int multiLine;
            // A NameFragment is always single-line, while the other two variants read their own
            // multiLine flag.
            if (this instanceof NameFragment) {
                multiLine = 0;
            } else if (this instanceof IntroFragment) {
                multiLine = ((IntroFragment) this).multiLine ? 1 : 0;
            } else {
                multiLine = ((DescribeAiFragment) this).multiLine ? 1 : 0;
            }

            if (multiLine != 0) {
                // Integer.MAX_VALUE removes any practical line limit for multi-line input.
                waEditText.setMaxLines(Integer.MAX_VALUE);
                // The multi-line flag is set for multi-line input and masked out for single-line
                // input, and the other input-type bits are kept either way.
                waEditText.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | waEditText.getInputType());
            } else {
                waEditText.setMaxLines(1);
                waEditText.setInputType(~InputType.TYPE_TEXT_FLAG_MULTI_LINE & waEditText.getInputType());
            }

            // Replaces any existing filters with a single cap at getMaxLength; the same value
            // drives the counter below and the cursor check in setInputText.
            waEditText.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(getMaxLength())});
            TextWatcherBinder.bind(waEditText, this, 2);
            waEditText.requestFocus();
            waEditText.showKeyboard();
        }

        // Runs after userInput is assigned, so the button state reflects the initial text.
        updateNextButton();
        TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(R.id.ai_creation_user_input_layout);
        if (textInputLayout != null) {
            textInputLayout.setCounterEnabled(true);
            textInputLayout.setCounterMaxLength(getMaxLength());
            textInputLayout.setHint(this instanceof NameFragment ? Intrinsics.getString(A12(), R.string.APKTOOL_DUMMYVAL_0x7f120283) : this instanceof IntroFragment ? Intrinsics.getString(A12(), R.string.APKTOOL_DUMMYVAL_0x7f120280) : Preconditions2.getString(this, R.string.APKTOOL_DUMMYVAL_0x7f12029a));
            ViewGroup.LayoutParams layoutParams = textInputLayout.getLayoutParams();
            if (layoutParams != null) {
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. Only multi-line Intro or Describe
                // input gets a fixed height from a dimension resource.
                int height = -2;
                if (!(this instanceof NameFragment)) {
                    boolean singleLine;
                    if (this instanceof IntroFragment) {
                        singleLine = !((IntroFragment) this).multiLine;
                    } else {
                        singleLine = !((DescribeAiFragment) this).multiLine;
                    }
                    if (!singleLine) {
                        height = FragmentResourceHelper.resourcesOf(this).getDimensionPixelSize(R.dimen.APKTOOL_DUMMYVAL_0x7f07007b);
                    }
                }
                layoutParams.height = height;
                textInputLayout.setLayoutParams(layoutParams);
            } else {
                // Missing layout params on the input layout are treated as an error rather than
                // skipped.
                throw Preconditions2.nullCastError();
            }
        }
        String pageName = getPageName();
        // Without a page name, no adapter is attached and no suggestions are collected;
        // updateNextButton also takes its other branch in that case.
        if (pageName != null) {
            SuggestionClickListener clickListener = ArrayListUtils.newSuggestionClickListener(this, 16);
            SuggestionListAdapter suggestionListAdapter = new SuggestionListAdapter(clickListener);
            RecyclerView recyclerView = this.suggestionList;
            if (recyclerView != null) {
                recyclerView.setAdapter(suggestionListAdapter);
            }

            LifecycleCoroutineScope lifecycleScope = FragmentResourceHelper.lifecycleScope(this);
            // The collector is launched in the fragment's lifecycle scope with the adapter it just
            // attached.
            Preconditions2.launch(new BaseCreationTextInputFragment$setupSuggestionList$1(this, suggestionListAdapter, pageName, null), lifecycleScope);
        }
    }


    // 1 when the trimmed input equals one of the suggestions (ignoring case), otherwise 2
    public final int approveAction() {
        EditText editText = this.userInput;
        // Only the user's text is trimmed, and suggestions are compared as they are; input "  Alex
        // " against the suggestion "alex" returns 1.
        String obj = TextTrimUtils.trim(String.valueOf(editText != null ? editText.getText() : null));
        List list = this.suggestions;
        // An empty suggestion list skips the loop and yields 2.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (StringUtils.textEquals(IteratorUtils.nextString(it), obj, true)) {
                    return 1;
                }
            }
        }
        return 2;
    }

    public final void bindButtonState(ButtonState buttonState) {
        Intrinsics.checkNotNullParameter(buttonState, 0);
        CreationButton creationButton = this.nextButton;
        if (creationButton != null) {
            // Passes the label resource and the negation of isLoading, and keeps the returned
            // controller in loadingController.
            LoadingController loadingController2 = ButtonLoadingBinder.bind(creationButton, this, new OnRetryAction(this), new OnDismissAction(this), buttonState.getLabelRes(), !buttonState.isLoading());
            this.loadingController = loadingController2;
        }
    }

    /**
     * Name and intro reject blank text, so whitespace-only input is ignored, while the describe
     * variant rejects only empty text, so "   " is still submitted.
     */
    public void submitInput(String s) {
        if (this instanceof NameFragment) {
            NameFragment nameFragment = (NameFragment) this;
            if (!StringUtils2.isBlank(s)) {
                // For name and intro, logging happens before the update is launched, and the
                // update is wrapped in an attribute-update closure run in the attribute view
                // model's scope.
                AbPropsFlags.aiCreationViewModelOf(nameFragment.aiCreationViewModel).logStep(8, 2);
                AbPropsFlags.aiCreationViewModelOf(nameFragment.aiCreationViewModel).logAction(nameFragment.approveAction(), null, null, 155);
                CreationAttributeViewModel creationAttributeViewModel = (CreationAttributeViewModel) nameFragment.attributeViewModel.getValue();
                CreationAttributeViewModelUpdateNameClosure updateName = new CreationAttributeViewModelUpdateNameClosure(creationAttributeViewModel, s, null);
                ViewModelCoroutineScope scope = ViewModelScopes.scopeOf(creationAttributeViewModel);
                Preconditions2.launch(new CreationAttributeViewModelUpdateAttributeClosure(creationAttributeViewModel, null, updateName), scope);
            }
        } else if (this instanceof IntroFragment) {
            IntroFragment introFragment = (IntroFragment) this;
            if (!StringUtils2.isBlank(s)) {
                AbPropsFlags.aiCreationViewModelOf(introFragment.aiCreationViewModel).logStep(9, 2);
                AbPropsFlags.aiCreationViewModelOf(introFragment.aiCreationViewModel).logAction(introFragment.approveAction(), null, null, 157);
                CreationAttributeViewModel creationAttributeViewModel = (CreationAttributeViewModel) introFragment.attributeViewModel.getValue();
                CreationAttributeViewModelUpdateIntroClosure updateIntro = new CreationAttributeViewModelUpdateIntroClosure(creationAttributeViewModel, s, null);
                ViewModelCoroutineScope scope = ViewModelScopes.scopeOf(creationAttributeViewModel);
                Preconditions2.launch(new CreationAttributeViewModelUpdateAttributeClosure(creationAttributeViewModel, null, updateIntro), scope);
            }
        } else {
            DescribeAiFragment describeAiFragment = (DescribeAiFragment) this;
            if (s.length() > 0) {
                AiCreationViewModel aiCreationViewModel = AbPropsFlags.aiCreationViewModelOf(describeAiFragment.aiCreationViewModel);
                ViewModelCoroutineScope scope = ViewModelScopes.scopeOf(aiCreationViewModel);
                // Here persona creation is launched first and logging follows, which is the
                // reverse of the order used for name and intro.
                Preconditions2.launch(new AiCreationViewModelCreateGenAiPersonaClosure(aiCreationViewModel, s, null), scope);
                AbPropsFlags.aiCreationViewModelOf(describeAiFragment.aiCreationViewModel).logStep(2, 2);
                AbPropsFlags.aiCreationViewModelOf(describeAiFragment.aiCreationViewModel).logAction(describeAiFragment.approveAction(), null, null, 142);
            }
        }
    }

    public final void setInputText(String str) {
        // Setting the text runs it through the length filter, so text longer than getMaxLength is
        // cut to that length.
        TextView textView = this.userInput;
        if (textView != null) {
            textView.setText(str, TextView.BufferType.EDITABLE);
        }
        int maxLength = getMaxLength();
        int length = str.length();
        // The cursor is placed only when str is shorter than the cap; for longer text str.length()
        // would point past the truncated content. With a cap of 25, "Sam" puts the cursor at 3.
        if (maxLength > length) {
            EditText editText = this.userInput;
            if (editText != null) {
                editText.setSelection(length);
            }
        }
    }

    public final void updateNextButton() {
        // With a page name, the button is hidden until there is text; without one, it stays
        // visible but is disabled while the input is empty.
        String pageName = getPageName();
        if (pageName != null) {
            CreationButton creationButton = this.nextButton;
            if (creationButton != null) {
                EditText editText = this.userInput;
                CharSequence input;
                // 8 is View.GONE and 0 is View.VISIBLE, so an empty or missing input removes the
                // button from the layout.
                creationButton.setVisibility((editText == null || (input = editText.getText()) == null || input.length() <= 0) ? 8 : 0);
            }
        } else {
            CreationButton creationButton2 = this.nextButton;
            if (creationButton2 != null) {
                creationButton2.setVisibility(View.VISIBLE);
            }

            CreationButton creationButton3 = this.nextButton;
            if (creationButton3 != null) {
                EditText editText2 = this.userInput;
                CharSequence input;
                creationButton3.setEnabled((editText2 == null || (input = editText2.getText()) == null || input.length() <= 0) ? false : true);
            }
        }
        CreationButton creationButton4 = this.nextButton;
        if (creationButton4 != null) {
            // Every call resets the button label, clears its loading state, re-enables the input
            // and rebinds the click handler.
            creationButton4.setText(Preconditions2.getString(this, R.string.APKTOOL_DUMMYVAL_0x7f1236a2));
            creationButton4.setLoading(false);
            WaEditText waEditText = this.userInput;
            if (waEditText != null) {
                waEditText.setEnabled(true);
            }
            ClickBinder.bind(creationButton4, this, 42);
        }
    }

}
