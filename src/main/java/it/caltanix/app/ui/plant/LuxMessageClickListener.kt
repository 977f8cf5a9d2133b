package it.caltanix.app.ui.plant

import android.view.View
import it.caltanix.app.ui.lighting.LampListFragment

/**
 * Set on the lux message while the reading is below the plant's minimum: opens the lamp catalogue.
 */
class LuxMessageClickListener(val fragment: LuxFragment) : View.OnClickListener {
  override fun onClick(view: View?) {
    fragment.loadFragment(LampListFragment())
  }
}
