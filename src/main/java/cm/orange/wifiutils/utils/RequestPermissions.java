/*
 * Checks every permission in the group. When any is missing, it registers a one-off launcher with
 * the activity's result registry under a unique key, launches it, and unregisters it inside its
 * own callback before reporting. onSuccess runs only when every requested permission is granted
 * and onFail otherwise; by default onFail does nothing.
 */
package cm.orange.wifiutils.utils;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;

/**
 * Runtime permissions: onSuccess runs once all of them are granted, at once when they already are;
 * onFail runs when the request is refused.
 */
public class RequestPermissions {
    public interface SuccessInterf {
        void onSuccess();

        default void onFail() {
        }
    }

    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    public static void getPermissions_storage(ComponentActivity activity, SuccessInterf success) {
        request(activity, STORAGE, success);
    }

    public static void getPermissions_location(ComponentActivity activity, SuccessInterf success) {
        request(activity, LOCATION, success);
    }

    private static void request(ComponentActivity activity, String[] permissions, final SuccessInterf success) {
        boolean granted = true;
        for (String p : permissions) {
            // &= keeps checking all permissions, but one missing permission makes the result
            // false.
            granted &= ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            success.onSuccess();
            return;
        }
        // A one-slot array lets the anonymous callback reach the launcher, which exists only after
        // register returns.
        final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        // Registering on the registry directly, rather than with registerForActivityResult, allows
        // the call after the activity has started. The nanoTime suffix keeps the keys of separate
        // requests apart.
        ActivityResultLauncher<String[]> l = activity.getActivityResultRegistry().register("permissions_" + System.nanoTime(),
                new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        // Unregistering here frees the key. Without it, each request would leave
                        // its registration in the registry.
                        launcher[0].unregister();
                        // An empty result counts as a refusal, and so does any single false value.
                        if (!result.isEmpty() && !result.containsValue(false)) {
                            success.onSuccess();
                        } else {
                            success.onFail();
                        }
                    }
                });
        launcher[0] = l;
        l.launch(permissions);
    }
}
