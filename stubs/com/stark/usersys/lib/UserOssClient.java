// Stand-in for the user system's OSS client: runs a pending request once its accessor is ready.
package com.stark.usersys.lib;

import com.stark.usersys.lib.oss.OssBucketAccessor;

public class UserOssClient {

    public interface PendingRequest {
        void run(OssBucketAccessor accessor);
    }

    public static void handleBucketAccessor(UserOssClient client, PendingRequest request, OssBucketAccessor accessor) {
        request.run(accessor);
    }
}
