/*
 * Binding type for one row of the cast device list, with setters for the device shown and for
 * whether it is selected.
 */
package com.norletec.projectionscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norletec.projectionscreen.R;

import upnp.core.model.meta.device.CastDevice;

public abstract class VbpsItemDevicesBinding extends ViewDataBinding {

    protected VbpsItemDevicesBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setDevice(CastDevice<?, ?, ?> device);

    public abstract void setIsSelected(boolean isSelected);

    @NonNull
    public static VbpsItemDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.vbps_item_devices, root, attachToRoot);
    }
}
