/*
 * Binds audio items into list rows that show a name and a duration, and gives each row a pop-out
 * menu. At most one row shows its menu at a time. The open row is held in showMenuP. Tapping a
 * row's menu icon flips that value and redraws the whole list, so every row reads it again in
 * convert. Taps on a row's name area and on its delete area both go to the one listener given to
 * the constructor, with the position and the item.
 */
package com.evtedex.movies.ui.adapter;

import android.content.Context;
import android.view.View;

import com.lhzgytd.blysbfq.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterClickListener;
import com.viterbi.common.bean.AudioItem;

import java.util.List;

public class AudioAdapter extends BaseRecylerAdapter<AudioItem> {

    private Context context;
    /**
     * Position of the row whose menu is open, or -1 when no menu is open. Example: with row 2
     * open, tapping row 5's icon sets this to 5, and the full redraw hides row 2's menu.
     */
    private int showMenuP = -1;
    private BaseAdapterClickListener onClick;

    public AudioAdapter(Context context, List<AudioItem> mDatas, int layoutId, BaseAdapterClickListener onClick) {
        super(context, mDatas, layoutId);
        this.context = context;
        this.onClick = onClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int i) {
        holder.setText(R.id.tv_name, mDatas.get(i).getName());
        holder.setText(R.id.tv_time, mDatas.get(i).getDuration());
        // Both branches set the menu's visibility and the icon because row views are recycled;
        // without the else, a reused view would keep an open menu it no longer owns.
        if (showMenuP == i) {
            holder.getView(R.id.con_menu).setVisibility(View.VISIBLE);
            holder.getImageView(R.id.iv_menu).setImageResource(R.mipmap.ic_option2_02);
        } else {
            holder.getView(R.id.con_menu).setVisibility(View.GONE);
            holder.getImageView(R.id.iv_menu).setImageResource(R.mipmap.ic_option2);
        }

        // Toggles the menu of this row; only one row shows its menu at a time
        holder.getView(R.id.iv_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showMenuP == i) {
                    showMenuP = -1;
                } else {
                    showMenuP = i;
                }
                notifyDataSetChanged();
            }
        });

        holder.getView(R.id.con_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener may be null. The clicked view is passed along, so the receiver can
                // tell the name area from the delete area by the view's id.
                if (onClick != null) {
                    onClick.baseOnClick(view, i, mDatas.get(i));
                }
            }
        });
        holder.getView(R.id.con_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClick != null) {
                    onClick.baseOnClick(view, i, mDatas.get(i));
                }
            }
        });
    }

    /**
     * Changes the open row without redrawing; the new state shows only after the list is
     * refreshed.
     */
    public void setShowMenuP(int showMenuP) {
        this.showMenuP = showMenuP;
    }
}
