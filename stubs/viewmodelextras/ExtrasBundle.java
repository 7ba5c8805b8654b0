// Stand-in for AndroidX's CreationExtras.
package viewmodelextras;

public abstract class ExtrasBundle {
}
