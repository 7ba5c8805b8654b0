// Stand-in for the Facebook SDK's FileDownloadTask.Callback (a model file arrived).
package files;

import java.io.File;

public interface FileCallback {

    void loadRules(File file);
}
