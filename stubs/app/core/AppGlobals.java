// Stand-in for a merged library callback interface (decompiled into app.core): the Facebook SDK's
// model FileDownloadTask callback and Play services tasks' OnCompleteListener.
package app.core;

import java.io.File;

import tasks.TaskResult;

public interface AppGlobals {

    void onFileDownloaded(File file);

    void onComplete(TaskResult task);
}
