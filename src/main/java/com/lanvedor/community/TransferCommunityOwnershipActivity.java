/*
 * Screen for transferring ownership of a community, built on the transfer_community_ownership
 * layout. The constructor creates three lazies (parentLazy, viewModelLazy, adminNameLazy) and a
 * view-model provider for TransferCommunityOwnershipViewModel. injectDependencies fills the
 * contact cache, helper and presenter once. onCreate sets up the toolbar, the profile photo with
 * its badge, the admin title and the primary button. It then starts contact loading in the view
 * model's scope and event collection in the lifecycle scope, in that order.
 */
package com.lanvedor.community;

import X.BadgeTheme;
import X.ColorUtils;
import X.BadgeColors;
import X.ProfileBadge;
import X.BadgeUtils;
import X.Constants;
import X.IteratorUtils;
import X.AppConfig;
import X.Intrinsics;
import X.Lazy;
import X.LazyFactory;
import X.ActivityComponent;
import X.ComponentHolder;
import X.ContactCache;
import X.ActivityBase;
import X.KClass;
import X.BaseActivity;
import X.ComponentBuilder;
import X.CommunityHelper;
import X.MainDispatcher;
import X.CommunityPresenter;
import X.ContextSwitcher;
import X.CoroutineConfig;
import X.ViewModelScopes;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.FragmentResourceHelper;
import X.ContinuationCallbackFactory;
import X.ComponentResolver;
import X.ActivityHelper;
import X.ActivityComponentFactory;
import X.ToolbarHelper;
import X.ActivityInitializer;
import X.StoreProducer;
import X.ExtrasProducer;
import X.ParentLazyInit;
import X.AdminNameInit;
import X.FactoryProducer;
import X.TitleNameInit;
import X.TransferCommunityOwnershipViewModel;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.pelnerio.R;
import com.lanvedor.TextEmojiLabel;
import com.lanvedor.wds.components.profilephoto.WDSProfilePhoto;

public final class TransferCommunityOwnershipActivity extends BaseActivity {
  public int avatarSize;
  public WDSProfilePhoto communityProfilePhoto;
  public Lazy parentLazy;
  public Lazy viewModelLazy;
  public Lazy adminNameLazy;

  public Lazy viewModelProvider;
  public boolean initialized = false;
  public ContactCache contactCache;
  public CommunityHelper communityHelper;

  public CommunityPresenter presenter;

  public TransferCommunityOwnershipActivity() {
    // Running this(0) first means the initializer hook is already registered before any of the
    // fields below are assigned.
    this(0);
    this.parentLazy = LazyFactory.create(Constants.DEFAULT, new ParentLazyInit(this));
    this.viewModelLazy = LazyFactory.create(Constants.DEFAULT, new AdminNameInit(this));
    this.adminNameLazy = LazyFactory.create(Constants.DEFAULT, new TitleNameInit(this));
    final ExtrasProducer extras = new ExtrasProducer(this);
    final KClass kClass = ArrayListUtils.kotlinClass(TransferCommunityOwnershipViewModel.class);
    // The provider is lazy: the view model is only resolved on the first getValue, which happens
    // in onCreate and in the event-collecting coroutine.
    this.viewModelProvider = ArrayListUtils.viewModels(new StoreProducer(this), extras, new FactoryProducer(this), kClass);
  }

  // Registers the dependency injection hook; the no-arg constructor delegates here.
  public TransferCommunityOwnershipActivity(final int i) {
    ActivityInitializer.init(this, 43);
  }

