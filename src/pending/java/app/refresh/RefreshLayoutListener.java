/*
 * Callback pair receiving the RefreshLayout2 instance, one for header initialisation and one for
 * footer initialisation.
 */
package app.refresh;

import androidx.annotation.NonNull;

import app.layout.RefreshLayout2;

public interface RefreshLayoutListener
{
    void onHeaderInit(@NonNull RefreshLayout2 refreshLayout );

    void onFooterInit(@NonNull RefreshLayout2 refreshLayout );
}
