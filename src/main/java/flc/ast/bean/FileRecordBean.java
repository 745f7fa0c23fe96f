/*
 * Plain mutable holder for one record's title, size, path and creation date, each a String that
 * stays null until its setter runs; no setter checks or converts its value.
 */
package flc.ast.bean;

/**
 * One compress record: a saved picture or video.
 */
public class FileRecordBean {
    private String title;
    /**
     * Size and date are kept as text rather than numbers, so any sorting or arithmetic on them
     * needs parsing first.
     */
    private String fileSize;
    private String filePath;
    private String createDate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
