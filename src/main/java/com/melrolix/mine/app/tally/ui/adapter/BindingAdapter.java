/*
 * Shows any mix of items in a RecyclerView. The LayoutOf callback picks a layout per item, and
 * that layout id doubles as the view type, so onCreateViewHolder can inflate it directly. The
 * Binder then fills the inflated binding. Items live in one list owned by the adapter: setItems
 * replaces it and addItems appends to it.
 */
package com.melrolix.mine.app.tally.ui.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** A list adapter whose rows are binding layouts: the layout is chosen per item, the binder fills it. */
public class BindingAdapter extends RecyclerView.Adapter<BindingAdapter.Holder> {

    /**
     * The returned id is both the view type and the layout to inflate, so it must be a valid
     * layout resource.
     */
    public interface LayoutOf {
        int layoutOf(Object item);
    }

    public interface Binder {
        void bind(ViewDataBinding binding, Object item, int position);
    }

    /**
     * The adapter's own list: setItems and addItems copy into it, so later changes to the caller's
     * list are not seen.
     */
    private final List<Object> items = new ArrayList<>();
    private final LayoutOf layoutOf;
    private final Binder binder;

    public BindingAdapter(LayoutOf layoutOf, Binder binder) {
        this.layoutOf = layoutOf;
        this.binder = binder;
    }

    /**
     * Returns the live list; changing it directly is not reported to the RecyclerView.
     */
    public List<Object> getItems() {
        return items;
    }

    /**
     * Clearing before adding makes this a full replacement; passing the adapter's own items list
     * would clear it to empty first.
     */
    public void setItems(List<?> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void addItems(List<?> newItems) {
        // The old size is where the new items begin. With 3 items, adding 2 reports an insertion
        // at positions 3 and 4.
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return layoutOf.layoutOf(items.get(position));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The position is passed along so the binder can treat rows by place, for example the
        // first one.
        binder.bind(holder.binding, items.get(position), position);
        // Applies the bindings now instead of on the next frame, so the row is measured with its
        // final content.
        holder.binding.executePendingBindings();
    }

    /**
     * Keeps the binding, so each row is bound without looking its views up again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
