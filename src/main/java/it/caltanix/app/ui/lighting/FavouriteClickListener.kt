/*
 * Turns a click into adding or removing a lamp favourite through the lamp detail fragment's
 * favourite view model.
 */
package it.caltanix.app.ui.lighting

import android.view.View

import it.caltanix.app.service.response.favourite.FavouriteModel
import it.caltanix.app.ui.MainActivity

class FavouriteClickListener(
        val action: Int,
        val fragment: Any
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Action 0 adds a favourite built from the lamp's catalog id, converted to Int, and the
        // activity's current profile id, with the last two fields left null.
        when (action) {
            // fragment must be a LampDetailFragment; a null catalogId or fav.id throws.
            0 -> (fragment as LampDetailFragment).favouriteViewModel.addFavourite(
                    FavouriteModel(
                            fragment.lamp.catalogId!!.toInt(),
                            (fragment.requireActivity() as MainActivity).currentProfile.id,
                            null,
                            null
                    )
            )
            // Action 1 deletes the loaded favourite by its id; any action other than 0 or 1 throws
            // NullPointerException.
            1 -> (fragment as LampDetailFragment).favouriteViewModel.deleteFavourite(
                    fragment.fav.id!!
            )
            else -> throw NullPointerException()
        }
    }
}
