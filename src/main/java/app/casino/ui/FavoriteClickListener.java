/*
 * Captures the BaseItemAdapter, game name, provider name, game and image URL given at
 * construction. On every click it passes them, with the clicked view, to
 * BaseItemAdapter.GameActionHandler.handleFavoriteClick. The fields are final, so a listener keeps
 * the values it was built with, and new data needs a new listener.
 */
package app.casino.ui;

import android.view.View;

import brarono.app.core.data.model.casino.CasinoGame;

public final class FavoriteClickListener implements View.OnClickListener {
    public final BaseItemAdapter viewHolder;

    public final String gameName;

    public final String providerName;

    public final CasinoGame game;

    public final String imageUrl;

    public FavoriteClickListener(BaseItemAdapter viewHolder, String gameName, String providerName,
                                 CasinoGame game, String imageUrl) {
        this.viewHolder = viewHolder;
        this.gameName = gameName;
        this.providerName = providerName;
        this.game = game;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void onClick(View view) {
        BaseItemAdapter.GameActionHandler.handleFavoriteClick(viewHolder, gameName, providerName, game, imageUrl, view);
    }
}
