package app.mvp.state;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

/**
 * Has no body. It takes all behaviour from MvpViewState, typed to MvpView.
 */
public class ViewStateImpl extends MvpViewState<MvpView> implements MvpView {
}
