// Stand-in for the Facebook SDK's ModelManager.TaskHandler: one on-device model's use case,
// version and rule file URL.
package model;

public class ModelTask {

    public final String useCase;
    public final int version;
    public final String ruleUrl;

    public ModelTask(String useCase, int version, String ruleUrl) {
        this.useCase = useCase;
        this.version = version;
        this.ruleUrl = ruleUrl;
    }
}
