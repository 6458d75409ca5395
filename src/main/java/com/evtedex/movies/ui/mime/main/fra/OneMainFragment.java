/*
 * Fills the home tab from the movie table. The banner shows the first five movies and the list
 * below shows the first ten, so the banner's movies also appear at the top of the list. Clicking a
 * movie in either opens the detail screen for it, and the more text opens MoviesMoreActivity.
 */
package com.evtedex.movies.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lhzgytd.blysbfq.R;
import com.evtedex.movies.dao.MovieDao;
import com.evtedex.movies.dao.DatabaseManager;
import com.evtedex.movies.databinding.FraMainOneBinding;
import com.evtedex.movies.entitys.MovieEntity;
import com.evtedex.movies.ui.adapter.MovieAdapter02;
import com.evtedex.movies.ui.adapter.MovieBannerAdapter;
import com.evtedex.movies.ui.mime.movies.MoviesMoreActivity;
import com.evtedex.movies.ui.mime.movies.MoviesShowActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseView;

/**
 * Home tab: a banner and a list of movies from the database; a movie opens its detail, "更多" the grid.
 */
public class OneMainFragment extends BaseFragment<FraMainOneBinding, BaseView> {

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void initView() {
        // If the database does not exist yet, the first query here creates the table and imports
        // the JSON.
        MovieDao dao = DatabaseManager.getInstance(mContext).getMovieDao();
        binding.banner.addBannerLifecycleObserver(this).setAdapter(new MovieBannerAdapter(dao.queryMovies(5)))
                .setOnBannerListener((data, position) -> MoviesShowActivity.start(mContext, (MovieEntity) data));
        MovieAdapter02 adapter = new MovieAdapter02(mContext, dao.queryMovies(10), R.layout.item_movie_02);
        adapter.setOnItemClickLitener((view, position, item) -> MoviesShowActivity.start(mContext, item));
        // Without a layout manager the RecyclerView lays out no rows; LinearLayoutManager stacks
        // them vertically by default.
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        binding.tvMore.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Only tvMore is wired to this callback, so every click opens MoviesMoreActivity.
        skipAct(MoviesMoreActivity.class);
    }
}
