/*
 * Detail screen for one movie, filled from a MovieEntity passed in through start. start stores the
 * entity under the "data" key and initView reads it back from that same key, so the activity has
 * to be launched through start or with an equivalent extra.
 */
package com.evtedex.movies.ui.mime.movies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lhzgytd.blysbfq.R;
import com.evtedex.movies.databinding.ActivityMoviesShowBinding;
import com.evtedex.movies.entitys.MovieEntity;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.base.WrapperBaseActivity;

/**
 * 影视推荐详情
 */
public class MoviesShowActivity extends WrapperBaseActivity<ActivityMoviesShowBinding, BaseView> {

    /**
     * Set only in initView, from the launching intent.
     */
    private MovieEntity movieEn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_movies_show);
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void bindEvent() {

    }

    /**
     * Puts the entity in as a Serializable extra under "data", the key that initView reads back.
     */
    public static void start(Context context, MovieEntity movieEn) {
        Intent intent = new Intent(context, MoviesShowActivity.class);
        intent.putExtra("data", movieEn);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        initToolBar("");
        movieEn = (MovieEntity) getIntent().getExtras().getSerializable("data");
        // The same image URL is loaded into two views. Both requests cache all data on disk and
        // run at high priority.
        Glide.with(mContext).load(movieEn.getImgUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).into(binding.ivImage);

        //标题
        binding.tvTitle.setText(movieEn.getTitle());

        Glide.with(mContext).load(movieEn.getImgUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).into(binding.iv02);

        //内容
        binding.tvContent.setText(movieEn.getContent().replace("[{'type': '1', 'ct': '", "").replace("'}]", ""));
        //tv标签
        binding.tv04.setText(movieEn.getScore());
        // The remaining labels are copied as-is from the entity's getters, with no formatting.
        binding.tv03.setText(movieEn.getType());
        binding.tv02.setText(movieEn.getYear());
        binding.tv01.setText(movieEn.getDirector());

        // The core manager is given both the container view and the activity itself.
        BaseCoreManager.getInstance().showInContainer(this, binding.container);

        BaseCoreManager.getInstance().showForActivity(this);
    }
}
