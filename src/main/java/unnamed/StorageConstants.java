package unnamed;

import android.net.Uri;
import android.provider.MediaStore;

/**
 * Where MainActivity.openCamera looks for a picture when external storage isn't mounted.
 */
public final class StorageConstants 
{
    public static final Uri STORAGE_PATH = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
}
