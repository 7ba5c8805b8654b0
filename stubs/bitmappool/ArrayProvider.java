// Stand-in for Glide's ArrayPool (reusable byte/int arrays).
package bitmappool;

public interface ArrayProvider {

    Object get(Class arrayClass, int size);
}
