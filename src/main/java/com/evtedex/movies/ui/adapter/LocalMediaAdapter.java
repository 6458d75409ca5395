/*
 * Binds local file entries into rows. Unless the adapter's type is 2, each file's path is loaded
 * through Glide as a bitmap thumbnail, and every row shows a shortened date.
 */
package com.evtedex.movies.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.kathline.library.content.ZFileBean;
import com.lhzgytd.blysbfq.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class LocalMediaAdapter extends BaseRecylerAdapter<ZFileBean> {

    private Context context;
    /**
     * Separate from the layout id given to the base class, which is passed through unchanged.
     */
    private int type;   // type 2 items get no thumbnail

    public LocalMediaAdapter(Context context, List<ZFileBean> mDatas, int layoutId, int type) {
        super(context, mDatas, layoutId);
        this.type = type;
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        if (type != 2) {
            Glide.with(context)
                    .asBitmap()
                    .load(mDatas.get(position).getFilePath())
                    .into(holder.getImageView(R.id.iv_media));
        }
        // Keeps the first 11 characters of the date text, so a 19-character string loses its last
        // 8. A date string shorter than 11 characters throws StringIndexOutOfBoundsException.
        holder.setText(R.id.tv_time, mDatas.get(position).getDate().substring(0, 11));
    }
}
