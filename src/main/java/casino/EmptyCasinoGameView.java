/*
 * View state with no commands of its own; all of its behaviour comes from MvpViewState.
 */
package casino;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public class EmptyCasinoGameView extends MvpViewState<MvpView> implements MvpView {
}
