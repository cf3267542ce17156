package com.melvonex.app.features.download.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * Creates a pool of ByteArrays for reuse
 * <p>
 * Hands out byte arrays that are at least the requested size
 */
public class ByteArrayPool {

    /**
     * The buffer pool, arranged both by last use and by buffer size
     */
    private List<byte[]> buffersByAge = new LinkedList<>();
    /**
     * Kept sorted by ascending length, so the first match in getBuf is the smallest one that fits.
     */
    private List<byte[]> buffersBySize = new ArrayList<>(64);

    /**
     * The total size of the buffers in the pool
     */
    private int currentSize = 0;

    /**
     * The max size of the pool; anything bigger will not be added to the pool
     */
    private final int maxSize;

    /**
     * @param maxSize The max combined size of all byte arrays in the pool
     */
    public ByteArrayPool(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Returns a byte array from the pool of at least len bytes.
     *
     * @param len Array size
     * @return byte array
     */
    public synchronized byte[] getBuf(int len) {
        // The returned array may be longer than len; callers must track how many bytes they
        // actually use.
        for (int i = 0; i < buffersBySize.size(); i++) {
            byte[] buf = buffersBySize.get(i);
            if (buf.length >= len) {
                currentSize -= buf.length;
                buffersBySize.remove(i);
                buffersByAge.remove(buf);
                return buf;
            }
        }
        return new byte[len];
    }

    /**
     * Releases a buffer back to the pool
     *
     * @param buf The buffer to return to the pool
     */
    public synchronized void returnBuf(byte[] buf) {
        // An array longer than maxSize could never fit, so it is dropped.
        if (buf == null || buf.length > maxSize) {
            return;
        }
        buffersByAge.add(buf);
        int pos = Collections.binarySearch(buffersBySize, buf, BUF_COMPARATOR);
        if (pos < 0) {
            // binarySearch returns -(insertion point) - 1 when absent; with lengths [4, 8] and a
            // 6-byte buffer it returns -2, giving pos 1.
            pos = -pos - 1;
        }
        buffersBySize.add(pos, buf);
        currentSize += buf.length;
        trimToSize();
    }

    /**
     * Removes entries in the pool until we are equal to or smaller in size than our maxSize
     */
    private synchronized void trimToSize() {
        // Evicts the least recently returned buffers first until the total fits.
        while (currentSize > maxSize) {
            byte[] buf = buffersByAge.remove(0);
            buffersBySize.remove(buf);
            currentSize -= buf.length;
        }
    }

    protected static final Comparator<byte[]> BUF_COMPARATOR =
            new Comparator<byte[]>() {
                @Override
                public int compare(byte[] lhs, byte[] rhs) {
                    // Lengths are never negative, so this subtraction cannot overflow.
                    return lhs.length - rhs.length;
                }
            };
}
