// Stand-in for Compose's NodeCoordinator (LayoutCoordinates: size, mapFrom; drawContent).
package layout;

public interface Coordinator {

    Object size();

    long mapFrom(Coordinator source, long position);

    void drawContent(graphics.DrawTarget canvas);
}
