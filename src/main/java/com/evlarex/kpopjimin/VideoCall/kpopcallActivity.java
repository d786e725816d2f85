/*
 * Shows the caller that FakeAdapter last stored in judul and gambar, together with the call kind
 * each subclass passes to the constructor. The screen closes when the end button is tapped.
 */
package com.evlarex.kpopjimin.VideoCall;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evlarex.kpopjimin.Adapters.FakeAdapter;
import com.evlarex.kpopjimin.R;
import com.squareup.picasso.Picasso;

/**
 * The incoming-call screen that the six call styles share; each names its own kind of call.
 */
public abstract class kpopcallActivity extends AppCompatActivity {

    /**
     * Fixed per subclass through its no-argument constructor, which Android uses to create the
     * activity.
     */
    private final String kind;

    protected kpopcallActivity(String kind) {
        this.kind = kind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kpopfake_call_activity);
        ((TextView) findViewById(R.id.txtcallname)).setText(FakeAdapter.judul);
        ((TextView) findViewById(R.id.txtcallkind)).setText(kind);
        // The picture loads asynchronously into imgcaller.
        Picasso.get().load(FakeAdapter.gambar).into((ImageView) findViewById(R.id.imgcaller));
        findViewById(R.id.btnendcall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
