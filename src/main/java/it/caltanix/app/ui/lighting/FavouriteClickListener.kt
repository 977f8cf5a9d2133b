package it.caltanix.app.ui.lighting

import android.view.View

import it.caltanix.app.service.response.favourite.FavouriteModel
import it.caltanix.app.ui.MainActivity

class FavouriteClickListener(
        val eventType: Int,
        val eventReceiver: Any
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // 0 adds the lamp as a favourite for the current profile, 1 deletes the shown favourite,
        // and any other value throws.
        when (eventType) {
            // eventReceiver must be a LampDetailFragment; a null catalogId or fav.id throws.
            0 -> (eventReceiver as LampDetailFragment).favouriteViewModel.addFavourite(
                    FavouriteModel(
                            eventReceiver.lamp.catalogId!!.toInt(),
                            (eventReceiver.requireActivity() as MainActivity).currentProfile.id,
                            null,
                            null
                    )
            )
            1 -> (eventReceiver as LampDetailFragment).favouriteViewModel.deleteFavourite(
                    eventReceiver.fav.id!!
            )
            else -> throw NullPointerException()
        }
    }
}
