package unnamed;

/**
 * Hands the path of the picture to cut from the edit screen to ImageCutActivity.
 */
public final class ImagePathHolder 
{
    public static String imagePath;
}
