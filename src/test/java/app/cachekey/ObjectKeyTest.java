/*
 * Checks ObjectKey's contract: equality and hash follow the wrapped object, the disk cache key fed
 * into a digest is the UTF-8 bytes of the object's toString, and a null object is rejected.
 */
package app.cachekey;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import java.security.MessageDigest;

import org.junit.Test;

public class ObjectKeyTest {

    /**
     * Feeds the key into a fresh SHA-256 digest and returns the hash, so keys can be compared by
     * the bytes they add to the disk key.
     */
    private static byte[] digest(ObjectKey key) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(md);
        return md.digest();
    }

    @Test
    public void equalityAndHashFollowTheObject() {
        ObjectKey key = new ObjectKey("x");
        assertEquals(new ObjectKey(new String("x")), key);
        assertNotEquals(new ObjectKey("y"), key);
        assertFalse(key.equals("x"));
        assertEquals("x".hashCode(), key.hashCode());
    }

    @Test
    public void diskKeyIsUtf8OfToString() throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        // The expected value is the SHA-256 of the UTF-8 encoding; the non-ASCII character makes a
        // wrong charset show up as a mismatch.
        byte[] expected = md.digest("\u00fc7".getBytes("UTF-8"));
        assertArrayEquals(expected, digest(new ObjectKey("\u00fc7")));
        // Unequal objects that print alike share a disk key.
        assertArrayEquals(digest(new ObjectKey(new StringBuilder("7"))), digest(new ObjectKey(7)));
        assertFalse(MessageDigest.isEqual(digest(new ObjectKey(7)), digest(new ObjectKey(8))));
    }

    @Test(expected = NullPointerException.class)
    public void rejectsNull() {
        new ObjectKey(null);
    }
}
