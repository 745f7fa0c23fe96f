/*
 * Singleton store of FileRecordBean items under the key compress_records; add puts a bean at the
 * front and getCollectList reads the whole list back.
 */
package manager;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.FileRecordBean;

import java.util.List;

/**
 * Compress records (saved pictures and videos), kept across restarts, newest first.
 */
public class FileRecordManager extends BeanListStore<FileRecordBean> {
    private static final FileRecordManager INSTANCE = new FileRecordManager();

    private FileRecordManager() {
        // The anonymous subclass keeps the List<FileRecordBean> type at runtime, so Gson rebuilds
        // beans rather than maps.
        super("compress_records", new TypeToken<List<FileRecordBean>>() {
        });
    }

    public static FileRecordManager getInstance() {
        return INSTANCE;
    }

    public void add(FileRecordBean bean) {
        addFirst(bean);
    }

    public List<FileRecordBean> getCollectList() {
        return load();
    }
}
