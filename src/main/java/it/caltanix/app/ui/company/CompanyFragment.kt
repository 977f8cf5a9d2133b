/*
 * Shows the company profile screen from a single CompanyResponse, which is taken from MainActivity
 * when already present or otherwise requested through DashboardViewModel. The LiveData observer
 * set up in initObserver stores each non-null result back on MainActivity and renders it. Later
 * view creations therefore skip the request. showCompanyInfo fills the text views and attaches one
 * CompanyClickListener per contact row. An app bar offset listener fades the toolbar name in as
 * the header collapses.
 */
package it.caltanix.app.ui.company

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.appbar.AppBarLayout
import com.cytevex.extensions.observe

import it.caltanix.app.R
import it.caltanix.app.service.response.company.CompanyResponse
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.ui.dashboard.DashboardViewModel
import it.caltanix.app.util.MiddleBaseFragment

import kotlin.math.abs

class CompanyFragment : MiddleBaseFragment() {

    /**
     * Assigned only in initObserver, so that must have run before onViewCreated reaches
     * getCompany, or the lateinit access throws.
     */
    private lateinit var dashboardViewModel: DashboardViewModel

    @RequiresApi(23)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mainActivity = requireActivity() as MainActivity
        // The activity-level cache avoids a new request whenever this fragment's view is
        // recreated.
        if (mainActivity.companyInfo == null)
            dashboardViewModel.getCompany()
        else
            showCompanyInfo(mainActivity.companyInfo!!)

        val appbar = requireView().findViewById<AppBarLayout>(R.id.appbar)
        appbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // The offset is negative while collapsing, so abs gives the collapsed fraction;
                // offset -150 with a range of 300 gives 0.5.
                val percentage = abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange)
                when {
                    // Both ranges include 0.35, and when takes the first match, so exactly 0.35
                    // still hides the name.
                    percentage in 0f..0.35f -> {
                        requireView().findViewById<TextView>(R.id.toolbar_name).alpha = 1f
                        requireView().findViewById<TextView>(R.id.toolbar_name).visibility = View.GONE
                    }
                    percentage in 0.35f..1.0f -> {
                        if (requireView().findViewById<TextView>(R.id.toolbar_name).visibility != View.VISIBLE)
                            requireView().findViewById<TextView>(R.id.toolbar_name).visibility = View.VISIBLE
                        // Opacity grows with the collapse; at 0.5 it is (1 + 0.5) * 0.55 = 0.825,
                        // and at 0.35 it starts near 0.74.
                        requireView().findViewById<TextView>(R.id.toolbar_name).alpha = (1 + abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange)) * 0.55f
                    }
                }
            }
        })
    }

    private fun showCompanyInfo(companyInfo: CompanyResponse) {
        // Replaces literal backslash-n sequences from the response with real line breaks; a null
        // description leaves the view empty.
        requireView().findViewById<TextView>(R.id.company_desc).text =
            companyInfo.companyDescription?.replace("\\n", System.getProperty("line.separator") ?: "")
        requireView().findViewById<TextView>(R.id.company_quote).text = companyInfo.companyQuote
        requireView().findViewById<TextView>(R.id.company_quote_author).text = companyInfo.companyQuoteUser
        requireView().findViewById<TextView>(R.id.caltanix_mail_text).text = companyInfo.email
        requireView().findViewById<TextView>(R.id.caltanix_site_text).text = companyInfo.webSite
        requireView().findViewById<TextView>(R.id.caltanix_address).text =
            String.format("%s %s %s - %s", companyInfo.street, companyInfo.cap, companyInfo.city, companyInfo.province)

        val text = String.format(getString(R.string.caltanix_phone), companyInfo.phone)
        val spannable: Spannable = SpannableString(text)
        val color = ResourcesCompat.getColor(resources, R.color.colorAccent, null)
        // The span starts two characters before the end of the unformatted template, so with a
        // template ending in a two-character placeholder it colours just the inserted number. For
        // example, "Tel: %s" has length 7 and start 5, and "Tel: 123" is then coloured from index
        // 5 to 8.
        spannable.setSpan(
            ForegroundColorSpan(color),
            getString(R.string.caltanix_phone)
                .length - 2, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        requireView().findViewById<TextView>(R.id.caltanix_phone_text).text = spannable

        // The integers passed here must stay aligned with the branches in CompanyClickListener: 0
        // for the site, 1 for the phone and 2 for the mail.
        requireView().findViewById<LinearLayout>(R.id.caltanix_site)
            .setOnClickListener(CompanyClickListener(0, this, companyInfo))
        requireView().findViewById<LinearLayout>(R.id.caltanix_phone)
            .setOnClickListener(CompanyClickListener(1, this, companyInfo))
        requireView().findViewById<LinearLayout>(R.id.caltanix_mail)
            .setOnClickListener(CompanyClickListener(2, this, companyInfo))
    }


    override fun layoutRes(): Int {
        return R.layout.fragment_company
    }

    override fun initObserver() {
        dashboardViewModel = ViewModelProvider(this, viewModelFactory)[DashboardViewModel::class.java]
        observe(dashboardViewModel.companyInfo) {
            // Null values are ignored, leaving whatever was shown before.
            if (it != null) {
                (requireActivity() as MainActivity).companyInfo = it
                showCompanyInfo(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
