// Part of the app's replacement server (stands in for the backend's authenticator-app check):
// time-based one-time codes per RFC 6238 (HMAC-SHA1, 30 s steps, 6 digits) from a base32 secret.
package com.zalrefen.lpnt.server;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Totp {

    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
    public static final int STEP_SECONDS = 30;

    private Totp() {
    }

    /** A new random secret: 20 bytes as 32 base32 characters. */
    public static String newSecret(SecureRandom random) {
        byte[] key = new byte[20];
        random.nextBytes(key);
        return base32(key);
    }

    /** The 6-digit code for the given secret at the given time (epoch millis). */
    public static String code(String secret, long epochMillis) {
        return codeAt(secret, Math.floorDiv(epochMillis / 1000, STEP_SECONDS));
    }

    /** True when code matches the current step or one step either side (clock drift). */
    public static boolean verify(String secret, String code, long epochMillis) {
        String c = code == null ? "" : code.replaceAll("\\s", "");
        long step = Math.floorDiv(epochMillis / 1000, STEP_SECONDS);
        for (long s = step - 1; s <= step + 1; s++) {
            if (codeAt(secret, s).equals(c)) return true;
        }
        return false;
    }

    private static String codeAt(String secret, long counter) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(base32Decode(secret), "HmacSHA1"));
            byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array());
            int off = h[h.length - 1] & 0x0f;
            int bin = ((h[off] & 0x7f) << 24) | ((h[off + 1] & 0xff) << 16)
                    | ((h[off + 2] & 0xff) << 8) | (h[off + 3] & 0xff);
            return String.format("%06d", bin % 1_000_000);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String base32(byte[] data) {
        StringBuilder sb = new StringBuilder();
        int buffer = 0, bits = 0;
        for (byte b : data) {
            buffer = (buffer << 8) | (b & 0xff);
            bits += 8;
            while (bits >= 5) {
                sb.append(ALPHABET.charAt((buffer >> (bits - 5)) & 31));
                bits -= 5;
            }
        }
        if (bits > 0) sb.append(ALPHABET.charAt((buffer << (5 - bits)) & 31));
        return sb.toString();
    }

    public static byte[] base32Decode(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int buffer = 0, bits = 0;
        for (char c : text.toUpperCase().replace("=", "").replace(" ", "").toCharArray()) {
            int v = ALPHABET.indexOf(c);
            if (v < 0) throw new IllegalArgumentException("Not base32: " + c);
            buffer = (buffer << 5) | v;
            bits += 5;
            if (bits >= 8) {
                out.write((buffer >> (bits - 8)) & 0xff);
                bits -= 8;
            }
        }
        return out.toByteArray();
    }
}
