// Stands for the library's resolvable text (a string or a resource id).
package text;

public class TextResource {
}
