/*
 * Lists the cast devices reported through OnDeviceRegistryListener and tracks which one the user
 * picked. Add and remove events can arrive off the main thread; those are re-posted through a
 * main-looper Handler so the adapter's list and its change notifications are applied on the UI
 * thread. A row click calls setSelectedDevice, which stores the device, notifies the
 * ItemSelectedListener and redraws every row so the highlight moves to the new device. Each add
 * that goes through also calls the optional ShowWarnListener's hide.
 */
package com.norletec.projectionscreen.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dlna.cast.dmc.OnDeviceRegistryListener;
import com.norletec.projectionscreen.databinding.VbpsItemDevicesBinding;
import com.viterbi.common.util.LogUtil;

import upnp.core.model.meta.device.CastDevice;

public class DeviceRecycleAdapter extends BaseRecyclerAdapter<CastDevice<?, ?, ?>> implements OnDeviceRegistryListener {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Called without a null check in setSelectedDevice, so it must be non-null.
     */
    private final ItemSelectedListener mOnItemSelectedListener;
    private CastDevice<?, ?, ?> mSelectedDevice;
    private ShowWarnListener showWarnListener;

    public DeviceRecycleAdapter(Context context, ItemSelectedListener listener) {
        super(context);
        this.mOnItemSelectedListener = listener;
    }

    private boolean isSelected(int position) {
        // Matching on the unique identifier string rather than object identity keeps a row
        // highlighted when the same device arrives as a different instance.
        CastDevice<?, ?, ?> device = getItem(position);
        // 通过唯一标识 进行比较
        return device != null && mSelectedDevice != null &&
                device.getIdentity().getUniqueId().getIdentifierString().equals(mSelectedDevice.getIdentity().getUniqueId().getIdentifierString());
    }

    public CastDevice<?, ?, ?> getCastDevice() {
        return mSelectedDevice;
    }

    @Override
    public void onDeviceAdded(CastDevice<?, ?, ?> castDevice) {
        LogUtil.log("onDeviceAdded" + castDevice.getDetails().getName());
        // 判断 集合中是否存在,防止多次调用
        if (!getAllDatas().contains(castDevice)) {
            // From a background thread the add is deferred to the main thread; on the main thread
            // it is applied at once, with no second check needed.
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again here, as the same device may have been posted twice.
                        if (getAllDatas().contains(castDevice)) return;
                        addItem(castDevice);
                        if (showWarnListener != null) showWarnListener.hide();
                    }
                });
            } else {
                addItem(castDevice);
                if (showWarnListener != null) showWarnListener.hide();
            }

        }
        LogUtil.logTagged("----------------------", "onDeviceAdded");
    }

    @Override
    public void onDeviceRemoved(CastDevice<?, ?, ?> castDevice) {
        LogUtil.log("onDeviceRemoved" + castDevice.getDetails().getName());
        // Only devices already in the list are removed; the posted removal does not check the list
        // again.
        if (getAllDatas().contains(castDevice)) {
            // 判断是否是回到主线程, 更新 UI
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        reMoveItem(castDevice);
                    }
                });
            } else {
                reMoveItem(castDevice);

            }
        }
        LogUtil.logTagged("----------------------", "onDeviceRemoved");
    }

    @Override
    public void onDeviceUpdated(CastDevice<?, ?, ?> device) {
        // Updates are only logged, and the list is left unchanged.
        LogUtil.log("onDeviceUpdated" + device.getDetails().getName());
        LogUtil.logTagged("----------------------", "onDeviceUpdated");
    }

    public void setSelectedDevice(CastDevice<?, ?, ?> device) {
        this.mSelectedDevice = device;
        mOnItemSelectedListener.onItemSelected(device, true);
        // A full refresh is needed because both the previously selected row and the newly selected
        // row change their isSelected state.
        notifyDataSetChanged();
    }

    public void setShowWarnListener(ShowWarnListener showWarnListener) {
        this.showWarnListener = showWarnListener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        holder.itemView.setOnClickListener((View v) -> {
            // Clicks on a holder whose position is NO_POSITION, such as one being removed, are
            // ignored.
            if (holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                setSelectedDevice(getItem(position));
            }
        });

        DeviceViewHolder vh = (DeviceViewHolder) holder;
        vh.getViewDataBinding().setDevice(getItem(position));
        vh.getViewDataBinding().setIsSelected(isSelected(position));
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one view type exists, so every row is a DeviceViewHolder, which is what lets the
        // cast in onBindViewHolder succeed.
        return new DeviceViewHolder(VbpsItemDevicesBinding.inflate(mLayoutInflater, parent, false));
    }

    class DeviceViewHolder extends BaseViewHolder<VbpsItemDevicesBinding> {

        public DeviceViewHolder(VbpsItemDevicesBinding itemView) {
            super(itemView);
        }

    }


    public interface ShowWarnListener {
        void hide();
    }

    public interface ItemSelectedListener {
        void onItemSelected(upnp.core.model.meta.device.Device<?, ?, ?> device, boolean selected);
    }

}
