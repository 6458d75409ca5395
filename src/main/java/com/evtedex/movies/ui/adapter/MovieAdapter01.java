/*
 * Binds movie entities into list rows: a poster loaded from the image URL with rounded corners,
 * plus the title, the type and the score as text.
 */
package com.evtedex.movies.ui.adapter;

import android.content.Context;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lhzgytd.blysbfq.R;
import com.evtedex.movies.entitys.MovieEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class MovieAdapter01 extends BaseRecylerAdapter<MovieEntity> {

    private Context context;

    public MovieAdapter01(Context context, List<MovieEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        MovieEntity movieEntity = mDatas.get(position);

        // Radius of 10 pixels. The options are rebuilt on every bind. DiskCacheStrategy.ALL keeps
        // both the downloaded image and the rounded result on disk, so a row that scrolls back
        // into view can reuse them.
        RoundedCorners roundedCorners = new RoundedCorners(10);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_image, movieEntity.getImgUrl(), requestOptions);

        holder.setText(R.id.tv_name, movieEntity.getTitle());
        holder.setText(R.id.tv_02, movieEntity.getType());
        holder.setText(R.id.tv_score, movieEntity.getScore());

    }
}
