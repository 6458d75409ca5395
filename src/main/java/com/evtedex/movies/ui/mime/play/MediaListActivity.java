/*
 * Shows the device's mp4 and 3gp files in a three-column grid and opens VideoPlayActivity with a
 * file's path when it is tapped. initDatas scans with ZFileAsyncImpl, shows a loading dialog, and
 * fills the adapter from the callback. If the scan finds no files, the screen shows a toast and
 * closes. Pull-to-refresh repeats the scan after a one-second delay.
 */
package com.evtedex.movies.ui.mime.play;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kathline.library.async.ZFileAsync;
import com.kathline.library.async.ZFileAsyncImpl;
import com.kathline.library.content.ZFileBean;
import com.lhzgytd.blysbfq.R;
import com.evtedex.movies.widget.dialog.LoadingDialog;
import com.evtedex.movies.databinding.ActivityMediaListBinding;
import com.evtedex.movies.ui.adapter.LocalMediaAdapter;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.util.ToastUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.List;

public class MediaListActivity extends WrapperBaseActivity<ActivityMediaListBinding, BaseView> {
    public static final String KEY_TYPE = "FILE_TYPE";
    private LocalMediaAdapter adapter;
    //媒体文件类型
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_media_list);
    }

    @Override
    public void bindEvent() {
        binding.swipeFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The no-argument Handler posts to the calling thread's looper, the main thread
                // here; the refresh spinner is cleared at once, and the delayed scan shows its own
                // loading dialog.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Dropped once the screen is left, as the dialog can no longer be shown.
                        if (isFinishing() || isDestroyed()) return;
                        initDatas(new String[]{"mp4", "3gp"});
                    }
                }, 1000);
                binding.swipeFresh.setRefreshing(false);
            }
        });
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<ZFileBean>() {
            @Override
            public void onItemClick(View view, int position, ZFileBean item) {
                VideoPlayActivity.startActivity(mContext, item.getFilePath());
            }
        });
    }

    @Override
    public void initView() {
        initToolBar("本地播放");
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        // Starts with no data; initDatas fills it once the scan returns.
        adapter = new LocalMediaAdapter(mContext, null, R.layout.item_media_local, 1);
        binding.ry.addItemDecoration(new ItemDecorationPading(8));
        binding.ry.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        binding.ry.setAdapter(adapter);
        initDatas(new String[]{"mp4", "3gp"});
        BaseCoreManager.getInstance().showForActivity(this);
    }

    private void initDatas(String[] extensions) {
        // A new dialog is created for each scan, so a refresh does not reuse one that was already
        // dismissed.
        LoadingDialog loadingDialog = new LoadingDialog();
        loadingDialog.show(getFragmentManager(), "  ");
        new ZFileAsyncImpl(mContext, new ZFileAsync.CallBack() {
            @Override
            public void invoke(List<ZFileBean> datas) {
                // A null or empty result finishes the activity right after the toast, so the list
                // is never shown empty.
                if (datas == null || datas.size() <= 0) {
                    ToastUtil.show("没有相关数据");
                    finish();
                    return;
                } else {
                    adapter.addAllAndClear(datas);
                }
                loadingDialog.dismiss();
            }
        }).start(extensions);
    }

    /**
     * Opens the screen without extras; the file types are fixed to mp4 and 3gp inside this class.
     */
    public static void startActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, MediaListActivity.class));
    }

    @Override
    public void onClickCallback(View view) {

    }
}
