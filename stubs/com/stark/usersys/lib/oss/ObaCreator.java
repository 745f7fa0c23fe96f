// Stand-in for the user system's accessor creator: only its ready callback.
package com.stark.usersys.lib.oss;

public final class ObaCreator {
    private ObaCreator() {
    }

    public interface Callback {
        void onOssAccessorReady(OssBucketAccessor accessor);
    }
}
