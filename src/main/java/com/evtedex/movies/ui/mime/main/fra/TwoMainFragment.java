/*
 * Second main tab, with two tiles that open the video list or the audio list. Each tile first asks
 * for read and write storage permission and opens its list screen only when the result is granted.
 * A refusal leaves the user on this tab.
 */
package com.evtedex.movies.ui.mime.main.fra;

import android.Manifest;
import android.view.View;

import com.lhzgytd.blysbfq.R;
import com.evtedex.movies.databinding.FraMainTwoBinding;
import com.evtedex.movies.ui.mime.play.AudioListActivity;
import com.evtedex.movies.ui.mime.play.MediaListActivity;
import com.evtedex.movies.utils.VTBStringUtils;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.basecore.BaseCoreType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.util.PermissionUtil;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BaseView> {

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void bindEvent() {
        // The binding sends every clickable view's taps to onClickCallback, which picks the action
        // by view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        BaseCoreManager.getInstance().showInContainer(getActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_01:
                // The request goes through the activity, while iv_02 goes through this fragment.
                // MediaListActivity is opened only on a granted result.
                PermissionUtil.requestWithActivity(mContext, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtil.PermissionListener() {
                    @Override
                    public void onResult(boolean granted) {
                        if (!granted) {
                            return;
                        }
                        skipAct(MediaListActivity.class);
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.iv_02:
                // Uses the same prompt and the same two permissions as iv_01, listed in the
                // opposite order, and leads to AudioListActivity.
                PermissionUtil.requestWithFragment(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtil.PermissionListener() {
                    @Override
                    public void onResult(boolean granted) {
                        if (!granted) {
                            return;
                        }
                        skipAct(AudioListActivity.class);
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reports MAIN_TWO to the core manager on every resume.
        BaseCoreManager.getInstance().showByType(getActivity(), BaseCoreType.MAIN_TWO);
    }
}
