package com.duowan.dnf.lib.xxtea;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * XXTEA block encryption (Wheeler and Needham's corrected block TEA), used to seal the user token
 * that GeziCommonTool.geziLinkUinfo puts into links.
 */
public class XXTEA {
    private static final int DELTA = 0x9E3779B9;

    /**
     * Encrypts the UTF-8 bytes of data with the first 16 bytes of the UTF-8 key (zero-padded) and
     * gives the result in Base64, without line breaks.
     */
    public static String encryptToBase64String(String data, String key) {
        byte[] plain = data.getBytes(StandardCharsets.UTF_8);
        if (plain.length == 0) {
            return "";
        }
        byte[] keyBytes = new byte[16];
        byte[] given = key.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(given, 0, keyBytes, 0, Math.min(16, given.length));
        int[] v = toIntArray(plain, true);
        encrypt(v, toIntArray(keyBytes, false));
        return Base64.encodeToString(toByteArray(v), Base64.NO_WRAP);
    }

    private static void encrypt(int[] v, int[] k) {
        int n = v.length - 1;
        if (n < 1) {
            return;
        }
        int z = v[n], y, sum = 0, e, p, q = 6 + 52 / (n + 1);
        while (q-- > 0) {
            sum += DELTA;
            e = sum >>> 2 & 3;
            for (p = 0; p < n; p++) {
                y = v[p + 1];
                z = v[p] += mx(sum, y, z, p, e, k);
            }
            y = v[0];
            z = v[n] += mx(sum, y, z, p, e, k);
        }
    }

    private static int mx(int sum, int y, int z, int p, int e, int[] k) {
        return (z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4) ^ (sum ^ y) + (k[p & 3 ^ e] ^ z);
    }

    /**
     * Little-endian words; with withLength the byte count follows as a last word.
     */
    private static int[] toIntArray(byte[] data, boolean withLength) {
        int n = (data.length + 3) >>> 2;
        int[] result = new int[withLength ? n + 1 : n];
        for (int i = 0; i < data.length; i++) {
            result[i >>> 2] |= (data[i] & 0xff) << ((i & 3) << 3);
        }
        if (withLength) {
            result[n] = data.length;
        }
        return result;
    }

    private static byte[] toByteArray(int[] data) {
        byte[] result = new byte[data.length << 2];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) (data[i >>> 2] >>> ((i & 3) << 3));
        }
        return result;
    }
}
