// Stands for Compose's PlatformTextInput as the library code names it.
package app.text.input;

public interface TextInputChannel {
}
