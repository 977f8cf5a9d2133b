/*
 * Exposes pot data to the UI through three LiveData fields, each filled by running one injected
 * use case and branching on the Either it passes back: Left goes to handleFailure and Right is
 * written to the field. getPot and getPotGrouped both write potList, so observers see whichever
 * answer arrives last. The inherited isBusy flag is raised before a request and lowered here only
 * on success. getPot raises it only on first load, and getFilterFields never changes it.
 */
package it.caltanix.app.ui.pot

import androidx.lifecycle.MutableLiveData
import arrow.core.Either
import com.cytevex.UseCase
import com.cytevex.platform.BaseViewModel
import it.caltanix.app.service.response.family.FamilyModel
import it.caltanix.app.service.response.pot.PotFilterModel
import it.caltanix.app.service.response.pot.PotModel
import it.caltanix.app.service.usecase.pot.PotFamilyUseCase
import it.caltanix.app.service.usecase.pot.PotFilterUseCase
import it.caltanix.app.service.usecase.pot.PotGroupedUseCase
import it.caltanix.app.service.usecase.pot.PotUseCase
import javax.inject.Inject

class PotViewModel @Inject constructor(
    private val potUseCase: PotUseCase,
    private val potGroupedUseCase: PotGroupedUseCase,
    private val potFamilyUseCase: PotFamilyUseCase,
    private val potFilterUseCase: PotFilterUseCase
) : BaseViewModel() {

    /**
     * Shared by getPot and getPotGrouped, so it holds the last successful list from either of
     * them.
     */
    var potList: MutableLiveData<List<PotModel>> = MutableLiveData()
    /**
     * Filled only by getPotFamily.
     */
    var potFamilyList: MutableLiveData<List<FamilyModel>> = MutableLiveData()
    /**
     * Filled only by getFilterFields, with the filter data returned for the given criteria.
     */
    var potFilter: MutableLiveData<PotFilterModel> = MutableLiveData()

    /**
     * All criteria default to null, so callers pass only the ones they set. Only family has an
     * empty string turned into null: family = "" is sent as null, while name = "" is sent as an
     * empty string.
     */
    fun getFilterFields(
        name: String? = null,
        family: String? = null,
        diameter: String? = null,
        apertureDiameter: String? = null,
        bottomDiameter: String? = null,
        height: String? = null,
        width: String? = null,
        deep: String? = null,
        weight: String? = null,
        intApertureDiameter: String? = null,
        intBottomDiameter: String? = null,
        intWidth: String? = null,
        intDeep: String? = null,
        intHeight: String? = null,
        liters: String? = null,
        color: String? = null,
        material: String? = null
    ) {

        potFilterUseCase(
            PotFilterUseCase.Param(
                name,
                if (family.isNullOrEmpty()) null else family,
                diameter,
                apertureDiameter,
                bottomDiameter,
                height,
                width,
                deep,
                weight,
                intApertureDiameter,
                intBottomDiameter,
                intWidth,
                intDeep,
                intHeight,
                liters,
                color,
                material
            )
        ) {
            // Unlike the other requests, this one neither raises nor lowers isBusy.
            when (it) {
                is Either.Left -> handleFailure(it.a)
                is Either.Right -> potFilter.value = it.b
            }
        }
    }

    /**
     * Loads pots for the criteria, or for id when given. page defaults to 0. Unlike
     * getFilterFields, every string, family included, is passed through unchanged, so empty
     * strings reach the use case as they are.
     */
    fun getPot(
        name: String? = null,
        family: String? = null,
        diameter: String? = null,
        apertureDiameter: String? = null,
        bottomDiameter: String? = null,
        height: String? = null,
        width: String? = null,
        deep: String? = null,
        weight: String? = null,
        intApertureDiameter: String? = null,
        intBottomDiameter: String? = null,
        intWidth: String? = null,
        intDeep: String? = null,
        intHeight: String? = null,
        liters: String? = null,
        color: String? = null,
        material: String? = null,
        page: Int = 0,
        id: String? = null,
        firstLoad: Boolean = false,
    ) {
        // Only the first load raises the busy flag. Later page loads run without it, yet a success
        // below still sets isBusy to false.
        if (firstLoad) {
            isBusy.value = true
        }

        // Params takes id first and page last, which differs from the order of this method's
        // parameters. Keep the positions aligned if either side changes.
        potUseCase(
            PotUseCase.Params(
                id,
                name,
                family,
                diameter,
                apertureDiameter,
                bottomDiameter,
                height,
                width,
                deep,
                weight,
                intApertureDiameter,
                intBottomDiameter,
                intWidth,
                intDeep,
                intHeight,
                liters,
                color,
                material,
                page
            )
        ) {
            when (it) {
                is Either.Left -> handleFailure(it.a)
                is Either.Right -> {

                    // The returned list becomes the value as it is; nothing here merges it with
                    // earlier pages.
                    potList.value = it.b

                    isBusy.value = false

                }
            }
        }
    }


    /**
     * Loads every family with no parameter (UseCase.None) and keeps the busy flag raised until
     * success.
     */
    fun getPotFamily() {
        isBusy.value = true
        potFamilyUseCase(UseCase.None()) {
            when (it) {
                is Either.Left -> handleFailure(it.a)
                is Either.Right -> {
                    potFamilyList.value = it.b
                    isBusy.value = false
                }
            }
        }
    }

    /**
     * Loads grouped pots into potList, replacing any earlier getPot result. Every filter is
     * normalized so that empty means absent: family = "" and minHeight = "" are both sent as null,
     * and name defaults to null.
     */
    fun getPotGrouped(
        family: String,
        color: String,
        minHeight: String?,
        maxHeight: String?,
        minWidth: String?,
        maxWidth: String?,
        name: String? = null
    ) {
        isBusy.value = true
        potGroupedUseCase(
            PotGroupedUseCase.Param(
                if (family.isEmpty()) null else family,
                if (color.isEmpty()) null else color,
                if (name.isNullOrEmpty()) null else name,
                if (minHeight.isNullOrEmpty()) null else minHeight,
                if (maxHeight.isNullOrEmpty()) null else maxHeight,
                if (minWidth.isNullOrEmpty()) null else minWidth,
                if (maxWidth.isNullOrEmpty()) null else maxWidth
            )
        ) {
            when (it) {
                is Either.Left -> handleFailure(it.a)
                is Either.Right -> {
                    this.potList.value = it.b
                    isBusy.value = false

                }
            }
        }
    }

}
