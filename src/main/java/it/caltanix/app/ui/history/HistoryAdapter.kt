/*
 * Displays past estimations as a stack of expandable cards, each titled with the estimation's
 * last-modified date and holding a nested vertical list of its catalog items. getItemViewType
 * gives the last card its own layout, onCreateView inflates whichever layout that type names, and
 * bindView hands the data to EstimationViewHolder.onBind. Each bind builds a fresh ItemAdapter for
 * the card's items, and onItemExpand shows or hides the card's content container.
 */
package it.caltanix.app.ui.history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.loopeer.cardstack.CardStackView
import com.loopeer.cardstack.StackAdapter
import it.caltanix.app.R
import it.caltanix.app.service.response.estimation.EstimationItem
import it.caltanix.app.service.response.estimation.EstimationModel
import it.caltanix.app.util.GlideApp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HistoryAdapter(context: Context?) : StackAdapter<EstimationModel>(context) {

    /**
     * The view type is the layout resource id itself, so onCreateView can compare against it
     * directly; with 4 cards only position 3 gets the long layout, and with a single card position
     * 0 does.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1) {
            R.layout.list_card_item_new_long
        } else R.layout.list_card_item_new
    }

    override fun onCreateView(parent: ViewGroup?, viewType: Int): CardStackView.ViewHolder {
        if (viewType == R.layout.list_card_item_new_long) {
            val view = layoutInflater.inflate(R.layout.list_card_item_new_long, parent, false)
            return EstimationViewHolder(view)
        }
        val view = layoutInflater.inflate(R.layout.list_card_item_new, parent, false)
        return EstimationViewHolder(view)
    }

    /**
     * Only EstimationViewHolder instances are bound, which covers every holder onCreateView
     * returns.
     */
    override fun bindView(data: EstimationModel, position: Int, holder: CardStackView.ViewHolder?) {
        if (holder is EstimationViewHolder) {
            holder.onBind(data, position)
        }
    }

    class EstimationViewHolder(view: View) : CardStackView.ViewHolder(view) {

        fun onBind(item: EstimationModel, position: Int) {
            // lastModifiedDate is read as epoch milliseconds and must be non-null, otherwise the
            // !! throws during binding.
            val date = Date(item.lastModifiedDate!!)
            val locale = Locale.getDefault()
            // The month is spelled out in the device's default locale, and a new formatter is
            // created on every bind.
            val sdf = SimpleDateFormat("dd MMMM yyyy", locale)
            itemView.findViewById<AppCompatTextView>(R.id.text_list_card_title).text =
                    sdf.format(date)
            val itemList = itemView.findViewById<RecyclerView>(R.id.item_history_list)
            itemList.layoutManager = LinearLayoutManager(itemView.context)
            itemList.setHasFixedSize(true)
            // A new adapter over a copy of estimationCatalogs is attached each time, so a recycled
            // card never keeps the previous estimation's rows, and ItemAdapter.update appends to
            // that copy rather than to the model's list.
            itemList.adapter = ItemAdapter(item.estimationCatalogs.toMutableList())
            // Alternate card background between white and light gray
            val resId = if (position % 2 == 0) android.R.color.white else R.color.lightGray
            // Frame and content container get the same tint so the expanded area matches its card:
            // position 0 white, 1 light gray, 2 white.
            itemView.findViewById<LinearLayout>(R.id.frame_list_card_item)
                    .backgroundTintList = ResourcesCompat.getColorStateList(itemView.context.resources, resId, null)
            itemView.findViewById<LinearLayout>(R.id.container_list_content)
                    .backgroundTintList = ResourcesCompat.getColorStateList(itemView.context.resources, resId, null)
        }

        /**
         * True makes the item list visible; false uses GONE so the collapsed card takes no space
         * for it.
         */
        override fun onItemExpand(b: Boolean) {
            itemView.findViewById<LinearLayout>(R.id.container_list_content)
                    .visibility = if (b) View.VISIBLE else View.GONE
        }
    }

    /**
     * The given list is held directly, so update mutates that same list.
     */
    class ItemAdapter(val items: MutableList<EstimationItem>) : RecyclerView.Adapter<ItemAdapter.ViewHolder>() {

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            /**
             * hideSeparator removes the divider so the final row has none beneath it.
             */
            fun bindItem(item: EstimationItem, hideSeparator: Boolean) {
                // item.item must be non-null here and again for the image, or the !! throws.
                itemView.findViewById<AppCompatTextView>(R.id.item_name).text = item.item!!.name
                // Quantity gets a "pz" suffix, for example 3 becomes "3pz".
                itemView.findViewById<AppCompatTextView>(R.id.item_quantity).text = "${item.quantity}pz"
                GlideApp.with(itemView.context).load(item.item!!.imageSrc).into(itemView.findViewById<AppCompatImageView>(R.id.item_image))
                itemView.findViewById<View>(R.id.separator).visibility = if(hideSeparator) View.GONE else View.VISIBLE
            }

        }

        override fun getItemCount(): Int = items.size

        /**
         * Adds to the existing rows instead of replacing them, so passing the same list twice
         * duplicates it.
         */
        fun update(list: List<EstimationItem>) {
            this.items.addAll(list)
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // With 3 items only position 2 equals lastIndex and hides its separator.
            holder.bindItem(items[position], position == items.lastIndex)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false)
            return ViewHolder(view)
        }
    }

}
