// Stand-in device: a plain DLNA media renderer (the TV) that runs on this machine, for tries and tests.
// It answers SSDP M-SEARCH on the UDP port it is given, serves its device description and accepts
// AVTransport SetAVTransportURI and Play, printing the URI it was given. No Android classes.
// Run: args "name [ssdpPort]" (port default 1900; the main also joins the multicast group 239.255.255.250).
package com.dlna.cast.standin;

import java.io.ByteArrayInputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import fi.iki.elonen.NanoHTTPD;

/**
 * Answers SSDP searches on a daemon thread, pointing LOCATION at its own HTTP port, which serves
 * the description and the AVTransport control URL. Unlike a real renderer, Play only prints the
 * stored URI and nothing is played.
 */
public class StandInRenderer extends NanoHTTPD {
    private static final String MR = "urn:schemas-upnp-org:device:MediaRenderer:1";
    private static final String AVT = "urn:schemas-upnp-org:service:AVTransport:1";
    private final String udn = "uuid:" + UUID.randomUUID();
    private String name;
    private MulticastSocket ssdp;
    private volatile String lastUri;

    public StandInRenderer() {
        super(0);
    }

    public static void main(String[] args) throws Exception {
        StandInRenderer r = new StandInRenderer();
        r.start(args.length > 0 ? args[0] : "Stand-in TV", args.length > 1 ? Integer.parseInt(args[1]) : 1900);
        try {
            r.ssdp.joinGroup(new InetSocketAddress("239.255.255.250", 0), null);
        } catch (Exception e) {
            System.out.println("no multicast (" + e + "): unicast M-SEARCH only");
        }
        System.out.println("renderer \"" + r.name + "\" " + r.udn + " on SSDP port " + r.ssdp.getLocalPort()
                + ", HTTP port " + r.getListeningPort());
        Thread.currentThread().join();
    }

    public void start(String name, int ssdpPort) throws Exception {
        this.name = name;
        start();
        ssdp = new MulticastSocket(ssdpPort);
        Thread t = new Thread(this::answer, "standin-ssdp");
        t.setDaemon(true);
        t.start();
    }

    @Override
    public void stop() {
        ssdp.close();
        super.stop();
    }

    public String lastUri() {
        return lastUri;
    }

    private void answer() {
        byte[] buf = new byte[4096];
        while (!ssdp.isClosed()) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                ssdp.receive(p);
                String msg = new String(buf, 0, p.getLength(), StandardCharsets.ISO_8859_1), st = null;
                for (String line : msg.split("\r?\n")) {
                    if (line.regionMatches(true, 0, "ST:", 0, 3)) st = line.substring(3).trim();
                }
                // An ssdp:all search gets one reply, typed as MediaRenderer, where a full UPnP
                // device answers once for its root device, the device and each service.
                if (!msg.startsWith("M-SEARCH") || !Arrays.asList("ssdp:all", "upnp:rootdevice", MR, udn).contains(st)) continue;
                if ("ssdp:all".equals(st)) st = MR;
                String host;
                try (DatagramSocket probe = new DatagramSocket()) { // our address as the searcher sees it
                    probe.connect(p.getSocketAddress());
                    host = probe.getLocalAddress().getHostAddress();
                }
                byte[] out = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nLOCATION: http://"
                        + (host.contains(":") ? "[" + host + "]" : host) + ":" + getListeningPort() + "/description.xml\r\n"
                        + "SERVER: Java UPnP/1.0 StandInRenderer/1\r\nST: " + st + "\r\nUSN: " + udn + "::" + st + "\r\n\r\n")
                        .getBytes(StandardCharsets.ISO_8859_1);
                ssdp.send(new DatagramPacket(out, out.length, p.getSocketAddress()));
            } catch (Exception e) {
                if (!ssdp.isClosed()) System.out.println("SSDP: " + e);
            }
        }
    }

    @Override
    public Response serve(IHTTPSession session) {
        try {
            if (session.getMethod() == Method.GET && "/description.xml".equals(session.getUri())) {
                // The service entry has no SCPDURL or eventSubURL, unlike a real UPnP description,
                // so a control point finds no service description to fetch and no event URL to
                // subscribe to.
                return newFixedLengthResponse(Response.Status.OK, "text/xml; charset=utf-8", "<?xml version=\"1.0\"?>"
                        + "<root xmlns=\"urn:schemas-upnp-org:device-1-0\"><specVersion><major>1</major><minor>0</minor></specVersion>"
                        + "<device><deviceType>" + MR + "</deviceType><friendlyName>" + name.replace("&", "&amp;").replace("<", "&lt;")
                        + "</friendlyName><manufacturer>stand-in</manufacturer><modelName>StandInRenderer</modelName><UDN>" + udn
                        + "</UDN><serviceList><service><serviceType>" + AVT + "</serviceType><serviceId>urn:upnp-org:serviceId:AVTransport"
                        + "</serviceId><controlURL>/AVTransport/control</controlURL></service></serviceList></device></root>");
            }
            String action = session.getHeaders().get("soapaction");
            if (session.getMethod() == Method.POST && "/AVTransport/control".equals(session.getUri()) && action != null) {
                action = action.substring(action.indexOf('#') + 1).replace("\"", "");
                Map<String, String> body = new HashMap<>();
                session.parseBody(body);
                if (action.equals("SetAVTransportURI")) {
                    lastUri = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                            .parse(new ByteArrayInputStream(body.get("postData").getBytes(StandardCharsets.UTF_8)))
                            .getElementsByTagName("CurrentURI").item(0).getTextContent().trim();
                    System.out.println("SetAVTransportURI " + lastUri);
                } else if (action.equals("Play")) {
                    System.out.println("Play " + lastUri);
                } else {
                    // Other actions get a plain-text 500, not the SOAP fault with UPnP error 401
                    // Invalid Action that a real renderer sends.
                    return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, "Invalid Action " + action);
                }
                return newFixedLengthResponse(Response.Status.OK, "text/xml; charset=utf-8", "<?xml version=\"1.0\"?>"
                        + "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><u:" + action
                        + "Response xmlns:u=\"" + AVT + "\"/></s:Body></s:Envelope>");
            }
        } catch (Exception e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, String.valueOf(e));
        }
        return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "not found");
    }
}
