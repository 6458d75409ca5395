/*
 * Base activity that wraps a subclass's data-bound layout in a shared frame with a toolbar, then
 * hands control back through abstract hooks. A subclass calls setDataBindingLayout from its own
 * onCreate; that fills binding and the title-bar views. Only after that may initToolBar,
 * setToolBarBg or the getters be used, since they read fields it sets. The back icon finishes the
 * activity and the right icon is routed to onClickCallback.
 */
package com.viterbi.common.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

/**
 * Activity whose bound layout sits under a title bar (back, title, right icon), which is the
 * support action bar; the bar stays hidden until initToolBar is called.
 */
public abstract class WrapperBaseActivity<B extends ViewDataBinding, P extends BaseView> extends AppCompatActivity {
    protected B binding;
    protected Context mContext;
    private View titleBar;
    private ImageView ivLeft;
    private TextView tvTitle;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned first, so it is already set for anything that runs during super.onCreate.
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    /**
     * Binds the layout under the title bar, then calls initView and then bindEvent.
     */
    public void setDataBindingLayout(int layoutId) {
        setContentView(R.layout.base_activity_wrapper);
        titleBar = findViewById(R.id.base_title_bar);
        // Must come before getSupportActionBar, which returns null until a toolbar is installed;
        // the default title is then hidden so only base_tv_title shows text.
        setSupportActionBar((Toolbar) titleBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ivLeft = findViewById(R.id.iv_title_left);
        tvTitle = findViewById(R.id.base_tv_title);
        ivLeft.setOnClickListener(v -> finish());
        findViewById(R.id.iv_title_right).setOnClickListener(this::onClickCallback);
        FrameLayout content = findViewById(R.id.base_content);
        // Attached to the content frame, so the inflated layout sits below the title bar; binding
        // is set before initView and bindEvent run so both can use it.
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, content, true);
        initView();
        bindEvent();
    }

    public void initToolBar(String title) {
        titleBar.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
    }

    /**
     * null gives the library's default title bar colour.
     */
    public void setToolBarBg(Drawable bg) {
        titleBar.setBackground(bg == null ? ContextCompat.getDrawable(this, R.color.base_title_bg) : bg);
    }

    public ImageView getImageViewLeft() {
        return ivLeft;
    }

    public TextView getTopicTitle() {
        return tvTitle;
    }

    public void showLoadingDialog() {
        // Each call makes a new dialog and overwrites the field, so hideLoadingDialog dismisses
        // only the latest one.
        loadingDialog = ProgressDialog.show(this, null, getString(R.string.base_loading));
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);
}
