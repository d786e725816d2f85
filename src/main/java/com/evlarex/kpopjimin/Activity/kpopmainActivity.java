package com.evlarex.kpopjimin.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlarex.kpopjimin.Adapters.FakeAdapter;
import com.evlarex.kpopjimin.R;

/**
 * Launcher screen: the callers of the bundled data file and the way into the wallpaper grid.
 */
public class kpopmainActivity extends AppCompatActivity {

    /**
     * The running main screen, closed by kpopdetailfakeActivity when a delayed call is set.
     */
    public static Activity fa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kpopfake_activity_main);
        // Kept so the call setup screen can close this one when a delayed call is set. It holds
        // the latest instance and is replaced on every onCreate.
        fa = this;

        RecyclerView recFake = findViewById(R.id.recFake);
        recFake.setLayoutManager(new LinearLayoutManager(this));
        // The rows come from two string arrays matched by index. fake_images needs at least as
        // many entries as fake_names, since FakeAdapter counts only the names.
        recFake.setAdapter(new FakeAdapter(getResources().getStringArray(R.array.fake_names),
                getResources().getStringArray(R.array.fake_images)));

        findViewById(R.id.btnwallpaper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(kpopmainActivity.this, kpopwallpapermainActivity.class));
            }
        });
    }
}
