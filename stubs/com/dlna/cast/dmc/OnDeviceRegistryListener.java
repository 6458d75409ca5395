// Stand-in: small working replacement of an outside DLNA library (device discovery callbacks).
package com.dlna.cast.dmc;

import upnp.core.model.meta.device.CastDevice;

public interface OnDeviceRegistryListener {
    void onDeviceAdded(CastDevice<?, ?, ?> device);

    void onDeviceRemoved(CastDevice<?, ?, ?> device);

    void onDeviceUpdated(CastDevice<?, ?, ?> device);
}
