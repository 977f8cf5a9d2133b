/*
 * Shows the details of the lamp held by the hosting MainActivity and lets the user toggle it as a
 * favourite or add it to the pending cart estimation. initObserver creates both view models and
 * must run before onViewCreated, which reads the lateinit favouriteViewModel at once. The
 * favourite state lives in isFavourite and fav, and every favourite result updates them and then
 * calls handleFav to rebind the button. Cart inserts refresh the activity's
 * currentPendingEstimation, which the add-to-cart handler then reads to avoid adding the same lamp
 * twice.
 */
package it.caltanix.app.ui.lighting

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.cytevex.extensions.failure
import com.cytevex.extensions.observe
import it.caltanix.app.R
import it.caltanix.app.service.response.estimation.EstimationModel
import it.caltanix.app.service.response.favourite.FavouriteModel
import it.caltanix.app.service.response.lux.LampModel
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.ui.cart.CartViewModel
import it.caltanix.app.ui.favourite.FavouriteViewModel
import it.caltanix.app.util.MiddleBaseFragment
import it.caltanix.app.util.popup.PopUpWithAnimation

class LampDetailFragment : MiddleBaseFragment() {

    lateinit var estimationViewModel: CartViewModel

    lateinit var favouriteViewModel: FavouriteViewModel
    lateinit var lamp: LampModel
    /**
     * Assigned only when the lamp is a favourite, so reading it while isFavourite is false can
     * throw before the first favourite result arrives.
     */
    lateinit var fav: FavouriteModel
    var isFavourite = false


    override fun layoutRes(): Int {
        return R.layout.fragment_lamp_detail
    }

