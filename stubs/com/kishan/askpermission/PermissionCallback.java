// Stands in for the AskPermission library's PermissionCallback: hears the outcome of a request.
package com.kishan.askpermission;

public interface PermissionCallback {

    void onPermissionsGranted(int requestCode);

    void onPermissionsDenied(int requestCode);
}
