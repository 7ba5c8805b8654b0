// Stand-in for Compose's Handle.
package textfield;

public enum HandleKind {
    Cursor, SelectionStart, SelectionEnd
}
