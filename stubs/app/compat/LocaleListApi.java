// Stand-in for AndroidX core's LocaleListInterface.
package app.compat;

public interface LocaleListApi {
}
