// Stand-in for the AndroidX privacy-sandbox ads calls that the web and deletion registrations
// reach before they throw.
package app.measurement2;

public final class RegistrationStub {

    public static void forWebSource() {
    }

    public static void forWebTrigger() {
    }

    public static void forDeletion() {
    }
}
