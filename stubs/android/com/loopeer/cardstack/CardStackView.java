// Stand-in for com.loopeer.cardstack.CardStackView (loopeer CardStackView, not on Maven Central):
// only the members the app calls. Lays its adapter's cards out as a stack, each one showing the top
// strip of the card beneath it, and expands the tapped card in full at the top.
package com.loopeer.cardstack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class CardStackView extends ViewGroup {

    public interface ItemExpendListener {
        void onItemExpend(boolean expend);
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View view) {
            itemView = view;
        }

        public void onItemExpand(boolean b) {
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private CardStackView view;

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract VH onCreateView(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void notifyDataSetChanged() {
            if (view != null) view.refresh();
        }
    }

    private final List<ViewHolder> holders = new ArrayList<>();
    private final int overlap;
    private Adapter<ViewHolder> adapter;
    private ItemExpendListener listener;
    private int selected = -1;

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        overlap = (int) (56 * context.getResources().getDisplayMetrics().density);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter<? extends ViewHolder> adapter) {
        this.adapter = (Adapter<ViewHolder>) adapter;
        this.adapter.view = this;
        refresh();
    }

    public void setItemExpendListener(ItemExpendListener listener) {
        this.listener = listener;
    }

    private void refresh() {
        removeAllViews();
        holders.clear();
        selected = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateView(this, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            holder.onItemExpand(false);
            final int position = i;
            holder.itemView.setOnClickListener(v -> toggle(position));
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    /**
     * In this stub a tap expands or collapses a card at once, with just a new layout pass; the
     * loopeer library animates the cards into place.
     */
    private void toggle(int position) {
        if (selected >= 0) holders.get(selected).onItemExpand(false);
        selected = selected == position ? -1 : position;
        if (selected >= 0) holders.get(selected).onItemExpand(true);
        if (listener != null) listener.onItemExpend(selected >= 0);
        requestLayout();
    }

    /** The expanded card first, then the others in order; each card shows `overlap` px of itself. */
    private List<View> order() {
        List<View> cards = new ArrayList<>();
        if (selected >= 0) cards.add(holders.get(selected).itemView);
        for (int i = 0; i < holders.size(); i++) if (i != selected) cards.add(holders.get(i).itemView);
        return cards;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int childWidth = MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int top = 0, bottom = 0;
        List<View> cards = order();
        for (View card : cards) {
            card.measure(childWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            bottom = Math.max(bottom, top + card.getMeasuredHeight());
            top += card == cards.get(0) && selected >= 0 ? card.getMeasuredHeight() : overlap;
        }
        setMeasuredDimension(width, resolveSize(bottom + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        List<View> cards = order();
        for (View card : cards) {
            card.layout(getPaddingLeft(), top, getPaddingLeft() + card.getMeasuredWidth(), top + card.getMeasuredHeight());
            top += card == cards.get(0) && selected >= 0 ? card.getMeasuredHeight() : overlap;
        }
    }
}
