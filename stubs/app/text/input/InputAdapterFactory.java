// Stands for Compose's PlatformTextInputPlugin as the library code names it.
package app.text.input;

public interface InputAdapterFactory {
}
