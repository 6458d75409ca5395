/*
 * Feeds movie entities into a banner carousel. onCreateHolder inflates one page layout per holder,
 * and onBindView fills that holder with the title, director and rounded poster of the item at each
 * position. The holder finds its three views once, so binding does no view lookups.
 */
package com.evtedex.movies.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lhzgytd.blysbfq.R;
import com.evtedex.movies.entitys.MovieEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MovieBannerAdapter extends BannerAdapter<MovieEntity, MovieBannerAdapter.BannerViewHolder> {

    public MovieBannerAdapter(List<MovieEntity> data) {
        super(data);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's RecyclerView attaches the view itself.
        // Passing parent still lets the layout's own size parameters apply.
        return new BannerViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.banner_image_movie, parent, false));
    }

    @Override
    public void onBindView(BannerViewHolder holder, MovieEntity data, int position, int size) {
        holder.tv_01.setText(data.getTitle());
        holder.tv_02.setText(data.getDirector());

        // Glide.with on the item view ties the request to the lifecycle of that view's host. High
        // priority moves these loads ahead of normal-priority ones, and a radius of 1 rounds the
        // corners only slightly.
        Glide.with(holder.itemView)
                .load(data.getImgUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(1)).priority(Priority.HIGH))
                .into(holder.imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView tv_01, tv_02;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            // The image id comes from a different package's R class than the two text ids, so
            // banner_image_movie must declare that id for imageView to be found.
            imageView = view.findViewById(com.kwad.sdk.R.id.image);
            tv_01 = view.findViewById(R.id.tv_01);
            tv_02 = view.findViewById(R.id.tv_02);
        }
    }
}
