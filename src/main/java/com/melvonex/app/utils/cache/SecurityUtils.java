/*
 * Hashes strings to lowercase hexadecimal digests; md5 supplies the 32-character names that
 * CacheManager gives its entry files.
 */
package com.melvonex.app.utils.cache;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SecurityUtils {

	public static String SHA1(String text) throws NoSuchAlgorithmException,
			UnsupportedEncodingException {
		MessageDigest md;
		md = MessageDigest.getInstance("SHA-1");
		byte[] sha1hash;
		// ISO-8859-1 encodes each char as exactly one byte, so text.length() equals the byte count
		// passed to update.
		md.update(text.getBytes(StandardCharsets.ISO_8859_1), 0, text.length());
		sha1hash = md.digest();
		return toHex(sha1hash);
	}

	private static String toHex(byte[] buf) {
		StringBuilder result = new StringBuilder();

		for (byte b : buf) {
			// Masking after the shift drops the sign bits that promotion of a negative byte brings
			// in. For 0xA5, the high nibble 10 gives 'a' and the low nibble 5 gives '5', so the
			// pair is "a5".
			int value = (b >>> 4) & 0x0F; // Interpret byte as unsigned and
											// shift 4 bits over to right
			for (int i = 0; i < 2; i++) {
				if (value >= 0 && value <= 9) {
					result.append((char) ('0' + value));
				} else {
					result.append((char) ('a' + value - 10));
				}
				value = b & 0x0F; // mask out upper 4 bits
			}
		}

		return result.toString();
	}

	public static final String md5(final String s) {
		try {
			// Create MD5 Hash
			MessageDigest digest = java.security.MessageDigest
					.getInstance("MD5");
			digest.update(s.getBytes());
			byte messageDigest[] = digest.digest();

			// Create Hex String
			StringBuffer hexString = new StringBuffer();
			for (int i = 0; i < messageDigest.length; i++) {
				String h = Integer.toHexString(0xFF & messageDigest[i]);
				// Integer.toHexString drops leading zeros, so 0x0A yields "a" and is padded to
				// "0a", which keeps every byte at two characters.
				while (h.length() < 2)
					h = "0" + h;
				hexString.append(h);
			}
			return hexString.toString();

		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		// This is reached only when MD5 is unavailable; the empty string is then used as the hash.
		return "";
	}

}
