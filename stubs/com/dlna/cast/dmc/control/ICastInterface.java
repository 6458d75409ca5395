// Stand-in: small working replacement of an outside DLNA library (cast result callbacks).
package com.dlna.cast.dmc.control;

public interface ICastInterface {
    interface CastEventListener {
        void onSuccess(String msg);

        void onFailed(String msg);
    }
}
