// Stand-in for a library mapping function (decompiled into mapping).
package mapping;

public interface Mapper {

    Object apply(Object input);
}
