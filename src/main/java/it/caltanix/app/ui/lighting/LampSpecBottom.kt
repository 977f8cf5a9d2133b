/*
 * Shows the details of one lamp in a bottom sheet. The sheet sets its theme in onCreate and
 * inflates its layout in onCreateView. In onViewCreated it reads the lamp from the hosting
 * MainActivity's lampToDetail and writes each field into its own text view. Text and numeric
 * fields pass through checkText, boolean flags become the localized yes or no strings, and
 * diameter and height are joined on one line. The lamp must be set on the activity before the view
 * is created, because no arguments are passed to the sheet.
 */
package it.caltanix.app.ui.lighting

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import it.caltanix.app.R
import it.caltanix.app.service.response.lux.LampModel
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.util.checkText

class LampSpecBottom : BottomSheetDialogFragment() {

    /**
     * This is a member rather than a companion function, so it can only be called on an existing
     * instance, and the sheet it returns carries no arguments.
     */
    fun newInstance(): LampSpecBottom {
        return LampSpecBottom()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog is built, so that the sheet uses this theme.
        setStyle(
            STYLE_NORMAL,
            R.style.VeniceSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.bottom_lamp_spec, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be MainActivity or this cast throws. The lamp is read once, so changing
        // lampToDetail later does not update a sheet that is already open.
        val lampToDetail: LampModel = ((requireActivity()) as (MainActivity)).lampToDetail
        view?.apply {
            findViewById<AppCompatTextView>(R.id.lamp_name).text = checkText(lampToDetail.name)
            findViewById<AppCompatTextView>(R.id.lamp_type).text =
                checkText(lampToDetail.installation)
            findViewById<AppCompatTextView>(R.id.lamp_source).text =
                checkText(lampToDetail.source)
            // Numeric fields are turned into text with toString first, so checkText works on their
            // string form.
            findViewById<AppCompatTextView>(R.id.lamp_power).text =
                checkText(lampToDetail.power.toString())
            findViewById<AppCompatTextView>(R.id.lamp_color_temp).text =
                checkText(lampToDetail.colorTemperature.toString())
            findViewById<AppCompatTextView>(R.id.lamp_cri).text =
                checkText(lampToDetail.cri.toString())
            findViewById<AppCompatTextView>(R.id.lamp_optic).text =
                checkText(lampToDetail.optics.toString())
            findViewById<AppCompatTextView>(R.id.lamp_finish).text =
                checkText(lampToDetail.finishingColor)
            findViewById<AppCompatTextView>(R.id.lamp_source_flush).text =
                checkText(lampToDetail.lightSourceFlux.toString())
            findViewById<AppCompatTextView>(R.id.lamp_flush).text =
                checkText(lampToDetail.lampFlow.toString())
            findViewById<AppCompatTextView>(R.id.lamp_efficency).text =
                checkText(lampToDetail.luminousEfficiency.toString())
            findViewById<AppCompatTextView>(R.id.lamp_life_estimation).text =
                checkText(lampToDetail.estimatedLifeSpan.toString())
            findViewById<AppCompatTextView>(R.id.lamp_protocol).text =
                checkText(lampToDetail.protocol)
            findViewById<AppCompatTextView>(R.id.lamp_efficency_class).text =
                checkText(lampToDetail.energyEfficiencyClass)
            findViewById<AppCompatTextView>(R.id.lamp_weight).text =
                checkText(lampToDetail.weight)
            // Diameter and height share one view, built as the diameter label, its value, a dash,
            // then the height label and its value. For example, diameter 80 and height 120 give
            // "<diameter label> 80 - <height label> 120".
            findViewById<AppCompatTextView>(R.id.lamp_dimension).text =
                "${getString(R.string.common_diameter)} ${checkText(lampToDetail.diameter.toString())} - ${getString(R.string.common_height)} ${
                    checkText(lampToDetail.height.toString())
                }"
            findViewById<AppCompatTextView>(R.id.lamp_protection).text =
                checkText(lampToDetail.protectionDegree)
            // From here down, each boolean flag is shown as the localized yes or no string rather
            // than as true or false.
            findViewById<AppCompatTextView>(R.id.lamp_orientable).text =
                if (lampToDetail.adjustable) getString(R.string.common_yes) else getString(
                    R.string.common_no
                )
            findViewById<AppCompatTextView>(R.id.lamp_power_on_board).text =
                if (lampToDetail.powerSupplyOnBoard) getString(R.string.common_yes) else getString(
                    R.string.common_no
                )
            findViewById<AppCompatTextView>(R.id.lamp_walkable).text =
                if (lampToDetail.walkable) getString(R.string.common_yes) else getString(R.string.common_no)
            findViewById<AppCompatTextView>(R.id.lamp_tilting).text =
                if (lampToDetail.upAndOver) getString(R.string.common_yes) else getString(R.string.common_no)
            findViewById<AppCompatTextView>(R.id.circular_shape).text =
                if (lampToDetail.circularShape) getString(R.string.common_yes) else getString(R.string.common_no)
            findViewById<AppCompatTextView>(R.id.oval_shape).text =
                if (lampToDetail.ovalShape) getString(R.string.common_yes) else getString(R.string.common_no)
            findViewById<AppCompatTextView>(R.id.square_shape).text =
                if (lampToDetail.squareShape) getString(R.string.common_yes) else getString(R.string.common_no)

        }
    }

    /**
     * This only calls the superclass, since the fragment keeps no view references in fields that
     * would need releasing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val TAG = "LampSpecBottom"
    }
}
