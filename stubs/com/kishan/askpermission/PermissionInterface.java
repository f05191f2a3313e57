// Stands in for the AskPermission library's PermissionInterface: goes on with a request after an
// explanation.
package com.kishan.askpermission;

public interface PermissionInterface {

    void onDialogShown();
}
