package com.norletec.projectionscreen.utils;

import androidx.lifecycle.MutableLiveData;

import upnp.core.model.meta.device.Device;

/**
 * The cast target chosen on the cast tab, shared with the screens that cast to it.
 */
public class DeviceLiveDataModel {
    /**
     * Process-wide and outlives every screen. It holds null until a device is chosen.
     */
    private static final MutableLiveData<Device> deviceLiveData = new MutableLiveData<>();

    public static MutableLiveData<Device> getDeviceLiveData() {
        return deviceLiveData;
    }
}
