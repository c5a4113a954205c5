/*
 * Turns the stored favorites into call-list items and keeps them current. loadFavorites reads the
 * store on the background scope into favoritesState. combinedFavorites combines that list with a
 * Boolean flag flow, works out each favorite's contact and call eligibility on the background
 * scope, optionally sorts the items, and exposes them as a state flow that starts empty. An order
 * observer is added to the order store in init and removed in onCleared.
 */
package com.lanvedor.calling.ui.favorite.calllist

import X.AbConfig
import X.BaseViewModel
import X.CallEligibility
import X.CallHelper
import X.ChatType
import X.CollectionUtils3
import X.ContactCache
import X.ContactJidResolver
import X.ContinuationCallbackFactory
import X.CoroutineScopeHolder
import X.Favorite
import X.FavoriteItemComparator
import X.FavoriteItemModel
import X.FavoriteSelection
import X.FavoritesObserverProvider
import X.FlowCombiner
import X.FlowContexts
import X.FlowStates
import X.GroupInfoRepository
import X.GroupRestrictions
import X.InjectedLazy
import X.IntegerConstants
import X.IteratorUtils
import X.LazyFactory
import X.LazyMode
import X.MeManager
import X.ObserverRegistryAccess
import X.ServiceInjector
import X.ServiceLocator
import X.SharingModes
import X.StateFlows
import X.Strings
import X.ViewModelScopes
import X.WamoUiComponentProvider

import com.lanvedor.favorites.FavoriteManager
import X.GroupJid

/**
 * ViewModel holding the favorites shown in the call list and the list items
 * built from them.
 */
class FavoriteCallListViewModel(
    val viewModelDispatchers: WamoUiComponentProvider,
    val backgroundApplicationScope: CoroutineScopeHolder,
    val applicationScope: CoroutineScopeHolder,
) : BaseViewModel() {

    val favoriteManager = ServiceInjector.lazyService(33724)
    val favoritesOrderStoreManager = ServiceInjector.lazyService(33723)
    val favoriteCache = ServiceInjector.lazyService(33722)
    val contactJidResolver: ContactJidResolver = ContinuationCallbackFactory.contactJidResolver()
    val callHelper: CallHelper = ServiceLocator.getService(67742) as CallHelper
    val contactResolver: ContactCache = Strings.contactCache()
    val groupInfoRepository: GroupInfoRepository = Strings.groupInfoRepository()
    val abProps: MeManager = Strings.meManager()
    val abPropsConfig: AbConfig = IntegerConstants.abConfig()

    /**
     * Holds the latest favorites read from the store; each assignment makes combinedFavorites
     * rebuild every item.
     */
    val favoritesState = StateFlows.mutableOf(emptyList<Favorite>())
    /**
     * This flag decides whether the items are sorted, and its value is also copied into each item
     * as isNewFavorite.
     */
    val favoritesSource = Strings.mutableFlowOf(IteratorUtils.defaultFlag())
    val favoritesFlow = favoritesSource

    val favoriteSelection: FavoriteSelection = Strings.favoriteSelection()

    /**
     * List items built from the stored favorites; when the flag flow is set,
     * the items are sorted.
     */
    val combinedFavorites = FlowContexts.flowOn(
        backgroundApplicationScope,
        FlowCombiner.combine(
            { favoriteList: List<Favorite>, isNewFavorite: Boolean ->
                favoriteList.map { favorite ->
                    val contactJid = favorite.jid
                    val contact = contactResolver.getContact(contactJid)
                    val chatType = favorite.chatType
                    // True only for a GROUP favorite whose resolved group GroupRestrictions
                    // reports as restricted; because && short-circuits, the GroupJid cast runs
                    // only for group chats.
                    val hasWaamoContact = chatType == ChatType.GROUP &&
                        GroupRestrictions.isRestricted(
                            abProps,
                            abPropsConfig,
                            contactJidResolver.resolve(contactJid as GroupJid),
                            false,
                        )
                    // A restricted group is never active, even if canCallGroup would allow it;
                    // one-to-one favorites are always active, and other chat types never are.
                    val isActive = if (hasWaamoContact) {
                        false
                    } else if (chatType == ChatType.ONE_TO_ONE) {
                        true
                    } else if (chatType == ChatType.GROUP) {
                        CallEligibility.canCallGroup(
                            viewModelDispatchers,
                            groupInfoRepository,
                            contactJidResolver,
                            contact,
                            abPropsConfig,
                            contactJid as GroupJid,
                        )
                    } else {
                        false
                    }
                    // This ignores the restriction, so a restricted group still gets
                    // canCallGroup's answer here. For example, a one-to-one favorite gives true
                    // for both flags, while a restricted group gives isActive false with this
                    // value from canCallGroup.
                    val isEligibleForScheduledCall = if (chatType == ChatType.ONE_TO_ONE) {
                        true
                    } else if (chatType == ChatType.GROUP) {
                        CallEligibility.canCallGroup(
                            viewModelDispatchers,
                            groupInfoRepository,
                            contactJidResolver,
                            contact,
                            abPropsConfig,
                            contactJid as GroupJid,
                        )
                    } else {
                        false
                    }

                    FavoriteItemModel(
                        contact,
                        favorite,
                        hasWaamoContact,
                        isActive,
                        isEligibleForScheduledCall,
                        isNewFavorite,
                    )
                }.let {
                    // When the flag is false, the items keep the order of the stored list.
                    if (isNewFavorite) {
                        CollectionUtils3.sortedWith(FavoriteItemComparator.INSTANCE, it)
                    } else {
                        it
                    }
                }
            },
            favoritesState,
            favoritesFlow,
        ),
    ).let { favoritesInput ->
        FlowStates.stateIn(
            emptyList<FavoriteItemModel>(),
            ViewModelScopes.scopeOf(this),
            favoritesInput,
            SharingModes.defaultMode(),
        )
    }

    /**
     * Lazy, so one observer instance is made on first access and that same instance is removed in
     * onCleared.
     */
    val initialOrder = LazyFactory.create(LazyMode.DEFAULT, FavoritesObserverProvider(this))

    /**
     * Returns at once; the store read runs in backgroundApplicationScope, and results reach the UI
     * only through favoritesState.
     */
    fun loadFavorites(): Unit {
        Strings.launch(
            backgroundApplicationScope,
            {
                favoritesState.value = (favoriteManager.get() as FavoriteManager).favoritesStore.getFavorites()
            },
            ViewModelScopes.scopeOf(this),
        )
    }

    override fun onCleared() {
        // Unregisters the observer added in init so that the order store stops holding it once
        // this view model is cleared.
        IntegerConstants.observerRegistry(favoritesOrderStoreManager).removeObserver(initialOrder.value)
    }

    /**
     * Kotlin runs initializers in text order, so this block comes last: favoritesState and
     * initialOrder must exist before loadFavorites and addObserver use them.
     */
    init {
        loadFavorites()
        ObserverRegistryAccess.registry(favoritesOrderStoreManager as InjectedLazy).addObserver(initialOrder.value)
    }
}
