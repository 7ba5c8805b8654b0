// Stands for kotlinx.coroutines.flow.SharingStarted's companion as the library code names it.
package sharing;

public final class StartPolicies {

    public static Object defaultPolicy() {
        return null;
    }
}
