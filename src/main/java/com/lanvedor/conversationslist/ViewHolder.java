package com.lanvedor.conversationslist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The holder of one row of the chats list. */
public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * The holder keeps only the row's view and adds no state.
     */
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
