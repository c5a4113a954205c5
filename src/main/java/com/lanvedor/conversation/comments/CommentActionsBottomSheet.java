/*
 * Bottom sheet of actions on one comment message: security code, report, delete and copy. Once its
 * view exists (A1z), it reads a message key from the arguments, looks the message up through the
 * lazily provided message database, and wires the four buttons. When the arguments, key or message
 * are missing, it calls A26 instead. The security code and report buttons get click handlers only
 * when the message key's A02 flag is false, while delete and copy are wired whenever the message
 * is found. A1p removes the delete button's listener and reference.
 */
package com.lanvedor.conversation.comments;

import X.AbConfig;
import X.ActivityHelper;
import X.AppConfig;
import X.ArrayListUtils;
import X.BundleUtils;
import X.ChatActionHandler;
import X.ClickListenerHelper;
import X.Clock;
import X.CommentActivityProvider;
import X.CommentCounter;
import X.CommentFragmentResultListener;
import X.CommentRepository;
import X.CommentSelectionHelper;
import X.CommentSender;
import X.ComponentBinder;
import X.ContactCache;
import X.ContactManager;
import X.ContactStatusList;
import X.ContinuationCallbackFactory;
import X.CoroutineScopeHolder;
import X.CursorUtils;
import X.DateFormatter;
import X.DisplayConfig;
import X.FMessage;
import X.FragmentHostContext;
import X.GroupMetadataCache;
import X.Intrinsics;
import X.LazyFactory;
import X.LazyInstance;
import X.MediaLoader;
import X.MeManager;
import X.MessageKey;
import X.MessageOptionsProvider;
import X.MessageStore;
import X.PlaybackPreferences;
import X.Preconditions2;
import X.ReportManager;
import X.SecurityCodeManager;
import X.ServiceLocator;
import X.TextFormatter;
import X.ThemeHelper;
import X.ThreadManager;
import X.UserJidCompanion;
import X.ViewModelLazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelnerio.R;
import com.lanvedor.ListItemWithLeftIcon;
import com.lanvedor.jid.UserJid;

public final class CommentActionsBottomSheet extends Hilt_CommentActionsBottomSheet {
    /**
     * Every non-final field except A01 to A04 and A0P is assigned by the parent's A2D and is null
     * until that runs. A01 to A04 and A0P are set in A1z.
     */
    public PlaybackPreferences A00;
    public ListItemWithLeftIcon A01;
    public ListItemWithLeftIcon A02;
    public ListItemWithLeftIcon A03;
    public ListItemWithLeftIcon A04;
    public MeManager A05;
    public CommentRepository A06;
    public ContactCache A07;
    public ContactManager A08;
    public MessageStore A09;
    public SecurityCodeManager A0A;
    public DisplayConfig A0B;
    public Clock A0C;
    public DateFormatter A0D;
    public AppConfig A0E;
    public ThemeHelper A0F;
    public TextFormatter A0G;
    public MediaLoader A0H;
    public CommentSender A0I;
    public GroupMetadataCache A0J;
    public ReportManager A0K;
    public ChatActionHandler A0L;
    public ThreadManager A0M;
    public MessageOptionsProvider A0N;
    public CommentCounter A0O;
    /**
     * The message being acted on; A1z checks it again before each use and passes "message" to
     * Intrinsics.A0b if it is null.
     */
    public FMessage A0P;
    public ContactStatusList A0Q;
    public LazyInstance A0R;
    public LazyInstance A0S;
    public LazyInstance A0T;
    public LazyInstance A0U;
    public LazyInstance A0V;
    public LazyInstance A0W;
    public LazyInstance A0X;
    public LazyInstance A0Y;
    public CoroutineScopeHolder A0Z;
    public CoroutineScopeHolder A0a;
    public final AbConfig A0b = CursorUtils.A0P();
    public final LazyInstance A0e = Preconditions2.A0P();
    public final CommentSelectionHelper A0c = (CommentSelectionHelper) ServiceLocator.A06(66777);
    public final LazyInstance A0d = Preconditions2.A0M();
    /**
     * The view model is tied to this fragment through CommentActivityProvider; its value is used
     * as a FragmentHostContext whose fragment manager hosts the report result listener.
     */
    public final ViewModelLazy A0f = LazyFactory.A01(new CommentActivityProvider(this));

    @Override
    public View A1o(Bundle bundle, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.A0Q(layoutInflater, 0);
        return ArrayListUtils.A06(layoutInflater, viewGroup, R.layout.APKTOOL_DUMMYVAL_0x7f0e02f0, false);
    }

