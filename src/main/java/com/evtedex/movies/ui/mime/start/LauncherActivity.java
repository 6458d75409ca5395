/*
 * Entry screen: initView starts MainActivity and finishes at once, so this screen is not left on
 * the back stack. It has no events or clicks to handle.
 */
package com.evtedex.movies.ui.mime.start;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evtedex.movies.databinding.ActivityLauncherBinding;
import com.evtedex.movies.ui.mime.main.MainActivity;
import com.lhzgytd.blysbfq.R;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.base.WrapperBaseActivity;

/**
 * The app's start: opens the main screen and closes itself.
 */
public class LauncherActivity extends WrapperBaseActivity<ActivityLauncherBinding, BaseView> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
    }

    @Override
    public void initView() {
        startActivity(new Intent(mContext, MainActivity.class));
        // Finishing here means that pressing back from the main screen does not return to this
        // screen.
        finish();
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }
}
