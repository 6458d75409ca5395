// Stand-in: small working replacement of an outside UPnP library's device model, written from its callers.
package upnp.core.model.meta.device;

/** A media renderer the control point can cast to. */
public class CastDevice<I extends Device.Identity, D extends Device.Details, S extends Device.Service> extends Device<I, D, S> {
    public CastDevice(I identity, D details, S avTransport) {
        super(identity, details, avTransport);
    }
}
