// Stands in for the AskPermission library's AskPermission: checks runtime permissions and asks for
// the missing ones through a headless fragment (PermissionFragment), which reports the result.
package com.kishan.askpermission;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class AskPermission {

    private AskPermission() {
    }

    public static class Builder {

        private final FragmentActivity mActivity;
        private String[] mPermissions = new String[0];
        private PermissionCallback mCallback;
        private ErrorCallback mErrorCallback;

        public Builder(FragmentActivity activity) {
            mActivity = activity;
        }

        public Builder setPermissions(String... permissions) {
            mPermissions = permissions;
            return this;
        }

        public Builder setCallback(PermissionCallback callback) {
            mCallback = callback;
            return this;
        }

        public Builder setErrorCallback(ErrorCallback errorCallback) {
            mErrorCallback = errorCallback;
            return this;
        }

        /**
         * All granted: onPermissionsGranted at once. A rationale due for one of the missing ones:
         * onShowRationalDialog, whose onDialogShown() asks. Otherwise asks now.
         */
        public void request(final int requestCode) {
            final List<String> missing = new ArrayList<>();
            boolean rationale = false;
            for (String permission : mPermissions) {
                if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                    rationale |= ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission);
                }
            }
            if (missing.isEmpty()) {
                if (mCallback != null) mCallback.onPermissionsGranted(requestCode);
            } else if (rationale && mErrorCallback != null) {
                mErrorCallback.onShowRationalDialog(new PermissionInterface() {
                    @Override
                    public void onDialogShown() {
                        PermissionFragment.request(mActivity, missing.toArray(new String[0]), requestCode, mCallback);
                    }
                }, requestCode);
            } else {
                PermissionFragment.request(mActivity, missing.toArray(new String[0]), requestCode, mCallback);
            }
        }
    }
}
