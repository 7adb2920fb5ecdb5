/*
 * Binds each path in the list to a thumbnail decoded to fit 256 pixels. A tap reads the holder's
 * current position and writes the album activity's fields directly: the selected index, a
 * FileProvider content Uri, a file Uri set through setShareUri, and a preview decoded to fit 1024
 * pixels. It then hides the grid and shows the detail and share layouts.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorrilio.software.photoeditor.January26PhotoFrame.R;
import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.MyAlbumActivity;

import java.io.File;
import java.util.List;

/**
 * The album grid: a small thumbnail for each path. A tap opens that picture in the detail view and
 * makes it the one the share buttons send.
 */
public final class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.ThumbnailHolder> 
{
    private MyAlbumActivity activity;
    private Context context;
    /**
     * Held as given; getItemCount reads its size each time it is asked.
     */
    private List<String> imagePaths;

    public AlbumAdapter (MyAlbumActivity activity,Context context,List<String> imagePaths)
    {
        this.activity = activity;
        this.context = context;
        this.imagePaths = imagePaths;
    }

    @Override
    public final ThumbnailHolder onCreateViewHolder (ViewGroup parent,int viewType)
    {
        return new ThumbnailHolder (LayoutInflater.from (context).inflate (R.layout.album_item,parent,false));
    }

    @Override
    public final void onBindViewHolder (final ThumbnailHolder holder,int position)
    {
        // Decodes on every bind. A path that can't be decoded gives null, which leaves the
        // thumbnail empty.
        holder.thumbnail.setImageBitmap (AppHelper.decodeBitmap (imagePaths.get (position),256));
        holder.thumbnail.setOnClickListener (new View.OnClickListener ()
        {
            @Override
            public void onClick (View view)
            {
                // The holder's current position is read at tap time, not captured at bind time,
                // since items may have moved since the listener was set.
                showDetail (holder.getAdapterPosition ());
            }
        });
    }

    @Override
    public final int getItemCount ()
    {
        return imagePaths.size ();
    }

    private void showDetail (int position)
    {
        File file = new File (imagePaths.get (position));
        activity.selectedIndex = position;
        // FileProvider accepts only an authority that matches a declared provider; this one is the
        // package name plus a fixed suffix.
        activity.imageUri = FileProvider.getUriForFile (context,context.getPackageName ()+".my.package.name.provider",file);
        // Sharing gets a plain file Uri, separate from the content Uri stored in imageUri.
        MyAlbumActivity.setShareUri (activity,Uri.fromFile (file));
        activity.previewImage.setImageBitmap (AppHelper.decodeBitmap (file.getPath (),1024));
        activity.recyclerView.setVisibility (View.GONE);
        activity.detailLayout.setVisibility (View.VISIBLE);
        activity.shareLayout.setVisibility (View.VISIBLE);
    }

    static final class ThumbnailHolder extends RecyclerView.ViewHolder 
    {
        final ImageView thumbnail;

        ThumbnailHolder (View itemView)
        {
            super (itemView);
            // The item layout's root view is the ImageView itself, which is why the cast holds.
            thumbnail = (ImageView) itemView;
        }
    }
}
