/*
 * Stand-in for the app's content server, which can't be had: the files it serves. Images are small
 * solid PNGs coloured from their name; the HLS stream is a master playlist, one variant playlist
 * per quality with an AES-128 key and a few short encrypted MPEG-TS segments (H.264, a grey frame a second),
 * and one offline file per quality (its segments in the clear, what a download fetches); subtitles are WebVTT;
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
    static final int SEGMENTS = 5;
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

    /**
     * The MPEG-TS of [first, first + count) segments: PAT, PMT and one H.264 stream (PID 0x100, with PCR), a grey frame
     * at the quality's resolution each second, each an IDR picture (Baseline, CAVLC, every macroblock Intra 16x16 DC).
     */
    static byte[] ts(JsonObject quality, int first, int count) {
        String[] size = quality.get("resolution").getAsString().split("x");
        int width = Integer.parseInt(size[0]), height = Integer.parseInt(size[1]);
        Ts out = new Ts();
        for (int s = first; s < first + count; s++) {
            out.tables();
            for (int f = 0; f < SEGMENT_SECONDS; f++) {
                long pts = 90000L * (1 + s * SEGMENT_SECONDS + f);
                out.pes(pts, frame(width, height, f % 2));
            }
        }
        return out.bytes.toByteArray();
    }

    /** One access unit in Annex B: delimiter, SPS, PPS and an IDR slice. */
    private static byte[] frame(int width, int height, int idrPicId) {
        int mbWidth = (width + 15) / 16, mbHeight = (height + 15) / 16;
        Bits sps = new Bits().u(66, 8).u(0xC0, 8).u(mbWidth * mbHeight > 1620 ? 31 : 30, 8)
                .ue(0).ue(0).ue(2).ue(1).u(0, 1).ue(mbWidth - 1).ue(mbHeight - 1).u(1, 1).u(1, 1);
        boolean crop = mbWidth * 16 != width || mbHeight * 16 != height;
        sps.u(crop ? 1 : 0, 1);
        if (crop) sps.ue(0).ue((mbWidth * 16 - width) / 2).ue(0).ue((mbHeight * 16 - height) / 2);
        sps.u(0, 1);
        Bits pps = new Bits().ue(0).ue(0).u(0, 1).u(0, 1).ue(0).ue(0).ue(0).u(0, 1).u(0, 2).se(0).se(0).se(0).u(0, 1).u(0, 1).u(0, 1);
        // I slice: first_mb 0, type 7, pps 0, frame_num 0 (4 bits), idr_pic_id, no_output_of_prior_pics, long_term, qp delta
        Bits slice = new Bits().ue(0).ue(7).ue(0).u(0, 4).ue(idrPicId).u(0, 1).u(0, 1).se(0);
        // each macroblock: mb_type I_16x16_2_0_0, chroma DC prediction, qp delta 0, no DC coefficients
        for (int i = 0; i < mbWidth * mbHeight; i++) slice.ue(3).ue(0).se(0).u(1, 1);
        ByteArrayOutputStream au = new ByteArrayOutputStream();
        au.write(0); au.write(0); au.write(0); au.write(1); au.write(0x09); au.write(0xF0);
        nal(au, 0x67, sps);
        nal(au, 0x68, pps);
        nal(au, 0x65, slice);
        return au.toByteArray();
    }

    private static void nal(ByteArrayOutputStream out, int header, Bits rbsp) {
        byte[] b = rbsp.u(1, 1).align();
        out.write(0); out.write(0); out.write(0); out.write(1); out.write(header);
        int zeros = 0;
        for (byte x : b) {
            if (zeros == 2 && (x & 0xFF) <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(x);
            zeros = x == 0 ? zeros + 1 : 0;
        }
    }

    /** An RBSP written bit by bit (u(n), ue(v), se(v) of H.264). */
    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int cur, n;

        Bits u(long value, int bits) {
            for (int i = bits - 1; i >= 0; i--) {
                cur = cur << 1 | (int) (value >> i & 1);
                if (++n == 8) {
                    out.write(cur);
                    cur = n = 0;
                }
            }
            return this;
        }

        Bits ue(int value) {
            int bits = 32 - Integer.numberOfLeadingZeros(value + 1);
            return u(0, bits - 1).u(value + 1, bits);
        }

        Bits se(int value) {
            return ue(value > 0 ? 2 * value - 1 : -2 * value);
        }

        byte[] align() {
            while (n != 0) u(0, 1);
            return out.toByteArray();
        }
    }

    /** 188-byte transport packets with a continuity counter per PID. */
    private static final class Ts {
        static final int PMT = 0x1000, VIDEO = 0x100;
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private final int[] counters = new int[0x2000];

        void tables() {
            section(0, new byte[]{0x00, (byte) 0xB0, 13, 0, 1, (byte) 0xC1, 0, 0, 0, 1, (byte) (0xE0 | PMT >> 8), (byte) PMT});
            section(PMT, new byte[]{0x02, (byte) 0xB0, 18, 0, 1, (byte) 0xC1, 0, 0, (byte) (0xE0 | VIDEO >> 8), (byte) VIDEO, (byte) 0xF0, 0,
                    0x1B, (byte) (0xE0 | VIDEO >> 8), (byte) VIDEO, (byte) 0xF0, 0});
        }

        private void section(int pid, byte[] body) {
            ByteBuffer b = ByteBuffer.allocate(body.length + 5).put((byte) 0).put(body).putInt(crc(body));
            packet(pid, true, -1, b.array(), 0, b.capacity());
        }

        void pes(long pts, byte[] es) {
            ByteBuffer b = ByteBuffer.allocate(14 + es.length).put(new byte[]{0, 0, 1, (byte) 0xE0, 0, 0, (byte) 0x80, (byte) 0x80, 5})
                    .put((byte) (0x21 | pts >> 29 & 0x0E)).put((byte) (pts >> 22)).put((byte) (pts >> 14 | 1))
                    .put((byte) (pts >> 7)).put((byte) (pts << 1 | 1)).put(es);
            for (int at = 0; at < b.capacity(); ) at += packet(VIDEO, at == 0, at == 0 ? pts - 9000 : -1, b.array(), at, b.capacity() - at);
        }

        /** Writes one packet of up to 184 bytes of payload, an adaptation field for the PCR or stuffing; returns the payload taken. */
        private int packet(int pid, boolean start, long pcr, byte[] payload, int from, int left) {
            int field = pcr >= 0 ? 8 : 0;
            int take = Math.min(left, 184 - field);
            if (take < 184 - field) field = 184 - take;
            bytes.write(0x47);
            bytes.write((start ? 0x40 : 0) | pid >> 8);
            bytes.write(pid);
            bytes.write((field > 0 ? 0x30 : 0x10) | counters[pid]++ & 0x0F);
            if (field > 0) {
                bytes.write(field - 1);
                if (field > 1) bytes.write(pcr >= 0 ? 0x10 : 0);
                if (pcr >= 0) {
                    bytes.write((int) (pcr >> 25)); bytes.write((int) (pcr >> 17)); bytes.write((int) (pcr >> 9)); bytes.write((int) (pcr >> 1));
                    bytes.write((int) (pcr << 7 | 0x7E)); bytes.write(0);
                }
                for (int i = pcr >= 0 ? 8 : 2; i < field; i++) bytes.write(0xFF);
            }
            bytes.write(payload, from, take);
            return take;
        }

        /** CRC-32/MPEG-2 of a section. */
        private static int crc(byte[] b) {
            int crc = 0xFFFFFFFF;
            for (byte x : b) {
                crc ^= (x & 0xFF) << 24;
                for (int i = 0; i < 8; i++) crc = crc < 0 ? crc << 1 ^ 0x04C11DB7 : crc << 1;
            }
            return crc;
        }
    }

    /** The offline file of a quality (what a download fetches): all its segments in one file, in the clear. */
    static byte[] video(JsonObject quality) {
        return ts(quality, 0, SEGMENTS);
    }

    /** A segment's packets, AES-128-CBC with the segment's sequence number as IV. */
    static byte[] segment(String key, JsonObject quality, int index) {
        byte[] ts = ts(quality, index, 1);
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
