// Stand-in for the Kotlin Android Extensions accessors of layout fragment_explore_detail (the
// plugin was removed in Kotlin 1.8): just the ids the app uses.
package kotlinx.android.synthetic.main.fragment_explore_detail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import it.caltanix.app.R

val Fragment.back_icon: ImageView get() = view!!.findViewById<ImageView>(R.id.back_icon)!!
val Fragment.pdf_list: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.pdf_list)!!
val Fragment.explore_category: TextView get() = view!!.findViewById<TextView>(R.id.explore_category)!!
val Fragment.explore_title: TextView get() = view!!.findViewById<TextView>(R.id.explore_title)!!
val Fragment.explore_desc: TextView get() = view!!.findViewById<TextView>(R.id.explore_desc)!!
val Fragment.explore_image_card: View get() = view!!.findViewById<View>(R.id.explore_image_card)!!
val Fragment.explore_image: ImageView get() = view!!.findViewById<ImageView>(R.id.explore_image)!!
