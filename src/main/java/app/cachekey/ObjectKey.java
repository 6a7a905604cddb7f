package app.cachekey;

import java.security.MessageDigest;

import v4.Checks;

import app.cache.CacheKey;

/**
 * Cache key for any non-null object. Equality and hash delegate to the wrapped object.
 */
public final class ObjectKey implements CacheKey {

    public final Object object;

    public ObjectKey(Object object) {
        Checks.checkNotNull(object);
        this.object = object;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The disk key uses only toString(). Objects whose strings match share a disk entry even
        // when equals is false.
        messageDigest.update(this.object.toString().getBytes(CacheKey.CHARSET));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            ObjectKey objectKey = (ObjectKey) obj;
            return this.object.equals(objectKey.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.object + "}";
    }
}
