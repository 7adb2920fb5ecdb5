package unnamed;

import android.Manifest;

/**
 * The permission MainActivity checks before a camera, gallery or album choice, and the ones it asks
 * for when that is missing.
 */
public final class PermissionConstants 
{
    public static final String PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    public static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA};
}
