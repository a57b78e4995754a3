/*
 * Shows the user's saved plants in three lists: a full list, plus indoor and outdoor sections that
 * show at most three rows each. Every resume asks the view model to reload all three lists, and
 * observers tied to the view lifecycle pass each result to a show method that hides its section
 * when the result is empty. When a section has four or more plants, its third row gets preview
 * images built in the view model's four-slot string list ending in "more", and tapping that row
 * opens the section's full list instead of a plant's detail screen. All navigation goes through
 * the parent fragment's controller and happens only while this screen is the current destination.
 */
package com.syneza.plantdetection.views.dashboard.myPlants.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import adapters.MultiTypeAdapter
import adapters.PlantActionHolder
import app.ui.misc.FadeItemAnimator
import sydatix.BaseMyPlantPagerFragment
import com.syneza.plantdetection.database.model.MyPlantModel
import com.syneza.plantdetection.views.dashboard.myPlants.MyPlantViewModel
import com.syneza.plantdetection.views.dashboard.myPlantsList.model.IndoorOutdoorPlantList
import app.databinding.FragmentMyPlantPagerBinding
import directions.ActionOpenMyPlantDetail
import plant.identifier.plantparentai.app.R

class MyPlantPagerFragment : BaseMyPlantPagerFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Every !! access below assumes the view
     * exists, which holds for the observers because they are tied to viewLifecycleOwner.
     */
    private var binding: FragmentMyPlantPagerBinding? = null
    private val viewModel: MyPlantViewModel by viewModels()

    /**
     * These are fields because the click lambdas and the show methods refer back to them. They are
     * set in onViewCreated, so any use before that throws.
     */
    lateinit var outdoorAdapter: PlantActionHolder
    lateinit var indoorAdapter: PlantActionHolder
    lateinit var myPlantAdapter: MultiTypeAdapter

    // ---------------- Lifecycle ----------------

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_plant_pager, group, false)
        // Lets LiveData bindings in the layout stop with the view, even though the fragment
        // instance itself outlives it.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onDestroyView() {
        // Detaching the adapters before the binding is dropped keeps the long-lived adapter fields
        // from keeping the destroyed RecyclerViews reachable.
        binding!!.myPlantRecycler.adapter = null
        binding!!.indoorRecycler.adapter = null
        binding!!.outdoorRecycler.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The plant lists (all, indoor, outdoor) are reloaded on every resume, so changes made on
        // the detail screen show up
        // when returning here.
        viewModel.loadMyPlants()
        viewModel.getMyIndoorPlants()
        viewModel.getMyOutdoorPlants()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ---------------- Adapters ----------------

        outdoorAdapter = PlantActionHolder(
            { plant: MyPlantModel, position: Int -> openPlantOrList(outdoorAdapter, plant, position, R.string.outdoor_plant) },
            1
        )
        binding!!.outdoorRecycler.adapter = outdoorAdapter
        binding!!.outdoorRecycler.overScrollMode = View.OVER_SCROLL_NEVER

        indoorAdapter = PlantActionHolder(
            { plant: MyPlantModel, position: Int -> openPlantOrList(indoorAdapter, plant, position, R.string.indoor_plant) },
            1
        )
        binding!!.indoorRecycler.adapter = indoorAdapter
        binding!!.indoorRecycler.overScrollMode = View.OVER_SCROLL_NEVER

        // Any tap in the full list goes straight to the detail screen. The cast assumes every item
        // is a MyPlantModel, as showMyPlants submits.
        myPlantAdapter = MultiTypeAdapter(
            13,
            { plant -> navigateToPlantDetail(plant as MyPlantModel) }
        )
        binding!!.myPlantRecycler.adapter = myPlantAdapter
        binding!!.myPlantRecycler.itemAnimator = FadeItemAnimator()

        // ---------------- Placeholder data ----------------

        viewModel.indoorPlantList[0] = ""
        viewModel.indoorPlantList[1] = ""
        viewModel.indoorPlantList[2] = ""
        viewModel.indoorPlantList[3] = "more"

        viewModel.outdoorPlantList[0] = ""
        viewModel.outdoorPlantList[1] = ""
        viewModel.outdoorPlantList[2] = ""
        viewModel.outdoorPlantList[3] = "more"

        // ---------------- Observers ----------------

        viewModel.myPlants.observe(viewLifecycleOwner) { plants -> showMyPlants(plants) }

        viewModel.indoorPlants.observe(viewLifecycleOwner) { plants -> showIndoorPlants(plants) }

        viewModel.outdoorPlants.observe(viewLifecycleOwner) { plants -> showOutdoorPlants(plants) }

        // Detail navigation can also come from the view model's selected plant, not only from
        // taps.
        viewModel.selectedPlant.observe(viewLifecycleOwner) { plant -> navigateToPlantDetail(plant) }
    }

    // ---------------- UI Updates ----------------

    fun showMyPlants(plants: List<MyPlantModel>) {
        // An empty result still submits an empty list, so rows from an earlier load do not linger
        // behind the hidden section.
        if (plants.isEmpty()) {
            binding!!.myPlantSection.visibility = View.GONE
            myPlantAdapter.submitList(mutableListOf())
        } else {
            binding!!.myPlantSection.visibility = View.VISIBLE
            myPlantAdapter.submitList(plants)
        }
    }

    fun showIndoorPlants(plants: List<MyPlantModel>) {
        if (plants.isEmpty()) {
            binding!!.indoorSection.visibility = View.GONE
            indoorAdapter.submitList(mutableListOf())
            return
        }

        binding!!.indoorSection.visibility = View.VISIBLE

        // Up to three plants fit as plain rows. Clearing previewImages also makes a tap on the
        // third row open that plant's detail rather than the full list.
        if (plants.size < 4) {
            indoorAdapter.submitList(plants)
            indoorAdapter.previewImages = null
            indoorAdapter.notifyDataSetChanged()
        } else {
            // For example, 7 plants give limit 5 and previewPlants covering the third to fifth
            // plants, so slots 0 to 2 get their first images and slot 3 stays "more". With 4
            // plants, previewPlants holds the third and fourth plants, which fill slots 0 and 1
            // and leave slot 2 empty.
            val limit =
                if (plants.size > 5) {
                    5
                } else {
                    plants.size
                }
            val previewPlants = plants.subList(2, limit)

            viewModel.indoorPlantList[0] = ""
            viewModel.indoorPlantList[1] = ""
            viewModel.indoorPlantList[2] = ""
            viewModel.indoorPlantList[3] = "more"

            // Empty preview slots take the first image of the plants beyond the shown ones
            for (i in previewPlants.indices) {
                // After the reset above, this test holds for every index reached, since
                // previewPlants has at most three items.
                if (viewModel.indoorPlantList[i].isEmpty()) {
                    // When input or images is null, toString() on the null result stores the text
                    // "null" rather than leaving the slot empty, as does an empty images list.
                    viewModel.indoorPlantList[i] =
                        previewPlants[i]?.input?.images?.firstOrNull().toString()
                }
            }

            indoorAdapter.previewImages = viewModel.indoorPlantList
            // Rebinds all rows so items already on screen pick up the new previewImages.
            indoorAdapter.notifyDataSetChanged()

            // Only the first three plants get rows. The third row is the one that shows the
            // previews and opens the full list.
            indoorAdapter.submitList(plants.subList(0, 3))
        }
    }

    fun showOutdoorPlants(plants: List<MyPlantModel>) {
        if (plants.isEmpty()) {
            binding!!.outdoorSection.visibility = View.GONE
            outdoorAdapter.submitList(mutableListOf())
            return
        }

        binding!!.outdoorSection.visibility = View.VISIBLE

        // Follows the same rules as showIndoorPlants, applied to the outdoor adapter and the view
        // model's outdoor slot list.
        if (plants.size < 4) {
            outdoorAdapter.submitList(plants)
            outdoorAdapter.previewImages = null
            outdoorAdapter.notifyDataSetChanged()
        } else {
            val limit =
                if (plants.size > 5) {
                    5
                } else {
                    plants.size
                }
            val previewPlants = plants.subList(2, limit)

            viewModel.outdoorPlantList[0] = ""
            viewModel.outdoorPlantList[1] = ""
            viewModel.outdoorPlantList[2] = ""
            viewModel.outdoorPlantList[3] = "more"

            // Empty preview slots take the first image of the plants beyond the shown ones
            for (i in previewPlants.indices) {
                if (viewModel.outdoorPlantList[i].isEmpty()) {
                    viewModel.outdoorPlantList[i] =
                        previewPlants[i]?.input?.images?.firstOrNull().toString()
                }
            }

            outdoorAdapter.previewImages = viewModel.outdoorPlantList
            outdoorAdapter.notifyDataSetChanged()

            outdoorAdapter.submitList(plants.subList(0, 3))
        }
    }

    // ---------------- Navigation ----------------

    fun navigateToPlantDetail(item: MyPlantModel) {
        // The check reads this fragment's controller while the navigation goes through the
        // parent's. Once the controller has left nav_plants, further requests, such as a second
        // tap, are dropped.
        if (findNavController().currentDestination?.id != R.id.nav_plants) return

        val directions = ActionOpenMyPlantDetail(item)

        parentFragment?.findNavController()?.navigate(directions)
    }

    /** The third row, when it shows the plants beyond it as "more", opens the section's whole list. */
    private fun openPlantOrList(adapter: PlantActionHolder, item: MyPlantModel, position: Int, title: Int) {
        // Position 2 is the third and last shown row. previewImages is non-null only when the
        // section holds four or more plants.
        if (position != 2 || adapter.previewImages == null) return navigateToPlantDetail(item)
        if (findNavController().currentDestination?.id != R.id.nav_plants) return
        // The full-list screen receives only the section's title string, wrapped under the key
        // "plantList".
        parentFragment?.findNavController()?.navigate(R.id.my_plant_list,
            bundleOf("plantList" to IndoorOutdoorPlantList(getString(title))))
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
