/*
 * Shows the detail of one explore entry taken from the hosting MainActivity: its category, title,
 * description, an optional image loaded with Glide, and a list of PDF links. Tapping a PDF row
 * opens it with an external viewer, and an error popup appears when none can handle it. The nested
 * Adapter keeps the shared list of link strings, and each ViewHolder binds a click listener that
 * passes its row's string back to the fragment's lambda.
 */
package it.caltanix.app.ui.explore

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytevex.platform.BaseFragment
import it.caltanix.app.R
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.util.GlideApp
import kotlinx.android.synthetic.main.fragment_explore_detail.*

class ExploreDetailFragment : BaseFragment() {

    override fun layoutRes() = R.layout.fragment_explore_detail
    override fun initObserver() {
    }

    private lateinit var pdfAdapter: Adapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        back_icon.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // The selected entry is read from the activity rather than from fragment arguments, so it
        // must be set there before this fragment is shown.
        val explore = (requireActivity() as MainActivity).exploreToDetail
        // The list holds zero or one link: a null or empty pdfSrc gives an empty list, so no rows
        // are shown.
        val sources =
            if (explore.pdfSrc.isNullOrEmpty()) mutableListOf() else mutableListOf(explore.pdfSrc)
        pdfAdapter = Adapter(sources) {
            // If no installed app accepts ACTION_VIEW for application/pdf, startActivity throws,
            // and the popup below is shown instead of crashing.
            try {
                startActivity(
                    Intent(Intent.ACTION_VIEW)
                        .setDataAndType(
                            Uri.parse(it),
                            "application/pdf"
                        )
                )
            } catch (e: Exception) {
                with(requireActivity() as MainActivity) {
                    buildPopup(
                        getString(R.string.common_error),
                        getString(R.string.no_pdf_reader_message)
                    )
                }
            }
        }

        pdf_list.layoutManager =
            LinearLayoutManager(requireContext())
        // This tells RecyclerView that changes to the adapter's contents never resize the list
        // view itself.
        pdf_list.setHasFixedSize(true)
        pdf_list.adapter = pdfAdapter


        explore_category.text = explore.category
        explore_title.text = explore.title
        explore_desc.text = explore.description

        if (explore.imageSrc.isNullOrEmpty()) {
            explore_image_card.visibility = View.GONE

            // Without an image, push the category down to keep the layout spaced
            val params = explore_category.layoutParams as LinearLayout.LayoutParams
            // setMargins takes pixels, so this 300 top gap looks different on screens of different
            // density.
            params.setMargins(0, 300, 0, 0)
            explore_category.layoutParams = params
        } else {
            GlideApp.with(requireContext()).load(explore.imageSrc).into(explore_image)
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class Adapter(
        private val items: MutableList<String>, private val clickListener: (String) -> Unit
    ) : RecyclerView.Adapter<Adapter.ViewHolder>() {
        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * This clears and refills the same list passed to the constructor, so the caller's list
         * changes too, and notifyDataSetChanged redraws every row.
         */
        fun update(list: List<String>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {


            /**
             * The listener is replaced on every bind, so a recycled row always reports its current
             * string rather than the one it showed before.
             */
            fun bindItem(
                item: String,
                click: (String) -> Unit,
            ) {
                itemView.setOnClickListener(
                    ItemClickListener(
                        click,
                        item
                    )
                )
            }

            class ItemClickListener(
                private val click: (String) -> Unit,
                private val item: String,
            ) : View.OnClickListener {
                override fun onClick(view: View?) {
                    click(item)
                }
            }

        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) =
            holder.bindItem(
                items[position],
                clickListener,
            )


        /**
         * The row is inflated with attachToRoot false because RecyclerView attaches the view to
         * the parent itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_pdf_text, parent, false)
            return ViewHolder(view)
        }

    }

}
