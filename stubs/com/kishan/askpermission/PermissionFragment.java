// Part of the stand-in for the AskPermission library: a headless fragment that asks for
// permissions and reports the result (all granted, or denied) to the PermissionCallback.
package com.kishan.askpermission;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class PermissionFragment extends Fragment {

    private static final String TAG = PermissionFragment.class.getName();
    private static final String ARG_PERMISSIONS = "permissions";
    private static final String ARG_REQUEST_CODE = "requestCode";

    private PermissionCallback mCallback;

    static void request(FragmentActivity activity, String[] permissions, int requestCode, PermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        Bundle arguments = new Bundle();
        arguments.putStringArray(ARG_PERMISSIONS, permissions);
        arguments.putInt(ARG_REQUEST_CODE, requestCode);
        fragment.setArguments(arguments);
        fragment.mCallback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG + requestCode).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            requestPermissions(requireArguments().getStringArray(ARG_PERMISSIONS), requireArguments().getInt(ARG_REQUEST_CODE));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (mCallback != null) {
            if (granted) mCallback.onPermissionsGranted(requestCode);
            else mCallback.onPermissionsDenied(requestCode);
        }
    }
}