    /**
     * Chooses the icon and the click listener from isFavourite, passing 0 or 1 with this fragment
     * to FavouriteClickListener. It replaces the plain add listener set in onViewCreated.
     */
    private fun handleFav() {
        if(!isFavourite){
            requireView().findViewById<AppCompatImageButton>(R.id.add_favourite_btn)
                .setOnClickListener(FavouriteClickListener(0, this))

            requireView().findViewById<AppCompatImageButton>(R.id.add_favourite_btn)
                .setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_fav_empty, null
                    )
                )
        }else{
            requireView().findViewById<AppCompatImageButton>(R.id.add_favourite_btn)
                .setOnClickListener(FavouriteClickListener(1, this))
            requireView().findViewById<AppCompatImageButton>(R.id.add_favourite_btn)
                .setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_fav_full, null
                    )
                )
        }
    }

    override fun initObserver() {
        estimationViewModel = ViewModelProvider(this, viewModelFactory)[CartViewModel::class.java].apply {
            // After a successful insert, the pending estimation for the current profile is fetched
            // again so the duplicate check sees the new item.
            observe(estimation) { estimationResult ->
                estimationResult?.let { response ->
                    estimationViewModel.getPendingEstimation((requireActivity() as MainActivity).currentProfile.id)
                    loadTransparentFragment(
                            PopUpWithAnimation.with("CHECK",
                                getString(R.string.added_to_card)
                            )
                    )
                }
            }
            // The first entry of content becomes the activity's pending estimation. An empty list
            // clears it to null, so the next add passes null to insertItemEstimation.
            observe(estimationListResponse) { estimationListResponse ->
                estimationListResponse?.let { response ->

                    if(response.content.isNotEmpty()){
                        (requireActivity() as MainActivity).currentPendingEstimation = response.content[0]
                    }else{
                        (requireActivity() as MainActivity).currentPendingEstimation = null
                    }

                }
            }
            // Both view models toggle the same progress indicator, so whichever emits last decides
            // whether it shows.
            observe(isBusy){
                if (it == true) showProgress() else hideProgress()
            }
            failure(failure, ::handleFailure)
        }

        favouriteViewModel = ViewModelProvider(this, viewModelFactory)[FavouriteViewModel::class.java].apply {
            observe(addFavResult) {
                it?.let {
                    // The label is needed because inside apply a bare isFavourite would resolve to
                    // the view model's isFavourite member, not this Boolean.
                    this@LampDetailFragment.isFavourite = true
                    fav = it
                    handleFav()

                    loadTransparentFragment(
                        PopUpWithAnimation.with("ADD_FAVOURITE",
                            getString(R.string.added_to_favourite)
                        )
                    )
                }
            }
            // Only true changes the state; false or null leaves the button as it is.
            observe(delFavResult) {
                if (it == true) {
                    this@LampDetailFragment.isFavourite = false
                    handleFav()

                    loadTransparentFragment(
                        PopUpWithAnimation.with("REMOVE_FAVOURITE",
                            getString(R.string.removed_from_favourite)
                        )
                    )
                }
            }
            observe(isBusy){
                if (it == true) showProgress() else hideProgress()
            }
            // An empty list means the lamp is not a favourite; otherwise the first record is kept
            // as fav, for example the only entry of a one-item list.
            observe(isFavourite){
                it?.let {
                    this@LampDetailFragment.isFavourite = it.isNotEmpty()
                    if(this@LampDetailFragment.isFavourite){
                        fav = it[0]
                    }
                    handleFav()
                }
            }
            failure(failure, ::handleFailure)
        }
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatTextView>(R.id.topbar_name).text = getString(R.string.lightinig)
        val activity = requireActivity() as MainActivity
        // The lamp comes from the activity. catalogId is asserted non-null here and in every
        // handler below, so a lamp without one throws.
        lamp = activity.lampToDetail
        favouriteViewModel.checkFavourite(lamp.catalogId!!,
            activity.currentProfile.id.toString(), true)

        Glide.with(requireContext())
            .load(lamp.imageSrc)
            .circleCrop()
            .into(requireView().findViewById<AppCompatImageView>(R.id.lamp_image))

        // Builds two parallel lists with one entry per media item, a null path becoming an empty
        // string and each description empty. For example, 3 media items give 3 paths and 3 empty
        // descriptions, and the viewer opens at index 0.
        requireView().findViewById<AppCompatImageView>(R.id.lamp_image).setOnClickListener {
            var images = mutableListOf<String>()
            var descs = mutableListOf<String>()
            lamp.mediaLightings.forEach {
                images.add(it.path ?: "")
                descs.add("")
            }
            (requireActivity() as MainActivity).startImageActivity(images, descs, 0)
        }
        requireView().findViewById<AppCompatTextView>(R.id.lamp_name).text = lamp.name
        requireView().findViewById<AppCompatTextView>(R.id.lamp_desc).text = lamp.description

        requireView().findViewById<AppCompatTextView>(R.id.lamp_spec).setOnClickListener {
            val lampSpecBottom: LampSpecBottom = LampSpecBottom().newInstance()

           lampSpecBottom.show(fragmentManager(), "LampSpecBottom")
        }
        // Until the favourite check returns, a tap always tries to add, since handleFav has not
        // yet swapped this listener.
        requireView().findViewById<AppCompatImageButton>(R.id.add_favourite_btn)
            .setOnClickListener{
                favouriteViewModel.addFavourite(FavouriteModel(lamp.catalogId!!.toInt(), (requireActivity() as MainActivity).currentProfile.id, null, null))
            }

        requireView().findViewById<ConstraintLayout>(R.id.add_to_cart_btn)
            .setOnClickListener {
                // Scans the pending estimation's catalogs for this lamp's id. For example, a
                // catalogId of "42" becomes 42 and matches an entry whose catalogId is 42, which
                // sets found.
                var found = false
                if(activity.currentPendingEstimation != null){
                    activity.currentPendingEstimation!!.estimationCatalogs?.let { cat ->
                        cat.forEach {
                            if(it.catalogId == lamp.catalogId!!.toInt()){
                                found = true
                            }
                        }
                    }
                }
                if(!found){
                    // With no pending estimation, null is passed, and the insert result later
                    // refreshes currentPendingEstimation.
                    estimationViewModel.insertItemEstimation(activity.currentPendingEstimation, lamp.catalogId!!.toInt())
                }else{
                    loadTransparentFragment(
                        PopUpWithAnimation.with("CHECK",
                            getString(R.string.already_in_cart)
                        )
                    )
                }

            }
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
