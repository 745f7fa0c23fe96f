/*
 * Holds one transfer entry whose four String fields are set once in the constructor and exposed
 * only through getters. Both equals and hashCode are built from the same four fields, so two
 * separately built entries with matching values count as one in lists and hash-based collections.
 */
package flc.ast.bean;

import java.util.Objects;

/**
 * One sent or received file in the transfer records.
 */
public class ReceiverBean {
    private String title;
    private String path;
    private String fileSize;
    private String createDate;

    /**
     * Takes the values in the order title, path, size, date; none is checked, so nulls are stored
     * as given.
     */
    public ReceiverBean(String title, String path, String fileSize, String createDate) {
        this.title = title;
        this.path = path;
        this.fileSize = fileSize;
        this.createDate = createDate;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getCreateDate() {
        return createDate;
    }

    /**
     * Records read back from storage are new objects, so equality is by fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReceiverBean)) return false;
        ReceiverBean that = (ReceiverBean) o;
        // Objects.equals lets null fields match only other nulls instead of throwing, so entries
        // with missing values still compare.
        return Objects.equals(title, that.title) && Objects.equals(path, that.path)
                && Objects.equals(fileSize, that.fileSize) && Objects.equals(createDate, that.createDate);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal entries always give equal hashes;
        // for example two entries with the same title, path, size and date share one hash and
        // collide in a HashSet.
        return Objects.hash(title, path, fileSize, createDate);
    }
}
