// Stands for androidx.compose.runtime.ComposerImpl as the library code names it
// (startGroup = startReplaceableGroup, consume, endGroup).
package composition;

public class ComposeContextImpl implements ComposeContext {

    public final void startGroup(int key) {
    }

    public final Object consume(LocalValue key) {
        return null;
    }

    public final void endGroup(boolean end) {
    }
}
