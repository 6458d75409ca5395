// Stand-in: small working replacement of an outside DLNA library. A control point over java.net:
// SSDP M-SEARCH (address from the settings dlna.ssdp.host / dlna.ssdp.port, default the standard
// multicast group 239.255.255.250:1900), device descriptions, AVTransport SetAVTransportURI + Play by
// SOAP, the cast file served over HTTP from this device.
package com.dlna.cast.dmc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dlna.cast.dmc.control.ICastInterface;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import fi.iki.elonen.NanoHTTPD;
import upnp.core.model.meta.device.CastDevice;
import upnp.core.model.meta.device.Device;

public class DLNACastManager {
    private static final DLNACastManager INSTANCE = new DLNACastManager();
    // each listener with the UDNs it has heard of: every device reaches every listener once
    private final Map<OnDeviceRegistryListener, Set<String>> listeners = new ConcurrentHashMap<>();
    private volatile ICastInterface.CastEventListener castListener;
    private volatile FileServer server;

    public static DLNACastManager getInstance() {
        return INSTANCE;
    }

    /** Starts the file server that casts are served from (once; again after an unbind). */
    public synchronized void bindCastService(Context context) {
        if (server != null) return;
        FileServer s = new FileServer();
        try {
            s.start();
            server = s;
        } catch (IOException ignored) {
            // no server: a cast reports "not bound"
        }
    }

    public synchronized void unbindCastService(Context context) {
        if (server != null) server.stop();
        server = null;
    }

    public void registerDeviceListener(OnDeviceRegistryListener listener) {
        listeners.putIfAbsent(listener, ConcurrentHashMap.newKeySet());
    }

    public void unregisterListener(OnDeviceRegistryListener listener) {
        listeners.remove(listener);
    }

    public void registerActionCallbacks(ICastInterface.CastEventListener listener) {
        castListener = listener;
    }

    /** Searches in the background for maxSeconds (null type: media renderers); answering devices go to the listeners. */
    public void search(String deviceType, int maxSeconds) {
        String st = deviceType == null ? "urn:schemas-upnp-org:device:MediaRenderer:1" : deviceType;
        Thread t = new Thread(() -> {
            Set<String> seen = new HashSet<>();
            try (DatagramSocket socket = new DatagramSocket()) {
                String host = System.getProperty("dlna.ssdp.host", "239.255.255.250");
                int port = Integer.getInteger("dlna.ssdp.port", 1900);
                byte[] m = ("M-SEARCH * HTTP/1.1\r\nHOST: " + host + ":" + port + "\r\nMAN: \"ssdp:discover\"\r\nMX: "
                        + Math.max(1, Math.min(5, maxSeconds)) + "\r\nST: " + st + "\r\n\r\n").getBytes("ISO-8859-1");
                socket.send(new DatagramPacket(m, m.length, InetAddress.getByName(host), port));
                long end = System.currentTimeMillis() + maxSeconds * 1000L;
                byte[] buf = new byte[4096];
                for (long left; (left = end - System.currentTimeMillis()) > 0; ) {
                    socket.setSoTimeout((int) left);
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    socket.receive(p);
                    String location = null;
                    for (String line : new String(buf, 0, p.getLength(), "ISO-8859-1").split("\r?\n")) {
                        if (line.regionMatches(true, 0, "LOCATION:", 0, 9)) location = line.substring(9).trim();
                    }
                    if (location == null || !seen.add(location)) continue;
                    try {
                        CastDevice<?, ?, ?> device = describe(new URL(location));
                        for (Map.Entry<OnDeviceRegistryListener, Set<String>> l : listeners.entrySet()) {
                            if (l.getValue().add(device.getIdentity().getUniqueId().getIdentifierString())) l.getKey().onDeviceAdded(device);
                        }
                    } catch (Exception ignored) {
                        // not a device we can read: skip it
                    }
                }
            } catch (IOException ignored) {
                // search time over (receive timed out), or no network to search on
            }
        }, "dlna-search");
        t.setDaemon(true);
        t.start();
    }

    /** Reads a device description: friendlyName, UDN and the AVTransport service's controlURL. */
    static CastDevice<?, ?, ?> describe(URL location) throws Exception {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(location.toString()).getDocumentElement();
        String base = text(root, "URLBase");
        URL baseUrl = base == null || base.isEmpty() ? location : new URL(base);
        NodeList services = root.getElementsByTagName("service");
        for (int i = 0; i < services.getLength(); i++) {
            Element s = (Element) services.item(i);
            String type = text(s, "serviceType");
            if (type != null && type.contains(":AVTransport:")) {
                return new CastDevice<>(new Device.Identity(new Device.UDN(text(root, "UDN")), location),
                        new Device.Details(text(root, "friendlyName")), new Device.Service(type, new URL(baseUrl, text(s, "controlURL"))));
            }
        }
        throw new IOException("no AVTransport at " + location);
    }

    private static String text(Element e, String tag) {
        NodeList n = e.getElementsByTagName(tag);
        return n.getLength() == 0 ? null : n.item(0).getTextContent().trim();
    }

    /** Serves the file from this device and has the renderer play it; the result reaches the CastEventListener. */
    public void cast(Device<?, ?, ?> device, String filePath) {
        new Thread(() -> {
            try {
                FileServer s = server;
                if (s == null) throw new IOException("cast service not bound");
                Device.Service avt = device.getAvTransport();
                URL control = avt.getControlURL();
                String host;
                try (Socket probe = new Socket(control.getHost(), control.getPort() < 0 ? control.getDefaultPort() : control.getPort())) {
                    host = probe.getLocalAddress().getHostAddress();
                }
                File file = new File(filePath);
                int n = s.files.size();
                s.files.put("/" + n + "/" + file.getName(), file);
                String uri = new URL("http", host, s.getListeningPort(), "/" + n + "/"
                        + URLEncoder.encode(file.getName(), "UTF-8").replace("+", "%20")).toString();
                soap(avt, "SetAVTransportURI", "<CurrentURI>" + uri + "</CurrentURI><CurrentURIMetaData></CurrentURIMetaData>");
                soap(avt, "Play", "<Speed>1</Speed>");
                report(true, uri);
            } catch (Exception e) {
                report(false, "cast: " + e);
            }
        }, "dlna-cast").start();
    }

    private static void soap(Device.Service avt, String action, String args) throws IOException {
        String body = "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body><u:" + action + " xmlns:u=\""
                + avt.getServiceType() + "\"><InstanceID>0</InstanceID>" + args + "</u:" + action + "></s:Body></s:Envelope>";
        HttpURLConnection c = (HttpURLConnection) avt.getControlURL().openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
        c.setRequestProperty("SOAPACTION", "\"" + avt.getServiceType() + "#" + action + "\"");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes("UTF-8"));
        }
        int code = c.getResponseCode();
        c.disconnect();
        if (code != 200) throw new IOException(action + ": HTTP " + code);
    }

    private void report(boolean ok, String msg) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ICastInterface.CastEventListener l = castListener;
            if (l == null) return;
            if (ok) l.onSuccess(msg);
            else l.onFailed(msg);
        });
    }

    private static class FileServer extends NanoHTTPD {
        final Map<String, File> files = new ConcurrentHashMap<>();

        FileServer() {
            super(0);
        }

        @Override
        public Response serve(IHTTPSession session) {
            File f = files.get(session.getUri());
            try {
                if (f != null) return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(f.getName()), new FileInputStream(f), f.length());
            } catch (IOException ignored) {
                // gone since the cast: not found
            }
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "not found");
        }
    }
}
