// Stand-in for the stark DocBean: a document file with its mime type.
package stark.common.basic.media.bean;

import stark.common.basic.media.MediaInfo;

public class DocBean extends MediaInfo {
    private String mimeType;

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
