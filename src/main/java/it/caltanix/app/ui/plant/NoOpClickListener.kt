package it.caltanix.app.ui.plant

import android.view.View

/**
 * Replaces the lux message's listener once the reading is back in range: a tap does nothing.
 */
class NoOpClickListener : View.OnClickListener {
  override fun onClick(view: View?) = Unit
}
