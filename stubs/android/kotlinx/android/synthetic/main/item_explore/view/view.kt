// Stand-in for the Kotlin Android Extensions view accessors of layout item_explore (the plugin was
// removed in Kotlin 1.8): just the ids the app uses.
package kotlinx.android.synthetic.main.item_explore.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import it.caltanix.app.R

val View.explore_title: TextView get() = findViewById<TextView>(R.id.explore_title)!!
val View.explore_desc: TextView get() = findViewById<TextView>(R.id.explore_desc)!!
val View.explore_category: TextView get() = findViewById<TextView>(R.id.explore_category)!!
val View.explore_image: ImageView get() = findViewById<ImageView>(R.id.explore_image)!!