  @Override
  public void injectDependencies() {
    // The flag makes injection run at most once per instance, even if this method is called again.
    if (!this.initialized) {
      this.initialized = true;
      final ComponentBuilder f = FragmentResourceHelper.getComponentBuilder(this);
      final ActivityComponent o = ActivityComponentFactory.create(f, this);
      ActivityComponentFactory.attach(o, this, AbPropsFlags.getFlags(o));
      ContinuationCallbackFactory.register(o, this);
      final ComponentHolder q = o.holder;
      ActivityComponentFactory.bind(o, q, this, ComponentHolder.getProvider(q));
      this.contactCache = FragmentResourceHelper.getContactCache(o);
      this.communityHelper = FragmentResourceHelper.getHelper(o);
      // The presenter comes from the builder's presenterProvider, not from the activity component
      // created above.
      this.presenter = (CommunityPresenter)f.presenterProvider.get();
    }
  }

  @Override
  public void onCreate(final Bundle bundle) {
    super.onCreate(bundle);
    this.setContentView(R.layout.transfer_community_ownership);
    final Toolbar findToolbar = ActivityHelper.findToolbar(this);
    final AppConfig appConfig = ((ActivityBase)this).appConfig;
    ToolbarHelper.setup(this, findToolbar, appConfig, Intrinsics.getString(this, R.string.transfer_community_ownership_toolbar_title));
    ComponentResolver.resolve(this).setHomeEnabled(true);
    this.avatarSize = this.getResources().getDimensionPixelSize(R.dimen.community_profile_photo_size);
    this.communityProfilePhoto = (WDSProfilePhoto)Preconditions2.findView(this, R.id.icon);
    final TransferCommunityOwnershipViewModel transferCommunityOwnershipViewModel = (TransferCommunityOwnershipViewModel)this.viewModelProvider.getValue();
    final CoroutineConfig viewModelScope = ViewModelScopes.viewModelScope(transferCommunityOwnershipViewModel);
    // Contact loading is started through launchCollect on the model's contactFlow with the
    // loadParentContact body, inside the model's own scope. The Integer it returns is passed on to
    // ContextSwitcher.launch at the end of this method.
    final Integer default1 = ArrayListUtils.launchCollect(transferCommunityOwnershipViewModel.contactFlow, new TransferCommunityOwnershipViewModel$loadParentContact$1(transferCommunityOwnershipViewModel, null), viewModelScope);
    final WDSProfilePhoto communityProfilePhoto = this.communityProfilePhoto;
    // The field was assigned just above. This check throws via throwUninitialized if it is still
    // null, before any badge is set on it.
    if (communityProfilePhoto == null) {
      Intrinsics.throwUninitialized("communityProfilePhoto");
      throw null;
    }
    // The badge background comes from the theme attribute, with the color resource as fallback.
    // The foreground is a fixed color resource.
    final int resolveAttrColor = ColorUtils.resolveAttrColor(this, R.attr.profile_badge_background_color, R.color.profile_badge_background);
    final BadgeColors o = new BadgeColors(R.color.profile_badge_foreground, resolveAttrColor, 0, 0);
    final BadgeTheme azi = BadgeUtils.createTheme();
    communityProfilePhoto.setProfileBadge(new ProfileBadge(azi, o, R.drawable.vec_ic_transfer_ownership, false));
    final TextEmojiLabel textEmojiLabel = (TextEmojiLabel)Preconditions2.findView(this, R.id.transfer_community_ownership_title);
    // The title is formatted from the admin_title string using the value of adminNameLazy, with an
    // empty argument array.
    textEmojiLabel.setText(IteratorUtils.getString(this, this.adminNameLazy.getValue(), ArrayListUtils.emptyArray(), 0, R.string.transfer_community_ownership_admin_title), null, 0, false);
    // Clicks on the primary button are routed through FragmentResourceHelper.setOnClick with this
    // activity and the value 8.
    FragmentResourceHelper.setOnClick(this.findViewById(R.id.primary_button), this, 8);
    // Event collection runs on the main dispatcher within the activity's lifecycle scope. It is
    // launched last, after every view above has been assigned.
    ContextSwitcher.launch(default1, MainDispatcher.INSTANCE, new TransferCommunityOwnershipActivity$collectViewModelEvents$1(this, null), FragmentResourceHelper.getLifecycleScope(this));
  }
}
