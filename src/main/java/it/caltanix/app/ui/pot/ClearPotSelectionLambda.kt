/*
 * Unchecks whichever radio button is selected in the fragment's pot configuration list; the string
 * argument is ignored.
 */
package it.caltanix.app.ui.pot

import android.widget.RadioGroup
import it.caltanix.app.R

class ClearPotSelectionLambda(val fragment: CustomPotFragment) : (String) -> Unit {
  override fun invoke(it: String) {
    // requireView throws if the fragment has no view yet.
    fragment
      .requireView()
      .findViewById<RadioGroup>(R.id.pot_config_list)
      .clearCheck()
  }
}
