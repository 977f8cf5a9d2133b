// Stand-in for the Kotlin Android Extensions accessors of layout fragment_explore (the plugin was
// removed in Kotlin 1.8): just the ids the app uses.
package kotlinx.android.synthetic.main.fragment_explore

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import it.caltanix.app.R

val Fragment.topbar_name: TextView get() = view!!.findViewById<TextView>(R.id.topbar_name)!!
val Fragment.explore_list: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.explore_list)!!
val Fragment.tip_list: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.tip_list)!!
