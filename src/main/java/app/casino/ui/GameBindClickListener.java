/*
 * Stores an adapter, game name, provider name, game and image URL, and forwards all five, together
 * with the clicked view, to BaseItemAdapter.GameActionHandler.handleGameClick on each click.
 * Because the fields are final, showing different data means building a new listener.
 */
package app.casino.ui;

import android.view.View;

import brarono.app.core.data.model.casino.CasinoGame;

public final class GameBindClickListener implements View.OnClickListener {
    public final BaseItemAdapter viewHolder;

    public final String gameName;

    public final String providerName;

    public final CasinoGame game;

    public final String imageUrl;

    public GameBindClickListener(BaseItemAdapter viewHolder, String gameName, String providerName,
                                 CasinoGame game, String imageUrl) {
        this.viewHolder = viewHolder;
        this.gameName = gameName;
        this.providerName = providerName;
        this.game = game;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void onClick(View view) {
        BaseItemAdapter.GameActionHandler.handleGameClick(viewHolder, gameName, providerName, game, imageUrl, view);
    }
}
