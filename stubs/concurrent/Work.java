// Stand-in for a background job that receives the holder it belongs to.
package concurrent;

public interface Work {

    Object run(Object holder) throws Exception;
}
