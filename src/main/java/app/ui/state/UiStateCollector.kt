/*
 * Routes values from Kotlin flows to one of several screens or stores, choosing the handling by
 * the integer kind fixed at construction and casting owner with as to the type that kind expects.
 * Kind 0 stores a session value and kind 1 applies a billing purchase list. Kinds 2 through 6 pass
 * through handleState, which switches on kind again to update one fragment's views from loading,
 * error, success and idle states. Any other kind accepts at most one element into a reference. The
 * caller must pair each kind with the matching owner type, or the cast throws a ClassCastException
 * on the first emission.
 */
package app.ui.state

import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.atomic.AtomicReference
import app.network2.ErrorState
import app.network2.ExploreDetailLoading
import app.network2.ExploreDetailSuccess
import app.network2.IdleState
import app.network2.CacheStore as ViewState
import app.util.showToast
import app.util.wrapInList
import com.android.billingclient.api.Purchase
import com.syneza.plantdetection.database.model.ScanPlantInsectModel
import com.syneza.plantdetection.repository.InAppPurchaseRepository
import com.syneza.plantdetection.views.dashboard.explore.ExploreFragment
import com.syneza.plantdetection.views.dashboard.explore.model.ExploreListResponse
import com.syneza.plantdetection.views.dashboard.exploreDetail.ExploreDetailFragment
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.ExploreDetailResponse
import com.syneza.plantdetection.views.dashboard.home.fragment.CarePlantListFragment
import com.syneza.plantdetection.views.dashboard.home.fragment.SearchPlantFragment
import com.syneza.plantdetection.views.dashboard.home.model.PlantSearchResponse
import com.syneza.plantdetection.views.dashboard.home.model.SearchRemoteEnum
import com.syneza.plantdetection.views.dashboard.home.model.WebScrapResponse
import com.syneza.plantdetection.views.dashboard.myPlantsDetail.MyPlantDetailFragment
import com.syneza.plantdetection.views.dashboard.upload.model.Classification
import com.syneza.plantdetection.views.dashboard.upload.model.Details
import com.syneza.plantdetection.views.dashboard.upload.model.Input
import com.syneza.plantdetection.views.dashboard.upload.model.IsPlant
import com.syneza.plantdetection.views.dashboard.upload.model.PlantIdentificationResponse
import com.syneza.plantdetection.views.dashboard.upload.model.Result
import com.syneza.plantdetection.views.dashboard.upload.model.SimilarImagesItem
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsItem
import kotlin.jvm.internal.Ref
import plant.identifier.plantparentai.app.R

