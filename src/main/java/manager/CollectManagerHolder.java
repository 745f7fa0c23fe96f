package manager;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.ReceiverBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Transfer records (files sent and received), kept across restarts, newest first.
 */
public class CollectManagerHolder extends BeanListStore<ReceiverBean> {
    private static final CollectManagerHolder INSTANCE = new CollectManagerHolder();

    private CollectManagerHolder() {
        // The anonymous subclass keeps the List<ReceiverBean> element type so Gson can rebuild the
        // beans.
        super("transfer_records", new TypeToken<List<ReceiverBean>>() {
        });
    }

    public static CollectManagerHolder getInstance() {
        return INSTANCE;
    }

    public void add(ReceiverBean bean) {
        addFirst(bean);
    }

    public List<ReceiverBean> getCollectList() {
        return load();
    }

    /**
     * Removes the first record equal to the given one (same title, path, size and date).
     */
    public synchronized void del(ReceiverBean bean) {
        List<ReceiverBean> list = load();
        // remove relies on ReceiverBean.equals and drops only the first match. With no match,
        // nothing is written.
        if (list.remove(bean)) {
            save(list);
        }
    }

    public synchronized void delAll() {
        // Stores an empty JSON array rather than removing the key; load reads both as an empty
        // list.
        save(new ArrayList<>());
    }
}
