/*
 * Lets the user find DLNA devices on the network, pick one, and then open a local media screen to
 * cast to it. initView starts a search and registers the device list adapter as the cast manager's
 * device listener. The adapter's hide callback removes the warning text. Tapping a row stores the
 * device in the shared DeviceLiveDataModel. selectMediaFile checks that value before it asks for
 * storage permission. The cast service is bound in onStart and unbound in onDestroy, where the
 * listeners are also cleared.
 */
package com.evtedex.movies.ui.mime.main.fra;

import upnp.core.model.meta.device.Device;

import android.Manifest;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.dlna.cast.dmc.DLNACastManager;
import com.dlna.cast.dmc.control.ICastInterface;
import com.lhzgytd.blysbfq.R;
import com.evtedex.movies.databinding.FraMainThreeBinding;
import com.norletec.projectionscreen.ui.adapter.DeviceRecycleAdapter;
import com.norletec.projectionscreen.ui.mime.screen.LocalScreenActivity;
import com.norletec.projectionscreen.utils.DeviceLiveDataModel;
import com.norletec.projectionscreen.utils.VTBVbpstStringUtils;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.basecore.BaseCoreType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.util.PermissionUtil;
import com.viterbi.common.util.ToastUtil;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BaseView>
        implements NetworkUtils.OnNetworkStatusChangedListener, DeviceRecycleAdapter.ItemSelectedListener {
    /**
     * Holds the discovered devices and also acts as the cast manager's device listener, so it must
     * be created in initView before it is registered there and unregistered in onDestroy.
     */
    private DeviceRecycleAdapter deviceRecycleAdapter;

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.btSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The warning stays visible until the adapter calls hide(), and the delayed check
                // below uses that visibility as its "nothing found" signal.
                binding.tvWarn.setVisibility(View.VISIBLE);
                // Runs the same search call that initView makes on startup.
                DLNACastManager.getInstance().search(null, 60);
                // After 3000 ms, if hide() has not run, the warning is still visible and a "no
                // device found yet" toast appears.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (binding.tvWarn.getVisibility() == View.VISIBLE){
                            ToastUtil.show(mContext, "暂未搜索到设备");
                        }
                    }
                }, 3000);
            }
        });
    }

    @Override
    public void initView() {
        binding.rvDevices.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.rvDevices.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The dp values are converted on each call. Each row gets 28 dp on both sides and
                // 8 dp above and below, so neighbouring rows end up 16 dp apart.
                int spaceHeight = ConvertUtils.dp2px(8);
                int spaceWidth = ConvertUtils.dp2px(28);
                outRect.left = spaceWidth;
                outRect.right = spaceWidth;
                outRect.top = spaceHeight;
                outRect.bottom = spaceHeight;
            }
        });
        // The fragment is passed as the ItemSelectedListener, so row taps come back through
        // onItemSelected.
        deviceRecycleAdapter = new DeviceRecycleAdapter(mContext, this);
        binding.rvDevices.setAdapter(deviceRecycleAdapter);
        deviceRecycleAdapter.setShowWarnListener(new DeviceRecycleAdapter.ShowWarnListener() {
            @Override
            public void hide(){
                if (binding.tvWarn.getVisibility() == View.VISIBLE) {
                    binding.tvWarn.setVisibility(View.GONE);
                }
            }
        });
        // The observer does nothing. The selected device is read directly from the LiveData in
        // selectMediaFile.
        DeviceLiveDataModel.getDeviceLiveData().observe(this, new Observer<Device>() {
            @Override
            public void onChanged(Device device) {
            }
        });
        // This first search fills the list without the user pressing the search button.
        DLNACastManager.getInstance().search(null, 60);
        DLNACastManager.getInstance().registerDeviceListener(deviceRecycleAdapter);
        // Only failures produce output, logged under the "error------" tag. Success messages are
        // ignored.
        DLNACastManager.getInstance().registerActionCallbacks(new ICastInterface.CastEventListener(){
            @Override
            public void onSuccess(String msg) {
            }

            @Override
            public void onFailed(String msg) {
                Log.e("error------", msg);
            }
        });

        BaseCoreManager.getInstance().showInContainer(getActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View v) {
        // Maps each tile to the type passed to LocalScreenActivity: iv_01 gives 1, iv_02 gives 0
        // and iv_03 gives 2. Any other id does nothing.
        switch (v.getId()) {
            case R.id.iv_01:
                selectMediaFile(1);
                break;
            case R.id.iv_02:
                selectMediaFile(0);
                break;
            case R.id.iv_03:
                selectMediaFile(2);
                break;
            default:
                break;
        }
    }

    /**
     * 未选择设备时提示，否则申请存储权限后打开本地媒体页
     *
     * @param type
     */
    private void selectMediaFile(final int type) {
        // With no selected device there is nothing to cast to, so the user gets a toast and
        // neither the permission prompt nor the next screen appears.
        if (DeviceLiveDataModel.getDeviceLiveData().getValue() == null) {
            ToastUtil.show(getString(R.string.vbps_toast_03));
            return;
        }
        // The prompt text is built from two string resources. The final type is captured by the
        // callback, so the media screen opens with that type only when the request reports
        // granted.
        PermissionUtil.requestWithFragment(this, true, true, "", String.format(getString(R.string.vbps_hint_26), getString(R.string.vbps_hint_29)), true, VTBVbpstStringUtils.getPersmissionsPrompt(mContext),
                new PermissionUtil.PermissionListener() {
                    @Override
                    public void onResult(boolean granted) {
                        if (!granted) {
                            return;
                        }
                        LocalScreenActivity.goLocalScreenActivity(mContext, type);
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the adapter and clears the action callbacks before the service is unbound.
        DLNACastManager.getInstance().unregisterListener(deviceRecycleAdapter);
        DLNACastManager.getInstance().registerActionCallbacks(null);
        DLNACastManager.getInstance().unbindCastService(mContext);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Binds the cast service each time the fragment starts. The matching unbind is in
        // onDestroy.
        DLNACastManager.getInstance().bindCastService(mContext);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onItemSelected(Device<?, ?, ?> device, boolean select) {
        // The select flag is ignored. The passed device always replaces any earlier choice as the
        // current target.
        DeviceLiveDataModel.getDeviceLiveData().setValue(device);
    }

    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
    }

    @Override
    public void onDisconnected() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reports MAIN_THREE to the core manager on every resume.
        BaseCoreManager.getInstance().showByType(getActivity(), BaseCoreType.MAIN_THREE);
    }
}
