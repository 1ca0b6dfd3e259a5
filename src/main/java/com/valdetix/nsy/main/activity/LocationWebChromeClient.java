/*
 * Answers a web page's geolocation request in two stages: it first checks the runtime location
 * permission, then checks that a location provider is switched on, and only then grants the
 * origin. One pending request is held in mOrigin and mCallback. The permission and settings
 * results arrive later through mListener, which the activity forwards to, and each outcome is
 * delivered through answer(), which invokes the callback and clears the pending state. A
 * hide-prompt call drops the pending request without answering it.
 */
package com.valdetix.nsy.main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * WebChromeClient that answers a page's request for the device location: it asks for the
 * location permission when needed and offers the system location settings when location is
 * switched off. The activity must pass its onRequestPermissionsResult and onActivityResult calls
 * to getLocationWebChromeClientListener().
 */
public class LocationWebChromeClient extends WebChromeClient {

    /**
     * mListener matches results on these codes alone, so they must differ from every other code
     * the host activity uses with requestPermissions or startActivityForResult.
     */
    private static final int REQUEST_CODE_LOCATION_PERMISSION = 9101;
    private static final int REQUEST_CODE_LOCATION_SETTING = 9102;
    /**
     * Both permissions are requested together, but hasLocationPermission accepts either grant, so
     * a user who allows only approximate location still proceeds.
     */
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    private final Activity mActivity;
    /**
     * The request waiting for a permission or settings answer; cleared once it is answered.
     */
    private String mOrigin;
    /**
     * answer() nulls this field and mOrigin after invoking, so a late permission or settings
     * result finds nothing left to answer.
     */
    private GeolocationPermissions.Callback mCallback;

    private final LocationWebChromeClientListener mListener = new LocationWebChromeClientListener() {
        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // Other codes belong to the activity and are ignored. The grantResults array is not
            // read; the current permission state is checked again instead.
            if (requestCode != REQUEST_CODE_LOCATION_PERMISSION) {
                return;
            }
            if (hasLocationPermission()) {
                checkLocationServiceAndAnswer();
            } else {
                // When the permission is denied, the page is refused at once.
                answer(false);
            }
        }

        @Override
        public boolean onReturnFromLocationSetting(int requestCode) {
            // Returning false tells the activity the result is not for this client, so it can
            // handle the result itself.
            if (requestCode != REQUEST_CODE_LOCATION_SETTING) {
                return false;
            }
            // The settings screen's result code is ignored and the provider state is checked
            // again. A user who turned location on and then pressed back is therefore still
            // granted.
            answer(isLocationServiceEnabled());
            return true;
        }
    };

    public LocationWebChromeClient(Activity activity) {
        mActivity = activity;
    }

    public LocationWebChromeClientListener getLocationWebChromeClientListener() {
        return mListener;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // A newer request replaces an unanswered one, which is refused.
        if (mCallback != null && mCallback != callback) {
            answer(false);
        }
        // Stored before the permission request so that the asynchronous result knows which origin
        // to answer.
        mOrigin = origin;
        mCallback = callback;
        if (hasLocationPermission()) {
            checkLocationServiceAndAnswer();
        } else {
            // The flow continues in mListener.onRequestPermissionsResult once the activity
            // forwards that call.
            ActivityCompat.requestPermissions(mActivity, LOCATION_PERMISSIONS, REQUEST_CODE_LOCATION_PERMISSION);
        }
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        // The page dropped its request, so the stored callback is discarded without being invoked.
        mOrigin = null;
        mCallback = null;
        super.onGeolocationPermissionsHidePrompt();
    }

    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isLocationServiceEnabled() {
        LocationManager locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
        // Without a location service no location can be provided, so this case is treated as
        // location being switched off.
        if (locationManager == null) {
            return false;
        }
        // Either the GPS provider or the network provider is enough. Only when both are off is the
        // user shown the dialog.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    private void checkLocationServiceAndAnswer() {
        if (isLocationServiceEnabled()) {
            answer(true);
            return;
        }
        // A dialog cannot be shown on an activity that is finishing, so the page is refused
        // instead.
        if (mActivity.isFinishing()) {
            answer(false);
            return;
        }
        // Because the dialog is not cancelable, a back press or an outside tap cannot leave the
        // request pending; only the two buttons close it.
        new AlertDialog.Builder(mActivity)
                .setTitle("定位服务未开启")
                .setMessage("请在系统设置中开启定位服务")
                .setPositiveButton("去设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // If no activity handles the settings action, startActivityForResult would
                    // throw ActivityNotFoundException, so the page is refused instead.
                    if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                        // The flow continues in onReturnFromLocationSetting when the activity
                        // forwards its onActivityResult.
                        mActivity.startActivityForResult(intent, REQUEST_CODE_LOCATION_SETTING);
                    } else {
                        answer(false);
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> answer(false))
                .setCancelable(false)
                .show();
    }

    private void answer(boolean allow) {
        // mCallback is null once the request has been answered or hidden, so a second call only
        // clears the fields.
        if (mCallback != null) {
            // retain false: the page asks again next time, so a later change of settings counts.
            mCallback.invoke(mOrigin, allow, false);
        }
        mOrigin = null;
        mCallback = null;
    }

    /**
     * Results the activity passes back to this client.
     */
    public interface LocationWebChromeClientListener {
        /**
         * Takes the arguments of Activity.onRequestPermissionsResult unchanged.
         */
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

        /**
         * @return true when requestCode was the location settings request of this client
         */
        boolean onReturnFromLocationSetting(int requestCode);
    }
}
