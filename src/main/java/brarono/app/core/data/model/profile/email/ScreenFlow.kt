package brarono.app.core.data.model.profile.email

/**
 * Step of the email attach and detach screens; the dialog takes its first step in its arguments
 * and closes on Finish.
 */
enum class ScreenFlow {
    Attach,
    ConfirmAttach,
    CompleteAttach,
    Detach,
    ConfirmDetach,
    Finish
}
