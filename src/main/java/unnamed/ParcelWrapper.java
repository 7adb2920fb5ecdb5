/*
 * Declares a deprecated, read-only contract, marked for API 16, over content of an IInterface type
 * T. Every method takes no arguments, and getNext links one wrapper to another.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.IInterface;

@Deprecated
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public interface ParcelWrapper <T extends IInterface> extends Versioned {

   boolean isEnabled();
   
   boolean isVisible();

   int getCount();

   T getContent();

   boolean isEmpty();

   String getName();

   byte[] getData();
   
   String getTitle();
   
   String getDescription();
   
   T getItem();
   
   /**
    * Timestamp and index are boxed types, so implementations may return null for them.
    */
   Long getTimestamp();
   
   Integer getIndex();
   
   ContentSettings getSettings();
   
   ParcelWrapper<T> getNext();
   
   String getLabel();
}
