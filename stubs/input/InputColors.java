// Stands for the library's code input colors.
package input;

public class InputColors {
}
