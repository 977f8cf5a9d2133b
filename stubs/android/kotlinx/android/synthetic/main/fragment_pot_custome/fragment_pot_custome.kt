// Stand-in for the Kotlin Android Extensions synthetic accessors of layout fragment_pot_custome
// (the compiler plugin is gone since Kotlin 1.8): just the ids the app uses.
package kotlinx.android.synthetic.main.fragment_pot_custome

import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import it.caltanix.app.R

/**
 * Each accessor looks its view up on every access and throws once the fragment has no view,
 * whereas the plugin's accessors cache views and give null.
 */
val Fragment.topbar_name: TextView get() = view!!.findViewById<TextView>(R.id.topbar_name)!!
val Fragment.pot_config_list: RadioGroup get() = view!!.findViewById<RadioGroup>(R.id.pot_config_list)!!
val Fragment.bottom_action: View get() = view!!.findViewById<View>(R.id.bottom_action)!!
val Fragment.add_to_cart_btn: View get() = view!!.findViewById<View>(R.id.add_to_cart_btn)!!
val Fragment.add_favourite_btn: View get() = view!!.findViewById<View>(R.id.add_favourite_btn)!!
val Fragment.pot_image: ImageView get() = view!!.findViewById<ImageView>(R.id.pot_image)!!
val Fragment.clear_filter: View get() = view!!.findViewById<View>(R.id.clear_filter)!!
val Fragment.pot_name: TextView get() = view!!.findViewById<TextView>(R.id.pot_name)!!
val Fragment.pot_family: TextView get() = view!!.findViewById<TextView>(R.id.pot_family)!!
val Fragment.config_list: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.config_list)!!
val Fragment.no_pots_message: View get() = view!!.findViewById<View>(R.id.no_pots_message)!!
