/*
 * Each bind titles a row by its item's itemId and routes a tap through open. The adapter reads
 * activityHolder only when a row is tapped, so it must hold an activity before the first tap.
 */
package com.dorvonix.charge.assistant.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.bean.ItemData;
import com.dorvonix.charge.assistant.ui.home.FinishActivity;
import com.dorvonix.charge.assistant.ui.home.PhoneSpeedActivity;
import com.dorvonix.charge.assistant.ui.mine.PowerSaveActivity;

import java.util.List;

import app.ui.home.FinishActivityHolder;

/**
 * The finish screen's list of the other features; a tapped row opens its feature from the
 * activity held in activityHolder.
 */
public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {
    public final List<ItemData> data;
    public FinishActivityHolder activityHolder;

    public ItemAdapter(List<ItemData> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_finish, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Captured per bind, so the listener set below opens the feature of the item this row
        // shows.
        int itemId = data.get(position).itemId;
        TextView title = holder.itemView.findViewById(R.id.tv_item_title);
        // Any itemId other than 1 or 2, such as 3 or 0, falls to the last branch and gets the
        // power saving title.
        if (itemId == 1) {
            title.setText("系统清理");
        } else if (itemId == 2) {
            title.setText("手机加速");
        } else {
            title.setText("一键省电");
        }
        // The listener is replaced on every bind, so a recycled row never keeps the previous
        // item's action.
        holder.itemView.setOnClickListener(v -> open(itemId));
    }

    private void open(int itemId) {
        FinishActivity activity = activityHolder.activity;
        Intent intent;
        if (itemId == 1) {
            // Cleaning opens FinishActivity again, marked by the from_statu extra 1, rather than a
            // separate screen.
            intent = new Intent(activity, FinishActivity.class).putExtra("from_statu", 1);
        } else if (itemId == 2) {
            intent = new Intent(activity, PhoneSpeedActivity.class);
        } else {
            intent = new Intent(activity, PowerSaveActivity.class);
        }
        activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
