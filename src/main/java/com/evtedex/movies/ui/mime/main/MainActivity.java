/*
 * Switches among three tab fragments inside one container. A single click listener on the tabs
 * maps the clicked view's id to an index, and showTab marks that tab selected and shows its
 * fragment while hiding the others. The fragments array and the tab view array share the indices 0
 * to 2, so the order of both must stay the same.
 */
package com.evtedex.movies.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evtedex.movies.databinding.ActivityMainBinding;
import com.evtedex.movies.ui.mime.main.fra.OneMainFragment;
import com.evtedex.movies.ui.mime.main.fra.ThreeMainFragment;
import com.evtedex.movies.ui.mime.main.fra.TwoMainFragment;
import com.lhzgytd.blysbfq.R;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.base.WrapperBaseActivity;

/**
 * Main screen: home, local play and cast tabs; a tab's fragment is added the first time it is shown.
 */
public class MainActivity extends WrapperBaseActivity<ActivityMainBinding, BaseView> {
    /**
     * Created together with the activity and reused on every switch; each fragment is added to the
     * container at most once.
     */
    private final Fragment[] fragments = {OneMainFragment.newInstance(), TwoMainFragment.newInstance(), ThreeMainFragment.newInstance()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        showTab(0);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Any id other than tab_one or tab_two maps to index 2; for example, tab_three gives 2.
        showTab(id == R.id.tab_one ? 0 : id == R.id.tab_two ? 1 : 2);
    }

    private void showTab(int index) {
        View[] tabs = {binding.tabOne, binding.tabTwo, binding.tabThree};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Exactly one tab view ends up selected, the one at index.
            tabs[i].setSelected(i == index);
            if (i == index) {
                if (fragments[i].isAdded()) {
                    transaction.show(fragments[i]);
                } else {
                    transaction.add(R.id.fl_content, fragments[i]);
                }
            } else if (fragments[i].isAdded()) {
                // Fragments that were never added need no hide.
                transaction.hide(fragments[i]);
            }
        }
        // commitNow applies the changes before it returns, so isAdded is already true on the next
        // call and a fragment is not added a second time.
        transaction.commitNow();
    }
}