    @Override
    public void A1p() {
        super.A0W = true;
        // Only the delete button is detached here; the other three buttons keep their listeners
        // and references.
        View view = this.A02;
        if (view != null) {
            view.setOnClickListener(null);
        }
        this.A02 = null;
    }

    @Override
    public void A1z(Bundle bundle, View view) {
        Intrinsics.A0Q(view, 0);
        super.A1z(bundle, view);
        Bundle arguments = getArguments();
        if (arguments != null) {
            MessageKey messageKey = BundleUtils.A06(arguments, "");
            if (messageKey != null) {
                LazyInstance lazyInstance = this.A0d;
                lazyInstance.get();
                lazyInstance.get();
                LazyInstance messageDatabase = this.A0U;
                // A0U is assigned in A2D; if it is still null, "fMessageDatabase" goes to
                // Intrinsics.A0b and no lookup is attempted.
                if (messageDatabase == null) {
                    Intrinsics.A0b("fMessageDatabase");
                    throw null;
                }
                FMessage foundMessage = ActivityHelper.A0V(messageKey, messageDatabase);
                if (foundMessage != null) {
                    this.A0P = foundMessage;
                    // The buttons are looked up only after the message is found; a missing id
                    // leaves a field null, and the click wiring below checks each one for null.
                    this.A04 = (ListItemWithLeftIcon) view.findViewById(R.id.view_security_code_btn);
                    this.A03 = (ListItemWithLeftIcon) view.findViewById(R.id.report_comment_btn);
                    this.A02 = (ListItemWithLeftIcon) view.findViewById(R.id.delete_comment_btn);
                    this.A01 = (ListItemWithLeftIcon) view.findViewById(R.id.copy_comment_btn);
                    FMessage fMessage = this.A0P;
                    if (fMessage != null) {
                        // For a key with A02 set, the security code button goes through
                        // ContinuationCallbackFactory.A14 and gets no handler; otherwise it goes
                        // through A13 and may receive a handler bound to the sender.
                        if (fMessage.A0g.A02) {
                            ContinuationCallbackFactory.A14(this.A04);
                        } else {
                            ContinuationCallbackFactory.A13(this.A04);
                            UserJidCompanion userJidCompanion = UserJid.Companion;
                            FMessage fMessage2 = this.A0P;
                            if (fMessage2 == null) {
                                Intrinsics.A0b("message");
                                throw null;
                            }
                            // The sender jid comes from AvC on the message; if it is null, or the
                            // button was not found, the button is left without a click handler.
                            UserJid userJid = UserJidCompanion.A01(fMessage2.AvC());
                            if (!(userJid == null || this.A04 == null)) {
                                ComponentBinder.A1D(this.A04, this, userJid, 24);
                            }
                        }
                        FMessage fMessage3 = this.A0P;
                        if (fMessage3 != null) {
                            // The report button follows the same A02 rule as the security code
                            // button.
                            if (fMessage3.A0g.A02) {
                                ContinuationCallbackFactory.A14(this.A03);
                            } else {
                                ContinuationCallbackFactory.A13(this.A03);
                                // Besides the click handler, this branch registers a listener for
                                // "report_dialog_action_request" on the host's fragment manager
                                // with this sheet as lifecycle owner, so report results reach
                                // CommentFragmentResultListener only while the sheet is active and
                                // only for messages offered the report option.
                                ListItemWithLeftIcon reportButton = this.A03;
                                if (reportButton != null) {
                                    ClickListenerHelper.A00(reportButton, this, 19);
                                }
                                ((FragmentHostContext) this.A0f.getValue()).getSupportFragmentManager()
                                        .setFragmentResultListener("report_dialog_action_request", this, new CommentFragmentResultListener(this, 5));
                            }
                            // Delete and copy are wired whatever the value of A02.
                            ListItemWithLeftIcon deleteButton = this.A02;
                            if (deleteButton != null) {
                                ClickListenerHelper.A00(deleteButton, this, 18);
                            }
                            ListItemWithLeftIcon copyButton = this.A01;
                            if (copyButton != null) {
                                ClickListenerHelper.A00(copyButton, this, 20);
                            }
                            // Returning here skips the A26 call that handles the failure paths.
                            return;
                        }
                    }
                    Intrinsics.A0b("message");
                    throw null;
                }
            }
        }
        // Reached when the arguments are null, no message key can be read, or no message matches
        // the key.
        A26();
    }
}
