// Stand-in for the video editor library's EditListener.
package videoedit;

public interface EditListener {
    void onProgress(int progress);

    void onFail(String errMsg);

    void onSuccess(String outFilePath);
}
