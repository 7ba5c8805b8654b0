// Stand-in for Glide's Resource (a held decoded resource).
package engine;

public interface ResourceHolder {

    Object get();
}
