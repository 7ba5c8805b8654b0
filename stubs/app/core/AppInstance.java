// Stand-in for the FirebaseApp component as the heart-beat factory reads it (getKey = the app's
// persistence key).
package app.core;

public class AppInstance {

    public final String name;
    public final String applicationId;

    public AppInstance(String name, String applicationId) {
        this.name = name;
        this.applicationId = applicationId;
    }

    public String getKey() {
        return name + "+" + applicationId;
    }
}
