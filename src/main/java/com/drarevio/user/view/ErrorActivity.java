/*
 * Shows an error screen from the error_activity layout, whose only exits, the button and Back,
 * both open MainActivity and finish this activity so the error screen is not left underneath it.
 */
package com.drarevio.user.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.drarevio.user.R;

import java.util.LinkedHashMap;

import app.ids.ResourceIds;

import app.session.SessionStore;

import app.binding.ButtonLayoutBinding;

/**
 *  This view is used to show errors
 */
public final class ErrorActivity extends AppCompatActivity {

    public static final int DEFAULT_ID = 0;
    /**
     * Maps a view id to the view found for it; only successful lookups are stored, so an id that
     * is not found is searched again on the next call.
     */
    public final LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

    public ErrorActivity() {
        super();
        new SessionStore(11).getUser();
    }

    @Override
    public final void onBackPressed() {
        // Back is not passed to super, so leaving always goes to MainActivity instead of the
        // previous screen.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButtonLayoutBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.error_activity, null, false, null);
        setContentView(binding.getRoot());
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
        // Look the button up once and keep it in the view cache
        int button = ResourceIds.button;
        View view = viewCache.get(button);
        if (view == null) {
            view = findViewById(button);
            if (view != null) {
                viewCache.put(button, view);
            }
        }
        ((Button) view).setOnClickListener(v -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }
}
