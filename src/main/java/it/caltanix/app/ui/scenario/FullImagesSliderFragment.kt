/*
 * Shows several images as swipeable pages in a ViewPager2, with one FullImagesFragment per link.
 * It reads the link list, title list and start position from its host, which must be
 * FullImageActivity or the casts throw. All page fragments are built before the adapter is
 * attached. The adapter hands out these prebuilt instances by index, so the link list sets the
 * page count.
 */
package it.caltanix.app.ui.scenario

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.cytevex.platform.BaseFragment
import it.caltanix.app.R

class FullImagesSliderFragment : BaseFragment() {

    /**
     * Prebuilt page fragments in link order, which the adapter serves by index.
     */
    var fragments: MutableList<FullImagesFragment> = mutableListOf()
    var imageLink = mutableListOf<String>()
    var imageTitle = mutableListOf<String>()

    override fun initObserver() {

    }

    override fun layoutRes(): Int {
        return R.layout.fragment_image_full_screen_slider
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatImageView>(R.id.back_icon).setOnClickListener {
            activity?.onBackPressed()
        }

        imageLink = (requireActivity() as FullImageActivity).imageLink
        imageTitle = (requireActivity() as FullImageActivity).imageTitle
        // imageTitle needs at least as many entries as imageLink. For example, three links and two
        // titles throw at i = 2.
        for (i in imageLink.indices) {
            fragments.add(FullImagesFragment.with(imageLink[i],imageTitle[i], true))
        }
        val backBg = requireView().findViewById<ImageView>(R.id.back_bg)
        // Only the first title decides whether back_bg shows, and an empty title list throws here.
        if(imageTitle[0].isEmpty()) {
            backBg.visibility = View.VISIBLE
        } else {
            backBg.visibility = View.GONE
        }
        // The adapter is built from the activity, so the pages are managed by the activity's
        // fragment manager rather than this fragment's.
        val pagerAdapter = FullImagePagerAdapter(requireActivity())
        val pager = requireView().findViewById<ViewPager2>(R.id.image_pager)
        pager.adapter = pagerAdapter
        // Passing false jumps without the scroll animation. For example, position 2 opens directly
        // on the third image.
        pager.setCurrentItem((requireActivity() as FullImageActivity).position, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Declared inner so it can read the enclosing fragment's list.
     */
    inner class FullImagePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment = fragments[position]
    }
}
