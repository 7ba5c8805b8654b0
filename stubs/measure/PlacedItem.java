// Stands for androidx.compose.ui.layout.Placeable.
package measure;

public abstract class PlacedItem {
}
