// Stands in for the AskPermission library's ErrorCallback: asked to explain a request first.
package com.kishan.askpermission;

public interface ErrorCallback {

    /**
     * The user turned the request down before; once the explanation is shown, call
     * permissionInterface.onDialogShown() to ask again.
     */
    void onShowRationalDialog(PermissionInterface permissionInterface, int requestCode);

    /**
     * Never called here: a refusal is reported through PermissionCallback.onPermissionsDenied.
     */
    void onShowSettings(PermissionInterface permissionInterface, int requestCode);
}
