// Stands for androidx.compose.ui.layout.Placeable.PlacementScope (placeAt = place at a packed IntOffset).
package measure;

public abstract class PlaceScope {

    public static void placeAt(PlaceScope scope, PlacedItem placeable, long offset) {
    }
}
