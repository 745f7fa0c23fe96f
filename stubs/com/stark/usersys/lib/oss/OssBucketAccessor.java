// Stand-in for the user system's OSS bucket accessor: sign-in/cloud is a service, so a plain handle.
package com.stark.usersys.lib.oss;

public class OssBucketAccessor {
}
