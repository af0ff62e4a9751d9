/*
 * Marker view interface that extends the shared casino games list view.
 */
package app.items

interface CasinoGamesView : app.casino.list.CasinoGamesView
