/*
 * Binds each caller row to a name and an image path, taken from two parallel arrays at the same
 * position, and loads the picture through Picasso. A tap copies that row's name and image into the
 * static judul and gambar, then starts kpopdetailfakeActivity, which reads them from there, as the
 * call screens do later.
 */
package com.evlarex.kpopjimin.Adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlarex.kpopjimin.Activity.kpopdetailfakeActivity;
import com.evlarex.kpopjimin.R;
import com.squareup.picasso.Picasso;

/**
 * Rows of callers, a name and a picture each; a tap keeps the picked one in judul and gambar.
 */
public class FakeAdapter extends RecyclerView.Adapter<FakeAdapter.ViewHolder> {

    /**
     * Shared with later screens, these hold the last tapped row until another tap overwrites them.
     */
    public static String judul;
    public static String gambar;
    private final String[] names;
    private final String[] images;

    public FakeAdapter(String[] names, String[] images) {
        this.names = names;
        this.images = images;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.kpopfake_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.txtfake.setText(names[position]);
        // Picasso loads asynchronously, so the picture may appear after the row is already shown.
        Picasso.get().load(images[position]).into(holder.imgfake);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                judul = names[position];
                gambar = images[position];
                v.getContext().startActivity(new Intent(v.getContext(), kpopdetailfakeActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows names alone, so images needs at least as many entries or binding a
        // later row throws ArrayIndexOutOfBoundsException.
        return names.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txtfake;
        final ImageView imgfake;

        ViewHolder(View itemView) {
            super(itemView);
            txtfake = itemView.findViewById(R.id.txtfake);
            imgfake = itemView.findViewById(R.id.imgfake);
        }
    }
}
