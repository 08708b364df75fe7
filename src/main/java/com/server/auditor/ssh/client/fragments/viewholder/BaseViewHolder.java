package com.server.auditor.ssh.client.fragments.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView holder of one list item: subclasses bind the item, optionally shown as selected or
 * in edit mode.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T item, boolean isSelected, boolean isEditMode);

    /** bind with the flags whose bit is set in mask (2: isSelected, 4: isEditMode) left false. */
    @SuppressWarnings("unchecked")
    public static void bindWithDefaults(BaseViewHolder holder, Object item, boolean isSelected,
            boolean isEditMode, int mask, Object marker) {
        if ((mask & 2) != 0) {
            isSelected = false;
        }
        if ((mask & 4) != 0) {
            isEditMode = false;
        }
        holder.bind(item, isSelected, isEditMode);
    }
}
