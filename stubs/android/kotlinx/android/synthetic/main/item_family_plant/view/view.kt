// Stand-in for the Kotlin Android Extensions synthetic accessors of layout item_family_plant on a
// View (the compiler plugin is gone since Kotlin 1.8): just the ids the app uses.
package kotlinx.android.synthetic.main.item_family_plant.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import it.caltanix.app.R

val View.family_name: TextView get() = findViewById<TextView>(R.id.family_name)!!
val View.family_image: ImageView get() = findViewById<ImageView>(R.id.family_image)!!
