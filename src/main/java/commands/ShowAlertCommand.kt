package commands

import alerts.AlertDialogInfo
import com.github.terrakok.cicerone.Command

/** Shows a plain alert built from [alertDialogInfo] over the current screen. */
class ShowAlertCommand(val alertDialogInfo: AlertDialogInfo) : Command
