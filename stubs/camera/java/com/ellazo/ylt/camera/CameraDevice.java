/*
 * Stand-in for the panorama camera, a device: a plain camera on loopback that the camera SDK can
 * drive once the app's camera address setting points at it.
 * Third generation (Wi-Fi NVT_): HTTP commands (/?custom=1&cmd=..&par=..) answered in XML, its
 * photos (/Novatek/Photo/..) and calibration files. Second generation (Wi-Fi HFT2_): a command
 * socket (START, then the scan and stitch replies) and the stitched panorama over HTTP.
 */
package com.ellazo.ylt.camera;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class CameraDevice {
    public static final int MODE_PHOTO = 0;
    public static final int MODE_PLAYBACK = 2;
    private static final String PHOTO_DIR = "/Novatek/Photo/";

    /** The battery level in percent. */
    public volatile int battery = 80;
    /** The exposure setting as the camera keeps it (the app sends 12 - EV). */
    public volatile int evPar = 12;
    /** 0 photo, 1 movie, 2 playback; it starts in movie mode. */
    public volatile int mode = 1;
    /** The photos on its card, by file name. */
    public final Map<String, byte[]> photos = new ConcurrentHashMap<>();
    /** How many seconds after lens A lens B saves its photo (its file name's time). */
    public volatile int lensBDelaySeconds;
    /** The second-generation camera's own angle, sent with its scan reply. */
    public volatile int cfov = 90;
    /** Whether the second-generation camera fails to stitch. */
    public volatile boolean stitchFails;
    /** The second-generation camera's stitched panorama, once it has one. */
    public volatile byte[] panorama;

    private LocalTime clock = LocalTime.of(12, 0, 0);
    private HttpServer http;
    private ServerSocket socket;

    /** Starts the HTTP side and the command socket on free loopback ports. */
    public CameraDevice start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.start();
        socket = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::acceptCommands, "camera-socket");
        acceptor.setDaemon(true);
        acceptor.start();
        return this;
    }

    /** The HTTP address, e.g. http://127.0.0.1:40001 (no slash at the end, as the camera's). */
    public String host() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public int socketPort() {
        return socket.getLocalPort();
    }

    public void stop() throws IOException {
        http.stop(0);
        socket.close();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
            }
        }
        byte[] body;
        if ("/".equals(path) && query.containsKey("cmd")) {
            body = command(query.get("cmd"), query.get("par")).getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith(PHOTO_DIR)) {
            body = photos.get(path.substring(PHOTO_DIR.length()));
        } else if ("/calibration_2cam.xml".equals(path) || "/CAMERA.XML".equals(path)) {
            body = ("<?xml version=\"1.0\"?><calibration file=\"" + path.substring(1) + "\" lenses=\"2\"/>")
                    .getBytes(StandardCharsets.UTF_8);
        } else if ("/panosix.jpg".equals(path) || "/pano.jpg".equals(path)) {
            body = panorama;
        } else {
            body = null;
        }
        int status = body == null ? 404 : 200;
        if (body == null) {
            body = "404 Not Found".getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized String command(String cmd, String par) {
        StringBuilder extra = new StringBuilder();
        int status = 0;
        switch (cmd) {
            case "3001":
                int newMode = parse(par);
                if (newMode < 0 || newMode > 2) {
                    status = -1;
                } else {
                    mode = newMode;
                }
                break;
            case "1001":
                if (mode != MODE_PHOTO) {
                    status = -1;
                    break;
                }
                String nameA = photoName(clock, 'A');
                photos.put(nameA, jpeg(Color.RED));
                photos.put(photoName(clock.plusSeconds(lensBDelaySeconds), 'B'), jpeg(Color.BLUE));
                clock = clock.plusSeconds(10);
                extra.append("<File><NAME>").append(nameA).append("</NAME><FPATH>A:")
                        .append(PHOTO_DIR.replace('/', '\\')).append(nameA).append("</FPATH></File>")
                        .append("<FREEPICNUM>").append(999 - photos.size()).append("</FREEPICNUM>");
                break;
            case "3019":
                extra.append("<Value>").append(battery).append("</Value>");
                break;
            case "2005":
                int ev = parse(par);
                if (ev < 0 || ev > 24) {
                    status = -1;
                } else {
                    evPar = ev;
                }
                break;
            case "4004":
                if (mode != MODE_PLAYBACK) {
                    status = -1;
                } else {
                    photos.clear();
                }
                break;
            default:
                status = -256;
        }
        return "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<Function>\n<Cmd>" + cmd + "</Cmd>\n<Status>" + status
                + "</Status>\n" + extra + "</Function>";
    }

    private static int parse(String par) {
        try {
            return Integer.parseInt(par);
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }

    private static String photoName(LocalTime time, char lens) {
        return "2024_0101_" + time.format(DateTimeFormatter.ofPattern("HHmmss")) + lens + ".JPG";
    }

    private void acceptCommands() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
                Writer writer = new OutputStreamWriter(client.getOutputStream(), StandardCharsets.UTF_8);
                if (!"START".equals(reader.readLine())) {
                    continue;
                }
                writer.write("START\n");
                writer.write("Scan ok_" + cfov + "\n");
                writer.flush();
                if (stitchFails) {
                    writer.write("STITCH FAIL\n");
                } else {
                    panorama = jpeg(Color.GREEN);
                    writer.write("STITCH OK\n");
                }
                writer.flush();
            } catch (IOException e) {
                // closed: the device is off
            }
        }
    }

    private static byte[] jpeg(Color color) {
        BufferedImage image = new BufferedImage(96, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(color);
        graphics.fillRect(0, 0, 96, 48);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
