// Stand-in: small working replacement of an outside UPnP library's device model, written from its callers.
package upnp.core.model.meta.device;

import java.net.URL;

/** A UPnP device found on the network: who it is, what it is called, and its AVTransport service. */
public class Device<I extends Device.Identity, D extends Device.Details, S extends Device.Service> {
    private final I identity;
    private final D details;
    private final S avTransport;

    public Device(I identity, D details, S avTransport) {
        this.identity = identity;
        this.details = details;
        this.avTransport = avTransport;
    }

    public I getIdentity() { return identity; }

    public D getDetails() { return details; }

    public S getAvTransport() { return avTransport; }

    public static class Identity {
        final UDN udn;
        final URL descriptorURL;

        public Identity(UDN udn, URL descriptorURL) {
            this.udn = udn;
            this.descriptorURL = descriptorURL;
        }

        public UDN getUniqueId() { return udn; }

        public URL getDescriptorURL() { return descriptorURL; }
    }

    public static class UDN {
        final String id;

        public UDN(String id) { this.id = id; }

        public String getIdentifierString() { return id; }
    }

    public static class Details {
        final String name;

        public Details(String name) { this.name = name; }

        public String getName() { return name; }
    }

    public static class Service {
        final String type;
        final URL controlURL;

        public Service(String type, URL controlURL) {
            this.type = type;
            this.controlURL = controlURL;
        }

        public String getServiceType() { return type; }

        public URL getControlURL() { return controlURL; }
    }
}
