/*
 * Callback for clicks on child views of a row, as wired by ViewHolderHelper.
 */
package xyz.belvador.airship.view.adapter.listener;

import android.view.View;

/**
 * A click on a view inside a row registered with ViewHolderHelper.setItemChildClickListener;
 * position is the adapter position, header included.
 */
public interface OnItemChildClickListener {
    void onItemChildClick(View view, int position);
}
