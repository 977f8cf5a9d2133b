/*
 * Lets the user enter a wall's width and height, checks them, works out how many boxes and plants
 * fit and draws a preview grid of cells, then hands width, height and box count to the host
 * `MainActivity` before opening `VertiGreenListFragment`. When the view is created it asks
 * `CartViewModel` for the profile's pending estimation; the observers in `initObserver` copy the
 * result and its "width|height|box" info into the activity's fields. If the activity already holds
 * an estimation with vertical catalogs, a popup offers to reset it through `resetVertiGreen` or to
 * continue to the list. `estimationViewModel` is assigned only in `initObserver`, so that method
 * must run before `onViewCreated` uses it.
 */
package it.caltanix.app.ui.vertigreen

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.button.MaterialButton
import com.cytevex.extensions.failure
import com.cytevex.extensions.hideKeyboard
import com.cytevex.extensions.observe

import it.caltanix.app.R
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.ui.cart.CartViewModel
import it.caltanix.app.util.MiddleBaseFragment
import it.caltanix.app.util.popup.PopUpWithAnimation

/**
 * The four public counters hold the last successful calculation; the choose button copies three of
 * them into the activity.
 */
class VertiGreenFragment : MiddleBaseFragment() {

    /**
     * Scoped to this fragment and built with the inherited `viewModelFactory`; reading it before
     * `initObserver` assigns it throws.
     */
    private lateinit var estimationViewModel: CartViewModel
    /**
     * Five plants per box, so always `total * 5` after a successful calculation and 0 before one.
     */
    var plants = 0
    /**
     * Number of boxes, rows times columns; passed on as the activity's `vertiGreenBox`.
     */
    var total = 0
    /**
     * Whole-number width read from the input; only written by a successful calculation.
     */
    var wallWidth = 0
    var wallHeight = 0

    companion object {}

    /**
     * Creates the view model and registers every observer; the pending-estimation request in
     * `onViewCreated` relies on the first observer being in place.
     */
    override fun initObserver() {
        estimationViewModel = ViewModelProvider(this, viewModelFactory).get(CartViewModel::class.java)
        observe(this, estimationViewModel.estimationListResponse) {
            it?.let { response ->
                if (response.content.isNotEmpty()) {
                    // Only the first estimation in the response is kept. For info "300|60|9" the
                    // activity gets width 300, height 60 and box 9; a null info sets all three to
                    // 0.
                    val activity = requireActivity() as MainActivity
                    // take only the first
                    activity.currentPendingEstimation = response.content.get(0)
                    // info is stored as "width|height|box"
                    activity.vertiGreenWidth =
                        activity.currentPendingEstimation!!.info?.split("|")?.get(0)?.toInt() ?: 0

                    activity.vertiGreenHeight =
                        activity.currentPendingEstimation!!.info?.split("|")?.get(1)?.toInt() ?: 0
                    activity.vertiGreenBox =
                        activity.currentPendingEstimation!!.info?.split("|")?.get(2)?.toInt() ?: 0
                }
            }
        }

        // A single returned estimation, such as the one saved by `resetVertiGreen`, replaces the
        // activity's pending estimation without touching the stored width, height or box.
        observe(this, estimationViewModel.estimation) {
            it?.let {
                val activity = requireActivity() as MainActivity
                activity.currentPendingEstimation = it
            }
        }

        // A null busy value counts as not busy, so the progress indicator is hidden.
        observe(this, estimationViewModel.isBusy) { isBusy ->
            if (isBusy == true) {
                showProgress()
            } else {
                hideProgress()
            }
        }

        // Errors from the view model go to the inherited `handleFailure`.
        failure(this, estimationViewModel.failure, ::handleFailure)
    }

    override fun layoutRes(): Int = R.layout.fragment_vertigreen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the top bar title text and makes it black.
        view.findViewById<AppCompatTextView>(R.id.topbar_name).let {
            it.text = getString(R.string.common_vertigreen)
            it.setTextColor(ResourcesCompat.getColor(resources, R.color.black, null))
        }

        //Check cart details
        val activity = requireActivity() as MainActivity
        // The observer in initObserver reads the pending wall's width, height and box for Continue.
        estimationViewModel.getPendingEstimation(activity.currentProfile.id)
        // Uses the estimation the activity already holds at this point. The popup appears only if
        // at least one of its catalogs has `isVerti` true.
        activity.currentPendingEstimation?.let { estimation ->

            estimation.estimationCatalogs?.let { estimationCatalogs ->
                var allVerti = estimationCatalogs.filter { item ->
                    item.isVerti == true
                }.toMutableList()

                if (allVerti.isNotEmpty()) {
                    PopUpWithAnimation.with(
                        "ESTIMATION",
                        activity.getString(R.string.vertigreen_estimante_pending),
                        estimation = true
                    )
                        .apply {
                            // Reset clears the vertical selection and closes the popup, leaving
                            // the user on this screen to enter new sizes.
                            clickReset = {
                                resetVertiGreen()
                                this.removeFragment(this)
                            }
                            // Continue closes the popup and goes straight to the list, keeping the
                            // activity's width, height and box exactly as the observer set them.
                            clickContinue = {
                                this.removeFragment(this)
                                this.loadFragment(VertiGreenListFragment())
                            }
                        }.let {
                            // The popup is shown as a transparent fragment over this screen.
                            activity.loadTransparentFragment(it)
                        }
                }
            }
        }

