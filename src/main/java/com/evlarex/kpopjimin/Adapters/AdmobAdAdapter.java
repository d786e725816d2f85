/*
 * Interleaves ad rows into the list of another RecyclerView adapter. Builder.with takes the unit
 * id and the wrapped adapter, adItemInterval sets the spacing, and build copies both into final
 * fields. getItemViewType, onCreateViewHolder and onBindViewHolder all sort positions through isAd
 * and map the rest through itemPosition, so they agree on which rows are ads.
 */
package com.evlarex.kpopjimin.Adapters;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.aliendroid.alienads.AliendroidNative;

import static com.evlarex.kpopjimin.KoreanpopSetting.BACKUP_ADS_NATIVE;
import static com.evlarex.kpopjimin.KoreanpopSetting.HIGH_PAYING_KEYWORD1;
import static com.evlarex.kpopjimin.KoreanpopSetting.HIGH_PAYING_KEYWORD2;
import static com.evlarex.kpopjimin.KoreanpopSetting.HIGH_PAYING_KEYWORD3;
import static com.evlarex.kpopjimin.KoreanpopSetting.HIGH_PAYING_KEYWORD4;
import static com.evlarex.kpopjimin.KoreanpopSetting.HIGH_PAYING_KEYWORD5;
import static com.evlarex.kpopjimin.KoreanpopSetting.SELECT_BACKUP_ADS;

/**
 * Shows the items of the wrapped adapter with a small native ad slot after every adItemInterval of
 * them; the other positions map back to the wrapped adapter.
 */
public class AdmobAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returned only for ad positions, so it must differ from every view type the wrapped adapter
     * uses.
     */
    private static final int TYPE_AD = -1;
    private final String unitId;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private final int adItemInterval;

    private AdmobAdAdapter(Builder builder) {
        unitId = builder.unitId;
        adapter = builder.adapter;
        adItemInterval = builder.adItemInterval;
    }

    /**
     * An ad ends each block of adItemInterval items plus one: at interval 5, positions 5, 11 and
     * 17 are ads.
     */
    private boolean isAd(int position) {
        return (position + 1) % (adItemInterval + 1) == 0;
    }

    /** The wrapped adapter's position of an item that is not an ad. */
    private int itemPosition(int position) {
        // Subtracts the ads before this position: at interval 5, position 6 maps to 6 - 6 / 6 = 5,
        // and position 4 maps to 4.
        return position - position / (adItemInterval + 1);
    }

    @Override
    public int getItemViewType(int position) {
        return isAd(position) ? TYPE_AD : adapter.getItemViewType(itemPosition(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only ad rows get an empty RelativeLayout, which is filled later at bind time; every
        // other type is created by the wrapped adapter.
        if (viewType != TYPE_AD) return adapter.onCreateViewHolder(parent, viewType);
        RelativeLayout layAds = new RelativeLayout(parent.getContext());
        layAds.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(layAds) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isAd(position)) {
            // The holder's context is cast to Activity, so the list must live in an Activity.
            AliendroidNative.SmallNativeAdmob((Activity) holder.itemView.getContext(), (RelativeLayout) holder.itemView, SELECT_BACKUP_ADS, unitId,
                    BACKUP_ADS_NATIVE, HIGH_PAYING_KEYWORD1, HIGH_PAYING_KEYWORD2, HIGH_PAYING_KEYWORD3, HIGH_PAYING_KEYWORD4, HIGH_PAYING_KEYWORD5);
        } else {
            adapter.onBindViewHolder(holder, itemPosition(position));
        }
    }

    @Override
    public int getItemCount() {
        // One ad per full block: 7 items at interval 5 give 7 + 7 / 5 = 8 rows, while 4 items give
        // none. An interval left at zero makes this division throw ArithmeticException.
        return adapter.getItemCount() + adapter.getItemCount() / adItemInterval;
    }

    public static class Builder {
        private final String unitId;
        private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
        private int adItemInterval;

        private Builder(String unitId, RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
            this.unitId = unitId;
            this.adapter = adapter;
        }

        /** The type names the ad's size; this adapter only shows the small native ad. */
        @SuppressWarnings("unchecked")
        public static Builder with(String unitId, RecyclerView.Adapter<?> adapter, String type) {
            return new Builder(unitId, (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter);
        }

        public Builder adItemInterval(int adItemInterval) {
            this.adItemInterval = adItemInterval;
            return this;
        }

        public AdmobAdAdapter build() {
            return new AdmobAdAdapter(this);
        }
    }
}
