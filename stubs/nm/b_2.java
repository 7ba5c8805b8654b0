// Stands for kotlinx.serialization.KSerializer under a short name.
package nm;

public interface b_2 {
}