        // Copies the last computed width, height and box count to the activity and swaps this
        // fragment for the list. Among the handlers shown, only the successful branch of the
        // calculate button makes this button visible.
        requireView().findViewById<MaterialButton>(R.id.vertigreen_btn_choose).setOnClickListener {
            hideKeyboard(this)
            val activity = requireActivity() as MainActivity
            activity.vertiGreenWidth = wallWidth
            activity.vertiGreenHeight = wallHeight
            activity.vertiGreenBox = total
            this.removeFragment(this@VertiGreenFragment)
            this.loadFragment(VertiGreenListFragment())
        }

        // Validates both inputs and shows an error, or computes the box layout and redraws the
        // grid.
        requireView().findViewById<MaterialButton>(R.id.vertigreen_btn).setOnClickListener {
            hideKeyboard(this)
            // If either field is empty, an error is shown and the choose button is hidden, so
            // stale results cannot be passed on.
            if (requireView().findViewById<AppCompatEditText>(R.id.vertigreen_width).text.isNullOrEmpty() || requireView().findViewById<AppCompatEditText>(
                    R.id.vertigreen_height
                ).text.isNullOrEmpty()
            ) {
                requireView().findViewById<AppCompatTextView>(R.id.result)
                    .let {
                        it.visibility = View.VISIBLE
                        requireView().findViewById<MaterialButton>(R.id.vertigreen_btn_choose).visibility =
                            View.GONE
                        it.text = getString(R.string.vertigreen_result_error_data)
                        it.setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.errorColor,
                                null
                            )
                        )
                    }
            } else {
                // Widths under 100 are rejected. The preview image is hidden as well.
                if ((requireView().findViewById<AppCompatEditText>(R.id.vertigreen_width).text?.toString()
                        ?.toFloat() ?: 0f) < 100
                ) {
                    requireView().findViewById<AppCompatTextView>(R.id.result)
                        .let {
                            it.visibility = View.VISIBLE
                            requireView().findViewById<MaterialButton>(R.id.vertigreen_btn_choose).visibility =
                                View.GONE
                            requireView().findViewById<AppCompatImageView>(R.id.vertigreen_img).visibility =
                                View.GONE


                            it.text = getString(R.string.vertigreen_result_error)
                            it.setTextColor(
                                ResourcesCompat.getColor(
                                    resources,
                                    R.color.errorColor,
                                    null
                                )
                            )
                        }
                } else if ((requireView().findViewById<AppCompatEditText>(R.id.vertigreen_height).text?.toString()
                        ?.toFloat() ?: 0f) < 20
                ) {
                    requireView().findViewById<AppCompatTextView>(R.id.result)
                        .let {
                            it.visibility = View.VISIBLE
                            requireView().findViewById<MaterialButton>(R.id.vertigreen_btn_choose).visibility =
                                View.GONE
                            requireView().findViewById<AppCompatImageView>(R.id.vertigreen_img).visibility =
                                View.GONE


                            it.text = getString(R.string.vertigreen_result_error)
                            it.setTextColor(
                                ResourcesCompat.getColor(
                                    resources,
                                    R.color.errorColor,
                                    null
                                )
                            )
                        }
                } else {
                    // Both sizes passed the checks, so the result text goes back to the normal
                    // colour and the choose button appears.
                    requireView().findViewById<AppCompatTextView>(R.id.result)
                        .let {
                            it.setTextColor(
                                ResourcesCompat.getColor(
                                    resources,
                                    R.color.textColor,
                                    null
                                )
                            )
                            it.visibility = View.VISIBLE
                            requireView().findViewById<MaterialButton>(R.id.vertigreen_btn_choose).visibility =
                                View.VISIBLE
                        }


                    requireView().findViewById<CardView>(R.id.vertigreen_grid).let {
                        it.visibility = View.VISIBLE
                    }
                    requireView().findViewById<AppCompatImageView>(R.id.vertigreen_img).visibility =
                        View.GONE

                    // The fallback of 1 is used only when text is null. The empty check above
                    // already sent empty input to the error branch. A decimal size is read as the
                    // checks above read it and truncated to whole centimetres.
                    wallWidth = requireView().findViewById<AppCompatEditText>(R.id.vertigreen_width)
                        .text?.toString()?.toFloat()?.toInt() ?: 1
                    wallHeight =
                        requireView().findViewById<AppCompatEditText>(R.id.vertigreen_height).text?.toString()
                            ?.toFloat()?.toInt() ?: 1

                    // Each box is 100 wide and 20 high, and partial boxes are dropped. For
                    // example, width 350 and height 75 give 3 columns and 3 rows, so `total` is 9
                    // and `plants` is 45.
                    var horizontal = (wallWidth / 100f).toInt()
                    var vertical = (wallHeight / 20f).toInt()

                    total = horizontal * vertical
                    plants = total * 5

                    // Plants per row decide which message is shown. In the example, 3 columns give
                    // 15, which is at most 20, so the normal result string is used.
                    val horizontalPlants = horizontal * 5

                    if (horizontalPlants <= 20) {
                        requireView().findViewById<AppCompatTextView>(R.id.result).let {
                            it.text = String.format(getString(R.string.vertigreen_result), plants)
                        }
                    } else {
                        requireView().findViewById<AppCompatTextView>(R.id.result).let {
                            it.text = String.format(getString(R.string.vertigreen_result_big), plants)
                        }
                    }

                    // The result text ends up black, overriding the colour set just above.
                    requireView().findViewById<AppCompatTextView>(R.id.result).let {
                        it.setTextColor(ResourcesCompat.getColor(resources, R.color.black, null))
                    }

                    // Raw pixel values: each cell is a 40 by 40 square with 4 on every side.
                    val margin = 4
                    val containerWidth = 40

                    // horizontal blocks will correspond to this number
                    val childrenVertical = horizontal * 5

                    // Clearing the grid first stops repeated calculations from stacking rows.
                    requireView().findViewById<LinearLayout>(R.id.vertigreen_grid_vertical)
                        .removeAllViews()


                    // The preview draws at most 50 rows; for example, 60 rows of boxes still draw
                    // 50. Otherwise this branch matches the one below.
                    if (vertical > 50) {
                        for (v in 0 until 50) {
                            val layoutVertigreen = LinearLayout(context)
                            layoutVertigreen.orientation = LinearLayout.HORIZONTAL
                            layoutVertigreen.weightSum = 1f
                            val linearParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            layoutVertigreen.layoutParams = linearParams
                            requireView().findViewById<LinearLayout>(R.id.vertigreen_grid_vertical)
                                .addView(layoutVertigreen, v)
                            // With 5 columns, `childrenVertical` is 25 and only 20 cells are drawn
                            // in the row.
                            for (j in 0 until (if (childrenVertical <= 20) childrenVertical else 20)) {
                                val cell = View(context)
                                var layoutParams = FrameLayout.LayoutParams(
                                    containerWidth,
                                    containerWidth
                                )
                                layoutParams.setMargins(margin, margin, margin, margin)
                                cell.layoutParams = layoutParams
                                val shape =
                                    GradientDrawable()
                                // Each cell is a rounded square filled with the background colour,
                                // so it is shaped by its drawable alone.
                                shape.cornerRadius = 8f
                                shape.setColor(
                                    ResourcesCompat.getColor(
                                        resources,
                                        R.color.background,
                                        null
                                    )
                                )
                                cell.background = shape
                                layoutVertigreen.addView(cell)
                            }

                        }
                    } else {
                        // Draws one row per row of boxes, using the same row and cell setup as
                        // above.
                        for (v in 0 until vertical) {
                            val layoutVertigreen = LinearLayout(context)
                            layoutVertigreen.orientation = LinearLayout.HORIZONTAL
                            layoutVertigreen.weightSum = 1f
                            val linearParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            layoutVertigreen.layoutParams = linearParams
                            requireView().findViewById<LinearLayout>(R.id.vertigreen_grid_vertical)
                                .addView(layoutVertigreen, v)
                            for (j in 0 until (if (childrenVertical <= 20) childrenVertical else 20)) {
                                val cell = View(context)
                                var layoutParams = FrameLayout.LayoutParams(
                                    containerWidth,
                                    containerWidth
                                )
                                layoutParams.setMargins(margin, margin, margin, margin)
                                cell.layoutParams = layoutParams
                                val shape =
                                    GradientDrawable()
                                shape.cornerRadius = 8f
                                shape.setColor(
                                    ResourcesCompat.getColor(
                                        resources,
                                        R.color.background,
                                        null
                                    )
                                )
                                cell.background = shape
                                layoutVertigreen.addView(cell)
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Called only from the popup's reset, which is shown only when the activity holds a pending
     * estimation, so the `!!` does not fail on that path.
     */
    private fun resetVertiGreen() {
        var currentEstimation =
            (requireActivity() as MainActivity).currentPendingEstimation!!

        // set quantity 0
        currentEstimation.estimationCatalogs.forEach { catalog ->
            if (catalog.isVerti == true) {
                // Only vertical catalogs get their quantity set to 0.
                catalog.quantity = 0
            }
        }

        // set item = null
        currentEstimation.estimationCatalogs.forEach { catalog ->
            catalog.item = null
        }

        // store new one
        (requireActivity() as MainActivity).currentPendingEstimation?.let {
            // Saves the edited estimation. The estimation observer then replaces the activity's
            // copy with the returned one.
            estimationViewModel.editEstimation(currentEstimation)
        }
    }

    /**
     * Adds nothing beyond the default teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
