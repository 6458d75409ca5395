package com.evtedex.movies.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.llu4e28L1ii.Iu4e28L.u4e28u4e28u4e281u4e28;
import com.bumptech.glide.request.RequestOptions;
import com.lhzgytd.blysbfq.R;
import com.evtedex.movies.entitys.MovieEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class MovieAdapter02 extends BaseRecylerAdapter<MovieEntity> {

    private Context context;

    public MovieAdapter02(Context context, List<MovieEntity> mDatas, int i) {
        super(context, mDatas, i);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        MovieEntity movieEntity = mDatas.get(position);

        // The argument 10 sets the corner size for the poster.
        u4e28u4e28u4e281u4e28 roundedCorners = new u4e28u4e28u4e281u4e28(10);
        //	通过RequestOptions扩展功能
        RequestOptions options = new RequestOptions()
                .iIlLiL()
                .ILI1Ll(R.drawable.ic_base_error)
                .丨丨丨丨(R.drawable.ic_base_error)
                //	优先级
                .priority(Priority.HIGH);

        // Only the rounded transform and disk cache strategy take effect for the poster load.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.IL1Iii);
        holder.setImageByUrlHasTag(context, R.id.iv_image, movieEntity.getImgUrl(), requestOptions);

        holder.setText(R.id.tv_name, movieEntity.getTitle());
        holder.setText(R.id.tv_score, movieEntity.getScore());
        // Removes each occurrence of the fixed leading marker from the content text; any other
        // trailing markup stays. A null content throws here.
        holder.setText(R.id.tv_desc, movieEntity.getContent().replace("[{'type': '1', 'ct': '", ""));

    }
}
