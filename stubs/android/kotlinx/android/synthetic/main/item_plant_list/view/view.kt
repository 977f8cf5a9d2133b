// Stand-in for the Kotlin Android Extensions synthetic accessors of layout item_plant_list on a
// View (the compiler plugin is gone since Kotlin 1.8): just the ids the app uses.
package kotlinx.android.synthetic.main.item_plant_list.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import it.caltanix.app.R

val View.plant_name: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.plant_name)!!
val View.plant_family: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.plant_family)!!
val View.plant_image: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.plant_image)!!