// Shared collector; [kind] selects how values emitted to it are handled by [owner].
class UiStateCollector(
    val owner: Any,
    val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Called once per flow value; the branch is chosen by kind alone, so the value's own type is
     * not checked before it is cast in that branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The session holder's current-session reference takes the new session info.
                val holder = owner as AtomicReference<Any?>
                holder.set(value)
            }
            1 -> {
                // Kind 1 reconciles the purchase list with the repository. A null list changes
                // nothing, and an empty list clears premium in both purchaseState and the
                // preference store. Each PURCHASED purchase is consumed when not yet acknowledged;
                // when acknowledged, it marks the user premium and resets retryCount.
                val repo = owner as InAppPurchaseRepository
                val purchases = value as MutableList<Purchase>?
                if (purchases != null) {
                    if (purchases.isEmpty()) {
                        repo.purchaseState.value = Pair(false, false)
                        repo.prefStore.setIsPremiumUser(false)
                    }

                    // Purchases in any other state are skipped, so a list holding only pending
                    // purchases leaves the premium flags as they were; with several acknowledged
                    // purchases the same premium values are written once per purchase.
                    for (purchase in purchases) {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            val isAcknowledged = purchase.isAcknowledged
                            if (!isAcknowledged) {
                                // A failed consume is logged and swallowed so the remaining
                                // purchases in the list are still processed.
                                try {
                                    repo.consumePurchase(purchase)
                                } catch (e: Exception) {
                                    Log.e(TAG, "consumePurchase failed", e)

                                }
                            } else {
                                Log.d(TAG, "purchase acknowledged")
                                repo.purchaseState.value = Pair(true, false)
                                repo.prefStore.setIsPremiumUser(true)
                                repo.retryCount = 0
                            }
                        }
                    }
                }
            }
            // Kinds 2 to 6 all cast the value to ViewState and defer to handleState, which picks
            // the fragment by the same kind.
            2 -> handleState((value as ViewState))
            3 -> handleState((value as ViewState))
            4 -> handleState((value as ViewState))
            5 -> handleState((value as ViewState))
            6 -> handleState((value as ViewState))
            else -> {
                // Keeps the only element of a flow; a second one is rejected.
                val ref = owner as Ref.ObjectRef<Any?>
                // UNSET marks that no element has arrived yet; the second emission finds a value
                // already stored and fails here.
                require(ref.element === UNSET) { "Flow has more than one element" }
                ref.element = value
            }
        }
    }

    /**
     * Updates the fragment held by owner from one view state. Most branches first mirror loading
     * into a progress view and then react to the concrete state. In kinds 2 to 5 an error whose
     * message is null returns without showing any error view.
     */
    suspend fun handleState(state: ViewState) {
        when (kind) {
            2 -> {
                // Kind 2 drives ExploreFragment's paged list; the progress bar shows only while a
                // page after the first loads, so with lastPage 1 it stays hidden during loading
                // and with lastPage 2 it appears.
                val host = owner as ExploreFragment
                val isLoading = state is ExploreDetailLoading
                val viewModel = host.viewModel
                if (isLoading) {
                    if (viewModel.lastPage > 1) {
                        host.binding!!.progressBar.isVisible = true
                    }
                    else{
                        host.binding!!.progressBar.isVisible = false
                    }
                } else {
                    host.binding!!.progressBar.isVisible = false
                }
                // isRefreshing follows the loading state and becomes false again on any error,
                // success or idle state.
                viewModel.isRefreshing = isLoading
                when (state) {
                    is ErrorState -> {
                        // The message is compared with the no_internet_connection resource to pick
                        // the offline error view; any other message also raises a toast that
                        // includes the message.
                        val msg = state.error.message ?: return
                        if (msg == host.getString(R.string.no_internet_connection)) {
                            host.showError(true)
                        } else {
                            host.showError(false)
                            host.requireActivity().showToast("Error $msg")
                        }
                    }
                    is ExploreDetailLoading -> host.showLoading()
                    is ExploreDetailSuccess -> {
                        // While a search is active its own collector shows the list, so the browse
                        // list's success (replayed when the view is recreated) is left out.
                        if (viewModel.isSearchingActive) return
                        host.hideStatusViews()
                        val response = state.data as ExploreListResponse?
                        host.showPlantList(response)
                    }
                    is IdleState -> Unit
                }
            }
            3 -> {
                // Kind 3 fills ExploreDetailFragment; dataSource is shown while loading and
                // dismissed on every other state, and the loading state then returns without
                // touching the layout.
                val host = owner as ExploreDetailFragment
                val progressBar = host.dataSource
                val isLoading = state is ExploreDetailLoading
                if (isLoading) {
                    progressBar?.show()
                } else {
                    if (!isLoading) {
                        progressBar?.dismiss()
                    }
                }
                when (state) {
                    is ErrorState -> {
                        // As in kind 2, a message equal to no_internet_connection selects the
                        // offline variant of the error state, and a null message shows nothing.
                        val msg = state.error.message ?: return
                        if (msg == host.getString(R.string.no_internet_connection)) {
                            ExploreDetailFragment.showErrorState(host, true)
                        } else {
                            ExploreDetailFragment.showErrorState(host, false)
                        }
                    }
                    is ExploreDetailLoading -> return
                    is ExploreDetailSuccess -> {
                        // The header fields and synonym chips come from args.exploreDataItem,
                        // while the fetched response supplies the common names and image
                        // galleries; either part is skipped when it is null.
                        val data = state.data as ExploreDetailResponse?
                        val entity = data?.data
                        val b = host.binding!!
                        b.scrollView.isVisible = true
                        // The health card listener is set again on each success and captures the
                        // current entity, which may be null.
                        b.cardHealth.setOnClickListener { host.onHealthBtnClick(entity) }
                        val args =
                            host.args
                        val result = args.exploreDataItem
                        if (result != null) {
                            val image = result.imageUrl
                            b.imageUrl = image
                            b.imageUrl = result.imageUrl
                            // The common name falls back to the scientific name when it is null.
                            b.commonName = result.commonName ?: result.scientificName
                            b.scientificName = result.scientificName
                            b.genus = result.genus
                            b.family = result.family
                            // Chips are cleared first so a repeated success does not add a second
                            // set; an empty or null synonym list also hides the tag card.
                            b.tagGroup.removeAllViews()
                            if (result.synonyms.isNullOrEmpty()) {
                                b.cardTags.isVisible = false
                            }
                            val synonyms = result.synonyms
                            if (synonyms != null) {
                                // At most six chips are added: with three synonyms all three
                                // appear, and with eight only indices 0 to 5 do. Null entries are
                                // skipped on both paths, so fewer than six chips can result.
                                if (synonyms.size < 6) {
                                    for (tag in synonyms) if (tag != null) host.addChip(tag)
                                } else {
                                    for (i in 0..5) {
                                        if (synonyms[i] != null) {
                                            val tag = synonyms[i]
                                            if (tag != null) host.addChip(tag)
                                        }
                                    }
                                }
                            }
                        }
                        if (entity != null) {
                            val family = entity.mainSpecies
                            family?.commonNames?.let {
                                // Strips the surrounding brackets of the names' string form
                                val names =
                                    it.en.toString()
                                        .substring(1, it.en.toString().length - 1)
                                // For example, names whose string form is [Oak, Red oak] reach the
                                // binding as Oak, Red oak.
                                b.commonNames = names
                            }
                            val growth =
                                family?.images
                            // Each image category that is present reveals a card and hands its
                            // list to an adapter: leaf to cardType, flower to cardCare, fruit to
                            // cardLight, bark to cardSummary, habit to cardWater and other to
                            // cardGrowth. A null category leaves its card's visibility unchanged.
                            growth?.let {
                                val leaf =
                                    it.leaf
                                if (leaf != null) {
                                    b.cardType.isVisible = true
                                    host.leafAdapter.submitList(leaf)
                                }
                                val type =
                                    it.flower
                                if (type != null) {
                                    b.cardCare.isVisible = true
                                    host.flowerAdapter.submitList(type)
                                }
                                val care =
                                    it.fruit
                                if (care != null) {
                                    b.cardLight.isVisible = true
                                    host.fruitAdapter.submitList(care)
                                }
                                val summary =
                                    it.bark
                                if (summary != null) {
                                    b.cardSummary.isVisible = true
                                    host.barkAdapter.submitList(summary)
                                }
                                val water =
                                    it.habit
                                if (water != null) {
                                    b.cardWater.isVisible = true
                                    host.habitAdapter.submitList(water)
                                }
                                val growth2 =
                                    it.other
                                if (growth2 != null) {
                                    b.cardGrowth.isVisible = true
                                    host.otherAdapter.submitList(growth2)
                                }
                            }
                        }
                    }
                    is IdleState -> Unit
                }
            }
            4 -> {
                // Kind 4 drives CarePlantListFragment, paging with viewModel.page; the progress
                // view shows only when a page beyond the first is loading.
                val fragment = owner as CarePlantListFragment
                val isLoading = state is ExploreDetailLoading
                if (isLoading) {
                    if (fragment.viewModel.page > 1) {
                        fragment.binding!!.progress.isVisible = true
                    }
                    else{
                        fragment.binding!!.progress.isVisible = false
                    }
                } else {
                    fragment.binding!!.progress.isVisible = false
                }
                // viewModel.isLoading mirrors the loading state and is cleared by any other state.
                fragment.viewModel.isLoading = isLoading
                when (state) {
                    is ErrorState -> {
                        val msg = state.error.message ?: return
                        if (msg == fragment.getString(R.string.no_internet_connection)) {
                            fragment.run { showError(true) }
                        } else {
                            fragment.run { showError(false) }
                        }
                    }
                    is ExploreDetailLoading -> {
                        // On the first page the list is made invisible, keeping its layout space,
                        // and animationTwo is shown instead; later pages leave the list as it is.
                        // Both groups are hidden on every load.
                        if (fragment.viewModel.page == 1) {
                            fragment.binding!!.recycler.isInvisible = true
                            fragment.binding!!.animationTwo.isVisible = true
                        }
                        fragment.binding!!.groupOne.isVisible = false
                        fragment.binding!!.groupTwo.isVisible = false
                    }
                    is ExploreDetailSuccess -> {
                        // The success data is read as a WebScrapResponse, and its results,
                        // possibly null, are passed on unchanged.
                        val data = (state.data as WebScrapResponse?)?.results
                        fragment.hideStatusViews()
                        // A non-blank query sends the results to the search list setter; a blank
                        // or whitespace-only query uses the plain list setter.
                        if (fragment.viewModel.searchQuery.isNotBlank()) {
                            fragment.run { setPlantSearchList(data) }
                        } else {
                            fragment.run { setPlantList(data) }
                        }
                    }
                    is IdleState -> Unit
                }
            }

            5 -> {
                val fragment = owner as SearchPlantFragment
                // Kind 5 updates SearchPlantFragment and does nothing at all while its binding is
                // null.
                val binding = fragment.binding ?: return
                when (state) {
                    is ErrorState -> {
                        val msg = state.error.message ?: return
                        if (msg == fragment.getString(R.string.no_internet_connection)) {
                            fragment.showNetworkError(true)
                        } else {
                            fragment.showNetworkError(false)
                            fragment.requireActivity().showToast("Error $msg")
                        }
                    }
                    is ExploreDetailLoading -> {
                        // Loading only shows emptyAnimation; nothing else in the layout changes in
                        // this branch.
                        binding.emptyAnimation?.isVisible = true
                    }
                    is ExploreDetailSuccess -> {
                        val plants = (state.data as PlantSearchResponse?)?.entities
                        // A null or empty result clears the list. The empty group appears only
                        // when the query text is not blank, so a blank field shows no empty
                        // message.
                        if (plants == null || plants.isEmpty()) {
                            // Both paths call hideResultViews before updating the list, so the
                            // result area is reset the same way whether or not plants were found.
                            fragment.hideResultViews()
                            fragment.updateSearchResults(emptyList())

                            if (fragment.binding?.searchInput?.text?.isBlank() == true) {
                                fragment.binding?.emptyGroup?.isVisible = false
                            } else {
                                fragment.binding?.emptyGroup?.isVisible = true
                            }
                        } else {
                            fragment.hideResultViews()
                            fragment.updateSearchResults(plants)

                        }

                    }
                    is IdleState -> Unit
                }
            }

            else -> {
                // Kind 6 fills MyPlantDetailFragment from a Details result; animationSecond is
                // visible while loading, and an error or success hides it again.
                when (state) {
                    is ErrorState -> {

                        // Unlike kinds 2 to 5, a null message here still reaches the line that
                        // hides animationSecond.
                        val msg = state.error.message
                        if (msg != null) {
                            if (msg == (owner as MyPlantDetailFragment).getString(R.string.no_internet_connection)) {
                                MyPlantDetailFragment.showErrorState(owner, true)
                            } else {
                                MyPlantDetailFragment.showErrorState(owner, false)
                            }
                        }
                        (owner as MyPlantDetailFragment).binding.animationSecond.visibility = View.GONE

                    }
                    is ExploreDetailLoading -> {
                        (owner as MyPlantDetailFragment).binding.animationSecond.visibility = View.VISIBLE
                        return
                    }
                    is ExploreDetailSuccess -> {
                        val fragment = owner as MyPlantDetailFragment
                        val dialogPreferences = fragment.prefStoreImpl
                        // The scan rating is requested only when getIsRatingExit is true and the
                        // is_scan_rating preference is true or unset, since it defaults to true.
                        if (dialogPreferences.getIsRatingExit()) {
                            val shouldShowRating =
                                dialogPreferences.prefs.getBoolean("is_scan_rating", true)
                            if (shouldShowRating) {
                                fragment.mainViewModel.showScanRating = true
                            }

                        }
                        // Under COUNT_MINUS one search is charged: consumed grows by one and
                        // remaining becomes remote minus consumed, floored at 0. For example,
                        // remote 10 and consumed 3 give consumed 4 and remaining 6, while remote 5
                        // and consumed 5 give consumed 6 and remaining 0.
                        if (fragment.mainViewModel.searchRemoteState == SearchRemoteEnum.COUNT_MINUS) {
                            val mainViewModel = fragment.mainViewModel
                            val dialogPreferences = mainViewModel.prefStoreImpl
                            val searchCountModel = dialogPreferences.getSearchCountModel()
                            // If consumed is null it stays null, integer is null and remaining
                            // keeps its old value, yet the model is still saved below.
                            searchCountModel?.consumed = searchCountModel?.consumed?.plus(1)
                            val integer =
                                searchCountModel?.consumed?.let {
                                    searchCountModel?.remote?.minus(
                                        it
                                    )
                                }
                            integer?.let {
                                if (it < 0) {
                                    searchCountModel?.remaining = 0
                                } else {
                                    searchCountModel?.remaining =
                                        integer
                                }
                            }
                            // The count model is saved and loadSearchPremium is called only when a
                            // stored model exists.
                            if (searchCountModel != null) {
                                dialogPreferences.setSearchCountModel(searchCountModel)
                                mainViewModel.loadSearchPremium()
                            }
                        }
                        fragment.binding.animationSecond.visibility = View.GONE
                        // A fresh ScanPlantInsectModel is built on every success; with null
                        // details it carries only isPlant true and an empty
                        // PlantIdentificationResponse.
                        val details = state.data as Details?
                        val scanInsectModelLocal = ScanPlantInsectModel()
                        scanInsectModelLocal.isPlant = true
                        scanInsectModelLocal.plantModel = PlantIdentificationResponse()
                        if (details != null) {
                            // The details image becomes the only input image, and the list is
                            // empty when the image or its value is null.
                            scanInsectModelLocal.plantModel?.input =
                                Input(
                                    images = listOfNotNull(
                                        details.image?.value
                                    ), similarImages = false
                                )
                            // The result wraps the details as one classification suggestion marked
                            // as a plant, with the same image as its single similar image and the
                            // id and name taken from details.
                            scanInsectModelLocal.plantModel?.result =
                                Result(
                                    IsPlant(null, true, null),
                                    Classification(
                                        suggestions = wrapInList(
                                            SuggestionsItem(
                                                similarImages = wrapInList(
                                                    SimilarImagesItem(
                                                        null,
                                                        null,
                                                        null,
                                                        details.image?.value
                                                    )
                                                ),
                                                id = details.entityId,
                                                name = details.name,
                                                details = details
                                            )
                                        )
                                    )
                                )
                        }
                        fragment.bindPlantModel(scanInsectModelLocal)
                        // The model is bound on every success, but isSaved lets insertPlant run
                        // only once per view model, so later successes do not store the plant
                        // again.
                        if (!fragment.viewModel.isSaved) {
                            fragment.viewModel.insertPlant(scanInsectModelLocal)
                            fragment.viewModel.isSaved = true
                        }
                    }
                    is IdleState -> Unit
                }
            }
        }

    }

    /**
     * TAG labels this class's log lines. UNSET is compared by identity, so only this exact
     * instance counts as the empty marker.
     */
    companion object {
        private const val TAG = "UiStateCollector"

        /** The "no element yet" marker a single-element collection starts from. */
        @JvmField
        val UNSET = Any()
    }
}
