// Stand-in for the Kotlin Android Extensions synthetic accessors of layout fragment_plant_list
// (the compiler plugin is gone since Kotlin 1.8): just the ids the app uses.
package kotlinx.android.synthetic.main.fragment_plant_list

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import it.caltanix.app.R

val Fragment.topbar_name: AppCompatTextView get() = view!!.findViewById<AppCompatTextView>(R.id.topbar_name)!!
val Fragment.plant_list: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.plant_list)!!
val Fragment.search_icon: AppCompatImageView get() = view!!.findViewById<AppCompatImageView>(R.id.search_icon)!!
val Fragment.no_element_message: AppCompatTextView get() = view!!.findViewById<AppCompatTextView>(R.id.no_element_message)!!
