package com.norletec.projectionscreen.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the items; subclasses create and bind the rows.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected LayoutInflater mLayoutInflater;
    /**
     * getAllDatas hands out this live list, so changes made through it skip the notify calls
     * below.
     */
    private final List<T> mDatas = new ArrayList<>();

    public BaseRecyclerAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    public List<T> getAllDatas() {
        return mDatas;
    }

    // Rows bind their click to the position they were bound at, so every change redraws all rows.
    public void addItem(T item) {
        mDatas.add(item);
        notifyDataSetChanged();
    }

    public void reMoveItem(T item) {
        // Removes only the first equal item. If none matches, the list stays the same but is still
        // redrawn.
        mDatas.remove(item);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
