/* Stand-in for RxPermissions' Permission (com.tbruyelle.rxpermissions2, not served): the answer to
 * a permission request. Called members only: whether it was granted. */
package com.tbruyelle.rxpermissions2;

public class Permission {
    public final boolean granted;

    public Permission(boolean granted) {
        this.granted = granted;
    }
}
