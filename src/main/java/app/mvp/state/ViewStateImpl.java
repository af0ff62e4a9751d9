package app.mvp.state;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

/**
 * Has no body. It takes all behaviour from MvpViewState, typed to Object.
 */
public class ViewStateImpl extends MvpViewState<Object> implements MvpView {
}
