/*
 * Shows the current profile's favourites as a paged list that loads further pages as the user
 * scrolls and reloads after a row is deleted. initObserver gets the view model and connects its
 * LiveData to the views. onViewCreated builds the adapter, asks for page 0 and adds the scroll
 * listener. Each favouriteList result is merged into the adapter by page number, and
 * keepScrolling, set from that result, decides whether scrolling may request more. Rows delete
 * themselves through the same view model, and the delete result triggers a fresh page-0 load.
 */
package it.caltanix.app.ui.favourite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cytevex.extensions.failure
import com.cytevex.extensions.observe

import it.caltanix.app.R
import it.caltanix.app.service.response.favourite.FavouriteModel
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.util.GlideApp
import it.caltanix.app.util.MiddleBaseFragment

class FavouriteFragment : MiddleBaseFragment() {
    override fun layoutRes(): Int = R.layout.fragment_favourite

    /**
     * Holds the rows shown on screen; its size also gives the next page number.
     */
    private lateinit var favouriteAdapter: Adapter

    /**
     * Assigned only at the end of initObserver, and onViewCreated reads it, so initObserver must
     * have run first or the lateinit access throws.
     */
    private lateinit var favouriteViewModel: FavouriteViewModel

    /**
     * Starts false, so scrolling requests nothing until a page has arrived with more still to
     * come.
     */
    var keepScrolling = false

    override fun initObserver() {

        with(ViewModelProvider(this, viewModelFactory).get(FavouriteViewModel::class.java)) {
            observe(favouriteList) {
                it?.let { favouriteList ->
                    if (favouriteList.content.isEmpty()) {
                        requireView().findViewById<AppCompatTextView>(R.id.no_favourite_message).visibility = View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.favorute_list).visibility = View.GONE
                    } else {
                        requireView().findViewById<AppCompatTextView>(R.id.no_favourite_message).visibility = View.GONE
                        // The merge below keeps the rows of earlier pages and drops any from this
                        // page onward, so a repeated page replaces rows rather than duplicating
                        // them. For example, with page number 2 and 25 rows held, it keeps 20 and
                        // appends the new ones. If totalElements is then 35 and 30 rows are held,
                        // 35 / 30 is about 1.17, so keepScrolling becomes true.
                        requireView().findViewById<RecyclerView>(R.id.favorute_list).visibility = View.VISIBLE
                        // A page follows the rows of the pages before it. toFloat stops the
                        // ratio truncating: 15 total over 10 items gives 1.5, so more pages
                        // remain, where integer division would give 1 and stop; 10 over 10 gives
                        // 1.0.
                        favouriteAdapter.update(favouriteAdapter.items.take(favouriteList.number * 10) + favouriteList.content)
                        // More pages remain while the total exceeds what is already loaded
                        keepScrolling = (favouriteList.totalElements.toFloat() / favouriteAdapter.itemCount) > 1
                    }
                }
            }

            observe(delFavResult) {
                it?.let {
                    // After a delete result, reloads page 0. Number 0 makes take(0) drop every
                    // held row, so the list restarts from the first page.
                    favouriteViewModel.getFavourite((requireActivity() as MainActivity).currentProfile.id.toString())
                }
            }

            // A null or false value hides the progress indicator.
            observe(isBusy) { if (it == true) showProgress() else hideProgress() }

            failure(failure, ::handleFailure)

            // Stored for onViewCreated, the scroll listener and the rows' delete buttons.
            favouriteViewModel = this

        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatTextView>(R.id.topbar_name).text = getString(R.string.common_favourite)

        // This list becomes the adapter's items, which update clears and refills in place.
        val itemData = mutableListOf<FavouriteModel>()

        favouriteAdapter = Adapter(itemData, favouriteViewModel)
        requireView().findViewById<RecyclerView>(R.id.favorute_list).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.favorute_list).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.favorute_list).adapter = favouriteAdapter


        // First load; page defaults to 0.
        favouriteViewModel.getFavourite((requireActivity() as MainActivity).currentProfile.id.toString())

        requireView().findViewById<RecyclerView>(R.id.favorute_list).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val pos = layoutManager?.findLastCompletelyVisibleItemPosition()
                // pos is null when no LinearLayoutManager is attached, and null never equals the
                // last index, so nothing loads. numItems >= 10 stops requests when the first page
                // held fewer than ten rows.
                val numItems = favouriteAdapter.itemCount
                // Load the next page once the last item is fully visible
                if (pos == numItems - 1 && numItems >= 10 && keepScrolling) {
                    // Requests the page after those held: with 20 rows, page is 2.
                    favouriteViewModel.getFavourite((requireActivity() as MainActivity).currentProfile.id.toString(), favouriteAdapter.page)
                }
            }
        })
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    class Adapter(val items: MutableList<FavouriteModel>, val favouriteViewModel: FavouriteViewModel) : RecyclerView.Adapter<Adapter.ViewHolder>() {

        /**
         * Integer division: any count from 10 to 19 rows gives page 1.
         */
        val page: Int
            get() = items.size / 10

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindItem(items[position])
        }

        /**
         * Replaces the whole list and redraws every row.
         */
        fun update(list: List<FavouriteModel>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_favourite, parent, false)
            return ViewHolder(view, favouriteViewModel)
        }

        override fun getItemCount(): Int = items.size

        class ViewHolder(view: View, val favouriteViewModel: FavouriteViewModel) : RecyclerView.ViewHolder(view) {
            fun bindItem(item: FavouriteModel) {
                itemView.findViewById<AppCompatTextView>(R.id.item_name).text = item.item?.name
                itemView.findViewById<AppCompatTextView>(R.id.item_desc).text = item.item?.family

                GlideApp
                        .with(itemView.context)
                        .load(item.item?.imageSrc)
                        .into(itemView.findViewById<AppCompatImageView>(R.id.item_image))

                itemView.findViewById<AppCompatImageView>(R.id.item_delete).setOnClickListener {
                    // The delete result is observed in the fragment, which then reloads from page
                    // 0.
                    favouriteViewModel.deleteFavourite(item.id!!)
                }
            }
        }
    }
}
