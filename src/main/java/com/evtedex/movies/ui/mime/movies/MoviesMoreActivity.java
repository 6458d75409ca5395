/*
 * Shows a three-column grid of movies loaded from the local database and opens the detail screen
 * for the tapped one. bindEvent attaches the click listener to the adapter that initView creates,
 * so it depends on initView having run first.
 */
package com.evtedex.movies.ui.mime.movies;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.lhzgytd.blysbfq.R;
import com.evtedex.movies.dao.DatabaseManager;
import com.evtedex.movies.databinding.ActivityMoviesMoreBinding;
import com.evtedex.movies.entitys.MovieEntity;
import com.evtedex.movies.ui.adapter.MovieAdapter01;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多 影视
 */
public class MoviesMoreActivity extends WrapperBaseActivity<ActivityMoviesMoreBinding, BaseView> {
    /**
     * The list backing the adapter. It is filled once in initView and not refreshed afterwards.
     */
    private List<MovieEntity> adaList;
    private MovieAdapter01 adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_movies_more);
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void bindEvent() {

        // The tapped entity goes to MoviesShowActivity.start, which passes it on as an intent
        // extra.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<MovieEntity>() {
            @Override
            public void onItemClick(View view, int position, MovieEntity item) {
                MoviesShowActivity.start(mContext,item);
            }
        });

    }

    @Override
    public void initView() {
        // Sets the toolbar title, clears its background, and switches to a white title and back
        // icon.
        initToolBar("影视推荐");
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext,R.color.colorWhiteFFF));

        adaList = new ArrayList<>();
        // Copies the DAO result for queryMovies(30) into adaList before the adapter is built on
        // that list.
        adaList.addAll( DatabaseManager.getInstance(mContext).getMovieDao().queryMovies(30));
        adapter = new MovieAdapter01(mContext, adaList, R.layout.item_movie_03);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Uses 8 dp spacing for the same span count of 3 as the GridLayoutManager above. If one
        // count changes, the other has to change with it.
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(8), false));
        binding.recycler.setAdapter(adapter);

        BaseCoreManager.getInstance().showForActivity(this);
    }
}
