/*
 * Robolectric tests of the home tab's banner and movie list, the grid screen opened by its more
 * link, and the detail screen, each reached by real clicks that start from the main activity.
 * Titles, scores and counts are pinned to the eight movies the app ships, so they must change
 * whenever that data changes. The detail screen is read through its data binding, which is found
 * from one of its bound views.
 */
package com.evtedex.movies;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtedex.movies.databinding.ActivityMoviesShowBinding;
import com.evtedex.movies.ui.mime.main.MainActivity;
import com.evtedex.movies.ui.mime.main.fra.OneMainFragment;
import com.evtedex.movies.ui.mime.movies.MoviesMoreActivity;
import com.evtedex.movies.ui.mime.movies.MoviesShowActivity;
import com.lhzgytd.blysbfq.R;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home tab, more movies and movie detail, over the movie data shipped in assets. */
@RunWith(RobolectricTestRunner.class)
public class MoviesTest {

    /** Home tab; also the rules under it: queryMovies honours its limit, list rows lose both content markers. */
    @Test
    public void homeTabShowsShippedMoviesAndOpensMore() {
        MainActivity main = AppStart.main();
        View home = AppStart.<OneMainFragment>tab(main, R.id.tab_one).requireView();
        Banner banner = home.findViewById(R.id.banner);
        // getRealCount leaves out any looping copies the banner adds, so it counts data items
        // only.
        assertEquals("banner takes queryMovies(5) of 8", 5, banner.getRealCount());
        assertEquals("肖申克的救赎", text(banner, R.id.tv_01));
        assertEquals("弗兰克·德拉邦特", text(banner, R.id.tv_02));
        RecyclerView list = home.findViewById(R.id.recycler);
        assertEquals(8, list.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns only rows that are laid out, and row 0 must be
        // one of them.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The row must show the first movie's score and its full description text.
        assertEquals("9.7", text(row, R.id.tv_score));
        assertEquals("银行家安迪蒙冤入狱，在肖申克监狱里凭着智慧与耐心守住希望，终于重获自由。", text(row, R.id.tv_desc));

        home.findViewById(R.id.tv_more).performClick();
        MoviesMoreActivity more = AppStart.next(main);
        assertEquals(MoviesMoreActivity.class, more.getClass());
    }

    @Test
    public void moreShowsGridOfMoviesAndOpensOne() {
        MainActivity main = AppStart.main();
        AppStart.<OneMainFragment>tab(main, R.id.tab_one).requireView().findViewById(R.id.tv_more).performClick();
        MoviesMoreActivity more = AppStart.next(main);
        RecyclerView grid = more.findViewById(R.id.recycler);
        // Three spans means the grid lays out the eight movies three per row.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(8, grid.getAdapter().getItemCount());
        // Position 4 is the fifth shipped movie, which is the second cell of the second grid row.
        View cell = grid.findViewHolderForAdapterPosition(4).itemView;
        assertEquals("千与千寻", text(cell, R.id.tv_name));
        assertEquals("动画/奇幻", text(cell, R.id.tv_02));

        cell.performClick();
        // Tapping the cell must open the detail screen for that same movie, which is checked by
        // its title.
        assertEquals("千与千寻", shown(AppStart.next(more)).tvTitle.getText().toString());
    }

    @Test
    public void detailShowsTheTappedMovie() {
        MainActivity main = AppStart.main();
        RecyclerView list = AppStart.<OneMainFragment>tab(main, R.id.tab_one).requireView().findViewById(R.id.recycler);
        // Tapping the first list row opens its detail screen.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ActivityMoviesShowBinding show = shown(AppStart.next(main));
        assertEquals("肖申克的救赎", show.tvTitle.getText().toString());
        assertEquals("银行家安迪蒙冤入狱，在肖申克监狱里凭着智慧与耐心守住希望，终于重获自由。", show.tvContent.getText().toString());
        // The ids do not say what they hold, so these asserts pin the fields: tv04 is the score,
        // tv03 the genres, tv02 the year and tv01 the director.
        assertEquals("9.7", show.tv04.getText().toString());
        assertEquals("剧情/犯罪", show.tv03.getText().toString());
        assertEquals("1994", show.tv02.getText().toString());
        assertEquals("弗兰克·德拉邦特", show.tv01.getText().toString());
    }

    /**
     * DataBindingUtil.findBinding returns the binding of the given view or of a bound ancestor.
     * tv_content is simply one view known to sit in the detail layout.
     */
    private static ActivityMoviesShowBinding shown(MoviesShowActivity show) {
        return DataBindingUtil.findBinding(show.findViewById(R.id.tv_content));
    }

    /**
     * The view is cast without a check, so an id that is missing or not a TextView throws instead
     * of failing an assertion.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
