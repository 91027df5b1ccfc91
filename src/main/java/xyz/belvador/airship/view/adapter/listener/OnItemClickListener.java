/*
 * Callback the recycler adapters call when a whole row is clicked.
 */
package xyz.belvador.airship.view.adapter.listener;

import android.view.View;

/**
 * A click on a row; position is the adapter position, header included.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
