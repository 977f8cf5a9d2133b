// Stand-in for com.loopeer.cardstack.StackAdapter (loopeer CardStackView, not on Maven Central):
// only the members the app calls. Holds the data of the cards and binds each one through bindView.
package com.loopeer.cardstack;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

public abstract class StackAdapter<T> extends CardStackView.Adapter<CardStackView.ViewHolder> {

    private final LayoutInflater layoutInflater;
    private final List<T> data = new ArrayList<>();

    public StackAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
    }

    /** Replaces the cards with the given data. */
    public void updateData(List<T> data) {
        this.data.clear();
        if (data != null) this.data.addAll(data);
        notifyDataSetChanged();
    }

    public LayoutInflater getLayoutInflater() {
        return layoutInflater;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(CardStackView.ViewHolder holder, int position) {
        bindView(data.get(position), position, holder);
    }

    public abstract void bindView(T data, int position, CardStackView.ViewHolder holder);
}
