/*
 * Loads tray contents for each category whose state may move to loading, in three phases. First,
 * under the view model's loadMutex, it picks those categories and marks them loading. Then,
 * outside the lock, it fetches effects from the repository. Last, back under the lock, it
 * publishes either loaded items or a failed state. Because the lock is released during the fetch,
 * every state update re-checks the current value instead of trusting what was read earlier.
 * trayUpdates is signalled once after marking and again after the fetch, whatever the fetch
 * returned.
 */
package com.lanvedor.areffects.viewmodel

import X.DrawableTrayItem
import X.EffectTrayItem
import X.LoadFailedTrayState
import X.LoadedTrayItem
import X.LoadedTrayState
import X.LoadingTrayState
import X.SetHelpers
import X.StateHelpers
import com.lanvedor.areffects.data.ArEffectsRepositoryGetCollectionClosure2
import com.lanvedor.areffects.model.ArEffectsCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class BaseArEffectsViewModelLoadTrayClosure(
    private val viewModel: BaseArEffectsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val categoriesToLoad: Set<ArEffectsCategory>
        // Choosing and marking happen under one lock, so no other loadMutex holder can change
        // these states between the check and the update.
        viewModel.loadMutex.withLock {
            categoriesToLoad = viewModel.categoryTray.categories.filter { category ->
                val trayState = viewModel.trayStateFor(category)?.state?.value
                trayState != null && trayState.canMoveTo(LoadingTrayState)
            }.toSet()
            // With nothing eligible, the closure returns before signalling or calling the
            // repository.
            if (categoriesToLoad.isEmpty()) {
                return
            }
            for (category in categoriesToLoad) {
                // The transition is checked again inside update because the state flow can still
                // change from code that does not take loadMutex.
                viewModel.trayStateFor(category)?.state?.update { current ->
                    if (current.canMoveTo(LoadingTrayState)) LoadingTrayState else current
                }
            }
        }
        StateHelpers.signal(viewModel.trayUpdates)

        val repository = viewModel.repository.get()
        val effectSource = viewModel.getEffectSource()
        val scopeContext = scope.coroutineContext
        // Runs the repository closure in the scope's own coroutine context; it is given the chosen
        // categories and returns effects keyed by category.
        val effectsByCategory = withContext(
            scopeContext,
            ArEffectsRepositoryGetCollectionClosure2(repository, effectSource, categoriesToLoad, scopeContext)
        )
        // Finds categories returned but not requested. For example, requesting {A, B} and getting
        // back {A, B, C} gives {C}, so the load counts as failed.
        val categoryDifference = SetHelpers.minus(effectsByCategory.keys, categoriesToLoad)
        StateHelpers.signal(viewModel.trayUpdates)

        // Loading succeeded only if the sets match and no category came back empty
        if (categoryDifference.isEmpty() && effectsByCategory.keys.containsAll(categoriesToLoad) &&
            effectsByCategory.none { it.value.isEmpty() }
        ) {
            // A single placeholder item is built and shared as the last entry of every loaded
            // category.
            val noEffectItem = DrawableTrayItem(viewModel.categoryTray.placeholderIcon())
            viewModel.loadMutex.withLock {
                for ((category, effects) in effectsByCategory) {
                    val trayState = viewModel.trayStateFor(category)
                    if (trayState != null) {
                        val trailingItems = listOf(noEffectItem)
                        val effectItems = effects.filter { effect ->
                            val genAiSupport = viewModel.genAiSupport.get()
                            val source = viewModel.getEffectSource()
                            // Effects of type 3 are only shown when Gen AI is supported for this source
                            !(effect.effectType == 3 && !genAiSupport.isSupported(source))
                        }.map { EffectTrayItem(it) }
                        val items = effectItems + trailingItems
                        // A loaded state with identical items is kept. Otherwise the old selection
                        // is kept if it is still among the new items, else the first item is
                        // chosen, which always exists because the placeholder is appended.
                        trayState.state.update { current ->
                            if (current !is LoadedTrayState || current.items != items) {
                                val selectedItem = if (current.selectedItem in items) {
                                    current.selectedItem as LoadedTrayItem
                                } else {
                                    items.first() as LoadedTrayItem
                                }
                                LoadedTrayState(selectedItem, items, true)
                            } else {
                                current
                            }
                        }
                    }
                }
            }
            // Consent is checked once, after all states are published, and only if some requested
            // category's tray state requires FLM consent.
            if (categoriesToLoad.any { viewModel.trayStateFor(it)?.requiresFlmConsent() == true }) {
                viewModel.flmConsentManager.get().checkConsent()
            }
            return
        }

        // Reached on any category mismatch or empty category list. Every requested category moves
        // to LoadFailedTrayState where its current state allows it, including categories that did
        // return effects.
        viewModel.loadMutex.withLock {
            for (category in categoriesToLoad) {
                viewModel.trayStateFor(category)?.state?.update { current ->
                    if (current.canMoveTo(LoadFailedTrayState)) LoadFailedTrayState else current
                }
            }
        }
    }
}
