/*
 * Turns a tap on one of the company contact rows into an outgoing Android intent built from the
 * shared CompanyResponse, choosing the intent from the integer type fixed at construction. The
 * website, phone and email cases each wrap the launch in a try block so that any failure, such as
 * no activity handling the intent, shows an error popup through the owning fragment instead of
 * crashing.
 */
package it.caltanix.app.ui.company

import android.content.Intent
import android.net.Uri
import android.view.View

import it.caltanix.app.R
import it.caltanix.app.service.response.company.CompanyResponse
import it.caltanix.app.util.popup.PopUpWithAnimation

/**
 * The type selects the action: 0 opens the web site, 1 the dialer and 2 an email chooser;
 * CompanyFragment passes exactly these values.
 */
internal class CompanyClickListener(
    private val type: Int,
    private val fragment: CompanyFragment,
    private val companyInfo: CompanyResponse
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                try {
                    val webpage = Uri.parse("https://" + companyInfo.webSite)
                    val intent = Intent(Intent.ACTION_VIEW, webpage)
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    fragment.loadTransparentFragment(PopUpWithAnimation
                        .with("ERROR", fragment.getString(R.string.no_app_available)))
                }
            }
            1 -> {
                try {
                    val intent = Intent(Intent.ACTION_DIAL)
                    // ACTION_DIAL only pre-fills the number in the dialer and places no call, so
                    // no call permission is involved.
                    intent.data = Uri.parse("tel:" + companyInfo.phone)
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    fragment.loadTransparentFragment(PopUpWithAnimation
                        .with("ERROR", fragment.getString(R.string.no_app_available)))
                }
            }
            2 -> {
                try {
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.type = "message/rfc822"
                    // Setting data after type is deliberate for the mailto case; on Android,
                    // assigning data clears the previously set type.
                    intent.data = Uri.parse("mailto:" + companyInfo.email)
                    fragment.startActivity(Intent.createChooser(intent, "Choose an email client"))
                } catch (e: Exception) {
                    fragment.loadTransparentFragment(PopUpWithAnimation
                        .with("ERROR", fragment.getString(R.string.no_app_available)))
                }
            }
            else -> {
                // Any type outside 0 to 2 ends up here and throws from the click handler.
                throw NullPointerException()
            }
        }
    }

}
