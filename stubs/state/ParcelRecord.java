// Stand-in for a Kotlin MutableStateFlow as a library stores state in it (decompiled into state).
package state;

public interface ParcelRecord {

    Object getValue();
}
