// Stand-in for the Kotlin Android Extensions synthetic accessors of layout item_pot_configuration
// on a View (the compiler plugin is gone since Kotlin 1.8): just the ids the app uses.
package kotlinx.android.synthetic.main.item_pot_configuration.view

import android.view.View
import android.widget.TextView
import it.caltanix.app.R

val View.configuration_category: TextView get() = findViewById<TextView>(R.id.configuration_category)!!
val View.configuration_selector: TextView get() = findViewById<TextView>(R.id.configuration_selector)!!
