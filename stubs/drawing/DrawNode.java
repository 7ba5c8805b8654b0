// Stand-in for Compose's CacheDrawModifierNode (cache, onBuild).
package drawing;

public class DrawNode {

    public Cache cache;
    public kotlin.jvm.functions.Function1 onBuild;

    public static class Cache {

        public layout.DrawParams params;
        public Object result;
    }
}
