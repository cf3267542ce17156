/*
 * Stand-in for the app's content server, which can't be had: the files it serves. Images are small
 * solid PNGs coloured from their name; the HLS stream is a master playlist, one variant playlist
 * per quality with an AES-128 key and a few short encrypted MPEG-TS segments, and one offline file per
 * quality (its packets in the clear, what a download fetches); subtitles are WebVTT;
 * the update file is a tiny zip. All are made on request, nothing is fetched.
 */
package com.melvonex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Media {

    static final String M3U8 = "application/vnd.apple.mpegurl";
    static final int SEGMENTS = 2;
    static final int SEGMENT_SECONDS = 4;

    private Media() {
    }

    static byte[] master(JsonArray qualities) {
        StringBuilder b = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n");
        for (JsonElement e : qualities) {
            JsonObject q = e.getAsJsonObject();
            b.append("#EXT-X-STREAM-INF:BANDWIDTH=").append(q.get("bandwidth").getAsInt())
                    .append(",RESOLUTION=").append(q.get("resolution").getAsString()).append('\n')
                    .append(q.get("profile").getAsString()).append("/index.m3u8\n");
        }
        return b.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** The key line's URI and the segment names are relative, as PlaylistDownloadRunnable expects. */
    static byte[] variant() {
        StringBuilder b = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS
                + "\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXT-X-KEY:METHOD=AES-128,URI=\"key.key\"\n");
        for (int i = 0; i < SEGMENTS; i++) b.append("#EXTINF:").append(SEGMENT_SECONDS).append(".0,\nseg").append(i).append(".ts\n");
        return b.append("#EXT-X-ENDLIST\n").toString().getBytes(StandardCharsets.UTF_8);
    }

    static byte[] key(String key, JsonObject quality) {
        return md5((key + "/" + quality.get("profile").getAsString()).getBytes(StandardCharsets.UTF_8));
    }

    /** MPEG-TS null packets, more for a higher bandwidth (the given number of segments' worth). */
    static byte[] ts(JsonObject quality, int segments) {
        int packets = Math.max(1, quality.get("bandwidth").getAsInt() / 100000) * segments;
        byte[] ts = new byte[packets * 188];
        for (int p = 0; p < packets; p++) {
            ts[p * 188] = 0x47;
            ts[p * 188 + 1] = 0x1F;
            ts[p * 188 + 2] = (byte) 0xFF;
            ts[p * 188 + 3] = 0x10;
            for (int i = 4; i < 188; i++) ts[p * 188 + i] = (byte) 0xFF;
        }
        return ts;
    }

    /** The offline file of a quality (what a download fetches): all its segments' packets in one file, in the clear. */
    static byte[] video(JsonObject quality) {
        return ts(quality, SEGMENTS);
    }

    /** A segment's packets, AES-128-CBC with the segment's sequence number as IV. */
    static byte[] segment(String key, JsonObject quality, int index) {
        byte[] ts = ts(quality, 1);
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] iv = ByteBuffer.allocate(16).putLong(8, index).array();
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key(key, quality), "AES"), new IvParameterSpec(iv));
            return c.doFinal(ts);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] vtt(String text) {
        return ("WEBVTT\n\n00:00:00.000 --> 00:00:0" + SEGMENT_SECONDS + ".000\n" + text + "\n").getBytes(StandardCharsets.UTF_8);
    }

    static byte[] png(String name) {
        int w = 32, h = 18, rgb = name.hashCode();
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < h; y++) {
                    z.write(0);
                    for (int x = 0; x < w; x++) {
                        z.write(rgb >> 16);
                        z.write(rgb >> 8);
                        z.write(rgb);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).array());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        d.writeInt(body.length);
        d.write(t);
        d.write(body);
        d.writeInt((int) crc.getValue());
    }

    /** The in-app update file: a zip whose only entry names the version. */
    static byte[] apk(String version) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                ZipEntry e = new ZipEntry("version.txt");
                e.setTime(0);
                zip.putNextEntry(e);
                zip.write(version.getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] md5(byte[] b) {
        try {
            return MessageDigest.getInstance("MD5").digest(b);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5Hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : md5(b)) s.append(String.format("%02x", x));
        return s.toString();
    }
}
