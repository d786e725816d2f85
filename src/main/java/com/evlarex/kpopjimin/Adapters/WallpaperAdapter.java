/*
 * Turns each image file name into an asset URL and loads it into its grid cell with Picasso. On a
 * tap it stores that URL in the static urlWall before starting kpopwallpaperdetailActivity, which
 * reads it from there.
 */
package com.evlarex.kpopjimin.Adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlarex.kpopjimin.Activity.kpopwallpaperdetailActivity;
import com.evlarex.kpopjimin.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Grid cells of the wallpapers under the assets folder "image"; a tap keeps the picked one in urlWall.
 */
public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.ViewHolder> {

    public static String urlWall;
    private final List<String> images;

    public WallpaperAdapter(List<String> walList, List<String> images) {
        this.images = images;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.kpopwall_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String url = "file:///android_asset/image/" + images.get(position);
        // The cell's root view itself is cast to ImageView, so the kpopwall_item layout must have
        // an ImageView as its root.
        Picasso.get().load(url).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                urlWall = url;
                v.getContext().startActivity(new Intent(v.getContext(), kpopwallpaperdetailActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
