/*
 * mDatas is filled by copying in the constructor and replaced wholesale by addAllAndClear, which
 * refreshes every row. onBindViewHolder hands each row to the subclass's convert, then wires a row
 * click that reports the position and item.
 */
package com.viterbi.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of its own (a copy of what it is given), one item layout, convert() per row.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {
    /**
     * Items are copied in, so later changes to a caller's list don't show until addAllAndClear is
     * called.
     */
    protected List<T> mDatas = new ArrayList<>();
    private final LayoutInflater inflater;
    private final int layoutId;
    private OnItemClickListener<T> onItemClickListener;

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item);
    }

    public BaseRecylerAdapter(Context context, List<T> datas, int layoutId) {
        inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        if (datas != null) {
            mDatas.addAll(datas);
        }
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    public void setOnItemClickLitener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    /**
     * Replaces the items with those of list (which may be the list given earlier) and refreshes.
     */
    public void addAllAndClear(List<T> list) {
        // Clearing and then copying leaves exactly the items of list, in its order, with one
        // refresh for all rows.
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the single layout given to the constructor; viewType is not consulted.
        return new MyRecylerViewHolder(inflater.inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecylerViewHolder holder, int position) {
        convert(holder, position);
        // The lambda keeps the position bound here, e.g. 3, and reads mDatas.get(3) at click time;
        // a full refresh rebinds the rows, so positions stay current. The listener is read on
        // click, so it can be set after binding.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position, mDatas.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
