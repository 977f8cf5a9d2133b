/*
 * Shows a list of colors taken from the host activity's comma-separated combos and acts on the one
 * the user taps. onViewCreated splits each combo into a label and a color code and builds two
 * lists that stay aligned by index, each with the "select" entry at position 0, then hands both to
 * the nested Adapter. A tap passes only the label back. If CALLER is DETAIL, the label goes into
 * CustomPotFragment's shared static filter state, which is then refiltered and redrawn; otherwise
 * the label is saved under the "COLOR" preference. Both paths, and a tap on the background, leave
 * through onBackPressed.
 */
package it.caltanix.app.ui.pot

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytevex.platform.BaseFragment
import it.caltanix.app.R
import it.caltanix.app.ui.MainActivity

class CustomPotColorFragment : BaseFragment() {
    private lateinit var activity: MainActivity

    companion object{
        const val CALLER = "CALLER"
        const val DETAIL = "DETAIL"
        const val LIST = "LIST"
        const val NAME = "NAME"
        const val FAMILY = "FAMILY"

        /**
         * Only DETAIL is tested later, so any other caller value takes the preference path; NAME
         * and FAMILY are read with !! only on the DETAIL path.
         */
        fun with(name: String, family: String , caller: String): CustomPotColorFragment {
            val fragment = CustomPotColorFragment()
            fragment.arguments = Bundle().apply {
                putString(NAME, name)
                putString(FAMILY, family)
                putString(CALLER, caller)

            }
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the host is not MainActivity; the fragment needs that activity's
        // colorComboList and sharedPreferencesStorage.
        activity = requireActivity() as MainActivity
        //close fragment on click apart from the internal fragment
        requireView().findViewById<ConstraintLayout>(R.id.background).setOnClickListener {
            activity.onBackPressed()
        }

        val colorList: MutableList<String> = ArrayList()
        val colorCodeList: MutableList<String> = ArrayList()
        // Each combo must contain a comma: "Red,#FF0000" gives label "Red" and code "#FF0000". A
        // label of "null" or "NULL" drops the whole entry.
        for (combo in activity.colorComboList.toMutableList()) {
            val comboParts = combo.split(",")
            if (comboParts[0] != "null" && comboParts[0] != "NULL") {
                colorList.add(comboParts[0])
                colorCodeList.add(comboParts[1])
            }

        }
        // The same text is inserted at index 0 of both lists so that position n names the same
        // color in each.
        colorList.add(
            0,
            getString(R.string.common_select)
        )
        colorCodeList.add(0, getString(R.string.common_select))

        requireView().findViewById<RecyclerView>(R.id.color_list).apply {
            layoutManager = LinearLayoutManager(requireContext())
        }

        requireView().findViewById<RecyclerView>(R.id.color_list).setHasFixedSize(true)
        // The callback receives the label, not the code, so the filter and the preference both
        // hold the display name.
        requireView().findViewById<RecyclerView>(R.id.color_list).adapter = CustomPotColorFragment.Adapter(
            colorList,
            colorCodeList
        ) { color ->
            if (requireArguments().get(CALLER)== DETAIL) {
                (CustomPotFragment.ConfigurationAdapter.ViewHolder).colorSelected = color
                CustomPotFragment.ConfigurationAdapter.ViewHolder.filterEdited = FilterPotEnum.COLOR

                // The select entry maps to null, which clears the color filter rather than
                // filtering on the word itself.
                CustomPotFragment.filterSelected.put(
                    FilterPotEnum.COLOR,
                    if (color == getString(R.string.common_select)) null else color
                )

                val name = requireArguments().getString(NAME)!!
                val family = requireArguments().getString(FAMILY)!!
                // Refiltering must come before notifyDataSetChanged, and both before leaving, so
                // the configuration list is already current when it shows again.
                CustomPotFragment.filterPot(name, family)
                CustomPotFragment.configAdapter.notifyDataSetChanged()
                activity.onBackPressed()

            } else{
                // The select entry is saved as an empty string, so "no color" is stored as a value
                // rather than as the localized text.
                val storedColor =
                    if (color == getString(R.string.common_select)) "" else color //value to store under Preference
                activity.sharedPreferencesStorage.set(
                    "COLOR",
                    storedColor
                ) //store colortapped
                activity.onBackPressed()
            }
        }
    }

    override fun layoutRes() = R.layout.fragment_pot_color

    override fun initObserver() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * color and colorCode must have the same length: the item count comes from color alone, and a
     * shorter colorCode fails at bind time.
     */
    class Adapter(
        var color: List<String>,
        var colorCode: List<String>,
        val click: (String) -> Unit
    ) : RecyclerView.Adapter<Adapter.ViewHolder>() {


        override fun getItemCount(): Int = color.size

        override fun onBindViewHolder(holder: CustomPotColorFragment.Adapter.ViewHolder, position: Int) {
            holder.bindItem(color[position], colorCode[position], click)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CustomPotColorFragment.Adapter.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_color, parent, false)
            return CustomPotColorFragment.Adapter.ViewHolder(view)
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            fun bindItem(colorLabel: String, colorCode: String, click: (String) -> Unit) {
                itemView.apply {
                    itemView.findViewById<AppCompatTextView>(R.id.color_label).apply {
                        text = colorLabel
                    }
                    //show color selected only if is one or null if select
                    if (colorLabel == itemView.context.getString(R.string.common_select))
                        // The select row has no real code, so its dot is hidden instead of parsed.
                        // Any other code shows the dot again, for a recycled select row, and goes
                        // to Color.parseColor, which throws on text it cannot read.
                        itemView.findViewById<FrameLayout>(R.id.color_dot).visibility = View.INVISIBLE
                    else
                        itemView.findViewById<CardView>(R.id.color_dot).apply { visibility = View.VISIBLE }.setCardBackgroundColor(
                            Color.parseColor(colorCode)
                        )
                }

                // The listener is set again on each bind, so a recycled row reports the label it
                // is showing now.
                itemView.setOnClickListener {
                    click(colorLabel)
                }
            }
        }
    }
}
