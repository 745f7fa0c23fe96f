// Stand-in for the stark stat-event interface: only its OK callback is used.
package stark.common.basic.event;

public interface IEventStat {
    interface IStatEventCallback {
        void onStatOKCb();
    }
}
