package com.server.auditor.ssh.client.fragments.hostngroups;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A grid item that shows whether it is selected while multi-selection is on. */
public class SelectionViewHolder extends RecyclerView.ViewHolder {

    public SelectionViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** Shows the selection state: activated when selected; a selected look only while multi-select is enabled. */
    public void bindSelection(boolean isSelected, boolean isMultiSelectEnabled) {
        itemView.setActivated(isSelected);
        itemView.setSelected(isSelected && isMultiSelectEnabled);
    }
}
