// Stand-in for a library provider source (decompiled into provider).
package provider;

public interface ProviderSource {
}
