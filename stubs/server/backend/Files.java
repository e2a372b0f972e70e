package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Part of the backend stand-in ({@link BackendServer}).
 * The files the stand-in serves, made in code: solid PNG pictures, the image code, uploads,
 * report PDFs, the APK, the tutorial videos and the web pages (agreements, banners, notices).
 * Also reads multipart bodies.
 */
final class Files {

    static final String IMAGE_CODE = "api/v1/app/user/image/code";

    /** A multipart file part. */
    static final class Part {
        final String name;
        final String type;
        final byte[] bytes;

        Part(String name, String type, byte[] bytes) {
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private Files() {
    }

    static void serve(Store store, HttpExchange ex, String path) throws IOException {
        byte[] body;
        String type;
        synchronized (store) {
            if (path.equals(IMAGE_CODE)) {
                String uid = query(ex, "uid");
                String code = store.digits(4);
                store.imageCodes.put(uid, code);
                store.lastImageUid = uid;
                store.out.accept("[图形验证码] uid=" + uid + " 验证码 " + code);
                body = digitsPng(code);
                type = "image/png";
            } else if (path.startsWith("files/img/") && path.endsWith(".png")) {
                body = png(48, 48, 0xFF000000 | (path.hashCode() & 0x7F7F7F) | 0x404040);
                type = "image/png";
            } else if (path.startsWith("files/up/") && store.uploads.containsKey(path)) {
                Store.Upload up = store.uploads.get(path);
                body = up.bytes;
                type = up.type;
            } else if (path.startsWith("files/report/") && path.endsWith(".pdf")) {
                JsonObject report = InspectApis.report(store, path.substring(13, path.length() - 4));
                body = report == null ? null : pdf(report);
                type = "application/pdf";
            } else if (path.startsWith("files/app/") && path.endsWith(".apk")) {
                body = apk(path.substring(10, path.length() - 4));
                type = "application/vnd.android.package-archive";
            } else if (path.startsWith("files/video/") && path.endsWith(".mp4")) {
                body = video();
                type = "video/mp4";
            } else if (path.startsWith("pages/")) {
                body = page(store, path);
                type = "text/html; charset=utf-8";
            } else {
                body = null;
                type = "text/plain";
            }
        }
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static String query(HttpExchange ex, String key) {
        String q = BackendServer.target(ex)[1];
        if (q != null) {
            for (String pair : q.split("&")) {
                if (pair.startsWith(key + "=")) {
                    // A '+' in the query value is kept as a literal plus, because it is escaped
                    // before decoding, whereas URLDecoder on its own turns '+' into a space as
                    // form encoding does.
                    return java.net.URLDecoder.decode(pair.substring(key.length() + 1).replace("+", "%2B"), StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }

    /** Keeps an upload and returns its URL. */
    static String keep(Store store, Part part) {
        String ext = part.type.contains("png") ? ".png" : part.type.contains("pdf") ? ".pdf" : ".jpg";
        String path = "files/up/" + store.id() + ext;
        store.uploads.put(path, new Store.Upload(part.type, part.bytes));
        return store.base + path;
    }

    // ---- multipart --------------------------------------------------------------------------

    static void multipart(byte[] body, String contentType, JsonObject params, Map<String, Part> files) {
        int at = contentType.toLowerCase().indexOf("boundary=");
        String boundary = contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = chunk.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = chunk.substring(0, split);
            String data = chunk.substring(split + 4);
            if (data.endsWith("\r\n")) {
                data = data.substring(0, data.length() - 2);
            }
            String name = attr(head, "name");
            if (name == null) {
                continue;
            }
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            if (attr(head, "filename") != null) {
                String type = "application/octet-stream";
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        type = line.substring(13).trim();
                    }
                }
                files.put(name, new Part(name, type, bytes));
            } else {
                params.addProperty(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String key) {
        // Only quoted values match here, so a part whose name is sent as a bare token (which
        // Content-Disposition parameters allow) is skipped, and one whose filename is a bare token
        // is read as a plain field instead of a file.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    // ---- PNG --------------------------------------------------------------------------------

    /** A solid PNG of one colour (0xAARRGGBB). */
    static byte[] png(int w, int h, int argb) {
        int[] px = new int[w * h];
        java.util.Arrays.fill(px, argb);
        return png(w, h, px);
    }

    static byte[] png(int w, int h, int[] argb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                raw.write(0);
                for (int x = 0; x < w; x++) {
                    int c = argb[y * w + x];
                    raw.write(c >> 16 & 0xFF);
                    raw.write(c >> 8 & 0xFF);
                    raw.write(c & 0xFF);
                    raw.write(c >>> 24);
                }
            }
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z, new Deflater(9))) {
                d.write(raw.toByteArray());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            int32(ihdr, w);
            int32(ihdr, h);
            ihdr.write(new byte[]{8, 6, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        int32(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        int32(out, (int) crc.getValue());
    }

    private static void int32(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16 & 0xFF);
        out.write(v >>> 8 & 0xFF);
        out.write(v & 0xFF);
    }

    /** 3x5 dot shapes of the digits 0-9, one row of three bits per line. */
    private static final int[] FONT = {
            0x7B6F, 0x2492, 0x73E7, 0x73CF, 0x5BC9, 0x79CF, 0x79EF, 0x7249, 0x7BEF, 0x7BCF};

    /** The image code drawn as digits, 4 px per dot. */
    static byte[] digitsPng(String code) {
        int scale = 4;
        int w = (code.length() * 4 + 1) * scale;
        int h = 7 * scale;
        int[] px = new int[w * h];
        java.util.Arrays.fill(px, 0xFFF4F4F4);
        for (int i = 0; i < code.length(); i++) {
            int glyph = FONT[code.charAt(i) - '0'];
            for (int row = 0; row < 5; row++) {
                for (int col = 0; col < 3; col++) {
                    if ((glyph >> (14 - row * 3 - col) & 1) == 1) {
                        for (int dy = 0; dy < scale; dy++) {
                            for (int dx = 0; dx < scale; dx++) {
                                int x = (1 + i * 4 + col) * scale + dx;
                                int y = (1 + row) * scale + dy;
                                px[y * w + x] = 0xFF1F3A93;
                            }
                        }
                    }
                }
            }
        }
        return png(w, h, px);
    }

    // ---- PDF, APK, video ----------------------------------------------------------------------

    /** A one-page PDF of a report (ASCII text: codes of the targets and their results). */
    static byte[] pdf(JsonObject report) {
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 56 780 Td (Pet Inspection Report) Tj ET\n");
        int y = 750;
        String[] head = {"Report No: " + Store.s(report, "id"), "Sample: " + Store.s(report, "sampleNum"),
                "Completed: " + Store.s(report, "comTime"), "Lab: " + Store.s(report, "labCode")};
        for (String line : head) {
            text.append("BT /F1 11 Tf 56 ").append(y).append(" Td (").append(ascii(line)).append(") Tj ET\n");
            y -= 18;
        }
        y -= 10;
        for (JsonElement e : report.getAsJsonArray("results")) {
            JsonObject r = e.getAsJsonObject();
            String line = Store.s(r, "code") + "   " + Store.s(r, "expValue") + "   " + Store.s(r, "res");
            text.append("BT /F1 11 Tf 56 ").append(y).append(" Td (").append(ascii(line)).append(") Tj ET\n");
            y -= 16;
        }
        String stream = text.toString();
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "endstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            pdf.append(String.format("%010d 00000 n \n", off));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static String ascii(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : String.valueOf(s).toCharArray()) {
            if (c >= 32 && c < 127) {
                sb.append(c == '(' || c == ')' || c == '\\' ? "\\" + c : String.valueOf(c));
            }
        }
        return sb.toString();
    }

    /** A small zip standing for the APK of a version. */
    static byte[] apk(String name) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                ZipEntry entry = new ZipEntry("version.txt");
                entry.setTime(0);
                zip.putNextEntry(entry);
                zip.write(name.getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** An MP4 header box (ftyp) only: enough for a player to open, nothing to play. */
    static byte[] video() {
        return new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
                'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
    }

    // ---- pages ------------------------------------------------------------------------------

    /** pages/agreement/{message|xieyi}.html, pages/banner/{n}.html, pages/notice/{n}.html */
    private static byte[] page(Store store, String path) {
        JsonObject src = null;
        String[] parts = path.replace(".html", "").split("/");
        if (parts.length == 3 && parts[1].equals("agreement")) {
            src = store.cat.getAsJsonObject("agreements").getAsJsonObject(parts[2]);
        } else if (parts.length == 3 && (parts[1].equals("banner") || parts[1].equals("notice"))) {
            String link = store.base + path;
            for (JsonElement e : store.list(parts[1].equals("banner") ? "banners" : "notices")) {
                JsonObject o = e.getAsJsonObject();
                if (link.equals(Store.s(o, "link")) || link.equals(Store.s(o, "web"))) {
                    src = o;
                }
            }
        }
        if (src == null) {
            return null;
        }
        String title = Store.s(src, src.has("title") ? "title" : "name");
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(title).append("</title></head><body><h3>").append(title).append("</h3>");
        for (JsonElement p : src.getAsJsonArray("body")) {
            html.append("<p>").append(p.getAsString()).append("</p>");
        }
        return html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
    }
}
