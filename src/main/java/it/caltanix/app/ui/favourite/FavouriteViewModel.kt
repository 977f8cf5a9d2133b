/*
 * Loads, adds, checks and deletes favourites through three use cases, and publishes each outcome
 * in its own LiveData for screens to observe. Each method follows one pattern: raise isBusy, call
 * the use case with a callback, then fold the result into handleFailure or into the matching
 * LiveData before clearing isBusy. Results are written with value rather than postValue, so the
 * callbacks must arrive on the main thread.
 */
package it.caltanix.app.ui.favourite

import androidx.lifecycle.MutableLiveData

import com.cytevex.platform.BaseViewModel

import it.caltanix.app.service.response.favourite.FavouriteModel
import it.caltanix.app.service.response.favourite.FavouritePageResponse
import it.caltanix.app.service.usecase.favourite.AddFavouriteUseCase
import it.caltanix.app.service.usecase.favourite.DelFavouriteUseCase
import it.caltanix.app.service.usecase.favourite.GetFavouriteUseCase

import javax.inject.Inject

class FavouriteViewModel @Inject constructor(private val getFavouriteUseCase: GetFavouriteUseCase,
                                             private val addFavouriteUseCase: AddFavouriteUseCase,
                                             private val delFavouriteUseCase: DelFavouriteUseCase) : BaseViewModel() {
    /**
     * Set to the saved favourite after addFavourite succeeds.
     */
    val addFavResult: MutableLiveData<FavouriteModel> = MutableLiveData()
    /**
     * Latest page from getFavourite; the fragment merges pages by this response's number.
     */
    val favouriteList: MutableLiveData<FavouritePageResponse> = MutableLiveData()
    /**
     * The fragment treats any non-null value here as a cue to reload.
     */
    val delFavResult: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Favourites matching a catalog id and user, taken from page 0 in checkFavourite.
     */
    val isFavourite: MutableLiveData<List<FavouriteModel>> = MutableLiveData()

    fun addFavourite(favourite: FavouriteModel) {
        isBusy.value = true
        addFavouriteUseCase(AddFavouriteUseCase.Params(favourite)) {
            it.fold(
                    ::handleFailure,
                    {
                        addFavResult.value = it
                        isBusy.value = false
                    }
            )
        }
    }

    /**
     * With showProgress false, the lookup leaves isBusy untouched when it succeeds.
     */
    fun checkFavourite(catalogId: String, user: String, showProgress: Boolean = true) {
        if (showProgress) isBusy.value = true

        getFavouriteUseCase(GetFavouriteUseCase.Params(catalogId, user, 0)) {
            it.fold(
                    ::handleFailure,
                    { result ->
                        isFavourite.value = result.content
                        if (showProgress) isBusy.value = false
                    })
        }
    }

    fun deleteFavourite(id: Int) {
        isBusy.value = true

        // The use case takes the id as a string.
        delFavouriteUseCase(DelFavouriteUseCase.Params(id.toString())) {
            it.fold(
                    ::handleFailure,
                    {
                        delFavResult.value = it
                        isBusy.value = false
                    }
            )
        }
    }

    /**
     * page is passed through unchanged; the fragment derives it from how many rows it already
     * holds.
     */
    fun getFavourite(user: String, page: Int = 0) {
        isBusy.value = true
        getFavouriteUseCase(GetFavouriteUseCase.Params("", user, page)) {
            it.fold(
                    ::handleFailure,
                    {
                        favouriteList.value = it
                        isBusy.value = false
                    }
            )
        }
    }
}
